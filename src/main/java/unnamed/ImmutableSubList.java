/*
 * Read-only list view over every second slot of a shared array, starting at fromIndex, with a
 * fixed length and no null elements allowed.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList extends IndexedImmutableList {
    public final transient int fromIndex;
    public final transient int length;
    public final transient Object[] elements;

    @Override
    public final Object get(final int n) {
        // Bounds are checked against length, not against the array size. For fromIndex 1, index 2
        // reads slot 2+2+1 = 5.
        IndexChecks.checkElementIndex(n, this.length);
        // entries are interleaved in pairs, so every second slot belongs to this view
        final Object o = this.elements[n + n + this.fromIndex];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public ImmutableSubList(final Object[] elements, final int fromIndex, final int length) {
        super(0);
        this.elements = elements;
        this.fromIndex = fromIndex;
        this.length = length;
    }

}
