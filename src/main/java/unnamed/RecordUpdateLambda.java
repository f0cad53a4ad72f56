/*
 * Runs a suspend lambda that calls update on its UpdateScope's table with the table's key, the
 * captured event id and 1. invoke first builds a fresh copy through create, which stores the scope
 * in L$0, and then runs invokeSuspend on that copy right away.
 */
package unnamed;

public final class RecordUpdateLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final long $eventId;

    public RecordUpdateLambda(long eventId, Continuation continuation) {
        super(2, continuation);
        this.$eventId = eventId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RecordUpdateLambda recordUpdateLambda = new RecordUpdateLambda(this.$eventId, continuation);
        recordUpdateLambda.L$0 = obj;
        return recordUpdateLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        RecordUpdateLambda recordUpdateLambda = (RecordUpdateLambda) create((UpdateScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded, so invoke always returns Unit.
        recordUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        UpdateScope updateScope = (UpdateScope) this.L$0;
        // If the resumed value carries a failure, it is rethrown before the table is touched.
        ResultUtil.throwOnFailure(obj);
        RecordTable table = updateScope.table;
        table.update(table.key, this.$eventId, 1);
        return Unit.INSTANCE;
    }
}
