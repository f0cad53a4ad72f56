// Stand-in for a renamed Compose UI Outline.Rectangle (b = the rect) that only the library part of SetupScreens reads.
package unnamed;

public final class p62 extends rj4 {
    public final FloatRect b;

    public p62(FloatRect rect) {
        this.b = rect;
    }
}
