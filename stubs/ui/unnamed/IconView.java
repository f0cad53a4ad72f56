// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Icon(imageVector, contentDescription, modifier, tint): an ImageView carrying the content
// description that shows a placeholder for the missing vector art, one solid shape in the tint (a circle for info, a
// rounded square for the others). An icon button with no text shows the description as its word (Buttons.icon).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        ImageView view = new ImageView(comp.context());
        view.setContentDescription(contentDescription != null ? contentDescription : imageVector != null ? imageVector.name : null);
        GradientDrawable shape = new GradientDrawable();
        boolean info = imageVector != null && "info".equals(imageVector.name);
        shape.setShape(info ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setCornerRadius(ViewModifiers.px(comp.context(), 4f));
        shape.setColor(Colors.toArgb(tint, 0xFFB0BEC5));
        view.setImageDrawable(shape);
        comp.emit(view, Sizes.size(EmptyModifier.INSTANCE, 24f).then(modifier == null ? EmptyModifier.INSTANCE : modifier));
    }
}
