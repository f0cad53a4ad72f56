// Stand-in for a renamed library protobuf-lite GeneratedMessageLite (e = default instance, m = dynamic method) that only the
// library part of CodebookTools uses.
package unnamed;

public abstract class wu3 {
    public static wu3 e(Class type) {
        throw new UnsupportedOperationException(type.getName());
    }

    public abstract Object m(int method, Object argument);
}
