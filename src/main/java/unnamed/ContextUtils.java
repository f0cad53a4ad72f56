/*
 * Static helpers that treat a single keyed element as a one-entry context, plus a zigzag integer
 * decoder.
 */
package unnamed;

public abstract class ContextUtils {

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        key.getClass();
        return CaseInsensitiveMatcher.matches(element.getKey(), key) ? element : null;
    }

    public static ContextChain minusKey(ContextElement element, ContextKey key) {
        key.getClass();
        return CaseInsensitiveMatcher.matches(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    public static ContextChain plus(ContextElement element, ContextChain context) {
        context.getClass();
        // Adding to the empty context yields the element itself. Otherwise the context is folded,
        // with the element as the starting value.
        return context == EmptyContext.INSTANCE ? element : (ContextChain) context.fold(new Factory(7, (byte) 0), element);
    }

    public static int decodeZigZag(int i) {
        // Maps zigzag-encoded values back to signed ones: 0 gives 0, 1 gives -1, 2 gives 1 and 3
        // gives -2.
        return i >>> 1 ^ -(i & 1);
    }
}
