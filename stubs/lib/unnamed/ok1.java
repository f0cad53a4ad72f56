// Stand-in for a renamed library glow/availability listener (m, b, c) that the library part of CodebookTools implements.
package unnamed;

public interface ok1 {
    boolean m(wj1 availableState);

    void b(wj1 availableState, boolean detachedFromGlow);

    void c();
}
