package unnamed;

import java.util.Set;

// Stand-in for a renamed Compose disposable handle over a key set that only the library part of LambdaFunction (case 6) returns; members as called there.
public final class ItemSetHandle {
    public ItemSetHandle(Set keys, Object key, Set selected, MutableState selectedState) {
    }
}
