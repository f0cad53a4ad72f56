/*
 * Builds the export bottom sheet for a cipher machine setup in a composer-driven UI. The function
 * records which of its many arguments changed and skips its body when the change test says nothing
 * needs redrawing. Otherwise it assembles a plain-text summary of rotors, rings, notches,
 * plugboard, reflector wiring and key settings from the state. It keeps dialog flags, the selected
 * year and month and a typed key in remembered slots, builds the year and month picker options,
 * and hands all of it to an ExportContent block shown in a modal sheet. Confirmation, timer, note
 * and info dialogs are drawn after the sheet, and a restart scope re-runs the function with the
 * same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import com.norlalio.alberich.blitz.R;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so it is used through its methods and never instantiated; being
 * abstract, it cannot be created directly.
 */
public abstract class CipherScreens {

    // Shows the export sheet for the current machine setup, together with its confirmation,
    // timer, note and info dialogs.
    public static final void showExportSheet(AlberichUiState state, Action0 onDismissSheet, Action1 onDismiss,
            Action1 onCopy, Action0 onOpen, Action1 onShare, Action1 onSave, Action1 onReset, Action1 onEdit,
            Action1 onDelete, Action1 onRename, Action1 onClose, Action1 onSelect, Action0 onRefresh, Action0 onImport,
            Action0 onExport, Action1 onPick, Action0 onPrevious, Action0 onNext, Action1 onRemove, Action0 onClear,
            Action0 onUndo, Action0 onRedo, boolean showDetails, boolean allowEdit, String titleText,
            String subtitleText, Action0 onSwap, Action0 onRestore, boolean compactLayout, boolean expandedLayout,
            String hintText, boolean printEnabled, boolean shareEnabled, String labelText, TimeProfile timeProfile,
            Action1 onTimeChange, Action1 onDateChange, Action0 onTimeReset, Action2 onDateSelected,
            Action2 onRangeSelected, Action1 onConfirm, Action0 onApply, Action1 onCancel, Action0 onSkip,
            Action0 onRetry, Action0 onHelp, Action1 onRotorChange, Action1 onRingChange, Action1 onPlugChange,
            Action0 onOpenRotors, Action0 onOpenRings, Action0 onOpenPlugboard, Action0 onOpenReflector,
            Action0 onOpenNotches, Action0 onOpenSettings, KeyTimerInfo keyTimerInfo, Action0 onTimerConfirm,
            Action0 onTimerDismiss, String noteText, Action0 onNoteDismiss, Action1 onNote, Action2 onEntrySelected,
            String dateLabel, Action0 onDateDone, UiComposer composer, int changed) {
        // The cast requires the caller to pass a UiComposerImpl; any other UiComposer throws
        // ClassCastException here. The restart group opened on the next line is closed by
        // endRestartGroup near the end, on both the executing and the skipping path.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-614214059);
        // Collect which arguments changed since the last composition.
        int dirtyState = changed | (composerImpl.changedInstance(state) ? 4 : 2);
        boolean dismissChanged = composerImpl.changedInstance(onDismiss);
        // These two locals are reused further down when the onEntrySelected and dateLabel slots
        // are built, giving 256 or 128 and 2048 or 1024 there.
        int changedBit = 256;
        int dirtyDismiss = dirtyState | (dismissChanged ? 256 : 128);
        boolean copyChanged = composerImpl.changedInstance(onCopy);
        int unchangedBit = 1024;
        int dirtyCopy = dirtyDismiss | (copyChanged ? 2048 : 1024);
        int dirtyOpen = dirtyCopy | (composerImpl.changedInstance(onOpen) ? 16384 : 8192);
        int dirtyShare = dirtyOpen | (composerImpl.changedInstance(onShare) ? 131072 : 65536);
        int dirtySave = dirtyShare | (composerImpl.changedInstance(onSave) ? 1048576 : 524288);
        int dirtyReset = dirtySave | (composerImpl.changedInstance(onReset) ? 8388608 : 4194304);
        int dirtyEdit = dirtyReset | (composerImpl.changedInstance(onEdit) ? 67108864 : 33554432);
        // After onDelete the first word holds ten slots, the last using 536870912 or 268435456, so
        // the next callbacks start a fresh word at 4 or 2.
        int dirty = dirtyEdit | (composerImpl.changedInstance(onDelete) ? 536870912 : 268435456);
        int dirtyCallbacks = (composerImpl.changedInstance(onRename) ? 4 : 2)
                | (composerImpl.changedInstance(onClose) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128)
                | (composerImpl.changedInstance(onRefresh) ? 2048 : 1024)
                | (composerImpl.changedInstance(onImport) ? 16384 : 8192)
                | (composerImpl.changedInstance(onExport) ? 131072 : 65536)
                | (composerImpl.changedInstance(onPick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPrevious) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onNext) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRemove) ? 536870912 : 268435456);
        // The 0x180 preset sets both bits of the slot after onUndo, which is not queried, so that
        // slot never reads as unchanged-only.
        int dirtyFlags = 0x180 | (composerImpl.changedInstance(onClear) ? 4 : 2)
                | (composerImpl.changedInstance(onUndo) ? 32 : 16)
                | (composerImpl.changedBoolean(showDetails) ? 2048 : 1024)
                | (composerImpl.changedBoolean(allowEdit) ? 16384 : 8192)
                | (composerImpl.changed(titleText) ? 131072 : 65536)
                | (composerImpl.changed(subtitleText) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSwap) ? 8388608 : 4194304);
        int dirtyTexts = (composerImpl.changed(hintText) ? 32 : 16)
                | (composerImpl.changedBoolean(printEnabled) ? 256 : 128)
                | (composerImpl.changedBoolean(shareEnabled) ? 2048 : 1024)
                | (composerImpl.changed(labelText) ? 16384 : 8192)
                | (composerImpl.changedInt(timeProfile.ordinal()) ? 131072 : 65536)
                | (composerImpl.changedInstance(onTimeChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onDateChange) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTimeReset) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDateSelected) ? 536870912 : 268435456);
        // The 0x180000 preset fills the slot after onRetry in the same way as 0x180 does in the
        // flags word.
        int dirtyPickers = 0x180000 | (composerImpl.changedInstance(onRangeSelected) ? 4 : 2)
                | (composerImpl.changedInstance(onConfirm) ? 32 : 16)
                | (composerImpl.changedInstance(onApply) ? 256 : 128)
                | (composerImpl.changedInstance(onCancel) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSkip) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRetry) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRotorChange) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onRingChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onPlugChange) ? 536870912 : 268435456);
        int dirtyPanels = 0x230000 | (composerImpl.changedInstance(onOpenRotors) ? 4 : 2)
                | (composerImpl.changedInstance(onOpenRings) ? 32 : 16)
                | (composerImpl.changedInstance(onOpenPlugboard) ? 256 : 128)
                | (composerImpl.changedInstance(onOpenReflector) ? 2048 : 1024)
                | (composerImpl.changedInstance(onOpenNotches) ? 16384 : 8192)
                | (composerImpl.changedInstance(keyTimerInfo) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTimerConfirm) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTimerDismiss) ? 67108864 : 33554432)
                | (composerImpl.changed(noteText) ? 536870912 : 268435456);
        // Both bits of the onEntrySelected slot come from the locals defined near the top: 256
        // when it changed, 128 when not.
        int dirtyDialogs = (composerImpl.changedInstance(onNoteDismiss) ? 4 : 2)
                | (composerImpl.changedInstance(onNote) ? 32 : 16)
                | (!composerImpl.changedInstance(onEntrySelected) ? 128 : changedBit)
                | (composerImpl.changed(dateLabel) ? 2048 : unchangedBit)
                | (composerImpl.changedInstance(onDateDone) ? 16384 : 8192);
        // Skip the body when nothing relevant changed.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x12492493) != 306783378
                || (dirtyFlags & 0x492493) != 4793490 || (dirtyTexts & 0x12492491) != 306783376
                || (dirtyPickers & 0x12492493) != 306783378 || (dirtyPanels & 0x12492493) != 306783378
                || (dirtyDialogs & 0x2493) != 9362)) {
            // The context supplies the string resources and the configuration supplies the locales
            // used for month names below.
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Configuration configuration = (Configuration) composerImpl.consume(CompositionLocals.localConfiguration);
            // Each remembered slot is read with rememberedValue and holds ComposerCompanion.empty
            // until it is first filled, so these objects are created once and then reused on later
            // passes.
            Object checkSlot = composerImpl.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (checkSlot == empty) {
                checkSlot = new ValueChecks((byte) 13);
                composerImpl.updateRememberedValue(checkSlot);
            }
            Action1 confirmValueChange = (Action1) checkSlot;
            // The sheet may only rest in the Hidden or Expanded position; confirmValueChange is
            // the remembered ValueChecks instance from the slot above.
            SheetStateHolder sheetState = SheetStates.rememberState(
                    ArrayUtil.toSet(new SheetPosition[]{SheetPosition.Hidden, SheetPosition.Expanded}),
                    confirmValueChange, composerImpl, 196992, 24);
            StateHolder stateHolder = StateHolders.remember(composerImpl);
            // The labels are read from resources on every executed pass, so the export text
            // follows the current language of the context.
            ExportLabels labels = new ExportLabels(context.getString(R.string.export_rotors),
                    context.getString(R.string.export_rings),
                    context.getString(R.string.export_plugboard),
                    context.getString(R.string.export_ukwd),
                    context.getString(R.string.export_ewd),
                    context.getString(R.string.export_ukw_prefix),
                    context.getString(R.string.export_ew_prefix),
                    context.getString(R.string.export_ground),
                    context.getString(R.string.export_message_key),
                    context.getString(R.string.export_message_key_empty),
                    context.getString(R.string.export_modern_note),
                    context.getString(R.string.export_modern_auto),
                    context.getString(R.string.export_notches));
            String messageKey = state.messageKey;
            String startPosition = state.startPosition;
            String reflector = state.reflector;
            boolean modern = ModeUtil.isModern(state);
            boolean customReflector = ModeUtil.hasCustomReflector(state);
            // A custom reflector shows its stored name; otherwise the reflector code is turned
            // into a label by ReflectorNames.
            String reflectorLabel = customReflector ? state.customReflectorName : ReflectorNames.label(reflector);
            // Modern mode uses the EW prefix and the classic mode the UKW prefix in front of the
            // reflector label.
            String prefix = modern ? labels.ewPrefix : labels.ukwPrefix;
            String extraRotor = state.extraRotor;
            String leftRotor = state.leftRotor;
            String middleRotor = state.middleRotor;
            String rightRotor = state.rightRotor;
            // The rotor line is assembled in the order prefix, space, reflector label, then the
            // extra, left, middle and right rotors, each joined with a hyphen.
            StringBuilder rotorBuilder = TextBuilders.start(prefix, " ", reflectorLabel, "-", extraRotor);
            TextBuilders.appendAll(rotorBuilder, "-", leftRotor, "-", middleRotor);
            String rotorLine = TextBuilders.finish(rotorBuilder, "-", rightRotor);
            // The plugboard pairs from PlugboardFormat are joined with a single space between
            // them.
            String plugboardLine = CollectionJoins.joinToString(PlugboardFormat.pairs(state.plugboard), " ", null, null,
                    0, null, 62);
            // Plain-text summary of the machine settings for export.
            StringBuilder text = new StringBuilder(TextConcat.join(labels.rotors, ": ", rotorLine));
            text.append('\n');
            String rings = state.rings;
            text.append(new StringBuilder(labels.rings).append(": ").append(rings).toString());
            text.append('\n');
            // A notch line is added only in modern mode, only when notch settings exist and only
            // when NotchRules accepts the left, middle and right values together.
            if (modern) {
                NotchSettings notches = state.notches;
                if (notches != null) {
                    String rightNotch = notches.right;
                    String middleNotch = notches.middle;
                    String leftNotch = notches.left;
                    if (NotchRules.check(leftNotch, middleNotch, rightNotch).valid) {
                        // labels.notches is used as the format string, so its placeholders receive
                        // left, middle and right in that order.
                        Object[] notchArgs = Arrays.copyOf(new Object[]{leftNotch, middleNotch, rightNotch}, 3);
                        text.append(String.format(labels.notches, notchArgs));
                        text.append('\n');
                    }
                }
            }
            text.append(new StringBuilder(labels.plugboard).append(": ").append(plugboardLine).toString());
            text.append('\n');
            // The reflector wiring line appears only for the built-in reflector D; a custom
            // reflector skips it even if its code is also D.
            if (!customReflector && Equality.areEqual(reflector, "D")) {
                // The label switches between the EW and UKW wording by mode, while the wiring text
                // comes from the state's D wiring and notation.
                String wiringLabel = modern ? labels.ewd : labels.ukwd;
                String wiring = ReflectorNames.formatWiring(state.ukwdWiring, state.ukwdNotation);
                text.append(new StringBuilder(wiringLabel).append(": ").append(wiring).toString());
                text.append('\n');
            }
            boolean usesKey = ModeUtil.usesMessageKey(state);
            String messageKeyLabel = labels.messageKey;
            // With neither message-key mode nor modern mode, the start position is shown under the
            // message key label on a single line. Otherwise it is shown as the ground setting,
            // followed by the message key and the modern note where they apply.
            if (!usesKey && !modern) {
                text.append(new StringBuilder(messageKeyLabel).append(": ").append(startPosition).toString());
            } else {
                text.append(new StringBuilder(labels.ground).append(": ").append(startPosition).toString());
                text.append('\n');
                if (ModeUtil.usesMessageKey(state)) {
                    // An invalid or absent message key is replaced by the empty-key label instead
                    // of being printed raw.
                    if (ModeUtil.isValidMessageKey(messageKey)) {
                        text.append(new StringBuilder(messageKeyLabel).append(": ").append(messageKey).toString());
                    } else {
                        text.append(new StringBuilder(messageKeyLabel).append(": ").append(labels.messageKeyEmpty)
                                .toString());
                    }
                }
                if (modern) {
                    text.append(new StringBuilder(labels.modernNote).append(": ").append(labels.modernAuto)
                            .toString());
                }
            }
            // The finished text is handed to ExportContent below, which receives it as exportText.
            String exportText = text.toString();
            CodebookEntry codebookEntry = state.codebookEntry;
            SheetEntry sheetEntry = state.sheetEntry;
            Object keyTextSlot = composerImpl.rememberedValue();
            if (keyTextSlot == empty) {
                // keyText starts as null and is later updated through the LabelSlot effect
                // launched with its current value.
                keyTextSlot = StateFactory.create(null);
                composerImpl.updateRememberedValue(keyTextSlot);
            }
            ObservableState keyText = (ObservableState) keyTextSlot;
            Object removeSlot = composerImpl.rememberedValue();
            if (removeSlot == empty) {
                // The remove, picker, clear and info dialog flags each start false and live in
                // their own remembered slot, so they survive later passes of this function.
                removeSlot = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(removeSlot);
            }
            ObservableState showRemoveDialog = (ObservableState) removeSlot;
            Object pickerSlot = composerImpl.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(pickerSlot);
            }
            ObservableState showPicker = (ObservableState) pickerSlot;
            Object clearSlot = composerImpl.rememberedValue();
            if (clearSlot == empty) {
                clearSlot = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(clearSlot);
            }
            ObservableState showClearDialog = (ObservableState) clearSlot;
            boolean codebookMode;
            if (state.keyMode == KeyMode.Codebook) {
                codebookMode = true;
            } else {
                codebookMode = false;
            }
            CodebookEntry entry = state.codebookEntry;
            Object readySlot = composerImpl.rememberedValue();
            if (readySlot == empty) {
                // sheetReady starts true unless a codebook entry exists without a sheet entry; for
                // example codebookEntry set and sheetEntry null gives false.
                readySlot = StateFactory.create(sheetEntry != null || codebookEntry == null);
                composerImpl.updateRememberedValue(readySlot);
            }
            ObservableState sheetReady = (ObservableState) readySlot;
            String entryKey = state.entryKey;
            Boolean hasSheet = sheetEntry != null;
            Boolean hasCodebook = codebookEntry != null;
            // The state is treated as changed when its dirty slot is not 4 or when the composer
            // reports a new instance, and then the EntryStateSync below is rebuilt so it captures
            // the current state.
            int stateChanged = (dirty & 0xe) != 4 && !composerImpl.changedInstance(state) ? 0 : 1;
            Object entrySync = composerImpl.rememberedValue();
            if (stateChanged != 0 || entrySync == empty) {
                entrySync = new EntryStateSync(state, sheetReady, null, (byte) 0);
                composerImpl.updateRememberedValue(entrySync);
            }
            // The entry key and the two presence flags are passed with the sync action, so the
            // launched effect is tied to those three values.
            PickerScreens.launchWithKeys(entryKey, hasSheet, hasCodebook, (Action2) entrySync, composerImpl);
            Object infoSlot = composerImpl.rememberedValue();
            if (infoSlot == empty) {
                infoSlot = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(infoSlot);
            }
            ObservableState showInfoDialog = (ObservableState) infoSlot;
            boolean messageKeyMode = ModeUtil.usesMessageKey(state);
            // The key fields are shown in message-key mode and in modern mode.
            boolean showKeyFields = messageKeyMode || ModeUtil.isModern(state);
            Object calendarSlot = composerImpl.rememberedValue();
            if (calendarSlot == empty) {
                // The Calendar is taken once and remembered, so the year and month defaults
                // reflect the time of the first pass, not the current time.
                calendarSlot = Calendar.getInstance();
                composerImpl.updateRememberedValue(calendarSlot);
            }
            Calendar calendar = (Calendar) calendarSlot;
            Object yearStateSlot = composerImpl.rememberedValue();
            if (yearStateSlot == empty) {
                // Calendar field 1 is YEAR; field 2 below is MONTH, which is zero-based, so adding
                // 1 gives 1 for January through 12 for December.
                yearStateSlot = StateFactory.create(calendar.get(1));
                composerImpl.updateRememberedValue(yearStateSlot);
            }
            ObservableState selectedYear = (ObservableState) yearStateSlot;
            Object monthStateSlot = composerImpl.rememberedValue();
            if (monthStateSlot == empty) {
                monthStateSlot = StateFactory.create(calendar.get(2) + 1);
                composerImpl.updateRememberedValue(monthStateSlot);
            }
            ObservableState selectedMonth = (ObservableState) monthStateSlot;
            // Month names are rebuilt when the language tags of the configuration change, using
            // the first locale in the list.
            boolean localesChanged = composerImpl.changed(configuration.getLocales().toLanguageTags());
            Object monthSlot = composerImpl.rememberedValue();
            if (localesChanged || monthSlot == empty) {
                String[] months = new DateFormatSymbols(configuration.getLocales().get(0)).getMonths();
                // Some locales add a thirteenth, empty month name; keep only the first twelve.
                if (12 >= months.length) {
                    monthSlot = ArrayUtil.toList(months);
                } else {
                    List firstMonths = Arrays.asList(ArrayUtil.copyOfRange(months, 0, 12));
                    monthSlot = firstMonths;
                }
                composerImpl.updateRememberedValue(monthSlot);
            }
            List monthNames = (List) monthSlot;
            // The year list is rebuilt only when the remembered calendar counts as changed or on
            // the first pass.
            boolean calendarChanged = composerImpl.changed(calendar);
            Object yearSlot = composerImpl.rememberedValue();
            if (calendarChanged || yearSlot == empty) {
                int year = calendar.get(1);
                // The options span from one year before to three years after the calendar year, in
                // steps of 1.
                IntSteps years = new IntSpan(year - 1, year + 3, 1);
                ArrayList yearOptions = new ArrayList<>(CollectionUtil.sizeOrDefault(years, 10));
                yearSlot = yearOptions;
                Iterator yearIterator = years.iterator();
                while (true) {
                    IntStepIterator steps = (IntStepIterator) yearIterator;
                    if (!steps.hasNext()) {
                        break;
                    }
                    int value = steps.nextInt();
                    // Each year option pairs the year number with the same number as its display
                    // text.
                    yearOptions.add(Pairs.of(String.valueOf(value), String.valueOf(value)));
                }
                composerImpl.updateRememberedValue(yearSlot);
            }
            List yearItems = (List) yearSlot;
            // Month items are rebuilt on every executed pass from the remembered names, pairing
            // the 1-based number with the name.
            ArrayList monthItems = new ArrayList<>(CollectionUtil.sizeOrDefault(monthNames, 10));
            Iterator monthIterator = monthNames.iterator();
            int index = 0;
            while (monthIterator.hasNext()) {
                Object item = monthIterator.next();
                int number = index + 1;
                // This guard stops an index that has wrapped past Integer.MAX_VALUE; for a
                // twelve-item list it never fires.
                if (index < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                String monthName = (String) item;
                String monthNumber = String.valueOf(number);
                // Only the first character is title-cased, so a name such as "march" becomes
                // "March"; an empty name is kept unchanged.
                if (monthName.length() > 0) {
                    monthName = Chars.titlecase(monthName.charAt(0)) + monthName.substring(1);
                }
                monthItems.add(Pairs.of(monthNumber, monthName));
                index = number;
            }
            // The current key text is read here so the effect launched below is keyed on it and
            // runs again when it changes.
            String currentKeyText = (String) keyText.getValue();
            Object keyEffect = composerImpl.rememberedValue();
            if (keyEffect == empty) {
                keyEffect = new LabelSlot(keyText, null, (byte) 0);
                composerImpl.updateRememberedValue(keyEffect);
            }
            PickerScreens.launchWithKey(composerImpl, (Action2) keyEffect, currentKeyText);
            // The sheet is dismissed through onDismissSheet, and its content is an ExportContent
            // block remembered under a fixed key that receives the state, labels, flags, picker
            // items and callbacks built above.
            ModalSheet.show(onDismissSheet, null, sheetState, 0.0F, false, null, -67810000231202816L, 0L, 0L, null,
                    null, null,
                    ComposableLambdas.remember(-2070565453,
                    new ExportContent(stateHolder, state, codebookMode, messageKeyMode, onPick, printEnabled,
                    labelText, subtitleText, allowEdit, showDetails, onUndo, titleText, onRedo, onSwap, shareEnabled,
                    onRemove, onNext, onPrevious, hintText, onCancel, onDismiss, showKeyFields, onEdit, onShare,
                    onSave, onReset, onSelect, onRefresh, onClose, onDismissSheet, showPicker, timeProfile,
                    onTimeChange, showClearDialog, showRemoveDialog, onRotorChange, onRingChange, onPlugChange,
                    onOpenRotors, onOpenRings, onOpenPlugboard, onOpenReflector, onOpenNotches, onApply,
                    onOpenSettings, onNote, entry, calendar, dateLabel, monthNames, onDateDone, onRangeSelected,
                    onDateSelected, selectedYear, selectedMonth, monthItems, yearItems, sheetReady, onConfirm,
                    showInfoDialog, onSkip, onRetry, onHelp, onTimeReset, onDateChange, onCopy, onOpen, onDelete,
                    onRename, keyText, exportText, onEntrySelected, context, onImport, onExport), composerImpl),
                    composerImpl, 24582);
            // Each optional dialog sits in its own replace group, and the hidden branch opens and
            // closes an empty group of its own.
            if ((Boolean) showRemoveDialog.getValue()) {
                composerImpl.startReplaceGroup(-1440512968);
                Object dismissSlot = composerImpl.rememberedValue();
                ObservableState dialogState;
                if (dismissSlot == empty) {
                    // The dismiss action is remembered once and bound to the remove flag; the
                    // confirm button couples onRemove with that flag.
                    dismissSlot = new StateAction(dialogState = showRemoveDialog, (byte) 1);
                    composerImpl.updateRememberedValue(dismissSlot);
                } else {
                    dialogState = showRemoveDialog;
                }
                Action0 dismissAction = (Action0) dismissSlot;
                ComposableBlock confirmButton = ComposableLambdas.remember(-1816985496,
                        new ToggleAction(onRemove, dialogState, (byte) 0), composerImpl);
                ComposableBlock dismissButton = ComposableLambdas.remember(1268980390,
                        new ValueAction(dialogState, (byte) 2), composerImpl);
                // The dialog message is built from the current state by an ExportAction.
                ComposableBlock messageContent = ComposableLambdas.remember(1602961923,
                        new ExportAction(state, (byte) 0), composerImpl);
                ActionBars.showDialog(dismissAction, confirmButton, null, dismissButton,
                        DialogSlots.removeDialogHeader, messageContent, null, -67810000231202816L, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1439625779);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) showClearDialog.getValue()) {
                composerImpl.startReplaceGroup(-1439558943);
                Object dismissSlot = composerImpl.rememberedValue();
                ObservableState dialogState;
                if (dismissSlot == empty) {
                    // The clear dialog mirrors the remove dialog, with onClear as its confirm
                    // action and the clear flag as its state.
                    dismissSlot = new StateAction(dialogState = showClearDialog, (byte) 2);
                    composerImpl.updateRememberedValue(dismissSlot);
                } else {
                    dialogState = showClearDialog;
                }
                Action0 dismissAction = (Action0) dismissSlot;
                ComposableBlock confirmButton = ComposableLambdas.remember(-1681702177,
                        new ClearAction(onClear, dialogState, (byte) 0), composerImpl);
                ComposableBlock dismissButton = ComposableLambdas.remember(404080029,
                        new ValueAction(dialogState, (byte) 3), composerImpl);
                ComposableBlock messageContent = ComposableLambdas.remember(-762213958,
                        new ExportAction(state, (byte) 1), composerImpl);
                ActionBars.showDialog(dismissAction, confirmButton, null, dismissButton,
                        DialogSlots.clearDialogHeader, messageContent, null, -67810000231202816L, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1438680403);
                composerImpl.endReplaceGroup();
            }
            // The timer dialog is shown whenever keyTimerInfo is present, with no remembered flag
            // of its own.
            if (keyTimerInfo == null) {
                composerImpl.startReplaceGroup(-1438618869);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1438618868);
                ComposableBlock confirmButton = ComposableLambdas.remember(105385947,
                        new TimerAction(onTimerConfirm, (byte) 2), composerImpl);
                ComposableBlock dismissButton = ComposableLambdas.remember(-269826083,
                        new TimerAction(onTimerDismiss, (byte) 3), composerImpl);
                ComposableBlock messageContent = ComposableLambdas.remember(1314839520,
                        new ToggleAction(onNote, state, (byte) 1), composerImpl);
                // Shifting dirtyPanels right by 24 and masking with 0xe moves the onTimerDismiss
                // slot into the first-argument position; for example 67108864 >> 24 is 4, marking
                // it as changed.
                ActionBars.showDialog(onTimerDismiss, confirmButton, null, dismissButton,
                        DialogSlots.timerDialogHeader, messageContent, null, -67810000231202816L, 0L, 0L, 0L, null,
                        composerImpl, dirtyPanels >> 24 & 0xe | 0x1b0c30, 16020);
                composerImpl.endReplaceGroup();
            }
            // The note dialog is shown whenever noteText is non-null and has only a confirm
            // button, which calls onNoteDismiss.
            if (noteText != null) {
                composerImpl.startReplaceGroup(-1437303755);
                ComposableBlock confirmButton = ComposableLambdas.remember(-575482592,
                        new TimerAction(onNoteDismiss, (byte) 4), composerImpl);
                ComposableBlock messageContent = ComposableLambdas.remember(344005627,
                        new NoteAction(noteText, (byte) 2), composerImpl);
                // dirtyDialogs & 0xe forwards the onNoteDismiss slot, 4 or 2, as the change state
                // of the first argument.
                ActionBars.showDialog(onNoteDismiss, confirmButton, null, null, DialogSlots.noteDialogHeader,
                        messageContent, null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl,
                        dirtyDialogs & 0xe | 0x1b0030, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1436874963);
                composerImpl.endReplaceGroup();
            }
            // The info dialog uses fixed header and message blocks and a color built from a fixed
            // value, and is closed through the remembered action bound to showInfoDialog.
            if ((Boolean) showInfoDialog.getValue()) {
                composerImpl.startReplaceGroup(-1436805275);
                long infoColor = TriMap2.color(4279179050L);
                Object dismissSlot = composerImpl.rememberedValue();
                ObservableState dialogState;
                if (dismissSlot == empty) {
                    dismissSlot = new StateAction(dialogState = showInfoDialog, (byte) 3);
                    composerImpl.updateRememberedValue(dismissSlot);
                } else {
                    dialogState = showInfoDialog;
                }
                ActionBars.showDialog((Action0) dismissSlot,
                        ComposableLambdas.remember(530736993, new ValueAction(dialogState, (byte) 4), composerImpl),
                        null, null, DialogSlots.infoDialogHeader, DialogSlots.infoDialogMessage, null, infoColor, 0L,
                        0L, 0L, null, composerImpl, 102432822, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1435807571);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When no tracked argument changed, the previous output of this group is kept
            // unchanged.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope is given a
        // block that calls this function again with the same arguments and changed bits.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update(new ExportSheetRestart(state, onDismissSheet, onDismiss, onCopy, onOpen, onShare,
                    onSave, onReset, onEdit, onDelete, onRename, onClose, onSelect, onRefresh, onImport, onExport,
                    onPick, onPrevious, onNext, onRemove, onClear, onUndo, onRedo, showDetails, allowEdit, titleText,
                    subtitleText, onSwap, onRestore, compactLayout, expandedLayout, hintText, printEnabled,
                    shareEnabled, labelText, timeProfile, onTimeChange, onDateChange, onTimeReset, onDateSelected,
                    onRangeSelected, onConfirm, onApply, onCancel, onSkip, onRetry, onHelp, onRotorChange,
                    onRingChange, onPlugChange, onOpenRotors, onOpenRings, onOpenPlugboard, onOpenReflector,
                    onOpenNotches, onOpenSettings, keyTimerInfo, onTimerConfirm, onTimerDismiss, noteText,
                    onNoteDismiss, onNote, onEntrySelected, dateLabel, onDateDone, changed));
        }
    }

    /**
     * Unboxes the flag's value as a Boolean, so the state must hold a non-null Boolean; a null
     * value throws NullPointerException and any other type throws ClassCastException.
     */
    public static final boolean booleanValueOf(ObservableState flag) {
        return (Boolean) flag.getValue();
    }
}
