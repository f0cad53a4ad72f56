/*
 * Supplies one shared destination object whose route() always answers the fixed string below.
 */
package unnamed;

/** Diagnostics (NkbScreensKt.DiagnosticsScreen). */
public final class DiagnoseDestination extends Destination {
    public static final DiagnoseDestination INSTANCE = new DiagnoseDestination();

    /**
     * Private, so INSTANCE stays the only one.
     */
    private DiagnoseDestination() {
    }

    @Override
    public String route() {
        return "diagnose";
    }
}
