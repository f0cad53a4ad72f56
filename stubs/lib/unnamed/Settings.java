// Stand-in for a renamed settings value that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class Settings {
}
