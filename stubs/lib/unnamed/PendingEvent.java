// Stand-in for a renamed queued event that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class PendingEvent {
    public final EventKey key;
    public final Object value;

    public PendingEvent(EventKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
