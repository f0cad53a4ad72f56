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
import java.util.Map;
import java.util.Objects;

public abstract class CipherInputScreens {
    public static final void renderSetupScreen(final AlberichUiState state, final NullaryFunction onBack, final UnaryFunction onRotorPositionNudge,
                                               final UnaryFunction onCodebookEntryClick, final NullaryFunction onSetupSave,
                                               final UnaryFunction onRotorModeSelected, final UnaryFunction onRingSettingChanged,
                                               final UnaryFunction onPlugboardChanged, final UnaryFunction onPlatformKeyChanged,
                                               final UnaryFunction onMessageKeyChanged, final UnaryFunction onEnigmaRotorSelected,
                                               final UnaryFunction onUkwChanged, final UnaryFunction onEntryWheelPositionChanged,
                                               final NullaryFunction onEnigmaRotorReset, final NullaryFunction onUkwReset,
                                               final NullaryFunction onEntryWheelReset, final UnaryFunction onReflectorChanged,
                                               final NullaryFunction onRotorOrderChanged, final NullaryFunction onGrundstellungRandomolize,
                                               final UnaryFunction onEnigmaPositionTypedImpl,
                                               final NullaryFunction onPinChanged, final NullaryFunction onBiometricClick,
                                               final NullaryFunction onAutoOpenComplete, final boolean isPinAutoOpen,
                                               final boolean isBioAutoOpen, final String selectionSetting, final String slotSetting,
                                               final NullaryFunction onButtonArray0Index4,
                                               final NullaryFunction onButtonArray1Index4, final boolean callbackStateC,
                                               final boolean callbackStateD, final String lambdaStringD, final boolean booleanStateC,
                                               final boolean booleanStateD, final String lambdaStringC, final KeyTimeProfile keyTimeProfileType,
                                               final UnaryFunction onPlatformProfileChanged, final UnaryFunction onMessageProfileChanged,
                                               final NullaryFunction onMessageTimePadZ, final ComposeFunction contentLambdaD,
                                               final ComposeFunction contentLambdaC, final UnaryFunction onButtonDate,
                                               final NullaryFunction onButtonArray1IndexOptional, final UnaryFunction onButtonArrayOptional,
                                               final NullaryFunction onButtonArray0Index1, final NullaryFunction onButtonArray0Index0,
                                               final NullaryFunction onButtonArray0IndexOptional, final UnaryFunction onButtonArray0Index2,
                                               final UnaryFunction onButtonArray0Index3, final UnaryFunction onButtonArray0Index5,
                                               final NullaryFunction onButtonTotpClick, final NullaryFunction onButtonExportClick,
                                               final NullaryFunction onButtonArray1Index1, final NullaryFunction onButtonArray1Index2,
                                               final NullaryFunction onButtonArray1Index3, final NullaryFunction onButtonArray1Index0,
                                               final KeyInfo keyInfoNav, final NullaryFunction onKeyInfoConfirm,
                                               final NullaryFunction onKeyInfoDismiss, final String stringStateA,
                                               final NullaryFunction onMessageDismiss, final UnaryFunction onKeyInfoAction,
                                               final ComposeFunction contentLambdaA, final String stringStateB,
                                               final NullaryFunction onButtonArray1Index5,
                                               final Composer composer, final int flags)
    {
        // The cast throws ClassCastException unless the composer is a ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through this method must reach the endRestartGroup below so that this group
        // is closed.
        composerImpl.startRestartGroup(-614214059);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = flags | (composerImpl.changedInstance(state) ? 4 : 2);
        dirty |= composerImpl.changedInstance(onRotorPositionNudge) ? 256 : 128;
        dirty |= composerImpl.changedInstance(onCodebookEntryClick) ? 2048 : 1024;
        dirty |= composerImpl.changedInstance(onSetupSave) ? 16384 : 8192;
        dirty |= composerImpl.changedInstance(onRotorModeSelected) ? 131072 : 65536;
        dirty |= composerImpl.changedInstance(onRingSettingChanged) ? 1048576 : 524288;
        dirty |= composerImpl.changedInstance(onPlugboardChanged) ? 8388608 : 4194304;
        dirty |= composerImpl.changedInstance(onPlatformKeyChanged) ? 67108864 : 33554432;
        dirty |= composerImpl.changedInstance(onMessageKeyChanged) ? 536870912 : 268435456;
        int dirty1 = (composerImpl.changedInstance(onEnigmaRotorSelected) ? 4 : 2)
                | (composerImpl.changedInstance(onUkwChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onEntryWheelPositionChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onEnigmaRotorReset) ? 2048 : 1024)
                | (composerImpl.changedInstance(onUkwReset) ? 16384 : 8192)
                | (composerImpl.changedInstance(onEntryWheelReset) ? 131072 : 65536)
                | (composerImpl.changedInstance(onReflectorChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRotorOrderChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onGrundstellungRandomolize) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onEnigmaPositionTypedImpl) ? 536870912 : 268435456);
        // 0x180 fills slot 2, which the chain leaves out, with the "2" bit, so that slot always
        // reads as unchanged in the skip test.
        int dirty2 = 0x180 | (composerImpl.changedInstance(onPinChanged) ? 4 : 2)
                | (composerImpl.changedInstance(onBiometricClick) ? 32 : 16)
                | (composerImpl.changed(isPinAutoOpen) ? 2048 : 1024)
                | (composerImpl.changed(isBioAutoOpen) ? 16384 : 8192)
                | (composerImpl.changed(selectionSetting) ? 131072 : 65536)
                | (composerImpl.changed(slotSetting) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onButtonArray0Index4) ? 8388608 : 4194304);
        // This chain starts at 32, so slot 0 holds no change bit. The dirty3 mask 0x12492491 drops
        // bit 1 to match, and its target drops it too.
        int dirty3 = (composerImpl.changed(lambdaStringD) ? 32 : 16)
                | (composerImpl.changed(booleanStateC) ? 256 : 128)
                | (composerImpl.changed(booleanStateD) ? 2048 : 1024)
                | (composerImpl.changed(lambdaStringC) ? 16384 : 8192)
                | (composerImpl.changed(keyTimeProfileType.ordinal()) ? 131072 : 65536)
                | (composerImpl.changedInstance(onPlatformProfileChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onMessageProfileChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMessageTimePadZ) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(contentLambdaD) ? 536870912 : 268435456);
        // 0x180000 sets the "2" bit (524288) of the slot the chain leaves out between 131072 and
        // 4194304, so that slot never forces execution.
        int dirty4 = 0x180000 | (composerImpl.changedInstance(contentLambdaC) ? 4 : 2)
                | (composerImpl.changedInstance(onButtonDate) ? 32 : 16)
                | (composerImpl.changedInstance(onButtonArray1IndexOptional) ? 256 : 128)
                | (composerImpl.changedInstance(onButtonArrayOptional) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray0Index1) ? 16384 : 8192)
                | (composerImpl.changedInstance(onButtonArray0Index0) ? 131072 : 65536)
                | (composerImpl.changedInstance(onButtonArray0Index2) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onButtonArray0Index3) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onButtonArray0Index5) ? 536870912 : 268435456);
        // 0x30000 sets the "2" bit (65536) of the slot the chain leaves out between 16384 and
        // 1048576.
        int dirty5 = 0x30000 | (composerImpl.changedInstance(onButtonTotpClick) ? 4 : 2)
                | (composerImpl.changedInstance(onButtonExportClick) ? 32 : 16)
                | (composerImpl.changedInstance(onButtonArray1Index1) ? 256 : 128)
                | (composerImpl.changedInstance(onButtonArray1Index2) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray1Index3) ? 16384 : 8192)
                | (composerImpl.changedInstance(keyInfoNav) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onKeyInfoConfirm) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onKeyInfoDismiss) ? 67108864 : 33554432)
                | (composerImpl.changed(stringStateA) ? 536870912 : 268435456);
        // The inverted test gives the same bits as the other lines: 256 when changed, 128 when
        // not.
        int dirty6 = (composerImpl.changedInstance(onMessageDismiss) ? 4 : 2)
                | (composerImpl.changedInstance(onKeyInfoAction) ? 32 : 16)
                | (!composerImpl.changedInstance(contentLambdaA) ? 128 : 256)
                | (composerImpl.changed(stringStateB) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray1Index5) ? 16384 : 8192);
        // Skip when every argument reads as unchanged and bit 0 of flags is clear. Each argument
        // owns a 3-bit slot in which 2 means unchanged and 4 means changed. Each mask keeps bit 0
        // plus the "2" bit of every slot, and the target has only those "2" bits set, so any
        // changed argument clears a bit and forces execution. For dirty6 with nothing changed:
        // 2|16|128|1024|8192 = 9362.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x492493) != 4793490
                || (dirty3 & 0x12492491) != 306783376 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378
                || (dirty6 & 0x2493) != 9362)) {

            Context context = (Context) composerImpl.consume(Locals.context);
            Configuration configuration = (Configuration) composerImpl.consume(Locals.configuration);
            boolean isDarkMode;
            // 2 & 1 is 0, so this branch is never taken and isDarkMode is always true.
            if ((2 & 1) != 0) {
                isDarkMode = false;
            } else {
                isDarkMode = true;
            }
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // rememberedValue reads the remembered slots in call order. Every remember step in
            // this method must run in the same order on every composition, or values get read back
            // into the wrong variables.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new CodebookSeed(19);
                composerImpl.updateRememberedValue(remembered);
            }
            // The seed action is created once and kept for as long as this slot stays in the
            // composition.
            UnaryFunction seedAction = (UnaryFunction) remembered;
            float circleShapePrimary = Dimens.base;
            float fA4 = Elevations.primary;
            // & binds tighter than |, so this is 6 | 0x180 = 390.
            int defaultsMask = 6 & 0xe | 0x180;
            float circleShapeCover = Elevations.secondary;
            Density density = (Density) composerImpl.consume(UiLocals.density);
            // The single | evaluates both changed() calls every time, so each one keeps its slot.
            // A short-circuit || would skip the second call whenever the first returns true.
            boolean changed = composerImpl.changed(density) | composerImpl.changed(fA4);
            remembered = composerImpl.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new DensityRule(density, fA4, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            NullaryFunction primaryRule = (NullaryFunction) remembered;
            boolean changed2 = composerImpl.changed(density) | composerImpl.changed(circleShapeCover);
            remembered = composerImpl.rememberedValue();
            if (changed2 || remembered == empty) {
                remembered = new DensityRule(density, circleShapeCover, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            NullaryFunction secondaryRule = (NullaryFunction) remembered;
            Object[] objArr = {isDarkMode, seedAction, Boolean.FALSE};
            OffsetRule offsetRule = new OffsetRule(29);
            StateRestorer restorer = new StateRestorer(isDarkMode, primaryRule, secondaryRule, seedAction);
            StateSaver saver = new StateSaver(8, offsetRule, restorer);
            // With defaultsMask 390, (390 & 0xe) ^ 6 is 0 and 390 & 6 is 6, so both tests are
            // false and changed(isDarkMode) is never called. The non-short-circuit | still runs
            // every other changed() call, so the slot order stays the same on each pass.
            boolean accessorSink = ((defaultsMask & 0xe ^ 6) > 4 && composerImpl.changed(isDarkMode) || (defaultsMask & 6) == 4)
                    | composerImpl.changed(primaryRule) | composerImpl.changed(secondaryRule) | composerImpl.changed(seedAction)
                    | composerImpl.changed(false);
            remembered = composerImpl.rememberedValue();
            if (accessorSink || remembered == empty) {
                remembered = new ScrollStateFactory(isDarkMode, primaryRule, secondaryRule, Visibility.Hidden, seedAction);
                composerImpl.updateRememberedValue(remembered);
            }
            // objArr is the input list for the saveable state: the saved value is discarded when
            // isDarkMode, seedAction or the constant false differ.
            ScrollState scrollState = (ScrollState) RememberUtils.rememberSaveable(objArr, saver, (NullaryFunction) remembered, composerImpl, 0);
            ScreenState screenState = ScreenStates.remember(composerImpl);
            // requireNonNull throws NullPointerException if any label string comes back null, so
            // export text is never built with a missing label.
            ExportLabels exportlabels = new ExportLabels(Objects.requireNonNull(context.getString(R.string.export_rotors)),
                    Objects.requireNonNull(context.getString(R.string.export_rings)),
                    Objects.requireNonNull(context.getString(R.string.export_plugboard)),
                    Objects.requireNonNull(context.getString(R.string.export_ukwd)),
                    Objects.requireNonNull(context.getString(R.string.export_ewd)),
                    Objects.requireNonNull(context.getString(R.string.export_ukw_prefix)),
                    Objects.requireNonNull(context.getString(R.string.export_ew_prefix)),
                    Objects.requireNonNull(context.getString(R.string.export_ground)),
                    Objects.requireNonNull(context.getString(R.string.export_message_key)),
                    Objects.requireNonNull(context.getString(R.string.export_message_key_empty)),
                    Objects.requireNonNull(context.getString(R.string.export_modern_note)),
                    Objects.requireNonNull(context.getString(R.string.export_modern_auto)),
                    Objects.requireNonNull(context.getString(R.string.export_notches)));

            String stPlatformKey = state.platformKey;
            String specificDate = state.specificDate;
            String enigmaProfileString = state.enigmaProfileString;
            boolean isModern = ViewModeChecks.isModern(state);
            boolean enigmaModeNow = ViewModeChecks.isCustomReflector(state);
            // With a custom reflector the raw plugboard string is shown; otherwise a display name
            // is derived from the profile string.
            String plugboardText = enigmaModeNow ? state.enigmaPlugboard : PlugboardUtils.displayName(enigmaProfileString);
            String profileLabel = isModern ? exportlabels.ewPrefix : exportlabels.ukwPrefix;
            String leadingRotor = state.leadingRotor;
            String rotorNumberA = state.rotorNumberA;
            String rotorNumberB = state.rotorNumberB;
            String rotorNumberC = state.rotorNumberC;
            StringBuilder summaryBuilder = new StringBuilder();
            // For example, with the label "L", plugboard "P" and rotors R, 1, 2, 3, the summary
            // reads "L P-R-1-2-3".
            summaryBuilder.append(profileLabel).append(" ").append(plugboardText).append("-").append(leadingRotor);
            summaryBuilder.append("-").append(rotorNumberA).append("-").append(rotorNumberB);
            summaryBuilder.append("-").append(rotorNumberC);
            String keyInfoSummary = summaryBuilder.toString();
            String codebookCodes = CollectionUtils.joinToString(CodebookParser.formatPairs(state.forcedRotorCount), " ", null, null, null, 62);
            StringBuilder exportBuilder = new StringBuilder();
            exportBuilder.append(exportlabels.rotors + ": " + keyInfoSummary).append('\n');
            String reversers = state.reflectorMatrix;
            exportBuilder.append(exportlabels.rings + ": " + reversers).append('\n');
            // The notches line is written only in modern mode, when deviceData is non-null and the
            // three notches pass validation.
            if (isModern) {
                CodebookEntry notches = state.deviceData;
                if (notches != null) {
                    String notchC = notches.notchC;
                    String notchB = notches.notchB;
                    String notchA = notches.notchA;
                    CodebookRegistry registry = CodebookRegistry.INSTANCE;
                    if (CodebookRegistry.validate(notchA, notchB, notchC).valid) {
                        Object[] objArr2 = {notchA, notchB, notchC};
                        exportBuilder.append(String.format(exportlabels.notches, Arrays.copyOf(objArr2, 3))).append('\n');
                    }
                }
            }
            exportBuilder.append(exportlabels.plugboard + ": " + codebookCodes).append('\n');
            // The wiring line appears only for profile "D" without a custom reflector. The label
            // depends on the mode.
            if (!enigmaModeNow && areEqual(enigmaProfileString, "D")) {
                String labelText = isModern ? exportlabels.ewd : exportlabels.ukwd;
                Map unused = PlugboardUtils.wirings;
                exportBuilder.append(labelText + ": " + PlugboardUtils.formatWiring(state.platformString, state.enigmaNotches)).append('\n');
            }
            // The ground line is written when a ground setting is used or in modern mode. The
            // message key then falls back to the "empty" label when stPlatformKey is not a valid
            // key.
            if (ViewModeChecks.usesGroundSetting(state) || isModern) {
                exportBuilder.append(exportlabels.ground + ": " + specificDate).append('\n');
                if (ViewModeChecks.usesGroundSetting(state)) {
                    if (ViewModeChecks.isValidKey(stPlatformKey)) {
                        exportBuilder.append(exportlabels.messageKey + ": " + stPlatformKey);
                    } else {
                        exportBuilder.append(exportlabels.messageKey + ": " + exportlabels.messageKeyEmpty);
                    }
                }
                if (isModern) {
                    exportBuilder.append(exportlabels.modernNote + ": " + exportlabels.modernAuto);
                }
            } else {
                // Otherwise specificDate is shown under the message-key label instead of the
                // ground label.
                exportBuilder.append(exportlabels.messageKey + ": " + specificDate);
            }
            String chunks = exportBuilder.toString();
            CalendarRule pickerOutput = state.pickerOutput;
            NetworkCodebook calendarInput = state.gapInput;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder msStateGap = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder showReflectorPickerState = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder showMessagePickerState = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerState = (ValueHolder) rememberedState;
            boolean modernCodebookMode = state.codebookMode == CodebookMode.Codebook;
            CalendarRule calendarRule = state.pickerOutput;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The initial value is true when gapInput exists or pickerOutput is null. It is
                // read only on the first composition, and later state changes do not reset it.
                rememberedState = ValueHolders.mutableState(calendarInput != null || pickerOutput == null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder gapFormStateGap = (ValueHolder) rememberedState;
            String inputTargetDate = state.targetDate;
            Boolean foundInDeviceData = calendarInput != null;
            Boolean calendarBoolUnknown = pickerOutput != null;
            boolean stateChanged = composerImpl.changedInstance(state);
            rememberedState = composerImpl.rememberedValue();
            // The lambda is rebuilt only when a different state instance arrives, so it never
            // holds on to an old state.
            if (stateChanged || rememberedState == empty) {
                rememberedState = new ChangeLambda(state, gapFormStateGap, null, 0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            // The launch restarts whenever targetDate or the presence of gapInput or pickerOutput
            // changes.
            KeySheetHost.launchWithKeys(inputTargetDate, foundInDeviceData, calendarBoolUnknown, (ComposeFunction) rememberedState, composerImpl);
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder editDialogState = (ValueHolder) rememberedState;
            boolean showDatePicker = ViewModeChecks.usesGroundSetting(state);
            boolean showDatePickerFlag = showDatePicker || ViewModeChecks.isModern(state);
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The Calendar is created once and kept. Later year and month values come from
                // this first instance, not from the current time.
                rememberedState = Calendar.getInstance();
                composerImpl.updateRememberedValue(rememberedState);
            }
            Calendar calendar = (Calendar) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so the +1 on the
                // next step gives months 1 to 12. Both values are taken only at the first
                // composition.
                rememberedState = ValueHolders.mutableState(calendar.get(1));
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerCurrentYear = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(calendar.get(2) + 1);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerCurrentStateMonth = (ValueHolder) rememberedState;
            // Month names are rebuilt only when the language tags of the configuration's locales
            // change.
            boolean localeString = composerImpl.changed(configuration.getLocales().toLanguageTags());
            rememberedState = composerImpl.rememberedValue();
            if (localeString || rememberedState == empty) {
                // DateFormatSymbols.getMonths returns 13 entries, and the last is empty for
                // 12-month calendars. Only the first 12 are kept.
                String[] months = new DateFormatSymbols(configuration.getLocales().get(0)).getMonths();
                months.getClass();
                if (12 < months.length) {
                    ArrayList<String> ret = new ArrayList<>(12);
                    int count = 0;
                    for (String element : months) {
                        ret.add(element);
                        count++;
                        if (count == 12) {
                            break;
                        }
                    }
                    rememberedState = ret;
                } else {
                    // With 12 or fewer names, the whole array is used as it is.
                    rememberedState = LongArrays.toList(months);
                }
                composerImpl.updateRememberedValue(rememberedState);
            }
            List monthStrings = (List) rememberedState;
            // calendar is always the same remembered instance, so the year list is in practice
            // built only once.
            boolean calMs = composerImpl.changed(calendar);
            rememberedState = composerImpl.rememberedValue();
            if (calMs || rememberedState == empty) {
                int currentYear = calendar.get(1);
                // The range is inclusive with step 1. For year Y it holds Y-1 through Y+3, which
                // is five entries.
                IntRange yearRange = new IntRangeImpl(currentYear - 1, currentYear + 3, 1);
                ArrayList<ProfileCodePair> yearPairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(yearRange));
                Iterator iterator = yearRange.iterator();
                while (((IntIterator) iterator).hasNext) {
                    int year = ((IntIterator) iterator).nextInt();
                    String stringValue = String.valueOf(year);
                    String yearLabel = String.valueOf(year);
                    yearPairs.add(new ProfileCodePair(stringValue, yearLabel));
                }
                composerImpl.updateRememberedValue(yearPairs);
                rememberedState = yearPairs;
            }
            List<ProfileCodePair> pickerYearPairs = (List) rememberedState;
            // Month pairs are rebuilt on every composition and numbered from "1". Only the first
            // character is title-cased, and an empty name is kept as it is.
            ArrayList monthPairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(monthStrings));
            Iterator<Object> iterator = monthStrings.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object monthEntry = iterator.next();
                int monthNumber = index + 1;
                // This guards against the int index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                String monthName = (String) monthEntry;
                String accC = String.valueOf(monthNumber);
                monthName.getClass();
                if (monthName.length() > 0) {
                    monthName = Preconditions.titlecase(monthName.charAt(0)) + monthName.substring(1);
                }
                monthPairs.add(new ProfileCodePair(accC, monthName));
                index = monthNumber;
            }
            String gapValue = (String) msStateGap.getValue();
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // This is remembered once for the lifetime of this slot. launchWithKey restarts
                // only when the value in msStateGap changes.
                rememberedState = new RecomposeLambda(msStateGap, null, 0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            KeySheetHost.launchWithKey(composerImpl, (ComposeFunction) rememberedState, gapValue);
            ScaffoldHost.scaffold(onBack, null, scrollState, 0.0f, false, null, Clock.current(), 0L, 0L, null, null, null,
                    ComposeRestarts.composableLambda(-2070565453, new SetupContent(screenState, state, modernCodebookMode, showDatePicker,
                            onReflectorChanged, booleanStateC, lambdaStringC, slotSetting, isBioAutoOpen, isPinAutoOpen,
                            onBiometricClick, selectionSetting, onAutoOpenComplete, onButtonArray0Index4, booleanStateD,
                            onEnigmaPositionTypedImpl, onGrundstellungRandomolize, onRotorOrderChanged, lambdaStringD,
                            onButtonArrayOptional, onRotorPositionNudge, showDatePickerFlag, onPlatformKeyChanged,
                            onRotorModeSelected, onRingSettingChanged, onPlugboardChanged, onEntryWheelPositionChanged,
                            onEnigmaRotorReset, onUkwChanged, onBack, showMessagePickerState, keyTimeProfileType,
                            onPlatformProfileChanged, pickerState, showReflectorPickerState, onButtonArray0Index2,
                            onButtonArray0Index3, onButtonArray0Index5, onButtonTotpClick, onButtonExportClick,
                            onButtonArray1Index1, onButtonArray1Index2, onButtonArray1Index3, onButtonArray1IndexOptional,
                            onButtonArray1Index0, onKeyInfoAction, calendarRule, calendar, stringStateB, monthStrings,
                            onButtonArray1Index5, contentLambdaC, contentLambdaD, pickerCurrentYear, pickerCurrentStateMonth,
                            monthPairs, pickerYearPairs, gapFormStateGap, onButtonDate, editDialogState,
                            onButtonArray0Index1, onButtonArray0Index0, onButtonArray0IndexOptional, onMessageTimePadZ,
                            onMessageProfileChanged, onCodebookEntryClick, onSetupSave, onMessageKeyChanged,
                            onEnigmaRotorSelected, msStateGap, chunks, contentLambdaA, context, onUkwReset,
                            onEntryWheelReset), composerImpl),
                    composerImpl, 1597446);

            ValueHolder dialogState = showReflectorPickerState;
            // Each dialog opens a replace group under its own key when shown. When it is hidden,
            // an empty group under the shared key keeps the group structure the same on both
            // paths.
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1440835864);
                long circleShapeValue = Clock.current();
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss lambda is created once and reused across compositions. It
                    // captures the holder, not its current value.
                    dismissAction = new StateLambda(dialogState, 1);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                NullaryFunction onDismiss = (NullaryFunction) dismissAction;
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-1816985496, new ArgLambda(1, onEnigmaPositionTypedImpl, dialogState), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(1268980390, new ContentLambda(dialogState, 2), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(1602961923, new ActionLambda(state, 0), composerImpl);
                ButtonHost.dialog(onDismiss, confirmContent, null, dismissContent, Icons.confirmResetIcon, textContent, null, circleShapeValue, 0L, 0L, 0L, null,
                        composerImpl, 102435894, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }
            dialogState = pickerState;
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1439881839);
                long circleShapeValue2 = Clock.current();
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(dialogState, 3);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                NullaryFunction onDismiss = (NullaryFunction) dismissAction;
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-1681702177, new CardLambda(onPinChanged, dialogState, 0), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(404080029, new ContentLambda(dialogState, 3), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(-762213958, new ActionLambda(state, 1), composerImpl);
                ButtonHost.dialog(onDismiss, confirmContent, null, dismissContent, Icons.confirmClearIcon, textContent, null, circleShapeValue2, 0L, 0L, 0L, null,
                        composerImpl, 102435894, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }

            // Both branches open a group under different keys, and the single endReplaceGroup
            // after the if closes whichever one was opened.
            if (keyInfoNav == null) {
                composerImpl.startReplaceGroup(-1438932341);
            } else {
                composerImpl.startReplaceGroup(-1438932340);
                long infoColor = Clock.current();
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(105385947, new SlotLambda(onKeyInfoConfirm, 2, (byte) 0), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(-269826083, new SlotLambda(onKeyInfoDismiss, 3, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(1314839520, new ArgLambda(2, onKeyInfoAction, state), composerImpl);
                // Shifting dirty5 right by 24 moves onKeyInfoDismiss's slot to bits 1 to 3, where
                // the dialog expects its first argument's change bits. For example, 67108864 >> 24
                // = 4 (changed) and 33554432 >> 24 = 2 (unchanged).
                ButtonHost.dialog(onKeyInfoDismiss, confirmContent, null, dismissContent, Icons.keyInfoIcon, textContent, null, infoColor, 0L, 0L, 0L, null,
                        composerImpl, dirty5 >> 24 & 0xE | 0x61B0C30, 16020);
            }
            composerImpl.endReplaceGroup();

            String mo = stringStateA;
            // The notice dialog is shown only while stringStateA is non-null. Dismissing it goes
            // through onMessageDismiss.
            if (mo != null) {
                composerImpl.startReplaceGroup(-1437626651);
                long messageColor = Clock.current();
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-575482592, new SlotLambda(onMessageDismiss, 4, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(344005627, new TextLambda(mo, 2), composerImpl);
                ButtonHost.dialog(onMessageDismiss, confirmContent, null, null, Icons.noticeIcon, textContent, null, messageColor, 0L, 0L, 0L, null,
                        composerImpl, dirty6 & 0xE | 0x61B0030, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }

            // Only the flag in editDialogState controls this dialog. The endReplaceGroup after the
            // if closes the group from either branch.
            boolean showFab = (Boolean) editDialogState.getValue();
            if (showFab) {
                composerImpl.startReplaceGroup(-1437128171);
                long fabColor = Colors.fromArgb(4279179050L);
                Object fabDismiss = composerImpl.rememberedValue();
                if (fabDismiss == empty) {
                    fabDismiss = new StateLambda(editDialogState, 4);
                    composerImpl.updateRememberedValue(fabDismiss);
                }
                ButtonHost.dialog((NullaryFunction) fabDismiss, ComposeRestarts.composableLambda(530736993, new ContentLambda(editDialogState, 4), composerImpl), null, null, Icons.infoIcon, Icons.infoTitle, null, fabColor, 0L, 0L,
                        0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(-1586914963);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls this method again with the same arguments, so
        // the screen can recompose on its own. A null scope means there is nothing to register.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SetupScreenUpdater(state, onBack, onRotorPositionNudge, onCodebookEntryClick, onSetupSave, onRotorModeSelected, onRingSettingChanged, onPlugboardChanged, onPlatformKeyChanged, onMessageKeyChanged,
                    onEnigmaRotorSelected, onUkwChanged, onEntryWheelPositionChanged, onEnigmaRotorReset, onUkwReset, onEntryWheelReset, onReflectorChanged, onRotorOrderChanged, onGrundstellungRandomolize,
                    onEnigmaPositionTypedImpl, onPinChanged, onBiometricClick, onAutoOpenComplete, isPinAutoOpen, isBioAutoOpen, selectionSetting, slotSetting, onButtonArray0Index4, onButtonArray1Index4, callbackStateC,
                    callbackStateD, lambdaStringD, booleanStateC, booleanStateD, lambdaStringC, keyTimeProfileType, onPlatformProfileChanged, onMessageProfileChanged, onMessageTimePadZ, contentLambdaD, contentLambdaC,
                    onButtonDate, onButtonArray1IndexOptional, onButtonArrayOptional, onButtonArray0Index1, onButtonArray0Index0, onButtonArray0IndexOptional, onButtonArray0Index2, onButtonArray0Index3,
                    onButtonArray0Index5, onButtonTotpClick, onButtonExportClick, onButtonArray1Index1, onButtonArray1Index2, onButtonArray1Index3, onButtonArray1Index0, keyInfoNav, onKeyInfoConfirm,
                    onKeyInfoDismiss, stringStateA, onMessageDismiss, onKeyInfoAction, contentLambdaA, stringStateB, onButtonArray1Index5, flags));
        }
    }

    /**
     * This unboxes the holder's value. It throws NullPointerException if the value is null and
     * ClassCastException if it is not a Boolean.
     */
    public static final boolean readFlag(ValueHolder holder) {
        return (Boolean) holder.getValue();
    }
}
