package unnamed;

// Stand-in for Compose's InternalPointerEvent that only the library part of ValueHolder uses; members as called there.
public final class PointerEventBatch {
    public PointerEventBatch(LongMap changes, InputEvent event) {
    }
}
