/*
 * Base for immutable random-access lists: each mutator shown throws UnsupportedOperationException,
 * and equality, hashing, search, iteration and sublists are built only on the subclass's size()
 * and get(i). Empty results share single instances, ImmutableListImpl.EMPTY and the emptyListItr
 * iterator, and subList wraps this list with an offset and a length instead of copying elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final ImmutableListIterator emptyListItr = new ImmutableListIterator(ImmutableListImpl.EMPTY, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Compares element by element as the List contract requires; a null element matches only a
     * null at the same position in the other list.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Indexed access is used only when the other list is also RandomAccess; otherwise both
        // sides are iterated, and the other iterator must run out exactly when this one does.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object own = get(i);
                Object other = list.get(i);
                if (own == other) {
                    continue;
                } else {
                    if (own == null || !own.equals(other)) {
                        return false;
                    }
                }
            }
            return true;
        }
        ImmutableListIterator ownIterator = listIterator(0);
        Iterator otherIterator = list.iterator();
        while (ownIterator.hasNext()) {
            if (!otherIterator.hasNext()) {
                return false;
            }
            Object ownNext = ownIterator.next();
            Object otherNext = otherIterator.next();
            if (ownNext != otherNext) {
                if (ownNext == null || !ownNext.equals(otherNext)) {
                    return false;
                }
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // List hash formula, e.g. elements hashing to 2 and 5 give (1 * 31 + 2) * 31 + 5 =
            // 1028.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        // A null search reports -1 at once, so contains(null) is false without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        // A full range returns this list and an empty range the shared EMPTY; otherwise, e.g.
        // subList(1, 4) on size 5 wraps offset 1 and length 3.
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableListImpl.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    /**
     * A count of 0 gives the shared EMPTY list; any other count wraps objArr with that many
     * elements.
     */
    public static ImmutableListImpl fromArray(int i, Object[] objArr) {
        if (i == 0) {
            return ImmutableListImpl.EMPTY;
        }
        return new ImmutableListImpl(objArr, i);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // size() itself is accepted, giving an iterator positioned after the last element.
        if (i < 0 || i > size()) {
            throw new IndexOutOfBoundsException("index (" + i + ") must be between 0 and size (" + size() + ")");
        }
        if (isEmpty()) {
            return emptyListItr;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListBase(byte marker) {
        super(marker);
    }
}
