package unnamed;

// Stand-in for a renamed library value wrapping a picked label that only the library part of AlberichActions (case 13) creates; members as called there.
public final class EntryLabel {
    public final String text;

    public EntryLabel(String text) {
        this.text = text;
    }
}
