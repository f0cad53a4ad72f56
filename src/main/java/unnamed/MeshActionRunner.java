/*
 * Runs one of six mesh view-model actions, picked by the action code, by updating the shared
 * MutableState and the view model's state flows, and returns Unit. Code 0 resolves the circle tied
 * to the active network id. After checks on the circle, the radio connection, the members and
 * shareability, it launches the key send for the current time slot; a failed check sets a status
 * message instead. Codes 2 and 3 reset the state value and launch a background task in the view
 * model's scope. Code 4 publishes the attached USB devices for pairing, and code 1 and the default
 * branch only set state or status.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import androidx.lifecycle.ViewModelKt;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MeshActionRunner implements Function0 {
    public final NkbMeshViewModel viewModel;
    public final MutableState state;
    public final int action;

    public MeshActionRunner(int i, MutableState state, NkbMeshViewModel viewModel){
        this.action = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        NkbMeshViewModel nkbMeshViewModel = this.viewModel;
        Unit unitResult = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                // With no view model this branch does nothing.
                if (nkbMeshViewModel != null) {
                    String selectedBlitzNetworkId = ((AlberichUiState) state.getValue()).activeNetworkId;
                    MutableStateFlow status = nkbMeshViewModel.getStatusState();
                    selectedBlitzNetworkId.getClass();
                    StateFlow roster = nkbMeshViewModel.getRoster();
                    Iterable networks = (List) roster.getValue();
                    networks.getClass();
                    // A blank active id counts as no selection and gives a null circle.
                    String wantedId = !StringsKt.isBlank(selectedBlitzNetworkId) ? selectedBlitzNetworkId : null;
                    // The circle is used only if exactly one matches the selected network
                    NetworkConfig circle;
                    if (wantedId != null) {
                        Iterator it = networks.iterator();
                        boolean found = false;
                        Object match = null;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (!Intrinsics.areEqual(((NetworkConfig) next).alberichId, wantedId)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    match = next;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            // Reached both on a second match and when the list ends with no match;
                            // for alberich ids [x, y, x] and wantedId x, the second x lands here
                            // and circle is null.
                            match = null;
                            break;
                        }
                        circle = (NetworkConfig) match;
                    } else {
                        circle = null;
                    }
                    // Checks run in this order, so a missing circle is reported before a
                    // disconnected radio, and a disconnected radio before an empty member list.
                    if (circle == null) {
                        status.setValue("Noch kein Blitz-Netz");
                    } else if (nkbMeshViewModel.getRadio().getConnectionStateFlow().getValue() != ConnectionStatus.READY) {
                        status.setValue("MeshCore noch nicht verbunden");
                    } else if (circle.members.isEmpty()) {
                        status.setValue("Noch keine Teilnehmer");
                    } else if (nkbMeshViewModel.isShareable(circle)) {
                        // A circle with a blank distributor first triggers tryJoinGroup before the
                        // send.
                        if (StringsKt.isBlank(circle.distributor)) {
                            nkbMeshViewModel.tryJoinGroup(circle);
                        }
                        // The roster is read again by circle id so that its latest value after
                        // tryJoinGroup is used; if the circle is no longer there, the earlier copy
                        // is sent.
                        Iterator it2 = ((Iterable) roster.getValue()).iterator();
                        Object obj;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                            if (((NetworkConfig) obj).id().equals(circle.id())) {
                                break;
                            }
                        }
                        NetworkConfig currentCircle = (NetworkConfig) obj;
                        if (currentCircle == null) {
                            currentCircle = circle;
                        }
                        ValidityPeriod rotation = currentCircle.profile;
                        // copy is passed every field of currentCircle unchanged.
                        NetworkConfig updatedCircle = currentCircle.copy(currentCircle.id, currentCircle.name, rotation, currentCircle.distributor, currentCircle.members, currentCircle.transport, currentCircle.channelFps, currentCircle.channel, currentCircle.alberichId, currentCircle.role);
                        rotation.getClass();
                        int iOrdinal = rotation.ordinal();
                        // Ordinal 0 maps to DAY_24H, 1 to HOURS_4 and 2 to HOUR_1; any other
                        // ordinal yields null and throws NoWhenBranchMatchedException.
                        TimeProfile profileType = iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? null : TimeProfile.HOUR_1 : TimeProfile.HOURS_4 : TimeProfile.DAY_24H;
                        if (profileType == null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SlotInfo dayWindow = CodebookTools.currentSlot(System.currentTimeMillis(), profileType);
                        // The send runs in the view model's coroutine scope with the slot computed
                        // just before, so it is tied to that view model's lifecycle.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(nkbMeshViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendBlitzKeyTask(nkbMeshViewModel, dayWindow, updatedCircle));
                    } else {
                        status.setValue("Nur die Schlüsselquelle sendet in diesem Kreis.");
                    }
                }
                break;
            case 1:
                state.setValue(nkbMeshViewModel.currentSourceId());
                break;
            case 2:
                state.setValue(null);
                // The state is cleared before the task is launched, so the change does not wait on
                // the task.
                BuildersKt.launch(ViewModelKt.getViewModelScope(nkbMeshViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionScopeTask(nkbMeshViewModel, null));
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                // The flag is set to false before the reboot task is launched, whatever the task's
                // outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(nkbMeshViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebootTask(nkbMeshViewModel));
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                MutableStateFlow pairing = nkbMeshViewModel.getPairingState();
                Collection<UsbDevice> collection = nkbMeshViewModel.getConnect().getUsbManager().getDeviceList().values();
                collection.getClass();
                // toList copies the values of the device map into a new list, so the published
                // value does not follow later changes to the map.
                List devices = CollectionsKt.toList((Iterable) collection);
                pairing.setValue(devices);
                break;
            default:
                // The default branch clears the status text and sets the shared state to true.
                MutableStateFlow status = nkbMeshViewModel.getStatusState();
                status.setValue("");
                state.setValue(Boolean.TRUE);
                break;
        }
        return unitResult;
    }
}
