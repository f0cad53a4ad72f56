/*
 * Forwards every session error to StreamSharing.a with the camera id, session tag, use case config
 * and both stream specs captured at construction. The session config and error passed to onError
 * are ignored, so every error kind takes the same path.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.streamsharing.StreamSharing;

public final class SessionErrorListener implements SessionConfig.ErrorListener {
    public final StreamSpec fallbackSpec;
    public final String cameraId;
    public final StreamSharing streamSharing;
    public final StreamSpec suggestedSpec;
    public final String sessionTag;
    public final UseCaseConfig useCaseConfig;

    public SessionErrorListener(StreamSharing streamSharing, String cameraId, String sessionTag, UseCaseConfig useCaseConfig, StreamSpec suggestedSpec, StreamSpec fallbackSpec) {
        this.streamSharing = streamSharing;
        this.cameraId = cameraId;
        this.sessionTag = sessionTag;
        this.useCaseConfig = useCaseConfig;
        this.suggestedSpec = suggestedSpec;
        this.fallbackSpec = fallbackSpec;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        // The specs go in constructor order: suggestedSpec first, then fallbackSpec.
        streamSharing.a(this.cameraId, this.sessionTag, this.useCaseConfig, this.suggestedSpec, this.fallbackSpec);
    }
}
