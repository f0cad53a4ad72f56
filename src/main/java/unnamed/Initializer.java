package unnamed;

public interface Initializer {
    // forces InitState to load when this interface is initialized
    boolean begin = begin();

    /**
     * Always returns true, so begin is always true.
     */
    static boolean begin() {
        InitState initState = InitState.INSTANCE;
        return true;
    }
}
