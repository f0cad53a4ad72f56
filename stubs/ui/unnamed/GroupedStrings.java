// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the lowered "replace group around stringResource(id)" the compiler emits for a string
// read in one branch of a condition.
package unnamed;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String get(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(groupKey);
        String text = StringResources.stringResource(id, comp);
        comp.end(false);
        return text;
    }
}
