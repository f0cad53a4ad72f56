// Stand-in for a renamed library cancellable handle that the library part of CodebookTools implements.
package unnamed;

public interface pu {
    void cancel();
}
