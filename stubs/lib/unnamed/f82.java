// Stand-in for a renamed library datatransport Priority that only the library part of CodebookTools reads.
package unnamed;

public final class f82 {
}
