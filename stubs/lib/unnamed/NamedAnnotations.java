// Stand-in for a renamed named annotation set that only the library part of ViewHelper uses; members as called there.
package unnamed;

import java.util.Map;

public final class NamedAnnotations {
    public NamedAnnotations(String name, Map annotations) {
    }
}
