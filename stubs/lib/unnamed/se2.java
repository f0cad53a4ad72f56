// Stand-in for a renamed library datatransport holder whose j only the library part of CodebookTools reads.
package unnamed;

public final class se2 {
    public static final bo0 j = new bo0();
}
