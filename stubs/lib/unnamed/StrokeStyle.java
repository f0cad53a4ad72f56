// Stand-in for the Compose drawing Stroke that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }
}
