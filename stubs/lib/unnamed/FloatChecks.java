package unnamed;

// Stand-in for a renamed Compose foundation helper (a delta too small to act on) that only the library part of LambdaFunction (case 9) uses; members as called there.
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
