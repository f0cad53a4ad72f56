// Stand-in for a renamed EmojiCompat input connection that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public EmojiInputConnection(EditorInfo editorInfo, InputConnection target, EditText editText) {
        super(target, false);
    }
}
