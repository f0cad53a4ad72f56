package unnamed;

// Stand-in for a renamed Compose text-input request that only the library part of LambdaFunction (case 5) receives; members as called there.
public class ScrollSpec {
}
