/*
 * Forwards show and hide events, each with its int argument, to static handlers on the
 * CallbackOwner it keeps a reference to.
 */
package unnamed;

public class CallbackAdapter extends IndexedCallback {
    public final CallbackOwner owner;

    public CallbackAdapter(final CallbackOwner owner) {
        super(8, owner);
        this.owner = owner;
    }

    @Override
    public final void onShown(final int n) {
        CallbackOwner.notifyShown(this.owner, n);
    }

    @Override
    public final void onHidden(final int n) {
        CallbackOwner.notifyHidden(this.owner, n);
    }
}
