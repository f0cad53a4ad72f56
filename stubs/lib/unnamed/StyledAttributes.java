// Stand-in for a renamed AppCompat TintTypedArray that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StyledAttributes {
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes();
    }

    public Drawable drawableAt(int index) {
        return null;
    }

    public void recycle() {
    }
}
