// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI LayoutNode: collects the views its children emit during a run, then
// becomes one ViewGroup (a LinearLayout for a column or row, a FrameLayout for a box).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

final class UiNode {
    MeasurePolicy policy;
    Modifier modifier = EmptyModifier.INSTANCE;
    final ArrayList<View> views = new ArrayList<>();
    final ArrayList<Modifier> modifiers = new ArrayList<>();

    UiNode(MeasurePolicy policy) {
        this.policy = policy;
    }

    /** Adds a child view, decorated with what its modifier asks for (padding, background, click...). */
    void add(View view, Modifier childModifier) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        views.add(ViewModifiers.decorate(view, childModifier));
        modifiers.add(childModifier);
    }

    /** The node's own view, its children laid out by its measure policy (not yet decorated). */
    ViewGroup build(Context context) {
        return policy.layout(context, views, modifiers);
    }
}
