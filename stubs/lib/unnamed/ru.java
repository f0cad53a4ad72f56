// Stand-in for a renamed library WindowManager log tag holder that only the library part of CodebookTools reads.
package unnamed;

public final class ru {
    public static final String b = "WindowMetrics";
}
