// Stand-in for a renamed Compose UI colour holder (default colour, opaque black) that only the library part of BlobCodec
// (getShareIcon) reads.
package unnamed;

public final class ColorPalette {
    public static final long defaultColor = 0xFF000000L << 32;
}
