package unnamed;

// Stand-in for Compose's PointerInputChange that only the library part of ValueHolder uses; members as called there.
public final class PointerUpdate {
    public PointerUpdate(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition, boolean previousDown, boolean consumed, int type, Object historical, long scrollDelta, long originalPosition, boolean activeHover, int classification) {
    }
}
