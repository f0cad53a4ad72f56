package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Main screen actions on two captured values, selected by tag: 0 copies the active key sheet (its QR payload) to the
 * clipboard and 1 shares it as text (context, view model); 3 closes the scanner (state) and opens the image picker
 * (launcher) instead; 4 shares a QR image (context, bitmap) as a PNG.
 */
public final class ContextLambda implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ContextLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 3:
                ((MutableState) second).setValue(Boolean.FALSE);
                ((ResultLauncher) first).launch("image/*");
                break;
            case 4:
                CipherInputScreens.shareBitmapPng((Context) first, "alberich-cipher-qr.png", (Bitmap) second);
                break;
            default: {
                Context context = (Context) first;
                AlberichViewModel model = (AlberichViewModel) second;
                KeySheet sheet = model.currentSettings().keySheet;
                if (sheet == null) {
                    model.showToast(model.resolveString(R.string.toast_share_no_sheet));
                    break;
                }
                String payload;
                try {
                    payload = CodebookTools.exportCodebook(sheet);
                } catch (Exception e) {
                    model.showToast(model.resolveString(R.string.toast_share_qr_failed));
                    break;
                }
                if (tag == 0) {
                    CipherInputScreens.copyToClipboard(context, payload);
                    model.showToast(model.resolveString(R.string.toast_sheet_copied));
                } else {
                    CipherInputScreens.shareText(context, payload);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
