/*
 * Composes the machine's mode card in a fixed order from one captured UI state plus flags and
 * callbacks. The order is the status line, the machine choice, then the key mode choice for the
 * traditional machine only. After that come the profile status, the key or role fields, a
 * not-ready warning, and the input field with its buttons. The output text and its buttons follow,
 * and a last row ends the card with the message key copy and setup buttons. The card stores
 * nothing itself; it reads its fields and hands every user action to a callback.
 */
package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the machine's mode card (renderModeStatus): the mode line, machine mode and key mode, the Blitz
 * key card, the message key and input role (message key modes) or the input role (simple mode), the input with
 * paste, scan and clear, and the output with copy, QR code, copying the message key, clear all and the setup.
 */
public final class ModeStatusContent implements Function2 {
    public final boolean modern;
    public final AlberichUiState uiState;
    public final Function0 onRefreshKey;
    public final boolean messageMode;
    public final Function1 onMessageKeyChanged;
    public final Function0 onRandomizeKey;
    public final Function1 onInputRoleChanged;
    public final boolean cipherInput;
    public final Function1 onPlaintextChanged;
    public final Function0 onClearAll;
    /**
     * When true, the status line gets a check mark appended.
     */
    public final boolean keyApplied;
    /**
     * When false, a caption in the danger color warns that the machine is not ready, shown just
     * above the input field.
     */
    public final boolean ready;
    public final Function0 onOpenSetup;
    public final String status;
    public final boolean traditionalMachine;
    public final Function1 onMainModeChanged;
    public final Function1 onKeyModeChanged;
    /**
     * This flag chooses between the message key fields and the plain role fields, and it also
     * gates the message key copy button.
     */
    public final boolean usesMessageKey;
    public final Function0 onClearPlaintext;
    public final Function2 onCopy;
    public final Context context;
    public final Function1 onPasteInput;
    public final Function0 onScan;
    public final Function0 onCopyOutput;
    public final Function0 onShowQr;

    public ModeStatusContent(boolean modern, AlberichUiState uiState, Function0 onRefreshKey, boolean messageMode, Function1 onMessageKeyChanged,
            Function0 onRandomizeKey, Function1 onInputRoleChanged, boolean cipherInput, Function1 onPlaintextChanged, Function0 onClearAll,
            boolean keyApplied, boolean ready, Function0 onOpenSetup, String status, boolean traditionalMachine, Function1 onMainModeChanged,
            Function1 onKeyModeChanged, boolean usesMessageKey, Function0 onClearPlaintext, Function2 onCopy, Context context,
            Function1 onPasteInput, Function0 onScan, Function0 onCopyOutput, Function0 onShowQr) {
        this.modern = modern;
        this.uiState = uiState;
        this.onRefreshKey = onRefreshKey;
        this.messageMode = messageMode;
        this.onMessageKeyChanged = onMessageKeyChanged;
        this.onRandomizeKey = onRandomizeKey;
        this.onInputRoleChanged = onInputRoleChanged;
        this.cipherInput = cipherInput;
        this.onPlaintextChanged = onPlaintextChanged;
        this.onClearAll = onClearAll;
        this.keyApplied = keyApplied;
        this.ready = ready;
        this.onOpenSetup = onOpenSetup;
        this.status = status;
        this.traditionalMachine = traditionalMachine;
        this.onMainModeChanged = onMainModeChanged;
        this.onKeyModeChanged = onKeyModeChanged;
        this.usesMessageKey = usesMessageKey;
        this.onClearPlaintext = onClearPlaintext;
        this.onCopy = onCopy;
        this.context = context;
        this.onPasteInput = onPasteInput;
        this.onScan = onScan;
        this.onCopyOutput = onCopyOutput;
        this.onShowQr = onShowQr;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        AlberichUiState state = uiState;
        // Example: a status of "Ready" with keyApplied set shows "Ready ✓" in amber.
        Texts.text(keyApplied ? status + " \u2713" : status, null, AppPalette.amber, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).labelMedium, composer, 0, 0, 131002);
        MainScreens.openRow(composer, Sizes.FILL_WIDTH, 8.0F);
        // Both machine cards share one callback, and ChoiceClick tags 13 and 14 tell them apart.
        // Each card is marked by its own flag, so traditionalMachine and modern are read
        // separately rather than as opposites.
        CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.mode_traditional, composer), traditionalMachine,
                new ChoiceClick(onMainModeChanged, 13), RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
        CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.mode_modern, composer), modern,
                new ChoiceClick(onMainModeChanged, 14), RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
        MainScreens.closeNode(composer);
        // Each conditional opens a replace group with a different key in each branch, even the
        // empty branch, because the end(false) that follows needs a group opened on either path.
        if (traditionalMachine) {
            composer.startReplaceGroup(-1319170525);
            MainScreens.openRow(composer, Sizes.FILL_WIDTH, 8.0F);
            // Simple is marked when messageMode is false and message is marked when it is true;
            // tags 15 and 16 go to onKeyModeChanged.
            CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.key_mode_simple, composer), !messageMode,
                    new ChoiceClick(onKeyModeChanged, 15), RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
            CipherInputScreens.showSelectableCard(StringResources.stringResource(R.string.key_mode_message, composer), messageMode,
                    new ChoiceClick(onKeyModeChanged, 16), RowWeights.weight(1.0F), AppPalette.accentDim, AppPalette.text, false, false, null, composer, 0, 448);
            MainScreens.closeNode(composer);
        } else {
            composer.startReplaceGroup(-1319170526);
        }
        composer.end(false);
        CipherInputScreens.renderProfileStatus(state, onRefreshKey, composer, 0);
        if (usesMessageKey) {
            composer.startReplaceGroup(-1319170527);
            CipherInputScreens.MessageInputFields(state, onMessageKeyChanged, onRandomizeKey, onInputRoleChanged, composer, 0);
        } else {
            composer.startReplaceGroup(-1319170528);
            CipherInputScreens.CipherInputFields(cipherInput, onInputRoleChanged, StringResources.stringResource(R.string.message_traffic_plain, composer),
                    StringResources.stringResource(R.string.message_traffic_cipher, composer), composer, 0);
        }
        composer.end(false);
        if (!ready) {
            composer.startReplaceGroup(-1319170529);
            MainScreens.caption(composer, StringResources.stringResource(R.string.machine_not_ready, composer), AppPalette.danger);
        } else {
            composer.startReplaceGroup(-1319170530);
        }
        composer.end(false);
        // The field label follows cipherInput, while the shown text always comes from
        // state.typedText.
        CipherInputScreens.showTextInput(StringResources.stringResource(cipherInput ? R.string.field_cipher : R.string.field_plaintext, composer),
                state.typedText, onPlaintextChanged, null, null, composer, 0, 24);
        MainScreens.openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        // Paste goes through a MainScreenAction of kind 0 that carries the context alongside
        // onPasteInput.
        MainScreens.textButton(composer, -1319170531, R.string.action_paste, new MainScreenAction(0, context, onPasteInput), true);
        MainScreens.textButton(composer, -1319170532, R.string.action_scan, onScan, true);
        // Clear is enabled only while the input holds at least one character.
        MainScreens.textButton(composer, -1319170533, R.string.action_clear, onClearPlaintext, state.typedText.length() > 0);
        MainScreens.closeNode(composer);
        // Locale.ROOT keeps the uppercasing free of locale-specific rules such as the Turkish
        // dotted i.
        Texts.text(StringResources.stringResource(R.string.output_label, composer).toUpperCase(java.util.Locale.ROOT), null, AppPalette.label, 0L,
                FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).labelMedium, composer, 0, 0, 131002);
        String output;
        long outputColor;
        // The output text and its color come from the error code. The message key error shows a
        // hint. The machine error shows its text, with null read as an empty string. Any other
        // code shows lastOutput, or an em dash when it is empty, in the surface color.
        if (state.errorCode == AlberichViewModel.ERROR_MESSAGE_KEY) {
            output = StringResources.stringResource(R.string.message_hint_need_key, composer);
            outputColor = AppPalette.danger;
        } else if (state.errorCode == AlberichViewModel.ERROR_MACHINE) {
            output = StringResources.stringResource(R.string.error_machine_setup, new Object[]{state.errorText == null ? "" : state.errorText}, composer);
            outputColor = AppPalette.danger;
        } else {
            output = state.lastOutput.isEmpty() ? "\u2014" : state.lastOutput;
            outputColor = AppTheme.colors(composer).onSurface;
        }
        Texts.text(output, null, outputColor, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyLarge,
                composer, 0, 0, 131070);
        // Copy and QR need a non-empty output and error code 0; for example, lastOutput "XYZ" with
        // any nonzero code leaves both disabled, while clear all stays enabled.
        boolean hasOutput = !state.lastOutput.isEmpty() && state.errorCode == 0;
        MainScreens.openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        MainScreens.textButton(composer, -1319170534, R.string.action_copy, onCopyOutput, hasOutput);
        MainScreens.textButton(composer, -1319170535, R.string.action_show_qr, onShowQr, hasOutput);
        MainScreens.textButton(composer, -1319170536, R.string.action_clear_all, onClearAll, true);
        MainScreens.closeNode(composer);
        MainScreens.openRow(composer, Sizes.FILL_WIDTH, 4.0F);
        // The copy button appears only when message keys are in use and the current key passes
        // isValidMessageKey; MainScreenAction kind 5 carries onCopy and that key.
        if (usesMessageKey && ViewModeChecks.isValidMessageKey(state.messageKey)) {
            composer.startReplaceGroup(-1319170537);
            MainScreens.textButton(composer, -1319170538, R.string.message_key_copy,
                    new MainScreenAction(5, onCopy, state.messageKey), true);
        } else {
            composer.startReplaceGroup(-1319170539);
        }
        composer.end(false);
        // Setup is always enabled and drawn as a filled button, and it ends the last row.
        MainScreens.filledButton(composer, -1319170540, R.string.action_setup, onOpenSetup, true, CipherInputScreens.defaultColors(composer));
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
