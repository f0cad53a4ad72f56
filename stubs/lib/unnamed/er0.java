package unnamed;

// Stand-in for a renamed Material sheet anchor value that only the library part of AlberichActions (case 21) stores; members as called there.
public class er0 {
}
