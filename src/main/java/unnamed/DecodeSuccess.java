/*
 * The successful DecodedValue, wrapping whatever value a decode produced.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class DecodeSuccess extends DecodedValue {
    public final Object value;

    public DecodeSuccess(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // deepEquals compares arrays by content, so two successes over equal byte arrays are
        // equal; deepHashCode below hashes them alike.
        return other instanceof DecodeSuccess && Objects.deepEquals(value, ((DecodeSuccess) other).value);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[] {value});
    }

    @Override
    public String toString() {
        return "DecodeSuccess(value=" + value + ")";
    }
}
