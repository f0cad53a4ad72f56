package unnamed;

// Stand-in for a renamed library DAO object (merged-class tag in the constructor) that only the library part of ValueHolder uses; members as called there.
public final class TaggedObject {
    public TaggedObject(byte kind) {
    }
}
