package unnamed;

// Stand-in for a renamed library task handle (cancel) that only the library part of AlberichActions (case 6) uses; members as called there.
public class CancellableTask {
    public void cancel() {
    }
}
