/*
 * Turns one-argument UI callbacks into changes on an Alberich view model, a screen, an error
 * reporter or a service host, with the integer variant choosing which action runs. The view-model
 * constructor builds the reference's reflective name and signature from the variant through two
 * lookup switches, and invoke dispatches on the same number. Most setting edits follow the same
 * order: switch to manual, clean the input, replace the shared state flow in a compare-and-set
 * retry loop, then reload, refresh or save. Network actions first fold the outgoing network's
 * sheet data back into the network list before changing the active network.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Function reference whose behaviour is selected by {@link #variant}; most variants act on an
 * {@link AlberichViewModel}.
 */
public final class ViewModelActionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction and must agree with the receiver
     * and with the argument type the caller passes, or invoke's casts throw.
     */
    public final int variant;

    /**
     * Builds variant 26, bound to the scan-target matcher singleton, so invoke returns a Boolean
     * instead of Unit.
     */
    public ViewModelActionReference() {
        super(1, ScanTargetMatcher.INSTANCE, ScanTargetMatcher.class, "isScanTarget", "isScanTarget(Ljava/lang/String;)Z", 0);
        this.variant = 26;
    }

    /**
     * Lets callers supply the reflective metadata themselves for any variant, including the ones
     * whose receiver is not a view model; the variant number alone decides behaviour in invoke.
     */
    public ViewModelActionReference(int arity, Object owner, Class ownerClass, String functionName, String signature, int flags, int flags2, int variant) {
        super(arity, owner, ownerClass, functionName, signature, flags);
        this.variant = variant;
    }

    /**
     * Binds a view-model method by variant, taking the name and JVM signature from the two lookup
     * switches so both always describe the same method.
     */
    public ViewModelActionReference(AlberichViewModel model, int variant) {
        super(1, model, AlberichViewModel.class, methodNameFor(variant), methodSignatureFor(variant), 0);
        this.variant = variant;
    }

    // Name of the view-model method a variant refers to.
    private static String methodNameFor(int variant) {
        // Any variant not listed here, including 0 to 9 and 26 and above, reports
        // onReflectorChanged, so only variants 10 to 25 get a distinct name.
        switch (variant) {
            case 10:
                return "onEndwalzeWiringChanged";
            case 11:
                return "onRotorLeftChanged";
            case 12:
                return "onRotorMiddleChanged";
            case 13:
                return "onRotorRightChanged";
            case 14:
                return "onRotorThinChanged";
            case 15:
                return "onRingCodeChanged";
            case 16:
                return "onKeyCodeChanged";
            case 17:
                return "onPlugboardChanged";
            case 18:
                return "onReflectorDChanged";
            case 19:
                return "setKeySource";
            case 20:
                return "setTimeProfile";
            case 21:
                return "setCodebookEndwalzePolicy";
            case 22:
                return "activateNetwork";
            case 23:
                return "addNetwork";
            case 24:
                return "renameActiveNetwork";
            case 25:
                return "importCodebookQrPayload";
            default:
                return "onReflectorChanged";
        }
    }

    // JVM signature of the view-model method a variant refers to.
    private static String methodSignatureFor(int variant) {
        // Must stay case-for-case in step with methodNameFor; a signature naming a different
        // method than the name would give the reference mismatched metadata.
        switch (variant) {
            case 10:
                return "onEndwalzeWiringChanged(Ljava/lang/String;)V";
            case 11:
                return "onRotorLeftChanged(Ljava/lang/String;)V";
            case 12:
                return "onRotorMiddleChanged(Ljava/lang/String;)V";
            case 13:
                return "onRotorRightChanged(Ljava/lang/String;)V";
            case 14:
                return "onRotorThinChanged(Ljava/lang/String;)V";
            case 15:
                return "onRingCodeChanged(Ljava/lang/String;)V";
            case 16:
                return "onKeyCodeChanged(Ljava/lang/String;)V";
            case 17:
                return "onPlugboardChanged(Ljava/lang/String;)V";
            case 18:
                return "onReflectorDChanged(Ljava/lang/String;)V";
            case 19:
                return "setKeySource(Lcom/norlalio/alberich/codebook/KeySource;)V";
            case 20:
                return "setTimeProfile(Lcom/norlalio/alberich/codebook/AlberichKeyTime$TimeProfile;)V";
            case 21:
                return "setCodebookEndwalzePolicy(Lcom/norlalio/alberich/codebook/EndwalzePolicy;)V";
            case 22:
                return "activateNetwork(Ljava/lang/String;)V";
            case 23:
                return "addNetwork(Ljava/lang/String;)V";
            case 24:
                return "renameActiveNetwork(Ljava/lang/String;)V";
            case 25:
                return "importCodebookQrPayload(Ljava/lang/String;)V";
            default:
                return "onReflectorChanged(Ljava/lang/String;)V";
        }
    }

    /**
     * Handles variant 15: cleans the typed ring code, stores it, and only when it parses also
     * writes the ring letters and reloads the settings.
     */
    private final Object applyRingSetting(Object arg) {
        String query = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        receiver.switchToManual();
        // Example: "a-b c d e" becomes "A-B C D E", then "ABCDE" once non-letters are removed,
        // then "ABCD" after taking at most four characters.
        String upper = query.toUpperCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^A-Z]");
        String letters = pattern.matcher(upper).replaceAll("");
        String sanitized = StringsKt.take(letters, 4);
        // A null result means the four letters did not form a valid ring code; the text is still
        // written so the field shows what was typed.
        RingSetting decoded = CodebookParser.parseRingCode(sanitized);
        MutableStateFlow uiState = receiver.state;
        if (decoded == null) {
            Object value;
            // The loop reads the current state, builds a copy, and retries if another writer
            // replaced the state between the read and compareAndSet, so no concurrent update is
            // overwritten.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    AlberichUiState.copy((AlberichUiState) value,
                            null, null, null, null, null,
                            (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                            sanitized, null, null, null, null, null, null, null, null, 0, false,
                            null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            0, null, null, null, false, false, null, false, false, null,
                            -8193, 134217727))) {}
        } else {
            Object expected;
            AlberichUiState current;
            char left;
            char middle;
            char right;
            // On success the stored text is rebuilt from the parsed parts in thin, left, middle,
            // right order, so it can differ from what was typed.
            // The ring letters go to p10-p13 (left, middle, right, thin), as the key letters go to p6-p9.
            do {
                Object value;
                expected = value = uiState.getValue();
                current = (AlberichUiState) value;
                left = decoded.left;
                middle = decoded.middle;
                right = decoded.right;
            } while (!uiState.compareAndSet(expected,
                    AlberichUiState.copy(current,
                            null, null, null, null, null,
                            (char) 0, (char) 0, (char) 0, (char) 0, left, middle, right, decoded.thin,
                            "" + decoded.thin + left + middle + right, null, null, null, null, null, null, null, null, 0, false,
                            null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            0, null, null, null, false, false, null, false, false, null,
                            -15873, 134217727)));
            // Only the valid branch reloads; an unparsable code leaves the machine settings as
            // they were.
            receiver.reloadSettings(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 16: cleans the typed key code to four letters, stores the text, and on a
     * successful parse writes the four rotor start letters and reloads.
     */
    private final Object applyRotorSetting(Object arg) {
        String query = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        receiver.switchToManual();
        String upper = query.toUpperCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^A-Z]");
        String letters = pattern.matcher(upper).replaceAll("");
        String sanitized = StringsKt.take(letters, 4);
        // The parser returns a list of four characters or null; unlike the ring path, the stored
        // text is the sanitized input, not a rebuilt string.
        List decoded = CodebookParser.parseKeyCode(sanitized);
        MutableStateFlow uiState = receiver.state;
        // Invalid code: only the text field is updated and no reload happens, so the active key is
        // unchanged until a parsable code arrives.
        if (decoded == null) {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    AlberichUiState.copy((AlberichUiState) value,
                            null, null, null, null, null,
                            (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                            null, sanitized, null, null, null, null, null, null, null, 0, false,
                            null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            0, null, null, null, false, false, null, false, false, null,
                            -16385, 134217727))) {}
        } else {
            Object expected;
            AlberichUiState current;
            char rotorThin;
            char rotorLeft;
            char rotorMiddle;
            char rotorRight;
            do {
                Object value;
                expected = value = uiState.getValue();
                current = (AlberichUiState) value;
                // List index 0 is the thin rotor and indexes 1 to 3 are left, middle and right;
                // they are written to the copy in left, middle, right, thin order.
                rotorThin = (Character) decoded.get(0);
                rotorLeft = (Character) decoded.get(1);
                rotorMiddle = (Character) decoded.get(2);
                rotorRight = (Character) decoded.get(3);
            } while (!uiState.compareAndSet(expected,
                    AlberichUiState.copy(current,
                            null, null, null, null, null,
                            rotorLeft, rotorMiddle, rotorRight, rotorThin, (char) 0, (char) 0, (char) 0, (char) 0,
                            null, sanitized, null, null, null, null, null, null, null, 0, false,
                            null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            0, null, null, null, false, false, null, false, false, null,
                            -16865, 134217727)));
            // Reload runs after the compare-and-set succeeds so it sees the new key letters.
            receiver.reloadSettings(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 18: normalizes the typed pairs and stores them as the reflector D wiring
     * after switching to manual.
     */
    private final Object applyReflectorD(Object arg) {
        String query = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        receiver.switchToManual();
        MutableStateFlow uiState = receiver.state;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AlberichUiState.copy((AlberichUiState) value,
                        null, null, null, null, null,
                        (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                        null, null, null, null, null, null, null, null, null, 0, false,
                        null, null, null, null, PlugboardUtils.normalizePairs(query), false,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        0, null, null, null, false, false, null, false, false, null,
                        -268435457, 134217727))) {}
        // Uses refreshState rather than reloadSettings(true), the same follow-up the plugboard
        // edit in variant 17 uses.
        receiver.refreshState();
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 20: stores the chosen time profile and nothing else; it neither switches to
     * manual nor saves or reloads.
     */
    private final Object applyTimeProfile(Object arg) {
        TimeProfile profile = (TimeProfile) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        MutableStateFlow uiState = receiver.state;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AlberichUiState.copy((AlberichUiState) value,
                        null, null, null, null, null,
                        (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                        null, null, null, null, null, null, null, null, null, 0, false,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, profile, null, null,
                        0, null, null, null, false, false, null, false, false, null,
                        -1, 134209535))) {}
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 21: stores a new Endwalze policy and, when that policy randomizes rotors
     * under a manual key source, randomizes the settings or reports that rotors are locked.
     */
    private final Object applyEndwalzePolicy(Object arg) {
        EndwalzePolicy policy = (EndwalzePolicy) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        // One snapshot serves both the change test and the randomize test below.
        AlberichUiState state = receiver.currentSettings();
        // Choosing the policy that is already active skips the write but still reaches the
        // randomize check.
        if (state.endwalzePolicy != policy) {
            MutableStateFlow uiState = receiver.state;
            Object value;
            AlberichUiState current;
            do {
                value = uiState.getValue();
                current = (AlberichUiState) value;
            } while (!uiState.compareAndSet(value,
                    AlberichUiState.copy(current,
                            null, null, null, null, null,
                            (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                            null, null, null, null, null, null, null, null, null, 0, false,
                            null, null, null, null, null, false,
                            null, null, null, policy, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            0, null, null, null, false, false, null, false, false, null,
                            -1, 134217725)));
        }
        // The key source tested here comes from the snapshot taken before the write; with a
        // codebook source nothing is randomized.
        if (policy.randomizesRotors() && state.keySource == KeySource.Manual) {
            if (!ViewModeChecks.canRandomizeRotors(state)) {
                receiver.showToast(receiver.resolveString(R.string.toast_rotors_locked));
            } else {
                receiver.randomizeSettings();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 22: makes the network with the given id active, picks its day, writes the
     * switch into state, then loads a key for that network according to the key source.
     */
    private final Object activateNetwork2(Object arg) {
        String id = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        AlberichUiState state = receiver.currentSettings();
        // Selecting the network that is already active does nothing, with no toast.
        if (!id.equals(state.activeNetworkId)) {
            Iterator iterator = state.networks.iterator();
            Integer fallbackDay;
            Object element;
            // Linear search through the stored networks for the first one whose id equals the
            // argument; element is null when none matches.
            do {
                boolean hasNext = iterator.hasNext();
                fallbackDay = null;
                if (!hasNext) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(((KeyNetwork) element).id, id));
            KeyNetwork target = (KeyNetwork) element;
            // An unknown id is ignored without a toast.
            if (target != null) {
                int day = target.selectedDay;
                KeySheet sheet = target.sheet;
                // Computed from the state before the switch, so the outgoing network's sheet, day
                // and timebook are written back into the list that replaces the stored networks.
                ArrayList overridden = CodebookTools.updateSheetsWithDefaults(state.networks, state.activeNetworkId, state.keySheet, state.codebookDay, state.timebook, 16);
                // Day choice: no sheet gives day 1; a stored day present on the sheet is kept;
                // otherwise today's day on the sheet, else the first slot's day, else 1.
                if (sheet == null) {
                    day = 1;
                } else if (ValidityChecker.dayEntry(sheet, day) == null) {
                    // The stored day is not on the sheet: use today's entry, else the sheet's first slot.
                    DateTimeParts today = CodebookTools.toDateParts(System.currentTimeMillis());
                    Integer todayDay = ValidityChecker.dayForDate(sheet, today.year, today.month, today.dayOfMonth);
                    if (todayDay != null) {
                        day = todayDay;
                    } else {
                        // firstOrNull yields null for a sheet with no day slots, which leads to
                        // the final fallback of day 1.
                        DefaultSlot fallback = (DefaultSlot) CollectionsKt.firstOrNull(sheet.days);
                        if (fallback != null) {
                            fallbackDay = fallback.day;
                        }
                        if (fallbackDay != null) {
                            day = fallbackDay;
                        } else {
                            day = 1;
                        }
                    }
                }
                // One update sets the target's sheet, timebook, chosen day, the written-back
                // network list and the new active id, and blanks several text fields.
                MutableStateFlow uiState = receiver.state;
                Object expected;
                AlberichUiState updated;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    AlberichUiState current = (AlberichUiState) value;
                    String targetId = target.id;
                    updated = AlberichUiState.copy(current,
                            null, null, null, null, null,
                            (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                            null, null, null, null, null, null, null, null, null, 0, false,
                            "", null, null, null, null, false,
                            null, null, null, null, "", "", null, null, null,
                            null, null, null, null, target.sheet, target.timebook, null, null, null,
                            day, overridden, targetId, null, false, false, null, false, false, null,
                            -25165825, 133703651);
                } while (!uiState.compareAndSet(expected, updated));
                // The session is reset after the switch is stored, so the key loading below starts
                // from the new network.
                receiver.resetSession();
                CodebookRequest request = target.timebook;
                KeySource rotorMode = KeySource.Codebook;
                // The key source is read after the update; a timebook takes priority over a sheet,
                // and a manual source only saves and relabels the rotors.
                if (request != null && receiver.currentSettings().keySource == rotorMode) {
                    AlberichViewModel.loadCodebookKey(receiver);
                    receiver.saveSettings();
                } else if (sheet != null && receiver.currentSettings().keySource == rotorMode) {
                    receiver.applyCodebookDay(day, false);
                } else {
                    receiver.saveSettings();
                    receiver.refreshRotorLabels();
                }
                // The toast names the network through networkDisplayName rather than the raw id.
                receiver.showToast(receiver.formatString(R.string.toast_network_activated, receiver.networkDisplayName(target)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 23: creates a new named network, appends it and makes it active at day 1,
     * keeping at most five networks.
     */
    private final Object addNetwork2(Object arg) {
        String name = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        AlberichUiState state = receiver.currentSettings();
        List networks = state.networks;
        // With five networks already stored, the add is refused and the toast shows the limit of
        // 5.
        if (networks.size() < 5) {
            String cleanedName = CodebookTools.normalizeName(name);
            // A name that normalizes to empty is rejected before any state change.
            if (cleanedName.length() == 0) {
                receiver.showToast(receiver.resolveString(R.string.toast_network_name_empty));
            } else {
                // The outgoing active network's current sheet data is folded back into the list
                // before the new network is appended to it.
                ArrayList overridden = CodebookTools.updateSheetsWithDefaults(state.networks, state.activeNetworkId, state.keySheet, state.codebookDay, state.timebook, 16);
                // The new network starts without a sheet; its id becomes the active id in the
                // write below.
                KeyNetwork network = CodebookTools.createSheet(cleanedName, null, 0, 30);
                MutableStateFlow uiState = receiver.state;
                Object value;
                // Writes the extended list, the new active id and day 1 in one compare-and-set.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                "", null, null, null, null, false,
                                null, null, null, null, "", "", null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                1, CollectionsKt.plus((java.util.Collection) overridden, network), network.id, null, false, false, null, false, false, null,
                                -25165825, 133703651))) {}
                // Order matters: the session is reset for the new network, then the settings are
                // saved and the rotor labels redrawn.
                receiver.resetSession();
                receiver.saveSettings();
                receiver.refreshRotorLabels();
                receiver.showToast(receiver.formatString(R.string.toast_network_added, cleanedName));
            }
        } else {
            receiver.showToast(receiver.formatString(R.string.toast_network_max, 5));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 24: renames the active network and stamps it with the current UTC time,
     * leaving every other network untouched.
     */
    private final Object renameActiveNetwork2(Object arg) {
        String name = (String) arg;
        AlberichViewModel receiver = (AlberichViewModel) this.receiver;
        KeyNetwork active = receiver.findCurrentSheet();
        // Without an active network nothing happens and no toast is shown.
        if (active != null) {
            Iterable networks = receiver.currentSettings().networks;
            String activeId = active.id;
            Pattern whitespace = Pattern.compile("\\s+");
            // Example: "  Alpha \t Net  " collapses each whitespace run to one space and trims to
            // "Alpha Net", then is cut to at most 40 characters.
            String normalized = whitespace.matcher(name).replaceAll(" ");
            String safeName = StringsKt.take(StringsKt.trim((CharSequence) normalized).toString(), 40);
            ArrayList<KeyNetwork> updated;
            // A name that is empty after trimming leaves updated null, which later selects the
            // empty-name toast instead of a write.
            if (safeName.length() == 0) {
                updated = null;
            } else {
                updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networks, 10));
                for (KeyNetwork item : (Iterable<KeyNetwork>) networks) {
                    // Only the entry whose id equals the active id is replaced; the new list keeps
                    // the original order and size.
                    if (Intrinsics.areEqual(item.id, activeId)) {
                        // Formats the current instant as UTC ISO-8601 with milliseconds, for
                        // example 2024-01-02T03:04:05.678Z, using the US locale so the digits do
                        // not vary with the device locale.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String timestamp = format.format(new Date());
                        // Passes the trimmed name and timestamp; the other fields are left to the
                        // copy method's own handling.
                        item = KeyNetwork.copy(item, safeName, null, 0, null, timestamp, null, null, 477);
                    }
                    updated.add(item);
                }
            }
            // Reached with updated null only when the cleaned name was empty.
            if (updated == null) {
                receiver.showToast(receiver.resolveString(R.string.toast_network_name_empty));
            } else {
                Pattern whitespace2 = Pattern.compile("\\s+");
                String normalized2 = whitespace2.matcher(name).replaceAll(" ");
                String safeName2 = StringsKt.take(StringsKt.trim((CharSequence) normalized2).toString(), 40);
                MutableStateFlow uiState = receiver.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, updated, null, null, false, false, null, false, false, null,
                                -1, 134086655))) {}
                // The list is saved after the compare-and-set so the stored settings carry the new
                // name.
                receiver.saveSettings();
                receiver.showToast(receiver.formatString(R.string.toast_network_renamed, safeName2));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant: 0 uses a screen, 27 an error reporter, 28 and above or negative
     * values a service host, and the rest an Alberich view model; 26 returns a Boolean and every
     * other variant returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int currentVariant = this.variant;
        MainMode traditional = MainMode.Traditional;
        KeyMode message = KeyMode.Message;
        // Starts false; only variant 10 sets it, and variant 26 returns it as the false result.
        boolean valid = false;
        Unit unit = Unit.INSTANCE;
        Object access = this.receiver;
        switch (currentVariant) {
            // Shows the swipe hint on true; on false launches a job for each pending page and for
            // the active page when a host exists, then always clears both and hides the hint.
            case 0: {
                boolean show = (Boolean) obj;
                Screen screen = (Screen) access;
                PageSet pages = screen.pendingPages;
                if (show) {
                    screen.showSwipeHint();
                } else {
                    // Without a host no jobs start, but the pending pages and active page are
                    // still cleared below.
                    if (screen.host != null) {
                        // Launch a job for every occupied slot of the set (8 slots per metadata word).
                        Object[] elements = pages.elements;
                        long[] metadata = pages.metadata;
                        // With fewer than two metadata words lastGroup is negative and the scan is
                        // skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slot = metadata[group];
                                // Groups that this mask test reports as holding no occupied slot
                                // are skipped without visiting their bytes.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last: for group equal to lastGroup, ~0 is -1 and -1 >>> 31
                                    // is 1, so 8 - 1 = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int j = 0; j < slotCount; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            // Slot j of group g holds its element at index g * 8 +
                                            // j, for example group 2 slot 3 is index 19.
                                            PageHandle page = (PageHandle) elements[(group << 3) + j];
                                            BuildersKt.launch(screen.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageJob(screen, page, null, 0));
                                        }
                                        // Shifting right by 8 brings the next slot's byte into the
                                        // low byte tested above.
                                        slot >>= 8;
                                    }
                                    // A short group is the last one, so the scan ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // Also ends the scan when the last group was skipped by the mask
                                // test and never reached the slot-count break.
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The active page gets its own job with mode 1, unlike the pending pages,
                        // which use mode 0.
                        PageHandle pageHandle = screen.activePage;
                        if (pageHandle != null) {
                            BuildersKt.launch(screen.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageJob(screen, pageHandle, null, 1));
                        }
                    }
                    // Clearing after the launches means a later call does not start the same pages
                    // again.
                    pages.clear();
                    screen.activePage = null;
                    screen.hideSwipeHint();
                }
                return unit;
            }
            case 1: {
                String text = (String) obj;
                ((AlberichViewModel) access).onPlaintextChanged(text);
                return unit;
            }
            case 2: {
                String text = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                // In message mode, entered text is handled as pasted text.
                if (ViewModeChecks.isMessageMode(model.currentSettings())) {
                    model.handlePastedText(text);
                } else {
                    // Outside message mode the text goes through the ordinary plaintext path, the
                    // same call variant 1 makes.
                    model.onPlaintextChanged(text);
                }
                return unit;
            }
            // Switches the main mode: resets the session, keeps or replaces the message key,
            // resets role, policy and text fields, and for Modern may apply mode defaults before
            // saving and announcing the mode.
            case 3: {
                MainMode mode = (MainMode) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                // Choosing the current main mode does nothing.
                if (model.currentSettings().mainMode != mode) {
                    model.resetSession();
                    String currentKey = model.currentSettings().messageKey;
                    // Only a switch to Traditional while the key mode is Message with an invalid
                    // key creates a random key; it is made once, outside the retry loop, so a
                    // retry keeps the same key.
                    String key = mode == traditional && model.currentSettings().keyMode == message
                            && !ViewModeChecks.isValidMessageKey(currentKey) ? new CodebookTools(29).randomLetters() : currentKey;
                    MutableStateFlow uiState = model.state;
                    Object expected;
                    AlberichUiState updated;
                    MainMode modern;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        AlberichUiState current = (AlberichUiState) value;
                        // Each mode gets its default Endwalze policy, replacing any policy chosen
                        // earlier.
                        EndwalzePolicy defaultPolicy = EndwalzePolicy.defaultFor(mode);
                        updated = AlberichUiState.copy(current,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, key, mode, null, null, null, InputRole.Plain, null, 0, false,
                                "", null, null, null, null, false,
                                null, null, null, defaultPolicy, "", "", null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -28409857, 134217697);
                        modern = MainMode.Modern;
                        // The Modern adjustment works on the already updated copy, so it sees the
                        // new mode and policy.
                        if (mode == modern) {
                            KeySheet sheet = updated.keySheet;
                            // A sheet without modern support forces manual rotor selection.
                            boolean forceManual = sheet != null && !ValidityChecker.supportsModern(sheet);
                            // Mode defaults are applied when the sheet lacks modern support or the
                            // state is not ready for Modern; the key source becomes Manual only in
                            // the first case and is otherwise kept.
                            if (forceManual || !ViewModeChecks.isModernReady(updated)) {
                                updated = AlberichUiState.copy(ModeDefaults.apply(modern, updated),
                                        null, null, null, null, null,
                                        (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                        null, null, null, null, null, null, null, null, null, 0, false,
                                        null, null, null, null, null, false,
                                        null, null, null, null, null, null, null, null, null,
                                        null, null, null, forceManual ? KeySource.Manual : updated.keySource, null, null, null, null, null,
                                        0, null, null, null, false, false, null, false, false, null,
                                        -1, 134216703);
                            }
                        }
                    } while (!uiState.compareAndSet(expected, updated));
                    // Runs after the write so the ground display and rotor labels reflect the new
                    // mode.
                    model.refreshGroundDisplay();
                    model.refreshRotorLabels();
                    model.saveSettings();
                    model.showToast(mode == modern ? model.resolveString(R.string.toast_mode_modern)
                            : model.resolveString(R.string.toast_mode_traditional));
                }
                return unit;
            }
            // Switches the key mode, only in Traditional main mode and only when it differs; other
            // main modes ignore the request.
            case 4: {
                KeyMode mode = (KeyMode) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                AlberichUiState settings = model.currentSettings();
                if (settings.mainMode == traditional && model.currentSettings().keyMode != mode) {
                    String currentKey = model.currentSettings().messageKey;
                    // Entering Message mode with an invalid key generates a random one; otherwise
                    // the current key is kept.
                    String key = mode == message && !ViewModeChecks.isValidMessageKey(currentKey) ? new CodebookTools(29).randomLetters() : currentKey;
                    MutableStateFlow uiState = model.state;
                    Object expected;
                    AlberichUiState updated;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        updated = AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, key, null, null, null, mode, InputRole.Plain, null, 0, false,
                                "", null, null, null, null, false,
                                null, null, null, null, "", "", null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -26771457, 134217699);
                    } while (!uiState.compareAndSet(expected, updated));
                    model.refreshGroundDisplay();
                    model.refreshRotorLabels();
                    model.saveSettings();
                    model.showToast(mode == message ? model.resolveString(R.string.toast_mode_message)
                            : model.resolveString(R.string.toast_mode_simple));
                }
                return unit;
            }
            // Changes the input role in simple or message mode, carrying a message key from the
            // last output into cipher input when it is found.
            case 5: {
                InputRole role = (InputRole) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                AlberichUiState settings = model.currentSettings();
                InputRole currentRole = settings.inputRole;
                // Other modes, or choosing the current role, do nothing.
                if ((ViewModeChecks.isSimpleMode(settings) || ViewModeChecks.isMessageMode(settings)) && currentRole != role) {
                    boolean inMessageMode = ViewModeChecks.isMessageMode(settings);
                    InputRole plain = InputRole.Plain;
                    InputRole cipher = InputRole.Cipher;
                    String carriedKey;
                    // A key is extracted only in message mode when going from Plain to Cipher;
                    // every other switch carries an empty key.
                    if (inMessageMode && role == cipher && currentRole == plain) {
                        carriedKey = CodebookParser.extractMessageKey(settings.lastOutput);
                    } else {
                        carriedKey = "";
                    }
                    // Returning to Plain in message mode starts a fresh session before the role is
                    // stored.
                    if (ViewModeChecks.isMessageMode(settings) && role == plain) {
                        model.resetSession();
                    }
                    MutableStateFlow uiState = model.state;
                    Object expected;
                    AlberichUiState updated;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        AlberichUiState current = (AlberichUiState) value;
                        // Cipher keeps the typed, result and grouped texts; Plain blanks all
                        // three.
                        updated = AlberichUiState.copy(current,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, role, null, 0, false,
                                role == cipher ? current.typedText : "", role == cipher ? current.resultText : "", role == cipher ? current.groupedText : "", null, null, false,
                                null, null, null, null, "", "", null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -128974849, 134217699);
                    } while (!uiState.compareAndSet(expected, updated));
                    model.refreshGroundDisplay();
                    model.saveSettings();
                    // A carried key of four or more characters is fed in as input; if that sets an
                    // error, the toast shows the error message instead of the role.
                    if (carriedKey.length() >= 4) {
                        model.applyInput(CodebookParser.formatMessageKey(carriedKey));
                        String error = model.currentSettings().errorText;
                        model.showToast(error != null ? model.messageForError(model.currentSettings().errorCode, error)
                                : model.resolveString(R.string.toast_role_cipher));
                    } else {
                        // Without a carried key only the labels are redrawn and the toast names
                        // the new role.
                        model.refreshRotorLabels();
                        model.showToast(role == cipher ? model.resolveString(R.string.toast_role_cipher)
                                : model.resolveString(R.string.toast_role_plain));
                    }
                }
                return unit;
            }
            // Handles edits to the message key, filtered to at most four capital letters before it
            // is stored.
            case 6: {
                String text = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                MutableStateFlow uiState = model.state;
                String upper = text.toUpperCase(Locale.ROOT);
                Pattern pattern = Pattern.compile("[^A-Z]");
                String letters = pattern.matcher(upper).replaceAll("");
                // Example: "ab1cde" becomes "ABCDE" after filtering and "ABCD" after the
                // four-letter cap.
                String filtered = StringsKt.take(letters, 4);
                AlberichUiState settings = model.currentSettings();
                boolean messageMode = ViewModeChecks.isMessageMode(settings);
                String lastInput = settings.lastInput;
                // Message mode with reapply keeps the typed text and replays lastInput. Message mode without
                // reapply clears the typed text and replays nothing. Otherwise it is cleared and the
                // input stored in state is replayed. lastInput is read before any write.
                if (messageMode && settings.reapplyInput) {
                    Object expected;
                    AlberichUiState current;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (AlberichUiState) value;
                    } while (!uiState.compareAndSet(expected,
                            AlberichUiState.copy(current,
                                    null, null, null, null, null,
                                    (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                    null, null, filtered, null, null, null, null, null, null, 0, false,
                                    current.typedText, null, null, null, null, false,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    0, null, null, null, false, false, null, false, false, null,
                                    -16809985, 134217727)));
                    // Settings are saved before the replay so the stored key matches the one
                    // applied.
                    model.saveSettings();
                    if (!StringsKt.isBlank(lastInput)) {
                        model.applyInput(lastInput);
                    } else {
                        model.refreshRotorLabels();
                    }
                } else if (ViewModeChecks.isMessageMode(settings)) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AlberichUiState.copy((AlberichUiState) value,
                                    null, null, null, null, null,
                                    (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                    null, null, filtered, null, null, null, null, null, null, 0, false,
                                    "", null, null, null, null, false,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    0, null, null, null, false, false, null, false, false, null,
                                    -25198593, 134217727))) {}
                    model.saveSettings();
                    model.refreshRotorLabels();
                } else {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AlberichUiState.copy((AlberichUiState) value,
                                    null, null, null, null, null,
                                    (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                    null, null, filtered, null, null, null, null, null, null, 0, false,
                                    "", null, null, null, null, false,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    0, null, null, null, false, false, null, false, false, null,
                                    -25198593, 134217727))) {}
                    model.saveSettings();
                    if (!StringsKt.isBlank(lastInput)) {
                        // Here the replayed input is read from state after the write, whereas the
                        // first branch replays the copy taken before it.
                        model.applyInput(model.currentSettings().lastInput);
                    } else {
                        model.refreshGroundDisplay();
                        model.refreshRotorLabels();
                    }
                }
                return unit;
            }
            // Variants 7 and 8 both pass the text to setCourierLetters.
            case 7: {
                String text = (String) obj;
                ((AlberichViewModel) access).setCourierLetters(text);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                ((AlberichViewModel) access).setCourierLetters(text);
                return unit;
            }
            // Handles variant 9: stores the chosen reflector and, for D, a wiring rebuilt from
            // valid pairs when the current one was edited or invalid, then reloads.
            case 9: {
                String reflector = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object expected;
                AlberichUiState current;
                String rawGround;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    current = (AlberichUiState) value;
                    // Only reflector D can change the wiring; every other choice writes back the
                    // current wiring unchanged.
                    if (reflector.equals("D")) {
                        boolean edited = current.reflectorDEdited;
                        String wiring = current.reflectorDWiring;
                        if (edited || PlugboardUtils.isInvalid(wiring)) {
                            // Keeps only the valid pairs, joined by single spaces; the limit of -1
                            // means none are dropped.
                            rawGround = CollectionsKt.joinToString(PlugboardUtils.validPairs(wiring), " ", "", "", -1, "...", null);
                            if (StringsKt.isBlank(rawGround)) {
                                // If no valid pair survives, a fixed default wiring of twelve
                                // pairs is used.
                                rawGround = "AK CM DF EJ GH IN LP QR ST UV WX YZ";
                            }
                        } else {
                            rawGround = current.reflectorDWiring;
                        }
                    } else {
                        rawGround = current.reflectorDWiring;
                    }
                    // Repeats the non-D case, so only D ever changes the wiring.
                    if (!reflector.equals("D")) {
                        rawGround = current.reflectorDWiring;
                    }
                } while (!uiState.compareAndSet(expected,
                        AlberichUiState.copy(current,
                                reflector, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, rawGround, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -805306370, 134217727)));
                // Reload runs after the write so the machine uses the new reflector.
                model.reloadSettings(true);
                return unit;
            }
            // Handles variant 10: stores the cleaned Endwalze wiring and a notch entry, and
            // reloads only when the wiring is valid.
            case 10: {
                String rawEndwalze = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                String upper = rawEndwalze.toUpperCase(Locale.ROOT);
                Pattern pattern = Pattern.compile("[^A-Z]");
                String letters = pattern.matcher(upper).replaceAll("");
                // Capped at 26 letters; a shorter or invalid wiring is still stored so partial
                // typing stays visible.
                String sanitizedKey = StringsKt.take(letters, 26);
                // Validity is decided before the write and only gates the reload below.
                boolean wiringValid = CodebookUtils.isEndwalzeWiring(sanitizedKey);
                GapFiller last = model.currentSettings().notches;
                // The existing notch entry is kept when it passes the gap-filler check; it is read
                // from a snapshot taken before the loop.
                if (last != null && CodebookUtils.isGapFiller(last)) {
                    valid = true;
                }
                MutableStateFlow uiState = model.state;
                Object expected;
                AlberichUiState current;
                GapFiller resolvedEntry;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    current = (AlberichUiState) value;
                    // Otherwise fresh notches are generated inside the loop, so each retry of the
                    // compare-and-set generates a new set.
                    if (valid) {
                        resolvedEntry = last;
                    } else {
                        resolvedEntry = CodebookTools.generateNotches(new CodebookTools(29));
                    }
                } while (!uiState.compareAndSet(expected,
                        AlberichUiState.copy(current,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                "v3", sanitizedKey, resolvedEntry, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                1073741823, 134217726)));
                // An invalid wiring is stored without reloading, so the running settings stay as
                // they were.
                if (wiringValid) {
                    model.reloadSettings(true);
                }
                return unit;
            }
            // Stores the left rotor choice and reloads after switching to manual.
            case 11: {
                String rotor = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, rotor, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -3, 134217727))) {}
                model.reloadSettings(true);
                return unit;
            }
            // Stores the middle rotor choice, in the same steps as variant 11.
            case 12: {
                String rotor = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, rotor, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -5, 134217727))) {}
                model.reloadSettings(true);
                return unit;
            }
            // Stores the right rotor choice, in the same steps as variant 11.
            case 13: {
                String rotor = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, rotor, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -9, 134217727))) {}
                model.reloadSettings(true);
                return unit;
            }
            // Stores the thin rotor choice, in the same steps as variant 11.
            case 14: {
                String rotor = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, null, rotor,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -17, 134217727))) {}
                model.reloadSettings(true);
                return unit;
            }
            case 15:
                return applyRingSetting(obj);
            case 16:
                return applyRotorSetting(obj);
            // Handles variant 17: stores the normalized plugboard pairs after switching to manual.
            case 17: {
                String code = (String) obj;
                AlberichViewModel model = (AlberichViewModel) access;
                model.switchToManual();
                MutableStateFlow uiState = model.state;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        AlberichUiState.copy((AlberichUiState) value,
                                null, null, null, null, null,
                                (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0,
                                null, null, null, null, null, null, null, null, null, 0, false,
                                null, null, null, PlugboardUtils.normalizePairs(code), null, false,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                0, null, null, null, false, false, null, false, false, null,
                                -134217729, 134217727))) {}
                // Refreshes state instead of reloading, the same follow-up used for the reflector
                // D wiring.
                model.refreshState();
                return unit;
            }
            case 18:
                return applyReflectorD(obj);
            case 19: {
                KeySource source = (KeySource) obj;
                ((AlberichViewModel) access).setKeySource(source);
                return unit;
            }
            case 20:
                return applyTimeProfile(obj);
            case 21:
                return applyEndwalzePolicy(obj);
            case 22:
                return activateNetwork2(obj);
            case 23:
                return addNetwork2(obj);
            case 24:
                return renameActiveNetwork2(obj);
            case 25: {
                String payload = (String) obj;
                ((AlberichViewModel) access).importCodebookQrPayload(payload);
                return unit;
            }
            // Returns true when the scan-target matcher finds a match for the string, otherwise
            // false.
            case 26: {
                String candidate = (String) obj;
                // valid is still false here because only variant 10 sets it.
                return ScanTargetMatcher.match(candidate) != null ? true : valid;
            }
            // Hands the throwable to the error reporter and returns Unit.
            case 27: {
                Throwable error = (Throwable) obj;
                ((ErrorReporter) access).report(error);
                return unit;
            }
            // Handles a packed position on a service host: when a service handle is found, starts
            // a job carrying the position, the handle and a callback for it.
            default: {
                long position = ((PackedPosition) obj).value;
                ServiceHost host = (ServiceHost) access;
                // The lookup returns null when the host has no such service, and then nothing is
                // launched.
                ServiceHandle handle = (ServiceHandle) ServiceLookup.find(host, ServiceKey.INSTANCE);
                // Without a handle the position is dropped and no callback is created.
                if (handle != null) {
                    ServiceCallback callback = new ServiceCallback(host, position);
                    BuildersKt.launch(host.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceJob(host, position, handle, callback, null));
                }
                return unit;
            }
        }
    }
}
