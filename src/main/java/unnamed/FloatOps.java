/*
 * Float arithmetic tied to long time values, plus a magnitude and a duration derived from a value.
 */
package unnamed;

public interface FloatOps {
    float getMagnitude();

    float scale(float value, long time);

    float blend(float from, float to, long time);

    long duration(float value);

    float combine(float first, float second);
}
