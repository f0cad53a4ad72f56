/*
 * Declares one abstract operation taking a float, a long timestamp and a Callback.
 */
package unnamed;

public abstract class FrameAction {
    public abstract void run(float scaleX, long timestamp, Callback callback);
}
