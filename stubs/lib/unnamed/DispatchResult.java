// Stand-in for a renamed event dispatch result that only the library part of ViewHelper uses; members as called there.
package unnamed;

public enum DispatchResult {
    IGNORED,
    SCHEDULED
}
