package unnamed;

import kotlin.jvm.internal.Ref;

// Stand-in for a renamed Compose text-input callbacks object (clipboard, scroll, session ref) that only the library part of LambdaFunction (case 5) creates; members as called there.
public class SelectionCallbacks {
    public SelectionCallbacks(ViewHelper clipboard, ScrollState scroll, Ref.ObjectRef session) {
    }
}
