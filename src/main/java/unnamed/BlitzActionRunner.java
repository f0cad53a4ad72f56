package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlitzActionRunner implements ContentSlot {
    public final AlberichViewModel viewModel;
    public final int action;

    public BlitzActionRunner(AlberichViewModel alberichViewModel, int i) {
        this.action = i;
        this.viewModel = alberichViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        UnitResult unitResult = UnitResult.INSTANCE;
        AlberichViewModel alberichViewModel = this.viewModel;
        switch (i) {
            case 0:
                AlberichViewModel.updateDisplayedSheet(alberichViewModel);
                break;
            default:
                // Drops the current day's key from the selected network and saves the networks
                ProfileType windowLength = alberichViewModel.resolveWindowLength();
                TimeWindow dayWindow = Arrangement.dayFor(System.currentTimeMillis(), windowLength);
                AlberichUiState settings = alberichViewModel.currentSettings();
                List list = settings.blitzNetworks;
                String selectedBlitzNetworkId = settings.selectedBlitzNetworkId;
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
                    if (CipherInputScreens.areEqual(((KeyNetwork) obj).id, selectedBlitzNetworkId)) {
                        break;
                    }
                }
                KeyNetwork keyNetwork = (KeyNetwork) obj;
                if (keyNetwork == null) {
                    keyNetwork = (KeyNetwork) ResponseUnwrapper.firstOrNull(list);
                }
                if (keyNetwork != null) {
                    Iterable iterable = keyNetwork.sparseEpochs;
                    String str = Arrangement.formatDayKey(dayWindow);
                    Object match = null;
                    for (Object next : iterable) {
                        if (CipherInputScreens.areEqual(((EpochEntry) next).dayKey, str)) {
                            match = next;
                            break;
                        }
                    }
                    if (((EpochEntry) match) == null) {
                        alberichViewModel.showToast(alberichViewModel.resolveString(R.string.toast_blitz_delete_none));
                        break;
                    } else {
                        String str2 = Arrangement.formatDayKey(dayWindow);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable) {
                            if (!CipherInputScreens.areEqual(((EpochEntry) obj2).dayKey, str2)) {
                                arrayList.add(obj2);
                            }
                        }
                        KeyNetwork updatedNetwork = KeyNetwork.copy$default(keyNetwork, null, null, 0, null, null, null, arrayList, 255);
                        Iterable<KeyNetwork> iterable2 = settings.blitzNetworks;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
                        for (KeyNetwork keyNetwork2 : iterable2) {
                            if (CipherInputScreens.areEqual(keyNetwork2.id, keyNetwork.id)) {
                                keyNetwork2 = updatedNetwork;
                            }
                            arrayList2.add(keyNetwork2);
                        }
                        alberichViewModel.store.saveBlitzNetworks(selectedBlitzNetworkId, arrayList2);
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
