// Stand-in for the renamed Compose key-code check (R8 name; default case) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

import android.view.KeyEvent;

public final class bd4 {
    private bd4() {
    }

    public static boolean a(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
