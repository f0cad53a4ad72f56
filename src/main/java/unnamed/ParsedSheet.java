package unnamed;

/** A key sheet read from JSON. */
public final class ParsedSheet extends ParseResult {
    public final KeySheet sheet;

    public ParsedSheet(KeySheet sheet) {
        this.sheet = sheet;
    }
}
