package unnamed;

// Stand-in for a renamed androidx.collection list view over a mutable object list that only the library part
// of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class ItemListView {
    public final ItemList list;

    public ItemListView(ItemList list, byte tag) {
        this.list = list;
    }
}
