package unnamed;

// Stand-in for a renamed androidx.collection holder of the empty object-int map that only the library part of AlberichActions (case 11) uses; members as called there.
public final class kx1 {
    public static final eq1 a = new eq1(0);

    private kx1() {
    }
}
