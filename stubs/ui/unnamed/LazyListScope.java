// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation LazyListScope: LazyLists.column's content declares its items
// here (items(count, key, contentType, itemContent)); the stand-in composes all of them.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    static final class Block {
        final int count;
        final Function1 key;
        final Function4 itemContent;

        Block(int count, Function1 key, Function4 itemContent) {
            this.count = count;
            this.key = key;
            this.itemContent = itemContent;
        }
    }

    final ArrayList<Block> blocks = new ArrayList<>();

    LazyListScope() {
    }

    /** itemContent is (LazyItemScope, Integer index, Composer, Integer changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        blocks.add(new Block(count, key, itemContent));
    }
}
