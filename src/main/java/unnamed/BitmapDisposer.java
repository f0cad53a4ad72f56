package unnamed;

import android.graphics.Bitmap;

/**
 * What a QR dialog's DisposableEffect returns: when the dialog leaves, mode 0 frees the image (a cipher text code,
 * made anew for each showing); mode 1 keeps it (the key sheet code stays in the screen state).
 */
public final class BitmapDisposer implements DisposableEffectResult {
    public final Bitmap bitmap;
    public final int mode;

    public BitmapDisposer(Bitmap bitmap, int mode) {
        this.bitmap = bitmap;
        this.mode = mode;
    }

    @Override
    public void dispose() {
        if (mode == 0 && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
