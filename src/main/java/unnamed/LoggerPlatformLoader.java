/*
 * Chooses the logging platform once, during class initialization. ps3.a is used when it loads and
 * is non-null; otherwise class names from as3.a are instantiated reflectively through their public
 * no-argument constructors. If every attempt fails, initialization throws IllegalStateException
 * listing each class name with its failure.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Detects at runtime which logging platform to use.
 */
public abstract class LoggerPlatformLoader {

    public static final as3 platformLogger;

    static {
        as3 pl = null;

        try {
            pl = ps3.a;
        } catch (NoClassDefFoundError ignored) {
            // Falls back to the reflective lookup below.
        }
        if (pl == null) {
            StringBuilder b = new StringBuilder();
            // Tries each listed platform class in order; the first that loads wins.
            int i = 0;
            while(true) {
                // Only the first three entries of as3.a are tried.
                if (i < 3) {
                    String className = as3.a[i];
                    try {
                        Class<?> clazz = Class.forName(className);
                        Constructor<?> constructor = clazz.getConstructor();
                        Object instance = constructor.newInstance();

                        pl = (as3) instance;
                        break;
                    } catch (Throwable e) {
                        // For InvocationTargetException the cause is recorded, so the message
                        // shows the constructor's own failure rather than the reflective wrapper.
                        b.append('\n').append(className).append(": ").append(
                                e instanceof InvocationTargetException
                                        ? e.getCause()
                                        : e);
                    }
                    i++;
                    continue;
                } else {
                    throw new IllegalStateException(b.insert(0,
                            "No logging platforms found:").toString());
                }

            }
        }
        platformLogger = pl;
    }
}
