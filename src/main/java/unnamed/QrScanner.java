package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The QR scanner dialog the screens open (courier letters, cipher text, key sheets, mesh contacts and channels):
 * title and hint, the text a scan produced (the camera's pictures go to the image decoder and the animated ur:bytes
 * reader; a code can also be typed or pasted), an error line, and "from image" when the screen offers an image picker. A text that the
 * validator accepts (every text when there is none) goes to onResult; onTyped, when given, takes a typed code
 * instead.
 */
public final class QrScanner {
    private QrScanner() {
    }

    public static final void dialog(String title, String hint, Function1 validator, Function0 onDismiss, Function1 onResult, String error,
            Function0 onPickImage, Function1 onTyped, Composer parentComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-2036115431);
        Object textSlot = composer.rememberedValue();
        if (textSlot == ComposerSentinels.EMPTY) {
            textSlot = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(textSlot);
        }
        MutableState text = (MutableState) textSlot;
        Object errorSlot = composer.rememberedValue();
        if (errorSlot == ComposerSentinels.EMPTY) {
            errorSlot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(errorSlot);
        }
        MutableState rejected = (MutableState) errorSlot;
        // Shown once a code was rejected: the caller's text for it, or the scanner's own.
        String shownError = rejected.getValue() == null ? null : error != null ? error : (String) rejected.getValue();
        String rejectedText = StringResources.stringResource(R.string.scan_rejected, composer);
        // The camera: each picture's code goes to the animated ur:bytes reader (LambdaFunction kind 4), which hands
        // the app's own codes on at once and joins the parts of a multi-part code; the camera is asked for pictures
        // from the dialog's opening until a code is read.
        Object urSlot = composer.rememberedValue();
        if (urSlot == ComposerSentinels.EMPTY) {
            urSlot = new Object[]{new UrDecodeState(), StateFactory.mutableStateOf(0), StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(urSlot);
        }
        Object[] ur = (Object[]) urSlot;
        ScanSubmit scanned = new ScanSubmit(text, validator, onResult, rejected, rejectedText);
        CameraFrame frame = new CameraFrame(scanned, (UrDecodeState) ur[0], (MutableState) ur[1], (MutableState) ur[2]);
        frame.camera = LauncherFactory.remember(new ActivityResultContract(ActivityResultContract.TAKE_PICTURE_PREVIEW), frame, composer);
        ResultLauncher camera = frame.camera;
        Effects.DisposableEffect(Unit.INSTANCE, (Function1) scope -> {
            camera.launch(null);
            return ((DisposableEffectScope) scope).onDispose(() -> Unit.INSTANCE);
        }, composer);
        int progress = (Integer) ((MutableState) ur[1]).getValue();
        String progressText = progress > 0 && progress < 100
                ? StringResources.stringResource(R.string.scan_progress, new Object[]{progress}, composer) : null;
        Dialogs.alert(onDismiss,
                ComposableLambdas.remember(1011744532, new TextContent(StringResources.stringResource(R.string.action_scan, composer), 14,
                        new ScanSubmit(text, validator, onTyped != null ? onTyped : onResult, rejected, rejectedText)), composer),
                null,
                ComposableLambdas.remember(1011744533, new TextContent(StringResources.stringResource(R.string.action_cancel, composer), 14, onDismiss), composer),
                ComposableLambdas.remember(1011744534, new TextContent(title, 13), composer),
                ComposableLambdas.remember(1011744535, new ScanContent(hint, progressText, shownError, text, onPickImage), composer),
                null, AppPalette.dialog, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** Hands the text on when the validator accepts it, otherwise shows the rejection. */
    static final class ScanSubmit implements Function0 {
        final MutableState text;
        final Function1 validator;
        final Function1 onResult;
        final MutableState rejected;
        final String rejectedText;

        ScanSubmit(MutableState text, Function1 validator, Function1 onResult, MutableState rejected, String rejectedText) {
            this.text = text;
            this.validator = validator;
            this.onResult = onResult;
            this.rejected = rejected;
            this.rejectedText = rejectedText;
        }

        @Override
        public Object invoke() {
            return accept((String) text.getValue());
        }

        Object accept(String scannedText) {
            String value = scannedText.trim();
            if (value.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            if (validator != null && !Boolean.TRUE.equals(validator.invoke(value))) {
                rejected.setValue(rejectedText);
                return kotlin.Unit.INSTANCE;
            }
            rejected.setValue(null);
            onResult.invoke(value);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The camera's pictures (TakePicturePreview results), the camera being started when the dialog opens: reads the QR code
     * in each picture through the ur:bytes reader, hands on a code or a joined multi-part payload, shows a failed
     * join as rejected, and asks for the next picture while a multi-part code is incomplete or the picture held no
     * code. A closed camera (no picture) ends it.
     */
    static final class CameraFrame implements Function1 {
        final ScanSubmit scanned;
        final UrDecodeState state;
        final MutableState progress;
        final MutableState payload;
        final LambdaFunction reader;
        ResultLauncher camera;

        CameraFrame(ScanSubmit scanned, UrDecodeState state, MutableState progress, MutableState payload) {
            this.scanned = scanned;
            this.state = state;
            this.progress = progress;
            this.payload = payload;
            this.reader = new LambdaFunction((Function1) code -> scanned.accept((String) code), state, progress, payload, 4);
        }

        @Override
        public Object invoke(Object result) {
            if (result == null) {
                return kotlin.Unit.INSTANCE;
            }
            String code = ConnectLambda.decodeQr((android.graphics.Bitmap) result);
            if (code != null) {
                boolean ended = (Boolean) reader.invoke(code);
                byte[] joined = (byte[]) payload.getValue();
                if (joined != null) {
                    return scanned.accept(new String(joined, java.nio.charset.StandardCharsets.UTF_8));
                }
                if (ended) {
                    if (state.error != null) {
                        scanned.rejected.setValue(scanned.rejectedText);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                if ((Integer) progress.getValue() == 0) {
                    return scanned.accept(code);
                }
            }
            camera.launch(null);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The dialog body: hint, the progress of a multi-part code, the scanned or typed text, the error and the image button. */
    static final class ScanContent implements kotlin.jvm.functions.Function2 {
        final String hint;
        final String progress;
        final String error;
        final MutableState text;
        final Function0 onPickImage;

        ScanContent(String hint, String progress, String error, MutableState text, Function0 onPickImage) {
            this.hint = hint;
            this.progress = progress;
            this.error = error;
            this.text = text;
            this.onPickImage = onPickImage;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            ComposerImpl composer = (ComposerImpl) composerArg;
            MainScreens.openColumn(composer, Sizes.FILL_WIDTH, 8.0F);
            MainScreens.caption(composer, hint, AppTheme.colors(composer).onSurfaceVariant);
            if (progress != null) {
                composer.startReplaceGroup(-160297475);
                MainScreens.caption(composer, progress, AppPalette.accent);
            } else {
                composer.startReplaceGroup(-160297476);
            }
            composer.end(false);
            CipherInputScreens.showActionButton(StringResources.stringResource(R.string.scan_text_label, composer), (String) text.getValue(),
                    new StateSetter(text, 6), null, true, 1, 0, composer, 0, 72);
            if (error != null) {
                composer.startReplaceGroup(-160297470);
                MainScreens.caption(composer, error, AppPalette.danger);
            } else {
                composer.startReplaceGroup(-160297471);
            }
            composer.end(false);
            if (onPickImage != null) {
                composer.startReplaceGroup(-160297472);
                MainScreens.textButton(composer, -160297473, R.string.action_qr_from_image, onPickImage, true);
            } else {
                composer.startReplaceGroup(-160297474);
            }
            composer.end(false);
            MainScreens.closeNode(composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
