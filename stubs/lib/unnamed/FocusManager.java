package unnamed;

// Stand-in for a renamed Compose focus manager that only the library part of LambdaFunction (case 5) passes on; members as called there.
public class FocusManager {
}
