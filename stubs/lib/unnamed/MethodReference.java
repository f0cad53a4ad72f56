package unnamed;

// Stand-in for a renamed Kotlin function-reference class (arity, receiver, owner, name, signature, flags,
// merged-class tag) that only the library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class MethodReference {
    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte tag) {
    }
}
