/*
 * Holds a and b, a mutable flag e, the lock object c, and d, built over a 16-element array.
 */
package unnamed;

public final class y41 {
    public boolean e;
    public final zc1 a;
    public final yd b;

    /** Guard object for the queue. */
    public final Object c;
    public final ar1 d;

    public y41(zc1 a, yd b) {
        this.a = a;
        this.b = b;
        this.c = new Object();
        this.d = new ar1(new zc3[16]);
    }
}
