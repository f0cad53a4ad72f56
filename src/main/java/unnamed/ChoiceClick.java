package unnamed;

import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A selectable card's click: calls the callback with the choice its tag names. Endwalze policy 0 permutation, 1 mix,
 * 2 historic; key source 3 key sheet, 4 manual, 5 Blitz; 6 creates the Blitz key (true); input role 7 and 11 plain,
 * 8 and 12 cipher text; device role 9 machine, 10 courier; machine mode 13 traditional, 14 modern; key mode 15 simple,
 * 16 message key.
 */
public final class ChoiceClick implements Function0 {
    public final Function1 callback;
    public final int tag;

    public ChoiceClick(Function1 callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Object choice;
        switch (tag) {
            case 0:
                choice = EndwalzePolicy.Permutation;
                break;
            case 1:
                choice = EndwalzePolicy.Mix;
                break;
            case 2:
                choice = EndwalzePolicy.Historic;
                break;
            case 3:
                choice = KeySource.Codebook;
                break;
            case 4:
                choice = KeySource.Manual;
                break;
            case 5:
                choice = KeySource.Blitz;
                break;
            case 6:
                choice = Boolean.TRUE;
                break;
            case 7:
            case 11:
                choice = InputRole.Plain;
                break;
            case 8:
            case 12:
                choice = InputRole.Cipher;
                break;
            case 9:
                choice = DeviceRole.Machine;
                break;
            case 10:
                choice = DeviceRole.Courier;
                break;
            case 13:
                choice = MainMode.Traditional;
                break;
            case 14:
                choice = MainMode.Modern;
                break;
            case 15:
                choice = KeyMode.Simple;
                break;
            default:
                choice = KeyMode.Message;
                break;
        }
        callback.invoke(choice);
        return Unit.INSTANCE;
    }
}
