// Stand-in for a renamed font-request callback task that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class CallbackTask implements Runnable {
    public CallbackTask(int kind, Object callback, Object value, boolean flag) {
    }

    @Override
    public void run() {
    }
}
