/*
 * Pairs a source with a producer and exposes the source's current first and second values, read
 * again on every call. It also owns a mutable state that starts at packed pair zero, and a float
 * holder.
 */
package unnamed;

public final class PairHolder implements MatchablePair {
    public final Source source;
    public Producer factory;
    public final MutableFlag packed;
    public final FloatHolder holder;

    public PairHolder(Source source, Producer factory) {
        this.source = source;
        this.factory = factory;
        this.packed = States.mutableStateOf(new PackedIntPair(0L));
        long[] emptyCapacity = CapacityUtils.EMPTY;
        this.holder = new FloatHolder();
    }

    @Override
    public final Object first() {
        return this.source.current().first();
    }

    @Override
    public final Object second() {
        return this.source.current().second();
    }
}
