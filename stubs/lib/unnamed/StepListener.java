package unnamed;

// Stand-in for a renamed library per-frame listener of a fling that only the library part of ValueHolder uses; members as called there.
public interface StepListener {
}
