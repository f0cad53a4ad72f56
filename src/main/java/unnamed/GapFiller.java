package unnamed;

import java.util.Objects;

/**
 * The "Lückenfüller" notches of the left, middle and right rotor, each a run of letters such as
 * "ADGKNQU" (5, 7 or 9 letters in a key).
 */
public final class GapFiller {
    public final String left;
    public final String middle;
    public final String right;

    public GapFiller(String left, String middle, String right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GapFiller)) {
            return false;
        }
        GapFiller other = (GapFiller) obj;
        return Objects.equals(left, other.left) && Objects.equals(middle, other.middle) && Objects.equals(right, other.right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, middle, right);
    }

    @Override
    public String toString() {
        return "GapFiller(left=" + left + ", middle=" + middle + ", right=" + right + ")";
    }

    /** The notch counts a rotor can get from the plugboard (5, 7 or 9). */
    public static final java.util.List notchCounts = java.util.List.of(5, 7, 9);

    /** count notch letters spread evenly over the alphabet from A, e.g. 5 gives "AFKPU". */
    public static String notchPattern(int count) {
        StringBuilder letters = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            letters.append((char) ('A' + i * 26 / count));
        }
        return letters.toString();
    }

    /** Each letter of pattern moved offset places on (Z wraps to A), the order kept. */
    public static String rotatePattern(int offset, String pattern) {
        StringBuilder letters = new StringBuilder(pattern.length());
        for (int i = 0; i < pattern.length(); i++) {
            letters.append((char) ('A' + Math.floorMod(pattern.charAt(i) - 'A' + offset, 26)));
        }
        return letters.toString();
    }
}
