// Stand-in for the material3-adaptive ListDetailPaneScaffoldRole value (case 14) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class PaneRole {
    public Object getValue() {
        return null;
    }
}
