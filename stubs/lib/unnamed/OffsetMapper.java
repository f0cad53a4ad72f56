// Stand-in for a renamed Compose offset mapping (visual transformation) that only the library part
// of Base642 (adjustSelection) uses; members as called there.
package unnamed;

public interface OffsetMapper {
    int transformedOffset(int offset);
}
