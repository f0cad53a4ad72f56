package unnamed;

/** A failed validation; message is an error key such as "codebook.err.mainUnique". */
public final class ValidationError extends ValidationResult {
    public final String message;

    public ValidationError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ValidationError(message=" + message + ")";
    }
}
