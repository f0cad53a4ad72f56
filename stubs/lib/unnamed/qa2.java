// Stand-in for a renamed library merged helper class that the library part of CodebookTools creates (with a kind) and whose
// j reports a failed protobuf-lite message-info lookup.
package unnamed;

public final class qa2 {
    public qa2(int kind) {
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
