// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for LazyColumn in its lowered, R8-reordered form: every item is composed (no laziness)
// into a vertical LinearLayout inside a ScrollView; an item's group is keyed by its key, so its
// remembered state follows the item.
package unnamed;

import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    public static void column(int changed, int defaults, Object state, Object contentPadding, Object flingBehavior, Composer composer,
                              Object verticalArrangement, Function1 content, Object horizontalAlignment, Modifier modifier,
                              Object overscroll, boolean reverseLayout) {
        ComposerImpl comp = (ComposerImpl) composer;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        comp.startReplaceGroup(WidgetViews.LIST);
        UiNode list = comp.collect(MeasurePolicy.VERTICAL, () -> {
            for (LazyListScope.Block block : scope.blocks) {
                for (int i = 0; i < block.count; i++) {
                    comp.startReplaceGroup(block.key != null ? Objects.hashCode(block.key.invoke(i)) : i);
                    block.itemContent.invoke(LazyItemScope.INSTANCE, i, comp, 0);
                    comp.end(false);
                }
            }
        });
        comp.end(false);
        ScrollView scroll = new ScrollView(comp.context());
        scroll.addView(list.build(comp.context()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        comp.emit(scroll, modifier);
    }
}
