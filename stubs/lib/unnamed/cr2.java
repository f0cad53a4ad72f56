// Stand-in for a renamed Compose keyboard controller (R8 name; default case) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public class cr2 {
}
