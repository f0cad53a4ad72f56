/*
 * Static initialization sets debugMode to 0 and works out names for coroutine stack traces. It
 * builds a synthetic frame whose class is "_COROUTINE." plus eg3's simple name, placed at the file
 * and line of an exception made inside this initializer. It also looks up the canonical names of
 * bq and of this class, and a fixed kotlin class name replaces a lookup result whenever uc2.a
 * returns non-null for it.
 */
package unnamed;

public abstract class CoroutineDebugUtils {
    public static final int debugMode;

    static {
        debugMode = 0;

        Throwable th = new Exception();

        String simpleName = eg3.class.getSimpleName();

        final StackTraceElement[] stackTraceElements = th.getStackTrace();

        final StackTraceElement stackTraceElement = stackTraceElements[0];

        StackTraceElement stack = new StackTraceElement("_COROUTINE." + simpleName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object obj;
        try {
            obj = bq.class.getCanonicalName();
        } catch (Throwable e) {
            obj = new tc2(e);
        }
        String baseContinuationName = (String) (uc2.a(obj) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : obj);

        Object obj2;
        try {
            obj2 = CoroutineDebugUtils.class.getCanonicalName();
        } catch (Throwable e) {
            obj2 = new tc2(e);
        }
        String ownName = (String) (uc2.a(obj2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : obj2);
    }
}
