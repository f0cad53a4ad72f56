package unnamed;

/** The state TimeBookLookup reads: the time book in use, or null when there is none. */
public final class BookState {
    public final TimeBook timeBook;

    public BookState(TimeBook timeBook) {
        this.timeBook = timeBook;
    }
}
