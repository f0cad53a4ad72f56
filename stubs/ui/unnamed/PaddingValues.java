// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation PaddingValues (dp), e.g. what a Scaffold hands its content.
package unnamed;

public final class PaddingValues {
    public static final PaddingValues ZERO = new PaddingValues(0f, 0f, 0f, 0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
