// Stand-in for a renamed library error reporter that only the library part of DelegatingLambda uses (case 1); members as called there.
package unnamed;

public final class CoroutineLog {
    private CoroutineLog() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
