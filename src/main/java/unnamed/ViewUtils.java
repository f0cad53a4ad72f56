/*
 * Small helpers for a composer and for Android views. They read the composer's key hash, find a
 * view's parent with a tag fallback, and remember a child context across recompositions.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.norlalio.alberich.blitz.R;

public abstract class ViewUtils {

    public static final long getKeyHash(ComposeHost host) {
        return ((ComposeHostImpl) host).keyHash;
    }

    public static final ViewParent getParentOrDisjointParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        } else {
            // When the view has no real parent, the parent stored under the disjoint-parent tag is
            // used. A missing tag, or one that is not a view parent, yields null.
            Object tagParent = view.getTag(R.id.view_tree_disjoint_parent);
            if (tagParent instanceof ViewParent) {
                return (ViewParent) tagParent;
            } else {
                return null;
            }
        }
    }

    /**
     * Opens a replaceable group and reads the next slot. Only when that slot holds no remembered
     * holder does it create a child context and store it. The context is built from the composer's
     * key hash, info flag, source markers and observer holder. Later calls reuse the stored
     * context. Either way, the current locals are written into the context before the group
     * closes, so it always carries the locals of this call site.
     */
    public static final ChildContext rememberChildContext(ComposeHost host) {
        ComposeHostImpl impl = (ComposeHostImpl) host;
        impl.startGroup(206, GroupKeys.REPLACE);
        if (impl.inserting) {
            WriterChecks.verify(impl.writer);
        }
        Object consumedObj = impl.nextSlot();
        RememberedHolder holder = consumedObj instanceof RememberedHolder ? (RememberedHolder) consumedObj : null;
        if (holder == null) {
            RememberedEntry entry = new RememberedEntry(new ContextHolder(new ChildContext(impl, impl.keyHash, impl.collectingInfo, impl.sourceMarkers, impl.composition.observerHolder)), -1);
            impl.updateSlot(entry);
            holder = entry;
        }
        Remembered remembered = holder.wrapped;
        remembered.getClass();
        ChildContext context = ((ContextHolder) remembered).context;
        LocalsMap locals = impl.currentLocals();
        context.localsState.setValue(locals);
        impl.end(false);
        return context;
    }
}
