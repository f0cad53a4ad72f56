/*
 * Captures every argument of a TextBlockUi.render call so that invoke can run it again with a new
 * composer. invoke ignores its second argument, sets the low bit of the saved changed value, and
 * returns Unit.
 */
package unnamed;

public final class TextStyleInvoker implements SuspendFunction2 {
    public final TextBlock block;
    public final UiModifier modifier;
    public final float scale;
    public final ValueFactory callback;
    public final long firstColor;
    public final long secondColor;
    public final RestartableLambda content;
    public final int changed;

    public TextStyleInvoker(TextBlock block, UiModifier modifier, float scale, ValueFactory callback, long firstColor, long secondColor, RestartableLambda content, int changed) {
        this.block = block;
        this.modifier = modifier;
        this.scale = scale;
        this.callback = callback;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // OR-ing in 1 sets bit 0 before ChangedFlags.update: a changed value of 4 becomes 5, while
        // 5 stays 5.
        int flags = ChangedFlags.update(this.changed | 1);
        TextBlockUi.render(this.block, this.modifier, this.scale, this.callback, this.firstColor, this.secondColor, this.content, composer, flags);
        return UnitResult.INSTANCE;
    }
}
