// Stand-in for a renamed Compose snapshot invalid-id set (R8 name; case 4) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class kq2 {
}
