// Stand-in for a renamed settings owner that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class SettingsOwner {
}
