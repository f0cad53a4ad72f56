/*
 * Composes one piece of a mesh dialog per instance: the constructor stores a kind and its captured
 * values, and each invoke reads those values by position and emits the matching fields, texts,
 * buttons or tabs. Buttons get small action objects such as MeshDialogAction, StateSetter,
 * SetStateAction or OptionClick that write back into the captured states or call the view model.
 * Stacked content goes through column, which opens a layout node, runs its body at once and closes
 * the node, so everything the body emits becomes that node's children.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

/**
 * Contents of the mesh screens' dialogs (bodies, titles and buttons that read captured values);
 * kind selects the content and how the captured values are read. Each kind names its captures.
 */
public final class MeshDialogContent implements Function2 {
    /** Radio profiles: filter field and the list (model, filter, openEditor, presetToConfirm). */
    public static final int PRESET_LIST = 0;
    /** A text field bound to a holder (holder, label). */
    public static final int TEXT_FIELD = 1;
    /** A number field bound to a holder (holder, label). */
    public static final int NUMBER_FIELD = 2;
    /** Title of the TX power editor with the radio's maximum (settings). */
    public static final int TX_TITLE = 3;
    /** The frequency field (model, settings, preset, openEditor, pendingConfirm, input). */
    public static final int FREQUENCY_FIELD = 4;
    /** Path hash sizes to choose from (sizes, model, openEditor). */
    public static final int PATH_SIZES = 5;
    /** What a radio profile sets (preset, path hash text). */
    public static final int PRESET_SUMMARY = 6;
    /** Options to choose from (options, onSelect). */
    public static final int OPTIONS = 7;
    /** A link with its QR code (link). */
    public static final int QR_LINK = 8;
    /** Card content: title, subtitle and detail (title, subtitle, detail). */
    public static final int INFO_CARD = 9;
    /** Confirm button of a scanned contact (link, model, code, scannedHolder, contacts, keyHex). */
    public static final int CONTACT_IMPORT_BUTTON = 10;
    /** Title for a scanned contact: add or update (contacts, keyHex). */
    public static final int CONTACT_IMPORT_TITLE = 11;
    /** A scanned contact: name, type and key (name, type, keyHex). */
    public static final int CONTACT_SUMMARY = 12;
    /** A scanned channel: name and region, or that the code is invalid (link). */
    public static final int CHANNEL_SUMMARY = 13;
    /** A share card: kind, key and the Blitz mark (info, marked, store, marksVersion). */
    public static final int SHARE_BODY = 14;
    /** Button to add a shared contact to a Blitz network (info, networkPickerOpen). */
    public static final int ADD_TO_NETWORK_BUTTON = 15;
    /** Blitz networks to add a contact to (roster, key, model, pickerOpen). */
    public static final int NETWORK_PICKER = 16;
    /** Contacts to pick (contacts, selectedKey). */
    public static final int CONTACT_PICKER = 17;
    /** A contact about to be deleted (contact, keyHex, inNetwork). */
    public static final int CONTACT_DELETE_BODY = 18;
    /** The contact and channel tabs (tabMemory, tabs, contactCount, channelCount). */
    public static final int PEOPLE_TABS = 19;

    public final int kind;
    public final Object[] values;

    /**
     * Values are kept in the order given, and each kind casts them by position as its constant's
     * comment lists, so a wrong order fails with a ClassCastException and too few values with an
     * ArrayIndexOutOfBoundsException once that kind composes.
     */
    public MeshDialogContent(int kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The lowest two bits of the change flags decide skipping: when they equal 2 the composer
        // may skip, and skipToGroupEnd then moves past this group so it keeps what was composed
        // last time.
        if (!comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object[] v = values;
        switch (kind) {
            case PRESET_LIST: {
                // The filter state feeds the search field and goes, with the model, editor and
                // confirm values, to the list lambda; the list gets a fixed height of 320 under
                // the field.
                MutableState filter = (MutableState) v[1];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    TextFields.outlinedField((String) filter.getValue(), new StateSetter(filter), Sizes.FILL_WIDTH, false, false, null, StaticTexts.search, null, null,
                            null, null, null, true, 0, 0, null, null, comp, 1573248, 12582912, 8257464);
                    LazyLists.column(0, 510, null, null, null, comp, null, (Function1) new LambdaFunction(v[0], v[1], v[2], v[3], 10), null,
                            Sizes.height(Sizes.FILL_WIDTH, 320f), null, false);
                });
                break;
            }
            case TEXT_FIELD:
            case NUMBER_FIELD: {
                // Both kinds take this same path and render the same field; typing replaces the
                // holder's text through StateSetter, and v[1] supplies the label.
                MutableState holder = (MutableState) v[0];
                TextFields.outlinedField((String) holder.getValue(), new StateSetter(holder), Sizes.FILL_WIDTH, false, false, null, (Function2) v[1], null, null,
                        null, null, null, true, 0, 0, null, null, comp, 1573248, 12582912, 8257464);
                break;
            }
            case TX_TITLE:
                // The radio's maximum TX power is the single format argument of the title string.
                text(comp, StringResources.stringResource(R.string.nkb_tx_title, new Object[]{((RadioSettings) v[0]).getMaxTxPower()}, comp), 0L);
                break;
            case FREQUENCY_FIELD: {
                // The field edits the input state, and the hint below shows the radio's current
                // frequency, so a frequency of 868.0 reads as the hint text, a middle dot and
                // "868.0 MHz".
                RadioSettings settings = (RadioSettings) v[1];
                MutableState input = (MutableState) v[5];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    TextFields.outlinedField((String) input.getValue(), new StateSetter(input), Sizes.FILL_WIDTH, false, false, null, StaticTexts.frequency, null,
                            null, null, null, null, true, 0, 0, null, null, comp, 1573248, 12582912, 8257464);
                    text(comp, StringResources.stringResource(R.string.nkb_freq_hint, comp) + " \u00b7 " + settings.getFrequency() + " MHz", AppPalette.muted);
                });
                break;
            }
            case PATH_SIZES: {
                List sizes = (List) v[0];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    // One text button per size, labelled with that size; its MeshDialogAction
                    // clears the holder in v[2] and then sets the size, so each size must be a
                    // Number.
                    for (Object size : sizes) {
                        String label = StringResources.stringResource(R.string.nkb_path_current, new Object[]{size}, comp);
                        Buttons.text(new MeshDialogAction(MeshDialogAction.PATH_SIZE, (NkbMeshViewModel) v[1], (MutableState) v[2], size), null, false, null, null,
                                null, new ButtonLabel(label), comp, 805306368, 510);
                    }
                });
                break;
            }
            case PRESET_SUMMARY: {
                // The path hash line appears only when its text is non-empty; the text must not be
                // null, since isEmpty is called on it.
                String hashText = (String) v[1];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    text(comp, ((RadioPreset) v[0]).describe(), 0L);
                    if (!hashText.isEmpty()) {
                        text(comp, hashText, 0L);
                    }
                });
                break;
            }
            case OPTIONS: {
                List options = (List) v[0];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    // Each option must be a String, since it is both the button label and the
                    // value passed to onSelect through OptionClick.
                    for (Object option : options) {
                        Buttons.text(new OptionClick((Function1) v[1], option), null, false, null, null, null, new ButtonLabel((String) option), comp, 805306368, 510);
                    }
                });
                break;
            }
            case QR_LINK: {
                String link = (String) v[0];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    // The QR bitmap is rebuilt from the link on every composition of this kind,
                    // and the link text follows under it.
                    new QrImageContent(CodebookTools.makeQrBitmap(link), link).invoke(comp, 0);
                    text(comp, link, 0L);
                });
                break;
            }
            case INFO_CARD: {
                String subtitle = (String) v[1];
                String detail = (String) v[2];
                // The card has a padding of 12 and reads the theme's typography: the title uses
                // the text colour in bodyMedium, subtitle and detail the muted colour in
                // bodySmall, each left out when null or blank.
                column(comp, PaddingModifiers.padding(EmptyModifier.INSTANCE, 12f), () -> {
                    AppTypography typography = ((AppTheme) comp.consume(ThemeLocals.theme)).typography;
                    Texts.text((String) v[0], null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, comp, 384, 0, 131066);
                    if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                        Texts.text(subtitle, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, comp, 384, 0, 131066);
                    }
                    if (detail != null && !StringsKt.isBlank(detail)) {
                        Texts.text(detail, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, comp, 384, 0, 131066);
                    }
                });
                break;
            }
            case CONTACT_IMPORT_BUTTON: {
                // known picks the Update or Add label; the third argument is true only when a link
                // was scanned into v[0], and a click clears the scanned holder in v[3] before
                // importing the code in v[2].
                boolean known = hasContact((MutableState) v[4], (String) v[5]);
                Buttons.text(new MeshDialogAction(MeshDialogAction.IMPORT_CONTACT, (NkbMeshViewModel) v[1], (MutableState) v[3], v[2]), null, v[0] != null, null, null,
                        null, known ? StaticTexts.update : StaticTexts.add, comp, 805306368, 506);
                break;
            }
            case CONTACT_IMPORT_TITLE:
                // Uses the same lookup as the import button, so title and button agree on whether
                // the key is already a contact.
                text(comp, StringResources.stringResource(hasContact((MutableState) v[0], (String) v[1]) ? R.string.nkb_contact_update_title
                        : R.string.nkb_contact_add_title, comp), 0L);
                break;
            case CONTACT_SUMMARY: {
                String keyHex = (String) v[2];
                // An empty key marks a contact code that could not be read; the break leaves the
                // switch right after the error text, so no column is opened.
                if (keyHex.isEmpty()) {
                    text(comp, StringResources.stringResource(R.string.nkb_contact_bad, comp), 0L);
                    break;
                }
                column(comp, Sizes.FILL_WIDTH, () -> {
                    text(comp, (String) v[0], 0L);
                    text(comp, NkbScreensKt.deviceTypeLabel((Integer) v[1], comp) + " \u00b7 " + NkbScreensKt.abbreviateKey(keyHex), AppPalette.muted);
                });
                break;
            }
            case CHANNEL_SUMMARY: {
                LinkBuilder channel = (LinkBuilder) v[0];
                // A null channel means the scanned code could not be read; a readable channel
                // shows its name, plus a region line only when its scope is set.
                if (channel == null) {
                    text(comp, StringResources.stringResource(R.string.nkb_channel_bad, comp), 0L);
                    break;
                }
                column(comp, Sizes.FILL_WIDTH, () -> {
                    text(comp, channel.name, 0L);
                    if (channel.regionScope != null) {
                        text(comp, StringResources.stringResource(R.string.nkb_channel_region, new Object[]{channel.regionScope}, comp), AppPalette.muted);
                    }
                });
                break;
            }
            case SHARE_BODY: {
                ShareInfo info = (ShareInfo) v[0];
                // The kind is matched as "contact" ignoring case; any other kind is handled as a
                // channel.
                boolean contact = StringsKt.equals(info.getKind(), "contact", true);
                // Contact keys are lower-cased with the root locale to match the lower-case hex
                // kept in the contacts set, so a fingerprint "AB12" is toggled as "ab12"; channel
                // hashes stay as given.
                String key = contact ? info.getFingerprint().toLowerCase(java.util.Locale.ROOT) : info.getFingerprint();
                MarkToggle toggle = new MarkToggle((MarkedKeysStore) v[2], contact ? "contacts" : "channels", key, (MutableState) v[3]);
                String kindText = StringResources.stringResource(contact ? R.string.nkb_share_kind_contact : R.string.nkb_share_kind_channel,
                        new Object[]{NkbScreensKt.abbreviateKey(info.getFingerprint())}, comp);
                // The same MarkToggle instance is passed for both actions of the row, so either
                // one flips the mark and bumps the version; the kind line shows the fingerprint as
                // given, not lower-cased.
                NkbScreensKt.ToggleRow(StringResources.stringResource(R.string.nkb_mark, comp), kindText, (Boolean) v[1], toggle, toggle, comp, 0);
                break;
            }
            case ADD_TO_NETWORK_BUTTON:
                // Only contact shares get this button, so for a channel this kind composes
                // nothing; a click sets the picker flag in v[1] to true.
                if (StringsKt.equals(((ShareInfo) v[0]).getKind(), "contact", true)) {
                    Buttons.text(new SetStateAction((MutableState) v[1], Boolean.TRUE), null, false, null, null, null, StaticTexts.addToNetwork, comp, 805306368, 510);
                }
                break;
            case NETWORK_PICKER: {
                // The roster is read from its state during composition, so a change to the list
                // recomposes the picker; each network becomes a button labelled with its name that
                // hands the key, model, network and picker flag to MeshLabelTask.
                List networks = (List) ((MutableState) v[0]).getValue();
                column(comp, Sizes.FILL_WIDTH, () -> {
                    for (Object item : networks) {
                        NetworkConfig network = (NetworkConfig) item;
                        Buttons.text((Function0) new MeshLabelTask((String) v[1], (NkbMeshViewModel) v[2], network, (MutableState) v[3]), null, false, null, null, null,
                                new ButtonLabel(network.name), comp, 805306368, 510);
                    }
                });
                break;
            }
            case CONTACT_PICKER: {
                List contacts = (List) ((MutableState) v[0]).getValue();
                column(comp, Sizes.FILL_WIDTH, () -> {
                    for (Object item : contacts) {
                        ContactRecord contact = (ContactRecord) item;
                        // A click stores the contact's public key as hex in the default format,
                        // which is lower-case, into the selected key state.
                        Buttons.text(new SetStateAction((MutableState) v[1], HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault())), null,
                                false, null, null, null, new ButtonLabel(contact.name), comp, 805306368, 510);
                    }
                });
                break;
            }
            case CONTACT_DELETE_BODY: {
                ContactRecord contact = (ContactRecord) v[0];
                String keyHex = (String) v[1];
                column(comp, Sizes.FILL_WIDTH, () -> {
                    // Without a contact record the shortened key is used as the name too, so it
                    // shows on both lines.
                    text(comp, contact != null ? contact.name : NkbScreensKt.abbreviateKey(keyHex), 0L);
                    text(comp, NkbScreensKt.abbreviateKey(keyHex), AppPalette.muted);
                    // The in-network warning uses the theme's tertiary colour and appears only
                    // when v[2] is true.
                    if ((Boolean) v[2]) {
                        text(comp, StringResources.stringResource(R.string.nkb_contact_in_net, comp), ((AppTheme) comp.consume(ThemeLocals.theme)).colors.tertiary);
                    }
                });
                break;
            }
            default: {
                // PEOPLE_TABS lands here, as does any kind value without a case above. A tab is
                // selected when the int state is 0 or 1 respectively, its label carries the
                // contact or channel count, and its PeopleTabAction gets the tab memory with that
                // index.
                TabPreferences memory = (TabPreferences) v[0];
                MutableIntState tabs = (MutableIntState) v[1];
                Tabs.tab(tabs.getIntValue() == 0, new PeopleTabAction(memory, tabs, 0), null, false, new StringLabel(StringResources.stringResource(R.string.nkb_tab_contacts, new Object[]{v[2]}, comp)), null,
                        AppPalette.text, AppPalette.subtleText, comp, 0, 8);
                Tabs.tab(tabs.getIntValue() == 1, new PeopleTabAction(memory, tabs, 1), null, false, new StringLabel(StringResources.stringResource(R.string.nkb_tab_channels, new Object[]{v[3]}, comp)), null,
                        AppPalette.text, AppPalette.subtleText, comp, 0, 8);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Whether the radio's contacts include the key (hex, compared ignoring case). */
    private static boolean hasContact(MutableState contacts, String keyHex) {
        // Each contact's key is rendered as lower-case hex and compared with keyHex ignoring case,
        // so an upper-case scanned key still matches; an empty contact list gives false.
        for (Object item : (List) contacts.getValue()) {
            if (StringsKt.equals(HexExtensionsKt.toHexString(((ContactRecord) item).publicKey, HexFormat.Companion.getDefault()), keyHex, true)) {
                return true;
            }
        }
        return false;
    }

    static void text(ComposerImpl comp, String value, long color) {
        Texts.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
    }

    /** A column node (the lowered Column): the body's content stacked top to bottom. */
    static void column(ComposerImpl comp, Modifier modifier, Runnable body) {
        layout(comp, ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.start, comp, 0), modifier, body);
    }

    /** A row node (the lowered Row): the body's content side by side, centred vertically. */
    static void row(ComposerImpl comp, Modifier modifier, Runnable body) {
        layout(comp, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, comp, 48), modifier, body);
    }

    /**
     * startNode and end(true) pair up around the body, so every node the body emits becomes a
     * child of this one and the node is closed once the body returns.
     */
    private static void layout(ComposerImpl comp, MeasurePolicy policy, Modifier modifier, Runnable body) {
        Screens.startNode(comp, policy, modifier);
        body.run();
        comp.end(true);
    }
}
