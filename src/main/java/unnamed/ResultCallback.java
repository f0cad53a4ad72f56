/*
 * Callback invoked with a ResultValue once a result is available.
 */
package unnamed;

public interface ResultCallback {
    void onResult(final ResultValue result);
}
