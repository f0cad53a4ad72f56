// Stand-in for the renamed Compose FocusOwnerImpl (R8 name; default case) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class lt0 implements it0 {
    /** moveFocus(direction, force). */
    public boolean g(int direction, boolean force) {
        return false;
    }
}
