/*
 * Singleton navigation destination for the contacts and channels screen, identified by the route
 * "people".
 */
package unnamed;

/** Contacts and channels (NkbScreensKt.MeshNetworkScreen). */
public final class PeopleDestination extends Destination {
    /**
     * The one shared instance; the private constructor below prevents others.
     */
    public static final PeopleDestination INSTANCE = new PeopleDestination();

    private PeopleDestination() {
    }

    @Override
    public String route() {
        return "people";
    }
}
