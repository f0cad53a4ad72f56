// Stand-in for a renamed library parser that only the library part of PayloadTypeValidator uses (default case); members as called there.
package unnamed;

public final class Parser {
    private Parser() {
    }

    public static Object parse(String text) {
        return null;
    }
}
