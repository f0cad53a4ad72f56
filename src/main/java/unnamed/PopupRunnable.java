/*
 * Deferred popup action chosen by mode. Mode 0 hides the list's selection and lays the list out
 * again. Any other mode shows the popup again when its list has more items than it currently
 * displays.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {

    public final int mode;

    public final PopupWindowHolder owner;

    public PopupRunnable(PopupWindowHolder holder, int i) {
        this.mode = i;
        this.owner = holder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PopupWindowHolder holder = this.owner;
        switch (mode) {
            case 0:
                ListPopup list = holder.listView;

                // Both branches do nothing when there is no list view.
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                break;
            default:
                View view = holder.listView;
                if (view != null) {
                    // Shows again only when the list is attached, has more items than child views,
                    // and has no more child views than maxVisibleItems; otherwise nothing happens.
                    if (!view.isAttachedToWindow()
                            || holder.listView.getCount() <= holder.listView.getChildCount()
                            || holder.listView.getChildCount() > holder.maxVisibleItems) {

                    } else {
                        // The popup's input method mode is set before it is shown again.
                        holder.popup.setInputMethodMode(2);
                        holder.show();
                    }
                }
                break;
        }
    }
}
