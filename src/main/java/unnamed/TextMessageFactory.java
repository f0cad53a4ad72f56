/*
 * Checks the given code, then returns a new ValidationException constructed with 0.
 */
package unnamed;

public abstract class TextMessageFactory implements Marker {
    public static ValidationException create(String code) {
        Checks.checkValue(code);
        return new ValidationException(0);
    }
}
