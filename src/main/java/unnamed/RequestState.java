/*
 * Mutable per-request record. Its timestamp and retry count start at zero, and its DataBuffer is
 * created with it and never replaced.
 */
package unnamed;

public final class RequestState {
    public LinkState connectionState;
    public long timestamp;
    public RequestCallback callback;
    public int retryCount;
    public final DataBuffer buffer;

    public RequestState() {
        this.timestamp = 0L;
        this.retryCount = 0;
        this.buffer = new DataBuffer();
    }
}
