package unnamed;

// Stand-in for Compose's PointerInputEvent (pointers) that only the library part of ValueHolder uses; members as called there.
public final class InputEvent {
    public Object pointers;
}
