/*
 * Presents an open hash map as a collection view. Kind 0 is the entry set, and every other kind is
 * the key set. Both views read size and emptiness directly from the map, and clear and remove
 * write through to it. Adding is always refused with UnsupportedOperationException. Every removing
 * method calls ensureMutable on the map before anything changes. Iteration uses an entry iterator
 * in mode 0 for entries and mode 1 for keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViews extends BaseCollection {

    public final int kind;
    public final OpenHashMap map;

    public MapViews(OpenHashMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            // The entry is null-checked before the refusal, so a null argument throws a null
            // pointer exception instead of the unsupported exception.
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null collection likewise throws here before the unsupported exception.
        elements.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.count;
            default:
                return map.count;

        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        OpenHashMap map = this.map;
        switch (kind) {
            case 0:
                boolean b = false;
                // An entry matches only if its key is present and the value stored at that slot
                // matches its value. Non-entries and absent keys give false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;

                    map.getClass();
                    int i = map.indexOf(entry.getKey());
                    if (i >= 0) {
                        // indexOf gives the key's slot, and valuesArray at that slot holds its
                        // value. The array is null-checked before indexing.
                        Object[] objArr = map.valuesArray;
                        objArr.getClass();
                        b = CaseInsensitiveMatcher.matches(objArr[i], entry.getValue());
                    }
                }
                return b;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                OpenHashMap map = this.map;
                // The entry view hands all entries to the map in one call; the key view uses the
                // base class's check of each element.
                return map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        OpenHashMap map = this.map;
        switch (kind) {
            case 0:
                map.getClass();
                return new EntryIterator(map, 0);
            default:
                map.getClass();
                return new EntryIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        boolean z = true;
        OpenHashMap map = this.map;
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry entry = (Map.Entry) obj;

                    map.getClass();
                    map.ensureMutable();
                    int i = map.indexOf(entry.getKey());
                    if (i >= 0) {
                        Object[] objArr = map.valuesArray;
                        objArr.getClass();
                        // Removal needs both key and value to match. For a map holding a=1,
                        // removing a=2 returns false and leaves the map unchanged, while removing
                        // a=1 deletes the entry.
                        if (CaseInsensitiveMatcher.matches(objArr[i], entry.getValue())) {
                            map.removeAt(i);
                            return z;
                        }
                        return false;
                    }
                    return false;
                }
            default:
                // For the key view, a present key is removed together with its value and true is
                // returned; an absent key returns false.
                map.ensureMutable();
                int i2 = map.indexOf(obj);
                if (i2 < 0) {
                    z = false;
                } else {
                    map.removeAt(i2);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                map.ensureMutable();
                // The mutability check runs once up front, then the base class does the bulk
                // removal or retention for either kind.
                return super.removeAll(collection);
            default:
                collection.getClass();
                map.ensureMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                map.ensureMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                map.ensureMutable();
                return super.retainAll(collection);
        }
    }
}
