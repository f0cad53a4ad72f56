package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norlalio.alberich.blitz.R;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The QR scan dialog: title, hint and a button that takes a picture with the camera (the
 * TakePicturePreview activity result); the picture is decoded as a QR code. Text the validator
 * accepts goes to onResult; other text shows errorText, a picture without a code the "no QR code"
 * message. With a chunk handler (multi-part codes) every decoded text goes to it instead, and the
 * dialog stays open, showing the progress text, until the handler has the whole code.
 */
public final class QrScanner {
    private QrScanner() {
    }

    public static void dialog(String title, String hint, Function1 validator, Function0 onDismiss, Function1 onResult, String errorText, Function1 onChunk,
                              String progress, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(-1707384512);
        Object slot = comp.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = StateFactory.mutableStateOf(null);
            comp.updateRememberedValue(slot);
        }
        MutableState error = (MutableState) slot;
        String notFound = StringResources.stringResource(R.string.nkb_qr_none, comp);
        ResultLauncher camera = LauncherFactory.remember(PicturePreviewContract.INSTANCE,
                new PictureResult(validator, onResult, onChunk, error, errorText, notFound), comp);
        Dialogs.alert(onDismiss, ComposableLambdas.remember(-1707384511, new DialogButton(new TakePicture(camera), StaticTexts.takePicture), comp), null,
                ComposableLambdas.remember(-1707384510, new DialogButton(onDismiss, StaticTexts.cancel), comp),
                ComposableLambdas.remember(-1707384509, new StringLabel(title), comp),
                ComposableLambdas.remember(-1707384508, new ScanBody(hint, error, progress), comp), null, 0L, 0L,
                0L, 0L, null, comp, 0, 0);
        comp.end(false);
    }

    /** The text of the QR code in the picture, or null when it holds none (zxing). */
    public static String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(image, hints).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
    }

    /** The dialog's text: the hint, the progress of a multi-part code and the last error. */
    static final class ScanBody implements Function2 {
        final String hint;
        final MutableState error;
        final String progress;

        ScanBody(String hint, MutableState error, String progress) {
            this.hint = hint;
            this.error = error;
            this.progress = progress;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            ComposerImpl comp = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            if (!comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
                comp.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            String message = (String) error.getValue();
            Texts.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            if (progress != null) {
                Texts.text(progress, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            }
            if (message != null) {
                Texts.text(message, null, AppPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            }
            return Unit.INSTANCE;
        }
    }

    /** The dialog's camera button. */
    static final class TakePicture implements Function0 {
        final ResultLauncher camera;

        TakePicture(ResultLauncher camera) {
            this.camera = camera;
        }

        @Override
        public Object invoke() {
            camera.launch(null);
            return Unit.INSTANCE;
        }
    }

    /** The camera's answer: a picture (or null when none was taken) to decode. */
    static final class PictureResult implements Function1 {
        final Function1 validator;
        final Function1 onResult;
        final Function1 onChunk;
        final MutableState error;
        final String errorText;
        final String notFound;

        PictureResult(Function1 validator, Function1 onResult, Function1 onChunk, MutableState error, String errorText, String notFound) {
            this.validator = validator;
            this.onResult = onResult;
            this.onChunk = onChunk;
            this.error = error;
            this.errorText = errorText;
            this.notFound = notFound;
        }

        @Override
        public Object invoke(Object picture) {
            if (picture == null) {
                return Unit.INSTANCE;
            }
            String text = decode((Bitmap) picture);
            if (text == null) {
                error.setValue(notFound);
            } else if (onChunk != null) {
                error.setValue(null);
                onChunk.invoke(text);
            } else if ((Boolean) validator.invoke(text)) {
                error.setValue(null);
                onResult.invoke(text);
            } else {
                error.setValue(errorText);
            }
            return Unit.INSTANCE;
        }
    }
}
