// Stand-in for the Compose AndroidPath that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

import android.graphics.Path;

public final class PathWrapper {
    public final Path path = new Path();
}
