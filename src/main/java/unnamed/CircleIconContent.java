/*
 * Draws the icon of a round button through IconView.icon, tinted AppPalette.accent when enabled
 * and AppPalette.muted when not.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A round icon button's icon (tag 0), dimmed when the button is disabled. */
public final class CircleIconContent implements Function2 {
    public final int tag;
    public final ImageVector vector;
    public final String label;
    public final boolean enabled;

    public CircleIconContent(int tag, ImageVector vector, String label, boolean enabled) {
        this.tag = tag;
        this.vector = vector;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives as the first invoke argument and the second is not read; the third
        // argument to IconView.icon is always null.
        IconView.icon(vector, label, null, enabled ? AppPalette.accent : AppPalette.muted, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
