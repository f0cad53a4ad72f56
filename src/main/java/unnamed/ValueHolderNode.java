package unnamed;

/* Stores a float and a boolean and copies them into the given TransitionState */
public final class ValueHolderNode extends AbstractNode implements StateNode {
    public float value;
    public boolean flag;

    @Override
    public final Object updateState(Density density, Object currentState) {
        // A TransitionState passed in is changed in place and returned. Null or any other type is
        // replaced by a new TransitionState.
        TransitionState transitionState = currentState instanceof TransitionState ? (TransitionState) currentState : null;
        if (transitionState == null) {
            transitionState = new TransitionState();
        }

        transitionState.value = this.value;
        transitionState.flag = this.flag;

        return transitionState;
    }
}
