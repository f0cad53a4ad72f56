/*
 * Pairs a data source with a mutable flow that starts as the shared empty list.
 */
package unnamed;

public final class StateHolder2 {
    public final MutableFlow stateFlow;
    public final DataSource source;

    public StateHolder2(DataSource source) {
        this.source = source;
        this.stateFlow = FlowFactory.create(EmptyListHolder.EMPTY);
    }
}
