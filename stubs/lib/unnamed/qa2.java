// Stand-in for a renamed library merged helper class that the library part of CodebookTools creates (with a kind) and whose
// j reports a failed protobuf-lite message-info lookup; h (empty MutableVector) is called by the library part of AlberichActions (case 10).
package unnamed;

import java.util.NoSuchElementException;

public final class qa2 {
    public qa2(int kind) {
    }

    public static void h(String message) {
        throw new NoSuchElementException(message);
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
