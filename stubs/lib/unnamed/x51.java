package unnamed;

// Stand-in for a renamed Kotlin-style int range (first, last) that only the library part of AlberichActions (case 11) reads; members as called there.
public class x51 {
    public int f;
    public int g;
}
