package unnamed;

import android.graphics.Bitmap;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What CipherInputScreens.submitCode hands a cipher-text QR to (the number of letters and the QR image):
 * the two screen states the QR dialog reads. Built by InviteFlowAction (main screen, with the view
 * model) and by ScreenStateAction (courier screen).
 */
public final class CipherQrResult implements Function2 {
    public final AlberichViewModel model;
    public final MutableState letterCount;
    public final MutableState qrImage;
    public final int tag;

    public CipherQrResult(AlberichViewModel model, MutableState letterCount, MutableState qrImage, byte tag) {
        this.model = model;
        this.letterCount = letterCount;
        this.qrImage = qrImage;
        this.tag = tag;
    }

    public CipherQrResult(MutableState letterCount, MutableState qrImage, int tag) {
        this(null, letterCount, qrImage, (byte) tag);
    }

    @Override
    public Object invoke(Object count, Object image) {
        // The count is set first, so the dialog that opens on the image shows the right count.
        letterCount.setValue(count);
        qrImage.setValue((Bitmap) image);
        return Unit.INSTANCE;
    }
}
