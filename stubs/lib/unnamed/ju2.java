// Stand-in for a renamed library WindowManager bounds calculator (f) that the library part of CodebookTools implements.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ju2 {
    Rect f(Activity activity);
}
