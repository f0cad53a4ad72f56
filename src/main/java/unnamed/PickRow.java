/*
 * Immutable row holding a key, a name and a blitz flag, with equality over all three fields.
 */
package unnamed;

public final class PickRow {
    public final String key;
    public final String name;
    public final boolean blitz;
    public PickRow(String netorIdHex, String name, boolean blitz) {
        this.key = netorIdHex;
        this.name = name;
        this.blitz = blitz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PickRow) {
            PickRow o = (PickRow) other;
            return key.equals(o.key) && name.equals(o.name) && blitz == o.blitz;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (key * 31 + name) * 31 plus the flag's hash, built from the same fields that
        // equals compares.
        return Boolean.hashCode(blitz)
                + (key.hashCode() * 31 + name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PickRow(key=");
        sb.append(key);
        sb.append(", name=");
        sb.append(name);
        sb.append(", blitz=");
        sb.append(blitz);
        sb.append(')');
        return sb.toString();
    }
}
