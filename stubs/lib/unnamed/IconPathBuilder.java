// Stand-in for a renamed Compose UI PathBuilder (path commands collected in nodes) that only the library part of
// BlobCodec (getShareIcon) uses; the commands are not recorded.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconPathBuilder {
    public final List nodes = new ArrayList();

    public IconPathBuilder(int capacity, byte mask) {
    }

    public void moveTo(float x, float y) {
    }

    public void lineTo(float x, float y) {
    }

    public void lineBy(float dx, float dy) {
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void smoothCurveBy(float dx2, float dy2, float dx3, float dy3) {
    }

    public void close() {
    }
}
