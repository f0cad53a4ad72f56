/*
 * Multi-value auto-complete text field that adds background tinting, compound-drawable tinting,
 * and emoji-aware key listening and input connections on top of the platform widget. The
 * constructor reads a drop-down background from the style, then creates three helpers that load
 * their own attributes. Later setters and drawable-state changes forward to those helpers, so the
 * tints are reapplied whenever backgrounds, drawables or view state change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import com.norlalio.alberich.blitz.R;

public final class TintedAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * Attributes read from the style in the constructor; index 0 is the drop-down background.
     */
    public static final int[] TINT_ATTRS;
    public final BackgroundTintHelper mBackgroundTintHelper;
    public final TextViewHelper mDrawableTintHelper;
    public final EmojiTextHelper mAppCompatEmojiTextHelper;

    public TintedAutoCompleteTextView(final Context context, final AttributeSet set) {
        // The autoCompleteTextViewStyle theme attribute is the default style both for the
        // superclass and for the attribute loading of each helper.
        super(context, set, R.attr.autoCompleteTextViewStyle);
        ContextChecks.check(context);
        ThemeChecks.checkTheme(this, this.getContext());
        // Only the drop-down background at index 0 is read, and the typed array is recycled before
        // the helpers read their own attributes.
        final ValueSlots attributes = ValueSlots.obtain(this.getContext(), set, TintedAutoCompleteTextView.TINT_ATTRS, R.attr.autoCompleteTextViewStyle);
        if (((TypedArray)attributes.first).hasValue(0)) {
            this.setDropDownBackgroundDrawable(attributes.getDrawable(0));
        }
        attributes.recycle();
        (this.mBackgroundTintHelper = new BackgroundTintHelper(this)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        (this.mDrawableTintHelper = new TextViewHelper(this)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        // Tints are applied once after loading, so drawables declared in XML are tinted at once.
        this.mDrawableTintHelper.applyCompoundDrawablesTints();
        (this.mAppCompatEmojiTextHelper = new EmojiTextHelper(this, 7)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        final KeyListener keyListener = this.getKeyListener();
        // Numeric key listeners are left unwrapped; for any other listener, the emoji helper may
        // return a wrapper.
        if (!(keyListener instanceof NumberKeyListener)) {
            final boolean focusable = this.isFocusable();
            final boolean clickable = this.isClickable();
            final boolean longClickable = this.isLongClickable();
            // Setting a key listener on a TextView resets its input type and its focus and click
            // flags, so these values are captured first and restored after the swap.
            final int inputType = this.getInputType();
            final KeyListener wrapped = this.mAppCompatEmojiTextHelper.getKeyListener(keyListener);
            // When the helper returns the same listener, nothing is replaced and the captured
            // values go unused.
            if (wrapped != keyListener) {
                super.setKeyListener(wrapped);
                this.setRawInputType(inputType);
                this.setFocusable(focusable);
                this.setClickable(clickable);
                this.setLongClickable(longClickable);
            }
        }
    }

    public final void setEmojiCompatEnabled(final boolean b) {
        this.mAppCompatEmojiTextHelper.setEnabled(b);
    }

    public final void setKeyListener(final KeyListener keyListener) {
        // Every listener set later also passes through the emoji helper, so the wrapping applies
        // after construction too.
        super.setKeyListener(this.mAppCompatEmojiTextHelper.getKeyListener(keyListener));
    }

    public final void setDropDownBackgroundResource(final int n) {
        // Loads the drawable through DrawableLoader for the view's context; the resource id itself
        // is not kept.
        this.setDropDownBackgroundDrawable(DrawableLoader.getDrawable(this.getContext(), n));
    }

    public final void setSupportBackgroundTintList(final ColorStateList list) {
        // The null checks here and in the other overrides matter because the superclass
        // constructor can call overridden methods before the helper fields are assigned.
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setSupportBackgroundTintList(list);
        }
    }

    public final ColorStateList getSupportBackgroundTintList() {
        if (this.mBackgroundTintHelper != null) {
            return this.mBackgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public final void setSupportBackgroundTintMode(final PorterDuff.Mode mode) {
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        if (this.mBackgroundTintHelper != null) {
            return this.mBackgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public final void setSupportCompoundDrawablesTintList(final ColorStateList list) {
        // Setting the tint is followed by applying it, so the current drawables are retinted at
        // once.
        this.mDrawableTintHelper.setCompoundDrawableTintList(list);
        this.mDrawableTintHelper.applyCompoundDrawablesTints();
    }

    public final ColorStateList getSupportCompoundDrawablesTintList() {
        return this.mDrawableTintHelper.getCompoundDrawableTintList();
    }

    public final void setSupportCompoundDrawablesTintMode(final PorterDuff.Mode mode) {
        this.mDrawableTintHelper.setCompoundDrawableTintMode(mode);
        this.mDrawableTintHelper.applyCompoundDrawablesTints();
    }

    public final PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.mDrawableTintHelper.getCompoundDrawableTintMode();
    }

    public final void drawableStateChanged() {
        // Super runs first so the new drawable state is in place before the tints are reapplied.
        super.drawableStateChanged();
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.applySupportBackgroundTint();
        }
        if (this.mDrawableTintHelper != null) {
            this.mDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    public final InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // EditorInfo is filled in for this view before the emoji helper wraps the connection, and
        // the helper's result is what gets returned.
        InputConnectionHelper.attachEditorInfo(editorInfo, onCreateInputConnection, this);
        return this.mAppCompatEmojiTextHelper.onCreateInputConnection(onCreateInputConnection, editorInfo);
    }

    public final void setBackgroundResource(final int n) {
        super.setBackgroundResource(n);
        if (this.mBackgroundTintHelper != null) {
            // Super sets the background first; the helper then receives the resource id.
            this.mBackgroundTintHelper.onSetBackgroundResource(n);
        }
    }

    public final void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        if (this.mDrawableTintHelper != null) {
            this.mDrawableTintHelper.onSetTextAppearance(context, n);
        }
    }

    public final void setCompoundDrawablesRelative(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        if (this.mDrawableTintHelper != null) {
            this.mDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    public final void setCompoundDrawables(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        if (this.mDrawableTintHelper != null) {
            this.mDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    static {
        TINT_ATTRS = new int[] { 16843126 };
    }
}
