// Stand-in for a renamed font-request failure task that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class FailureTask implements Runnable {
    public FailureTask(FontCallback callback, int status) {
    }

    @Override
    public void run() {
    }
}
