// Stand-in for a renamed collection dedupe policy of the Compose runtime that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface DuplicatePolicy {
    void limitPerKey(OrderedSetView view);

    boolean sameKey(Object first, Object second);

    void onReset();

    void onResult(Object result);
}
