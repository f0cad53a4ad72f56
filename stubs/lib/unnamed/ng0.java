package unnamed;

// Stand-in for a renamed Compose state of a lazy item provider that only the library part of AlberichActions (case 11) reads; members as called there.
public interface ng0 {
    Object getValue();
}
