// Stand-in for a renamed key selector that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface KeySelector {
    Object keyOf(Object element);
}
