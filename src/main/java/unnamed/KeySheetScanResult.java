/*
 * Handles a decoded key sheet QR code: it closes the scanner and then hands the text to the view
 * model's codebook import.
 */
package unnamed;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 4: a scanned key sheet code is imported and the scanner (state) closes. */
public final class KeySheetScanResult implements Function1 {
    public final int tag;
    public final AlberichViewModel model;
    public final MutableState scannerOpen;

    public KeySheetScanResult(int tag, AlberichViewModel model, MutableState scannerOpen) {
        this.tag = tag;
        this.model = model;
        this.scannerOpen = scannerOpen;
    }

    @Override
    public Object invoke(Object payload) {
        // The scanner is closed before the import starts, so it is already hidden whatever the
        // import does with the payload.
        scannerOpen.setValue(Boolean.FALSE);
        model.importCodebookQrPayload((String) payload);
        return Unit.INSTANCE;
    }
}
