package unnamed;

// Stand-in for a renamed Compose rect value that only the library part of AlberichActions (case 10) passes on; members as called there.
public class mv {
}
