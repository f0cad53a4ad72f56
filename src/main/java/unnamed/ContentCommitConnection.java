/*
 * Input connection that forwards commitContent calls to its delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitConnection extends DelegatingInputConnection {
    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle bundle) {
        // Reads the inherited delegate once into a local, so the null check and the call use the
        // same reference. Without a delegate the content is refused with false.
        ConnectionDelegate target = delegate;
        if (target != null) {
            return target.commitContent(info, flags, bundle);
        }
        return false;
    }

    public ContentCommitConnection(ConnectionDelegate connection, InputSession session) {
        super(connection, session);
    }
}
