package unnamed;

// Stand-in for a renamed library repository configuration that only the library part of ValueHolder uses; members as called there.
public final class RepositoryConfig {
}
