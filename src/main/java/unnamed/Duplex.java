/*
 * Joins InboundChannel and OutboundChannel into one type adding no members.
 */
package unnamed;

public interface Duplex extends InboundChannel, OutboundChannel {
}
