// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Alignment values (Alignment.Start, CenterVertically, Center, ...),
// as android.view.Gravity bits.
package unnamed;

import android.view.Gravity;

/**
 * All values share one class of Gravity bits, unlike Compose, where Start, End and
 * CenterHorizontally are Alignment.Horizontal and Top, Bottom and CenterVertically are
 * Alignment.Vertical.
 */
public final class Alignment {
    public static final Alignment start = new Alignment(Gravity.START);
    public static final Alignment centerHorizontally = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment end = new Alignment(Gravity.END);
    public static final Alignment top = new Alignment(Gravity.TOP);
    public static final Alignment centerVertically = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment bottom = new Alignment(Gravity.BOTTOM);
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment topCenter = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment topEnd = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment centerStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment center = new Alignment(Gravity.CENTER);
    public static final Alignment centerEnd = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Alignment bottomStart = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment bottomCenter = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment bottomEnd = new Alignment(Gravity.BOTTOM | Gravity.END);

    final int gravity;

    private Alignment(int gravity) {
        this.gravity = gravity;
    }
}
