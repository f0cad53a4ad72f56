/*
 * Removes a finished transition from the list of running transitions kept under the scene's root
 * view, then unregisters itself so later end events of that transition do not reach it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemovalListener extends TransitionEndListener {
    public final TransitionScene scene;
    public final ParcelCursor runningTransitions;

    public TransitionRemovalListener(TransitionScene scene, ParcelCursor runningTransitions) {
        this.scene = scene;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        TransitionScene scene = this.scene;
        ViewGroup viewGroup = scene.sceneRoot;
        ((ArrayList) this.runningTransitions.get(viewGroup)).remove(transition);
        transition.removeListener(this);
    }
}
