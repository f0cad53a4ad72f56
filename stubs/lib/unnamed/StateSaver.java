// Stand-in for the Compose Saver that only the library part of ScreenStateAction uses (default kind); members as called there.
package unnamed;

public interface StateSaver {
}
