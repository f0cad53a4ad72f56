// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime restart scope (RecomposeScopeImpl) that endRestartGroup returns. The
// stand-in recomposes from the root, so ComposerImpl hands out no scopes (endRestartGroup and
// currentScope return null); the members are those the lowered code and RestartableLambda touch.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeUpdateScope {
    /** Re-runs the composable with (Composer, changed flags). */
    public Function2 updateBlock;

    /** Bit flags of the scope; RestartableLambda sets bit 0 when it records the scope. */
    public int flags;

    /** The composition owning the scope; null once the scope is dropped. */
    public Object owner;

    public boolean isValid() {
        return owner != null;
    }
}
