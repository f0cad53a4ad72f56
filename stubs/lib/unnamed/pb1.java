// Stand-in for a renamed library callback (e) that the library part of CodebookTools implements; members as called there.
package unnamed;

public interface pb1 {
    void e(iu2 sourceProvider);
}
