// Stand-in for the renamed Compose KeyEvent wrapper (R8 name; case 3, default) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

import android.view.KeyEvent;

public final class i81 {
    public final KeyEvent a;

    public i81(KeyEvent a) {
        this.a = a;
    }
}
