package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed Compose suspend block that only the library part of ViewModelActionReference (default case) launches; members as called there.
public final class ServiceJob implements Function2<Object, Object, Object> {
    public ServiceJob(ServiceHost host, long position, ServiceHandle handle, ServiceCallback callback, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
