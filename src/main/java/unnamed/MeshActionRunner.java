package unnamed;

import android.hardware.usb.UsbDevice;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MeshActionRunner implements ContentSlot {
    public final NkbMeshViewModel viewModel;
    public final ValueHolder state;
    public final int action;

    public MeshActionRunner(int i, ValueHolder state, NkbMeshViewModel viewModel){
        this.action = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        NkbMeshViewModel nkbMeshViewModel = this.viewModel;
        UnitResult unitResult = UnitResult.INSTANCE;
        ValueHolder state = this.state;
        switch (i) {
            case 0:
                NkbMeshViewModel nkbMeshViewModel2 = this.viewModel;
                if (nkbMeshViewModel2 != null) {
                    String selectedBlitzNetworkId = ((MessageItem) state.getValue()).selectedBlitzNetworkId;
                    LogChannel logChannel = nkbMeshViewModel2.channelStatusState;
                    selectedBlitzNetworkId.getClass();
                    LogChannel logChannel2 = nkbMeshViewModel2.messagesState;
                    Iterable iterable = (List) logChannel2.getValue();
                    iterable.getClass();
                    String str = true ^ StringUtils3.isBlank(selectedBlitzNetworkId) ? selectedBlitzNetworkId : null;
                    // The circle is used only if exactly one matches the selected network
                    MeshCircle circle;
                    if (str != null) {
                        Iterator it = iterable.iterator();
                        boolean found = false;
                        Object match = null;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (!CipherInputScreens.areEqual(((MeshCircle) next).networkId, str)) {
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
                            match = null;
                            break;
                        }
                        circle = (MeshCircle) match;
                    } else {
                        circle = null;
                    }
                    if (circle == null) {
                        logChannel.getClass();
                        logChannel.publish(null, "Noch kein Blitz-Netz");
                    } else if (nkbMeshViewModel2.getEngine().connection.state.getValue() != ConnectionState.READY) {
                        logChannel.getClass();
                        logChannel.publish(null, "MeshCore noch nicht verbunden");
                    } else if (circle.participants.isEmpty()) {
                        logChannel.getClass();
                        logChannel.publish(null, "Noch keine Teilnehmer");
                    } else if (nkbMeshViewModel2.isFromLocalNode(circle)) {
                        if (StringUtils3.isBlank(circle.sender)) {
                            nkbMeshViewModel2.refreshSender(circle);
                        }
                        Iterator it2 = ((Iterable) logChannel2.getValue()).iterator();
                        Object obj;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                            if (((MeshCircle) obj).circleKey().equals(circle.circleKey())) {
                                break;
                            }
                        }
                        MeshCircle currentCircle = (MeshCircle) obj;
                        if (currentCircle == null) {
                            currentCircle = circle;
                        }
                        KeyRotation rotation = currentCircle.rotation;
                        MeshCircle updatedCircle = MeshCircle.copy$default(currentCircle, rotation, null, null, null, null, 8187);
                        rotation.getClass();
                        int iOrdinal = rotation.ordinal();
                        ProfileType profileType = iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? null : ProfileType.HOUR_1 : ProfileType.HOURS_4 : ProfileType.DAY_24H;
                        if (profileType == null) {
                            FailureReporter.unreachable();
                            return null;
                        }
                        TimeWindow dayWindow = Arrangement.dayFor(System.currentTimeMillis(), profileType);
                        CoroutineLauncher.launch(AutofillIdCompat3.scopeOf(nkbMeshViewModel2), null, new SendBlitzKeyTask(nkbMeshViewModel2, circle, dayWindow, updatedCircle, null), 3);
                    } else {
                        logChannel.getClass();
                        logChannel.publish(null, "Nur die Schlüsselquelle sendet in diesem Kreis.");
                    }
                }
                break;
            case 1:
                state.setValue(nkbMeshViewModel.currentLocalKey());
                break;
            case 2:
                state.setValue(null);
                CoroutineLauncher.launch(AutofillIdCompat3.scopeOf(nkbMeshViewModel), null, new IndexedMeshTask(nkbMeshViewModel, null, null, 21), 3);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(AutofillIdCompat3.scopeOf(nkbMeshViewModel), null, new MeshTask(5, null, nkbMeshViewModel), 3);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                LogChannel logChannel3 = nkbMeshViewModel.pairingState;
                Collection<UsbDevice> collection = nkbMeshViewModel.bleClient.usbManager.getDeviceList().values();
                collection.getClass();
                List list = ResponseUnwrapper.toList((Iterable) collection);
                logChannel3.getClass();
                logChannel3.publish(null, list);
                break;
            default:
                LogChannel logChannel4 = nkbMeshViewModel.channelStatusState;
                logChannel4.getClass();
                logChannel4.publish(null, "");
                state.setValue(Boolean.TRUE);
                break;
        }
        return unitResult;
    }
}
