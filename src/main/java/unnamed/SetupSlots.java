package unnamed;

import com.norlalio.alberich.blitz.R;

/**
 * The simple mode's fixed composable parts (composable singletons): the set-up and notice dialogs' titles and the
 * radio row's button labels (RowScope content).
 */
public final class SetupSlots {
    public static final RestartableLambda SETUP_TITLE = new RestartableLambda(-1933166398, false, new StringLabel(R.string.simple_setup));
    public static final RestartableLambda NOTICE_TITLE = new RestartableLambda(1004553721, false, new StringLabel(R.string.simple_radio_needed));
    public static final RestartableLambda CHANGE_RADIO_LABEL = new RestartableLambda(-1185305427, false, new ButtonLabel(R.string.simple_radio_change));
    public static final RestartableLambda CHOOSE_RADIO_LABEL = new RestartableLambda(1628390508, false, new ButtonLabel(R.string.simple_radio_choose));
    public static final RestartableLambda RECONNECT_LABEL = new RestartableLambda(-853013291, false, new ButtonLabel(R.string.simple_radio_reconnect));

    private SetupSlots() {
    }
}
