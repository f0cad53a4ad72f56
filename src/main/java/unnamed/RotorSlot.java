package unnamed;

/** The position of a main rotor in the machine, for the rotor pickers. */
public enum RotorSlot {
    LEFT,
    MIDDLE,
    RIGHT
}
