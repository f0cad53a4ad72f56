// Stand-in for the Compose runtime restart scope returned by endRestartGroup (build-B name z92, its
// field d); updateBlock re-runs the composable with (Composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeUpdateScope {
    public Function2 updateBlock;
}
