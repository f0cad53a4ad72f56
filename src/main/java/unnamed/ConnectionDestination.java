package unnamed;

/** Scan for radios and connect, BLE or USB (NkbScreensKt.DeviceListScreen). */
public final class ConnectionDestination extends Destination {
    public static final ConnectionDestination INSTANCE = new ConnectionDestination();

    private ConnectionDestination() {
    }

    @Override
    public String route() {
        return "connection";
    }
}
