package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row of a selectable list (LazyItemContent): clicking the row, its switch or its checkbox selects
 * or unselects the row's key in the list's selection (with single choice, the key replaces the
 * selection), then bumps the version so the list reads the selection again.
 */
public final class ItemClick implements Function0, Function1 {
    public final SelectionState state;
    public final PickRow row;
    public final MutableIntState version;

    public ItemClick(SelectionState state, PickRow row, MutableIntState version, int kind) {
        this.state = state;
        this.row = row;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        Collection selected = (Collection) state.selected;
        if (state.singleChoice) {
            boolean wasSelected = selected.contains(row.key);
            selected.clear();
            if (!wasSelected) {
                selected.add(row.key);
            }
        } else if (!selected.remove(row.key)) {
            selected.add(row.key);
        }
        version.setIntValue(version.getIntValue() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        return invoke();
    }
}
