/*
 * Wraps another navigation state and narrows it with its own start and end bounds. Reads, depth,
 * restore and reset go to the delegate, or to IdGenerator.root when the delegate is null. The
 * constructor merges the given start and end functions with the parent's bounds, falling back to
 * the root's bounds. When isStart is set, resolve and createChild hand the merged start down to
 * the delegate; otherwise the delegate works without a start and the merged start is applied to
 * its result. onEnter, onExit, setKind, setTimestamp and handle call Unreachable.fail and then
 * throw.
 */
package unnamed;

public final class BoundedNavigationState extends NavigationBase {

    public final NavigationBase delegate;

    public final boolean isStart;

    public final boolean isEnd;

    public UnaryFunction startBound;

    public UnaryFunction endBound;

    public final long timestamp;

    @Override
    public final void onEnter() {
        Unreachable.fail();
        throw null;
    }

    @Override
    public final void onExit() {
        Unreachable.fail();
        throw null;
    }

    @Override
    public final void setKind(RequestMessage kind) {
        Unreachable.fail();
        throw null;
    }

    @Override
    public final long getTimestamp() {
        // The value comes from the delegate, not from the timestamp field recorded at
        // construction.
        return this.getDelegate().getTimestamp();
    }

    @Override
    public final void setTimestamp(long value) {
        Unreachable.fail();
        throw null;
    }

    @Override
    public final int getDepth() {
        return this.getDelegate().getDepth();
    }

    @Override
    public final void setDepth(int depth) {
        this.getDelegate().setDepth(depth);
    }

    @Override
    public final boolean isNested() {
        return this.getDelegate().isNested();
    }

    @Override
    public final UnaryFunction getStartOwner() {
        return this.startBound;
    }

    @Override
    public final RequestMessage getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public final UnaryFunction getStartBound() {
        return this.startBound;
    }

    @Override
    public final UnaryFunction getEnd() {
        return this.endBound;
    }

    @Override
    public final void restore(Snapshot snapshot) {
        this.getDelegate().restore(snapshot);
    }

    @Override
    public final void reset() {
        this.getDelegate().reset();
    }

    @Override
    public final Bounds getBounds() {
        return this.getDelegate().getBounds();
    }

    @Override
    public final Owner getOwner() {
        return this.getDelegate().getOwner();
    }

    @Override
    public final NavigationResult resolve(UnaryFunction startFunction) {
        // The caller's start is merged with this state's start bound first, so both constraints
        // apply whichever branch runs.
        UnaryFunction combinedStart = IdGenerator.startOf(startFunction, this.startBound, true);
        if (!this.isStart) {
            // Without isStart, the delegate resolves with no start and IdGenerator.withStart
            // applies the merged start to its result.
            return IdGenerator.withStart(getDelegate().resolve(null), combinedStart, true);
        } else {
            return getDelegate().resolve(combinedStart);
        }
    }

    @Override
    public final void handle(Owner owner) {
        Unreachable.fail();
        throw null;
    }

    public final NavigationBase getDelegate() {
        NavigationBase parent = this.delegate;
        // A null delegate falls back to the shared root, so the forwarding methods always have a
        // target.
        NavigationBase result = parent == null ? IdGenerator.root : parent;
        return result;
    }

    @Override
    public final void dispose() {
        // Disposal reaches the delegate only when isEnd is set, and a null delegate is skipped
        // rather than replaced by the root.
        this.disposed = true;
        if (this.isEnd) {
            NavigationBase parent = this.delegate;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final NavigationBase createChild(UnaryFunction startFunction, UnaryFunction endFunction) {
        UnaryFunction combinedStart = IdGenerator.startOf(startFunction, this.startBound, true);
        UnaryFunction combinedEnd = IdGenerator.endOf(endFunction, this.endBound);
        if (!this.isStart) {
            // The child gets only the end bound and is wrapped again with isStart false and isEnd
            // true, so disposing the wrapper also disposes this child.
            NavigationBase child = getDelegate().createChild(null, combinedEnd);
            return new BoundedNavigationState(child, combinedStart, combinedEnd, false, true);
        } else {
            return getDelegate().createChild(combinedStart, combinedEnd);
        }
    }

    public BoundedNavigationState(NavigationBase parent, UnaryFunction startFunction, UnaryFunction endFunction, boolean isStart, boolean isEnd) {
        // Arguments are evaluated left to right, so each first argument is the caller's function
        // before the parameter is overwritten with the parent's bound; the second argument is that
        // bound, or the root's when there is no parent or it has none.
        super(0L, RequestMessage.DEFAULT,
                        IdGenerator.startOf(startFunction, parent == null || (startFunction = parent.getStartBound()) == null ? IdGenerator.root.start : startFunction, isStart),
                        IdGenerator.endOf(endFunction, parent == null || (endFunction = parent.getEnd()) == null ? IdGenerator.root.end : endFunction));
        this.delegate = parent;
        this.isStart = isStart;
        this.isEnd = isEnd;
        // start and end are inherited fields filled by the super call, so both bound fields begin
        // as the merged values.
        this.startBound = start;
        this.endBound = end;
        this.timestamp = TimeSource.now();
    }
}
