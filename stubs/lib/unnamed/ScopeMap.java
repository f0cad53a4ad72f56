// Stand-in for a renamed Compose scope map that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class ScopeMap {
    public Object take(Scope scope) {
        return null;
    }
}
