// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for stringResource(id) and stringResource(id, formatArgs): Resources.getString of the
// composition's resources.
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    private StringResources() {
    }

    private static Resources resources(Composer composer) {
        return (Resources) ((ComposerImpl) composer).consume(AndroidLocals.resources);
    }

    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }
}
