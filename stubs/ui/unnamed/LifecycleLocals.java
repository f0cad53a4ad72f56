// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for LocalLifecycleOwner: the host provides its Activity (an androidx LifecycleOwner when the
// Activity is one).
package unnamed;

public final class LifecycleLocals {
    public static final ProvidableLocal lifecycleOwner = new ProvidableLocal("LocalLifecycleOwner", null);

    private LifecycleLocals() {
    }
}
