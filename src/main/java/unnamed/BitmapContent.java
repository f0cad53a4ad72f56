/*
 * Lays out a QR dialog body as a column: the bitmap at size 240, the caption under it in the
 * theme's onSurfaceVariant colour, and then the extra text in monospace when it is present.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog body with a QR image, a caption under it and, when given, a text in monospace. */
public final class BitmapContent implements Function2 {
    public final Bitmap bitmap;
    public final String caption;
    public final String text;

    public BitmapContent(Bitmap bitmap, String caption, String text) {
        this.bitmap = bitmap;
        this.caption = caption;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        MainScreens.openColumn(composer, Sizes.FILL_WIDTH, 8.0F);
        Images.bitmap(bitmap, caption, Sizes.size(EmptyModifier.INSTANCE, 240.0F), composer, 0);
        MainScreens.caption(composer, caption, AppTheme.colors(composer).onSurfaceVariant);
        // Both branches open a replace group with keys one apart, so the composer can tell the
        // shown and hidden text apart across recompositions. A null text and an empty text both
        // take the hidden branch.
        if (text != null && !text.isEmpty()) {
            composer.startReplaceGroup(-1508734069);
            Texts.text(text, null, AppTheme.colors(composer).onSurface, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).bodySmall, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(-1508734070);
        }
        // The single end call closes whichever group was opened above.
        composer.end(false);
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
