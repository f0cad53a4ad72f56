/*
 * Serves as a click handler whose caseId, fixed by the constructor, picks one of five actions.
 * These are: calling one of two callbacks with two int states, opening the active network in the
 * view model, selecting a network and resetting inputs, importing a key package for a network, or
 * handing a result event's input to a callback. The five fields are shared slots that each
 * constructor fills in its own order and the matching invoke branch casts back, so the two must
 * change together.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Holds several click handlers; caseId selects the handler and how the captured values are read.
public final class ViewModelActionLambda implements Function0 {

    /**
     * Values 0 to 3 select their own branch; 4, set only by the last constructor, runs the default
     * branch.
     */
    public final int caseId;
    public final Object source;
    public final MutableState firstState;
    public final Object secondValue;
    public final MutableState secondState;
    public final Object thirdValue;

    /**
     * firstState must hold an AlberichUiState, since case 1 reads activeNetworkId from it; scope
     * goes to thirdValue.
     */
    public ViewModelActionLambda(NkbMeshViewModel nkbMeshViewModel, MutableState chatState, WindowPrefs uiState, MutableState snackbarHostState, MutableState scope) {
        this.caseId = 1;
        this.source = nkbMeshViewModel;
        this.firstState = chatState;
        this.secondValue = uiState;
        this.secondState = snackbarHostState;
        this.thirdValue = scope;
    }

    public ViewModelActionLambda(NetworkConfig pairingRequest, MutableState nameState, MutableState screenState, MutableState firstInput, MutableState secondInput) {
        this.caseId = 2;
        this.source = pairingRequest;
        this.firstState = nameState;
        this.secondState = screenState;
        this.thirdValue = firstInput;
        this.secondValue = secondInput;
    }

    public ViewModelActionLambda(Function2 whenSet, Function2 whenUnset, MutableState condition, MutableState firstNumber, MutableState secondNumber) {
        this.caseId = 0;
        this.source = whenSet;
        this.secondValue = whenUnset;
        this.firstState = condition;
        this.secondState = firstNumber;
        this.thirdValue = secondNumber;
    }

    /**
     * Puts the view model in source and the request in secondValue, the reverse of the case 2
     * constructor.
     */
    public ViewModelActionLambda(NetworkConfig pairingRequest, MutableState statusState, MutableState busyState, MutableIntState counter, NkbMeshViewModel nkbMeshViewModel) {
        this.caseId = 3;
        this.source = nkbMeshViewModel;
        this.secondValue = pairingRequest;
        this.firstState = statusState;
        this.thirdValue = counter;
        this.secondState = busyState;
    }

    /**
     * Puts resultEvent in source and the two callbacks in secondValue and thirdValue.
     */
    public ViewModelActionLambda(Function1 onSuccess, Function1 onFailure, MutableState inputState, MutableState eventState, ResultEvent resultEvent) {
        this.caseId = 4;
        this.source = resultEvent;
        this.secondValue = onSuccess;
        this.thirdValue = onFailure;
        this.firstState = inputState;
        this.secondState = eventState;
    }

    @Override
    public final Object invoke() {
        final Unit result = Unit.INSTANCE;
        switch (caseId) {
            case 0 -> {
                Function2 whenSet = (Function2) source;
                Function2 whenUnset = (Function2) secondValue;
                State secondNumber = (MutableState) thirdValue;
                // The flag decides which callback runs; both receive the ints from secondState and
                // then thirdValue, so those states must hold Numbers.
                if (CipherInputScreens.readFlag(firstState)) {
                    whenSet.invoke(((Number) secondState.getValue()).intValue(), ((Number) secondNumber.getValue()).intValue());
                } else {
                    whenUnset.invoke(((Number) secondState.getValue()).intValue(), ((Number) secondNumber.getValue()).intValue());
                }
                return result;
            }
            case 1 -> {
                NkbMeshViewModel nkbViewModel = (NkbMeshViewModel) source;
                WindowPrefs navController = (WindowPrefs) secondValue;
                MutableState animScope = (MutableState) thirdValue;
                Iterable contacts;
                // A missing view model or roster leaves an empty contact list.
                if (nkbViewModel != null && nkbViewModel.getRoster() != null) {
                    contacts = (List) nkbViewModel.getRoster().getValue();
                } else {
                    contacts = null;
                }
                if (contacts == null) {
                    contacts = CollectionsKt.emptyList();
                }

                String chatId = ((AlberichUiState) firstState.getValue()).activeNetworkId;
                // A blank active id becomes null, which skips the search and leads to enableOnce.
                if (StringsKt.isBlank(chatId)) {
                    chatId = null;
                }

                // Take the request whose network id matches, but only when exactly one matches
                NetworkConfig match = null;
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
                        if (!Intrinsics.areEqual(((NetworkConfig) item).alberichId, chatId)) {
                            continue;
                        }
                        // A second match ends the loop with single still null: ids a, b, a with
                        // chatId a give no match, while a, b give the first a.
                        if (found) {
                            break;
                        }
                        found = true;
                        candidate = item;
                    }
                    match = (NetworkConfig) single;
                }

                // Selects the matched group; with no view model or no unique match, enableOnce
                // runs with the window prefs, secondState and animScope instead.
                if (nkbViewModel != null && match != null) {
                    AtomicReference activeInstance = NkbMeshViewModel.Companion.getCurrent();
                    nkbViewModel.selectGroup(match.alberichId);
                } else {
                    CipherInputScreens.enableOnce(navController, secondState, animScope);
                }
                return result;
            }
            case 2 -> {
                NetworkConfig currentRequest = (NetworkConfig) source;
                MutableState firstInput = (MutableState) thirdValue;
                MutableState secondInput = (MutableState) secondValue;
                // Selects the network by its id, switches to "detail" and clears both inputs.
                firstState.setValue(currentRequest.id());
                secondState.setValue("detail");
                firstInput.setValue("");
                secondInput.setValue("");
                return result;
            }
            case 3 -> {
                NkbMeshViewModel nkbViewModel2 = (NkbMeshViewModel) source;
                NetworkConfig request = (NetworkConfig) secondValue;
                MutableIntState counter = (MutableIntState) thirdValue;
                ArrayList networks = nkbViewModel2.getRoutes();
                int size = networks.size();
                int index = 0;
                Object element;
                // Searches routes in order for an id equal to request.alberichId; the first match
                // wins, and an empty list yields null.
                do {
                    if (index >= size) {
                        element = null;
                        break;
                    }
                    element = networks.get(index);
                    index++;
                } while (!Intrinsics.areEqual(((KeyNetwork) element).id, request.alberichId));
                KeyNetwork channelNetwork = (KeyNetwork) element;

                String metadata;
                // Tries an import only when a route exists and has no timebook; otherwise the
                // status is WRONG_NETWORK or HAS_SHEET.
                if (channelNetwork == null) {
                    metadata = "WRONG_NETWORK";
                } else if (channelNetwork.timebook != null) {
                    metadata = "HAS_SHEET";
                } else {
                    long nowMillis = System.currentTimeMillis();
                    Long nowObj = nowMillis;
                    int windowOrdinal = request.profile.ordinal();
                    TimeProfile profileType;
                    // Maps the profile's ordinal to a TimeProfile; any ordinal above 2 throws
                    // NoWhenBranchMatchedException.
                    switch (windowOrdinal) {
                        case 0:
                            profileType = TimeProfile.DAY_24H;
                            break;
                        case 1:
                            profileType = TimeProfile.HOURS_4;
                            break;
                        case 2:
                            profileType = TimeProfile.HOUR_1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Computes the current time slot for that profile from the clock read above,
                    // which is also passed to the import.
                    SlotInfo timeRange = CodebookTools.currentSlot(nowObj, profileType);
                    Map codecTable = EnigmaCodec.rotorNamesById;
                    DecodedValue decoded = EnigmaCodec.parseKey(KeyConstants.defaultKey);
                    // Parses KeyConstants.defaultKey only to check it; any result other than
                    // DecodeSuccess reports key-malformed and nothing is imported.
                    if (!(decoded instanceof DecodeSuccess)) {
                        metadata = "key-malformed";
                    } else {
                        // Receivers credit the distributor as sender; other roles use "local".
                        String sender = request.role == NodeRole.RECEIVER ? request.distributor : "local";
                        ImportResult imported = nkbViewModel2.getPacketRouter().importBlitzPackage(request, timeRange, KeyConstants.defaultKey, 1, sender, nkbViewModel2.getReplayLog(), nowMillis);
                        // Only a successful import saves the replay log; any other ImportResult is
                        // still reported by its enum name.
                        if (imported == ImportResult.IMPORTED) {
                            NetworkStorage prefs = nkbViewModel2.getPrefsStore();
                            Collection entries = nkbViewModel2.getReplayLog().getEntries().values();

                            prefs.saveReplayState(CollectionsKt.toList((Iterable) entries));
                        }
                        metadata = imported.name();
                    }
                }

                // Publishes the status, bumps the counter so it changes on every run even when the
                // status text repeats, and clears the busy flag; an exception earlier in this
                // branch skips all three.
                firstState.setValue(metadata);
                counter.setIntValue(counter.getIntValue() + 1);
                secondState.setValue(Boolean.FALSE);
                return result;
            }
            default -> {
                ResultEvent resultEvent = (ResultEvent) source;
                Function1 onSuccess = (Function1) secondValue;
                Function1 onFailure = (Function1) thirdValue;
                // Passes the current input text to onSuccess or onFailure by event type; any other
                // ResultEvent throws before eventState is cleared.
                if (resultEvent instanceof SuccessEvent) {
                    onSuccess.invoke((String) firstState.getValue());
                } else {
                    if (!(resultEvent instanceof FailureEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    onFailure.invoke((String) firstState.getValue());
                }
                // Clears the stored event once it has been handled.
                secondState.setValue(null);
                return result;
            }
        }
    }
}
