// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Arrangement.spacedBy(space, alignment) (the lowered SpacedAligned): children a fixed
// space (dp) apart, from the start.
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, SpacingAlignment alignment) {
        super(START, space);
    }
}
