package unnamed;

// Stand-in for Compose's ManagedValuesStore (entered, disposed, onEnter) that only the library part of ValueHolder uses; members as called there.
public final class ValuesStore {
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
    }
}
