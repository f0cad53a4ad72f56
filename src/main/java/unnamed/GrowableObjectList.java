/*
 * Keeps objects in a backing array whose first size slots are in use, and grows that array on
 * demand. Every insert or add first makes room through grow, then shifts the tail right with
 * System.arraycopy before writing. Removals shift the tail left and null the vacated slots, so the
 * array holds no stale references. asList creates one uv1 over this instance the first time it is
 * called and reuses it afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableObjectList implements RandomAccess {
    public Object[] array;
    public uv1 listView;
    public int size;

    public GrowableObjectList(Object[] array) {
        this.array = array;
        this.size = 0;
    }

    /**
     * The index must lie from 0 to size; when it equals size no shift happens and this acts like
     * add. With size 3 and index 1, items 1 and 2 move to slots 2 and 3 before element is written
     * at 1.
     */
    public void insert(int index, Object element) {
        int requiredCapacity = this.size + 1;
        if (this.array.length < requiredCapacity) {
            grow(requiredCapacity);
        }
        Object[] array = this.array;
        int i = this.size;
        if (index != i) {
            System.arraycopy(array, index, array, index + 1, i - index);
        }
        array[index] = element;
        this.size++;
    }

    public void add(Object element) {
        int requiredCapacity = this.size + 1;
        if (this.array.length < requiredCapacity) {
            grow(requiredCapacity);
        }
        Object[] array = this.array;
        int i = this.size;
        array[i] = element;
        this.size = i + 1;
    }

    /**
     * The tail moves up by other's size, then other's first size items are copied in one block at
     * index; an empty other changes nothing.
     */
    public void insertAll(int index, GrowableObjectList other) {
        int otherSize = other.size;
        if (otherSize == 0) {
            return;
        }
        int requiredCapacity = this.size + otherSize;
        if (this.array.length < requiredCapacity) {
            grow(requiredCapacity);
        }
        if (index != this.size) {
            System.arraycopy(this.array, index, this.array, index + otherSize, this.size - index);
        }
        System.arraycopy(other.array, 0, this.array, index, otherSize);
        this.size += otherSize;
    }

    public void insertAllList(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int otherSize = list.size();
        int requiredCapacity = this.size + otherSize;
        if (this.array.length < requiredCapacity) {
            grow(requiredCapacity);
        }
        Object[] array = this.array;
        int i = this.size;
        if (index != i) {
            System.arraycopy(array, index, array, index + otherSize, i - index);
        }
        int iSize = list.size();
        for (int i2 = 0; i2 < iSize; i2++) {
            array[index + i2] = list.get(i2);
        }
        this.size += otherSize;
    }

    /**
     * Returns false for an empty collection and true otherwise. Items are written in iteration
     * order, and the negative-counter check stops writing if the int counter wraps around.
     */
    public boolean insertAllCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int otherSize = collection.size();
        int requiredCapacity = this.size + otherSize;
        if (this.array.length < requiredCapacity) {
            grow(requiredCapacity);
        }
        if (index != this.size) {
            System.arraycopy(this.array, index, this.array, index + otherSize, this.size - index);
        }
        int tempIndex = 0;
        for (Object item : collection) {
            int currentTempIndex = tempIndex;
            tempIndex++;
            if (currentTempIndex < 0) {
                CollectionUtil.throwOverflow();
                throw null;
            }
            this.array[currentTempIndex + index] = item;
        }
        this.size += otherSize;
        return true;
    }

    public List asList() {
        uv1 list = this.listView;
        if (list == null) {
            list = new uv1(this, (byte) 1);
            this.listView = list;
        }
        return list;
    }

    public void clear() {
        Object[] array = this.array;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = null;
        }
        this.size = 0;
    }

    /**
     * On an empty list lastIndex is -1, so this returns false without touching the array; each
     * comparison passes the stored item first to Strings.equal.
     */
    public boolean contains(Object element) {
        int lastIndex = this.size - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (!Strings.equal(this.array[i], element)) {
                if (i == lastIndex) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    public int indexOf(Object element) {
        Object[] array = this.array;
        int len = this.size;
        for (int i = 0; i < len; i++) {
            Object item = array[i];
            if (Strings.equal(element, item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes only the first match found by indexOf.
     */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * The index must be below size. With size 4 and index 1, items 2 and 3 move to slots 1 and 2,
     * and slot 3 becomes null.
     */
    public Object removeAt(int index) {
        Object[] array = this.array;
        Object removedItem = array[index];
        int len = this.size;
        if (index != len - 1) {
            System.arraycopy(array, index + 1, array, index, len - (index + 1));
        }
        int i = this.size - 1;
        this.size = i;
        array[i] = null;
        return removedItem;
    }

    /**
     * Removes the half-open range from start to end. With size 5, removeRange(1, 3) moves items 3
     * and 4 to slots 1 and 2, sets size to 3 and nulls slots 3 and 4. An empty or reversed range
     * does nothing.
     */
    public void removeRange(int start, int end) {
        if (end > start) {
            int i = this.size;
            if (end < i) {
                System.arraycopy(this.array, end, this.array, start, i - end);
            }
            int numToCopy = end - start;
            int newSize = this.size - numToCopy;
            int length = this.size - 1;
            if (newSize <= length) {
                int i2 = newSize;
                while (true) {
                    this.array[i2] = null;
                    if (i2 == length) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    public void grow(int minCapacity) {
        Object[] oldArray = this.array;
        int oldCapacity = oldArray.length;
        // The new capacity is the larger of minCapacity and double the old capacity: 4 needing 5
        // becomes 8, while 0 needing 1 becomes 1 because doubling zero stays zero.
        Object[] newArray = new Object[Math.max(minCapacity, oldCapacity << 1)];
        System.arraycopy(oldArray, 0, newArray, 0, oldCapacity);
        this.array = newArray;
    }
}
