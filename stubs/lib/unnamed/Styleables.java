// Stand-in for a renamed AppCompat styleable arrays that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class Styleables {
    public static final int[] textAttrs = new int[0];

    private Styleables() {
    }
}
