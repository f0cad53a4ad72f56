// Stand-in for a renamed Compose UI Outline.Rounded (b = the round rect, c = its path or null) that only the
// library part of SetupScreens reads.
package unnamed;

public final class q62 extends rj4 {
    public final yl2 b;
    public final oe c;

    public q62(yl2 roundRect, oe path) {
        this.b = roundRect;
        this.c = path;
    }
}
