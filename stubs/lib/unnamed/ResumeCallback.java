package unnamed;

// Stand-in for a renamed Continuation passed to a suspending fling that only the library part of ValueHolder uses; members as called there.
public interface ResumeCallback {
}
