package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Buttons and texts of the simple mode's dialogs, by tag: 14 Close of the set-up dialog; 15 Close and 16 Share of
 * the QR dialog; 17 OK of the radio notice; 18 the radio notice's text with a Choose radio button. onClick is the
 * action of the button.
 */
public final class SetupDialogSlot implements Function2 {
    public final Function0 onClick;
    public final byte tag;

    public SetupDialogSlot(Function0 onClick, byte tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        int label;
        switch (tag) {
            case 16:
                label = R.string.simple_share;
                break;
            case 17:
                label = R.string.simple_ok;
                break;
            case 18:
                Texts.text(StringResources.stringResource(R.string.simple_invite_need_radio, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
                label = R.string.simple_radio_choose;
                break;
            default:
                label = R.string.simple_close;
                break;
        }
        Buttons.text(onClick, null, false, null, null, null, new ButtonLabel(label), composer, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
