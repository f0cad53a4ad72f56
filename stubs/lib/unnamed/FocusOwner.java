package unnamed;

// Stand-in for a renamed Compose input-mode owner that only the library part of LambdaFunction (case 5) passes on; members as called there.
public class FocusOwner {
}
