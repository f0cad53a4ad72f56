package unnamed;

// Stand-in for a renamed Compose composition-local key that only the library part of ViewModelActionReference (default case) uses.
public final class ServiceKey {
    public static final ServiceKey INSTANCE = new ServiceKey();
}
