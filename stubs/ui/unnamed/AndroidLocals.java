// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Android locals (LocalContext, LocalResources, LocalConfiguration); the
// host (ComposeHost) provides them from its Activity.
package unnamed;

public final class AndroidLocals {
    /** android.content.Context */
    public static final ProvidableLocal context = new ProvidableLocal("LocalContext", null);
    /** android.content.res.Resources */
    public static final ProvidableLocal resources = new ProvidableLocal("LocalResources", null);
    /** android.content.res.Configuration */
    public static final ProvidableLocal configuration = new ProvidableLocal("LocalConfiguration", null);

    private AndroidLocals() {
    }
}
