package unnamed;

// Stand-in for a snapshot read observer that only the library part of ValueHolder uses; members as called there.
public interface ReadObserver {
}
