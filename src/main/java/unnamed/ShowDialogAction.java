/*
 * Wraps a ManagedDialog in a one-argument action whose kind picks the behaviour. Kind 0 shows the
 * dialog and returns a DisposeHandle of mode 2 for it. Any other kind calls onClose only when
 * settings.closeOnBack is set, and returns UnitResult.
 */
package unnamed;

public final class ShowDialogAction extends FunctionBase implements Action {
    public final int kind;
    public final ManagedDialog owner;

    public ShowDialogAction(ManagedDialog dialog, int i) {
        super(1);
        this.kind = i;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ManagedDialog dialog = this.owner;
        switch (i) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                dialog.show();
                return new DisposeHandle(2, dialog);
            default:
                BackPressScope backScope = (BackPressScope) obj;
                if (dialog.settings.closeOnBack) {
                    dialog.onClose.invoke();
                }
                return UnitResult.INSTANCE;
        }
    }
}
