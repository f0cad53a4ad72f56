package unnamed;

// Stand-in for a renamed Compose local lookup of a modifier node that only the library part of ViewModelActionReference (default case) uses; members as called there.
public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static Object find(ServiceHost host, ServiceKey key) {
        return null;
    }
}
