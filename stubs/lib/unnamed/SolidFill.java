// Stand-in for a renamed Compose UI SolidColor brush that only the library part of BlobCodec (getShareIcon) creates.
package unnamed;

public final class SolidFill {
    public SolidFill(long color) {
    }
}
