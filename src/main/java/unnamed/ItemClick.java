package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row of a selectable list (LazyItemContent): clicking the row, its switch or its checkbox toggles
 * the row's key in the list's selection (EntrySelection.toggle), then bumps the version so the list
 * reads the selection again.
 */
public final class ItemClick implements Function0, Function1 {
    public final EntrySelection state;
    public final PickRow row;
    public final MutableIntState version;

    public ItemClick(EntrySelection state, PickRow row, MutableIntState version, int kind) {
        this.state = state;
        this.row = row;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        state.toggle(row.key);
        version.setIntValue(version.getIntValue() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        return invoke();
    }
}
