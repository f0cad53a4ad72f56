/*
 * Emits composable UI for setting up rotors and a plugboard and for showing setup notices. Each
 * function opens a restart group under a fixed key. Where it compares arguments, it folds
 * per-argument change bits into a flags int. It then either emits layout nodes or skips to the
 * group end, and finally stores a restart lambda that re-invokes it with the same arguments and
 * the caller's original flags. State lives in composer slots read back through rememberedValue,
 * where the empty marker signals first composition. Effects are keyed so they relaunch when their
 * keys change, and all output goes through the composer rather than return values.
 */
package unnamed;
import com.norlalio.alberich.blitz.R;
import java.util.List;

public abstract class CipherScreens {

    // --- Setup Month Banner ---

    public static final void SetupMonthBanner(String initiatorName, String operatorName, Function0 doneClick, Function0 homeClick, Composer rawComposer, int changedFlags) {
        // The composer is cast to its implementation type because the body reads fields such as
        // inserting and compoundKeyHash directly; another Composer implementation would throw
        // ClassCastException here.
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-494325786);
        // Each argument owns a small bit slot: 4 means the value differs from the last
        // composition, 2 that it is equal. initiatorName uses 4/2, operatorName 32/16, doneClick
        // 256/128 and homeClick 2048/1024, so an all-unchanged call contributes 2+16+128+1024 =
        // 1170.
        int changed = changedFlags | (composer.changed(initiatorName) ? 4 : 2) | (composer.changed(operatorName) ? 32 : 16) | (composer.changedInstance(doneClick) ? 256 : 128) | (composer.changedInstance(homeClick) ? 2048 : 1024);
        // (changed & 1171) != 1170 is false only when bit 0 is clear and every slot holds its
        // unchanged value; only then can the previous output be reused through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            // The modifiers wrap from the inside out: full width, then a border, then a
            // translucent fill, both on the same 12-unit rounded shape, then 10 units of padding
            // inside them.
            Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(BorderModifiers.border(SizeModifiers.fillMaxWidth, 1.0f, Color.withAlpha(0.45f, -1197213543825408L), Shapes.rounded(12.0f)), Color.withAlpha(0.1f, -1197213543825408L), Shapes.rounded(12.0f)), 10.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment()), Alignments.start, composer, 6);
            // Key hash, local map and materialized modifier are read before startReusableNode so
            // they describe this position and can be written onto the node afterwards.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier materializedMonthModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            // On first composition the composer is inserting and a new layout node is created; on
            // later passes the node at this position is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, materializedMonthModifier);
            // The two names go in as the first and second format arguments of the banner resource;
            // the text style comes from the theme consumed at this position.
            Texts.text(StringResources.stringResourceWithArgs(R.string.setup_month_banner, new Object[]{initiatorName, operatorName}, composer), null, -1197213543825408L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocals.localTheme)).typography.bodySmall, composer, 0, 0, 131066);
            // A row nested inside the column holds both buttons 8 units apart; being a second
            // node, it needs its own end call below.
            RowMeasurePolicy monthButtonsMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment()), Alignments.top, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
            Modifier materializedMonthButtonsModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, monthButtonsMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope2);
            NodeUpdates.setCompositeKeyHash(compositeKeyHash2, composer, NodeSetters.setKeyHash, composer);
            Updater.set(composer, NodeSetters.setModifier, materializedMonthButtonsModifier);
            // (changed >> 6) & 14 moves doneClick's 256/128 slot down to 4/2, the first-argument
            // position the button reads; homeClick uses >> 9 to do the same with 2048/1024.
            Buttons.textButton(doneClick, null, false, null, null, null, ComposableContent.doneButtonContent, composer, ((changed >> 6) & 14) | 0x30000000, 510);
            Buttons.textButton(homeClick, null, false, null, null, null, ComposableContent.homeButtonContent, composer, ((changed >> 9) & 14) | 0x30000000, 510);
            // The first end closes the button row and the second the column; dropping either
            // leaves the composer's group stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the lambda stored in block captures the raw changedFlags rather
        // than the folded value, so a restart recomputes change bits from scratch.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SetupLambda(initiatorName, operatorName, doneClick, homeClick, changedFlags, (byte) 4);
        }
    }

    // --- Rotor Entry Editor ---

    public static final void RotorEntryEditor(Rotor rotor, String operatorName, Function0 showHelp, Composer rawComposer, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-165597561);
        // Only rotor, compared by instance, and operatorName, compared by equality, are folded in;
        // showHelp's slot bits come only from the caller's changedFlags.
        int changed = changedFlags | (composer.changedInstance(rotor) ? 4 : 2) | (composer.changed(operatorName) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // Three remember slots are read in this fixed order on every pass: sheet state,
            // confirm flag, sheet letter. Adding or reordering a rememberedValue call shifts which
            // stored object each read returns.
            Object rememberedSheetState = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (rememberedSheetState == empty) {
                // The empty-marker check makes the null and false starting values apply only on
                // first composition; later passes get whatever was last written.
                rememberedSheetState = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSheetState);
            }
            MutableState letterSheetState = (MutableState) rememberedSheetState;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState showRandomConfirm = (MutableState) rememberedConfirm;
            Object rememberedSheetLetter = composer.rememberedValue();
            if (rememberedSheetLetter == empty) {
                rememberedSheetLetter = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSheetLetter);
            }
            MutableState letterSheetLetter = (MutableState) rememberedSheetLetter;
            String name = rotor.name;
            Boolean showConfirm = (Boolean) showRandomConfirm.getValue();
            // (changed & 14) == 4 means the caller already reported rotor as changed; otherwise
            // changedInstance compares it with the stored instance. Either way a new rotor
            // rebuilds the effect so it captures that rotor.
            boolean changedKey1 = (changed & 14) == 4 || composer.changedInstance(rotor);
            Object confirmEffect = composer.rememberedValue();
            if (changedKey1 || confirmEffect == empty) {
                confirmEffect = new RotorConfirmEffect(showRandomConfirm, rotor, letterSheetLetter, letterSheetState, null);
                composer.updateRememberedValue(confirmEffect);
            }
            // Keyed on the rotor's name and the current confirm flag, so toggling
            // showRandomConfirm or switching to a rotor with another name cancels and relaunches
            // the effect; it holds all three states.
            Effects.launchedEffect2(name, showConfirm, (Function2) confirmEffect, composer);

            // The dispose callback is built once and keyed on the constant Unit value, so it
            // starts on entry and is disposed only when the editor leaves composition; it holds
            // the sheet state.
            Object sheetDisposeEffect = composer.rememberedValue();
            if (sheetDisposeEffect == empty) {
                sheetDisposeEffect = new StateResetLambda(letterSheetState, (byte) 0);
                composer.updateRememberedValue(sheetDisposeEffect);
            }
            Effects.disposableEffect(UnitValue.INSTANCE, (Function1) sheetDisposeEffect, composer);
            ScreenEffects.install(0, composer);

            // Three content lambdas are remembered under fixed keys and handed to the dialog: one
            // holding the confirm flag, one holding showHelp, and one holding operatorName plus
            // all three states.
            ComposableLambda rotorDetailsContent = ComposableLambdas.rememberComposableLambda(-1516732097, new StateContentLambda(showRandomConfirm, (byte) 5), composer);
            ComposableLambda actionsContent = ComposableLambdas.rememberComposableLambda(727826301, new CallbackContentLambda(showHelp, (byte) 5), composer);
            ComposableLambda topBarContent = ComposableLambdas.rememberComposableLambda(-200303398, new SetupLambda(operatorName, letterSheetLetter, letterSheetState, showRandomConfirm, (byte) 0), composer);
            // showHelp is passed as the dialog's first callback as well as being captured in the
            // actions content.
            Dialogs.alertDialog(showHelp, rotorDetailsContent, null, actionsContent, ComposableContent.rotorEditorTitle, topBarContent, null, -63568011356798976L, 0L, 0L, 0L, null, composer, 1772598, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RotorEditorRestart(rotor, operatorName, showHelp, changedFlags);
        }
    }

    // --- Rotor Selector Row ---

    public static final void RotorSelector(String label, String selectedName, Function1 onRotorSelected, Modifier modifier, Function0 onClear, Composer rawComposer, int changedFlags, int defaultMask) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(355477220);
        // Slots here: label 4/2, selectedName 32/16, onRotorSelected 256/128.
        int changedArgs = changedFlags | (composer.changed(label) ? 4 : 2) | (composer.changed(selectedName) ? 32 : 16) | (composer.changedInstance(onRotorSelected) ? 256 : 128);
        // 3072 fills the modifier's slot unconditionally, so the modifier is never compared with
        // its previous value.
        int changedWithModifier = changedArgs | 3072;
        // Bit 32 of defaultMask marks onClear as omitted. When it is set, onClear's slot is filled
        // with constant bits instead of a changedInstance check, and the callback becomes null
        // inside the body.
        int clearDefault = defaultMask & 32;
        int changed;
        Function0 clearCallback;
        if (clearDefault != 0) {
            // 199680 = 3072 + 196608: the fixed modifier slot plus a fixed value for onClear's
            // slot.
            changed = changedArgs | 199680;
            clearCallback = onClear;
        } else {
            clearCallback = onClear;
            // An explicitly passed onClear is compared by instance, giving 131072 when it changed
            // and 65536 when not.
            changed = changedWithModifier | (composer.changedInstance(onClear) ? 131072 : 65536);
        }
        Modifier resultModifier;
        // The body is skipped only when the masked flags equal 74898 exactly; for example, a
        // changed selectedName sets 32 instead of 16, and since 32 lies outside the mask the
        // masked value loses 16 and the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 74899) != 74898)) {
            if (clearDefault != 0) {
                // A defaulted onClear becomes null here, and that null is what the focus handler
                // and restart lambda capture.
                clearCallback = null;
            }
            Object rememberedFieldValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (rememberedFieldValue == empty) {
                // The field is seeded from selectedName only on first composition; later name
                // changes can reach it only through the sync effect below, which holds the field
                // state.
                rememberedFieldValue = States.mutableStateOf(new TextFieldValue(selectedName, 0L, 6));
                composer.updateRememberedValue(rememberedFieldValue);
            }
            MutableState fieldValueState = (MutableState) rememberedFieldValue;
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState rotorExpanded = (MutableState) rememberedExpanded;
            // (changed & 112) == 32 tests selectedName's slot for its changed value; when true,
            // the effect is rebuilt to capture the new name.
            boolean changedSelected = (changed & 112) == 32;
            Object syncEffect = composer.rememberedValue();
            if (changedSelected || syncEffect == empty) {
                syncEffect = new TextSyncEffect(selectedName, rotorExpanded, fieldValueState, null, (byte) 3);
                composer.updateRememberedValue(syncEffect);
            }
            // Keyed on selectedName, so each new selected name relaunches the sync effect with the
            // expanded flag and field state.
            Effects.launchedEffect(composer, (Function2) syncEffect, selectedName);
            TextFieldValue tfv = (TextFieldValue) fieldValueState.getValue();
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // 458752 masks onClear's slot and 131072 is its changed value, so a new onClear
            // instance rebuilds the focus handler.
            boolean changedEvent = (changed & 458752) == 131072;
            Object focusHandler = composer.rememberedValue();
            if (changedEvent || focusHandler == empty) {
                // The focus handler holds the clear callback, which may be null, together with the
                // expanded flag.
                focusHandler = new FocusChangeLambda(clearCallback, rotorExpanded, (byte) 0);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier rotorModifier = FocusModifiers.onFocusChanged(fillWidth, (Function1) focusHandler);
            TextStyle fieldTextStyle = TextStyle.copyDefault(((Theme) composer.consume(ThemeLocals.localTheme)).typography.bodyLarge, 0L, 0L, null, FontWeights.bold, 0L, 0, 0L, null, 16777183);
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 126);
            TextFieldColors fieldColors = createLabelStyle(0L, composer, 1);
            RoundedShape rotorShape = Shapes.rounded(16.0f);
            // 896 masks onRotorSelected's slot and 256 is its changed value, so a new selection
            // callback rebuilds the value handler.
            boolean changedEvent1 = (changed & 896) == 256;
            Object valueHandler = composer.rememberedValue();
            if (changedEvent1 || valueHandler == empty) {
                // Edits go through this handler, which holds both the caller's callback and the
                // field state; the field shows only what that state holds, so typed text appears
                // only if the handler writes it back.
                valueHandler = new ValueChangeLambda(onRotorSelected, fieldValueState, (byte) 0);
                composer.updateRememberedValue(valueHandler);
            }
            // The label is drawn by a remembered content lambda holding the label text; the field
            // uses the focus-aware modifier, bold style, rounded shape and colors built above.
            TextFields.outlinedTextField(tfv, (Function1) valueHandler, rotorModifier, false, false, fieldTextStyle, ComposableLambdas.rememberComposableLambda(-344383362, new StringContentLambda(label, (byte) 7), composer), null, null, keyboardOptions, null, 0, 2, rotorShape, fieldColors, composer, 1572864, 818085888, 1408920);
            // After the body runs, the restart lambda gets the empty Modifier; a skipped pass
            // forwards the caller's modifier unchanged.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RotorSelectorRestart(label, selectedName, onRotorSelected, resultModifier, clearCallback, changedFlags, defaultMask);
        }
    }

    // --- Rotor Details ---

    public static final void RotorDetails(Modifier rotorModifier, ComposableLambda labelPairsContent, Composer rawComposer, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-519696330);
        // Only rotorModifier is compared; labelPairsContent's slot comes from changedFlags alone.
        // With mask 19 the body is skipped when bit 0 is clear and the masked value is 18.
        int changed = (composer.changed(rotorModifier) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The caller's modifier comes first, then full width, a 1-unit border on a 24-unit
            // rounded shape, then 16 units of inner padding, so the caller's modifiers apply
            // outermost.
            Modifier rotorBorderModifier = PaddingModifiers.padding(BorderModifiers.border(rotorModifier.then(SizeModifiers.fillMaxWidth), 1.0f, -57630536897658880L, Shapes.rounded(24.0f)), 16.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment()), Alignments.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier rotorDetailsModifier = ModifierMaterializer.materialize(composer, rotorBorderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, rotorDetailsModifier);
            // The content lambda runs inside the column node, so what it emits becomes children
            // spaced 12 units apart.
            labelPairsContent.invoke(composer, Integer.valueOf(6));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestartLambda(rotorModifier, labelPairsContent, changedFlags, (byte) 0);
        }
    }

    // --- Plugboard Summary ---

    public static final void PlugboardSummary(String pairs, Composer rawComposer, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(839458260);
        int changed = changedFlags | (composer.changed(pairs) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // pairs is reparsed on every pass through the body; the list size drives the count
            // text and picks between the empty message and the flow row.
            List pairList = PlugboardParser.parsePairs(pairs);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment()), Alignments.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier plugboardSummaryModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, plugboardSummaryModifier);
            // The count resource gets the number of parsed pairs; for example, three parsed pairs
            // give the argument 3.
            String countText = StringResources.stringResourceWithArgs(R.string.rotor_plugboard_count, new Object[]{Integer.valueOf(pairList.size())}, composer);
            CompositionLocal theme = ThemeLocals.localTheme;
            TextStyle countStyle = ((Theme) composer.consume(theme)).typography.labelMedium;
            Texts.text(countText, null, ((Theme) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            // The two branches open replace groups under different keys, so when the list goes
            // from empty to non-empty or back, the composer drops the other branch's content
            // instead of mismatching it.
            if (pairList.isEmpty()) {
                composer.startReplaceGroup(1282022142);
                String emptyText = StringResources.stringResource(R.string.rotor_plugboard_empty, composer);
                TextStyle emptyStyle = ((Theme) composer.consume(theme)).typography.bodySmall;
                Texts.text(emptyText, null, ((Theme) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 130938);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1282315929);
                // Both flow arrangements use 6 units of spacing; the items come from a remembered
                // content lambda holding the parsed list.
                FlowLayouts.flowRow(null, new SpacedArrangement(6.0f, new SpacingAlignment()), new SpacedArrangement(6.0f, new SpacingAlignment()), null, 0, 0, ComposableLambdas.rememberComposableLambda(-830552267, new PairListContent(pairList, (byte) 0), composer), composer, 1573296);
                composer.end(false);
            }
            // Closes the column opened above, after whichever branch ran.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StringContentLambda(pairs, changedFlags, (byte) 10);
        }
    }

    // --- Policy Info ---

    public static final void PolicyInfo(Function0 showDialog, Composer rawComposer, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-518710265);
        // No argument is compared here, so the decision to run or skip rests entirely on the
        // caller's flags, checked against mask 3.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The whole full-width row is clickable and calls showDialog directly; the row keeps
            // no state of its own.
            Modifier clickableCard = ClickableModifiers.clickable(SizeModifiers.fillMaxWidth, false, null, showDialog, 15);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment()), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier policyCardModifier = ModifierMaterializer.materialize(composer, clickableCard);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, policyCardModifier);
            // The same string resource serves as the icon's content description and as the visible
            // italic text beside it.
            Icons.icon(IconVectors.info(), StringResources.stringResource(R.string.setup_policy_info_summary, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), -56086122492592128L, composer, 384, 0);
            Texts.text(StringResources.stringResource(R.string.setup_policy_info_summary, composer), null, -56086122492592128L, 0L, FontStyles.italic, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocals.localTheme)).typography.labelMedium, composer, 1572864, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallbackContentLambda(showDialog, changedFlags, (byte) 7);
        }
    }

    // --- Policy Info Dialog ---

    public static final void PolicyInfoDialog(int changedFlags, Composer rawComposer) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1997666810);
        // No argument is compared here either; only the caller's flags feed this check.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            Object rememberedDialogState = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (rememberedDialogState == empty) {
                rememberedDialogState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialogState);
            }
            // Dialog visibility is owned here: the flag starts false in a composer slot and no
            // caller can open or close it.
            MutableState showPolicyDialog = (MutableState) rememberedDialogState;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Object onClickListener = composer.rememberedValue();
            if (onClickListener == empty) {
                // The click lambda is created once and holds the flag; the dismiss lambda below
                // holds the same flag, so both act on one state.
                onClickListener = new StateToggleLambda(showPolicyDialog, (byte) 27);
                composer.updateRememberedValue(onClickListener);
            }
            Modifier clickableCard = ClickableModifiers.clickable(fillWidth, false, null, (Function0) onClickListener, 15);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment()), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier policyCardModifier = ModifierMaterializer.materialize(composer, clickableCard);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, policyCardModifier);
            Icons.icon(IconVectors.info(), StringResources.stringResource(R.string.setup_policy_info_summary, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), -56086122492592128L, composer, 384, 0);
            Texts.text(StringResources.stringResource(R.string.setup_policy_info_summary, composer), null, -56086122492592128L, 0L, FontStyles.italic, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocals.localTheme)).typography.labelMedium, composer, 1572864, 0, 131002);
            // The row node ends before the flag is checked, so the dialog is emitted after the row
            // rather than inside it.
            composer.end(true);
            // Reading the flag here ties this scope to it, so a change recomposes the function and
            // adds or removes the dialog.
            if ((Boolean) showPolicyDialog.getValue()) {
                composer.startReplaceGroup(1425879137);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateToggleLambda(showPolicyDialog, (byte) 28);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Function0) onDismiss, ComposableLambdas.rememberComposableLambda(-908573945, new StateContentLambda(showPolicyDialog, (byte) 9), composer), null, null, ComposableContent.policyDialogTitle, ComposableContent.policyDialogText, null, -67810000231202816L, 0L, 0L, 0L, null, composer, 102432822, 16028);
                composer.end(false);
            } else {
                // The empty replace group keeps a group at this position in both cases, so
                // flipping the flag swaps one group for another.
                composer.startReplaceGroup(1426660616);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only changedFlags is captured because the function takes no other argument.
            endRestartGroup.block = new IntRestartLambda(changedFlags);
        }
    }

    // --- Rotor Letter Display ---

    public static final void RotorLetterDisplay(RotorWindow letter, Composer rawComposer, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(1730234054);
        // The letter argument is compared by equality, not by instance.
        int changed = changedFlags | (composer.changed(letter) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // previousLetter is seeded from the first letter seen and is never written in this
            // body; the step effect below receives it.
            Object rememberedLetter = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (rememberedLetter == empty) {
                rememberedLetter = States.mutableStateOf(letter.letter);
                composer.updateRememberedValue(rememberedLetter);
            }
            MutableState previousLetter = (MutableState) rememberedLetter;
            char newLetter = letter.letter;
            // For example, a stored 'A' and an incoming 'B' give letterChanged true; equal letters
            // give false.
            boolean letterChanged = newLetter != ((Character) previousLetter.getValue()).charValue();
            Character letterKey = newLetter;
            // The non-short-circuit | makes changedBoolean run on every pass, keeping slot reads
            // in a stable order; the effect is rebuilt when the flag flips or the letter argument
            // changed.
            boolean changedEvent1 = composer.changedBoolean(letterChanged) | (changed & 14) == 4;
            Object stepEffect = composer.rememberedValue();
            if (changedEvent1 || stepEffect == empty) {
                stepEffect = new RotorStepEffect(letterChanged, letter, previousLetter, null);
                composer.updateRememberedValue(stepEffect);
            }
            // Keyed on the current character, so each new letter relaunches the step effect.
            Effects.launchedEffect(composer, (Function2) stepEffect, letterKey);

            // The target is 24 while letterChanged is true and 0 otherwise. So 'A' to 'B' slides
            // the window toward 24 and back only once previousLetter matches the current letter
            // again.
            AnimationState stepOffset = Animations.animateAsState(letterChanged ? 24.0f : 0.0f, null, "rotorStep", composer, 22);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, currentCompositionLocalScope);
            Updater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.commitKeyHash(composer);
            Updater.set(composer, NodeSetters.setModifier, materializedModifier);
            String label = letter.label;
            CompositionLocal theme = ThemeLocals.localTheme;
            TextStyle labelStyle = ((Theme) composer.consume(theme)).typography.labelSmall;
            Texts.text(label, null, ((Theme) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The animated value is read on each pass and shifts the 56-unit window by that
            // amount.
            Modifier visibleWindowModifier = OffsetModifiers.offset(SizeModifiers.size(modifier, 56.0f), ((Number) stepOffset.getValue()).floatValue());
            List gradientColors = ListUtils.listOf(new Color[]{new Color(-51978961231544320L), new Color(-63568011356798976L)});
            // The gradient background is drawn on a 12-unit rounded shape, and a 2-unit border
            // follows the same shape.
            Modifier rotorDisplayModifier = BorderModifiers.border(BackgroundModifiers.brushBackground(visibleWindowModifier, new LinearGradientBrush(gradientColors, 0L, 2139095040L), Shapes.rounded(12.0f)), 2.0f, -1197213543825408L, Shapes.rounded(12.0f));
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int boxCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxCurrentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, rotorDisplayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, boxMeasurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, boxCurrentCompositionLocalScope);
            NodeUpdates.setCompositeKeyHash(boxCompositeKeyHash, composer, NodeSetters.setKeyHash, composer);
            Updater.set(composer, NodeSetters.setModifier, boxModifier);
            String symbol = letter.symbol;
            long symbolSize = TextUnits.sp(20);
            FontWeight boldWeight = FontWeights.bold;
            // The symbol is centred inside the box at 20 sp in bold.
            Texts.text(symbol, null, 0L, symbolSize, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261998);
            // Closes the box, so the plain letter text that follows sits after the window in the
            // column.
            composer.end(true);
            Texts.text(String.valueOf(newLetter), null, -1197213543825408L, TextUnits.sp(18), null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            // Closes the column that holds the label, the window and the letter.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the letter and the raw flags.
            endRestartGroup.block = new IndexedLambda((byte) 3, changedFlags, letter);
        }
    }
}
