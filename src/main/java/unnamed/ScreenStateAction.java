/*
 * Runs one of several screen actions as a no-argument lambda, choosing the action by kind and
 * reading its inputs from six untyped slots. Each typed constructor fixes a kind and its slot
 * layout (kinds 0, 1, 3 and 4), while the last constructor takes any kind with caller-chosen
 * slots, which kind 2 and the default case rely on. invoke casts the slots back to the types that
 * its case expects, so a constructor and its case must agree slot by slot.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenStateAction implements Function0 {
    public final int kind;
    /**
     * What each slot holds depends on kind; its cast in the matching invoke case defines the type
     * it must have.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 stores windowPrefs in the sixth slot, not in argument order.
     */
    public ScreenStateAction(MutableState networksState, MutableState messageState, WindowPrefs windowPrefs,
            MutableState inputState, MutableState stepState, MutableState matchFound) {
        this.kind = 0;
        this.first = networksState;
        this.second = messageState;
        this.sixth = windowPrefs;
        this.third = inputState;
        this.fourth = stepState;
        this.fifth = matchFound;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    MutableState networksState = (MutableState) first;
                    MutableState messageState = (MutableState) second;
                    WindowPrefs windowPrefs = (WindowPrefs) sixth;
                    MutableState inputState = (MutableState) third;
                    MutableState stepState = (MutableState) fourth;
                    MutableState matchFound = (MutableState) fifth;
                    // The network list is matched against the active network id from the UI state.
                    Iterable networks = (List) networksState.getValue();
                    String name = ((AlberichUiState) messageState.getValue()).activeNetworkId;
                    // A blank id counts as no id, which always leads to enableOnce.
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    NetworkConfig match = null;
                    if (name != null) {
                        // exactly one network with this id, otherwise none
                        Iterator iterator = networks.iterator();
                        boolean found = false;
                        Object candidate = null;
                        // With ids [a, b] and name a, one hit is found and the list ends, so match
                        // becomes that network. With ids [a, b, a], the second hit reaches the
                        // break with match still null.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (!Intrinsics.areEqual(((NetworkConfig) next).alberichId, name)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    candidate = next;
                                    continue;
                                }
                            } else if (found) {
                                match = (NetworkConfig) candidate;
                            }
                            // Also reached on a second network with the same id, leaving match
                            // null, so duplicate ids are handled like no match.
                            break;
                        }
                    }
                    // With no unique match, enableOnce gets the window prefs, input and step
                    // states; with one, only matchFound is set.
                    if (match == null) {
                        CipherInputScreens.enableOnce(windowPrefs, inputState, stepState);
                    } else {
                        matchFound.setValue(Boolean.TRUE);
                    }
                    return unitResult;
                }
            case 1:
                {
                    AlberichViewModel alberichViewModel = (AlberichViewModel) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    MutableState messageState = (MutableState) first;
                    MutableState doneState = (MutableState) second;
                    SnackbarHostState noticeHost = (SnackbarHostState) fifth;
                    Resources resources = (Resources) sixth;
                    // When the UI state is ready, the ground display is refreshed and done is set.
                    // Otherwise a snackbar notice task is launched in the scope and done stays
                    // unchanged.
                    if (ViewModeChecks.isReady((AlberichUiState) messageState.getValue())) {
                        alberichViewModel.refreshGroundDisplay();
                        doneState.setValue(Boolean.TRUE);
                    } else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarNoticeTask(noticeHost, resources, null, 2));
                    }
                    return unitResult;
                }
            case 2:
                {
                    // Kind 2. submitCode runs one of the three actions for the courier letters.
                    MutableState messageState = (MutableState) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    SnackbarHostState noticeHost = (SnackbarHostState) fifth;
                    Resources resources = (Resources) sixth;
                    // The courier letters go to submitCode with a QR result over the two states
                    // and two snackbar notices that differ only in their variant, 0 and 1.
                    CipherInputScreens.submitCode(((AlberichUiState) messageState.getValue()).courierLetters,
                            new CipherQrResult(firstState, secondState, 0), new SnackbarNotice(scope, noticeHost, resources, 0),
                            new SnackbarNotice(scope, noticeHost, resources, 1));
                    return unitResult;
                }
            case 3:
                {
                    NkbMeshViewModel nkbMeshViewModel = (NkbMeshViewModel) fifth;
                    MutableState codebookState = (MutableState) first;
                    MutableState dialogState = (MutableState) second;
                    MutableState statusState = (MutableState) third;
                    MutableIntState counter = (MutableIntState) sixth;
                    MutableState createdState = (MutableState) fourth;
                    // Missing settings or a missing network list both count as an empty list.
                    String codebook = (String) codebookState.getValue();
                    ValueHolder settingsHolder = nkbMeshViewModel.getSettingsHolder();
                    LoadedSettings settings = settingsHolder.readSettings();
                    List networks;
                    if (settings != null) {
                        networks = settings.networks;
                    } else {
                        networks = null;
                    }
                    if (networks == null) {
                        networks = CollectionsKt.emptyList();
                    }
                    String createdId = null;
                    // at most five networks can be stored
                    if (networks.size() < 5) {
                        // With four stored networks a fifth is created; with five, nothing is
                        // created and the status becomes "full".
                        KeyNetwork entry = KeyNetwork.copy(CodebookTools.createSheet(codebook, null, 0, 30), null, null, 0, null, null, null, null, 383);
                        String id = entry.id;
                        // The name saved with the networks is the settings' active network id when
                        // it is not blank, otherwise the new entry's id.
                        String displayName = id;
                        if (settings != null) {
                            String configName = settings.activeNetworkId;
                            if (configName != null && !StringsKt.isBlank(configName)) {
                                displayName = configName;
                            }
                        }
                        // The saved list is the old list with the new entry appended.
                        settingsHolder.saveNetworks(displayName, CollectionsKt.plus(networks, entry));
                        // When no settings existed, main_mode defaults to "Modern", but a value
                        // that is already stored is never overwritten; commit writes
                        // synchronously.
                        if (settings == null) {
                            SharedPreferences sharedPreferences = ((NetworkStorage) settingsHolder.target).prefs;
                            if (!sharedPreferences.contains("main_mode")) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("main_mode", "Modern");
                                edit.commit();
                            }
                        }
                        createdId = id;
                    }
                    // The dialog closes whether or not a network was created.
                    dialogState.setValue(Boolean.FALSE);
                    if (createdId == null) {
                        statusState.setValue("full");
                    } else {
                        // A successful creation bumps the counter, records the new id and clears
                        // the status.
                        counter.setIntValue(counter.getIntValue() + 1);
                        createdState.setValue(createdId);
                        statusState.setValue("");
                    }
                    return unitResult;
                }
            case 4:
                {
                    RadioSettings radioSettings = (RadioSettings) fourth;
                    MutableState frequencyState = (MutableState) first;
                    RadioPreset dialogState = (RadioPreset) fifth;
                    NkbMeshViewModel nkbMeshViewModel = (NkbMeshViewModel) sixth;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    // Text that toFloatOrNull rejects never reaches parseFloat, so frequency stays
                    // null.
                    String text = (String) frequencyState.getValue();
                    Float frequency = null;
                    try {
                        if (StringsKt.toFloatOrNull(text) != null) {
                            frequency = Float.parseFloat(text);
                        }
                    } catch (NumberFormatException e) {
                        // not a number: nothing is applied
                    }
                    if (frequency != null) {
                        float value = frequency.floatValue();
                        // The bounds are inclusive: "868" applies a preset change with the current
                        // bandwidth, spreading factor and coding rate, while "100" or "abc" does
                        // nothing.
                        if (value >= 150.0F && value <= 2500.0F) {
                            NkbScreensKt.confirmPresetChange(dialogState, nkbMeshViewModel, firstState, secondState, frequency,
                                    radioSettings.getBandwidth(), radioSettings.getSpreadingFactor(), radioSettings.getCodingRate());
                        }
                    }
                    return unitResult;
                }
            default:
                {
                    SaveableEntryHolder holder = (SaveableEntryHolder) first;
                    StateSaver saver = (StateSaver) second;
                    SaveRegistry registry = (SaveRegistry) third;
                    String key = (String) fourth;
                    Object[] inputs = (Object[]) sixth;
                    // Only a new registry or key sets changed; the saver, value and inputs are
                    // overwritten every time.
                    boolean changed = false;
                    // Registries are compared by identity and keys by equality.
                    if (holder.registry != registry) {
                        holder.registry = registry;
                        changed = true;
                    }
                    if (!Intrinsics.areEqual(holder.key, key)) {
                        holder.key = key;
                        changed = true;
                    }
                    holder.saver = saver;
                    holder.value = fifth;
                    holder.inputs = inputs;
                    RegistryEntry entry = holder.entry;
                    // re-register under the new registry or key
                    if (entry != null && changed) {
                        ((RegistryEntryImpl) entry).unregister();
                        // The old registration is removed and cleared before register() runs
                        // again; a holder with no entry is not registered here.
                        holder.entry = null;
                        holder.register();
                    }
                    return unitResult;
                }
        }
    }

    /**
     * Kind 4 slots: frequency text, two states, radio settings, preset, mesh view model.
     */
    public ScreenStateAction(RadioPreset dialogState, NkbMeshViewModel nkbMeshViewModel, RadioSettings radioSettings,
            MutableState frequencyState, MutableState firstState, MutableState secondState) {
        this.kind = 4;
        this.fourth = radioSettings;
        this.first = frequencyState;
        this.fifth = dialogState;
        this.sixth = nkbMeshViewModel;
        this.second = firstState;
        this.third = secondState;
    }

    /**
     * Kind 3 slots: codebook, dialog, status, created id, mesh view model, counter.
     */
    public ScreenStateAction(NkbMeshViewModel nkbMeshViewModel, MutableState codebookState, MutableState dialogState,
            MutableState statusState, MutableIntState counter, MutableState createdState) {
        this.kind = 3;
        this.fifth = nkbMeshViewModel;
        this.first = codebookState;
        this.second = dialogState;
        this.third = statusState;
        this.sixth = counter;
        this.fourth = createdState;
    }

    /**
     * Kind 1 slots: UI state, done flag, view model, scope, snackbar host, resources.
     */
    public ScreenStateAction(AlberichViewModel alberichViewModel, CoroutineScope scope, MutableState messageState,
            MutableState doneState, SnackbarHostState noticeHost, Resources resources) {
        this.kind = 1;
        this.third = alberichViewModel;
        this.fourth = scope;
        this.first = messageState;
        this.second = doneState;
        this.fifth = noticeHost;
        this.sixth = resources;
    }

    /**
     * Used for kind 2 and for the default case, whose slots are holder, saver, registry, key,
     * value and inputs, in that order.
     */
    public ScreenStateAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
