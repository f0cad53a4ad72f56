package unnamed;

// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData that only the library part of ValueHolder uses; members as called there.
public final class PreviousPointer {
    public final boolean down;
    public final long uptime;
    public final long screenPosition;

    public PreviousPointer(boolean down, long uptime, long screenPosition) {
        this.down = down;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
    }
}
