// Stand-in for a renamed Compose UI Fill draw style (a = the instance) that only the library part of SetupScreens uses.
package unnamed;

public final class rt0 {
    public static final rt0 a = new rt0();

    private rt0() {
    }
}
