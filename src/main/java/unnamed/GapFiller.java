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
}
