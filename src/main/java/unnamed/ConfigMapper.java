package unnamed;

import com.norlalio.alberich.viewmodel.AlberichUiState;

/** Moves the machine settings between the screen state and the stored MachineConfig. */
public final class ConfigMapper {
    private ConfigMapper() {
    }

    /** The machine part of the state. */
    public static MachineConfig configOf(AlberichUiState s) {
        return new MachineConfig(s.reflector, s.rotorLeft, s.rotorMiddle, s.rotorRight, s.rotorThin,
                s.positionLeft, s.positionMiddle, s.positionRight, s.positionThin, s.ringLeft, s.ringMiddle, s.ringRight,
                s.ringCode, s.plugboard, s.reflectorDWiring);
    }

    /** The stored letter: one character A to Z, else null (also for null). */
    public static Character letterOf(String stored) {
        if (stored == null || stored.length() != 1) {
            return null;
        }
        char c = stored.charAt(0);
        return c >= 'A' && c <= 'Z' ? c : null;
    }

    /**
     * The thin rotor's ring letter. The ring code is written thin, left, middle, right; when its last three letters are
     * the left, middle and right rings, its first letter is the thin ring, otherwise the stored thin ring stands.
     */
    public static char thinRing(String ringCode, char storedThin, char ringLeft, char ringMiddle, char ringRight) {
        if (ringCode.length() == 4 && ringCode.charAt(1) == ringLeft && ringCode.charAt(2) == ringMiddle
                && ringCode.charAt(3) == ringRight && ringCode.charAt(0) >= 'A' && ringCode.charAt(0) <= 'Z') {
            return ringCode.charAt(0);
        }
        return storedThin;
    }
}
