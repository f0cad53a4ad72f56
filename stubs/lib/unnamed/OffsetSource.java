package unnamed;

// Stand-in for a renamed Compose UI layout-coordinates type (position in the root as a packed offset) that
// only the library part of TimeBookLookup (placeWithOffset) uses; members as called there.
public interface OffsetSource {
    long getOffset(long offset);
}
