// Stand-in for a renamed Compose UI vector defaults holder (default fill type) that only the library part of BlobCodec
// (getShareIcon) reads.
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
}
