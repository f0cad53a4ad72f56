package unnamed;

// Stand-in for a renamed library scope that only the library part of LambdaFunction (case 8) passes on; members as called there.
public class Scope2 {
}
