// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the alignment lambda the lowered Arrangement.spacedBy passes to SpacedArrangement;
// the stand-in places spaced children from the start.
package unnamed;

public final class SpacingAlignment {
    public SpacingAlignment() {
    }
}
