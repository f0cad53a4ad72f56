// Stand-in for the Compose SaveableStateRegistry.Entry that only the library part of ScreenStateAction uses (default kind); members as called there.
package unnamed;

public interface RegistryEntry {
}
