// Stand-in for a renamed event handler that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface EventHandler {
    DispatchResult tryHandle(EventKey key, Object value);
}
