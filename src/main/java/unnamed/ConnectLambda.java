package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the main screen's content pickers do with the chosen content (null when nothing was chosen): 0 reads a key
 * sheet from a file (its QR payload as text) and imports it; 1 reads the key sheet QR code in an image and imports
 * it; 2 reads a cipher text QR code in an image and takes its letters as the courier's letters or as the input. A
 * failure is reported in the snackbar.
 */
public final class ConnectLambda implements Function1 {
    public final CoroutineScope scope;
    public final SnackbarHostState snackbar;
    public final Resources resources;
    public final AlberichViewModel model;
    public final Context context;
    public final int tag;

    public ConnectLambda(CoroutineScope scope, SnackbarHostState snackbar, Resources resources, AlberichViewModel model, Context context, int tag) {
        this.scope = scope;
        this.snackbar = snackbar;
        this.resources = resources;
        this.model = model;
        this.context = context;
        this.tag = tag;
    }

    public ConnectLambda(CoroutineScope scope, AlberichViewModel model, SnackbarHostState snackbar, Resources resources, Context context) {
        this(scope, snackbar, resources, model, context, 1);
    }

    @Override
    public Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try {
            if (tag == 0) {
                String text;
                try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                    text = new String(ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
                }
                model.importCodebookQrPayload(text.trim());
                return Unit.INSTANCE;
            }
            String payload = decodeQr(context, uri);
            if (payload == null) {
                snackbar.showSnackbar(resources.getString(R.string.scan_no_code));
            } else if (tag == 1) {
                model.importCodebookQrPayload(payload);
            } else {
                String letters = ScanTargetMatcher.match(payload);
                if (letters == null) {
                    snackbar.showSnackbar(resources.getString(R.string.scan_rejected));
                } else if (model.currentSettings().deviceRole == DeviceRole.Courier) {
                    model.setCourierLetters(letters);
                } else {
                    model.handlePastedText(letters);
                }
            }
        } catch (Exception e) {
            snackbar.showSnackbar(resources.getString(R.string.toast_import_failed, String.valueOf(e.getMessage())));
        }
        return Unit.INSTANCE;
    }

    /** The text of the QR code in the image at uri, null when the image has none. */
    static String decodeQr(Context context, Uri uri) throws Exception {
        Bitmap bitmap;
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        return bitmap == null ? null : decodeQr(bitmap);
    }

    /** The text of the QR code in bitmap (a picture or an image), null when it has none. */
    static String decodeQr(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // A photo of a screen holds more than the code: the reader looks harder for it, and for QR codes only (it
            // read one QR picture in 200 as a 1-D barcode, whose digits the scanner then took as the scanned code).
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    java.util.Map.of(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE,
                            com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, java.util.List.of(com.google.zxing.BarcodeFormat.QR_CODE))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            return null;
        }
    }
}
