package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * The action run depends on kind. The six slots hold different objects per kind, and the casts in
 * invoke must match what that kind's constructor stored.
 */
public final class ScreenStateAction implements ContentSlot {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0. Note that windowPrefs goes into sixth, not in argument order.
     */
    public ScreenStateAction(ValueHolder networksState, ValueHolder messageState, WindowPrefs windowPrefs,
            ValueHolder inputState, ValueHolder stepState, ValueHolder matchFound) {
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
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ValueHolder networksState = (ValueHolder) first;
                    ValueHolder messageState = (ValueHolder) second;
                    WindowPrefs windowPrefs = (WindowPrefs) sixth;
                    ValueHolder inputState = (ValueHolder) third;
                    ValueHolder stepState = (ValueHolder) fourth;
                    ValueHolder matchFound = (ValueHolder) fifth;
                    Iterable networks = (List) networksState.getValue();
                    String name = ((MessageItem) messageState.getValue()).text;
                    // A blank name counts as no name, which always leads to onNoMatch.
                    if (StringUtils3.isBlank(name)) {
                        name = null;
                    }
                    KeyNetwork match = null;
                    if (name != null) {
                        // exactly one network with this name, otherwise none
                        Iterator iterator = networks.iterator();
                        boolean found = false;
                        Object candidate = null;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (!CipherInputScreens.sameValue(((KeyNetwork) next).name, name)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    candidate = next;
                                    continue;
                                }
                            } else if (found) {
                                match = (KeyNetwork) candidate;
                            }
                            // Also reached on a second network with the same name, leaving match
                            // null, so duplicate names are handled like no match.
                            break;
                        }
                    }
                    if (match == null) {
                        CipherInputScreens.onNoMatch(windowPrefs, inputState, stepState);
                    } else {
                        matchFound.setValue(Boolean.TRUE);
                    }
                    return unitResult;
                }
            case 1:
                {
                    // Kind 1. If the message is ready, it refreshes and marks done; otherwise it
                    // only launches a notice task.
                    AlberichViewModel alberichViewModel = (AlberichViewModel) third;
                    TaskScope scope = (TaskScope) fourth;
                    ValueHolder messageState = (ValueHolder) first;
                    ValueHolder doneState = (ValueHolder) second;
                    NoticeHost noticeHost = (NoticeHost) fifth;
                    Resources resources = (Resources) sixth;
                    if (ViewModeChecks.isReady((MessageItem) messageState.getValue())) {
                        alberichViewModel.refreshGroundIfAllowed();
                        doneState.setValue(Boolean.TRUE);
                    } else {
                        CoroutineLauncher.launch(scope, null, new NoticeTask(noticeHost, resources, null, 2), 3);
                    }
                    return unitResult;
                }
            case 2:
                {
                    // Kind 2. The visible flag decides which of the three actions runCoice runs.
                    ValueHolder messageState = (ValueHolder) first;
                    ValueHolder firstState = (ValueHolder) second;
                    ValueHolder secondState = (ValueHolder) third;
                    TaskScope scope = (TaskScope) fourth;
                    NoticeHost noticeHost = (NoticeHost) fifth;
                    Resources resources = (Resources) sixth;
                    CipherInputScreens.runChoice(((MessageItem) messageState.getValue()).visible,
                            new ToggleAction(firstState, secondState, 0), new NoticeAction(scope, noticeHost, resources, 0),
                            new NoticeAction(scope, noticeHost, resources, 1));
                    return unitResult;
                }
            case 3:
                {
                    NkbMeshViewModel nkbMeshViewModel = (NkbMeshViewModel) fifth;
                    ValueHolder codebookState = (ValueHolder) first;
                    ValueHolder dialogState = (ValueHolder) second;
                    ValueHolder statusState = (ValueHolder) third;
                    Counter counter = (Counter) sixth;
                    ValueHolder createdState = (ValueHolder) fourth;
                    String codebook = (String) codebookState.getValue();
                    TaggedHolder taggedHolder = nkbMeshViewModel.settingsHolder;
                    NetworkConfig networkConfig = taggedHolder.loadSettings();
                    List networks;
                    if (networkConfig != null) {
                        networks = networkConfig.networks;
                    } else {
                        networks = null;
                    }
                    // A missing config or network list is treated as empty, so the size check and
                    // the save below still work.
                    if (networks == null) {
                        networks = EmptyListHolder.EMPTY;
                    }
                    String createdId = null;
                    // at most five networks can be stored
                    if (networks.size() < 5) {
                        // With five or more networks nothing is saved, createdId stays null, and
                        // the status becomes "full".
                        CodebookEntry entry = CodebookEntry.copy(CodebookTools.createSheet(codebook, null, 0, 30), null, null, 0, null, null, null, null, 383);
                        String id = entry.id;
                        String displayName = id;
                        // The display name is the new entry's id unless the stored config has a
                        // non-blank name.
                        if (networkConfig != null) {
                            String configName = networkConfig.name;
                            if (configName != null && !StringUtils3.isBlank(configName)) {
                                displayName = configName;
                            }
                        }
                        taggedHolder.saveNetworks(displayName, ResponseUnwrapper.withItem(entry, networks));
                        // Only on the first save, with no earlier config, is main_mode written,
                        // and only if it is absent. commit writes synchronously.
                        if (networkConfig == null) {
                            SharedPreferences sharedPreferences = ((AlberichPrefsStore) taggedHolder.payload).prefs;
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
                        // The counter is bumped and the created id is published only on success.
                        counter.set(counter.get() + 1);
                        createdState.setValue(createdId);
                        statusState.setValue("");
                    }
                    return unitResult;
                }
            case 4:
                {
                    RadioSettings radioSettings = (RadioSettings) fourth;
                    ValueHolder frequencyState = (ValueHolder) first;
                    RadioDialogState dialogState = (RadioDialogState) fifth;
                    NkbMeshViewModel nkbMeshViewModel = (NkbMeshViewModel) sixth;
                    ValueHolder firstState = (ValueHolder) second;
                    ValueHolder secondState = (ValueHolder) third;
                    String text = (String) frequencyState.getValue();
                    Float frequency = null;
                    try {
                        // Text that fails the check or the parse leaves frequency null, so nothing
                        // is applied.
                        if (FloatFormats.isFloatText(text)) {
                            frequency = Float.parseFloat(text);
                        }
                    } catch (NumberFormatException e) {
                        // not a number: nothing is applied
                    }
                    if (frequency != null) {
                        float value = frequency.floatValue();
                        // Only 150 to 2500 inclusive is accepted. For example, 868 is applied and
                        // 100 is silently ignored.
                        if (value >= 150.0F && value <= 2500.0F) {
                            RadioSettingsActions.apply(dialogState, nkbMeshViewModel, firstState, secondState, frequency,
                                    radioSettings.bandwidth, radioSettings.spreadingFactor, radioSettings.codingRate);
                        }
                    }
                    return unitResult;
                }
            default:
                {
                    // Default kind. It updates a saveable entry holder with new settings.
                    SaveableEntryHolder holder = (SaveableEntryHolder) first;
                    StateSaver saver = (StateSaver) second;
                    SaveRegistry registry = (SaveRegistry) third;
                    String key = (String) fourth;
                    Object[] inputs = (Object[]) sixth;
                    boolean changed = false;
                    // The registry is compared by identity and the key by sameValue. Only these
                    // two count as a change.
                    if (holder.registry != registry) {
                        holder.registry = registry;
                        changed = true;
                    }
                    if (!CipherInputScreens.sameValue(holder.key, key)) {
                        holder.key = key;
                        changed = true;
                    }
                    // Saver, value and inputs are always replaced without forcing re-registration.
                    holder.saver = saver;
                    holder.value = fifth;
                    holder.inputs = inputs;
                    RegistryEntry entry = holder.entry;
                    // re-register under the new registry or key
                    if (entry != null && changed) {
                        ((RegistryEntryImpl) entry).unregister();
                        holder.entry = null;
                        holder.register();
                    }
                    return unitResult;
                }
        }
    }

    /**
     * Kind 4.
     */
    public ScreenStateAction(RadioDialogState dialogState, NkbMeshViewModel nkbMeshViewModel, RadioSettings radioSettings,
            ValueHolder frequencyState, ValueHolder firstState, ValueHolder secondState) {
        this.kind = 4;
        this.fourth = radioSettings;
        this.first = frequencyState;
        this.fifth = dialogState;
        this.sixth = nkbMeshViewModel;
        this.second = firstState;
        this.third = secondState;
    }

    /**
     * Kind 3.
     */
    public ScreenStateAction(NkbMeshViewModel nkbMeshViewModel, ValueHolder codebookState, ValueHolder dialogState,
            ValueHolder statusState, Counter counter, ValueHolder createdState) {
        this.kind = 3;
        this.fifth = nkbMeshViewModel;
        this.first = codebookState;
        this.second = dialogState;
        this.third = statusState;
        this.sixth = counter;
        this.fourth = createdState;
    }

    /**
     * Kind 1.
     */
    public ScreenStateAction(AlberichViewModel alberichViewModel, TaskScope scope, ValueHolder messageState,
            ValueHolder doneState, NoticeHost noticeHost, Resources resources) {
        this.kind = 1;
        this.third = alberichViewModel;
        this.fourth = scope;
        this.first = messageState;
        this.second = doneState;
        this.fifth = noticeHost;
        this.sixth = resources;
    }

    /**
     * General constructor. The caller must place objects in the slots that invoke expects for the
     * given kind.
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
