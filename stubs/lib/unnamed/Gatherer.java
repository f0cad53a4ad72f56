package unnamed;

// Stand-in for a renamed library collector that only the library part of LambdaFunction (case 8) passes on; members as called there.
public class Gatherer {
}
