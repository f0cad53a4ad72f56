// Stand-in for a renamed Compose mutable snapshot (R8 name; case 4) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

import kotlin.jvm.functions.Function1;

public class uq1 {
    public uq1(long id, kq2 invalid, Function1 readObserver, Function1 writeObserver) {
    }
}
