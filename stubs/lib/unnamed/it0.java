// Stand-in for the renamed Compose FocusOwner (R8 name; default case) that only the library part of DispatchLambda uses; members as called there.
package unnamed;

public interface it0 {
}
