package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for a renamed Compose foundation content-in-view node (request queue, focused bounds, size) that only the library part of AlberichActions (cases 9, 10) uses; members as called there.
public class y90 {
    public cv x;
    public boolean y;
    public Function0 w;
    public long z;

    public Object U0() {
        return null;
    }

    public long X0(sa2 bounds, Object size, long offset) {
        return 0L;
    }

    public static boolean V0(y90 node, sa2 bounds, long offset, long size, int defaults) {
        return true;
    }

    public static sa2 T0(y90 node, mv rect, long offset) {
        return null;
    }
}
