package unnamed;

// Stand-in for a renamed Compose lazy list state (its nearest-range holder) that only the library part of AlberichActions (case 11) uses; members as called there.
public class jc1 {
    public Nested e;

    /** Holds the nearest-range state. */
    public static class Nested {
        public Object e;
    }
}
