// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Helpers the stand-in's widgets share: reading the text a content slot composed, and keys for the
// widgets' own groups.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

final class WidgetViews {
    static final int BUTTON = -1001;
    static final int FIELD = -1002;
    static final int DIALOG = -1003;
    static final int SURFACE = -1004;
    static final int SCAFFOLD = -1005;
    static final int LIST = -1006;
    static final int CHIP = -1007;
    static final int TABS = -1008;
    static final int CARD = -1009;
    static final int SHEET = -1010;
    static final int TOP_BAR = -1011;
    static final int FLOW_ROW = -1012;
    static final int ICON_BUTTON = -1013;
    static final int TAB = -1014;

    private WidgetViews() {
    }

    /** True when every view is a plain TextView (the usual button / chip label). */
    static boolean onlyTexts(List<View> views) {
        if (views.isEmpty()) {
            return false;
        }
        for (View view : views) {
            if (!(view instanceof TextView) || view instanceof android.widget.Button || view instanceof android.widget.EditText) {
                return false;
            }
        }
        return true;
    }

    /** The texts of the views (depth first), joined by a space. */
    static String text(List<View> views) {
        StringBuilder out = new StringBuilder();
        for (View view : views) {
            append(view, out);
        }
        return out.toString();
    }

    /** The first ImageView among the views (depth first), or null. */
    static android.widget.ImageView firstIcon(List<View> views) {
        for (View view : views) {
            if (view instanceof android.widget.ImageView) {
                return (android.widget.ImageView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                java.util.ArrayList<View> children = new java.util.ArrayList<>();
                for (int i = 0; i < group.getChildCount(); i++) {
                    children.add(group.getChildAt(i));
                }
                android.widget.ImageView found = firstIcon(children);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void append(View view, StringBuilder out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                append(group.getChildAt(i), out);
            }
        }
    }
}
