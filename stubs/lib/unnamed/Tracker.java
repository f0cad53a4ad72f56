// Stand-in for a renamed Compose node tracker (cases 15, 16) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class Tracker {
    public Slot slot;
    public ViewRendering source;
    public ValueElement payload;

    public boolean isActive() {
        return false;
    }
}
