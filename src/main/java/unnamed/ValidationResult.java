package unnamed;

/** Result of CodebookUtils.validate: a ValidationSuccess or a ValidationError. */
public abstract class ValidationResult {

    /** The value passed. */
    public boolean isValid() {
        return this instanceof ValidationSuccess;
    }

    /** The error key of a failed validation, null when it passed. */
    public String messageKey() {
        return this instanceof ValidationError ? ((ValidationError) this).message : null;
    }
}
