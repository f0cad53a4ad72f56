package unnamed;

// Stand-in for a renamed Compose rect provider that only the library part of AlberichActions (case 9) passes on; members as called there.
public class za {
}
