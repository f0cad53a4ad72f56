package unnamed;

// Stand-in for a renamed androidx.collection mutable object-int map that only the library part of AlberichActions (case 11) fills; members as called there.
public class eq1 {
    public eq1(int capacity) {
    }

    public void g(int index, Object key) {
    }
}
