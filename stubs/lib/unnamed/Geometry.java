// Stand-in for a renamed Compose geometry helper (Rect from offset and size) that only the library
// part of Base642 (adjustSelection) uses; members as called there.
package unnamed;

public final class Geometry {
    /** Offset and size each hold two packed float bit patterns (x or width high, y or height low). */
    public static FloatRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
