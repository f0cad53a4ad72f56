package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

// Holds several click handlers; caseId selects the handler and how the captured values are read.
public final class ViewModelActionLambda implements NullaryFunction {

    /**
     * Selects the handler run by invoke. Each constructor places values in different fields; for
     * example, case 3 puts the view model in source and the request in secondValue.
     */
    public final int caseId;
    public final Object source;
    public final ValueHolder firstState;
    public final Object secondValue;
    public final ValueHolder secondState;
    public final Object thirdValue;

    public ViewModelActionLambda(NkbMeshViewModel nkbMeshViewModel, ValueHolder chatState, WindowPrefs uiState, ValueHolder snackbarHostState, ValueHolder scope) {
        this.caseId = 1;
        this.source = nkbMeshViewModel;
        this.firstState = chatState;
        this.secondValue = uiState;
        this.secondState = snackbarHostState;
        this.thirdValue = scope;
    }

    public ViewModelActionLambda(PairingRequest pairingRequest, ValueHolder nameState, ValueHolder screenState, ValueHolder firstInput, ValueHolder secondInput) {
        this.caseId = 2;
        this.source = pairingRequest;
        this.firstState = nameState;
        this.secondState = screenState;
        this.thirdValue = firstInput;
        this.secondValue = secondInput;
    }

    public ViewModelActionLambda(BinaryFunction whenSet, BinaryFunction whenUnset, ValueHolder condition, ValueHolder firstNumber, ValueHolder secondNumber) {
        this.caseId = 0;
        this.source = whenSet;
        this.secondValue = whenUnset;
        this.firstState = condition;
        this.secondState = firstNumber;
        this.thirdValue = secondNumber;
    }

    public ViewModelActionLambda(PairingRequest pairingRequest, ValueHolder statusState, ValueHolder busyState, MutableIntHolder counter, NkbMeshViewModel nkbMeshViewModel) {
        this.caseId = 3;
        this.source = nkbMeshViewModel;
        this.secondValue = pairingRequest;
        this.firstState = statusState;
        this.thirdValue = counter;
        this.secondState = busyState;
    }

    public ViewModelActionLambda(Action onSuccess, Action onFailure, ValueHolder inputState, ValueHolder eventState, ResultEvent resultEvent) {
        this.caseId = 4;
        this.source = resultEvent;
        this.secondValue = onSuccess;
        this.thirdValue = onFailure;
        this.firstState = inputState;
        this.secondState = eventState;
    }

    @Override
    public final Object invoke() {
        final UnitResult result = UnitResult.instance;
        switch (caseId) {
            case 0 -> {
                BinaryFunction whenSet = (BinaryFunction) source;
                BinaryFunction whenUnset = (BinaryFunction) secondValue;
                ValueState secondNumber = (ValueHolder) thirdValue;
                // The condition picks the callback. Both callbacks receive the same two numbers.
                if (CipherInputScreens.readBoolean(firstState)) {
                    whenSet.invoke(((Number) secondState.getValue()).intValue(), ((Number) secondNumber.getValue()).intValue());
                } else {
                    whenUnset.invoke(((Number) secondState.getValue()).intValue(), ((Number) secondNumber.getValue()).intValue());
                }
                return result;
            }
            case 1 -> {
                NkbMeshViewModel nkbViewModel = (NkbMeshViewModel) source;
                WindowPrefs navController = (WindowPrefs) secondValue;
                ValueHolder animScope = (ValueHolder) thirdValue;
                RequestStore store;
                Iterable contacts;
                // A missing view model or request store is treated as an empty request list.
                if (nkbViewModel != null && (store = nkbViewModel.requestStore) != null) {
                    contacts = (List) store.requests.getValue();
                } else {
                    contacts = null;
                }
                if (contacts == null) {
                    contacts = EmptyList.instance;
                }

                String chatId = ((MessageItem) firstState.getValue()).name;
                // A blank name skips matching, so the navigation fallback runs.
                if (StringChecks.isBlank(chatId)) {
                    chatId = null;
                }

                // Take the request whose network id matches, but only when exactly one matches
                PairingRequest match = null;
                if (chatId != null) {
                    Iterator iterator = contacts.iterator();
                    Object candidate = null;
                    Object single = null;
                    boolean found = false;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) {
                                single = candidate;
                            }
                            break;
                        }
                        Object item = iterator.next();
                        if (!CipherInputScreens.sameText(((PairingRequest) item).networkId, chatId)) {
                            continue;
                        }
                        // A second match ends the search with single still null, so duplicates
                        // count as no match.
                        if (found) {
                            break;
                        }
                        found = true;
                        candidate = item;
                    }
                    match = (PairingRequest) single;
                }

                if (nkbViewModel != null && match != null) {
                    AtomicReference activeInstance = NkbMeshViewModel.activeInstance;
                    nkbViewModel.forwardToOtherDevices(match, true);
                } else {
                    CipherInputScreens.navigateSafely(navController, secondState, animScope);
                }
                return result;
            }
            case 2 -> {
                PairingRequest currentRequest = (PairingRequest) source;
                ValueHolder firstInput = (ValueHolder) thirdValue;
                ValueHolder secondInput = (ValueHolder) secondValue;
                // Prefills the name from the request, switches to "detail" and clears both inputs.
                firstState.setValue(currentRequest.displayName());
                secondState.setValue("detail");
                firstInput.setValue("");
                secondInput.setValue("");
                return result;
            }
            case 3 -> {
                NkbMeshViewModel nkbViewModel2 = (NkbMeshViewModel) source;
                PairingRequest request = (PairingRequest) secondValue;
                MutableIntHolder counter = (MutableIntHolder) thirdValue;
                // Takes the first network whose id equals the request's network id, or null when
                // none does.
                ArrayList networks = nkbViewModel2.channelRepository.getNetworks();
                int size = networks.size();
                int index = 0;
                Object element;
                do {
                    if (index >= size) {
                        element = null;
                        break;
                    }
                    element = networks.get(index);
                    index++;
                } while (!CipherInputScreens.sameText(((KeyNetwork) element).id, request.networkId));
                KeyNetwork channelNetwork = (KeyNetwork) element;

                String metadata;
                // An unknown network or one that already has a timebook is reported without
                // importing.
                if (channelNetwork == null) {
                    metadata = "WRONG_NETWORK";
                } else if (channelNetwork.timebook != null) {
                    metadata = "HAS_SHEET";
                } else {
                    long nowMillis = System.currentTimeMillis();
                    Long nowObj = nowMillis;
                    // Ordinal 0 maps to DAY_24H, 1 to HOURS_4 and 2 to HOUR_1. Any other ordinal
                    // returns null before the states below are updated.
                    int windowOrdinal = request.timeWindow.ordinal();
                    ProfileType profileType;
                    switch (windowOrdinal) {
                        case 0:
                            profileType = ProfileType.DAY_24H;
                            break;
                        case 1:
                            profileType = ProfileType.HOURS_4;
                            break;
                        case 2:
                            profileType = ProfileType.HOUR_1;
                            break;
                        default:
                            WhenErrors.noMatch();
                            return null;
                    }
                    TimeRange timeRange = TimeRanges.forProfile(nowObj, profileType);
                    Map codecTable = EnigmaCodec.codecTable;
                    DecodedValue decoded = EnigmaCodec.parseKey(KeyConstants.defaultKey);
                    // A key that does not parse is reported as "key-malformed" and nothing is
                    // imported.
                    if (!(decoded instanceof DecodeSuccess)) {
                        metadata = "key-malformed";
                    } else {
                        // RECEIVER requests are attributed to their sender name; all others to
                        // "local".
                        String sender = request.role == PeerRole.RECEIVER ? request.senderName : "local";
                        ImportResult imported = nkbViewModel2.channelRepository.importKey(request, timeRange, (byte[]) ((DecodeSuccess) decoded).value, 1, sender, nkbViewModel2.replayLog, nowMillis);
                        // Replays are saved only when an import actually happened. The status is
                        // the enum name in every case.
                        if (imported == ImportResult.IMPORTED) {
                            AlberichPrefsStore prefs = nkbViewModel2.prefs;
                            Collection entries = nkbViewModel2.replayLog.entries.values();

                            prefs.saveReplays(ResponseUnwrapper.toList((Iterable) entries));
                        }
                        metadata = imported.name();
                    }
                }

                firstState.setValue(metadata);
                // The counter grows on every completion, even when the status text repeats. The
                // busy flag is cleared last.
                counter.setIntValue(counter.getIntValue() + 1);
                secondState.setValue(Boolean.FALSE);
                return result;
            }
            default -> {
                ResultEvent resultEvent = (ResultEvent) source;
                Action onSuccess = (Action) secondValue;
                Action onFailure = (Action) thirdValue;
                if (resultEvent instanceof SuccessEvent) {
                    onSuccess.invoke((String) firstState.getValue());
                } else {
                    // Any other event type returns null and leaves the event set.
                    if (!(resultEvent instanceof FailureEvent)) {
                        WhenErrors.noMatch();
                        return null;
                    }
                    onFailure.invoke((String) firstState.getValue());
                }
                // Clearing the event keeps it from being handled twice.
                secondState.setValue(null);
                return result;
            }
        }
    }
}
