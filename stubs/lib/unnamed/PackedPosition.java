package unnamed;

// Stand-in for a renamed Compose packed offset (value class) that only the library part of ViewModelActionReference (default case) uses.
public final class PackedPosition {
    public final long value;

    public PackedPosition(long value) {
        this.value = value;
    }
}
