package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

// Stand-in for a renamed Compose foundation bring-into-view request (bounds provider, continuation) that only the library part of AlberichActions (case 10) uses; members as called there.
public class v90 {
    public Function0 a;
    public Continuation b;
}
