package unnamed;

// Stand-in for a renamed library job that only the library part of LambdaFunction (case 8) creates; members as called there.
public final class DispatchJob {
    public DispatchJob(Gatherer gatherer, Dispatcher dispatcher, Scope2 scope) {
    }
}
