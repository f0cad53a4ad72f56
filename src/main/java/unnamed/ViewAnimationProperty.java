/*
 * Float property over a View, selected by propertyId: 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation,
 * 4 rotationX, and any other id rotationY. get reads that one View property and set writes it.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationProperty extends FloatValueProperty {
    public final int propertyId;

    public ViewAnimationProperty(final int propertyId) {
        super();
        this.propertyId = propertyId;
    }

    @Override
    public final float get(final Object o) {
        // Any id outside 0 to 4, including a negative one, falls through to rotationY in both get
        // and set, so the two switches must keep the same mapping.
        switch (this.propertyId) {
            case 0: {
                return ((View)o).getAlpha();
            }
            case 1: {
                return ((View)o).getScaleX();
            }
            case 2: {
                return ((View)o).getScaleY();
            }
            case 3: {
                return ((View)o).getRotation();
            }
            case 4: {
                return ((View)o).getRotationX();
            }
            default: {
                return ((View)o).getRotationY();
            }
        }
    }

    @Override
    public final void set(final ComposeContext composeContext, final float n) {
        // The target arrives typed as ComposeContext and is cast through Object to View, so it
        // must be a View at runtime or the cast throws ClassCastException.
        switch (this.propertyId) {
            case 0: {
                ((View)(Object)composeContext).setAlpha(n);
                return;
            }
            case 1: {
                ((View)(Object)composeContext).setScaleX(n);
                return;
            }
            case 2: {
                ((View)(Object)composeContext).setScaleY(n);
                return;
            }
            case 3: {
                ((View)(Object)composeContext).setRotation(n);
                return;
            }
            case 4: {
                ((View)(Object)composeContext).setRotationX(n);
                return;
            }
            default: {
                ((View)(Object)composeContext).setRotationY(n);
                return;
            }
        }
    }
}
