/*
 * State whose reset puts its owner into the idle state, and whose start sets the shared flag to
 * true before installing a new active state on the owner.
 */
package unnamed;

public final class PlaybackState extends BaseState {

    public final MutableFlag flag;

    public final StateHolder2 owner;

    public PlaybackState(MutableFlag flag, StateHolder2 owner) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void reset() {
        owner.state = IdleState.INSTANCE;
    }

    @Override
    public final void start() {
        flag.setValue(Boolean.TRUE);
        ActiveState active = new ActiveState(true);
        owner.state = active;
    }
}
