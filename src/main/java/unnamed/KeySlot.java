/*
 * A value type for one slot's key, compared by its index, fingerprint and key together.
 */
package unnamed;

import java.util.Objects;

/** The key of one time slot of a timebook day; fullKeyFingerprint identifies the full key. */
public final class KeySlot {
    public final int slotIndex;
    public final String fullKeyFingerprint;
    public final PublicKeyData key;

    public KeySlot(int slotIndex, String fullKeyFingerprint, PublicKeyData key) {
        this.slotIndex = slotIndex;
        this.fullKeyFingerprint = fullKeyFingerprint;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        // An object of any other class, or null, is never equal.
        if (!(obj instanceof KeySlot)) {
            return false;
        }
        KeySlot other = (KeySlot) obj;
        // Equal only when all three fields match. Objects.equals lets two null fingerprints or two
        // null keys count as equal, and the key comparison relies on PublicKeyData.equals.
        return slotIndex == other.slotIndex && Objects.equals(fullKeyFingerprint, other.fullKeyFingerprint) && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal slots land in the same
        // bucket of a set or map.
        return Objects.hash(slotIndex, fullKeyFingerprint, key);
    }

    @Override
    public String toString() {
        return "KeySlot(slotIndex=" + slotIndex + ", fullKeyFingerprint=" + fullKeyFingerprint + ", key=" + key + ")";
    }
}
