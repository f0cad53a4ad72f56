/*
 * Composable body for one row of a lazy list of PickRow items. Given the item scope, the index,
 * the composer and change flags, it looks up the row and remembers an ItemClick action built from
 * the selection state, the row and dataHolder. It then emits a horizontal row at least 48 tall.
 * The row holds either a toggle or a checkbox, chosen by selected and reflecting whether
 * selectedKeys contains the row key, followed by the row name as clickable text that runs the same
 * action.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class LazyItemContent implements Function4
{
    public final List items;
    public final EntrySelection state;
    public final MutableIntState dataHolder;
    public final boolean selected;
    public final Set selectedKeys;
    public LazyItemContent(final List items, final EntrySelection state, final MutableIntState dataHolder, final boolean selected, final Set selectedKeys) {
        super();
        this.items = items;
        this.state = state;
        this.dataHolder = dataHolder;
        this.selected = selected;
        this.selectedKeys = selectedKeys;
    }
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final LazyItemScope itemKey = (LazyItemScope)o;
        final int index = ((Number)o1).intValue();
        final Composer composer = (Composer)o2;
        int n = ((Number)o3).intValue();
        // Bits 0x6 hold the scope's change state and bits 0x30 the index's. When the caller left
        // them 0, the composer compares the values: 4 or 32 mean changed, 2 or 16 mean unchanged.
        // For example, n=0 with only the index changed gives 2|32 = 34.
        if ((n & 0x6) == 0x0) {
            n |= (((ComposerImpl)composer).changed(itemKey) ? 4 : 2);
        }
        if ((n & 0x30) == 0x0) {
            n |= (((ComposerImpl)composer).changed(index) ? 32 : 16);
        }
        // (n & 0x93) != 0x92 is false only when the scope and index both read unchanged (2 and
        // 16), bit 0x80 is set and bit 0 is clear. A refused execution skips the whole group.
        if (!((ComposerImpl)composer).shouldExecute(n & 0x1, (n & 0x93) != 0x92)) {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        else {
            final PickRow pickRow = (PickRow)this.items.get(index);
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.startReplaceGroup(-2051859573);
            int i;
            // The non-short-circuit | makes both changed calls run every time, so the composer's
            // slot positions stay the same whichever value changed.
            if (composerImpl.changedInstance(this.state) | composerImpl.changed((Object)pickRow)) {
                i = 1;
            }
            else {
                i = 0;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            // EMPTY marks the first composition; the click action is also rebuilt when the state
            // instance or the row changes.
            if (i != 0 || rememberedValue == ComposerSentinels.EMPTY) {
                composerImpl.updateRememberedValue(rememberedValue = new ItemClick(this.state, pickRow, this.dataHolder, 0));
            }
            final Function0 contentSlot = (Function0)rememberedValue;
            final Alignment verticalAlignment = Alignment.centerVertically;
            final Modifier defaultMinSize = Sizes.minHeight(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2);
            final MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
            final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final LocalsMap currentCompositionLocalMap = composerImpl.currentLocals();
            final Modifier consume = ModifierMaterializer.materialize(composerImpl, defaultMinSize);
            final NodeConstructor constructor = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created; during recomposition the existing
            // node is reused, and the Updater calls below write to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, currentCompositionLocalMap);
            final Integer box = keyHash;
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, box);
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, consume);
            // Separate replace group keys keep the toggle and checkbox branches in separate slot
            // groups when selected flips.
            if (this.selected) {
                composerImpl.startReplaceGroup(1883088000);
                Switches.toggle(this.selectedKeys.contains(pickRow.key), (Function1) contentSlot, null, false, null, composerImpl, 0);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(1883216278);
                final boolean contains = this.selectedKeys.contains(pickRow.key);
                final boolean changed = composerImpl.changed(contentSlot);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // The ToggleCallback wrapper is rebuilt only when the click action itself changes.
                if (changed || rememberedValue2 == ComposerSentinels.EMPTY) {
                    composerImpl.updateRememberedValue(rememberedValue2 = new ToggleCallback(contentSlot));
                }
                Checkboxes.checkbox(contains, (Function1)rememberedValue2, null, false, null, composerImpl, 0);
                composerImpl.end(false);
            }
            final String name = pickRow.name;
            final long labelColor = AppPalette.label;
            // Weight 1 gives the name the remaining row width, and clicking it runs the same
            // action as the control.
            final Modifier clickable = Clickables.clickable(RowWeights.weight(1.0f), false, null, contentSlot, 15);
            Texts.text(name, clickable, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262136);
            // end(true) closes the layout node, and end(false) closes the replace group opened at
            // the start of the body.
            composerImpl.end(true);
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
