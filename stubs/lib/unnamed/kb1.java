package unnamed;

// Stand-in for a renamed Compose state of the nearest item range that only the library part of AlberichActions (case 11) reads; members as called there.
public interface kb1 {
    Object getValue();
}
