package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The main screens' own small actions, selected by tag: 0 pastes the clipboard text into the callback (second); 1
 * calls the callback (first) with the value (second); 2 calls the callback with the trimmed text of the field state
 * (second) and empties the field; 5 calls the two-argument callback (first) with the text (second)
 * and no label; 6 hides the snackbar (first). With an argument: 3 (a check box's new state) calls the callback with
 * the value; 4 adds the argument to the set in the state (first), or takes it out when it is there.
 */
public final class MainScreenAction implements Function0, Function1 {
    public final int tag;
    public final Object first;
    public final Object second;

    public MainScreenAction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0: {
                String text = CipherInputScreens.readClipboardText((Context) first);
                if (text != null) {
                    ((Function1) second).invoke(text);
                }
                break;
            }
            case 2: {
                MutableState field = (MutableState) second;
                // The view model refuses an empty name and says so.
                ((Function1) first).invoke(StringsKt.trim((CharSequence) field.getValue()).toString());
                field.setValue("");
                break;
            }
            case 5:
                ((Function2) first).invoke(second, null);
                break;
            case 6:
                ((SnackbarHostState) first).dismiss();
                break;
            default:
                ((Function1) first).invoke(second);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        if (tag == 4) {
            MutableState set = (MutableState) first;
            java.util.LinkedHashSet updated = new java.util.LinkedHashSet((java.util.Set) set.getValue());
            if (!updated.remove(argument)) {
                updated.add(argument);
            }
            set.setValue(updated);
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
