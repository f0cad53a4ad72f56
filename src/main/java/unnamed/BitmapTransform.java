package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapTransform implements Function1 {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapTransform(Bitmap bitmap, int i) {
        this.kind = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Bitmap bitmap = this.bitmap;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // Kind 0 maps to BitmapDisposer mode 0 and every other kind to mode 1. The cast fails for
        // arguments that are not DisposableEffectScope.
        switch (i) {
            case 0:
                return new BitmapDisposer(bitmap, 0);
            default:
                return new BitmapDisposer(bitmap, 1);
        }
    }
}
