// Stand-in for a renamed library WindowManager display-cutout helper (a = cutout of a display; z, A, B, y = safe insets left,
// right, top, bottom) that only the library part of CodebookTools calls.
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

public final class yi {
    public static DisplayCutout a(Display display) {
        return display.getCutout();
    }

    public static int z(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int A(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int B(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int y(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
