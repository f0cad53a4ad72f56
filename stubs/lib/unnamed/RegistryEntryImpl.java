// Stand-in for the Compose SaveableStateRegistry entry implementation that only the library part of ScreenStateAction uses (default kind); members as called there.
package unnamed;

public final class RegistryEntryImpl implements RegistryEntry {
    public void unregister() {
    }
}
