package unnamed;

// Stand-in for a renamed Compose layout coordinates type that only the library part of AlberichActions (case 9) passes on; members as called there.
public class mw1 {
}
