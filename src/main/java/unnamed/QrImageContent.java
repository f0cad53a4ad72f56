package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The QR dialog's content: the QR bitmap, 240 dp wide, described by the dialog's title. */
public final class QrImageContent implements Function2 {
    public final Bitmap bitmap;
    public final String title;

    public QrImageContent(Bitmap bitmap, String title) {
        this.bitmap = bitmap;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Images.bitmap(bitmap, title, Sizes.size(EmptyModifier.INSTANCE, 240.0F), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
