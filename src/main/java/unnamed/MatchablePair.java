/*
 * Two-value pair whose matches calls equals on each candidate, so a null candidate throws.
 */
package unnamed;

public interface MatchablePair {
    default boolean matches(Object initialValue, Object targetValue) {
        return initialValue.equals(first()) &&
                targetValue.equals(second());
    }

    Object first();

    Object second();

}
