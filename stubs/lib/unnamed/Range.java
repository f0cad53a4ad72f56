// Stand-in for a renamed library [start, end) range that only the library part of PayloadTypeValidator uses (case 18); members as called there.
package unnamed;

public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
