// Stand-in for the renamed Compose key-event type helper (R8 name; case 3, default) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

import android.view.KeyEvent;

public final class em3 {
    private em3() {
    }

    /** The key event type: 1 key up, 2 key down, 0 unknown. */
    public static int b(KeyEvent event) {
        return 0;
    }
}
