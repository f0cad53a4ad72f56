/*
 * Builds every shared text lambda once, when the class is first loaded, and keeps it in a static
 * final field that the screens hand to buttons, dialogs, fields and chips. Each entry wraps either
 * a ButtonLabel, for content placed inside a button, or a StringLabel, for a title, body or label
 * slot. Both kinds are given a string resource, except none, whose StringLabel holds a given empty
 * string. Every entry passes false as its second argument. All but two entries pass the same
 * resource id both as the first argument and to the label.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

/**
 * Composable texts without captures, one instance each, as the screens pass them on: ButtonLabel
 * content for buttons, StringLabel content for dialog titles and bodies and for field and chip labels.
 * none is empty content (a dialog slot with nothing in it).
 */
public final class StaticTexts {
    /**
     * The private constructor leaves the class as a holder of static fields only, so nothing
     * creates an instance.
     */
    private StaticTexts() {
    }

    /**
     * StringLabel shows its given text whenever that text is not null, so this empty string is
     * drawn as an empty text and stringResource is never called. Its first argument is a literal
     * constant, not taken from R.string like the other entries' first arguments.
     */
    public static final RestartableLambda none = new RestartableLambda(0x5e000000, false, new StringLabel(""));

    /**
     * Device actions as button content: ButtonLabel, with the first argument the same resource id
     * the label reads, a form that every resource-based entry below follows.
     */
    public static final RestartableLambda connect = new RestartableLambda(R.string.nkb_connect, false, new ButtonLabel(R.string.nkb_connect));
    public static final RestartableLambda disconnect = new RestartableLambda(R.string.nkb_disconnect, false, new ButtonLabel(R.string.nkb_disconnect));
    public static final RestartableLambda reboot = new RestartableLambda(R.string.nkb_reboot, false, new ButtonLabel(R.string.nkb_reboot));
    /**
     * Headings of the radio settings sections use StringLabel, so they go into title or label
     * slots, not into buttons.
     */
    public static final RestartableLambda radioProfile = new RestartableLambda(R.string.nkb_profile_section, false, new StringLabel(R.string.nkb_profile_section));
    public static final RestartableLambda frequency = new RestartableLambda(R.string.nkb_freq_label, false, new StringLabel(R.string.nkb_freq_label));
    public static final RestartableLambda pathHashSize = new RestartableLambda(R.string.nkb_path_section, false, new StringLabel(R.string.nkb_path_section));
    public static final RestartableLambda regionScope = new RestartableLambda(R.string.nkb_region_section, false, new StringLabel(R.string.nkb_region_section));
    /**
     * Confirmation dialogs come as title and body pairs, both StringLabel. leavePreset,
     * customProfile and reboot each have one pair, and reboot also has a button label above under
     * a different resource.
     */
    public static final RestartableLambda leavePresetTitle = new RestartableLambda(R.string.nkb_preset_leave_title, false, new StringLabel(R.string.nkb_preset_leave_title));
    public static final RestartableLambda leavePresetBody = new RestartableLambda(R.string.nkb_preset_leave_body, false, new StringLabel(R.string.nkb_preset_leave_body));
    public static final RestartableLambda customProfileTitle = new RestartableLambda(R.string.nkb_custom_title, false, new StringLabel(R.string.nkb_custom_title));
    public static final RestartableLambda customProfileBody = new RestartableLambda(R.string.nkb_custom_body, false, new StringLabel(R.string.nkb_custom_body));
    public static final RestartableLambda rebootTitle = new RestartableLambda(R.string.nkb_reboot_title, false, new StringLabel(R.string.nkb_reboot_title));
    public static final RestartableLambda rebootBody = new RestartableLambda(R.string.nkb_reboot_body, false, new StringLabel(R.string.nkb_reboot_body));
    /**
     * select, share and delete read action_ resources, while secret reads an nkb_ one. A field's
     * name does not show which resource prefix it reads, so check the R.string id when changing a
     * text.
     */
    public static final RestartableLambda select = new RestartableLambda(R.string.action_select, false, new ButtonLabel(R.string.action_select));
    public static final RestartableLambda share = new RestartableLambda(R.string.action_share, false, new ButtonLabel(R.string.action_share));
    public static final RestartableLambda delete = new RestartableLambda(R.string.action_delete, false, new ButtonLabel(R.string.action_delete));
    public static final RestartableLambda secret = new RestartableLambda(R.string.nkb_secret, false, new ButtonLabel(R.string.nkb_secret));
    /**
     * The share warning and the channel deletion are again title and body pairs, and channelLink
     * between them is a single StringLabel.
     */
    public static final RestartableLambda shareWarningTitle = new RestartableLambda(R.string.nkb_share_warn_title, false, new StringLabel(R.string.nkb_share_warn_title));
    public static final RestartableLambda shareWarningBody = new RestartableLambda(R.string.nkb_share_warn_body, false, new StringLabel(R.string.nkb_share_warn_body));
    public static final RestartableLambda channelLink = new RestartableLambda(R.string.nkb_channel_link, false, new StringLabel(R.string.nkb_channel_link));
    public static final RestartableLambda deleteChannelTitle = new RestartableLambda(R.string.nkb_channel_delete_title, false, new StringLabel(R.string.nkb_channel_delete_title));
    public static final RestartableLambda deleteChannelBody = new RestartableLambda(R.string.nkb_channel_delete_body, false, new StringLabel(R.string.nkb_channel_delete_body));
    /**
     * From clearJournal to sendKeys only contactName is a StringLabel, and the rest are
     * ButtonLabel.
     */
    public static final RestartableLambda clearJournal = new RestartableLambda(R.string.nkb_journal_clear, false, new ButtonLabel(R.string.nkb_journal_clear));
    public static final RestartableLambda readTuning = new RestartableLambda(R.string.nkb_tuning_read, false, new ButtonLabel(R.string.nkb_tuning_read));
    public static final RestartableLambda contactName = new RestartableLambda(R.string.nkb_test_contact, false, new StringLabel(R.string.nkb_test_contact));
    public static final RestartableLambda sendTestKey = new RestartableLambda(R.string.nkb_test_key, false, new ButtonLabel(R.string.nkb_test_key));
    public static final RestartableLambda sendCurrentKey = new RestartableLambda(R.string.nkb_test_current, false, new ButtonLabel(R.string.nkb_test_current));
    public static final RestartableLambda sendNextKey = new RestartableLambda(R.string.nkb_test_next, false, new ButtonLabel(R.string.nkb_test_next));
    public static final RestartableLambda requestKey = new RestartableLambda(R.string.nkb_key_request, false, new ButtonLabel(R.string.nkb_key_request));
    public static final RestartableLambda sendKeys = new RestartableLambda(R.string.nkb_test_send_keys, false, new ButtonLabel(R.string.nkb_test_send_keys));
    /**
     * The search label and the four filter labels are all StringLabel, each with its own resource,
     * so each text can be changed on its own.
     */
    public static final RestartableLambda search = new RestartableLambda(R.string.nkb_search, false, new StringLabel(R.string.nkb_search));
    public static final RestartableLambda filterAll = new RestartableLambda(R.string.nkb_filter_all, false, new StringLabel(R.string.nkb_filter_all));
    public static final RestartableLambda filterBlitz = new RestartableLambda(R.string.nkb_filter_blitz, false, new StringLabel(R.string.nkb_filter_blitz));
    public static final RestartableLambda filterAllPrivate = new RestartableLambda(R.string.nkb_filter_private, false, new StringLabel(R.string.nkb_filter_private));
    public static final RestartableLambda filterUnassigned = new RestartableLambda(R.string.nkb_filter_unassigned, false, new StringLabel(R.string.nkb_filter_unassigned));
    /**
     * Contact and channel actions are button content, while contactListFull, addChannelTitle and
     * newChannelTitle are dialog titles made with StringLabel.
     */
    public static final RestartableLambda retryImport = new RestartableLambda(R.string.nkb_contact_retry, false, new ButtonLabel(R.string.nkb_contact_retry));
    public static final RestartableLambda scanContact = new RestartableLambda(R.string.nkb_contact_scan, false, new ButtonLabel(R.string.nkb_contact_scan));
    public static final RestartableLambda shareOwnContact = new RestartableLambda(R.string.nkb_contact_share_own, false, new ButtonLabel(R.string.nkb_contact_share_own));
    public static final RestartableLambda newChannel = new RestartableLambda(R.string.nkb_channel_new, false, new ButtonLabel(R.string.nkb_channel_new));
    public static final RestartableLambda scanChannel = new RestartableLambda(R.string.nkb_channel_scan, false, new ButtonLabel(R.string.nkb_channel_scan));
    public static final RestartableLambda contactListFull = new RestartableLambda(R.string.nkb_contact_full_title, false, new StringLabel(R.string.nkb_contact_full_title));
    public static final RestartableLambda addChannelTitle = new RestartableLambda(R.string.nkb_channel_add_title, false, new StringLabel(R.string.nkb_channel_add_title));
    public static final RestartableLambda newChannelTitle = new RestartableLambda(R.string.nkb_channel_new_title, false, new StringLabel(R.string.nkb_channel_new_title));
    public static final RestartableLambda addToNetwork = new RestartableLambda(R.string.nkb_add_to_net, false, new ButtonLabel(R.string.nkb_add_to_net));
    /**
     * addToNetwork and addToNetworkTitle read the same resource, one as ButtonLabel and one as
     * StringLabel. The title takes a literal constant as its first argument; using nkb_add_to_net
     * there as well would give both lambdas the same first argument.
     */
    public static final RestartableLambda addToNetworkTitle = new RestartableLambda(0x5e000001, false, new StringLabel(R.string.nkb_add_to_net));
    /**
     * ownContact, pickContact and deleteContactTitle are StringLabel headings. deleteContactTitle
     * has no body entry beside it, unlike the other confirmation titles.
     */
    public static final RestartableLambda ownContact = new RestartableLambda(R.string.nkb_contact_own, false, new StringLabel(R.string.nkb_contact_own));
    public static final RestartableLambda pickContact = new RestartableLambda(R.string.nkb_contact_pick, false, new StringLabel(R.string.nkb_contact_pick));
    public static final RestartableLambda deleteContactTitle = new RestartableLambda(R.string.nkb_contact_delete_title, false, new StringLabel(R.string.nkb_contact_delete_title));
    /**
     * Dialog buttons are all ButtonLabel. ok, close, save and most of the others read action_
     * resources, while cancel, done and create read nkb_ ones.
     */
    public static final RestartableLambda ok = new RestartableLambda(R.string.action_ok, false, new ButtonLabel(R.string.action_ok));
    public static final RestartableLambda close = new RestartableLambda(R.string.action_close, false, new ButtonLabel(R.string.action_close));
    public static final RestartableLambda cancel = new RestartableLambda(R.string.nkb_cancel, false, new ButtonLabel(R.string.nkb_cancel));
    public static final RestartableLambda save = new RestartableLambda(R.string.action_save, false, new ButtonLabel(R.string.action_save));
    public static final RestartableLambda apply = new RestartableLambda(R.string.action_apply, false, new ButtonLabel(R.string.action_apply));
    public static final RestartableLambda reset = new RestartableLambda(R.string.action_reset, false, new ButtonLabel(R.string.action_reset));
    public static final RestartableLambda retry = new RestartableLambda(R.string.action_retry, false, new ButtonLabel(R.string.action_retry));
    public static final RestartableLambda done = new RestartableLambda(R.string.nkb_done, false, new ButtonLabel(R.string.nkb_done));
    public static final RestartableLambda keep = new RestartableLambda(R.string.action_keep, false, new ButtonLabel(R.string.action_keep));
    public static final RestartableLambda create = new RestartableLambda(R.string.nkb_create, false, new ButtonLabel(R.string.nkb_create));
    public static final RestartableLambda add = new RestartableLambda(R.string.action_add, false, new ButtonLabel(R.string.action_add));
    public static final RestartableLambda update = new RestartableLambda(R.string.action_update, false, new ButtonLabel(R.string.action_update));
    /**
     * The field is named continueLabel because continue is a Java keyword and cannot be a field
     * name; it reads action_continue.
     */
    public static final RestartableLambda continueLabel = new RestartableLambda(R.string.action_continue, false, new ButtonLabel(R.string.action_continue));
    public static final RestartableLambda set = new RestartableLambda(R.string.action_set, false, new ButtonLabel(R.string.action_set));
    public static final RestartableLambda clearRegion = new RestartableLambda(R.string.nkb_region_clear, false, new ButtonLabel(R.string.nkb_region_clear));
    public static final RestartableLambda freeSpace = new RestartableLambda(R.string.nkb_contact_free, false, new ButtonLabel(R.string.nkb_contact_free));
    /**
     * regionHint, txLabel, channelName and marked are label texts, hence StringLabel.
     */
    public static final RestartableLambda regionHint = new RestartableLambda(R.string.nkb_region_hint, false, new StringLabel(R.string.nkb_region_hint));
    public static final RestartableLambda txLabel = new RestartableLambda(R.string.nkb_tx_label, false, new StringLabel(R.string.nkb_tx_label));
    public static final RestartableLambda channelName = new RestartableLambda(R.string.nkb_channel_name, false, new StringLabel(R.string.nkb_channel_name));
    public static final RestartableLambda marked = new RestartableLambda(R.string.nkb_mark, false, new StringLabel(R.string.nkb_mark));
    /**
     * New entries follow the same form: the resource id as the first argument and for the label,
     * and false as the second argument.
     */
    public static final RestartableLambda takePicture = new RestartableLambda(R.string.nkb_qr_capture, false, new ButtonLabel(R.string.nkb_qr_capture));
}
