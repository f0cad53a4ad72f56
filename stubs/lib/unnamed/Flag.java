// Stand-in for a renamed library flag (case 17) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class Flag {
    public boolean set;
}
