package unnamed;

// Stand-in for a renamed library error sink that only the library part of ViewModelActionReference (case 27) uses; members as called there.
public interface ErrorReporter {
    void report(Throwable error);
}
