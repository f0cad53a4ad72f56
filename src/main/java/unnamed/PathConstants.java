/*
 * Holds DEFAULT_FLAGS as zero and builds a DefaultFlags(0) during class initialization.
 */
package unnamed;

public abstract class PathConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new DefaultFlags(0);
    }
}
