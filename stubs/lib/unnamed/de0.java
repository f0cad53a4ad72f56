package unnamed;

// Stand-in for a renamed Compose default lazy item key (by index) that only the library part of AlberichActions (case 11) creates; members as called there.
public final class de0 {
    public de0(int index) {
    }
}
