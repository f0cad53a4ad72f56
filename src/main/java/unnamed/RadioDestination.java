/*
 * Singleton navigation destination for the radio settings screen, identified by the route "radio".
 */
package unnamed;

/** Radio settings (NkbScreensKt.RadioSettingsContent). */
public final class RadioDestination extends Destination {
    /**
     * The one shared instance; the private constructor below prevents others.
     */
    public static final RadioDestination INSTANCE = new RadioDestination();

    private RadioDestination() {
    }

    @Override
    public String route() {
        return "radio";
    }
}
