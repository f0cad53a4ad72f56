// Stand-in for the renamed Compose animation state (an animated float's initial and target values, its
// animation and running status) that only the library part of MeshViewModelTask (kind 3) uses;
// members as called there.
package unnamed;

public final class ProgressAnimation {
    /** Stands for the Float vector converter. */
    public static final Object floatConverter = new Object();

    public Float initialValue;
    public Float targetValue;
    public ProgressTargetAnimation animation;
    public final Status status = new Status();
    public boolean completed;
    public boolean changed;

    public static final class Status {
        public final MutableState running = new MutableState(Boolean.FALSE);
    }
}
