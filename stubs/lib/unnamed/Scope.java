// Stand-in for a renamed Compose snapshot scope that only the library part of ViewHelper uses; members as called there.
package unnamed;

import java.util.List;

public class Scope {
    public List pending = java.util.Collections.emptyList();
}
