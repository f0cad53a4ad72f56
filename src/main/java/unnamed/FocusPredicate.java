/*
 * Builds the per-step test for a focus search: invoke gets a bounds scope and returns TRUE, the
 * search result, or null. Mode 0 runs a linear search from a candidate, and any other mode runs a
 * planar search toward a target reference. Both branches first check that the host owner's active
 * focus node is still root.
 */
package unnamed;

public final class FocusPredicate implements UnaryInvoker {
    public final SearchBounds options;
    public final Object payload;
    public final byte flags;
    public final byte mode;
    public final Candidate root;
    public final Candidate host;

    public FocusPredicate(Candidate root, Candidate host, Object payload, int flags, SearchBounds options, byte mode) {
        this.mode = mode;
        this.root = root;
        this.host = host;
        this.payload = payload;
        this.flags = (byte) flags;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object0) {
        // null lets the search continue
        Boolean boolean0 = null;
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                Candidate stateNode = (Candidate) this.payload;
                BoundsScope scope = (BoundsScope) object0;
                // If the owner's active focus node is no longer root, focus has already moved
                // away, so TRUE is returned without searching.
                if (this.root != ((FocusOwnerState) ((OwnerView) NodeUtil.requireOwner(this.host)).getFocusOwner()).activeNode()) {
                    boolean0 = Boolean.TRUE;
                } else {
                    boolean found = LinearFocusSearch.search(this.host, stateNode, this.flags, this.options);
                    // A miss becomes FALSE only once the scope has no more content; while more
                    // remains, null is kept.
                    if (found || !scope.hasMoreContent()) {
                        boolean0 = found;
                    }
                }
                return boolean0;
            }
            default: {
                FocusTargetRef ref = (FocusTargetRef) this.payload;
                BoundsScope scope = (BoundsScope) object0;
                if (this.root != ((FocusOwnerState) ((OwnerView) NodeUtil.requireOwner(this.host)).getFocusOwner()).activeNode()) {
                    boolean0 = Boolean.TRUE;
                } else {
                    boolean found = PlanarFocusSearch.search(this.flags, this.options, this.host, ref);
                    if (found || !scope.hasMoreContent()) {
                        boolean0 = found;
                    }
                }
                return boolean0;
            }
        }
    }
}
