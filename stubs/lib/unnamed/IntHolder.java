// Stand-in for a renamed mutable int holder that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
