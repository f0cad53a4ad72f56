// Stand-in for a renamed Compose text-field state (R8 name; case 3, default) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class yc1 {
    public cr2 c;

    public x01 a() {
        return null;
    }
}
