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
                SlotInfo dayWindow = CodebookTools.currentSlot(System.currentTimeMillis(), windowLength);
                AlberichUiState settings = alberichViewModel.currentSettings();
                List list = settings.networks;
                String selectedBlitzNetworkId = settings.activeNetworkId;
                list.getClass();
                selectedBlitzNetworkId.getClass();
                Object obj;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((KeyNetwork) obj).id, selectedBlitzNetworkId)) {
                        break;
                    }
                }
                KeyNetwork keyNetwork = (KeyNetwork) obj;
                if (keyNetwork == null) {
                    keyNetwork = (KeyNetwork) CollectionsKt.firstOrNull(list);
                }
                if (keyNetwork != null) {
                    Iterable iterable = keyNetwork.sparseEpochs;
                    String str = CodebookTools.formatDateKey(dayWindow);
                    Object match = null;
                    for (Object next : iterable) {
                        if (Intrinsics.areEqual(((SparseEpoch) next).slotId, str)) {
                            match = next;
                            break;
                        }
                    }
                    if (((SparseEpoch) match) == null) {
                        alberichViewModel.showToast(alberichViewModel.resolveString(R.string.toast_blitz_delete_none));
                        break;
                    } else {
                        String str2 = CodebookTools.formatDateKey(dayWindow);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable) {
                            if (!Intrinsics.areEqual(((SparseEpoch) obj2).slotId, str2)) {
                                arrayList.add(obj2);
                            }
                        }
                        KeyNetwork updatedNetwork = KeyNetwork.copy(keyNetwork, null, null, 0, null, null, null, arrayList, 255);
                        Iterable<KeyNetwork> iterable2 = settings.networks;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (KeyNetwork keyNetwork2 : iterable2) {
                            if (Intrinsics.areEqual(keyNetwork2.id, keyNetwork.id)) {
                                keyNetwork2 = updatedNetwork;
                            }
                            arrayList2.add(keyNetwork2);
                        }
                        alberichViewModel.repository.saveNetworks(selectedBlitzNetworkId, arrayList2);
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
