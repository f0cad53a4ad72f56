package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stand-in for a renamed Compose modifier node that only the library part of ViewModelActionReference (default case) uses; members as called there.
public class ServiceHost {
    public CoroutineScope getCoroutineScope() {
        return null;
    }
}
