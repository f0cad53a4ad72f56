/*
 * Immutable Map with exactly one entry, stored with the key at index 0 and the value at index 1 of
 * keysAndValues. Lookups compare only that key, and every mutator throws
 * UnsupportedOperationException. The entry-set, key-set and values views are created on first use
 * and cached in transient fields, so equals, hashCode and toString all go through the cached entry
 * set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SingletonImmutableMap implements Map, Serializable {
    /**
     * Must hold a non-null key at 0 and a non-null value at 1; size and isEmpty return constants
     * that assume this.
     */
    public final transient Object[] keysAndValues;
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient KeysOrValuesList valuesCache;

    public SingletonImmutableMap(final Object[] keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(final Object o) {
        // Works because get never returns null for a matching key; a null key gives false.
        return this.get(o) != null;
    }

    @Override
    public final Object getOrDefault(final Object o, final Object defaultValue) {
        final Object value = this.get(o);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        EntrySetView entrySetCache;
        // Builds the entry set the same way entrySet does, so both share one cache.
        if ((entrySetCache = this.entrySetCache) == null) {
            entrySetCache = new EntrySetView(this, this.keysAndValues);
            this.entrySetCache = entrySetCache;
        }
        int n = 0;
        final Iterator iterator = entrySetCache.iterator();
        while (iterator.hasNext()) {
            final Object entry = iterator.next();
            // Sums the entry hashes as the Map contract requires; with a single entry, the result
            // is that entry's hash.
            n += entry != null ? entry.hashCode() : 0;
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetCache;
        if ((keySetCache = this.keySetCache) == null) {
            // Offset 0 selects the key slot; the values view uses offset 1.
            keySetCache = (this.keySetCache = new KeySetView(this, new KeysOrValuesList(this.keysAndValues, 0)));
        }
        return keySetCache;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Collection values() {
        KeysOrValuesList valuesCache;
        if ((valuesCache = this.valuesCache) == null) {
            valuesCache = (this.valuesCache = new KeysOrValuesList(this.keysAndValues, 1));
        }
        return valuesCache;
    }

    @Override
    public final boolean containsValue(final Object o) {
        KeysOrValuesList valuesCache;
        if ((valuesCache = this.valuesCache) == null) {
            valuesCache = (this.valuesCache = new KeysOrValuesList(this.keysAndValues, 1));
        }
        return valuesCache.contains(o);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetCache;
        if ((entrySetCache = this.entrySetCache) == null) {
            entrySetCache = (this.entrySetCache = new EntrySetView(this, this.keysAndValues));
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal to any Map whose entry set equals this one's, whatever its class.
        return this == o || (o instanceof Map && this.entrySet().equals(((Map)o).entrySet()));
    }

    @Override
    public final Object get(final Object o) {
        // A null key never matches. getClass throws NullPointerException if a slot holds null, and
        // the value slot is read only after the key matches.
        if (o != null) {
            final Object o2 = this.keysAndValues[0];
            o2.getClass();
            if (o2.equals(o)) {
                final Object o3 = this.keysAndValues[1];
                o3.getClass();
                return o3;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // The initial capacity is min(8, 2^30) = 8, and the builder grows as needed.
        final StringBuilder sb = new StringBuilder((int)Math.min(8L, 1073741824L));
        sb.append('{');
        int n = 1;
        for (final Map.Entry entry : (Iterable<Map.Entry>)this.entrySet()) {
            // n is 1 only for the first entry, so no separator comes before it.
            if (n == 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            n = 0;
        }
        sb.append('}');
        return sb.toString();
    }
}
