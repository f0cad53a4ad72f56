// Stand-in for a renamed library Compose text layout holder (e = the layout) that only the library part of CodebookTools reads.
package unnamed;

public final class uy0 {
    public Object e;
}
