/*
 * Holds one event with its id and transport context as a value type, and equality and hashing
 * cover all three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final DeviceEvent event;

    public PersistedEvent(long eventId, TransportContext transportContext, DeviceEvent deviceEvent) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = deviceEvent;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PersistedEvent) {
                PersistedEvent persistedEvent = (PersistedEvent) obj;
                // Compares the id first, then the context and the event using their own equals. A
                // null field on this object would throw.
                if (this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.eventId;
        // Folds the id's two 32-bit halves together, then XORs each field in and multiplies by
        // 1000003 between steps. For example, an id of 0 contributes (0 ^ 1000003) * 1000003
        // before the context hash is mixed in.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(this.eventId);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
