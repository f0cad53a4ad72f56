/*
 * Resolves the back-press dispatcher owner for the current composition, trying three sources in
 * order. First it takes a value provided through dispatcherOwnerLocal. Next it climbs from the
 * composition's view through its parents to the nearest view tagged with an owner. Last it takes
 * the first owner in the composition context's wrapper chain. Each branch opens its own composer
 * group and closes it before the next step, so the groups stay balanced whichever source answers.
 * The result is null when no source has an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.norlalio.alberich.blitz.R;

public abstract class LocalBackPressedOwner {
    public static final ProvidableLocal dispatcherOwnerLocal;

    static {
        LocalFactory factory = new LocalFactory(12);

        // The single shared local that currentDispatcherOwner reads first to find a provided
        // owner.
        dispatcherOwnerLocal = new ProvidableLocal(factory);
    }

    public static BackDispatcherOwner currentDispatcherOwner(UiComposer composer) {
        BackDispatcherOwner owner =
                (BackDispatcherOwner)
                        ((UiComposerImpl) composer).current(dispatcherOwnerLocal);

        if (owner == null) {
            ((UiComposerImpl) composer).startGroup(1208426157);

            // The composition's view must be present, and a null view throws NullPointerException
            // here.
            View value = (View) ((UiComposerImpl) composer).current(CompositionLocals.localView);
            value.getClass();
            View view = value;
            BackDispatcherOwner found = null;
            while (true) {
                if (view == null) {
                    break;
                }
                // A view's tag under this id is used only when it is an owner; any other tag value
                // is ignored and the search moves on to the parent.
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                BackDispatcherOwner tagged;
                if (tag instanceof BackDispatcherOwner) {
                    tagged = (BackDispatcherOwner) tag;
                } else {
                    tagged = null;
                }
                if (tagged != null) {
                    found = tagged;
                    break;
                }
                ViewParent parent = ViewUtils.parentOf(view);
                View parentView = parent instanceof View ? (View) parent : null;
                // The climb stops at the first parent that is not a View, such as the root of the
                // hierarchy.
                if (parentView == null) {
                    break;
                }
                view = parentView;
            }
            owner = found;
        } else {
            ((UiComposerImpl) composer).startGroup(1208423708);
        }
        ((UiComposerImpl) composer).endGroup(false);
        if (owner == null) {
            ((UiComposerImpl) composer).startGroup(1208428160);
            Context context = ((Context) ((UiComposerImpl) composer).current(CompositionLocals.localContext));
            Context ownerContext = null;
            // Only ContextWrapper instances are inspected and unwrapped through getBaseContext.
            // The loop ends at the first context that is not a wrapper, and that context itself is
            // not checked.
            while (context instanceof ContextWrapper) {
                if (context instanceof BackDispatcherOwner) {
                    ownerContext = context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Null when the chain held no owner.
            BackDispatcherOwner result = (BackDispatcherOwner) ownerContext;
            ((UiComposerImpl) composer).endGroup(false);
            return result;
        }
        ((UiComposerImpl) composer).startGroup(1208423789);
        ((UiComposerImpl) composer).endGroup(false);
        return owner;
    }
}
