// Stand-in for a renamed library source provider (clear) that only the library part of CodebookTools calls.
package unnamed;

public interface iu2 {
    void clear();
}
