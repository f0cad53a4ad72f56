package unnamed;

/** The four ring letters of a ring code, typed thin, left, middle, right. */
public final class RingSetting {
    public final char thin;
    public final char left;
    public final char middle;
    public final char right;

    public RingSetting(char thin, char left, char middle, char right) {
        this.thin = thin;
        this.left = left;
        this.middle = middle;
        this.right = right;
    }
}
