// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the activity-result contract ActivityResultContracts.TakePicturePreview, which
// LauncherFactory.remember takes: launched with null, answered with the camera's picture as a Bitmap
// (null when none was taken).
package unnamed;

public final class PicturePreviewContract {
    public static final PicturePreviewContract INSTANCE = new PicturePreviewContract();

    private PicturePreviewContract() {
    }
}
