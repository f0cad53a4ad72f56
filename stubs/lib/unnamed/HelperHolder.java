// Stand-in for a renamed helper holder of an EditText that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.widget.EditText;

public final class HelperHolder {
    public Object helper;

    public HelperHolder(EditText editText) {
    }

    public Object get() {
        return helper;
    }
}
