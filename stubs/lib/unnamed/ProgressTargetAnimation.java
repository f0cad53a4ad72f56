// Stand-in for the renamed Compose TargetBasedAnimation that only the library part of
// MeshViewModelTask (kind 3) creates.
package unnamed;

public final class ProgressTargetAnimation {
    public ProgressTargetAnimation(ProgressAnimationSpec spec, Object converter, Float initialValue, Float targetValue, Object initialVelocity) {
    }
}
