package unnamed;

// Stand-in for Compose's FlingCalculator (friction, physical coefficient) that only the library part of ValueHolder uses; members as called there.
public final class DecayCalculator {
    public float friction;
    public float physicalCoefficient;

    public double deceleration(float velocity) {
        return 0.0;
    }

    public DecayInfo info(float velocity) {
        return new DecayInfo();
    }
}
