// Stand-in for a renamed library holder with an optional callback that only the library part of PayloadTypeValidator uses (case 23); members as called there.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Holder {
    public Function0 callback;
}
