/*
 * Single-method callback taking an argument and a ResumeHandle continuation.
 */
package unnamed;

public interface SuspendCallable {
    Object call(Object obj, ResumeHandle continuation);
}
