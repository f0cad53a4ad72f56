/*
 * A focus policy whose applyFocus ignores clock, timeline and focus state and only draws the
 * region; DEFAULT passes 0, 0 and 3 to the base.
 */
package unnamed;

public final class FocusRestorer extends FocusPolicy {
    public static final FocusRestorer DEFAULT = new FocusRestorer(0, 0, 3);

    @Override
    public final void applyFocus(Clock clock, Timeline timeline, Renderer renderer, Region region, FocusState focusState) {
        RenderUtil.draw(renderer, region);
    }

    public FocusRestorer(int first, int second, int third) {
        super(first, second, third);
    }
}
