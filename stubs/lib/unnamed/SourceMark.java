package unnamed;

// Stand-in for a renamed library position mark that only the library part of AlberichActions (case 19) uses; members as called there.
public class SourceMark {
}
