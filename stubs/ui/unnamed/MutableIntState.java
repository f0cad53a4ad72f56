// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime MutableIntState (mutableIntStateOf): a MutableState holding an Int.
package unnamed;

public final class MutableIntState extends MutableState {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
