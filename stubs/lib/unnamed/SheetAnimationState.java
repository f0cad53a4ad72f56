// Stand-in for the renamed Material SheetState (current value, draggable anchors) that only the library
// part of MeshViewModelTask (its sheet-hiding default kind) uses; members as called there.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public final class SheetAnimationState {
    public SheetAnchorValue currentValue = SheetAnchorValue.Hidden;
    public final Draggable draggable = new Draggable();

    public SheetAnchorValue getCurrentValue() {
        return currentValue;
    }

    public static final class Draggable {
        public final Anchors anchors = new Anchors();

        public Anchors getAnchors() {
            return anchors;
        }
    }

    public static final class Anchors {
        public final Set<SheetAnchorValue> values = EnumSet.noneOf(SheetAnchorValue.class);

        public boolean hasAnchorFor(SheetAnchorValue value) {
            return values.contains(value);
        }
    }
}
