// Stand-in for the renamed restart lambda of the composable in the library part of CodebookTools
// (DrawSpacer): it runs DrawSpacer again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class nu implements Function2 {
    private final CodebookTools owner;
    private final Modifier modifier;
    private final float horizontalPadding;
    private final float height;
    private final long color;
    private final am2 shape;
    private final int changed;

    public nu(CodebookTools owner, Modifier modifier, float horizontalPadding, float height, long color, am2 shape, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.height = height;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        owner.DrawSpacer(horizontalPadding, height, changed | 1, color, (Composer) composer, modifier, shape);
        return Unit.INSTANCE;
    }
}
