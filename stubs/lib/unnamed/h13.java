// Stand-in for a renamed library Compose text layout (j = cursor position for an offset) that only the library part of
// CodebookTools calls.
package unnamed;

public interface h13 {
    long j(int offset);
}
