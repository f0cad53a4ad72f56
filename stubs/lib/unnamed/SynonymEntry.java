package unnamed;

// Stand-in for a renamed library row entry (two strings) that only the library part of ValueHolder uses; members as called there.
public final class SynonymEntry {
    public SynonymEntry(String first, String second) {
    }
}
