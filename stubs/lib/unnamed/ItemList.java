package unnamed;

import java.util.Arrays;

// Stand-in for a renamed androidx.collection mutable object list (backing array, size, cached list view) that
// only the library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class ItemList {
    public Object[] content = new Object[16];
    public int size;
    public ItemListView view;

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
