/*
 * Holds twenty label slots for the Blitz home screen as static constants, built once when the
 * class is initialized and then shared by every screen that reads them. Each slot wraps one string
 * resource id in a RestartableLambda, together with its own integer and false. Button content uses
 * a ButtonLabel wrapper, and dialog titles and texts use a StringLabel wrapper. No slot is ever
 * reassigned, and the class keeps no other state.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

/**
 * The Blitz home's fixed composable parts (composable singletons): button labels (RowScope content) and the
 * dialogs' titles and texts.
 */
public final class MeshHomeSlots {
    /**
     * All twenty integers passed in this class differ from one another, so a new slot should take
     * one that is not already used here.
     */
    public static final RestartableLambda SETTINGS_LABEL = new RestartableLambda(-1458411102, false, new ButtonLabel(R.string.nkb_home_settings));
    public static final RestartableLambda HINTS_LABEL = new RestartableLambda(1520532675, false, new ButtonLabel(R.string.nkb_home_hints));
    public static final RestartableLambda NEW_GROUP_LABEL = new RestartableLambda(-327185093, false, new ButtonLabel(R.string.nkb_net_create));
    /**
     * This constant and NEW_NETWORK_TITLE below both read the nkb_net_new text, one through
     * ButtonLabel and one through StringLabel, so changing that string changes both the button and
     * the dialog title.
     */
    public static final RestartableLambda NEW_NETWORK_LABEL = new RestartableLambda(1048917062, false, new ButtonLabel(R.string.nkb_net_new));
    public static final RestartableLambda NEW_NETWORK_TITLE = new RestartableLambda(-1848309201, false, new StringLabel(R.string.nkb_net_new));
    /**
     * The share dialog's title and text read the nkb_source_change resources, the same group that
     * CHANGE_SOURCE_LABEL further down uses.
     */
    public static final RestartableLambda SHARE_TITLE = new RestartableLambda(702316845, false, new StringLabel(R.string.nkb_source_change_title));
    public static final RestartableLambda SHARE_TEXT = new RestartableLambda(-1113637970, false, new StringLabel(R.string.nkb_source_change_text));
    public static final RestartableLambda REMOVE_TITLE = new RestartableLambda(1904221239, false, new StringLabel(R.string.nkb_net_remove_title));
    public static final RestartableLambda REMOVE_TEXT = new RestartableLambda(-207452694, false, new StringLabel(R.string.nkb_net_remove_text));
    public static final RestartableLambda RENAME_TITLE = new RestartableLambda(-1374630180, false, new StringLabel(R.string.nkb_net_rename_title));
    public static final RestartableLambda RENAME_TEXT = new RestartableLambda(853412347, false, new StringLabel(R.string.nkb_net_rename_text));
    public static final RestartableLambda PICK_SOURCE_LABEL = new RestartableLambda(-1965702357, false, new ButtonLabel(R.string.nkb_source_pick));
    public static final RestartableLambda CANCEL_LABEL = new RestartableLambda(423815694, false, new ButtonLabel(R.string.nkb_cancel));
    public static final RestartableLambda CREATE_LABEL = new RestartableLambda(-1683249395, false, new ButtonLabel(R.string.nkb_create));
    public static final RestartableLambda CHANGE_SOURCE_LABEL = new RestartableLambda(1327790808, false, new ButtonLabel(R.string.nkb_source_change));
    public static final RestartableLambda SHARE_KEY_LABEL = new RestartableLambda(-545238651, false, new ButtonLabel(R.string.nkb_source_self));
    public static final RestartableLambda REQUEST_KEY_LABEL = new RestartableLambda(1166130154, false, new ButtonLabel(R.string.nkb_key_request));
    public static final RestartableLambda SEND_KEYS_LABEL = new RestartableLambda(-2087465535, false, new ButtonLabel(R.string.nkb_keys_send));
    public static final RestartableLambda CHANNELS_LABEL = new RestartableLambda(394725516, false, new ButtonLabel(R.string.nkb_channels_edit));
    public static final RestartableLambda REMOVE_LABEL = new RestartableLambda(-1746018209, false, new ButtonLabel(R.string.nkb_net_remove));

    /**
     * The private constructor keeps the class from being instantiated, so only the static fields
     * are ever used.
     */
    private MeshHomeSlots() {
    }
}
