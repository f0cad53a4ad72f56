// Stand-in for a renamed Compose UI ImageVector.Builder (name, sizes, tint, blend mode, auto-mirror, default mask;
// addPath, build) that only the library part of BlobCodec (getShareIcon) uses.
package unnamed;

import java.util.List;

public final class VectorIconBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
    }

    public static void addPath(VectorIconBuilder builder, List nodes, SolidFill fill) {
    }

    public VectorIcon build() {
        return new VectorIcon();
    }
}
