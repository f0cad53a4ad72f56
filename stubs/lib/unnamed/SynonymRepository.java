package unnamed;

// Stand-in for a renamed library repository built around a store that only the library part of ValueHolder uses; members as called there.
public final class SynonymRepository {
    public static final RepositoryConfig CONFIG = new RepositoryConfig();

    public SynonymRepository(TaggedObject synonymDao, CompatObject statsDao, ClockSource clock, SynonymStore store) {
    }
}
