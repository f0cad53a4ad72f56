package unnamed;

// Stand-in for androidx.collection's MutableLongObjectMap that only the library part of ValueHolder uses; members as called there.
public final class LongMap {
    private final java.util.HashMap<Long, Object> map = new java.util.HashMap<>();

    public LongMap(Object unused) {
    }

    public LongMap(int capacity) {
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }
}
