package unnamed;

import java.util.Set;

/**
 * The machine part of the settings as stored: reflector, the four rotors, key (pos) and ring letters, ring code,
 * plugboard and the reflector D (UKW-D) wiring.
 */
public final class MachineConfig {
    /** The reflector ids the machine accepts. */
    public static final Set REFLECTORS = Set.of("B", "C", "D");

    public final String reflector;
    public final String rotorLeft;
    public final String rotorMiddle;
    public final String rotorRight;
    public final String rotorThin;
    public final char posLeft;
    public final char posMiddle;
    public final char posRight;
    public final char posThin;
    public final char ringLeft;
    public final char ringMiddle;
    public final char ringRight;
    public final String ringCode;
    public final String plugboard;
    public final String reflectorD;

    public MachineConfig(String reflector, String rotorLeft, String rotorMiddle, String rotorRight, String rotorThin,
            char posLeft, char posMiddle, char posRight, char posThin, char ringLeft, char ringMiddle, char ringRight,
            String ringCode, String plugboard, String reflectorD) {
        this.reflector = reflector;
        this.rotorLeft = rotorLeft;
        this.rotorMiddle = rotorMiddle;
        this.rotorRight = rotorRight;
        this.rotorThin = rotorThin;
        this.posLeft = posLeft;
        this.posMiddle = posMiddle;
        this.posRight = posRight;
        this.posThin = posThin;
        this.ringLeft = ringLeft;
        this.ringMiddle = ringMiddle;
        this.ringRight = ringRight;
        this.ringCode = ringCode;
        this.plugboard = plugboard;
        this.reflectorD = reflectorD;
    }
}
