// Stand-in for a renamed AndroidX FragmentManager (R8-renamed fields v = parent, l = lifecycle dispatcher, t = host) that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class FragmentManager {
    public Fragment v;
    public ViewHelper l;
    public Object t;

    public static boolean F(int level) {
        return false;
    }
}
