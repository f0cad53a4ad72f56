/*
 * Draws one outlined text field for a dialog, bound to a TextFieldValue held in state. Each edit
 * goes through FieldValueChangeLambda, which stores the new value in field and passes only its
 * text to action. The label is wrapped in a remembered composable lambda built around TextContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The editable line of showDialogContent: a field over the text state (its value goes to action); shown while
 * visible, read-only when locked, in the given colour or the content colour.
 */
public final class DialogFieldContent implements Function2 {
    public final boolean singleLine;
    public final Long contentColor;
    public final boolean numeric;
    public final boolean visible;
    public final Long color;
    public final boolean locked;
    public final boolean error;
    public final Function1 action;
    public final MutableState field;
    public final String label;

    public DialogFieldContent(boolean singleLine, Long contentColor, boolean numeric, boolean visible, Long color, boolean locked, boolean error,
            Function1 action, MutableState field, String label) {
        this.singleLine = singleLine;
        this.contentColor = contentColor;
        this.numeric = numeric;
        this.visible = visible;
        this.color = color;
        this.locked = locked;
        this.error = error;
        this.action = action;
        this.field = field;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When not visible, the invocation emits nothing and the field's state is neither read nor
        // changed.
        if (!visible) {
            return Unit.INSTANCE;
        }
        // Colour precedence is error first (the danger colour), then color, then contentColor,
        // then 0L when both are null; for example, error false, color null and contentColor 5 give
        // 5.
        long textColor = error ? AppPalette.danger : color != null ? color : contentColor != null ? contentColor : 0L;
        // The bodyLarge style is copied with only textColor changed; the keyboard options get 3
        // when numeric, else 1; maxLines is 1 for a single line, else Integer.MAX_VALUE, so the
        // field can grow without a limit.
        TextFields.outlinedValueField((TextFieldValue) field.getValue(), new FieldValueChangeLambda(3, action, field), Sizes.FILL_WIDTH, true, locked,
                TextStyle.copy(AppTheme.typography(composer).bodyLarge, textColor, 0L, null, null, 0L, 0, 0L, null, 16777214),
                ComposableLambdas.remember(-1896427263, new TextContent(label, 6), composer), null, null, new KeyboardOptions(numeric ? 3 : 1, 126), null,
                singleLine ? 1 : Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
