// Stand-in for a renamed Compose UI ImageVector that only the library part of BlobCodec (getShareIcon) builds.
package unnamed;

public final class VectorIcon {
}
