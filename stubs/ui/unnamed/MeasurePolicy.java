// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI MeasurePolicy of Column, Row and Box: which ViewGroup a node becomes
// (vertical / horizontal LinearLayout, FrameLayout) and how its children are placed in it.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.List;

public final class MeasurePolicy {
    static final int COLUMN_KIND = 0;
    static final int ROW_KIND = 1;
    static final int BOX_KIND = 2;

    static final MeasurePolicy BOX = new MeasurePolicy(BOX_KIND, Arrangements.TOP, Alignment.topStart);
    static final MeasurePolicy VERTICAL = new MeasurePolicy(COLUMN_KIND, Arrangements.TOP, Alignment.start);
    static final MeasurePolicy HORIZONTAL = new MeasurePolicy(ROW_KIND, Arrangements.START, Alignment.centerVertically);

    final int kind;
    final Arrangement arrangement;
    final Alignment alignment;

    MeasurePolicy(int kind, Arrangement arrangement, Alignment alignment) {
        this.kind = kind;
        this.arrangement = arrangement == null ? Arrangements.TOP : arrangement;
        this.alignment = alignment == null ? Alignment.topStart : alignment;
    }

    /**
     * Unlike Compose, where MeasurePolicy is an interface whose measure call sizes and places
     * child layouts under given constraints, this stub turns the children into one FrameLayout or
     * LinearLayout, chosen by kind, and leaves all measuring and placing to the Android views.
     */
    ViewGroup layout(Context context, List<View> views, List<Modifier> modifiers) {
        if (kind == BOX_KIND) {
            FrameLayout frame = new FrameLayout(context);
            for (int i = 0; i < views.size(); i++) {
                frame.addView(views.get(i), ViewModifiers.layoutParams(this, modifiers.get(i), context));
            }
            return frame;
        }
        LinearLayout line = new LinearLayout(context);
        boolean row = kind == ROW_KIND;
        line.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int mainGravity;
        if (arrangement.position == Arrangement.CENTER) {
            mainGravity = row ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        } else if (arrangement.position == Arrangement.END) {
            mainGravity = row ? Gravity.END : Gravity.BOTTOM;
        } else {
            mainGravity = row ? Gravity.START : Gravity.TOP;
        }
        line.setGravity(mainGravity | alignment.gravity);
        int distribution = arrangement.position;
        boolean spread = distribution >= Arrangement.SPACE_BETWEEN;
        int gap = ViewModifiers.px(context, arrangement.space);
        for (int i = 0; i < views.size(); i++) {
            if (spread && (i > 0 || distribution != Arrangement.SPACE_BETWEEN)) {
                line.addView(filler(context, row, distribution == Arrangement.SPACE_AROUND && i == 0 ? 0.5f : 1f));
            }
            ViewGroup.LayoutParams params = ViewModifiers.layoutParams(this, modifiers.get(i), context);
            if (i > 0 && gap > 0 && params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
                if (row) {
                    lp.leftMargin += gap;
                } else {
                    lp.topMargin += gap;
                }
            }
            line.addView(views.get(i), params);
        }
        if (spread && distribution != Arrangement.SPACE_BETWEEN && !views.isEmpty()) {
            line.addView(filler(context, row, distribution == Arrangement.SPACE_AROUND ? 0.5f : 1f));
        }
        return line;
    }

    private static View filler(Context context, boolean row, float weight) {
        Space space = new Space(context);
        space.setLayoutParams(row ? new LinearLayout.LayoutParams(0, 1, weight) : new LinearLayout.LayoutParams(1, 0, weight));
        return space;
    }
}
