/*
 * An outcome carrying a failure message: two instances are equal when their messages match, the
 * hash follows the message, and toString renders as Err(message=...).
 */
package unnamed;

public final class ErrorResult extends Outcome {
    public final String message;

    public ErrorResult(String reason) {
        this.message = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorResult && StringUtil.areEqual(this.message, ((ErrorResult) other).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtil.concat("Err(message=", this.message, ")");
    }
}
