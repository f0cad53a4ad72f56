package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for a renamed Material sheet state (value-change check, two anchors) that only the library part of AlberichActions (cases 20, 21) uses; members as called there.
public class un2 {
    public Function1 c;
    public er0 f;
    public er0 g;
}
