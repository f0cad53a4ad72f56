package unnamed;

// Stand-in for Compose's ScrollScope that only the library part of ValueHolder uses; members as called there.
public interface FlingScope {
}
