// Stand-in for a renamed Compose UI Outline.Generic (b = the path) that only the library part of SetupScreens reads.
package unnamed;

public final class o62 extends rj4 {
    public final oe b;

    public o62(oe path) {
        this.b = path;
    }
}
