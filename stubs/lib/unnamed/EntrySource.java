package unnamed;

// Stand-in for a renamed library entry source (base position, advance, index of a mark) that only the library part of AlberichActions (case 19) uses; members as called there.
public class EntrySource {
    public int base;

    public void advance(int count) {
    }

    public int indexOf(SourceMark mark) {
        return base;
    }
}
