package unnamed;

public abstract class y43 {
  public static final y12 a = new y12(0.0F, 0.0F, 0.0F, 0.0F);
  public static final float b;

  static {
    b = 64.0F;
  }

  /** Returns the set cached on {@code d}, building and caching it on first use. */
  public static x43 a(d40 d) {
    x43 cached = d.a0;
    if (cached == null) {
      cached =
          new x43(
              f40.c(d, rk3.a),
              f40.c(d, rk3.c),
              f40.c(d, rk3.b),
              f40.c(d, rk3.e),
              f40.c(d, rk3.f),
              f40.c(d, rk3.d));
      // The set is stored on d so later calls return the same instance.
      d.a0 = cached;
    }
    return cached;
  }
}
