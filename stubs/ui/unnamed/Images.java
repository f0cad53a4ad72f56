// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the foundation Image(bitmap.asImageBitmap(), contentDescription, modifier): an ImageView showing the
// bitmap.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class Images {
    private Images() {
    }

    public static void bitmap(Bitmap bitmap, String contentDescription, Modifier modifier, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        ImageView view = new ImageView(comp.context());
        view.setImageBitmap(bitmap);
        view.setContentDescription(contentDescription);
        comp.emit(view, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }
}
