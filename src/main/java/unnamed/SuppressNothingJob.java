/*
 * Job whose childCancelled returns false for every child cancellation; all other behavior comes
 * from JobBase.
 */
package unnamed;

public final class SuppressNothingJob extends JobBase {
    @Override
    public boolean childCancelled(final Throwable t) {
        return false;
    }
    public SuppressNothingJob(final JobContext context, final JobContinuation continuation) {
        super(context, continuation);
    }
}
