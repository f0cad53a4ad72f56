// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the androidx.activity result contract a screen's launcher uses; kind 0 is GetContent (the input is a
// MIME type, the result the Uri of the chosen content, or null), kind 2 TakePicturePreview (no input; the result
// the Bitmap taken, or null). The ResultLauncher makes the request through the Activity.
package unnamed;

public final class ActivityResultContract {
    public static final int GET_CONTENT = 0;
    public static final int TAKE_PICTURE_PREVIEW = 2;

    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }
}
