// Stand-in for a renamed Compose snapshot subscriber that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface Subscriber {
}
