package unnamed;

// Stand-in for Compose's spline-based fling sample (distance and velocity coefficients at a time fraction) that only the library part of ValueHolder uses; members as called there.
public final class TimeScale {
    public float distance;
    public float velocity;

    public static TimeScale sample(float fraction) {
        return new TimeScale();
    }
}
