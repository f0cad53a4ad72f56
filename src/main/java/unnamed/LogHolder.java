/*
 * Holds a zero flag constant; the static block fetches a logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(LogHolder.class.getName());
    }
}
