// Stand-in for a renamed library holder with a lock and an entry list (R8 name; case 5) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

import java.util.ArrayList;

public class c91 {
    public final Object b = new Object();
    public final ArrayList c = new ArrayList();
}
