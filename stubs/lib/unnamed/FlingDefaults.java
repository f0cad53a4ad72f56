package unnamed;

// Stand-in for Compose's default fling friction that only the library part of ValueHolder uses; members as called there.
public final class FlingDefaults {
    private FlingDefaults() {
    }

    public static final float FRICTION = 0.015F;
}
