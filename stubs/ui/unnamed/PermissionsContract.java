// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the activity-result contract ActivityResultContracts.RequestMultiplePermissions (kind 1),
// which LauncherFactory.remember takes: launched with the permission names (String[]), answered with a
// Map from each name to whether it was granted.
package unnamed;

public final class PermissionsContract {
    public final int kind;

    public PermissionsContract(int kind) {
        this.kind = kind;
    }
}
