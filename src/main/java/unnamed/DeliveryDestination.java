/*
 * Singleton destination of the delivery and acknowledgement page, reached through INSTANCE.
 */
package unnamed;

/** Delivery and acknowledgement settings (NkbScreensKt.DeliveryAndAckSection). */
public final class DeliveryDestination extends Destination {
    public static final DeliveryDestination INSTANCE = new DeliveryDestination();

    private DeliveryDestination() {
    }

    @Override
    public String route() {
        // Destination.toString returns this too.
        return "delivery";
    }
}
