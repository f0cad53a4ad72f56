/*
 * A no-argument callback that holds four captured values and a kind code, and on invoke runs one
 * of eight actions chosen by kind. The actions are: saving the enabled flag and connecting to a
 * remembered companion; removing a network with its replay entries; running composable content
 * under a swapped frame state; retargeting a progress animation; importing a contact; applying a
 * validated TX power; storing a selection; and collapsing or hiding a bottom sheet. Every branch
 * returns Unit. The two dedicated constructors fix kind at 4 and at 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class MeshViewModelTask implements Function0 {
    public final int kind;
    public final Object model;
    public final Object state;
    public final Object flow;
    public final Object extra;

    /**
     * The request goes into state, the view model into model, the text into extra and the holder
     * into flow. These are the slots the kind 4 branch reads.
     */
    public MeshViewModelTask(Object sendRequest, NkbMeshViewModel nkbMeshViewModel, String text, MutableState holder) {
        this.kind = 4;
        this.state = sendRequest;
        this.model = nkbMeshViewModel;
        this.extra = text;
        this.flow = holder;
    }

    public MeshViewModelTask(NkbMeshViewModel client, NetworkConfig message, MutableState isScanning, MutableState hasLocation) {
        this.kind = 1;
        this.model = client;
        this.state = message;
        this.flow = isScanning;
        this.extra = hasLocation;
    }

    public MeshViewModelTask(Object state, Object model, Object flow, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.flow = flow;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        Object extra = this.extra;
        Object flow = this.flow;
        Object model = this.model;
        Object state = this.state;
        switch (kind) {
            case 0: {
                WindowPrefs windowPrefs = (WindowPrefs) state;
                NkbMeshViewModel viewModel = (NkbMeshViewModel) model;
                MutableState enabledHolder = (MutableState) flow;
                MutableState routeHolder = (MutableState) extra;
                // Preferences are written and the holder is set only while the holder reads false,
                // so repeated runs do not rewrite the preference.
                if (!(Boolean) enabledHolder.getValue()) {
                    SharedPreferences prefs = windowPrefs.prefs;
                    prefs.getClass();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("enabled", true);
                    editor.apply();
                    enabledHolder.setValue(Boolean.TRUE);
                }
                if (viewModel != null) {
                    StateFlow scanning = viewModel.getRadio().getConnectionStateFlow();
                    // While the radio is scanning, the route switches to the connection
                    // destination and the method returns before any connect attempt.
                    if (scanning != null && scanning.getValue() == ConnectionStatus.SCANNING) {
                        routeHolder.setValue(ConnectionDestination.INSTANCE.route());
                        return unitResult;
                    }
                }
                if (viewModel != null) {
                    // A READY connection needs no action. Otherwise the companion comes from
                    // getCurrentRoute, or failing that from last_companion in the
                    // alberich_blitz_ui preferences.
                    if (viewModel.getRadio().getConnectionStateFlow().getValue() != ConnectionStatus.READY) {
                        String companion = viewModel.getCurrentRoute();
                        if (companion == null) {
                            Context application = viewModel.getApplication();
                            application.getClass();
                            companion = application.getApplicationContext().getSharedPreferences("alberich_blitz_ui", 0)
                                    .getString("last_companion", null);
                            // A blank stored value is treated as absent, just like a missing one.
                            if (companion == null || StringsKt.isBlank(companion)) {
                                companion = null;
                            }
                        }
                        // With a companion, the notice is cleared and a connection starts; without
                        // one, connecting is set to false and the notice is set to none.
                        if (companion != null && !StringsKt.isBlank(companion)) {
                            viewModel.updateNotice("");
                            viewModel.connectTo(companion);
                        } else {
                            Boolean notConnecting = Boolean.FALSE;
                            viewModel.updateConnecting(notConnecting);
                            viewModel.updateNotice("none");
                        }
                    }
                }
                return unitResult;
            }
            case 1: {
                NkbMeshViewModel viewModel = (NkbMeshViewModel) model;
                ReplayLog replayLog = viewModel.getReplayLog();
                NetworkStorage prefs = viewModel.getPrefsStore();
                NetworkConfig message = (NetworkConfig) state;
                MutableState visibleHolder = (MutableState) flow;
                MutableState routeHolder = (MutableState) extra;
                Iterable messages = viewModel.getRoster().getValue();
                // The new roster drops every entry whose id equals the removed network's id; it is
                // published to the view model and saved.
                ArrayList remaining = new ArrayList<>();
                for (Object item : messages) {
                    if (!((NetworkConfig) item).id().equals(message.id())) {
                        remaining.add(item);
                    }
                }
                viewModel.updateRoster(remaining);
                prefs.saveNetworks(remaining);
                String key = message.id();
                replayLog.getClass();
                // Replay keys for a network begin with its id and a pipe. For id abc, the keys
                // abc|1 and abc|x are removed, but abcd|1 is kept.
                String prefix = key.concat("|");
                LinkedHashMap entries = replayLog.getEntries();
                Set keys = entries.keySet();
                keys.getClass();
                ArrayList matching = new ArrayList<>();
                for (Object item : (Iterable) keys) {
                    String entryKey = (String) item;
                    entryKey.getClass();
                    if (StringsKt.startsWith(entryKey, prefix, false)) {
                        matching.add(item);
                    }
                }
                // Keys are gathered first and removed afterwards, because changing the
                // LinkedHashMap while iterating its key set would throw
                // ConcurrentModificationException.
                Iterator iterator = CollectionsKt.toList(matching).iterator();
                while (iterator.hasNext()) {
                    entries.remove((String) iterator.next());
                }
                Collection values = replayLog.getEntries().values();
                values.getClass();
                // The surviving replay values are saved as a list; then the flow holder is set
                // false and the route returns to list.
                prefs.saveReplayState(CollectionsKt.toList((Iterable) values));
                visibleHolder.setValue(Boolean.FALSE);
                routeHolder.setValue("list");
                return unitResult;
            }
            case 2: {
                // Runs the content with the given frame state and epoch, restoring the previous values afterwards
                ContentComposer composer = (ContentComposer) state;
                ContentFrameState frameState = (ContentFrameState) model;
                ContentEpoch epoch = (ContentEpoch) flow;
                ContentInvocation scopeHolder = (ContentInvocation) extra;
                ContentFrame frame = composer.frame;
                ContentFrameState previousState = frame.state;
                try {
                    frame.state = frameState;
                    ContentEpoch previousEpoch = composer.epochState;
                    int[] previousCounts = composer.groupCounts;
                    ContentValueMap previousValues = composer.valueMap;
                    // The content runs with groupCounts and valueMap null. Nested finally blocks
                    // put back, in order, frame.active, then the epoch and both fields, then the
                    // frame state, even if invokeContent throws.
                    composer.groupCounts = null;
                    composer.valueMap = null;
                    try {
                        composer.epochState = epoch;
                        boolean previousActive = frame.active;
                        try {
                            frame.active = false;
                            composer.invokeContent(scopeHolder.content, scopeHolder.locals, scopeHolder.parameter, true);
                        } finally {
                            frame.active = previousActive;
                        }
                    } finally {
                        composer.epochState = previousEpoch;
                        composer.groupCounts = previousCounts;
                        composer.valueMap = previousValues;
                    }
                } finally {
                    frame.state = previousState;
                }
                return unitResult;
            }
            case 3: {
                Float from = (Float) state;
                ProgressAnimation progress = (ProgressAnimation) model;
                Float to = (Float) flow;
                ProgressAnimationSpec owner = (ProgressAnimationSpec) extra;
                // A new animation is built only when either endpoint differs. Running from 0.0 to
                // 1.0 twice builds it once, and the second run leaves running, completed and
                // changed untouched.
                if (!from.equals(progress.initialValue) || !to.equals(progress.targetValue)) {
                    progress.initialValue = from;
                    progress.targetValue = to;
                    progress.animation = new ProgressTargetAnimation(owner, ProgressAnimation.floatConverter, from, to, null);
                    progress.status.running.setValue(Boolean.TRUE);
                    progress.completed = false;
                    progress.changed = true;
                }
                return unitResult;
            }
            case 4: {
                Object request = state;
                NkbMeshViewModel viewModel = (NkbMeshViewModel) model;
                String text = (String) extra;
                ((MutableState) flow).setValue(null);
                if (request != null) {
                    viewModel.importContact(text);
                }
                return unitResult;
            }
            case 5: {
                RadioSettings settings = (RadioSettings) state;
                NkbMeshViewModel viewModel = (NkbMeshViewModel) model;
                State input = (MutableState) flow;
                MutableState dialogHolder = (MutableState) extra;
                Integer power = StringsKt.toIntOrNull((String) input.getValue());
                if (power != null) {
                    // Valid TX powers are 0 to maxTxPower inclusive. For example, maxTxPower 22
                    // accepts 0 to 22. Invalid or non-numeric input leaves the dialog open.
                    IntRange range = new IntRange(0, settings.getMaxTxPower());
                    // Only the upper end of the range is read; the lower limit comes from the
                    // explicit zero check.
                    if (power >= 0 && power <= range.getLast()) {
                        dialogHolder.setValue(null);
                        viewModel.setTxPower(power);
                    }
                }
                return unitResult;
            }
            case 6: {
                SelectionHolders selection = (SelectionHolders) state;
                Object key = model;
                List items = (List) flow;
                List extras = (List) extra;
                // The holders are written in order: the selected key, then the items, then the
                // extras.
                selection.selected.setValue(key);
                selection.items.setValue(items);
                selection.extras.setValue(extras);
                return unitResult;
            }
            default: {
                SheetAnimationState sheetState = (SheetAnimationState) state;
                CoroutineScope scope = (CoroutineScope) model;
                SheetDismissHandler handler = (SheetDismissHandler) flow;
                Function0 onHidden = (Function0) extra;
                // If the sheet is Expanded and has a partially expanded anchor, it launches the
                // animation block with code 4 and the dismiss handler as two separate coroutines.
                // Otherwise it launches the animation block with code 5 alone.
                if (sheetState.getCurrentValue() == SheetAnchorValue.Expanded
                        && sheetState.draggable.getAnchors().hasAnchorFor(SheetAnchorValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAnimationBlock(sheetState, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetDismissBlock(handler, null, 10));
                } else {
                    // SheetHideCompletion runs when that coroutine finishes, whether it completes
                    // normally or is cancelled, and receives the sheet state and onHidden.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAnimationBlock(sheetState, null, 5))
                            .invokeOnCompletion(new SheetHideCompletion(sheetState, onHidden, 1));
                }
                return unitResult;
            }
        }
    }
}
