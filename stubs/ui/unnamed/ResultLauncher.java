// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the activity-result launcher (ManagedActivityResultLauncher) that LauncherFactory.remember returns:
// launch makes the request through the Activity as Android does (a permission request, or an activity started for a
// result, with the launcher's request code); the Activity hands the answer back through ComposeHost, and the
// contract's result goes to the callback the composable gave.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    public final Object contract;
    Function1 onResult;
    private final ComposeHost host;
    private final int requestCode;

    ResultLauncher(Object contract, Function1 onResult, ComposeHost host) {
        this.contract = contract;
        this.onResult = onResult;
        this.host = host;
        this.requestCode = host.launchers.size();
        host.launchers.add(this);
    }

    public void launch(Object input) {
        Activity activity = (Activity) host.context;
        if (contract instanceof PermissionsContract) {
            activity.requestPermissions((String[]) input, requestCode);
        } else if (((ActivityResultContract) contract).kind == ActivityResultContract.TAKE_PICTURE_PREVIEW) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input), requestCode);
        }
    }

    /** The contract's result of an activity result: the chosen content's Uri or the picture's Bitmap, null when cancelled. */
    void deliverActivityResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        boolean picture = ((ActivityResultContract) contract).kind == ActivityResultContract.TAKE_PICTURE_PREVIEW;
        deliver(!ok ? null : picture ? data.getParcelableExtra("data") : data.getData());
    }

    /** Delivers a result to the callback the composable gave. */
    public void deliver(Object result) {
        onResult.invoke(result);
    }
}
