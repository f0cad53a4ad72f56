// Stand-in for a renamed AndroidX cancellation-signal listener that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface CancelListener {
    void onCancel();
}
