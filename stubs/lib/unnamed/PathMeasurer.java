// Stand-in for the Compose AndroidPathMeasure that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    public boolean getSegment(float startDistance, float stopDistance, PathWrapper destination) {
        return false;
    }
}
