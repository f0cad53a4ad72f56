/*
 * Builds an AlertDialog from an AlertParams held in params, and separately works as a small set of
 * long ids kept in a long[] in params with its count in themeResId. create() copies either a
 * custom view or a title and icon, then an optional list adapter, into the dialog's controller,
 * and fixes the cancel behaviour. addId, removeId and containsId cast params to long[], while
 * create() casts it to AlertParams, so each object supports only the role its contents allow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;

import java.util.Arrays;

public final class AlertBuilder {
    // AlertParams, a long[] of ids or a wrapped object, depending on the constructor used
    public Object params;
    // Theme resource id, or the number of stored ids when params is a long[]
    public int themeResId;

    /**
     * Throws ClassCastException unless params holds an AlertParams, as the Context constructor
     * sets up.
     */
    public final AlertDialog create() {
        AlertDialog d = new AlertDialog(((AlertParams) params).context, themeResId);
        AlertParams p = (AlertParams) params;
        AlertController c = d.controller;
        View customTitleView = p.customView;
        // A custom view takes priority, so the title and icon in params are then not copied.
        if (customTitleView != null) {
            c.customView = customTitleView;
        } else {
            CharSequence charSequence = p.title;
            if (charSequence != null) {
                c.title = charSequence;
                // The title is kept on the controller even when its view does not exist yet; the
                // view is updated only if present.
                TextView textView = c.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable iconDrawable = p.icon;
            if (iconDrawable != null) {
                c.icon = iconDrawable;
                ImageView imageView = c.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon that was hidden is shown again.
                    imageView.setVisibility(0);
                    c.iconView.setImageDrawable(iconDrawable);
                }
            }
        }
        if (p.adapter != null) {
            RecycleListView lv = (RecycleListView) p.inflater.inflate(c.listLayout, null);
            // Single-choice lists use the single-choice row layout; every other list uses the
            // multi-choice one.
            int adapterLayout = p.isSingleChoice ? c.singleChoiceItemLayout : c.multiChoiceItemLayout;
            ListAdapter adapter = p.adapter;
            if (adapter == null) {
                adapter = new CheckedListAdapter(p.context, adapterLayout, 16908308, null);
            }
            c.adapter = adapter;
            c.checkedItem = p.checkedItem;
            if (p.onItemClickListener != null) {
                lv.setOnItemClickListener(new ItemClickListener(p, c));
            }
            if (p.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, set only for single-choice lists.
                lv.setChoiceMode(1);
            }
            c.listView = lv;
        }
        // These four settings ignore params: the dialog is always cancelable, cancels on an
        // outside touch, and has no cancel or dismiss listener.
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setOnCancelListener(null);
        d.setOnDismissListener(null);
        KeyListener2 keyListener2 = p.onKeyListener;
        if (keyListener2 != null) {
            d.setOnKeyListener(keyListener2);
        }
        return d;
    }

    /**
     * Ignores ids already stored. When full, capacity becomes the larger of size+1 and double the
     * length: a length-4 array holding 4 ids grows to 8, and an empty one grows to 1.
     */
    public void addId(long id) {
        if (!containsId(id)) {
            int size = this.themeResId;
            long[] arr = (long[]) params;
            if (size >= arr.length) {
                int newCapacity = Math.max(size + 1, arr.length * 2);
                arr = Arrays.copyOf(arr, newCapacity);
                this.params = arr;
            }
            arr[size] = id;

            if (size >= this.themeResId) {
                this.themeResId++;
            }
        }
    }

    /**
     * Removes the first match by shifting later ids one slot left; unknown ids leave the set
     * unchanged.
     */
    public void removeId(long id) {
        for (int i = 0; i < themeResId; i++) {
            if (id == ((long[]) params)[i]) {
                int numMoved = themeResId - i - 1;
                if (numMoved > 0) {
                    long[] arr = (long[]) this.params;
                    System.arraycopy(arr, i + 1, arr, i, numMoved);
                }
                themeResId--;
                return;
            }
        }
    }

    /**
     * Linear scan over only the first themeResId slots; slots beyond the count are ignored.
     */
    public boolean containsId(long id) {
        for (int i = 0; i < themeResId; i++) {
            if (((long[]) params)[i] == id) {
                return true;
            }
        }
        return false;
    }

    public AlertBuilder(ListDialogBuilder builder, int themeResId) {
        Preconditions2.checkNotNull(builder);
        this.params = builder;
        this.themeResId = themeResId;
    }

    public AlertBuilder(DialogContent2 dialogContent, int themeResId) {
        this.params = dialogContent;
        this.themeResId = themeResId;
    }

    /**
     * The theme is resolved from 0 first, and that id is resolved again for the wrapping context.
     */
    public AlertBuilder(Context context) {
        int themeResId = AlertDialog.resolveTheme(context, 0);
        this.params = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveTheme(context, themeResId)));
        this.themeResId = themeResId;
    }

    public AlertBuilder() {
    }
}
