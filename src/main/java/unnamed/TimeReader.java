/*
 * Reads a long timestamp from a Clock for an integer source.
 */
package unnamed;

public interface TimeReader {
    long readTimestamp(Clock clock, int source);
}
