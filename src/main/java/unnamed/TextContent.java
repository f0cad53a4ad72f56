package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The cipher screens' text content lambdas (one class, selected by tag; with a RowScope receiver it is a button's
 * content): 0 a label, 3 and 6 a field label, 5 the licence text, 2 and 8 the key sheet import done, 9 the key
 * sheet waiting for import (network name), 11 a drop-down field's label, 12 and 13 a dialog title, 14 a text button
 * running action, 15 a dialog text. Tags 4 and 10 restart showPlugboard and showUpperCaseLabel with the text.
 */
public final class TextContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final String text;
    public final int tag;
    public final int changed;
    public final Function0 action;

    public TextContent(String text, int tag) {
        this(text, 0, tag);
    }

    public TextContent(String text, int changed, int tag) {
        this.text = text;
        this.changed = changed;
        this.tag = tag;
        this.action = null;
    }

    public TextContent(String text, int tag, Function0 action) {
        this.text = text;
        this.changed = 0;
        this.tag = tag;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (tag) {
            case 4:
                CipherInputScreens.showPlugboard(text, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            case 10:
                CipherInputScreens.showUpperCaseLabel(text, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            case 14:
                Buttons.text(action, null, true, null, null, null, ComposableLambdas.remember(1180376437, new TextContent(text, 0), composer), composer, 0, 510);
                return Unit.INSTANCE;
            default:
                break;
        }
        String shown;
        TextStyle style;
        long color = 0L;
        FontFamily family = null;
        switch (tag) {
            case 2:
            case 8:
                shown = StringResources.stringResource(R.string.import_done_text, new Object[]{text}, composer);
                style = AppTheme.typography(composer).bodyMedium;
                break;
            case 9:
                shown = StringResources.stringResource(R.string.import_pending_text, new Object[]{text}, composer);
                style = AppTheme.typography(composer).bodyMedium;
                break;
            case 5:
                shown = text;
                style = AppTheme.typography(composer).bodySmall;
                family = FontFamilies.monospace;
                break;
            case 12:
            case 13:
                shown = text;
                style = AppTheme.typography(composer).titleMedium;
                color = AppTheme.colors(composer).onSurface;
                break;
            case 15:
                shown = text;
                style = AppTheme.typography(composer).bodyMedium;
                break;
            default:
                shown = text;
                style = null;
                break;
        }
        Texts.text(shown, null, color, 0L, null, family, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** A label is a button's content (with its RowScope); the others are composable slots. */
    @Override
    public int getArity() {
        return tag == 0 ? 3 : 2;
    }
}
