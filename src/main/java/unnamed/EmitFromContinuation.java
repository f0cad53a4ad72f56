/*
 * Resumption state for FlowEmitter.emitFrom, with fields for a collector, channel, cursor and a
 * flag; invokeSuspend stores the result, sets label's sign bit and re-enters emitFrom with null
 * arguments.
 */
package unnamed;

public final class EmitFromContinuation extends ContinuationImpl2 {
    public ValueCollector L$0;
    public ValueChannel L$1;
    public ChannelCursor L$2;
    public boolean Z$0;
    public int label;
    public Object result;

    public EmitFromContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowEmitter.emitFrom(null, null, false, this);
    }
}
