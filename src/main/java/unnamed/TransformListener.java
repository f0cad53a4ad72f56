/*
 * Extends qf0 with one callback, onTransform, taking a tt0.
 */
package unnamed;

public interface TransformListener extends qf0 {
    void onTransform(tt0 params);
}
