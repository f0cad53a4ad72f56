package unnamed;

// Stand-in for a renamed Compose lazy item provider that only the library part of AlberichActions (case 11) passes on; members as called there.
public class va1 {
}
