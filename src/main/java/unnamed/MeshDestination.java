package unnamed;

/** Overview of the radio link (NkbScreensKt.NetworkSummary). */
public final class MeshDestination extends Destination {
    public static final MeshDestination INSTANCE = new MeshDestination();

    private MeshDestination() {
    }

    @Override
    public String route() {
        return "mesh";
    }
}
