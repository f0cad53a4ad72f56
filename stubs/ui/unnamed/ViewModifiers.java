// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI modifier nodes' effect: applies a modifier chain to an emitted view
// (padding, background (colour or gradient) and border drawable, click listener (the widget's own click, set
// before, stays: it is the innermost), focus listener (on the text field inside), translation,
// minimum size, scroll container) and
// gives the layout params its parent needs (fill, fixed size, weight, margins).
// Padding written before the first background / border / click element acts as a margin.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

final class ViewModifiers {
    private ViewModifiers() {
    }

    static int px(Context context, float dp) {
        if (Float.isNaN(dp) || dp == 0f) {
            return 0;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static int firstDecoration(ArrayList<ModifierElement> elements) {
        for (int i = 0; i < elements.size(); i++) {
            ModifierElement.Kind kind = elements.get(i).kind;
            if (kind == ModifierElement.Kind.BACKGROUND || kind == ModifierElement.Kind.GRADIENT || kind == ModifierElement.Kind.BORDER
                    || kind == ModifierElement.Kind.CLICK) {
                return i;
            }
        }
        return elements.size();
    }

    /** Applies the chain to view; returns the view to add to the parent (a scroll container when asked). */
    static View decorate(View view, Modifier modifier) {
        ArrayList<ModifierElement> elements = ModifierElement.elements(modifier);
        if (elements.isEmpty()) {
            return view;
        }
        Context context = view.getContext();
        int marginEnd = firstDecoration(elements);
        boolean hasDecoration = marginEnd < elements.size();
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;
        Long background = null;
        Brush gradient = null;
        Shape shape = null;
        float borderWidth = 0;
        long borderColor = 0;
        Function0 onClick = null;
        int scroll = 0;
        for (int i = 0; i < elements.size(); i++) {
            ModifierElement e = elements.get(i);
            switch (e.kind) {
                case PADDING:
                    if (!hasDecoration || i > marginEnd) {
                        left += e.a;
                        top += e.b;
                        right += e.c;
                        bottom += e.d;
                    }
                    break;
                case BACKGROUND:
                    background = e.color;
                    if (e.ref != null) {
                        shape = (Shape) e.ref;
                    }
                    break;
                case GRADIENT:
                    gradient = (Brush) ((Object[]) e.ref)[0];
                    if (((Object[]) e.ref)[1] != null) {
                        shape = (Shape) ((Object[]) e.ref)[1];
                    }
                    break;
                case OFFSET:
                    if (e.ref instanceof kotlin.jvm.functions.Function1) {
                        Object offset = ((kotlin.jvm.functions.Function1) e.ref).invoke(UiLocals.densityOf(context));
                        if (offset instanceof Long) {
                            view.setTranslationX((int) ((Long) offset >> 32));
                            view.setTranslationY((int) (long) (Long) offset);
                        }
                    } else {
                        view.setTranslationX(px(context, e.a));
                        view.setTranslationY(px(context, e.b));
                    }
                    break;
                case FOCUS:
                    kotlin.jvm.functions.Function1 onFocus = (kotlin.jvm.functions.Function1) e.ref;
                    View focusable = view instanceof ViewGroup ? firstField((ViewGroup) view) : view;
                    focusable.setOnFocusChangeListener((v, hasFocus) -> {
                        if (!ComposeHost.swapping) {
                            onFocus.invoke(new FocusState(hasFocus));
                        }
                    });
                    break;
                case BORDER:
                    borderWidth = e.a;
                    borderColor = e.color;
                    if (e.ref != null) {
                        shape = (Shape) e.ref;
                    }
                    break;
                // In this stub a clip only rounds the corners of the background or border drawable
                // built below and does not clip the view's children, unlike Compose's
                // Modifier.clip, which clips all content drawn inside the shape.
                case CLIP:
                    shape = (Shape) e.ref;
                    break;
                case CLICK:
                    if (e.a != 0f) {
                        onClick = (Function0) e.ref;
                    }
                    break;
                case MIN_SIZE:
                    if (!Float.isNaN(e.a)) {
                        view.setMinimumWidth(px(context, e.a));
                    }
                    if (!Float.isNaN(e.b)) {
                        view.setMinimumHeight(px(context, e.b));
                    }
                    break;
                case SCROLL:
                    scroll = (int) e.a;
                    break;
                default:
                    break;
            }
        }
        view.setPadding(view.getPaddingLeft() + px(context, left), view.getPaddingTop() + px(context, top),
                view.getPaddingRight() + px(context, right), view.getPaddingBottom() + px(context, bottom));
        if (background != null || gradient != null || borderWidth > 0) {
            GradientDrawable drawable = gradient != null ? gradient.drawable() : new GradientDrawable();
            if (gradient == null) {
                drawable.setColor(background == null ? 0 : Colors.toArgb(background, 0));
            }
            if (shape != null) {
                drawable.setCornerRadius(px(context, shape.cornerRadius));
            }
            if (borderWidth > 0) {
                drawable.setStroke(Math.max(1, px(context, borderWidth)), Colors.toArgb(borderColor, 0xFF000000));
            }
            view.setBackground(drawable);
        }
        if (onClick != null && !view.hasOnClickListeners()) {
            Function0 click = onClick;
            view.setClickable(true);
            view.setOnClickListener(v -> click.invoke());
        }
        // Each call wraps the view in a new ScrollView, so no scroll position carries over from
        // one decoration to the next, unlike verticalScroll and horizontalScroll in Compose, whose
        // ScrollState keeps the position across recompositions.
        if (scroll == 1) {
            ScrollView container = new ScrollView(context);
            container.setFillViewport(true);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return container;
        }
        if (scroll == 2) {
            HorizontalScrollView container = new HorizontalScrollView(context);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return container;
        }
        return view;
    }

    /** The first text field inside group (depth first), else group itself. */
    private static View firstField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View field = child instanceof android.widget.EditText ? child : child instanceof ViewGroup ? firstField((ViewGroup) child) : null;
            if (field instanceof android.widget.EditText) {
                return field;
            }
        }
        return group;
    }

    /** Layout params for a child with this modifier inside a node with the given policy. */
    static ViewGroup.LayoutParams layoutParams(MeasurePolicy parent, Modifier modifier, Context context) {
        ArrayList<ModifierElement> elements = ModifierElement.elements(modifier);
        int marginEnd = firstDecoration(elements);
        boolean hasDecoration = marginEnd < elements.size();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;
        for (int i = 0; i < elements.size(); i++) {
            ModifierElement e = elements.get(i);
            switch (e.kind) {
                case FILL:
                    if (e.a > 0) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (e.b > 0) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
                case SIZE:
                    if (!Float.isNaN(e.a)) {
                        width = px(context, e.a);
                    }
                    if (!Float.isNaN(e.b)) {
                        height = px(context, e.b);
                    }
                    break;
                case WEIGHT:
                    weight = e.a;
                    break;
                case PADDING:
                    if (hasDecoration && i < marginEnd) {
                        left += e.a;
                        top += e.b;
                        right += e.c;
                        bottom += e.d;
                    }
                    break;
                default:
                    break;
            }
        }
        ViewGroup.MarginLayoutParams params;
        if (parent.kind == MeasurePolicy.BOX_KIND) {
            params = new FrameLayout.LayoutParams(width, height, parent.alignment.gravity);
        } else if (weight > 0) {
            boolean row = parent.kind == MeasurePolicy.ROW_KIND;
            params = new LinearLayout.LayoutParams(row ? 0 : width, row ? height : 0, weight);
        } else {
            params = new LinearLayout.LayoutParams(width, height);
        }
        params.setMargins(px(context, left), px(context, top), px(context, right), px(context, bottom));
        return params;
    }
}
