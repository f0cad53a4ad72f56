/*
 * Stores one key received for a single slot as a value class whose equality, hash and text cover
 * all six fields, so identical records collapse in sets and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * A single Blitz key kept for one slot (slotId) outside a timebook, e.g. received over the mesh;
 * origin says where it came from ("BLITZ_RECEIVED" by default), sourcePrefix who sent it.
 */
public final class SparseEpoch {
    public final String slotId;
    public final String fingerprint;
    public final PublicKeyData key;
    public final String origin;
    public final long receivedAtMs;
    public final String sourcePrefix;

    public SparseEpoch(String slotId, String fingerprint, PublicKeyData key, String origin, long receivedAtMs, String sourcePrefix) {
        this.slotId = slotId;
        this.fingerprint = fingerprint;
        this.key = key;
        this.origin = origin;
        this.receivedAtMs = receivedAtMs;
        this.sourcePrefix = sourcePrefix;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SparseEpoch)) {
            return false;
        }
        SparseEpoch other = (SparseEpoch) obj;
        // Objects.equals lets any string field, or the key, be null on both sides and still match;
        // key equality rests on PublicKeyData's own equals. Because receivedAtMs is part of the
        // check, the same key for the same slot stored at 1000 ms and at 2000 ms gives two unequal
        // records.
        return Objects.equals(slotId, other.slotId) && Objects.equals(fingerprint, other.fingerprint) && Objects.equals(key, other.key) && Objects.equals(origin, other.origin) && receivedAtMs == other.receivedAtMs && Objects.equals(sourcePrefix, other.sourcePrefix);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal records always share a hash.
        return Objects.hash(slotId, fingerprint, key, origin, receivedAtMs, sourcePrefix);
    }

    @Override
    public String toString() {
        return "SparseEpoch(slotId=" + slotId + ", fingerprint=" + fingerprint + ", key=" + key + ", origin=" + origin + ", receivedAtMs=" + receivedAtMs + ", sourcePrefix=" + sourcePrefix + ")";
    }
}
