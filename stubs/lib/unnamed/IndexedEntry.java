package unnamed;

// Stand-in for a renamed library entry (index, payload, value) that only the library part of AlberichActions (case 19) uses; members as called there.
public final class IndexedEntry {
    public final int index;
    public final Integer value;

    public IndexedEntry(int index, Object payload, Integer value) {
        this.index = index;
        this.value = value;
    }
}
