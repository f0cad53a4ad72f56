/*
 * Declares a callback that supplies a CoroutineContext and receives one result object through
 * resumeWith.
 */
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
