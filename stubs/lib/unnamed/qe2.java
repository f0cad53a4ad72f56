// Stand-in for a renamed library Compose text cursor mapping (d) that the library part of CodebookTools implements.
package unnamed;

public interface qe2 {
    long d(uy0 slither, int pathIndex);
}
