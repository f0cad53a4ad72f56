/*
 * Runnable that hands a transformation info to its listener through one of two SurfaceRequest
 * lambdas chosen by variant. Variant 0 uses the updateTransformationInfo lambda, and every other
 * value uses the setTransformationInfoListener lambda.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class TransformationRunnable implements Runnable {
    public final int variant;
    public final SurfaceRequest.TransformationInfo $transformationInfo;
    public final SurfaceRequest.TransformationInfoListener $transformationInfoListener;

    public TransformationRunnable(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int variant) {
        this.variant = variant;
        this.$transformationInfoListener = listener;
        this.$transformationInfo = info;
    }

    @Override
    public final void run() {
        // The listener and info are fixed at construction, so each run repeats the same delivery.
        switch (variant) {
            case 0:
                SurfaceRequest._lambda$updateTransformationInfo$7(this.$transformationInfoListener, this.$transformationInfo);
                return;
            default:
                SurfaceRequest._lambda$setTransformationInfoListener$8(this.$transformationInfoListener, this.$transformationInfo);
                return;
        }
    }
}
