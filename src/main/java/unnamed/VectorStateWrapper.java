/*
 * Wraps another Drawable.ConstantState and forwards its theme and configuration queries. Each
 * newDrawable variant asks the wrapped state for a drawable and places it, cast to VectorDrawable,
 * inside a new VectorDrawableState.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorStateWrapper extends Drawable.ConstantState {

    public final Drawable.ConstantState wrapped;

    public VectorStateWrapper(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        // Both queries pass straight through, so the wrapper reports exactly what the wrapped
        // state does.
        return this.wrapped.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        VectorDrawableHolder drawable = new VectorDrawableState();
        // Throws ClassCastException if the wrapped state produces anything other than a
        // VectorDrawable; the same holds for the other two variants.
        drawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable();
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableHolder drawable = new VectorDrawableState();
        // Resources are passed through unchanged to the wrapped state.
        drawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources);
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableHolder drawable = new VectorDrawableState();
        // Both the resources and the theme reach the wrapped state unchanged, so themed attributes
        // resolve there.
        drawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return drawable;
    }
}
