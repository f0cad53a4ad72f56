// Stand-in for the Compose drawing Fill (the tree spells it DefaultHolder, a name the library fragment DefaultHolder.java already takes) that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
