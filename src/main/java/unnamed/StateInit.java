package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of the Blitz home's saveable states (rememberSaveable init), by tag: 10 the screen ("list"),
 * 11 the rename draft, 12 the selected group id, 13 the picked key network id, 14 the picked role ("SOURCE"),
 * 15 the picked key window ("H4"), 16 the picked source key, 17 the overlay ("" = none), 18 the new key
 * network's name, 19 the create form's note ("full" when no key network slot is free), 20 the detail note,
 * 21 a list's search query.
 */
public final class StateInit implements Function0 {
    public final int tag;

    public StateInit(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 10:
                return StateFactory.mutableStateOf("list");
            case 14:
                return StateFactory.mutableStateOf(NodeRole.SOURCE.name());
            case 15:
                return StateFactory.mutableStateOf(ValidityPeriod.DEFAULT_PROFILE.name());
            default:
                return StateFactory.mutableStateOf("");
        }
    }
}
