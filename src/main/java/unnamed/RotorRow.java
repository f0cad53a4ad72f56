package unnamed;

/**
 * One day of a key sheet as a text row: day, reflector (useAltRing when the day has none), rotor order, ring
 * code, ground setting (key code), date, plugboard; label is the day's UKW-D wiring or empty; rotorIndex is the
 * day, to find the day again.
 */
public final class RotorRow {
    public final String rotorName;
    public final String ringAlt;
    public final boolean useAltRing;
    public final String ringValue;
    public final String positionA;
    public final String positionB;
    public final String positionC;
    public final String suffix;
    public final String label;
    public final int rotorIndex;

    public RotorRow(String rotorName, String ringAlt, boolean useAltRing, String ringValue, String positionA,
                    String positionB, String positionC, String suffix, String label, int rotorIndex) {
        this.rotorName = rotorName;
        this.ringAlt = ringAlt;
        this.useAltRing = useAltRing;
        this.ringValue = ringValue;
        this.positionA = positionA;
        this.positionB = positionB;
        this.positionC = positionC;
        this.suffix = suffix;
        this.label = label;
        this.rotorIndex = rotorIndex;
    }
}
