// Stand-in for a renamed event dispatcher (the tree names it EventDispatcher, a name a different tree interface already has) that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface KeyedEventDispatcher {
    DispatchResult dispatch(EventKey key, Object value);
}
