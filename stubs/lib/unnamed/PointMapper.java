// Stand-in for a renamed Compose layout-coordinates type that only the library part of Base642
// (adjustSelection) uses; members as called there. Points travel as two packed float bit patterns.
package unnamed;

public interface PointMapper {
    long mapPoint(long point);
}
