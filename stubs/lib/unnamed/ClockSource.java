package unnamed;

// Stand-in for a renamed library clock that only the library part of ValueHolder uses; members as called there.
public final class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();
}
