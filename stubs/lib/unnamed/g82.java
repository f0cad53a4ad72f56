// Stand-in for a renamed library datatransport priority mapping (b = value of) that only the library part of CodebookTools calls.
package unnamed;

public final class g82 {
    public static f82 b(int value) {
        return new f82();
    }
}
