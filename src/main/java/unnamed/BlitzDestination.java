package unnamed;

/** Blitz networks and their keys (MeshHomeKt.HomeContent). */
public final class BlitzDestination extends Destination {
    public static final BlitzDestination INSTANCE = new BlitzDestination();

    private BlitzDestination() {
    }

    @Override
    public String route() {
        return "blitz";
    }
}
