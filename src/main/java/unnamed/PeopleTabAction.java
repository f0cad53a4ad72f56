package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tab of the contacts and channels screen: selects it and remembers it for the next visit. */
public final class PeopleTabAction implements Function0 {
    public final TabPreferences memory;
    public final MutableIntState tabs;
    public final int tab;

    public PeopleTabAction(TabPreferences memory, MutableIntState tabs, int tab) {
        this.memory = memory;
        this.tabs = tabs;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        tabs.setIntValue(tab);
        memory.remember(tab);
        return Unit.INSTANCE;
    }
}
