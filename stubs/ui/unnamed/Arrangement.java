// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation Arrangement (Horizontal / Vertical): where a row's or column's
// children sit along its main axis, and the space between them.
package unnamed;

public class Arrangement {
    static final int START = 0;
    static final int CENTER = 1;
    static final int END = 2;
    static final int SPACE_BETWEEN = 3;
    static final int SPACE_AROUND = 4;
    static final int SPACE_EVENLY = 5;

    final int position;
    /** Space between neighbours, in dp. */
    final float space;

    Arrangement(int position, float space) {
        this.position = position;
        this.space = space;
    }
}
