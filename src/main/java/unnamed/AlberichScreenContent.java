package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

/**
 * Content lambda for the screen body, called with the padding, the composer and an int of change
 * flags.
 */
public final class AlberichScreenContent implements ay0 {

    public final vq1 inputState;
    public final AlberichViewModel viewModel;
    public final Context context;
    public final xb0 navigator;
    public final Resources resources;
    public final yh1 config;
    public final vq1 onSubmit;
    public final vq1 onCopy;
    public final vq1 onPaste;
    public final qp2 keyboardState;
    public final vq1 onClear;
    public final vq1 onShare;

    public AlberichScreenContent(vq1 inputState, AlberichViewModel viewModel, Context context, xb0 navigator, Resources resources, yh1 config, vq1 onSubmit, vq1 onCopy, vq1 onPaste, qp2 keyboardState, vq1 onClear, vq1 onShare) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w12 padding = (w12) obj;
        w70 composer = (w70) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1-2 describe padding. If the caller left them at 0, they are set here to 4 or 2
        // from composerImpl.g(padding), so the later masks always see a definite value.
        if ((intValue & 6) == 0) {
            intValue |= ((zy0) composer).g(padding) ? 4 : 2;
        }
        // Skipping is possible only for the exact pattern 18: bits 1 and 4 set and force bit 0
        // clear. For example, 19 & 0x13 = 19 and 20 & 0x13 = 16, so both of those compose.
        boolean shouldCompose = (intValue & 0x13) != 18;
        int force = intValue & 1;
        zy0 composerImpl = (zy0) composer;
        if (composerImpl.W(force, shouldCompose)) {
            zn1 modifier = y44.k(w74.h(y44.i(bp2.b, padding), w74.g(composerImpl), true), 16.0F, 12.0F);
            o40 measurePolicy = m40.a(new ym(16.0F, new ka()), pe4.t, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            h42 compositionScope = composerImpl.m();
            zn1 materializedModifier = ig4.c(composerImpl, modifier);
            k80 constructor = o70.b;
            // The group opened here is closed by composerImpl.r(true) after either branch below.
            // Every path must keep the f0/r pairs balanced.
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            of4.e(composerImpl, o70.f, measurePolicy);
            of4.e(composerImpl, o70.e, compositionScope);
            of4.e(composerImpl, o70.g, Integer.valueOf(compositeKeyHash));
            of4.d(composerImpl, o70.h);
            of4.e(composerImpl, o70.d, materializedModifier);
            // The mode callback is built before the branch, so its cached slot comes first on
            // every pass whichever layout is chosen.
            qg0 mode = ((nh1) inputState.getValue()).r;
            boolean stateChanged = composerImpl.g(inputState);
            Object rememberedValue = composerImpl.R();
            // marker for "nothing remembered yet"
            pe4 empty = v70.a;
            // The callback is rebuilt when a captured input is reported changed or nothing is
            // cached yet. Otherwise the same instance is reused across passes.
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new b5(this.inputState, this.onSubmit, 0);
                composerImpl.o0(rememberedValue);
            }
            hc0.c(mode, (lx0) rememberedValue, composerImpl, 0);
            // The two layouts take different callback sets. The distinct keys given to f0 keep
            // their cached slots apart.
            if (ro3.d((nh1) inputState.getValue())) {
                composerImpl.f0(-1822030998);
                nh1 state = (nh1) inputState.getValue();
                // Cached values are read back in call order because R() takes no key. Adding,
                // removing or reordering a cached callback in this branch shifts every later slot.
                boolean setLettersInvalid = composerImpl.i(viewModel);
                Object setLettersRef = composerImpl.R();
                if (setLettersInvalid || setLettersRef == empty) {
                    setLettersRef = new i(1, viewModel, AlberichViewModel.class, "setCourierLetters", "setCourierLetters(Ljava/lang/String;)V", 0, 0, 7);
                    composerImpl.o0(setLettersRef);
                }
                lx0 onLettersChanged = (lx0) setLettersRef;
                boolean pasteLettersInvalid = composerImpl.i(viewModel);
                Object pasteLettersRef = composerImpl.R();
                if (pasteLettersInvalid || pasteLettersRef == empty) {
                    // Same view-model method as the change handler, but a separate instance with
                    // tag 8 that is passed as the paste handler.
                    pasteLettersRef = new i(1, viewModel, AlberichViewModel.class, "setCourierLetters", "setCourierLetters(Ljava/lang/String;)V", 0, 0, 8);
                    composerImpl.o0(pasteLettersRef);
                }
                lx0 onLettersPasted = (lx0) pasteLettersRef;
                boolean clearLettersInvalid = composerImpl.i(viewModel);
                Object clearLettersRef = composerImpl.R();
                if (clearLettersInvalid || clearLettersRef == empty) {
                    clearLettersRef = new k7(0, viewModel, AlberichViewModel.class, "clearCourierLetters", "clearCourierLetters()V", 0, 0, 4);
                    composerImpl.o0(clearLettersRef);
                }
                jx0 onClearLetters = (jx0) clearLettersRef;
                boolean contextVmInvalid = composerImpl.i(context);
                contextVmInvalid |= composerImpl.i(viewModel);
                Object contextVmRef = composerImpl.R();
                if (contextVmInvalid || contextVmRef == empty) {
                    contextVmRef = new g(1, context, viewModel);
                    composerImpl.o0(contextVmRef);
                }
                lx0 onContextAction = (lx0) contextVmRef;
                boolean contextInvalid = composerImpl.i(context);
                Object contextRef = composerImpl.R();
                if (contextInvalid || contextRef == empty) {
                    contextRef = new q(3, context);
                    composerImpl.o0(contextRef);
                }
                lx0 onContextCallback = (lx0) contextRef;
                // onCopy, onPaste and keyboardState are captured but not checked. A new instance
                // is made only when inputState, navigator or resources change.
                boolean stateActionInvalid = composerImpl.g(inputState);
                stateActionInvalid |= composerImpl.i(navigator);
                stateActionInvalid |= composerImpl.i(resources);
                Object stateActionRef = composerImpl.R();
                if (stateActionInvalid || stateActionRef == empty) {
                    stateActionRef = new r4(inputState, onCopy, onPaste, navigator, keyboardState, resources, 2);
                    composerImpl.o0(stateActionRef);
                }
                jx0 onStateAction = (jx0) stateActionRef;
                // onClear is captured without any check. This instance is built once and keeps the
                // first onClear for as long as the slot lives.
                Object clearRef = composerImpl.R();
                if (clearRef == empty) {
                    clearRef = new l4(onClear, 8);
                    composerImpl.o0(clearRef);
                }
                jx0 onClearAction = (jx0) clearRef;
                boolean configInvalid = composerImpl.i(config);
                Object configRef = composerImpl.R();
                if (configInvalid || configRef == empty) {
                    configRef = new e5(config, 0);
                    composerImpl.o0(configRef);
                }
                jx0 onConfigAction = (jx0) configRef;
                boolean wipeInvalid = composerImpl.i(viewModel);
                Object wipeRef = composerImpl.R();
                if (wipeInvalid || wipeRef == empty) {
                    wipeRef = new k7(0, viewModel, AlberichViewModel.class, "wipeAllCodebookSheets", "wipeAllCodebookSheets()V", 0, 0, 0);
                    composerImpl.o0(wipeRef);
                }
                jx0 onWipeSheets = (jx0) wipeRef;
                boolean contextActionInvalid = composerImpl.i(context);
                Object contextActionRef = composerImpl.R();
                if (contextActionInvalid || contextActionRef == empty) {
                    contextActionRef = new x4(context, 3);
                    composerImpl.o0(contextActionRef);
                }
                hc0.a(state, onLettersChanged, onLettersPasted, onClearLetters, onContextAction, onContextCallback, onStateAction, onClearAction, onConfigAction, onWipeSheets, (jx0) contextActionRef, composerImpl, 12582912);
                // Closes the group opened by f0(-1822030998). It must run before r(true) below.
                composerImpl.r(false);
            } else {
                // This key must differ from the letters branch so that switching layouts does not
                // reuse that branch's slots.
                composerImpl.f0(-1820060824);
                nh1 state = (nh1) inputState.getValue();
                boolean plaintextInvalid = composerImpl.i(viewModel);
                Object plaintextRef = composerImpl.R();
                if (plaintextInvalid || plaintextRef == empty) {
                    plaintextRef = new i(1, viewModel, AlberichViewModel.class, "onPlaintextChanged", "onPlaintextChanged(Ljava/lang/String;)V", 0, 0, 1);
                    composerImpl.o0(plaintextRef);
                }
                lx0 onPlaintextChanged = (lx0) plaintextRef;
                boolean pasteInvalid = composerImpl.i(viewModel);
                Object pasteRef = composerImpl.R();
                if (pasteInvalid || pasteRef == empty) {
                    pasteRef = new i(1, viewModel, AlberichViewModel.class, "pasteOrIngestInput", "pasteOrIngestInput(Ljava/lang/String;)V", 0, 0, 2);
                    composerImpl.o0(pasteRef);
                }
                lx0 onPasteInput = (lx0) pasteRef;
                boolean clearPlaintextInvalid = composerImpl.i(viewModel);
                Object clearPlaintextRef = composerImpl.R();
                if (clearPlaintextInvalid || clearPlaintextRef == empty) {
                    clearPlaintextRef = new k7(0, viewModel, AlberichViewModel.class, "clearPlaintext", "clearPlaintext()V", 0, 0, 1);
                    composerImpl.o0(clearPlaintextRef);
                }
                jx0 onClearPlaintext = (jx0) clearPlaintextRef;
                boolean clearAllInvalid = composerImpl.i(viewModel);
                Object clearAllRef = composerImpl.R();
                if (clearAllInvalid || clearAllRef == empty) {
                    clearAllRef = new k7(0, viewModel, AlberichViewModel.class, "clearAll", "clearAll()V", 0, 0, 2);
                    composerImpl.o0(clearAllRef);
                }
                jx0 onClearAll = (jx0) clearAllRef;
                boolean mainModeInvalid = composerImpl.i(viewModel);
                Object mainModeRef = composerImpl.R();
                if (mainModeInvalid || mainModeRef == empty) {
                    mainModeRef = new i(1, viewModel, AlberichViewModel.class, "setMainMode", "setMainMode(Lcom/norlalio/alberich/model/MainMode;)V", 0, 0, 3);
                    composerImpl.o0(mainModeRef);
                }
                lx0 onMainModeChanged = (lx0) mainModeRef;
                boolean keyModeInvalid = composerImpl.i(viewModel);
                Object keyModeRef = composerImpl.R();
                if (keyModeInvalid || keyModeRef == empty) {
                    keyModeRef = new i(1, viewModel, AlberichViewModel.class, "setKeyMode", "setKeyMode(Lcom/norlalio/alberich/model/KeyMode;)V", 0, 0, 4);
                    composerImpl.o0(keyModeRef);
                }
                lx0 onKeyModeChanged = (lx0) keyModeRef;
                boolean inputRoleInvalid = composerImpl.i(viewModel);
                Object inputRoleRef = composerImpl.R();
                if (inputRoleInvalid || inputRoleRef == empty) {
                    inputRoleRef = new i(1, viewModel, AlberichViewModel.class, "setInputRole", "setInputRole(Lcom/norlalio/alberich/model/InputRole;)V", 0, 0, 5);
                    composerImpl.o0(inputRoleRef);
                }
                lx0 onInputRoleChanged = (lx0) inputRoleRef;
                boolean messageKeyInvalid = composerImpl.i(viewModel);
                Object messageKeyRef = composerImpl.R();
                if (messageKeyInvalid || messageKeyRef == empty) {
                    messageKeyRef = new i(1, viewModel, AlberichViewModel.class, "onMessageKeyChanged", "onMessageKeyChanged(Ljava/lang/String;)V", 0, 0, 6);
                    composerImpl.o0(messageKeyRef);
                }
                lx0 onMessageKeyChanged = (lx0) messageKeyRef;
                boolean randomizeInvalid = composerImpl.i(viewModel);
                Object randomizeRef = composerImpl.R();
                if (randomizeInvalid || randomizeRef == empty) {
                    randomizeRef = new k7(0, viewModel, AlberichViewModel.class, "randomizeMessageKey", "randomizeMessageKey()V", 0, 0, 3);
                    composerImpl.o0(randomizeRef);
                }
                jx0 onRandomizeKey = (jx0) randomizeRef;
                boolean contextVmInvalid = composerImpl.i(context);
                contextVmInvalid |= composerImpl.i(viewModel);
                Object contextVmRef = composerImpl.R();
                if (contextVmInvalid || contextVmRef == empty) {
                    contextVmRef = new f5(0, context, viewModel);
                    composerImpl.o0(contextVmRef);
                }
                zx0 onContextAction = (zx0) contextVmRef;
                boolean inputActionInvalid = composerImpl.i(viewModel);
                inputActionInvalid |= composerImpl.i(context);
                inputActionInvalid |= composerImpl.g(inputState);
                Object inputActionRef = composerImpl.R();
                if (inputActionInvalid || inputActionRef == empty) {
                    inputActionRef = new y4(viewModel, context, inputState, 1);
                    composerImpl.o0(inputActionRef);
                }
                jx0 onInputAction = (jx0) inputActionRef;
                // The plain | evaluates every check even after one returns true. Each check is a
                // call on the composer, so switching to || would drop calls on some passes.
                boolean stateActionInvalid = composerImpl.g(inputState) | composerImpl.i(this.viewModel);
                stateActionInvalid |= composerImpl.i(this.navigator);
                stateActionInvalid |= composerImpl.i(resources);
                Object stateActionRef = composerImpl.R();
                if (stateActionInvalid || stateActionRef == empty) {
                    stateActionRef = new g5(inputState, viewModel, onCopy, onPaste, navigator, keyboardState, resources);
                    composerImpl.o0(stateActionRef);
                }
                jx0 onStateAction = (jx0) stateActionRef;
                // As in the other branch, this is built once from the first onClear, since onClear
                // is not checked.
                Object clearRef = composerImpl.R();
                if (clearRef == empty) {
                    clearRef = new l4(onClear, 7);
                    composerImpl.o0(clearRef);
                }
                jx0 onClearAction = (jx0) clearRef;
                boolean vmActionInvalid = composerImpl.i(viewModel);
                Object vmActionRef = composerImpl.R();
                if (vmActionInvalid || vmActionRef == empty) {
                    vmActionRef = new c5(viewModel, 0);
                    composerImpl.o0(vmActionRef);
                }
                jx0 onViewModelAction = (jx0) vmActionRef;
                // onShare and keyboardState are captured without a check. Only inputState,
                // viewModel, navigator and resources trigger a rebuild.
                boolean shareActionInvalid = composerImpl.g(inputState) | composerImpl.i(viewModel) | composerImpl.i(navigator) | composerImpl.i(resources);
                Object shareActionRef = composerImpl.R();
                if (shareActionInvalid || shareActionRef == empty) {
                    shareActionRef = new r4(viewModel, navigator, inputState, onShare, keyboardState, resources);
                    composerImpl.o0(shareActionRef);
                }
                u61.C(state, onPlaintextChanged, onPasteInput, onClearPlaintext, onClearAll, onMainModeChanged, onKeyModeChanged, onInputRoleChanged, onMessageKeyChanged, onRandomizeKey, onContextAction, onInputAction, onStateAction, onClearAction, onViewModelAction, (jx0) shareActionRef, composerImpl, 0);
                // Closes the group opened by f0(-1820060824).
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            // Skip path: nothing is emitted and the cached slots are left as they were.
            composerImpl.Z();
        }
        return h83.a;
    }
}
