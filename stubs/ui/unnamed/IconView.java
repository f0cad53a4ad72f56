// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Icon(imageVector, contentDescription, modifier, tint): a placeholder
// ImageView (no drawing) carrying the content description.
package unnamed;

import android.widget.ImageView;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        ImageView view = new ImageView(comp.context());
        view.setContentDescription(contentDescription != null ? contentDescription : imageVector != null ? imageVector.name : null);
        comp.emit(view, Sizes.size(EmptyModifier.INSTANCE, 24f).then(modifier == null ? EmptyModifier.INSTANCE : modifier));
    }
}
