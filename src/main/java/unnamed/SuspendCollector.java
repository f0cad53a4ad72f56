/*
 * Declares collect, which takes a wr0 collector and a qa0 continuation.
 */
package unnamed;

public interface SuspendCollector {
    Object collect(wr0 collector, qa0 continuation);
}
