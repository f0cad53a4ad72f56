package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.core.content.FileProvider;
import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CipherInputScreens {
    public static final ColorQuad defaultColors(Composer composer) {
        return ColorSchemeFactory.create(ColorPalette.base, ColorPalette.light, ColorPalette.dim, ColorPalette.faint, composer, 0);
    }

    public static final MessageItem readMessage(ValueHolder state) {
        return (MessageItem) state.getValue();
    }

    public static final TextStyleSpec textStyleFor(long color, Composer composer, int defaults) {
        // Bit 1 of defaults means no color was passed, so the palette base color replaces the
        // argument.
        long textColor = (defaults & 1) != 0 ? ColorPalette.base : color;
        long highlight = ColorPalette.highlight;
        long focus = ColorPalette.focus;
        CompositionLocalKey themeLocal = ThemeLocals.theme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long focusedText = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onBackground;
        long unfocusedText = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onBackground;
        long muted = ColorPalette.muted;
        return JobKey.textStyle(focusedText, unfocusedText, 0L, focus, focus, 0L, muted, highlight, textColor, 0L, 0L, muted, ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, composer, 2122311372);
    }

    public static final boolean readFlag(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * null equals only null. Otherwise the first argument's equals decides.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    public static final List readItems(ValueHolder state) {
        return (List) state.getValue();
    }

    public static final ColorQuad accentColors(Composer composer) {
        return ColorSchemeFactory.create(ColorUtils.argb(4285343961L), ColorUtils.argb(4294308863L), ColorModifiers.withAlpha(0.35f, ColorUtils.argb(4285343961L)), ColorUtils.argb(4291081725L), composer, 0);
    }

    public static final String readText(ValueHolder state) {
        return (String) state.getValue();
    }

    /**
     * Returns "self" when the only message carrying nodeName has a non-blank public key equal to
     * the model's current local key, and "other" when the key differs or no model is given. It
     * returns "unset" for a blank name, no or several matching messages, or a blank key. A null
     * list or name throws at the getClass checks.
     */
    public static final String classifySender(List list, String nodeName, final NkbMeshViewModel model) {
        list.getClass();
        nodeName.getClass();
        boolean blank = StringUtils.isBlank(nodeName);
        String localKey = null;
        if (blank) {
            nodeName = null;
        }
        MeshMessage match;
        if (nodeName != null) {
            Iterator iterator = list.iterator();
            Object single = null;
            boolean found = false;
            // A name counts only if exactly one message carries it. A second hit is not caught by
            // either branch and falls through to the reset below, so a duplicate name gives
            // "unset" just like no hit.
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!equalsNullable(((MeshMessage) next).nodeName, nodeName)) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        single = next;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                // no message or more than one message carries this node name
                single = null;
                break;
            }
            match = (MeshMessage) single;
        } else {
            match = null;
        }
        if (match != null) {
            String publicKey = match.publicKey;
            if (!StringUtils.isBlank(publicKey)) {
                if (model != null) {
                    localKey = model.currentLocalKey();
                }
                if (localKey != null && TextCompare.equal(publicKey, localKey)) {
                    return "self";
                }
                return "other";
            }
        }
        return "unset";
    }

    public static final boolean readEnabled(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, never a difference, so large values cannot
     * overflow.
     */
    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        if (left != right) {
            return 1;
        }
        return 0;
    }

    public static final String readLabel(ValueHolder state) {
        return (String) state.getValue();
    }

    public static int compareLongs(long left, long right) {
        if (left < right) {
            return -1;
        }
        if (left != right) {
            return 1;
        }
        return 0;
    }

    public static final boolean readSelected(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.getClass();
        ClipboardManager clip = cm;
        ClipData data = ClipData.newPlainText("alberich", (CharSequence)text);
        ClipDescription desc = data.getDescription();
        // The IS_SENSITIVE extra tells system clipboard UI to hide the copied text in previews. It
        // only rides on the description, so the clip content itself is unchanged.
        PersistableBundle sensitive = new PersistableBundle();
        ((BaseBundle)sensitive).putBoolean("android.content.extra.IS_SENSITIVE", true);
        desc.setExtras(sensitive);
        clip.setPrimaryClip(data);
    }

    public static final boolean readChecked(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        // Below API 28 the hidden Handler(Looper, Callback, boolean) constructor is reached by
        // reflection, with TRUE as its boolean. If it cannot be reached, a plain Handler on the
        // same looper is returned instead, without that flag.
        try {
            return (Handler)Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        }
        catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        }
        catch(InvocationTargetException e) {
            // An exception thrown by the constructor itself is rethrown unwrapped when unchecked,
            // so callers see the original type rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if((cause instanceof RuntimeException)) {
                throw (RuntimeException)cause;
            }
            if((cause instanceof Error)) {
                throw (Error)cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static final String readTitle(ValueHolder state) {
        return (String) state.getValue();
    }

    public static final String formatRotorHint(int pool, String rotor, String rightTurnover, String template) {
        String letters;
        String joined = ResponseUnwrapper.join(StringUtils.characters(rightTurnover), " ", null, null, null, 62);
        // With no turnover letters the hint shows an em dash instead of an empty gap.
        if (joined.length() == 0) {
            letters = "\u2014";
        } else {
            letters = joined;
        }
        // Placeholders are replaced in this order, so a rotor value that itself contains "{count}"
        // or "{letters}" is substituted again by the later passes.
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(template, "{rotor}", rotor), "{count}", String.valueOf(pool)), "{letters}", letters);
    }

    public static final DialogState readDialogState(ValueHolder state) {
        return (DialogState) state.getValue();
    }

    public static final void openManual(Context context) {
        String lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        lang.getClass();
        // A device language of "de" gets the German manual. Every other language gets the English
        // one.
        Uri url = Uri.parse(StringUtils2.matches(lang, "de", true) ? "https://manual.example/de/" : "https://manual.example/en/");
        Intent intent = new Intent("android.intent.action.VIEW", url);
        // Any launch failure, such as no app handling VIEW for the link, is ignored and nothing
        // opens.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static final boolean readVisible(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final String readClipboardText(Context context) {
        CharSequence text;
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.getClass();
        ClipboardManager clip = cm;
        ClipData clipData = clip.getPrimaryClip();
        // Returns null when there is no primary clip, its first item is null, or the item cannot
        // be turned into text.
        if (clipData != null) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null) {
                text = item.coerceToText(context);
                if (text != null) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    public static final boolean readActive(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Keeps only the frames after the last frame of ownerClassName. For example, frames [A, Owner,
     * Owner, B] keep [B]. If the owner never appears, start goes from -1 to 0 and the whole trace
     * is kept.
     */
    public static void trimStackTrace(RuntimeException e, String ownerClassName) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int start = -1;
        for(int index = 0; index < length; index++) {
            if(ownerClassName.equals(stackTrace[index].getClassName())) {
                start = index;
            }
        }
        // drop every frame up to and including the last one of the owner class
        start++;
        e.setStackTrace(Arrays.copyOfRange(stackTrace, start, length));
    }

    public static final PolicyInfo readPolicy(ValueHolder state) {
        return (PolicyInfo) state.getValue();
    }

    public static final void shareBitmapPng(Context context, String fileName, Bitmap bitmap) {
        File image;
        FileOutputStream fos;
        try {
            // The file lives in the cache directory under the caller's name, so sharing twice with
            // the same name overwrites the earlier image.
            image = new File(context.getCacheDir(), fileName);
            fos = new FileOutputStream(image);
        } catch (Exception e) {
            return;
        }
        try {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Throwable t) {
                ClosingUtils.closeFinally(fos, t);
                // The stream is closed with the failure attached and the failure is rethrown. An
                // Exception then ends silently in the outer catch, while an Error propagates to
                // the caller.
                throw t;
            }
            fos.close();
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws and sharing is silently skipped.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image);
            Intent send = new Intent("android.intent.action.SEND");
            send.setType("image/png");
            send.putExtra("android.intent.extra.STREAM", uri);
            send.addFlags(1);
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share_chooser_png)));
        } catch (Exception e) {
            return;
        }
    }

    public static final Bitmap readIcon(ValueHolder state) {
        return (Bitmap) state.getValue();
    }

    public static final void shareText(Context context, String text) {
        // Blank text opens no chooser at all.
        if (StringUtils.isBlank(text)) {
            return;
        }
        Intent send = new Intent("android.intent.action.SEND");
        send.setType("text/plain");
        send.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.chooser_share)));
    }

    public static final boolean readLoading(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void submitCode(String code, CodeCallback onDecoded, ContentSlot onInvalid, ContentSlot onError) {
        if (!StringMatch.isValid(code)) {
            onInvalid.invoke();
            return;
        }
        try {
            // Locale.ROOT keeps upper-casing independent of the device language, so letters
            // outside A-Z produced by locale rules cannot change what is kept.
            Locale locale = Locale.ROOT;
            String upper = code.toUpperCase(locale);
            upper.getClass();
            StringBuilder letters = new StringBuilder();
            int length = upper.length();
            for(int index = 0; index < length; index++) {
                char c = upper.charAt(index);
                if('A' <= c && c <= 'Z') {
                    letters.append(c);
                }
            }
            // Only ASCII A-Z survive, so "ab-c 1d" yields payload "ALBERICH-CTQR1-ABCD" and a
            // count of 4. The count below always equals the number of letters appended here.
            String payload = "ALBERICH-CTQR1-" + letters;
            String upperAgain = code.toUpperCase(locale);
            upperAgain.getClass();
            int count = 0;
            for(int index = 0; index < upperAgain.length(); index++) {
                char c = upperAgain.charAt(index);
                if('A' <= c && c <= 'Z') {
                    ++count;
                }
            }
            // This call sits inside the try, so an exception thrown by onDecoded itself also ends
            // in onError.
            onDecoded.invoke(count, CodebookTools.encode(payload));
        } catch (Exception e) {
            onError.invoke();
        }
    }

    public static final boolean readExpanded(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static void throwLateinit(String propertyName) {
        String message = TextJoin.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitAccessException e = new LateinitAccessException(message);
        // Trims this class's own frames so the reported trace begins at the code that read the
        // property. The message reads "lateinit property <name> has not been initialized".
        trimStackTrace(e, CipherInputScreens.class.getName());
        throw e;
    }

    public static final Bitmap readBitmap(ValueHolder state) {
        return (Bitmap) state.getValue();
    }

    public static final int readCount(ValueHolder state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final String readHint(ValueHolder state) {
        return (String) state.getValue();
    }

    public static final void enableOnce(WindowPrefs windowPrefs, ValueHolder enabled, ValueHolder target) {
        // The preference is written only on the first enable, and apply() persists it
        // asynchronously. The target is set on every call, whether or not the flag was already on.
        if (!(Boolean) enabled.getValue()) {
            SharedPreferences prefs = windowPrefs.prefs;
            prefs.getClass();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("enabled", true);
            editor.apply();
            enabled.setValue(Boolean.TRUE);
        }
        target.setValue(Lists.listOfOne(ColorUtils2.value));
    }

    public static final void showSetupSteps(final MessageItem message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1168385484);
        // Bit 4 marks message as changed since the last composition and bit 2 as unchanged. With
        // nothing changed, the body is skipped and earlier output stays.
        int dirty = changed | (composerImpl.changedRef(message) ? 4 : 2);
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier framed = PaddingUtilsKt.padding(BorderModifiers.border(ShapeUtils.background(ColorLayouts.empty, ColorModifiers.withAlpha(0.16f, ColorUtils.argb(4285343961L)), BorderSizes.rounded(14.0f)), 2.0f, ColorUtils.argb(4285343961L), BorderSizes.rounded(14.0f)), 12.0f);
            ArrangementSpec arrangement = ColumnMeasure.policy(new PaddingSpec(4.0f, new PaddingKind()), JobKey.defaultShape, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compositionKey);
            DensityScope scope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, framed);
            NodeComposers.companion.getClass();
            NodeFactory factory = NodeFunctions.constructor;
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, NodeFunctions.setMeasurePolicy, arrangement);
            NodeUpdaters.set(composerImpl, NodeFunctions.setLocalScope, scope);
            Integer boxedHash = keyHash;
            NodeUpdaters.set(composerImpl, NodeFunctions.setKeyHash, boxedHash);
            NodeUpdaters.apply(composerImpl, NodeFunctions.attachHook);
            NodeUpdaters.set(composerImpl, NodeFunctions.setModifier, materialized);
            String blitzLabel = message.blitzLabel;
            String reflectorWiring = message.reflectorWiring;
            // A blank blitz label is shown as an em dash.
            TextComponents.text(ResourceStrings.format(R.string.setup_blitz_now, new Object[]{StringUtils.isBlank(blitzLabel) ? "\u2014" : blitzLabel}, composerImpl), null, ColorUtils.argb(4291081725L), 0L, TextAlignments.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573248, 0, 262074);
            composerImpl.startReplaceableGroup(-2008485790);
            // Rows always appear in this fixed order: rings, ground key, thin, left, middle and
            // right rotor, then plugboard.
            ProfileCodePair[] profiles = new ProfileCodePair[]{new ProfileCodePair(R.string.setup_rings, message.rings), new ProfileCodePair(R.string.setup_key_ground, message.groundKey), new ProfileCodePair(R.string.setup_rotor_thin, message.thinRotor), new ProfileCodePair(R.string.setup_rotor_left, message.leftRotor), new ProfileCodePair(R.string.setup_rotor_middle, message.middleRotor), new ProfileCodePair(R.string.setup_rotor_right, message.rightRotor), new ProfileCodePair(R.string.setup_plugboard_label, message.plugboard)};
            Iterator iterator = Lists.listOfAll(profiles).iterator();
            TextOverflowSpec font = TextDefaults.standard;
            while(iterator.hasNext()) {
                ProfileCodePair row = (ProfileCodePair) iterator.next();
                int labelRes = ((Number) row.first).intValue();
                String value = (String) row.second;
                TextComponents.text(StringJoiners.join(ResourceStrings.get(labelRes, composerImpl), "  ", value), null, ColorPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            }
            composerImpl.endGroup(false);
            // The two branches open groups with different keys, so the wiring row's slots are not
            // reused as the empty branch's when the wiring turns blank.
            if(!StringUtils.isBlank(reflectorWiring)) {
                composerImpl.startReplaceableGroup(-2133201392);
                TextComponents.text(StringJoiners.join(ResourceStrings.get(R.string.setup_endwalze_wiring, composerImpl), "  ", reflectorWiring), null, ColorPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            } else {
                composerImpl.startReplaceableGroup(2009344236);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // Re-runs this function with the same message and flags when its scope is invalidated.
            UpdateLambda restart = new UpdateLambda(message, changed, 4);
            updateScope.block = restart;
        }
    }

    public static final void showSettingRow(final TabLabel label, final String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1578404585);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changed(text) ? 32 : 16);
        }
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            ValueHolder open;
            JobKey empty = ComposerSentinels.empty;
            // The open state and the toggle and dismiss lambdas are created only on first
            // composition, so later recompositions keep the same dialog state.
            if(remembered == empty) {
                remembered = SnapshotStates.mutableOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            open = (ValueHolder)remembered;
            String shown = text;
            // Without explicit text, the label is shown as "first/second".
            if(shown == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(label.first);
                builder.append('/');
                builder.append(label.second);
                shown = builder.toString();
            }
            TextStyleHolder style = ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.labelLarge;
            long labelColor = ColorModifiers.withAlpha(0.9f, ColorPalette.muted);
            Object toggle = composerImpl.rememberedValue();
            if(toggle == empty) {
                toggle = new LambdaHolder(open, 25);
                composerImpl.updateRememberedValue(toggle);
            }
            ContentSlot onClick = (ContentSlot)toggle;
            TextComponents.text(shown, ClickModifiers.clickable(ColorSchemeMeta.empty, false, null, onClick, 15), labelColor, 0L, null, TextDefaults.standard, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 130936);
            // The dialog is composed only while open is true.
            if(((Boolean)open.getValue())) {
                composerImpl.startReplaceableGroup(949553418);
                long dialogColor = ColorPalette.backdrop;
                Object dismiss = composerImpl.rememberedValue();
                if(dismiss == empty) {
                    dismiss = new LambdaHolder(open, 26);
                    composerImpl.updateRememberedValue(dismiss);
                }
                ContentSlot onDismiss = (ContentSlot)dismiss;
                RestartableLambda confirmButton = ComposableLambdas.lambda(742354358, new LambdaAction(open, 9), composerImpl);
                RestartableLambda body = ComposableLambdas.lambda(2092254715, new LambdaAction5(1, label), composerImpl);
                ToggleComponents.show(onDismiss, confirmButton, null, null, ColorSchemeConsts.preset, body, null, dialogColor, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            }
            else {
                composerImpl.startReplaceableGroup(785883865);
            }
            composerImpl.endGroup(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new UpdateLambda2(changed, 1, label, text);
        }
    }
}
