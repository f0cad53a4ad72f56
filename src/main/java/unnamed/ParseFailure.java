package unnamed;

/** JSON that is no key sheet; message is an error key such as "codebook.err.json". */
public final class ParseFailure extends ParseResult {
    public final String message;

    public ParseFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ParseFailure(message=" + message + ")";
    }
}
