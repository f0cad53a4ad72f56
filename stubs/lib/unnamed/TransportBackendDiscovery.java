// Stand-in for a renamed datatransport backend discovery service that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
