/*
 * Captures fourteen constructor values. When invoked with a w70 as first argument, it passes
 * twelve of them to qc4.c together with that w70 and two flag words derived from the rest, then
 * returns h83.a. The second argument is never read.
 */
package unnamed;

import java.util.Map;

public final class RecompositionLambda implements zx0 {
    public final zn1 modifier;
    public final li alignment;
    public final lx0 content;
    public final boolean enabled;
    public final Map colors;
    public final a23 shape;
    public final int elevation;
    public final boolean selected;
    public final int flags;
    public final int style;
    public final gu0 border;
    public final lx0 trailing;
    public final int startFlags;
    public final int endFlags;

    /**
     * The status argument is stored in flags and reaches qc4.c in that position.
     */
    public RecompositionLambda(zn1 modifier, li alignment, lx0 content, boolean enabled, Map colors, a23 shape, int elevation, boolean selected, int status, int style, gu0 border, lx0 trailing, int startFlags, int endFlags) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.selected = selected;
        this.flags = status;
        this.style = style;
        this.border = border;
        this.trailing = trailing;
        this.startFlags = startFlags;
        this.endFlags = endFlags;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w70  composer = (w70) p0;
        // Only startFlags gets its lowest bit set before b84.b; endFlags goes through b84.b as
        // given.
        int updatedStart = b84.b(this.startFlags | 1);
        int updatedEnd = b84.b(this.endFlags);
        qc4.c(this.modifier, this.alignment, this.content, this.enabled, this.colors, this.shape, this.elevation, this.selected, this.flags, this.style, this.border, this.trailing, composer, updatedStart, updatedEnd);


        return h83.a;
    }
}
