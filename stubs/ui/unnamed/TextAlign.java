// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI TextAlign (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end); Texts applies it as
// the TextView's gravity.
package unnamed;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
