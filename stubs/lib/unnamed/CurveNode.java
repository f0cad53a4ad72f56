// Stand-in for a renamed Compose UI PathNode.CurveTo that only the library part of BlobCodec (getShareIcon) creates.
package unnamed;

public final class CurveNode {
    public CurveNode(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
