/*
 * Caches the class loader that loaded ClassLoaders in a single static field.
 */
package unnamed;

public abstract class ClassLoaders {
    public static final ClassLoader classLoader = ClassLoaders.class.getClassLoader();
}
