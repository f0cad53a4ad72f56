// Stand-in for the renamed Compose snapshot id lock and counter (R8 name; case 4) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public final class nq2 {
    public static final Object c = new Object();
    public static long e;

    private nq2() {
    }
}
