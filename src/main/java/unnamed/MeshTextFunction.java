package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Text functions of the mesh screens: kind 0 accepts a scanned contact code (a meshcore:// contact
 * link), kind 1 a channel code (meshcore://channel/add), kind 2 formats a byte as two hex digits.
 */
public final class MeshTextFunction implements Function1 {
    public final int kind;

    public MeshTextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return MeshCoreLinks.parseContactLink((String) value) != null;
            case 1:
                return MeshCoreLinks.parseChannelLink((String) value) != null;
            default:
                return String.format("%02x", ((Number) value).byteValue());
        }
    }
}
