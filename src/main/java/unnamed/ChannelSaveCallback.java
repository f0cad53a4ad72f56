package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Done in the channel picker: hands the chosen channel keys and all offered entries to onSave. */
public final class ChannelSaveCallback implements Function1 {
    public final Function2 onSave;
    public final List entries;

    public ChannelSaveCallback(Function2 onSave, List entries) {
        this.onSave = onSave;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object chosenKeys) {
        onSave.invoke(chosenKeys, entries);
        return Unit.INSTANCE;
    }
}
