// Stand-in for a renamed AppCompat action-mode callback that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeSession mode, Menu menu);

    boolean onActionItemClicked(ActionModeSession mode, MenuItem menuItem);

    boolean onPrepareActionMode(ActionModeSession mode, Menu menu);

    void onDestroyActionMode(ActionModeSession mode);
}
