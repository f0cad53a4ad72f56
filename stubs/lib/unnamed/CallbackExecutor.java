// Stand-in for a renamed font-request callback executor that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface CallbackExecutor {
    void execute(Runnable task);
}
