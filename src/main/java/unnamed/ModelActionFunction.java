/*
 * Bundles many zero-argument actions into one callable object: the byte actionId picks a branch of
 * invoke, and the receiver handed to the superclass is the object that branch casts and acts on.
 * Ids 0–24 treat the receiver as an AlberichViewModel. Each of these either calls one of its
 * methods or rewrites its uiState, usually through a loop that rebuilds a copy of the current
 * value until i accepts it, and then persists, refreshes and shows a toast. Ids 25–27 and every
 * other value cast the receiver to other types, so the receiver must match the id chosen at
 * construction. Each branch returns Unit.INSTANCE except 25 and 27, which return a computed value.
 */
package unnamed;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class ModelActionFunction extends v11 implements t01 {
    /**
     * Fixed at construction; selects the branch of invoke on every call.
     */
    public final byte actionId;

    /**
     * Binds to an AlberichViewModel with arity 0 and flags 0. The name comes from actionName, and
     * the signature is that same name followed by "()V".
     */
    public ModelActionFunction(AlberichViewModel model, byte actionId) {
        super(0, model, AlberichViewModel.class, actionName(actionId), actionName(actionId) + "()V", 0);
        this.actionId = actionId;
    }

    /**
     * Takes receiver, owner, name, signature and flags from the caller unchanged. It is the only
     * form that accepts a receiver that is not an AlberichViewModel, which ids 25 and up cast to
     * other types.
     */
    public ModelActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionId = actionId;
    }

    // Name of the view model method this reference stands for.
    private static String actionName(final byte actionId) {
        // Ids 2 and 22 map to the same name. Any id not listed, such as 0, 3, 11 or 25, or a
        // negative byte, falls to the default "consumeImportDone", so a name does not identify a
        // single id.
        switch (actionId) {
            case 2:
                return "cancelPendingSheetImport";
            case 12:
                return "wipeAllKeys";
            case 13:
                return "rollEndwalzeWiring";
            case 14:
                return "onReflectorDCommitted";
            case 15:
                return "resetToDefault";
            case 16:
                return "randomizeSettings";
            case 17:
                return "applyTodaysCodebookDay";
            case 18:
                return "clearActiveNetworkSheet";
            case 19:
                return "wipeAllCodebookSheets";
            case 20:
                return "deleteActiveNetwork";
            case 21:
                return "confirmPendingSheetImport";
            case 22:
                return "cancelPendingSheetImport";
            case 23:
                return "consumeImportDone";
            case 24:
                return "dismissMonthMismatch";
            default:
                return "consumeImportDone";
        }
    }

    @Override
    public final Object invoke() {
        final byte actionId = this.actionId;
        // Fallback codebook day used only by id 20, when the next network has no sheet or no
        // matching day can be found.
        int day = 1;
        Integer firstDay = null;
        // Shared by two branches: id 25 returns it, staying null unless a capture session is
        // found, and id 20 uses it to record that a first sheet day exists.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Every case returns directly, so no branch falls through into the next.
        switch (actionId) {
            // Ids 0, 1 and 23 do the same thing, passing null to importDone.j.
            case 0:
                ((AlberichViewModel) this.receiver).importDone.j(null);
                return unit;
            case 1:
                ((AlberichViewModel) this.receiver).importDone.j(null);
                return unit;
            case 2:
                ((AlberichViewModel) this.receiver).pendingSheetImport.j(null);
                return unit;
            case 3:
                ((AlberichViewModel) this.receiver).confirmPendingSheetImport();
                return unit;
            case 4:
                ((AlberichViewModel) this.receiver).pendingSheetImport.j(null);
                return unit;
            case 5: {
                // Only -262145, which is ~(1 << 18), leaves a bit clear in the first mask. That
                // matches the single slot carrying a real value: the "" at position 18, counting
                // from zero after the state argument. 134217727 is 2^27 − 1 with every low bit
                // set.
                a13 mutableStateFlow = ((AlberichViewModel) this.receiver).uiState;
                Object value;
                // retry until the compare-and-set succeeds
                while (!mutableStateFlow.i(value = mutableStateFlow.getValue(),
                        AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                        '\0', null, null, null, null, null, "", null, null, null, 0, false, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, null, null, null, false, false, null, false, false, null,
                        -262145, 134217727))) {}
                return unit;
            }
            case 6:
                ((AlberichViewModel) this.receiver).wipeAllCodebookSheets();
                return unit;
            case 7:
                ((AlberichViewModel) this.receiver).disableReflectorD();
                return unit;
            case 8:
                ((AlberichViewModel) this.receiver).consumeResetDone();
                return unit;
            case 9: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                // getClass() here only forces a NullPointerException if the receiver is null.
                alberichViewModel.getClass();
                // Generated once before the loop, so every retry writes the same key, and the
                // toast reports that key.
                String key = MessageKeyGenerator.generate();
                a13 mutableStateFlow = alberichViewModel.uiState;
                Object value;
                // -25198593 is ~(1<<15 | 1<<23 | 1<<24). The cleared bits line up with the slots
                // given real values: the key at 15, false at 23 and "" at 24.
                while (!mutableStateFlow.i(value = mutableStateFlow.getValue(),
                        AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                        '\0', null, null, key, null, null, null, null, null, null, 0, false, "", null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, null, null, null, false, false, null, false, false, null,
                        -25198593, 134217727))) {}
                // Persisted only after the new key is in the state, so the saved settings include
                // it.
                alberichViewModel.persistSettings();
                String text = alberichViewModel.currentState().inputText;
                // Text is reprocessed only when v13.u rejects it and StateRules does not suppress
                // processing for the current state. Otherwise output and indicators are refreshed
                // directly.
                if (!v13.u(text) && !StateRules.suppressesTextProcessing(alberichViewModel.currentState())) {
                    alberichViewModel.processText(text);
                } else {
                    alberichViewModel.refreshOutput();
                    alberichViewModel.refreshIndicators();
                }
                alberichViewModel.showToast(alberichViewModel.formatString(R.string.toast_message_key, key));
                return unit;
            }
            case 10:
                ((AlberichViewModel) this.receiver).disableReflectorD();
                return unit;
            case 11:
                ((AlberichViewModel) this.receiver).consumeResetDone();
                return unit;
            case 12: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                // Snapshot taken before clearTransientState and the state write. Both the network
                // list and the activeNetworkId saved below come from it.
                AlberichUiState state = alberichViewModel.currentState();
                ArrayList networks = BlitzTimeUtils.toMutableCopy(state.networks);
                ArrayList wipedNetworks = new ArrayList<>(j50.c(networks, 10));
                int size = networks.size();
                for (int index = 0; index < size; index++) {
                    Network network = (Network) networks.get(index);
                    // A network with no keys is kept as the same object. Any other network is
                    // replaced by a copy carrying fq0.a in one slot, leaving the rest as they
                    // were.
                    wipedNetworks.add(network.keys.isEmpty() ? network : Network.copy(network, null, null, null, 0, null, null, null, fq0.a, 255));
                }
                // Transient state is cleared before the new network list and the two empty strings
                // are written.
                alberichViewModel.clearTransientState();
                a13 mutableStateFlow = alberichViewModel.uiState;
                Object value;
                AlberichUiState updated;
                do {
                    value = mutableStateFlow.getValue();
                    updated = AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                            '\0', null, null, null, null, null, null, null, null, null, 0, false, null, null, null,
                            null, null, false, null, null, null, null, "", "", null, null, null, null, null, null,
                            null, null, null, null, null, 0, wipedNetworks, null, null, false, false, null, false, false,
                            null, -8388609, 134064099);
                } while (!mutableStateFlow.i(value, updated));
                // Saves the same wipedNetworks list that was placed in the state, under the id
                // read at the top.
                alberichViewModel.repository.saveNetworks(state.activeNetworkId, wipedNetworks);
                alberichViewModel.persistSettings();
                AlberichViewModel.refreshState(alberichViewModel);
                alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_sheets_wiped));
                return unit;
            }
            case 13: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                // Rotor edits may be blocked by StateRules. In that case only a toast is shown and
                // the state is left untouched.
                if (!StateRules.canEditRotors(alberichViewModel.currentState())) {
                    alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_rotors_locked));
                } else {
                    NotchInfo notchInfo = alberichViewModel.currentState().notchInfo;
                    boolean keepNotches;
                    // Existing notches are kept only if they are present and validateNotches
                    // reports them valid. A null notchInfo always leads to fresh notches.
                    if (notchInfo != null) {
                        EndwalzeGenerator generator = EndwalzeGenerator.INSTANCE;
                        keepNotches = EndwalzeGenerator.validateNotches(notchInfo.first, notchInfo.second, notchInfo.third).valid;
                    } else {
                        keepNotches = false;
                    }
                    String wiring;
                    try {
                        EndwalzeGenerator generator = EndwalzeGenerator.INSTANCE;
                        // The wiring is generated once, outside the retry loop. If generation
                        // throws IllegalStateException, a toast is shown and the method returns
                        // before any state change.
                        wiring = EndwalzeGenerator.generateWiring(new PayloadTypeValidator((byte) 17));
                    } catch (IllegalStateException e) {
                        alberichViewModel.showToast(alberichViewModel.getString(R.string.modern_endwalze_generate_failed));
                        return unit;
                    }
                    a13 mutableStateFlow = alberichViewModel.uiState;
                    Object value;
                    NotchInfo notches;
                    do {
                        value = mutableStateFlow.getValue();
                        // When the notches are not kept, a new set is generated on every retry.
                        // The value that finally lands is the one from the successful attempt.
                        if (keepNotches) {
                            notches = notchInfo;
                        } else {
                            EndwalzeGenerator generator = EndwalzeGenerator.INSTANCE;
                            notches = EndwalzeGenerator.generateNotches(new PayloadTypeValidator((byte) 16));
                        }
                    } while (!mutableStateFlow.i(value,
                            AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                            null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null,
                            null, false, "v3", wiring, notches, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 0, null, null, null, false, false, null, false, false, null,
                            1073741823, 134217726)));
                    // applySettings(true) runs only after the new wiring and notches are in the
                    // state.
                    alberichViewModel.applySettings(true);
                    alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_random_settings));
                }
                return unit;
            }
            case 14: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                AlberichUiState state = alberichViewModel.currentState();
                // The alt-notation flag picks which ReflectorDParser method reads the raw input.
                // Either result is then formatted by i50.C with a single-space argument.
                boolean altNotation = state.reflectorDUseAltNotation;
                String input = state.reflectorDInput;
                String wiring = altNotation ? i50.C(ReflectorDParser.parseAltNotation(input), " ", null, null, 0, null, 62)
                        : i50.C(ReflectorDParser.parseStandardNotation(input), " ", null, null, 0, null, 62);
                a13 mutableStateFlow = alberichViewModel.uiState;
                Object value;
                while (!mutableStateFlow.i(value = mutableStateFlow.getValue(),
                        AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                        '\0', null, null, null, null, null, null, null, null, null, 0, false, null, null, null,
                        null, wiring, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, 0, null, null, null, false, false, null, false, false, null,
                        -268435457, 134217727))) {}
                // The machine is rebuilt after the new reflector D wiring is stored, so it sees
                // the committed value.
                alberichViewModel.refreshMachine();
                return unit;
            }
            case 15: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                // Machine type, input mode, codebook sheet and day, networks, active id and
                // display settings are read before clearTransientState. These are the only values
                // the reset carries over.
                AlberichUiState state = alberichViewModel.currentState();
                InputMode inputMode = state.inputMode;
                MachineType machineType = state.machineType;
                alberichViewModel.clearTransientState();
                a13 mutableStateFlow = alberichViewModel.uiState;
                Sheet sheet = state.codebookSheet;
                int codebookDay = state.codebookDay;
                List networks = state.networks;
                String activeNetworkId = state.activeNetworkId;
                DisplaySettings displaySettings = state.displaySettings;
                // A new message key is generated only in Message input mode; any other mode starts
                // with an empty key.
                String key = inputMode == InputMode.Message ? MessageKeyGenerator.generate() : "";
                // The fresh state is then passed through MachineDefaults for the preserved machine
                // type before it is stored.
                AlberichUiState defaults = new AlberichUiState(key, machineType, displaySettings, inputMode, null, sheet, codebookDay, networks, activeNetworkId, -1802241, 133756927);
                mutableStateFlow.getClass();
                // Written in a single call to k, with no retry loop, unlike the other branches.
                mutableStateFlow.k(null, MachineDefaults.apply(machineType, defaults));
                // Saved state is reset first, then output and indicators are rebuilt from the new
                // state, and only then are settings persisted.
                alberichViewModel.resetSavedState();
                alberichViewModel.refreshOutput();
                alberichViewModel.refreshIndicators();
                alberichViewModel.persistSettings();
                alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_defaults_loaded));
                return unit;
            }
            case 16:
                ((AlberichViewModel) this.receiver).randomizeSettings();
                return unit;
            case 17: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                Sheet sheet = alberichViewModel.currentState().codebookSheet;
                if (sheet != null) {
                    // Today's year, month and day come from BlitzTimeUtils.dateParts(null). The
                    // day is selected only when dayForDate finds a matching day in the sheet.
                    DateParts today = BlitzTimeUtils.dateParts(null);
                    Set knownDays = CodebookCalendar.knownDays;
                    Integer todayDay = CodebookCalendar.dayForDate(sheet, today.year, today.month, today.dayOfMonth);
                    if (todayDay != null) {
                        // The second argument is true here, whereas id 20 passes false to the same
                        // call.
                        alberichViewModel.selectCodebookDay(todayDay, true);
                    }
                }
                return unit;
            }
            case 18: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                Network active = alberichViewModel.activeNetwork();
                // Does nothing without an active network.
                if (active != null) {
                    // Refuses with a toast only when all four sheet slots are empty: the network's
                    // primary and secondary sheets and the state's codebook and secondary sheets.
                    if (active.sheet == null && active.secondarySheet == null && alberichViewModel.currentState().codebookSheet == null && alberichViewModel.currentState().secondarySheet == null) {
                        alberichViewModel.showToast(alberichViewModel.getString(R.string.toast_no_codebook));
                    } else {
                        // The label is taken before the network is changed, so the toast names the
                        // network as it was.
                        String label = alberichViewModel.networkLabel(active);
                        List networks = alberichViewModel.currentState().networks;
                        String activeId = active.id;
                        networks.getClass();
                        activeId.getClass();
                        // Builds a UTC timestamp with milliseconds and a literal Z suffix.
                        // Locale.US keeps the digits ASCII whatever the device locale.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String clearedAt = dateFormat.format(new Date());
                        ArrayList updatedNetworks = new ArrayList<>(j50.c(networks, 10));
                        Iterator iterator = networks.iterator();
                        while (iterator.hasNext()) {
                            Network network = (Network) iterator.next();
                            // Only the network whose id equals the active id is copied, with 1, an
                            // empty string and the timestamp in its slots; all others are kept as
                            // they are.
                            updatedNetworks.add(ia1.b(network.id, activeId) ? Network.copy(network, null, null, null, 1, "", clearedAt, null, null, 387) : network);
                        }
                        a13 mutableStateFlow = alberichViewModel.uiState;
                        Object value;
                        // Along with the new list, the state's day slot is set to 1 and three
                        // string slots are set to "".
                        while (!mutableStateFlow.i(value = mutableStateFlow.getValue(),
                                AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0', '\0', '\0',
                                '\0', null, null, null, null, null, null, null, null, null, 0, false, "", null,
                                null, null, null, false, null, null, null, null, "", "", null, null, null, null,
                                null, null, null, null, null, null, null, 1, updatedNetworks, null, null, false, false, null,
                                false, false, null, -25165825, 133965795))) {}
                        // Clearing transient state, persisting and refreshing indicators all
                        // follow the state write, so they see the cleared sheet.
                        alberichViewModel.clearTransientState();
                        alberichViewModel.persistSettings();
                        alberichViewModel.refreshIndicators();
                        alberichViewModel.showToast(alberichViewModel.formatString(R.string.toast_network_sheet_cleared, label));
                    }
                }
                return unit;
            }
            case 19:
                ((AlberichViewModel) this.receiver).wipeAllCodebookSheets();
                return unit;
            case 20: {
                AlberichViewModel viewModel = (AlberichViewModel) this.receiver;
                AlberichUiState state = viewModel.currentState();
                // Deleting is refused while one network or none remains, so the list never becomes
                // empty through this path.
                if (state.networks.size() <= 1) {
                    viewModel.showToast(viewModel.getString(R.string.network_cannot_delete_last));
                    return unit;
                }
                Network active = viewModel.activeNetwork();
                // Without an active network the call ends silently, with no toast.
                if (active == null) {
                    return unit;
                }
                // The label is read before removal, so the toast can still name the deleted
                // network.
                String label = viewModel.networkLabel(active);
                List networks = state.networks;
                String activeId = active.id;
                networks.getClass();
                activeId.getClass();
                // remaining networks, whether one was removed, and the id to select next
                jg3 removal;
                // The guard above ensures at least two networks here, so the list-filtering branch
                // is the one taken.
                if (networks.size() <= 1) {
                    removal = new jg3(networks, Boolean.FALSE, null);
                } else {
                    ArrayList remaining = new ArrayList<>();
                    Iterator iterator = networks.iterator();
                    while (iterator.hasNext()) {
                        Object network = iterator.next();
                        if (!ia1.b(((Network) network).id, activeId)) {
                            remaining.add(network);
                        }
                    }
                    // If no id matched the active id, nothing was removed, and the triple is
                    // marked as not removed.
                    if (remaining.size() == networks.size()) {
                        removal = new jg3(networks, Boolean.FALSE, null);
                    } else {
                        // The next id is taken from the element i50.v returns from the remaining
                        // list.
                        removal = new jg3(remaining, Boolean.TRUE, ((Network) i50.v(remaining)).id);
                    }
                }
                List remainingNetworks = (List) removal.a;
                boolean removed = (Boolean) removal.b;
                String nextId = (String) removal.c;
                // Both an unremoved network and a missing next id end in the same "cannot delete
                // last" toast.
                if (!removed || nextId == null) {
                    viewModel.showToast(viewModel.getString(R.string.network_cannot_delete_last));
                    return unit;
                }
                remainingNetworks.getClass();
                // Looks up the network with nextId in the remaining list. If none matches, i50.x
                // of that list is used instead, and a null result ends the call.
                Iterator iterator = remainingNetworks.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ia1.b(((Network) match).id, nextId));
                Network next = match == null ? (Network) i50.x(remainingNetworks) : (Network) match;
                if (next == null) {
                    return unit;
                }
                // The next network's stored day is kept only if its sheet contains that day.
                // Example: with a sheet lacking day 5 and stored day 5, today's day is used if the
                // sheet has it, else the first entry's day, else 1. With no sheet at all, the day
                // becomes 1 whatever was stored.
                int selectedDay = next.day;
                Sheet sheet = next.sheet;
                if (sheet != null) {
                    if (CodebookCalendar.findDay(sheet, selectedDay) == null) {
                        DateParts today = BlitzTimeUtils.dateParts(System.currentTimeMillis());
                        Integer todayDay = CodebookCalendar.dayForDate(sheet, today.year, today.month, today.dayOfMonth);
                        if (todayDay != null) {
                            day = todayDay;
                        } else {
                            CodebookDay first = (CodebookDay) i50.x(sheet.days);
                            if (first != null) {
                                firstDay = first.day;
                                result = firstDay;
                            }
                            if (result != null) {
                                day = firstDay;
                            }
                        }
                        selectedDay = day;
                    }
                } else {
                    selectedDay = day;
                }
                // In one write, the next network's sheets, the chosen day, the remaining list and
                // the next network's id replace the old values.
                a13 mutableStateFlow = viewModel.uiState;
                Object value;
                AlberichUiState updated;
                do {
                    value = mutableStateFlow.getValue();
                    String nextNetworkId = next.id;
                    updated = AlberichUiState.copy((AlberichUiState) value, null, null, null, null, null, '\0', '\0', '\0', '\0', '\0',
                            '\0', '\0', '\0', null, null, null, null, null, null, null, null, null,
                            0, false, "", null, null, null, null, false, null, null, null, null, "",
                            "", null, null, null, null, null, null, next.sheet, next.secondarySheet, null, null, null,
                            selectedDay, remainingNetworks, nextNetworkId, null, false, false, null, false, false, null, -25165825,
                            133703651);
                } while (!mutableStateFlow.i(value, updated));
                viewModel.clearTransientState();
                // A codebook-driven day selection runs only when the new network has a sheet and
                // keys come from the codebook. Otherwise settings are persisted and indicators
                // refreshed directly.
                if (sheet != null && viewModel.currentState().keySource == KeySource.Codebook) {
                    viewModel.selectCodebookDay(selectedDay, false);
                } else {
                    viewModel.persistSettings();
                    viewModel.refreshIndicators();
                }
                viewModel.showToast(viewModel.formatString(R.string.toast_network_deleted, label));
                return unit;
            }
            case 21:
                ((AlberichViewModel) this.receiver).confirmPendingSheetImport();
                return unit;
            case 22:
                ((AlberichViewModel) this.receiver).pendingSheetImport.j(null);
                return unit;
            case 23:
                ((AlberichViewModel) this.receiver).importDone.j(null);
                return unit;
            case 24: {
                AlberichViewModel alberichViewModel = (AlberichViewModel) this.receiver;
                Sheet sheet = alberichViewModel.currentState().codebookSheet;
                // Without a codebook sheet, nothing is recorded.
                if (sheet != null) {
                    a13 mismatchFlow = alberichViewModel.dismissedMonthMismatch;
                    // Builds the key as the sheet's year and month joined by a hyphen, with no
                    // padding of the month.
                    String monthKey = sheet.year + "-" + sheet.month;
                    mismatchFlow.getClass();
                    // Written to dismissedMonthMismatch in a single k call.
                    mismatchFlow.k(null, monthKey);
                }
                return unit;
            }
            case 25: {
                gc view = (gc) this.receiver;
                // l1.j runs only from API 30. The capture session is looked up from API 29,
                // because ContentCaptureSession exists only from that level.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    l1.j(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ib.q(view);
                    if (session != null) {
                        // A result is built only when ib.q yields a session. On older devices or
                        // with no session, the branch returns null rather than Unit.
                        result = new ob0(session, view);
                    }
                }
                return result;
            }
            case 26:
                ((Runnable) this.receiver).run();
                return unit;
            case 27:
                // Returns whatever O() yields instead of Unit.
                return ((i63) this.receiver).O();
            default: {
                gw0 manager = (gw0) this.receiver;
                ew1 targetNodes = manager.c;
                ew1 eventNodes = manager.d;
                lw0 owner = manager.a;
                // Which branch runs depends on whether owner.f() yields a target and whether that
                // target's s flag is set. A target with s cleared skips both sweeps.
                cx0 activeTarget = owner.f();
                xw0 inactive = xw0.Inactive;
                if (activeTarget == null) {
                    // walk the scatter set's metadata groups and mark each stored node inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    // lastGroup is metadata.length − 2, so a metadata array shorter than 2 scans
                    // nothing.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each long packs eight one-byte slot markers. The test per byte keeps
                            // bit 7 and clears it when bit 0 is set, and the result equals all
                            // 0x80 only when every byte has bit 7 set and bit 0 clear; such a
                            // group is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group but the last and 7 for the last.
                                // Example: with metadata of length 3, lastGroup is 1; group 0
                                // gives 8 − (~(−1) >>> 31) = 8 − 0 = 8, group 1 gives 8 − (~0 >>>
                                // 31) = 7, and the loop then stops.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 marks a slot holding an element, found at
                                    // index group * 8 + slot in the elements array.
                                    if ((word & 0xffL) < 128L) {
                                        ((wv0) elements[(group << 3) + slot]).C(inactive);
                                    }
                                    word >>= 8;
                                }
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
                } else if (activeTarget.s) {
                    // b1 runs on the target only if targetNodes.c reports it contained.
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.b1();
                    }
                    // The target's state is read once, and reached event nodes receive it unless a
                    // second counted node sits between them and the target.
                    xw0 focusState = activeTarget.a1();
                    // w71.c is called with its message when the target's node is not attached. The
                    // walk below still proceeds from that node.
                    if (!activeTarget.a.s) {
                        w71.c("visitAncestors called on an unattached node");
                    }
                    dt1 node = activeTarget.a;
                    de1 layoutNode = fs4.h(activeTarget);
                    // Counts nodes carrying bit 0x400 met on the way up. Event nodes reached after
                    // the count passes 1 get ActiveParent instead of the target's state.
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        // A layout node is scanned only if the head of its chain has bit 0x400 or
                        // 0x1000 set. Otherwise the walk jumps straight to the parent.
                        if ((((dt1) layoutNode.L.g).d & 0x1400) != 0) {
                            for (; node != null; node = node.e) {
                                int kindSet = node.c;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    // Only wv0 nodes that eventNodes.c reports as present are
                                    // updated. Each is then passed to eventNodes.l, so a node is
                                    // updated at most once.
                                    if (node instanceof wv0 && eventNodes.c(node)) {
                                        if (focusTargetCount <= 1) {
                                            ((wv0) node).C(focusState);
                                        } else {
                                            ((wv0) node).C(xw0.ActiveParent);
                                        }
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout node and restarts at the chain's f node. With
                        // no parent or no chain, node becomes null, which ends both loops.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            za chain = layoutNode.L;
                            if (chain != null) {
                                node = (t43) chain.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // remaining event nodes that were not reached become inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((wv0) elements[(group << 3) + slot]).C(inactive);
                                    }
                                    word >>= 8;
                                }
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
                }
                // owner.c runs when there is no active target, or when owner.d reports Inactive
                // after these updates.
                if (owner.f() == null || owner.d.a1() == inactive) {
                    owner.c();
                }
                // Both node sets are emptied through b once the states are applied, so the next
                // pass starts fresh.
                targetNodes.b();
                eventNodes.b();
                // e is cleared last, after all state changes and the owner check are done.
                manager.e = false;
                return unit;
            }
        }
    }
}
