/*
 * Runs one of two view-model actions when invoked with no arguments, chosen by the action code
 * fixed at construction, and always returns Unit. Code 0 only refreshes the displayed sheet. Any
 * other code finds the active key network, or the first network when no network has the active id.
 * It removes every epoch whose slot id equals the key of the current time slot, saves the rebuilt
 * network list, refreshes the sheet and shows a toast. When no epoch matches, it shows a different
 * toast and saves nothing.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlitzActionRunner implements Function0 {
    public final AlberichViewModel viewModel;
    public final int action;

    public BlitzActionRunner(AlberichViewModel alberichViewModel, int i) {
        this.action = i;
        this.viewModel = alberichViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unitResult = Unit.INSTANCE;
        AlberichViewModel alberichViewModel = this.viewModel;
        switch (i) {
            case 0:
                AlberichViewModel.updateDisplayedSheet(alberichViewModel);
                break;
            default:
                // Drops the current day's key from the selected network and saves the networks
                TimeProfile windowLength = alberichViewModel.resolveWindowLength();
                // The slot comes from the wall clock at invoke time and from the window length the
                // view model resolves, so which epoch is removed depends on when the action runs.
                SlotInfo dayWindow = CodebookTools.currentSlot(System.currentTimeMillis(), windowLength);
                AlberichUiState settings = alberichViewModel.currentSettings();
                List networks = settings.networks;
                String selectedBlitzNetworkId = settings.activeNetworkId;
                // These calls throw NullPointerException when either value is null, before any
                // search starts.
                networks.getClass();
                selectedBlitzNetworkId.getClass();
                Object found;
                Iterator it = networks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (Intrinsics.areEqual(((KeyNetwork) found).id, selectedBlitzNetworkId)) {
                        break;
                    }
                }
                KeyNetwork keyNetwork = (KeyNetwork) found;
                // When no network has the active id, the first network is used; with an empty list
                // keyNetwork stays null and the action ends with no toast and no save.
                if (keyNetwork == null) {
                    keyNetwork = (KeyNetwork) CollectionsKt.firstOrNull(networks);
                }
                if (keyNetwork != null) {
                    Iterable epochs = keyNetwork.sparseEpochs;
                    String slotKey = CodebookTools.formatDateKey(dayWindow);
                    Object match = null;
                    for (Object next : epochs) {
                        if (Intrinsics.areEqual(((SparseEpoch) next).slotId, slotKey)) {
                            match = next;
                            break;
                        }
                    }
                    // With no epoch for the current slot, only the toast is shown; nothing is
                    // saved or refreshed.
                    if (match == null) {
                        alberichViewModel.showToast(alberichViewModel.resolveString(R.string.toast_blitz_delete_none));
                        break;
                    } else {
                        // Filtering by slot id removes all matching epochs, not just the first;
                        // for slot ids [a, b, a] and slot key a, keptEpochs is [b].
                        ArrayList keptEpochs = new ArrayList();
                        for (Object epoch : epochs) {
                            if (!Intrinsics.areEqual(((SparseEpoch) epoch).slotId, slotKey)) {
                                keptEpochs.add(epoch);
                            }
                        }
                        KeyNetwork updatedNetwork = KeyNetwork.copy(keyNetwork, null, null, 0, null, null, null, keptEpochs, 255);
                        // Every network whose id equals keyNetwork's id is swapped for the updated
                        // copy, and list order is kept; the size of networks only sets the initial
                        // capacity.
                        ArrayList updatedNetworks = new ArrayList(CollectionsKt.collectionSizeOrDefault(networks, 10));
                        for (KeyNetwork item : (Iterable<KeyNetwork>) networks) {
                            if (Intrinsics.areEqual(item.id, keyNetwork.id)) {
                                item = updatedNetwork;
                            }
                            updatedNetworks.add(item);
                        }
                        // The id passed here is the active id as read from the settings, even when
                        // the first network was used as a fallback.
                        alberichViewModel.repository.saveNetworks(selectedBlitzNetworkId, updatedNetworks);
                        AlberichViewModel.updateDisplayedSheet(alberichViewModel);
                        alberichViewModel.showToast(alberichViewModel.resolveString(R.string.toast_blitz_key_deleted));
                        break;
                    }
                } else {
                    break;
                }
        }
        return unitResult;
    }
}
