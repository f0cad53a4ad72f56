package unnamed;

// Stand-in for a renamed library merged lambda (a tag and the box it releases) that only the library part of LambdaFunction (case 8) returns; members as called there.
public final class LambdaWrapper {
    public LambdaWrapper(int kind, StateBox box) {
    }
}
