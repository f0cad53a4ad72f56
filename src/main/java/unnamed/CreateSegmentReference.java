/*
 * A singleton function-reference object that wraps SemaphoreSupport.createSegment; its invoke
 * builds a new SemaphoreSegment from a boxed long id and the previous segment.
 */
package unnamed;

public final class CreateSegmentReference extends KeyEventFunction implements SuspendFunction2 {
    public static final CreateSegmentReference CREATE_SEGMENT;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Arguments arrive boxed: the first must be a Number and the second a SemaphoreSegment or
        // null, or the casts throw.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment previous = (SemaphoreSegment)o2;
        final int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public CreateSegmentReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
