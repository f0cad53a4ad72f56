/*
 * Turns a one-argument call into an action on a view-model or helper object, with the action
 * picked by a byte id fixed at construction. The constructors hand the superclass an arity of 1, a
 * receiver, its class and, for view-model ids, a method name and JVM signature looked up by
 * nameFor and signatureFor. invoke switches on the id. Most cases cast the argument, reject null
 * through getClass() and forward to one receiver method. The rest rebuild AlberichUiState by
 * reading uiState, offering a modified copy to i until it returns true, and then running follow-up
 * refreshes. invoke returns uh3.a for every id except 15, which returns a Boolean.
 */
package unnamed;

import com.norlalio.alberich.model.MainMode;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The receiver read in invoke is inherited, and each id casts it to one type: WriteController for
 * id 0, GroupInvite for id 15 and AlberichViewModel for the rest. The constructor used must
 * therefore match the id, or invoke throws ClassCastException on its first call.
 */
public final class ViewModelCallback extends v11 implements v01 {

    /**
     * Read only by invoke to pick a branch. Ids 25, 27 and 28 go to the private helpers. Any id
     * without its own case, including 29, reaches the default branch, which calls activateNetwork.
     */
    public final byte functionId;

    public ViewModelCallback(AlberichViewModel alberichViewModel, byte b) {
        // Used for view-model ids. The id chooses the metadata handed up: for example, b = 22
        // gives the name onRingCodeChanged and the signature
        // onRingCodeChanged(Ljava/lang/String;)V, a method taking one String and returning void.
        super(1, alberichViewModel, AlberichViewModel.class, nameFor(b), signatureFor(b), 0);
        this.functionId = b;
    }

    public ViewModelCallback() {
        // Binds id 15 to the GroupInvite singleton, so invoke answers whether a string is a group
        // invite and does not touch the view-model.
        super(1, GroupInvite.INSTANCE, GroupInvite.class, "isInvite", "isInvite(Ljava/lang/String;)Z", 0);
        this.functionId = 15;
    }

    public ViewModelCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        // General form for any receiver and metadata, such as the WriteController that id 0
        // expects. The caller must pair b with a receiver of the type invoke casts to for that id.
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = b;
    }

    // Java cannot choose between several super(...) calls, so the referenced
    // method name and its JVM signature are looked up by function id.
    private static String nameFor(byte b) {
        // Ids 13, 14 and 16 to 29 map to view-model method names. Every other id, including 0 to
        // 12 and 15, falls to the default and yields activateNetwork, the same name as id 29.
        switch (b) {
            case 13: return "addNetwork";
            case 14: return "renameActiveNetwork";
            case 16: return "onReflectorChanged";
            case 17: return "onEndwalzeWiringChanged";
            case 18: return "onRotorLeftChanged";
            case 19: return "onRotorMiddleChanged";
            case 20: return "onRotorRightChanged";
            case 21: return "onRotorThinChanged";
            case 22: return "onRingCodeChanged";
            case 23: return "onKeyCodeChanged";
            case 24: return "onPlugboardChanged";
            case 25: return "onReflectorDChanged";
            case 26: return "setKeySource";
            case 27: return "setTimeProfile";
            case 28: return "setCodebookEndwalzePolicy";
            case 29: return "activateNetwork";
            default: return "activateNetwork";
        }
    }

    private static String signatureFor(byte b) {
        // Must stay paired with nameFor case by case. Ids 26 to 28 take a KeySource, a TimeProfile
        // or an EndwalzePolicy, every other mapped id takes one String, and all return void.
        switch (b) {
            case 13: return "addNetwork(Ljava/lang/String;)V";
            case 14: return "renameActiveNetwork(Ljava/lang/String;)V";
            case 16: return "onReflectorChanged(Ljava/lang/String;)V";
            case 17: return "onEndwalzeWiringChanged(Ljava/lang/String;)V";
            case 18: return "onRotorLeftChanged(Ljava/lang/String;)V";
            case 19: return "onRotorMiddleChanged(Ljava/lang/String;)V";
            case 20: return "onRotorRightChanged(Ljava/lang/String;)V";
            case 21: return "onRotorThinChanged(Ljava/lang/String;)V";
            case 22: return "onRingCodeChanged(Ljava/lang/String;)V";
            case 23: return "onKeyCodeChanged(Ljava/lang/String;)V";
            case 24: return "onPlugboardChanged(Ljava/lang/String;)V";
            case 25: return "onReflectorDChanged(Ljava/lang/String;)V";
            case 26: return "setKeySource(Lcom/norlalio/alberich/codebook/KeySource;)V";
            case 27: return "setTimeProfile(Lcom/norlalio/alberich/codebook/AlberichKeyTime$TimeProfile;)V";
            case 28: return "setCodebookEndwalzePolicy(Lcom/norlalio/alberich/codebook/EndwalzePolicy;)V";
            case 29: return "activateNetwork(Ljava/lang/String;)V";
            default: return "activateNetwork(Ljava/lang/String;)V";
        }
    }

    /**
     * Handles id 25. It stores the D reflector wiring after PairWiring.normalize, then calls
     * onWiringChanged rather than onMachineChanged, the same follow-up the plugboard uses.
     */
    private final Object onReflectorDChanged(Object obj) {
        String wiring = (String) obj;
        // getClass() on a null argument throws NullPointerException. Every id except 15 uses this
        // as its null check before any state is touched.
        wiring.getClass();
        AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
        alberichViewModel.getClass();
        a13 stateFlow = alberichViewModel.uiState;
        Object value;
        // Each attempt rereads uiState, builds a copy from the value just read and passes both to
        // i. The loop runs again until i returns true, so the stored copy always derives from the
        // latest value read.
        while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, PairWiring.normalize(wiring), false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -268435457, 134217727))) {}
        // Runs only after the store loop has ended, so the new wiring is already in uiState when
        // the refresh starts.
        alberichViewModel.onWiringChanged();
        return uh3.a;
    }

    /**
     * Handles id 27. It only stores the profile: unlike the other setters, it runs no refresh,
     * indicator update or toast afterwards.
     */
    private final Object setTimeProfile(Object obj) {
        TimeProfile timeProfile = (TimeProfile) obj;
        timeProfile.getClass();
        AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
        alberichViewModel.getClass();
        a13 stateFlow = alberichViewModel.uiState;
        Object value;
        while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, timeProfile, null, null, 0, null, null, null, false, false, null, false, false, null, -1, 134209535))) {}
        return uh3.a;
    }

    private final Object setCodebookEndwalzePolicy(Object obj) {
        EndwalzePolicy policy = (EndwalzePolicy) obj;
        policy.getClass();
        AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
        alberichViewModel.getClass();
        // A single snapshot, taken before the store, feeds both the equality test and the
        // keySource test below. Neither test sees the state written by this call.
        AlberichUiState state = alberichViewModel.currentState();
        // Skips the store when the policy is already set. The rotor step below still runs in that
        // case.
        if (state.endwalzePolicy != policy) {
            a13 stateFlow = alberichViewModel.uiState;
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.i(value, AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, policy, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -1, 134217725)));
        }
        // The rotors are touched only when the policy requires a rotor update and the key source
        // is Manual. If StateRules.canChangeRotors refuses, the user gets the rotors-locked toast
        // instead of applyEndwalzePolicy.
        if (policy.requiresRotorUpdate() && state.keySource == KeySource.Manual) {
            if (!StateRules.canChangeRotors(state)) {
                alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_rotors_locked));
            } else {
                // Runs after the store step, so the new policy is already in uiState when this is
                // called.
                alberichViewModel.applyEndwalzePolicy();
            }
        }
        return uh3.a;
    }

    /**
     * Each case's cast fixes the argument type it accepts, and a wrong type throws
     * ClassCastException. Cases that break out of the switch return uh3.a.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean matched = false;
        switch (this.functionId) {
            case 0: {
                // Id 0: true resumes the controller. On false, if a connection exists, a WriteTask
                // is launched for each pending event and for the current write. Then, with or
                // without a connection, a() is called on the pending set, currentWrite is dropped
                // and the controller pauses. A null Boolean throws on unboxing.
                boolean booleanValue = (Boolean) obj;
                WriteController writeController = (WriteController) this.receiver;
                ov1 pendingWrites = writeController.pendingWrites;
                if (booleanValue) {
                    writeController.resume();
                } else {
                    if (writeController.connection != null) {
                        Object[] elements = pendingWrites.c;
                        long[] metadata = pendingWrites.a;
                        // lastGroup is the index of the final metadata group to scan. Metadata
                        // with fewer than two entries gives a negative value, and the scan is
                        // skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            // Walk the set's metadata groups and launch a task for every occupied slot.
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group that fails this test is skipped without reading any of
                                // its slots.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup. With lastGroup = 3, group 1 gives ~(-2) = 1, and
                                    // 1 >>> 31 = 0, so 8 slots; group 3 gives ~0 = -1, and -1 >>>
                                    // 31 = 1, so 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot holds an element when its low byte is below 128.
                                        // The element index is group * 8 + slot, so group 2, slot
                                        // 5 reads elements[21].
                                        if ((slots & 0xffL) < 128L) {
                                            WriteEvent writeEvent = (WriteEvent) elements[(group << 3) + slot];
                                            yo4.c(writeController.getScope(), null, null, new WriteTask(writeController, writeEvent, null, (byte) 0), 3);
                                        }
                                        // Moves the next slot's byte into the low eight bits
                                        // tested above.
                                        slots >>= 8;
                                    }
                                    // Only the final group has fewer than 8 slots, so this break
                                    // ends the walk after that group when it passed the test.
                                    // Otherwise the group == lastGroup check ends it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The in-flight write is launched too, only when one exists, with byte 1
                        // given to WriteTask where the pending events get 0.
                        WriteEvent writeEvent = writeController.currentWrite;
                        if (writeEvent != null) {
                            yo4.c(writeController.getScope(), null, null, new WriteTask(writeController, writeEvent, null, (byte) 1), 3);
                        }
                    }
                    pendingWrites.a();
                    // Nulling currentWrite only clears the field. The WriteTask above already
                    // received the event object.
                    writeController.currentWrite = null;
                    writeController.pause();
                }
                break;
            }
            case 1: {
                // Ids 1 and 2 both forward to onTextChanged. Likewise 3 and 10 go to
                // onNameChanged, 4 and 11 to onValueChanged, 7 and 8 to setDisplayFormat, and 12
                // and the default to activateNetwork.
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onTextChanged(str);
                break;
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onTextChanged(str);
                break;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onNameChanged(str);
                break;
            }
            case 4: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onValueChanged(str);
                break;
            }
            case 5: {
                MainMode cipherMode = (MainMode) obj;
                cipherMode.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                // Id 5 always passes false as the second argument of setCipherMode.
                alberichViewModel.setCipherMode(cipherMode, false);
                break;
            }
            case 6: {
                InputMode inputMode = (InputMode) obj;
                inputMode.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                AlberichUiState state = alberichViewModel.currentState();
                state.getClass();
                // Id 6 acts only in Traditional cipher mode and only when the input mode actually
                // changes. Otherwise it returns without touching state or showing a toast.
                if (state.cipherMode == MainMode.Traditional && alberichViewModel.currentState().inputMode != inputMode) {
                    String currentKey = alberichViewModel.currentState().messageKey;
                    InputMode messageMode = InputMode.Message;
                    String messageKey;
                    // Message mode needs a valid message key, so when switching into it an invalid
                    // current key is replaced by MessageKeys.random(). A switch to any other mode
                    // keeps the current key.
                    if (inputMode == messageMode && !StateRules.isValidMessageKey(currentKey)) {
                        messageKey = MessageKeys.random();
                    } else {
                        messageKey = currentKey;
                    }
                    a13 stateFlow = alberichViewModel.uiState;
                    Object value;
                    AlberichUiState newState;
                    do {
                        value = stateFlow.getValue();
                        // The key is chosen once before the loop, so every retry reuses it. Each
                        // copy sets the new input mode, resets the display format to Plain and
                        // writes empty strings into three text positions.
                        newState = AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, messageKey, null, null, null, inputMode, DisplayFormat.Plain, null, 0, false, "", null, null, null, null, false, null, null, null, null, "", "", null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -26771457, 134217699);
                    } while (!stateFlow.i(value, newState));
                    // Output is cleared, rebuilt and the indicator updated, all after the store
                    // loop. The toast then names the mode that was entered.
                    alberichViewModel.clearOutput();
                    alberichViewModel.updateOutput();
                    alberichViewModel.updateIndicator();
                    if (inputMode == messageMode) {
                        alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_mode_message));
                    } else {
                        alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_mode_simple));
                    }
                }
                break;
            }
            case 7: {
                DisplayFormat displayFormat = (DisplayFormat) obj;
                displayFormat.getClass();
                ((AlberichViewModel) this.receiver).setDisplayFormat(displayFormat);
                break;
            }
            case 8: {
                DisplayFormat displayFormat = (DisplayFormat) obj;
                displayFormat.getClass();
                ((AlberichViewModel) this.receiver).setDisplayFormat(displayFormat);
                break;
            }
            case 9: {
                String text = (String) obj;
                text.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                a13 stateFlow = alberichViewModel.uiState;
                // Id 9 edits the message key. Locale.ROOT upper-casing avoids locale-specific case
                // rules, and the pattern strips everything outside A to Z, so ab-1c becomes ABC
                // before v13.I is applied with 4.
                String upperCase = text.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Pattern compile = Pattern.compile("[^A-Z]");
                compile.getClass();
                String replaceAll = compile.matcher(upperCase).replaceAll("");
                replaceAll.getClass();
                String messageKey = v13.I(4, replaceAll);
                AlberichUiState state = alberichViewModel.currentState();
                boolean messageMode = StateRules.isMessageMode(state);
                // inputText comes from the snapshot taken before the new key is stored. It is the
                // text the first branch feeds back into processInput.
                String inputText = state.inputText;
                // In message mode with keepOutput, the copy writes the current output text back
                // into its slot, so the existing output survives. The other two branches write an
                // empty string into that same slot.
                if (messageMode && state.keepOutput) {
                    Object value;
                    AlberichUiState current;
                    do {
                        value = stateFlow.getValue();
                        current = (AlberichUiState) value;
                    } while (!stateFlow.i(value, AlberichUiState.copy(current, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, messageKey, null, null, null, null, null, null, 0, false, current.outputText, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -16809985, 134217727)));
                    alberichViewModel.updateIndicator();
                    // Unless v13.u holds for the old input, that input is run through processInput
                    // again after the new key is stored. Otherwise only the output is refreshed.
                    if (!v13.u(inputText)) {
                        alberichViewModel.processInput(inputText);
                    } else {
                        alberichViewModel.updateOutput();
                    }
                } else if (StateRules.isMessageMode(state)) {
                    Object value;
                    while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, messageKey, null, null, null, null, null, null, 0, false, "", null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -25198593, 134217727))) {}
                    alberichViewModel.updateIndicator();
                    alberichViewModel.updateOutput();
                } else {
                    Object value;
                    // Outside message mode the copy matches the previous branch. The v13.u test
                    // uses the earlier snapshot, but processInput gets a fresh currentState read.
                    while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, messageKey, null, null, null, null, null, null, 0, false, "", null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -25198593, 134217727))) {}
                    alberichViewModel.updateIndicator();
                    if (!v13.u(inputText)) {
                        alberichViewModel.processInput(alberichViewModel.currentState().inputText);
                    } else {
                        // With no input to process, the output is cleared before it is refreshed.
                        alberichViewModel.clearOutput();
                        alberichViewModel.updateOutput();
                    }
                }
                break;
            }
            case 10: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onNameChanged(str);
                break;
            }
            case 11: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).onValueChanged(str);
                break;
            }
            case 12: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).activateNetwork(str);
                break;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                alberichViewModel.addNetwork(str, null);
                break;
            }
            case 14: {
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).renameActiveNetwork(str);
                break;
            }
            case 15: {
                // Id 15 is the only case that accepts null: a null string returns false with no
                // exception. Otherwise the text from v13.N is tested by c23.k against the invite
                // prefix, and the Boolean result is returned in place of uh3.a.
                String invite = (String) obj;
                ((GroupInvite) this.receiver).getClass();
                if (invite != null) {
                    String trimmed = v13.N(invite).toString();
                    if (trimmed != null && c23.k(trimmed, "ALBERICH-BLITZGRP1:", false)) {
                        matched = true;
                    }
                }
                return matched;
            }
            case 16: {
                String reflector = (String) obj;
                reflector.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                AlberichUiState state;
                String wiring;
                // The wiring is recomputed inside the loop from each state just read, so a retry
                // uses the latest D wiring and edited flag.
                do {
                    value = stateFlow.getValue();
                    state = (AlberichUiState) value;
                    // Only reflector D gets a recomputed wiring. When the user has edited it, or
                    // it passes PairWiring.isValid, the parsed pairs are joined with single
                    // spaces, and the built-in pair list replaces a join that v13.u flags. Every
                    // other reflector keeps the stored D wiring unchanged.
                    if (reflector.equals("D")) {
                        boolean edited = state.reflectorDEdited;
                        String currentWiring = state.reflectorDWiring;
                        if (edited || PairWiring.isValid(currentWiring)) {
                            wiring = i50.C(PairWiring.parsePairs(currentWiring), " ", null, null, 0, null, 62);
                            if (v13.u(wiring)) {
                                wiring = "AK CM DF EJ GH IN LP QR ST UV WX YZ";
                            }
                        } else {
                            wiring = state.reflectorDWiring;
                        }
                    } else {
                        wiring = state.reflectorDWiring;
                    }
                    if (!reflector.equals("D")) {
                        wiring = state.reflectorDWiring;
                    }
                } while (!stateFlow.i(value, AlberichUiState.copy(state, reflector, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, wiring, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -805306370, 134217727)));
                // Runs for every reflector selection, even when the D wiring is left as it was.
                alberichViewModel.onMachineChanged(true);
                break;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Pattern compile = Pattern.compile("[^A-Z]");
                compile.getClass();
                String replaceAll = compile.matcher(upperCase).replaceAll("");
                replaceAll.getClass();
                // The input is normalized as in the other code fields, then passed to v13.I with
                // 26. The validation result of this new wiring, kept in check, decides only
                // whether the machine refresh runs.
                String wiring = v13.I(26, replaceAll);
                WiringCheck check = EndwalzeWirings.validate(EndwalzeWirings.INSTANCE, wiring);
                EndwalzeSetup setup = alberichViewModel.currentState().endwalzeSetup;
                // matched records whether the existing endwalzeSetup, read once before the loop,
                // still passes EndwalzeWirings.check with its own label, wiring and checksum. A
                // null setup counts as not matching.
                if (setup != null && EndwalzeWirings.check(setup.label, setup.wiring, setup.checksum).valid) {
                    matched = true;
                }
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                AlberichUiState state;
                EndwalzeSetup newSetup;
                do {
                    value = stateFlow.getValue();
                    state = (AlberichUiState) value;
                    // A setup that passes is kept. Otherwise EndwalzeWirings.create builds a new
                    // one, and it does so on every retry, since the call sits inside the loop.
                    if (matched) {
                        newSetup = setup;
                    } else {
                        EndwalzeWirings wirings = EndwalzeWirings.INSTANCE;
                        newSetup = EndwalzeWirings.create(new StateLambda((byte) 16));
                    }
                } while (!stateFlow.i(value, AlberichUiState.copy(state, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, "v3", wiring, newSetup, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, 1073741823, 134217726)));
                // The wiring and setup are stored even when the new wiring fails validation. Only
                // onMachineChanged is withheld.
                if (check.valid) {
                    alberichViewModel.onMachineChanged(true);
                }
                break;
            }
            case 18: {
                String rotor = (String) obj;
                rotor.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                // Ids 18 to 21 differ only in which copy position receives the rotor: left,
                // middle, right and thin take the four positions after the first. Each then calls
                // onMachineChanged(true).
                while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, rotor, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -3, 134217727))) {}
                alberichViewModel.onMachineChanged(true);
                break;
            }
            case 19: {
                String rotor = (String) obj;
                rotor.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, rotor, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -5, 134217727))) {}
                alberichViewModel.onMachineChanged(true);
                break;
            }
            case 20: {
                String rotor = (String) obj;
                rotor.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, rotor, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -9, 134217727))) {}
                alberichViewModel.onMachineChanged(true);
                break;
            }
            case 21: {
                String rotor = (String) obj;
                rotor.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, rotor, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -17, 134217727))) {}
                alberichViewModel.onMachineChanged(true);
                break;
            }
            case 22: {
                String str = (String) obj;
                str.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Pattern compile = Pattern.compile("[^A-Z]");
                compile.getClass();
                String replaceAll = compile.matcher(upperCase).replaceAll("");
                replaceAll.getClass();
                // matched is fixed by the first parse and decides the machine refresh. The loop
                // repeats the same normalization and parse on each attempt, which gives the same
                // result for the same str.
                if (CodeParser.parseRingCode(v13.I(4, replaceAll)) != null) {
                    matched = true;
                }
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                AlberichUiState state;
                String code;
                RingCode ring;
                do {
                    value = stateFlow.getValue();
                    state = (AlberichUiState) value;
                    state.getClass();
                    String upperCase2 = str.toUpperCase(Locale.ROOT);
                    upperCase2.getClass();
                    Pattern compile2 = Pattern.compile("[^A-Z]");
                    compile2.getClass();
                    String replaceAll2 = compile2.matcher(upperCase2).replaceAll("");
                    replaceAll2.getClass();
                    code = v13.I(4, replaceAll2);
                    // A code that fails to parse is stored in its normalized form, with the ring
                    // letters untouched. A parsed code sets the four ring letters and stores
                    // ring.asCode() instead of the typed text.
                    ring = CodeParser.parseRingCode(code);
                } while (!stateFlow.i(value, ring == null
                        ? AlberichUiState.copy(state, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, code, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -8193, 134217727)
                        : AlberichUiState.copy(state, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, ring.left, ring.middle, ring.right, ring.thin, ring.asCode(), null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -15873, 134217727)));
                if (matched) {
                    alberichViewModel.onMachineChanged(true);
                }
                break;
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Pattern compile = Pattern.compile("[^A-Z]");
                compile.getClass();
                String replaceAll = compile.matcher(upperCase).replaceAll("");
                replaceAll.getClass();
                String code = v13.I(4, replaceAll);
                List keys = CodeParser.parseKeyCode(code);
                a13 stateFlow = alberichViewModel.uiState;
                // When parseKeyCode returns null, only the normalized code is stored and the
                // machine refresh is skipped, so partial typing leaves the key letters unchanged.
                if (keys == null) {
                    Object value;
                    while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, code, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -16385, 134217727))) {}
                } else {
                    Object value;
                    AlberichUiState state;
                    char leadingKey;
                    do {
                        value = stateFlow.getValue();
                        state = (AlberichUiState) value;
                        // The parsed list needs at least four entries, because get(3) throws on a
                        // shorter list. Entries 1 to 3 fill the first three key positions and
                        // entry 0 fills the fourth.
                        leadingKey = (Character) keys.get(0);
                    } while (!stateFlow.i(value, AlberichUiState.copy(state, null, null, null, null, null, (Character) keys.get(1), (Character) keys.get(2), (Character) keys.get(3), leadingKey, (char) 0, (char) 0, (char) 0, (char) 0, null, code, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -16865, 134217727)));
                    alberichViewModel.onMachineChanged(true);
                }
                break;
            }
            case 24: {
                String plugboard = (String) obj;
                plugboard.getClass();
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                alberichViewModel.getClass();
                a13 stateFlow = alberichViewModel.uiState;
                Object value;
                // The plugboard text is normalized by PairWiring.normalize and stored in its own
                // position. onWiringChanged then runs instead of onMachineChanged, as with the D
                // reflector wiring.
                while (!stateFlow.i(value = stateFlow.getValue(), AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, PairWiring.normalize(plugboard), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null, -134217729, 134217727))) {}
                alberichViewModel.onWiringChanged();
                break;
            }
            case 25:
                // The private helpers return uh3.a themselves, so these cases return directly
                // instead of breaking out of the switch.
                return onReflectorDChanged(obj);
            case 26: {
                KeySource keySource = (KeySource) obj;
                keySource.getClass();
                ((AlberichViewModel) this.receiver).setKeySource(keySource);
                break;
            }
            case 27:
                return setTimeProfile(obj);
            case 28:
                return setCodebookEndwalzePolicy(obj);
            default: {
                // Covers id 29 and any id without its own case, forwarding the string to
                // activateNetwork.
                String str = (String) obj;
                str.getClass();
                ((AlberichViewModel) this.receiver).activateNetwork(str);
                break;
            }
        }
        // The shared result for every case that breaks out of the switch, including the id 6 case
        // that changes nothing.
        return uh3.a;
    }
}
