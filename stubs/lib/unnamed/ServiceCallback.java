package unnamed;

// Stand-in for a renamed Compose callback that only the library part of ViewModelActionReference (default case) uses; members as called there.
public final class ServiceCallback {
    public ServiceCallback(ServiceHost host, long position) {
    }
}
