// Stand-in for a renamed library function interface (apply) that the library part of CodebookTools implements (kind 15 maps a
// datatransport Cursor); members as called there.
package unnamed;

public interface su {
    Object apply(Object value);
}
