/*
 * Zero-argument action bound to a ComposeView, whose kind selects one of six operations on that
 * holder or its content view. The operations remeasure the layout node, start observing updates,
 * save the view hierarchy state, release, reset, or update. Each operation except the state save
 * returns UnitResult.INSTANCE, and the save returns the filled SparseArray.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewBlockAction extends LambdaBase implements ContentSlot {

    public final int kind;
    public final ComposeView holder;

    public ViewBlockAction(ComposeView holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ComposeView holder = this.holder;
                    // Kind 0 asks the holder's layout node to measure again.
                    holder.getLayoutNode().remeasure();
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ComposeView holder2 = this.holder;

                    // Observation starts only when updates are enabled, the holder is attached,
                    // and the content view's parent is the holder itself; otherwise nothing is
                    // observed.
                    if (holder2.updateEnabled) {
                        if (holder2.isAttachedToWindow()) {
                            if (holder2.getView().getParent() == holder2) {
                                SnapshotOwner snapshotOwner = ViewStates.ownerOf(holder2);
                                Transaction onCommit = Transaction.onCommit;
                                ContentSlot content = holder2.getUpdate();
                                // The holder's update content is observed on its snapshot owner's
                                // observer under the onCommit transaction.
                                snapshotOwner.observer.observe(holder2, onCommit, content);
                            }
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                // Kind 2 collects the content view's saved state into a new SparseArray and
                // returns that array instead of UnitResult.
                SparseArray<Parcelable> sparseArray2 = new SparseArray<>();
                holder.contentView.saveHierarchyState(sparseArray2);
                return sparseArray2;
            case 3:
                View view2 = holder.contentView;
                // Kind 3 runs the release block on the content view before telling ComposeView
                // that the holder was released.
                holder.getReleaseBlock().invoke(view2);
                ComposeView.onReleased(holder);
                return UnitResult.INSTANCE;
            case 4:
                View view3 = holder.contentView;
                // Kind 4 runs the reset block on the content view.
                holder.getResetBlock().invoke(view3);
                return UnitResult.INSTANCE;
            default:
                // Any kind not matched above, including negative ones, runs the update block on
                // the content view.
                View view = holder.contentView;
                holder.getUpdateBlock().invoke(view);
                return UnitResult.INSTANCE;
        }
    }
}
