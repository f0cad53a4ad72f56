// Stand-in for a renamed AndroidX Fragment that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class Fragment {
    public FragmentManager getParentFragmentManager() {
        return new FragmentManager();
    }
}
