// Stand-in for a renamed Compose pair of ints (R8 name; case 10) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class rg1 {
    public final int first;
    public final int second;

    public rg1(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
