// Stand-in for the Material check box drawing cache that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public final class CheckPathCache {
    public final PathWrapper path = new PathWrapper();
    public final PathWrapper segment = new PathWrapper();
    public final PathMeasurer measurer = new PathMeasurer();
}
