// Stand-in for a renamed library Compose geometry Rect (left, top, right, bottom) that only the library part of CodebookTools
// creates.
package unnamed;

public final class sa2 {
    public sa2(float left, float top, float right, float bottom) {
    }
}
