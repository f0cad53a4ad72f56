// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation Arrangement constants (Top, Start, SpaceBetween, ...).
package unnamed;

public final class Arrangements {
    public static final Arrangement TOP = new Arrangement(Arrangement.START, 0f);
    public static final Arrangement START = TOP;
    public static final Arrangement BOTTOM = new Arrangement(Arrangement.END, 0f);
    public static final Arrangement END = BOTTOM;
    public static final Arrangement CENTER = new Arrangement(Arrangement.CENTER, 0f);
    public static final Arrangement SPACE_BETWEEN = new Arrangement(Arrangement.SPACE_BETWEEN, 0f);
    public static final Arrangement SPACE_AROUND = new Arrangement(Arrangement.SPACE_AROUND, 0f);
    public static final Arrangement SPACE_EVENLY = new Arrangement(Arrangement.SPACE_EVENLY, 0f);

    private Arrangements() {
    }
}
