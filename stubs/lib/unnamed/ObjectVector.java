package unnamed;

// Stand-in for a renamed Compose MutableVector (backing array and size) that only AnimatedVisibilityState and the library part of LambdaFunction (case 7) use; members as called there.
public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }
}
