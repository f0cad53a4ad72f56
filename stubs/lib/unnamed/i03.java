// Stand-in for a renamed Compose selection manager (R8 name; case 3) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class i03 {
    public void g(Object position) {
    }
}
