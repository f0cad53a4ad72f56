package unnamed;

import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;

/**
 * The cipher machine a screen state describes. With reflector B or C it is an Enigma M4: a thin rotor (Beta or
 * Gamma) next to the thin reflector; with reflector D it is a three-rotor machine with the rewirable UKW-D (twelve
 * pairs plus the fixed pair of the two letters left over, or thirteen pairs). Rotors I to VIII have their historical
 * wirings and turnover notches, ring settings shift the wiring against the letter ring, the middle rotor double
 * steps, and the plugboard swaps letter pairs. The modern machine adds the Endwalze (entry wheel) permutation, where
 * the letter at index i of the wiring enters the rotors at contact i, and the gap-filler notch letters, which replace
 * the notches of the left, middle and right rotor. Letters, positions and rings of four are given thin, left, middle,
 * right, as the key and ring codes are typed.
 */
public final class EnigmaMachine {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final List ROTORS = List.of("I", "II", "III", "IV", "V", "VI", "VII", "VIII", "Beta", "Gamma");
    private static final String[] WIRINGS = {
            "EKMFLGDQVZNTOWYHXUSPAIBRCJ", "AJDKSIRUXBLHWTMCQGZNPYFVOE", "BDFHJLCPRTXVZNYEIWGAKMUSQO",
            "ESOVPZJAYQUIRHXLNFTGKDCMWB", "VZBRGITYUPSDNHLXAWMJQOFECK", "JPGVOUMFYQBENHZRDKASXLICTW",
            "NZJHGRCXMYSWBOUFAIVLPEKQDT", "FKQHTLXOCBJSPDZRAMEWNIUYGV",
            "LEYJVCNIXWPBQMDRTAKZGFUHOS", "FSOKANUERHMBTIYCWLQPZXVGJD"};
    private static final String[] NOTCHES = {"Q", "E", "V", "J", "Z", "ZM", "ZM", "ZM"};
    private static final String REFLECTOR_B_THIN = "ENKQAUYWJICOPBLMDXZVFTHRGS";
    private static final String REFLECTOR_C_THIN = "RDOBJNTKVEHMLFCWZAXGYIPSUQ";

    /** Index 0 is the thin rotor, then left, middle, right. */
    private final int[][] forward = new int[4][];
    private final int[][] backward = new int[4][];
    private final boolean[][] notch = new boolean[4][];
    private final int[] ring = new int[4];
    private final int[] position = new int[4];
    private final boolean hasThin;
    private final int[] reflector;
    private final int[] plugboard;
    private final int[] entry;
    private final int[] entryInverse;

    /**
     * Throws IllegalArgumentException naming the part that is not valid: "reflector", "rotor", "ring",
     * "plugboard", "reflectorD", "endwalze" or "notches". A null Endwalze wiring or gap filler means the historical
     * entry wheel (A to Z in order) or the rotors' own notches.
     */
    public EnigmaMachine(String reflectorName, String rotorThin, String rotorLeft, String rotorMiddle, String rotorRight,
            String rings, String plugPairs, String reflectorD, String endwalzeWiring, GapFiller gapFiller) {
        hasThin = !"D".equals(reflectorName);
        if (reflectorName.equals("B") || reflectorName.equals("C")) {
            reflector = permutation(reflectorName.equals("B") ? REFLECTOR_B_THIN : REFLECTOR_C_THIN);
        } else if (!hasThin) {
            reflector = pairing(reflectorD, true, "reflectorD");
        } else {
            throw new IllegalArgumentException("reflector");
        }
        String[] names = {rotorThin, rotorLeft, rotorMiddle, rotorRight};
        for (int slot = 0; slot < 4; slot++) {
            int index = ROTORS.indexOf(names[slot]);
            if (slot == 0 ? hasThin && index < 8 : index < 0 || index >= 8) {
                throw new IllegalArgumentException("rotor");
            }
            forward[slot] = permutation(WIRINGS[Math.max(index, 0)]);
            backward[slot] = inverse(forward[slot]);
            notch[slot] = letterSet(index >= 0 && index < 8 ? NOTCHES[index] : "");
        }
        if (rotorLeft.equals(rotorMiddle) || rotorLeft.equals(rotorRight) || rotorMiddle.equals(rotorRight)) {
            throw new IllegalArgumentException("rotor");
        }
        if (!isLetters(rings, 4)) {
            throw new IllegalArgumentException("ring");
        }
        for (int slot = 0; slot < 4; slot++) {
            ring[slot] = rings.charAt(slot) - 'A';
        }
        plugboard = pairing(plugPairs, false, "plugboard");
        if (endwalzeWiring == null) {
            entry = permutation(ALPHABET);
        } else if (CodebookUtils.isEndwalzeWiring(endwalzeWiring)) {
            entry = inverse(permutation(endwalzeWiring));
        } else {
            throw new IllegalArgumentException("endwalze");
        }
        entryInverse = inverse(entry);
        if (gapFiller != null) {
            if (!CodebookUtils.isGapFiller(gapFiller)) {
                throw new IllegalArgumentException("notches");
            }
            notch[1] = letterSet(gapFiller.left);
            notch[2] = letterSet(gapFiller.middle);
            notch[3] = letterSet(gapFiller.right);
        }
    }

    /** The machine of the state: the modern mode adds its Endwalze wiring and gap filler. */
    public static EnigmaMachine forState(AlberichUiState state) {
        boolean modern = state.mainMode == MainMode.Modern;
        return new EnigmaMachine(state.reflector, state.rotorThin, state.rotorLeft, state.rotorMiddle, state.rotorRight,
                "" + state.ringThin + state.ringLeft + state.ringMiddle + state.ringRight, state.plugboard,
                state.reflectorDWiring, modern ? state.endwalzeWiring : null, modern ? state.notches : null);
    }

    /** Sets the rotors to four letters (thin, left, middle, right); the thin letter is kept but unused with UKW-D. */
    public EnigmaMachine setPositions(String letters) {
        if (!isLetters(letters, 4)) {
            throw new IllegalArgumentException("position");
        }
        for (int slot = 0; slot < 4; slot++) {
            position[slot] = letters.charAt(slot) - 'A';
        }
        return this;
    }

    /** The letters in the rotor windows, thin, left, middle, right. */
    public String positions() {
        StringBuilder letters = new StringBuilder(4);
        for (int slot = 0; slot < 4; slot++) {
            letters.append((char) ('A' + position[slot]));
        }
        return letters.toString();
    }

    /** Types the letters A to Z of the text one by one; each key press steps the rotors before the letter passes. */
    public String type(String letters) {
        StringBuilder out = new StringBuilder(letters.length());
        for (int i = 0; i < letters.length(); i++) {
            out.append(press(letters.charAt(i)));
        }
        return out.toString();
    }

    private char press(char letter) {
        // Double stepping: a middle rotor at its notch steps itself and the left rotor; a right rotor at its notch
        // steps the middle rotor; the right rotor always steps. The thin rotor never moves.
        if (notch[2][position[2]]) {
            position[1] = (position[1] + 1) % 26;
            position[2] = (position[2] + 1) % 26;
        } else if (notch[3][position[3]]) {
            position[2] = (position[2] + 1) % 26;
        }
        position[3] = (position[3] + 1) % 26;
        int c = entry[plugboard[letter - 'A']];
        for (int slot = 3; slot >= (hasThin ? 0 : 1); slot--) {
            c = through(forward[slot], slot, c);
        }
        c = reflector[c];
        for (int slot = hasThin ? 0 : 1; slot <= 3; slot++) {
            c = through(backward[slot], slot, c);
        }
        return (char) ('A' + plugboard[entryInverse[c]]);
    }

    private int through(int[] wiring, int slot, int contact) {
        int shift = position[slot] - ring[slot];
        return Math.floorMod(wiring[Math.floorMod(contact + shift, 26)] - shift, 26);
    }

    /** Swaps of letter pairs: a plugboard, or a UKW-D whose two letters left over (of twelve pairs) pair up too. */
    private static int[] pairing(String text, boolean reflectorD, String part) {
        String pairsText = text == null ? "" : text;
        List pairs = PlugboardUtils.parsePairs(pairsText);
        if (pairs == null || PlugboardUtils.validPairs(pairsText).size() != pairs.size() || reflectorD && PlugboardUtils.isInvalid(pairsText)) {
            throw new IllegalArgumentException(part);
        }
        int[] map = permutation(ALPHABET);
        for (Object item : pairs) {
            String pair = (String) item;
            map[pair.charAt(0) - 'A'] = pair.charAt(1) - 'A';
            map[pair.charAt(1) - 'A'] = pair.charAt(0) - 'A';
        }
        if (reflectorD && pairs.size() == 12) {
            int first = -1;
            for (int i = 0; i < 26; i++) {
                if (map[i] == i && first < 0) {
                    first = i;
                } else if (map[i] == i) {
                    map[first] = i;
                    map[i] = first;
                }
            }
        }
        return map;
    }

    private static int[] permutation(String wiring) {
        int[] map = new int[26];
        for (int i = 0; i < 26; i++) {
            map[i] = wiring.charAt(i) - 'A';
        }
        return map;
    }

    private static int[] inverse(int[] map) {
        int[] inverse = new int[26];
        for (int i = 0; i < 26; i++) {
            inverse[map[i]] = i;
        }
        return inverse;
    }

    private static boolean[] letterSet(String letters) {
        boolean[] set = new boolean[26];
        for (int i = 0; i < letters.length(); i++) {
            set[letters.charAt(i) - 'A'] = true;
        }
        return set;
    }

    private static boolean isLetters(String text, int length) {
        return text != null && text.length() == length && text.chars().allMatch(c -> c >= 'A' && c <= 'Z');
    }
}
