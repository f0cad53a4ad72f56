// Stand-in for a renamed library entry (R8 name; case 5) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class ry {
}
