package unnamed;

/** A failed decode; message is an error key such as "cbqr2.err.letter". */
public final class DecodeError extends DecodedValue {
    public final String message;

    public DecodeError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecodeError && message.equals(((DecodeError) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "DecodeError(message=" + message + ")";
    }
}
