// Stand-in for a renamed ordered-set view that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class OrderedSetView {
    public Object backing;

    public void remove(Object element) {
    }
}
