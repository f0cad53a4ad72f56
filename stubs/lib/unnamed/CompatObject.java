package unnamed;

// Stand-in for a renamed library helper (merged-class tag in the constructor) that only the library part of ValueHolder uses; members as called there.
public final class CompatObject {
    public CompatObject(byte kind) {
    }
}
