package unnamed;

// Stand-in for a renamed library holder of a running job that only the library part of LambdaFunction (case 8) uses; members as called there.
public class StateBox {
    public DispatchJob job;
}
