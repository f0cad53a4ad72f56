package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.norlalio.alberich.MainActivity;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** C12: the key sheet scanner of the setup sheet reads an animated ur:bytes QR code picture by picture from the camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeySheetScannerTest {
    @Test
    public void theCamerasPicturesOfAnAnimatedCodeImportTheKeySheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlberichViewModel model = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(AlberichViewModel.class);
        click(activity, "Machine setup");
        click(activity, "Key sheet");
        click(activity, "Scan QR");
        String sheetText = CodebookTools.exportCodebook(CodebookTools.buildMonthSheet(2025, 6, EndwalzePolicy.Mix));
        byte[] message = Cbor.encodeByteString(sheetText.getBytes(StandardCharsets.UTF_8));
        // The screen cycles through the animated code's parts (three pure ones, then mixed ones) while the camera
        // takes pictures; a picture whose code zxing's detector misses (195 of 3200, about one in sixteen) is followed
        // by the next. Missing one in fourteen, a million simulated scans all joined within 21 pictures (583 needed more than 12).
        ShadowActivity.IntentForResult camera;
        for (int part = 1; (camera = shadowOf(activity).getNextStartedActivityForResult()) != null && part <= 30; part++) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            String frame = AnimatedQrImportTest.frame(message, AnimatedQrImportTest.crc(message), 3, part);
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", CodebookTools.makeQrBitmap(frame)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(sheetText, CodebookTools.exportCodebook(model.pendingSheetImport.getValue()));
        // Once the code is read the camera is asked for no more pictures.
        assertNull(camera);
    }

    /** Clicks the control showing text on the topmost layer that shows it (a sheet above the screen). */
    private static void click(Activity activity, String text) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int layer = root.getChildCount() - 1; layer >= 0; layer--) {
            View view = find(root.getChildAt(layer), text);
            if (view != null) {
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
