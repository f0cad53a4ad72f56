/*
 * Composes a selectable list's page into the caller's scope. In order, it shows the title, a
 * search field bound to query, an optional Blitz-only row, one row per entry of visibleEntries,
 * and Done. Each row's mark is read from selectedKeys, while every click goes through pick, which
 * toggles the key in selection and bumps version. done turns selection.selected into a set and
 * hands it to onContinue. visibleEntries is used as given: this body does not filter by query or
 * blitzOnly itself.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The page content of a selectable list (contacts or channels): title, search field, the Blitz-only switch when
 * the list is filterable, one row per visible entry (a radio button for single choice, a check box otherwise;
 * a click toggles the entry and moves version so the list reads the selection again), and Done, which hands
 * the chosen keys to onContinue.
 */
public final class SelectableListBody implements Function3 {
    public final String title;
    public final MutableState query;
    public final boolean filterable;
    public final MutableState blitzOnly;
    public final List visibleEntries;
    public final EntrySelection selection;
    public final boolean singleChoice;
    public final Set selectedKeys;
    public final MutableIntState version;
    public final Function0 onBack;
    public final Function1 onContinue;

    public SelectableListBody(String title, MutableState query, boolean filterable, MutableState blitzOnly, List visibleEntries, EntrySelection selection,
            boolean singleChoice, Set selectedKeys, MutableIntState version, Function0 onBack, Function1 onContinue) {
        this.title = title;
        this.query = query;
        this.filterable = filterable;
        this.blitzOnly = blitzOnly;
        this.visibleEntries = visibleEntries;
        this.selection = selection;
        this.singleChoice = singleChoice;
        this.selectedKeys = selectedKeys;
        this.version = version;
        this.onBack = onBack;
        this.onContinue = onContinue;
    }

    /** A click on a row. */
    public final void pick(String key) {
        // The toggle comes before the version bump, so anything that recomposes on the new version
        // (for example 4 becoming 5) reads the updated selection.
        selection.toggle(key);
        version.setIntValue(version.getIntValue() + 1);
    }

    /** Done: the chosen keys, as a set in choosing order. */
    public final void done() {
        // Reads the selection at click time. With nothing chosen, onContinue receives an empty
        // set.
        onContinue.invoke(CollectionsKt.toSet(selection.selected));
    }

    @Override
    public final Object invoke(Object scope, Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.theme);
        Texts.text(title, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleMedium, composer, 384, 0, 131066);
        // Each edit replaces query's value with the field's whole text.
        Function1 onQuery = text -> {
            query.setValue(text);
            return Unit.INSTANCE;
        };
        TextFields.outlinedField((String) query.getValue(), onQuery, Sizes.FILL_WIDTH, true, false, null, new StringLabel(R.string.nkb_search), null, null, null, null,
                null, true, 1, 1, null, null, composer, 0, 0, 0);
        if (filterable) {
            // Both branches open a replace group, each with a different key, and share the
            // endReplaceGroup below. Turning filterable on or off therefore swaps the switch row
            // as a whole instead of reusing its slots.
            composer.startReplaceGroup(-1092473530);
            // The row node opened here is closed by end(true) after the Blitz-only text.
            Screens.startNode(composer, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, composer, 48), Sizes.FILL_WIDTH);
            Function1 onBlitzOnly = checked -> {
                blitzOnly.setValue(checked);
                return Unit.INSTANCE;
            };
            Switches.toggle((Boolean) blitzOnly.getValue(), onBlitzOnly, null, false, null, composer, 0);
            Texts.text(StringResources.stringResource(R.string.nkb_blitz_only, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 384, 0, 262138);
            composer.end(true);
        } else {
            composer.startReplaceGroup(-1092440913);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1092431288);
        // All rows sit in one replace group. Each row is a clickable full-width row node with its
        // own onPick bound to that entry's key, and end(true) closes it.
        for (SelectableEntry entry : (List<SelectableEntry>) visibleEntries) {
            String key = entry.key;
            Function0 onPick = () -> {
                pick(key);
                return Unit.INSTANCE;
            };
            // The mark comes from selectedKeys; entry.checked is not read when drawing the row.
            boolean chosen = selectedKeys.contains(key);
            Screens.startNode(composer, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, composer, 48),
                    Clickables.clickable(Sizes.FILL_WIDTH, false, null, onPick, 15));
            if (singleChoice) {
                Radios.button(chosen, onPick, null, false, null, composer, 0);
            } else {
                // The check box ignores the value it reports and toggles through pick, exactly
                // like a click on the row.
                Function1 onChecked = checked -> {
                    pick(key);
                    return Unit.INSTANCE;
                };
                Checkboxes.checkbox(chosen, onChecked, null, false, null, composer, 0);
            }
            // A row without a name shows the start of its key.
            String label = StringsKt.isBlank(entry.label) ? StringsKt.take(key, 8) : entry.label;
            // For example, a blank label with key a1b2c3d4e5f6 shows a1b2c3d4, and a key shorter
            // than 8 characters is shown whole.
            Texts.text(label, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            composer.end(true);
        }
        composer.endReplaceGroup();
        Function0 onDone = () -> {
            done();
            return Unit.INSTANCE;
        };
        // Done is composed whether or not anything is selected, and its click calls done.
        Buttons.filled(onDone, null, false, null, null, null, null, new ButtonLabel(R.string.nkb_done), composer, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
