/*
 * Value object for an in-progress state that pairs the latest event with a direction; equality,
 * hashing and toString use both fields.
 */
package unnamed;

public final class InProgressKey extends ProgressState
{
    public final Event latestEvent;
    public final int direction;
    public InProgressKey(final Event latestEvent, final int direction) {
        super();
        this.latestEvent = latestEvent;
        this.direction = direction;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null && InProgressKey.class == o.getClass()) {
                final InProgressKey inProgressKey = (InProgressKey)o;
                return this.direction == inProgressKey.direction && CipherInputScreens.valuesEqual(this.latestEvent, inProgressKey.latestEvent);
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The hash is the event hash plus 31 times the direction; for example, event hash 10 and
        // direction 2 give 72.
        return this.latestEvent.hashCode() + this.direction * 31;
    }
    @Override
    public final String toString() {
        // Produces text such as "InProgress(latestEvent=..., direction=1)".
        return StringSupport.appendAndClose(new StringBuilder("InProgress(latestEvent=").append((Object)this.latestEvent).append(", direction="), this.direction, ')');
    }
}
