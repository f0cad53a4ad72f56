package unnamed;

/** A value that passed validation. */
public final class ValidationSuccess extends ValidationResult {
    public final Object value;

    public ValidationSuccess(Object value) {
        this.value = value;
    }
}
