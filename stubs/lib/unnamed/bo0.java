// Stand-in for a renamed library datatransport type that only the library part of CodebookTools reads (se2.j).
package unnamed;

public final class bo0 {
}
