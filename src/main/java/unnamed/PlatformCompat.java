/*
 * Static helpers that call newer platform methods on a StaticLayout builder, a picture-in-picture
 * UI state, a NestedScrollView and an EditorInfo.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class PlatformCompat {
    public static final void setUseBoundsForWidth(final StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static final PipStateInfo createPipUiState(final PictureInPictureUiState pictureInPictureUiState) {
        // isTransitioningToPip exists from SDK 35 and isStashed from 31, so each call is made only
        // where its method exists. The method returns PipStateInfo(6) at every level.
        if (Build.VERSION.SDK_INT >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
        }
        else if (Build.VERSION.SDK_INT >= 31) {
            pictureInPictureUiState.isStashed();
        }
        return new PipStateInfo(6);
    }

    public static final void setScrollVelocity(final NestedScrollView nestedScrollView, final float frameContentVelocity) {
        // On runtimes that lack setFrameContentVelocity, the LinkageError is swallowed and the
        // velocity is simply not set.
        try {
            nestedScrollView.setFrameContentVelocity(frameContentVelocity);
        }
        catch (final LinkageError linkageError) {}
    }

    public static final void setStylusHandwritingEnabled(final EditorInfo editorInfo, final boolean stylusHandwritingEnabled) {
        editorInfo.setStylusHandwritingEnabled(stylusHandwritingEnabled);
    }
}
