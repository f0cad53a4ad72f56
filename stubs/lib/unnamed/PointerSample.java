package unnamed;

// Stand-in for Compose's PointerInputEventData that only the library part of ValueHolder uses; members as called there.
public final class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public Object historical;
    public long scrollDelta;
    public long originalPosition;
    public boolean activeHover;
    public int classification;
}
