package unnamed;

/** Result of ValidityChecker.decodeSheet: a ParsedSheet or a ParseFailure. */
public abstract class ParseResult {
}
