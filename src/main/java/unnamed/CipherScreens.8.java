package unnamed;
import android.content.Context;
import android.content.res.Resources;
import com.norlalio.alberich.blitz.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

public abstract class CipherScreens {

    public static final void showLicense(Action attrs, boolean showAuthor, ValueAction onDismissRequest, Action authorAttrs, Action authorTextAttrs, boolean adaptToBrightness, ComposerHandle modifier, int attr) {
        try {
            ComposerState composer = (ComposerState) modifier;
            composer.startRestartGroup(-1864490884);
            // Only showAuthor and adaptToBrightness are compared for changes; the other arguments
            // add no change bits here.
            int dirty = attr | (composer.changed(showAuthor) ? 32 : 16) | (composer.changed(adaptToBrightness) ? 131072 : 65536);
            // Skip the body when nothing relevant has changed
            if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
                Object localValue = composer.rememberedValue();
                EmptySlot empty = ComposerSlots.EMPTY;
                // Visibility state is created once at this position and starts false, so the
                // license dialog is hidden until something sets it.
                if (localValue == empty) {
                    localValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(localValue);
                }
                ObservableValue licenseVisible = (ObservableValue) localValue;
                if ((Boolean) licenseVisible.getValue()) {
                    // Each branch opens its own replace group with a distinct key, so values
                    // remembered inside the visible branch are not matched against the hidden one.
                    composer.startReplaceGroup(1764592783);
                    Object licenseValue = composer.rememberedValue();
                    // The license file is read only on the first composition where the dialog is
                    // visible; later recompositions reuse the cached text.
                    if (licenseValue == empty) {
                        InputStream stream = resources.openRawResource(R.raw.nkb_desugar_license);
                        stream.getClass();
                        Charset charset = TextEncodings.DEFAULT_CHARSET;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        BufferedReader buffered = new BufferedReader(streamReader, 8192);
                        // On a read failure the reader is closed with the original exception
                        // passed along, then that exception is rethrown; on success it is closed
                        // at the close call below.
                        try {
                            licenseValue = ReaderTexts.readText(buffered);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ResourceClosing.closeFinally(buffered, e);
                            }
                        }
                        buffered.close();
                        composer.updateRememberedValue(licenseValue);
                    }
                    String licenseText = (String) licenseValue;
                    Object dismissValue = composer.rememberedValue();
                    // Remembered so the same dismiss action instance is passed on every
                    // recomposition while the dialog stays open.
                    if (dismissValue == empty) {
                        dismissValue = new StateAction(licenseVisible, (byte) 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action content = (Action) dismissValue;
                    ComposableBlock confirmButton = ComposableBlocks.rememberBlock(685253263, new StateContent(licenseVisible, (byte) 6), composer);
                    ComposableBlock licenseBody = ComposableBlocks.rememberBlock(1222474794, new TextContent(licenseText, (byte) 3), composer);
                    DialogViews.alertDialog(content, confirmButton, null, null, ScreenSingletons.LICENSE_SLOT, licenseBody, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1765260678);
                    composer.endGroup(false);
                }
                ComposableBlock closeButton = ComposableBlocks.rememberBlock(-1225152204, new ActionContent(attrs, (byte) 6), composer);
                ComposableBlock settingsBody = ComposableBlocks.rememberBlock(1104820367, new SettingsDialogContent(showAuthor, onDismissRequest, authorAttrs, authorTextAttrs, adaptToBrightness, context, licenseVisible), composer);
                DialogViews.alertDialog(attrs, closeButton, null, null, ScreenSingletons.ABOUT_SLOT, settingsBody, null, -67810000231202816L, 0L, 0L, 0L, null, composer, 1769526, 16028);
            } else {
                composer.skipToGroupEnd();
            }
            // A null scope means nothing needs restarting; otherwise recomposition re-invokes this
            // method with the same arguments.
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new LicenseDialogRestart(attrs, showAuthor, onDismissRequest, authorAttrs, authorTextAttrs, adaptToBrightness, attr);
            }
        } catch (Throwable thrown) {
            // Rethrows checked I/O failures from reading or closing the raw resource without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public static final void showUppercaseText(String text, ComposerHandle modifier, int attr) {
        ComposerState composer = (ComposerState) modifier;
        composer.startRestartGroup(1339202358);
        int dirty = (composer.changed(text) ? 4 : 2) | attr;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextWeight weight = TextWeight.LABEL;
            long letterSpacing = TextSizes.sp(0.5);
            TextViews.text(upperCase, null, -1197213543825408L, TextSizes.sp(13), weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0,
                    261802);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextContent(text, attr, (byte) 9);
        }
    }
}
