// Stand-in for a renamed lazy-value lambda class (the tree names it ValueFactory, a name a different tree interface already has) that only the library part of ViewHelper uses; members as called there.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HelperFactory implements Function0<Object> {
    public HelperFactory(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
