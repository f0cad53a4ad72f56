/*
 * Unsupported-operation exception that carries the missing DependencyKey; its message is "Missing
 * " followed by the key's string form.
 */
package unnamed;

public final class MissingKeyException extends UnsupportedOperationException {
    public final DependencyKey key;

    public MissingKeyException(DependencyKey key) {
        this.key = key;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing " + this.key;
    }
}
