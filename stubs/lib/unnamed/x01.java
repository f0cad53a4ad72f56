// Stand-in for a renamed Compose text-selection handle state (R8 name; case 3) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public enum x01 {
    Selection
}
