/*
 * Menu click listener whose action is chosen by kind, with target and payload cast to the types
 * that kind expects.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public MenuClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem mi) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0 needs a ClickCallback target and a ClickItem payload, and passes the item's
            // value to the callback.
            case 0:
                ((ClickCallback) target).callback.invoke(((ClickItem) payload).value);
                return true;
            // Every other kind treats target as a Context and payload as a TextClassification, so
            // a mismatched pair fails with ClassCastException. Both branches report the click as
            // handled.
            default:
                ServiceController.runAction((Context) target, (TextClassification) payload);
                return true;
        }
    }
}
