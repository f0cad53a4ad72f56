// Stand-in for a renamed library Compose geometry Rect (left, top, right, bottom) that only the library parts of CodebookTools
// (creates it) and AlberichActions (case 9: translate) use.
package unnamed;

public final class sa2 {
    public sa2(float left, float top, float right, float bottom) {
    }

    public sa2 i(long offset) {
        return this;
    }
}
