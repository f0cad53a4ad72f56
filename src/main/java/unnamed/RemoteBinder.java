/*
 * Binder wrapper that passes the binder, interface descriptor and id unchanged to its base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BinderWrapper {

    public RemoteBinder(IBinder binder, String interfaceDescriptor, int id) {
        super(binder, interfaceDescriptor, id);
    }
}
