package unnamed;

/** Result of CodebookUtils.validate: a ValidationSuccess or a ValidationError. */
public abstract class ValidationResult {
}
