// Stand-in for a renamed event key that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class EventKey {
}
