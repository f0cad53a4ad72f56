package unnamed;

// Stand-in for Compose's FlingCalculator.FlingInfo that only the library part of ValueHolder uses; members as called there.
public final class DecayInfo {
    public float velocity;
    public float distance;
    public long durationMillis;
}
