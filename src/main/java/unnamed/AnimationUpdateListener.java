/*
 * Runs on each animation frame and does one of two things, chosen by the constructor used. Kind 0
 * logs the animated value and applies it as the alpha of a screen flash view. Kind 1 redraws the
 * parent of a hosted view. holder carries whichever target the branch needs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.core.Logger;
import androidx.camera.view.ScreenFlashView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object holder;

    public AnimationUpdateListener(ScreenFlashView screenFlashView) {
        kind = 0;
        holder = screenFlashView;
    }

    public AnimationUpdateListener(ContentHolder contentHolder, View view) {
        kind = 1;
        holder = contentHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object holder = this.holder;

        switch (kind) {
            case 0:
                Logger.d("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
                ((ScreenFlashView) holder).setAlpha(((Float) valueAnimator.getAnimatedValue()));
                break;
            // The holder's content is cast to a hosted view, and its parent is invalidated instead
            // of the view itself. The parent must exist, because a view with no parent makes the
            // cast chain throw.
            default:
                ((View) ((HostedView) ((ContentHolder) holder).content).view.getParent()).invalidate();
                break;
        }
    }
}
