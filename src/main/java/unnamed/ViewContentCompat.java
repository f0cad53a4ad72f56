/*
 * Bridges a ContentPayload to the platform View content calls. receiveContent returns null when
 * the view consumed everything, the same payload when the view handed back the identical
 * ContentInfo, and otherwise a new payload wrapping what remains.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfo info = payload.impl.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo received = view.performReceiveContent(info);
        if (received == null) {
            return null;
        }
        if (received == info) {
            return payload;
        }
        return new ContentPayload(new PlatformContentPayload(received));
    }
}
