/*
 * Each invoke launches an AnimationCoroutine in the stored TaskScope, aimed at the Float first
 * argument and carrying the threshold, state and spec fixed at construction, then returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class FloatAnimationHandler implements BinaryFunction {
    public final TaskScope scope;
    public final float threshold;
    public final ValueState state;
    public final TransitionSpec spec;

    public FloatAnimationHandler(TaskScope taskScope, float threshold, ValueState valueState, TransitionSpec transitionSpec) {
        this.scope = taskScope;
        this.threshold = threshold;
        this.state = valueState;
        this.spec = transitionSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Float or the cast throws ClassCastException; the second
        // argument is ignored.
        TaskLauncher.launch(this.scope, null, new AnimationCoroutine((Float) obj, this.threshold, this.state, this.spec, null), 3);
        return UnitResult.INSTANCE;
    }
}
