/*
 * Adapts one of two composable calls to a two-argument invoker. The constructor used fixes mode
 * and fills owner, source, config, delay and flags, and invoke later casts those fields back to
 * the types that constructor took. Mode 0 renders a label and mode 1 an action button, and both
 * take the first invoke argument as the composition.
 */
package unnamed;

public final class ComposeWrapper implements BinaryInvoker {
    public final byte mode;
    public final int flags;
    public final long delay;
    public final Object owner;
    public final Object source;
    public final Object config;

    public ComposeWrapper(LayoutScope layoutScope, String s, Decoration decoration, long v, int v1) {
        this.mode = 0;
        this.owner = layoutScope;
        this.source = s;
        this.config = decoration;
        this.delay = v;
        this.flags = v1;
    }

    public ComposeWrapper(Invoker invoker, long v, Styling styling, ContentSlot content, int v1) {
        this.mode = 1;
        this.owner = invoker;
        this.delay = v;
        this.source = styling;
        this.config = content;
        this.flags = v1;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        byte b = this.mode;
        UnitValue unit0 = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                // The lowest bit is forced on before the flags go through ChangeFlags.update, so
                // stored flags 6 become 7; both branches ignore the second invoke argument.
                int changed = ChangeFlags.update(this.flags | 1);
                TextComposables.label((LayoutScope) this.owner, (String) this.source, (Decoration) this.config, this.delay, (Composition) object0, changed);
                return unit0;
            }
            default: {
                int changed = ChangeFlags.update(this.flags | 1);
                ActionComposables.actionButton((Invoker) this.owner, this.delay, (Styling) this.source, (ContentSlot) this.config, (Composition) object0, changed);
                return unit0;
            }
        }
    }
}
