/*
 * Builds the main screen's Compose UI by calling the composer runtime directly. Each public
 * composable opens a restart group, emits nodes through openColumn/openRow/closeNode, and ends the
 * group. Where an update block is set, it reruns the same composable with the same arguments and
 * bit 0 of changed set, so the runtime can recompose that part alone. Click handlers are either
 * kept in composer slots, rebuilt only when the wrapped callback changes, or built fresh on every
 * pass as MainScreenAction objects. Every openColumn or openRow here is matched by one closeNode
 * before its group ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's own composables that the tree lacks in both builds: the device-role selector, the courier screen
 * and the cipher body the Scaffold content (AlberichScreenContent) composes, and the dialogs and sections the main
 * screen (CipherInputScreens.ShowMeshDetails) and its setup sheet open. They compose the CipherInputScreens pieces.
 */
public final class MainScreens {
    /**
     * Only static composables and helpers; there are no instances.
     */
    private MainScreens() {
    }

    // ---- layout: one column / row node, as the lowered screens emit it ----

    static void openColumn(ComposerImpl composer, Modifier modifier, float spacing) {
        // Column whose children are separated by spacing and aligned to the start edge.
        openNode(composer, modifier, ColumnPolicies.measurePolicy(new SpacedArrangement(spacing, new SpacingAlignment()), Alignment.start, composer, 6));
    }

    static void openRow(ComposerImpl composer, Modifier modifier, float spacing) {
        // Row counterpart: children separated horizontally by spacing and centred vertically.
        openNode(composer, modifier, RowPolicies.measurePolicy(new SpacedArrangement(spacing, new SpacingAlignment()), Alignment.centerVertically, composer, 54));
    }

    private static void openNode(ComposerImpl composer, Modifier modifier, MeasurePolicy policy) {
        // Starts a layout node; the caller emits the children and must then call closeNode once.
        Screens.startNode(composer, policy, modifier);
    }

    static void closeNode(ComposerImpl composer) {
        // end(true) closes a node, unlike the end(false) calls below that close replace and keyed
        // groups.
        composer.end(true);
    }

    /** A text button whose label is a string resource. */
    static void textButton(ComposerImpl composer, int key, int label, Function0 onClick, boolean enabled) {
        // The label is resolved from the resource on every composition and passed as the button
        // content under key; the call sites give every button in a composable its own key.
        Buttons.text(onClick, null, enabled, null, null, null,
                ComposableLambdas.remember(key, new TextContent(StringResources.stringResource(label, composer), 0), composer), composer, 0, 510);
    }

    /** A filled button whose label is a string resource. */
    static void filledButton(ComposerImpl composer, int key, int label, Function0 onClick, boolean enabled, ButtonColorSet colors) {
        // Same as textButton but filled, with 12 dp rounded corners and the given colors.
        Buttons.filled(onClick, null, enabled, CornerShapes.rounded(12.0F), colors, null, null,
                ComposableLambdas.remember(key, new TextContent(StringResources.stringResource(label, composer), 0), composer), composer, 0, 482);
    }

    static void caption(ComposerImpl composer, String text, long color) {
        // Small body text in the given color, used here for hints, counts and warnings.
        Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodySmall, composer, 0, 0, 131066);
    }

    // ---- the Scaffold content's three parts ----

    /**
     * The device role: the cipher machine or a courier that only carries the letters. Choosing the other role
     * calls onRoleSelected, which asks for a confirmation first.
     */
    public static final void ModeSelector(DeviceRole role, Function1 onRoleSelected, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1483417283);
        // Bit 0 of changed is passed as the force flag. When shouldExecute returns false, the
        // earlier output is kept by skipping to the group end.
        if (composer.shouldExecute(changed & 1, true)) {
            openRow(composer, Sizes.FILL_WIDTH, 8.0F);
            // Each card's click handler sits in the next composer slot and is rebuilt only when
            // onRoleSelected is a new instance or the slot is still empty. The slots are read in a
            // fixed order, machine then courier, so these reads must stay in that order.
            Object machineClick = composer.rememberedValue();
            if (composer.changedInstance(onRoleSelected) | machineClick == ComposerSentinels.EMPTY) {
                // Tag 9 goes with the machine card; the courier card below uses tag 10.
                machineClick = new ChoiceClick(onRoleSelected, 9);
                composer.updateRememberedValue(machineClick);
            }
            // Selected when the current role is Machine; the two cards share the row equally
            // through weight 1.
            CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.role_machine, composer), role == DeviceRole.Machine,
                    (Function0) machineClick, RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
            Object courierClick = composer.rememberedValue();
            if (composer.changedInstance(onRoleSelected) | courierClick == ComposerSentinels.EMPTY) {
                courierClick = new ChoiceClick(onRoleSelected, 10);
                composer.updateRememberedValue(courierClick);
            }
            CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.role_courier, composer), role == DeviceRole.Courier,
                    (Function0) courierClick, RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
            closeNode(composer);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The courier: the letters it carries (typed, pasted or scanned from the machine's QR code), their count, and
     * copy, share, QR, clear; a courier keeps no key sheets, so a sheet still on the device can be wiped here.
     */
    public static final void CourierScreen(AlberichUiState state, Function1 onLettersChanged, Function1 onLettersPasted, Function0 onClearLetters,
            Function1 onCopyLetters, Function1 onShareLetters, Function0 onShowQr, Function0 onScan, Function0 onPickImage,
            Function0 onWipeSheets, Function0 onOpenManual, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1271530862);
        if (composer.shouldExecute(changed & 1, true)) {
            // The Android context comes from the composition local; the paste action needs it to
            // reach the clipboard.
            Context context = (Context) composer.consume(AndroidLocals.context);
            String letters = state.courierLetters;
            openColumn(composer, Sizes.FILL_WIDTH, 10.0F);
            Texts.text(StringResources.stringResource(R.string.courier_title, composer), null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null,
                    0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium, composer, 0, 0, 131002);
            caption(composer, StringResources.stringResource(R.string.courier_hint, composer), AppTheme.colors(composer).onSurfaceVariant);
            // The field shows the letters from the state and passes edits to onLettersChanged.
            CipherInputScreens.showActionButton(StringResources.stringResource(R.string.courier_letters_label, composer), letters, onLettersChanged,
                    null, true, 1, 0, composer, 0, 72);
            // The count is letters.length(); for example "ABCDE" gives 5, and any other character
            // in the string would be counted too.
            caption(composer, StringResources.stringResource(R.string.courier_letter_count, new Object[]{letters.length()}, composer),
                    AppTheme.colors(composer).onSurfaceVariant);
            openRow(composer, Sizes.FILL_WIDTH, 4.0F);
            Object paste = composer.rememberedValue();
            // Rebuilt when the context or the paste callback changes. MainScreenAction tag 0 reads
            // the clipboard and passes the text on, or does nothing when there is none.
            if (composer.changedInstance(context) | composer.changedInstance(onLettersPasted) | paste == ComposerSentinels.EMPTY) {
                paste = new MainScreenAction(0, context, onLettersPasted);
                composer.updateRememberedValue(paste);
            }
            textButton(composer, 1093446817, R.string.action_paste, (Function0) paste, true);
            // Copy, share, clear and show-QR are enabled only when at least one letter is present.
            // These actions are new objects on every composition and capture the current letters.
            textButton(composer, 1093446818, R.string.action_copy, new MainScreenAction(1, onCopyLetters, letters), letters.length() > 0);
            textButton(composer, 1093446819, R.string.action_share, new MainScreenAction(1, onShareLetters, letters), letters.length() > 0);
            textButton(composer, 1093446820, R.string.action_clear, onClearLetters, letters.length() > 0);
            closeNode(composer);
            openRow(composer, Sizes.FILL_WIDTH, 4.0F);
            textButton(composer, 1093446821, R.string.action_show_qr, onShowQr, letters.length() > 0);
            textButton(composer, 1093446822, R.string.action_scan, onScan, true);
            textButton(composer, 1093446823, R.string.action_qr_from_image, onPickImage, true);
            closeNode(composer);
            // The warning and the wipe button appear only when ViewModeChecks.allowsCourier
            // rejects the state. Each branch has its own replace-group key, so switching branches
            // replaces the content instead of reusing it.
            if (!ViewModeChecks.allowsCourier(state)) {
                composer.startReplaceGroup(-1935140181);
                caption(composer, StringResources.stringResource(R.string.courier_sheet_warning, composer), AppPalette.danger);
                filledButton(composer, 1093446824, R.string.courier_wipe_sheets, onWipeSheets, true, CipherInputScreens.accentColors(composer));
            } else {
                composer.startReplaceGroup(-1935000112);
            }
            // Closes whichever replace group was opened just above.
            composer.end(false);
            textButton(composer, 1093446825, R.string.action_manual, onOpenManual, true);
            closeNode(composer);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The machine: the Blitz key card, the mode card with the key, the input and the output (renderModeStatus), the
     * rotor card, and in modern mode the gap-filler panel and the message session; the mode info at the end.
     */
    public static final void CipherBody(AlberichUiState state, Function1 onPlaintextChanged, Function1 onPasteInput, Function0 onClearPlaintext,
            Function0 onClearAll, Function1 onMainModeChanged, Function1 onKeyModeChanged, Function1 onInputRoleChanged,
            Function1 onMessageKeyChanged, Function0 onRandomizeKey, Function2 onCopy, Function0 onCopyOutput, Function0 onShowQr,
            Function0 onScan, Function0 onRefreshKey, Function0 onOpenSetup, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1786405537);
        if (composer.shouldExecute(changed & 1, true)) {
            openColumn(composer, Sizes.FILL_WIDTH, 16.0F);
            // The mode card with key, input and output comes first; every callback is handed
            // through unchanged.
            CipherInputScreens.renderModeStatus(state, onPlaintextChanged, onPasteInput, onClearPlaintext, onClearAll, onMainModeChanged,
                    onKeyModeChanged, onInputRoleChanged, onMessageKeyChanged, onRandomizeKey, onCopy, onCopyOutput, onShowQr, onScan,
                    onRefreshKey, onOpenSetup, composer, 0);
            // Whether the rotor card is expanded is kept in a state created once as false, so it
            // survives recomposition.
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == ComposerSentinels.EMPTY) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            // The click handler for the rotor card is remembered once as StateClick with tag 27,
            // bound to that same state.
            Object toggle = composer.rememberedValue();
            if (toggle == ComposerSentinels.EMPTY) {
                toggle = new StateClick(expanded, 27);
                composer.updateRememberedValue(toggle);
            }
            // The card reads expanded on every composition and gets ViewModeChecks.isMachineReady
            // as a flag.
            CipherInputScreens.showRotorDetails(state, ViewModeChecks.isMachineReady(state), (Boolean) expanded.getValue(), (Function0) toggle, composer, 0);
            // The gap-filler panel and the message session appear only in modern mode; the other
            // branch opens an empty replace group so the slot structure stays the same shape.
            if (ViewModeChecks.isModern(state)) {
                composer.startReplaceGroup(1637811270);
                CipherInputScreens.ModernFeaturesPanel(state, composer, 0);
                CipherInputScreens.showMessageDetails(state, composer, 0);
            } else {
                composer.startReplaceGroup(1637915312);
            }
            composer.end(false);
            // ModeInfoCard gets a plain boolean, true only for MainMode.Modern.
            CipherInputScreens.ModeInfoCard(state.mainMode == MainMode.Modern, composer, 0);
            closeNode(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no update block is installed. Otherwise the block
        // reruns CipherBody with the captured arguments and changed | 1, which sets the bit that
        // is passed to shouldExecute.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (c, i) -> {
                CipherBody(state, onPlaintextChanged, onPasteInput, onClearPlaintext, onClearAll, onMainModeChanged, onKeyModeChanged,
                        onInputRoleChanged, onMessageKeyChanged, onRandomizeKey, onCopy, onCopyOutput, onShowQr, onScan, onRefreshKey,
                        onOpenSetup, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    // ---- dialogs and sections of the main screen ----

    /** The QR code of cipher text (ALBERICH-CTQR1-...) with its letter count; share it as a PNG or close it. */
    public static final void CipherQrDialog(Bitmap bitmap, int letterCount, Function0 onShare, Function0 onDismiss, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-646021933);
        // The effect is keyed on the bitmap: a BitmapTransform with tag 0 is attached to each new
        // bitmap.
        Effects.DisposableEffect(bitmap, new BitmapTransform(bitmap, 0), composer);
        // Button labels use TextContent tag 14 together with their click callback, and the title
        // uses tag 13. The confirm slot calls onShare and the dismiss slot calls onDismiss. The
        // body shows the bitmap with the formatted letter count.
        Dialogs.alert(onDismiss, ComposableLambdas.remember(-1364811310, new TextContent(StringResources.stringResource(R.string.action_share, composer), 14, onShare), composer),
                null, ComposableLambdas.remember(-1364811311, new TextContent(StringResources.stringResource(R.string.action_close, composer), 14, onDismiss), composer),
                ComposableLambdas.remember(-1364811312, new TextContent(StringResources.stringResource(R.string.cipher_qr_title, composer), 13), composer),
                ComposableLambdas.remember(-1364811313, new BitmapContent(bitmap, StringResources.stringResource(R.string.cipher_qr_count, new Object[]{letterCount}, composer), null), composer),
                null, AppPalette.dialog, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** The key sheet as a QR code (ALBERICH-CBQR1|gzip|...) with the network and day, and the sheet as text. */
    public static final void KeySheetQrDialog(Bitmap bitmap, String meta, String sheetText, Function0 onShare, Function0 onDismiss, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1722853262);
        // Same bitmap effect as in CipherQrDialog, here with tag 1.
        Effects.DisposableEffect(bitmap, new BitmapTransform(bitmap, 1), composer);
        // The confirm button is labelled save PNG and calls onShare; the body gets both meta and
        // the sheet text instead of a letter count.
        Dialogs.alert(onDismiss, ComposableLambdas.remember(-1020640593, new TextContent(StringResources.stringResource(R.string.action_save_png, composer), 14, onShare), composer),
                null, ComposableLambdas.remember(-1020640594, new TextContent(StringResources.stringResource(R.string.action_close, composer), 14, onDismiss), composer),
                ComposableLambdas.remember(-1020640595, new TextContent(StringResources.stringResource(R.string.sheet_qr_title, composer), 13), composer),
                ComposableLambdas.remember(-1020640596, new BitmapContent(bitmap, meta, sheetText), composer),
                null, AppPalette.dialog, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }

    /**
     * Scanning a key sheet QR code: a scanned payload goes to onScanned (the import and the multi-part codes),
     * a payload typed or pasted instead goes to onImport.
     */
    public static final void KeySheetScanner(Function0 onDismiss, Function1 onImport, Function1 onScanned, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1167409651);
        // Title and hint come from resources. onScanned and onImport go to separate parameters of
        // the scanner dialog, and the remaining optional parameters are null.
        QrScanner.dialog(StringResources.stringResource(R.string.setup_import_title, composer), StringResources.stringResource(R.string.sheet_scan_hint, composer),
                null, onDismiss, onScanned, null, null, onImport, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** About the app: the manual (opened in the browser) and the modes. */
    public static final void AboutSheet(Function0 onDismiss, Function0 onOpenManual, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1306014406);
        // The confirm slot calls onOpenManual and the dismiss slot calls onDismiss; the body text
        // uses TextContent tag 15.
        Dialogs.alert(onDismiss, ComposableLambdas.remember(1452207927, new TextContent(StringResources.stringResource(R.string.action_manual, composer), 14, onOpenManual), composer),
                null, ComposableLambdas.remember(1452207928, new TextContent(StringResources.stringResource(R.string.action_close, composer), 14, onDismiss), composer),
                ComposableLambdas.remember(1452207929, new TextContent(StringResources.stringResource(R.string.about_title, composer), 13), composer),
                ComposableLambdas.remember(1452207930, new TextContent(StringResources.stringResource(R.string.about_text, composer), 15), composer),
                null, AppPalette.dialog, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }

    /**
     * The key networks (at most five): one card each, the active one selected; add, rename and delete; and the key
     * sheet of the active network: clear it, wipe all sheets, share it as text or as a QR code, copy it, and show the
     * time book's hardening.
     */
    public static final void NetworkSection(AlberichUiState state, Function1 onActivate, Function1 onAdd, Function1 onRename, Function0 onClearSheet,
            Function0 onWipeSheets, Function0 onDelete, Function0 onShareText, Function0 onShowQr, Function0 onCopyText,
            Function0 onShowHardening, Function1 networkName, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1044718839);
        // The new-name field's text is remembered across recompositions, starting empty. The add
        // and rename buttons both use it, and each empties it after passing it on.
        Object nameSlot = composer.rememberedValue();
        if (nameSlot == ComposerSentinels.EMPTY) {
            nameSlot = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(nameSlot);
        }
        MutableState nameState = (MutableState) nameSlot;
        openColumn(composer, Sizes.FILL_WIDTH, 8.0F);
        Texts.text(StringResources.stringResource(R.string.network_section_title, composer), null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L,
                null, 0L, 0, false, 0, 0, AppTheme.typography(composer).labelLarge, composer, 0, 0, 131002);
        // The network cards sit in one replace group, and each card in a keyed group on
        // network.id, so adding or removing a network keeps each remaining card's slots with its
        // own network.
        composer.startReplaceGroup(1917425514);
        for (Object item : state.networks) {
            KeyNetwork network = (KeyNetwork) item;
            composer.startKeyedGroup(1917425515, network.id);
            // networkName supplies the card's label. A card is selected when its id equals
            // activeNetworkId, compared null-aware, and a click passes that id to onActivate.
            CipherInputScreens.showSelectableCard((String) networkName.invoke(network), CipherInputScreens.equalsNullable(network.id, state.activeNetworkId),
                    new MainScreenAction(1, onActivate, network.id), Sizes.FILL_WIDTH, AppPalette.surfaceVariant, AppPalette.text, false, true, null, composer, 0, 448);
            composer.end(false);
        }
        composer.end(false);
        CipherInputScreens.showActionButton(StringResources.stringResource(R.string.network_name_label, composer), (String) nameState.getValue(),
                new StateSetter(nameState, 6), null, true, 1, 0, composer, 0, 72);
        openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        // Add and rename pass the trimmed field text, then empty the field; for example "  North "
        // arrives as "North".
        textButton(composer, -1586441611, R.string.network_add, new MainScreenAction(2, onAdd, nameState), true);
        textButton(composer, -1586441612, R.string.network_rename, new MainScreenAction(2, onRename, nameState), true);
        // Delete is enabled only while more than one network exists, so the last one cannot be
        // deleted from here.
        textButton(composer, -1586441613, R.string.network_delete, onDelete, state.networks.size() > 1);
        closeNode(composer);
        openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        textButton(composer, -1586441614, R.string.network_clear_sheet, onClearSheet, true);
        textButton(composer, -1586441615, R.string.network_wipe_sheets, onWipeSheets, true);
        closeNode(composer);
        // Share, QR and copy need state.keySheet; hardening needs state.timebook instead.
        boolean hasSheet = state.keySheet != null;
        openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        textButton(composer, -1586441616, R.string.network_share_qr, onShowQr, hasSheet);
        textButton(composer, -1586441617, R.string.action_share, onShareText, hasSheet);
        textButton(composer, -1586441618, R.string.action_copy, onCopyText, hasSheet);
        textButton(composer, -1586441619, R.string.network_hardening, onShowHardening, state.timebook != null);
        closeNode(composer);
        // Closes the outer column opened at the top, after the three button rows.
        closeNode(composer);
        // Same update-block pattern as CipherBody, rerunning NetworkSection with changed | 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (c, i) -> {
                NetworkSection(state, onActivate, onAdd, onRename, onClearSheet, onWipeSheets, onDelete, onShareText, onShowQr, onCopyText,
                        onShowHardening, networkName, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The members of a mesh Blitz network to choose from: one check box per contact of the radio, the chosen ones
     * (by name) in keys; onToggle gets the contact name, onDone closes the list.
     */
    public static final void MemberList(String title, List contacts, boolean enabled, Set keys, Function0 onDone, Function1 onToggle, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-286930779);
        openColumn(composer, Sizes.FILL_WIDTH, 6.0F);
        Texts.text(title, null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium,
                composer, 0, 0, 131002);
        // With no contacts, a caption says so; each branch uses its own replace-group key.
        if (contacts.isEmpty()) {
            composer.startReplaceGroup(2009160512);
            caption(composer, StringResources.stringResource(R.string.nkb_members_none, composer), AppTheme.colors(composer).onSurfaceVariant);
        } else {
            composer.startReplaceGroup(2009160513);
            for (Object item : contacts) {
                String name = ((ContactRecord) item).name;
                // The group is keyed by contact name, and keys also holds names. Two contacts with
                // the same name would share one key and show the same checked state.
                composer.startKeyedGroup(2009160514, name);
                openRow(composer, Sizes.FILL_WIDTH, 8.0F);
                // Checked when keys contains the name. MainScreenAction tag 3 calls onToggle with
                // the name and ignores the check box's new value, so onToggle decides whether the
                // name is added or removed.
                Checkboxes.checkbox(keys.contains(name), new MainScreenAction(3, onToggle, name), null, enabled, null, composer, 0);
                Texts.text(name, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                closeNode(composer);
                composer.end(false);
            }
        }
        composer.end(false);
        textButton(composer, 1716340015, R.string.action_ok, onDone, true);
        closeNode(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block is a ParamsLambda holding the same arguments, including changed.
            scope.updateBlock = new ParamsLambda(title, contacts, enabled, keys, onDone, onToggle, changed);
        }
    }

    /** While composed, the activity's window is secure: key material on screen stays out of screenshots and recents. */
    public static final void SecureScreen(int changed, Composer parentComposer) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1958201727);
        Context context = (Context) composer.consume(AndroidLocals.context);
        // The effect is keyed on the context. A new context disposes the old effect, which clears
        // the flag on the old window, before setting the flag on the new one.
        Effects.DisposableEffect(context, new SecureWindowEffect(context), composer);
        composer.endRestartGroup();
    }

    /** Sets FLAG_SECURE on the activity's window and clears it again when disposed. */
    static final class SecureWindowEffect implements Function1, DisposableEffectResult {
        /**
         * Kept so that both invoke and dispose reach the same window.
         */
        final Context context;

        SecureWindowEffect(Context context) {
            this.context = context;
        }

        @Override
        public Object invoke(Object scope) {
            // Only an Activity has a window to flag; with any other Context, neither invoke nor
            // dispose changes anything.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
            }
            // Returns itself as the DisposableEffectResult, so dispose runs on this same object
            // and removes the flag it set.
            return this;
        }

        @Override
        public void dispose() {
            // FLAG_SECURE is a single bit on the window, so clearing it here turns it off for the
            // whole window even if something else had also set it.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }
}
