// Stand-in for a renamed library singleton type (constructed with a kind) that only the library part of CodebookTools creates.
package unnamed;

public final class dc {
    public dc(int kind) {
    }
}
