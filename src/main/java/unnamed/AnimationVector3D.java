/*
 * Holds three floats as an animation vector, addressed by index 0 to 2. Equality and hashing cover
 * all three components. A read of any other index returns 0, and a write to any other index is
 * ignored, so loops that stop at getSize stay in range.
 */
package unnamed;

public final class AnimationVector3D extends AnimVector {

    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float value1, float value2, float value3) {
        this.v1 = value1;
        this.v2 = value2;
        this.v3 = value3;
    }

    @Override
    public final float get(int i) {
        switch (i) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
            default:
                return 0;
        }
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimVector newVector() {
        // Returns a fresh zero vector of the same size, so generic code can allocate matching
        // storage without knowing the size.
        return new AnimationVector3D(0, 0, 0);
    }

    @Override
    public final void reset() {
        v1 = 0.f;
        v2 = 0.f;
        v3 = 0.f;
    }

    @Override
    public final void set(int i, float f) {
        switch (i) {
            case 0:
                v1 = f;
                return;
            case 1:
                v2 = f;
                return;
            case 2:
                v3 = f;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AnimationVector3D) {
            AnimationVector3D other = (AnimationVector3D) object;
            if (other.v1 == v1 && other.v2 == v2 && other.v3 == v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds v1's hash, multiplied by 31, with v2 through the helper, then adds v3's hash, so
        // all three components feed the result.
        return Float.hashCode(v3) + HashHelperD.combine(v2, Float.hashCode(v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + "" + v2 + "" + v3;
    }
}
