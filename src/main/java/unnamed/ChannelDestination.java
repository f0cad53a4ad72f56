/*
 * Navigation target for one radio channel slot; equality and hash both rest on the slot index
 * alone.
 */
package unnamed;

/** One channel of the radio, by slot index (NkbScreensKt.ChannelCard). */
public final class ChannelDestination extends Destination {
    public final int index;

    public ChannelDestination(int index) {
        this.index = index;
    }

    @Override
    public String route() {
        // Slot 3 yields the route "channel/3".
        return "channel/" + index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelDestination && ((ChannelDestination) other).index == index;
    }

    @Override
    public int hashCode() {
        // Equal indexes give equal hashes, which matches equals.
        return index;
    }
}
