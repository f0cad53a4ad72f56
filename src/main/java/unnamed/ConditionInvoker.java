/*
 * Answers one of three questions about a shared SyncState, picked by kind: whether a start time is
 * set, whether the pending flag applies, or whatever resolve returns.
 */
package unnamed;

public final class ConditionInvoker implements ContentSlot {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SyncState state;

    public /* synthetic */ ConditionInvoker(SyncState syncState, int i) {
        this.kind = i;
        this.state = syncState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = true;
        SyncState syncState = this.state;
        switch (i) {
            case 0:
                // Long.MIN_VALUE marks an unset start time.
                if (syncState.startTime.longValue() == Long.MIN_VALUE) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                // True when the selected id differs from the source's current id or a start time
                // is set; only when the ids match and no start time exists does the pending value
                // decide.
                if (!ObjectUtils.areEqual(syncState.selectedId.getValue(), syncState.source.currentId())
                        || syncState.startTime.longValue() != Long.MIN_VALUE) {
                    return Boolean.valueOf(z);
                }
                return Boolean.valueOf(((Boolean) syncState.pending.getValue()).booleanValue());
            // Any kind other than 0 or 1 delegates to resolve.
            default:
                return syncState.resolve();
        }
    }
}
