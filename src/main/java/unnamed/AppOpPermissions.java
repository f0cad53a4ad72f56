/*
 * Checks whether the running process holds a runtime permission and, when the permission maps to
 * an app op, whether that op is allowed. It returns 0 when granted, -1 when the permission is
 * denied or no package can be found, and -2 when the op is not allowed. A second helper wraps a
 * modifier in a BrushPainter.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public abstract class AppOpPermissions {
    public static int checkAppOpPermission(Context context, String permission) {
        int i = android.os.Process.myPid();
        int i2 = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is the denied result of checkPermission, so the app-op lookup is skipped.
        if (context.checkPermission(permission, i, i2) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no app op is decided by checkPermission alone.
        if (permissionToOp == null) {
            return 0;
        }
        if (packageName == null) {
            // Falls back to the first package registered for this uid, and reports denial when
            // there is none.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(i2);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int iNoteProxyOpNoThrow;
        int i3 = android.os.Process.myUid();

        // i3 and i2 both come from myUid, so this turns on the package name: a name taken from
        // getPackagesForUid never equals a null getPackageName, so that case takes the
        // noteProxyOpNoThrow path.
        boolean isOwnPackage = i3 == i2 && Objects.equals(context.getPackageName(), packageName);
        if (isOwnPackage && Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);

            // Starts at a non-zero mode, so a missing AppOpsManager ends as -2.
            iNoteProxyOpNoThrow = 1;
            if (appOpsManager != null) {
                iNoteProxyOpNoThrow = appOpsManager.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
            }
            // Only when the calling uid is allowed is the op checked again, for the process uid
            // and the package from PackageNames.callingPackage.
            if (iNoteProxyOpNoThrow == 0) {
                String opPackageName = PackageNames.callingPackage(context);
                if (appOpsManager != null) {
                    iNoteProxyOpNoThrow = appOpsManager.checkOpNoThrow(permissionToOp, i2, opPackageName);
                }
            }
        } else {
            iNoteProxyOpNoThrow = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        return iNoteProxyOpNoThrow == 0 ? 0 : -2;
    }

    public static Modifier withAlphaModifier(Modifier modifier, Brush brush, ColorFilterSpec colorFilterSpec, int i) {
        Alignment alignment = JobKey.defaultAlignment;

        return modifier.then(new BrushPainter(brush, alignment, 1.0f, colorFilterSpec));
    }
}
