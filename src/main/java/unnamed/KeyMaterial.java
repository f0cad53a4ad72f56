package unnamed;

import java.util.Set;

/**
 * A fountain-coded part of a multi-part QR payload: the XOR of the source fragments whose indexes
 * are in keys.
 */
public final class KeyMaterial {
    public final Set keys;
    public final byte[] bytes;

    public KeyMaterial(Set keys, byte[] bytes) {
        this.keys = keys;
        this.bytes = bytes;
    }
}
