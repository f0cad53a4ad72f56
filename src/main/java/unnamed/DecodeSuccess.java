package unnamed;

import java.util.Objects;

public final class DecodeSuccess extends DecodedValue {
    public final Object value;

    public DecodeSuccess(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecodeSuccess && Objects.deepEquals(value, ((DecodeSuccess) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "DecodeSuccess(value=" + value + ")";
    }
}
