/*
 * Lays out the main screen body inside the padding passed in, as a vertically scrolling column
 * that holds a mode selector followed by one of two layouts. Each call first settles the change
 * flags and then either skips or emits the column node. It then reads the current AlberichUiState
 * from inputState and picks the courier layout or the cipher layout through
 * ViewModeChecks.isCourier. Every callback given to those layouts is cached in the composer's
 * remembered slots and rebuilt only when an object it depends on changes. Most callbacks forward
 * to AlberichViewModel methods, and the rest capture the shared MutableState fields, the context,
 * the CoroutineScope or the snackbar host.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AlberichScreenContent implements Function3 {

    /**
     * Read on every pass. Its deviceRole feeds ModeSelector, ViewModeChecks.isCourier picks the
     * layout, and its value is handed whole to the chosen screen. Several cached callbacks are
     * rebuilt when composerImpl.changed(inputState) reports a change.
     */
    public final MutableState inputState;
    public final AlberichViewModel viewModel;
    public final Context context;
    /**
     * Only passed on, to ScreenStateAction in both layouts and to InviteFlowAction. A different
     * instance rebuilds those cached callbacks.
     */
    public final CoroutineScope navigator;
    public final Resources resources;
    /**
     * Captured only by ArrangeLambda in the courier layout, and a different config instance
     * rebuilds that callback.
     */
    public final ResultLauncher config;
    /**
     * onSubmit is captured only by the DeviceRoleRequest given to ModeSelector. onCopy and onPaste
     * go to ScreenStateAction in the courier layout and to InviteFlowAction in the cipher layout.
     */
    public final MutableState onSubmit;
    public final MutableState onCopy;
    public final MutableState onPaste;
    /**
     * Captured by the ScreenStateAction, InviteFlowAction and share callbacks, but none of their
     * cache checks look at it, so a cached instance keeps the one it was built with.
     */
    public final SnackbarHostState keyboardState;
    /**
     * onClear is captured only by StateClick, which is built once per slot and never rebuilt.
     * onShare is used only by the cipher layout's share callback.
     */
    public final MutableState onClear;
    public final MutableState onShare;

    public AlberichScreenContent(MutableState inputState, AlberichViewModel viewModel, Context context, CoroutineScope navigator, Resources resources, ResultLauncher config, MutableState onSubmit, MutableState onCopy, MutableState onPaste, SnackbarHostState keyboardState, MutableState onClear, MutableState onShare) {
        this.inputState = inputState;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.resources = resources;
        this.config = config;
        this.onSubmit = onSubmit;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.keyboardState = keyboardState;
        this.onClear = onClear;
        this.onShare = onShare;
    }

    /**
     * Receives the padding, the composer and the caller's change flags. It emits one column node,
     * then inside it the mode selector and, in its own replace group, exactly one of the two
     * layouts. It returns Unit on every path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1-2 describe padding. If the caller left them at 0, they are set here to 4 or 2
        // from composerImpl.changed(padding), so the later masks always see a definite value.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // 0x13 is 1 + 2 + 16. The masked value equals 18 only when the value 16 is set, the low
        // bit is clear and padding was marked 2 rather than 4, and only then is shouldCompose
        // false. For example, intValue 18 gives 18 & 19 = 18, so the pass may be skipped, while
        // intValue 20 (padding marked 4) gives 16, so the body runs.
        boolean shouldCompose = (intValue & 0x13) != 18;
        // The low flag bit goes to shouldExecute separately from shouldCompose.
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this is false, skipToGroupEnd replaces the whole body, so no node, callback or
        // child screen is touched on that pass.
        if (composerImpl.shouldExecute(force, shouldCompose)) {
            // The incoming padding is applied before verticalScroll, so it stays outside the
            // scrolling region. The 16/12 padding is applied after it, so it scrolls with the
            // content.
            Modifier modifier = PaddingModifiers.padding(ScrollHelpers.verticalScroll(PaddingModifiers.padding(Sizes.FILL_HEIGHT, padding), ScrollHelpers.rememberScroll(composerImpl)), 16.0F, 12.0F);
            // Children are stacked 16 units apart and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            // compoundKeyHash is a long, and Long.hashCode folds it to the int that the node
            // receives through setKeyHash.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap compositionScope = composerImpl.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            NodeConstructor constructor = UiNodeKeys.constructor;
            // The group opened here is closed by composerImpl.end(true) after either branch below.
            // Every path must keep the startReplaceGroup/end pairs balanced.
            composerImpl.startReusableNode();
            // On first insertion a new node is built from UiNodeKeys.constructor. On later passes
            // the existing node is reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written before any child is
            // emitted, so ModeSelector and the chosen layout are placed by this column.
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, compositionScope);
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, Integer.valueOf(compositeKeyHash));
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, materializedModifier);
            DeviceRole mode = ((AlberichUiState) inputState.getValue()).deviceRole;
            boolean stateChanged = composerImpl.changed(inputState);
            Object rememberedValue = composerImpl.rememberedValue();
            // marker for "nothing remembered yet"
            Object empty = ComposerSentinels.EMPTY;
            // The DeviceRoleRequest is rebuilt on the first pass or when inputState reports a
            // change. Otherwise ModeSelector receives the same instance as on the previous pass.
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new DeviceRoleRequest(this.inputState, this.onSubmit, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MainScreens.ModeSelector(mode, (Function1) rememberedValue, composerImpl, 0);
            // The two layouts take different callback sets. The distinct keys given to startReplaceGroup keep
            // their cached slots apart.
            if (ViewModeChecks.isCourier((AlberichUiState) inputState.getValue())) {
                // Courier layout: ten callbacks are cached in the fixed order below and then
                // passed to CourierScreen.
                composerImpl.startReplaceGroup(-1822030998);
                AlberichUiState state = (AlberichUiState) inputState.getValue();
                // Cached values are read back in call order because rememberedValue() takes no key. Adding,
                // removing or reordering a cached callback in this branch shifts every later slot.
                boolean setLettersInvalid = composerImpl.changedInstance(viewModel);
                Object setLettersRef = composerImpl.rememberedValue();
                if (setLettersInvalid || setLettersRef == empty) {
                    // Rebuilt only when changedInstance(viewModel) reports a different view model,
                    // and bound to that instance's setCourierLetters.
                    setLettersRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "setCourierLetters", "setCourierLetters(Ljava/lang/String;)V", 0, 0, 7);
                    composerImpl.updateRememberedValue(setLettersRef);
                }
                Function1 onLettersChanged = (Function1) setLettersRef;
                boolean pasteLettersInvalid = composerImpl.changedInstance(viewModel);
                Object pasteLettersRef = composerImpl.rememberedValue();
                if (pasteLettersInvalid || pasteLettersRef == empty) {
                    // Bound to the same setCourierLetters method as onLettersChanged, but kept as
                    // a separate cached instance built with 8 instead of 7. Pasted letters
                    // therefore reach the view model through the same method as typed ones.
                    pasteLettersRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "setCourierLetters", "setCourierLetters(Ljava/lang/String;)V", 0, 0, 8);
                    composerImpl.updateRememberedValue(pasteLettersRef);
                }
                Function1 onLettersPasted = (Function1) pasteLettersRef;
                boolean clearLettersInvalid = composerImpl.changedInstance(viewModel);
                Object clearLettersRef = composerImpl.rememberedValue();
                if (clearLettersInvalid || clearLettersRef == empty) {
                    // Wraps the no-argument clearCourierLetters as a Function0, unlike the
                    // one-argument references above.
                    clearLettersRef = new ModelOption(0, viewModel, AlberichViewModel.class, "clearCourierLetters", "clearCourierLetters()V", 0, 0, 4);
                    composerImpl.updateRememberedValue(clearLettersRef);
                }
                Function0 onClearLetters = (Function0) clearLettersRef;
                boolean contextVmInvalid = composerImpl.changedInstance(context);
                // |= rather than || makes both checks run every time. Skipping one would shift the
                // sequence of slot reads that each later cached value in this branch depends on.
                contextVmInvalid |= composerImpl.changedInstance(viewModel);
                Object contextVmRef = composerImpl.rememberedValue();
                if (contextVmInvalid || contextVmRef == empty) {
                    contextVmRef = new CourierTextAction(1, context, viewModel);
                    composerImpl.updateRememberedValue(contextVmRef);
                }
                Function1 onContextAction = (Function1) contextVmRef;
                boolean contextInvalid = composerImpl.changedInstance(context);
                Object contextRef = composerImpl.rememberedValue();
                if (contextInvalid || contextRef == empty) {
                    // Captures only context, so only a different context rebuilds it.
                    contextRef = new CourierTextAction(3, context);
                    composerImpl.updateRememberedValue(contextRef);
                }
                Function1 onContextCallback = (Function1) contextRef;
                boolean stateActionInvalid = composerImpl.changed(inputState);
                stateActionInvalid |= composerImpl.changedInstance(navigator);
                stateActionInvalid |= composerImpl.changedInstance(resources);
                Object stateActionRef = composerImpl.rememberedValue();
                if (stateActionInvalid || stateActionRef == empty) {
                    // Rebuilt when inputState, navigator or resources change. onCopy, onPaste and
                    // keyboardState stay as they were when the instance was created.
                    stateActionRef = new ScreenStateAction(inputState, onCopy, onPaste, navigator, keyboardState, resources, 2);
                    composerImpl.updateRememberedValue(stateActionRef);
                }
                Function0 onStateAction = (Function0) stateActionRef;
                Object clearRef = composerImpl.rememberedValue();
                // There is no dependency check here. The StateClick is created on the first pass
                // and then reused for as long as the slot lives, keeping the onClear it was built
                // with.
                if (clearRef == empty) {
                    clearRef = new StateClick(onClear, 8);
                    composerImpl.updateRememberedValue(clearRef);
                }
                Function0 onClearAction = (Function0) clearRef;
                boolean configInvalid = composerImpl.changedInstance(config);
                Object configRef = composerImpl.rememberedValue();
                if (configInvalid || configRef == empty) {
                    configRef = new ArrangeLambda(config, 0);
                    composerImpl.updateRememberedValue(configRef);
                }
                Function0 onConfigAction = (Function0) configRef;
                boolean wipeInvalid = composerImpl.changedInstance(viewModel);
                Object wipeRef = composerImpl.rememberedValue();
                if (wipeInvalid || wipeRef == empty) {
                    // wipeAllCodebookSheets is bound the same way as clearCourierLetters, in its
                    // own slot.
                    wipeRef = new ModelOption(0, viewModel, AlberichViewModel.class, "wipeAllCodebookSheets", "wipeAllCodebookSheets()V", 0, 0, 0);
                    composerImpl.updateRememberedValue(wipeRef);
                }
                Function0 onWipeSheets = (Function0) wipeRef;
                boolean contextActionInvalid = composerImpl.changedInstance(context);
                Object contextActionRef = composerImpl.rememberedValue();
                if (contextActionInvalid || contextActionRef == empty) {
                    contextActionRef = new ContextAction(context, 3);
                    composerImpl.updateRememberedValue(contextActionRef);
                }
                // CourierScreen receives the current state and all ten callbacks in the order they
                // were cached.
                MainScreens.CourierScreen(state, onLettersChanged, onLettersPasted, onClearLetters, onContextAction, onContextCallback, onStateAction, onClearAction, onConfigAction, onWipeSheets, (Function0) contextActionRef, composerImpl, 12582912);
                // Closes the group opened by startReplaceGroup(-1822030998). It must run before end(true) below.
                composerImpl.end(false);
            } else {
                // Cipher layout: fifteen callbacks are cached in this fixed order and then passed
                // to CipherBody.
                composerImpl.startReplaceGroup(-1820060824);
                AlberichUiState state = (AlberichUiState) inputState.getValue();
                boolean plaintextInvalid = composerImpl.changedInstance(viewModel);
                Object plaintextRef = composerImpl.rememberedValue();
                if (plaintextInvalid || plaintextRef == empty) {
                    // Each view-model reference in this branch is rebuilt only when
                    // changedInstance(viewModel) reports a different view model, whichever method
                    // it names.
                    plaintextRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "onPlaintextChanged", "onPlaintextChanged(Ljava/lang/String;)V", 0, 0, 1);
                    composerImpl.updateRememberedValue(plaintextRef);
                }
                Function1 onPlaintextChanged = (Function1) plaintextRef;
                boolean pasteInvalid = composerImpl.changedInstance(viewModel);
                Object pasteRef = composerImpl.rememberedValue();
                if (pasteInvalid || pasteRef == empty) {
                    // Pasted or ingested text goes to pasteOrIngestInput, apart from the plain
                    // edit path through onPlaintextChanged.
                    pasteRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "pasteOrIngestInput", "pasteOrIngestInput(Ljava/lang/String;)V", 0, 0, 2);
                    composerImpl.updateRememberedValue(pasteRef);
                }
                Function1 onPasteInput = (Function1) pasteRef;
                boolean clearPlaintextInvalid = composerImpl.changedInstance(viewModel);
                Object clearPlaintextRef = composerImpl.rememberedValue();
                if (clearPlaintextInvalid || clearPlaintextRef == empty) {
                    clearPlaintextRef = new ModelOption(0, viewModel, AlberichViewModel.class, "clearPlaintext", "clearPlaintext()V", 0, 0, 1);
                    composerImpl.updateRememberedValue(clearPlaintextRef);
                }
                Function0 onClearPlaintext = (Function0) clearPlaintextRef;
                boolean clearAllInvalid = composerImpl.changedInstance(viewModel);
                Object clearAllRef = composerImpl.rememberedValue();
                if (clearAllInvalid || clearAllRef == empty) {
                    clearAllRef = new ModelOption(0, viewModel, AlberichViewModel.class, "clearAll", "clearAll()V", 0, 0, 2);
                    composerImpl.updateRememberedValue(clearAllRef);
                }
                Function0 onClearAll = (Function0) clearAllRef;
                boolean mainModeInvalid = composerImpl.changedInstance(viewModel);
                Object mainModeRef = composerImpl.rememberedValue();
                if (mainModeInvalid || mainModeRef == empty) {
                    // setMainMode, setKeyMode and setInputRole take the model types MainMode,
                    // KeyMode and InputRole, so these three callbacks are Function1 over those
                    // types.
                    mainModeRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "setMainMode", "setMainMode(Lcom/norlalio/alberich/model/MainMode;)V", 0, 0, 3);
                    composerImpl.updateRememberedValue(mainModeRef);
                }
                Function1 onMainModeChanged = (Function1) mainModeRef;
                boolean keyModeInvalid = composerImpl.changedInstance(viewModel);
                Object keyModeRef = composerImpl.rememberedValue();
                if (keyModeInvalid || keyModeRef == empty) {
                    keyModeRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "setKeyMode", "setKeyMode(Lcom/norlalio/alberich/model/KeyMode;)V", 0, 0, 4);
                    composerImpl.updateRememberedValue(keyModeRef);
                }
                Function1 onKeyModeChanged = (Function1) keyModeRef;
                boolean inputRoleInvalid = composerImpl.changedInstance(viewModel);
                Object inputRoleRef = composerImpl.rememberedValue();
                if (inputRoleInvalid || inputRoleRef == empty) {
                    inputRoleRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "setInputRole", "setInputRole(Lcom/norlalio/alberich/model/InputRole;)V", 0, 0, 5);
                    composerImpl.updateRememberedValue(inputRoleRef);
                }
                Function1 onInputRoleChanged = (Function1) inputRoleRef;
                boolean messageKeyInvalid = composerImpl.changedInstance(viewModel);
                Object messageKeyRef = composerImpl.rememberedValue();
                if (messageKeyInvalid || messageKeyRef == empty) {
                    messageKeyRef = new ViewModelActionReference(1, viewModel, AlberichViewModel.class, "onMessageKeyChanged", "onMessageKeyChanged(Ljava/lang/String;)V", 0, 0, 6);
                    composerImpl.updateRememberedValue(messageKeyRef);
                }
                Function1 onMessageKeyChanged = (Function1) messageKeyRef;
                boolean randomizeInvalid = composerImpl.changedInstance(viewModel);
                Object randomizeRef = composerImpl.rememberedValue();
                if (randomizeInvalid || randomizeRef == empty) {
                    randomizeRef = new ModelOption(0, viewModel, AlberichViewModel.class, "randomizeMessageKey", "randomizeMessageKey()V", 0, 0, 3);
                    composerImpl.updateRememberedValue(randomizeRef);
                }
                Function0 onRandomizeKey = (Function0) randomizeRef;
                boolean contextVmInvalid = composerImpl.changedInstance(context);
                contextVmInvalid |= composerImpl.changedInstance(viewModel);
                Object contextVmRef = composerImpl.rememberedValue();
                if (contextVmInvalid || contextVmRef == empty) {
                    // This is the only callback in either layout that takes two arguments.
                    contextVmRef = new FormatLambda(0, context, viewModel);
                    composerImpl.updateRememberedValue(contextVmRef);
                }
                Function2 onContextAction = (Function2) contextVmRef;
                boolean inputActionInvalid = composerImpl.changedInstance(viewModel);
                inputActionInvalid |= composerImpl.changedInstance(context);
                // Unlike the courier CourierTextAction, this callback is also rebuilt when
                // inputState changes.
                inputActionInvalid |= composerImpl.changed(inputState);
                Object inputActionRef = composerImpl.rememberedValue();
                if (inputActionInvalid || inputActionRef == empty) {
                    inputActionRef = new CopyOutputAction(viewModel, context, inputState, 1);
                    composerImpl.updateRememberedValue(inputActionRef);
                }
                Function0 onInputAction = (Function0) inputActionRef;
                // The non-short-circuiting | evaluates every check, for the same slot-order reason
                // as the |= chains.
                boolean stateActionInvalid = composerImpl.changed(inputState) | composerImpl.changedInstance(this.viewModel);
                stateActionInvalid |= composerImpl.changedInstance(this.navigator);
                stateActionInvalid |= composerImpl.changedInstance(resources);
                Object stateActionRef = composerImpl.rememberedValue();
                if (stateActionInvalid || stateActionRef == empty) {
                    // InviteFlowAction also captures viewModel, which the courier
                    // ScreenStateAction does not.
                    stateActionRef = new InviteFlowAction(inputState, viewModel, onCopy, onPaste, navigator, keyboardState, resources);
                    composerImpl.updateRememberedValue(stateActionRef);
                }
                Function0 onStateAction = (Function0) stateActionRef;
                Object clearRef = composerImpl.rememberedValue();
                if (clearRef == empty) {
                    // Follows the same single-creation rule as the courier clear callback, but is
                    // built with 7 instead of 8, in this branch's own slot.
                    clearRef = new StateClick(onClear, 7);
                    composerImpl.updateRememberedValue(clearRef);
                }
                Function0 onClearAction = (Function0) clearRef;
                boolean vmActionInvalid = composerImpl.changedInstance(viewModel);
                Object vmActionRef = composerImpl.rememberedValue();
                if (vmActionInvalid || vmActionRef == empty) {
                    vmActionRef = new BlitzActionRunner(viewModel, 0);
                    composerImpl.updateRememberedValue(vmActionRef);
                }
                Function0 onViewModelAction = (Function0) vmActionRef;
                boolean shareActionInvalid = composerImpl.changed(inputState) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(resources);
                Object shareActionRef = composerImpl.rememberedValue();
                if (shareActionInvalid || shareActionRef == empty) {
                    // The share callback captures onShare and is rebuilt on the same four inputs
                    // as InviteFlowAction.
                    shareActionRef = new ScreenStateAction(viewModel, navigator, inputState, onShare, keyboardState, resources);
                    composerImpl.updateRememberedValue(shareActionRef);
                }
                // CipherBody receives the state and the fifteen callbacks in cache order.
                MainScreens.CipherBody(state, onPlaintextChanged, onPasteInput, onClearPlaintext, onClearAll, onMainModeChanged, onKeyModeChanged, onInputRoleChanged, onMessageKeyChanged, onRandomizeKey, onContextAction, onInputAction, onStateAction, onClearAction, onViewModelAction, (Function0) shareActionRef, composerImpl, 0);
                // Closes the group opened by startReplaceGroup(-1820060824).
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            // Nothing is emitted on a skipped pass, so the output of the previous pass stays in
            // place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
