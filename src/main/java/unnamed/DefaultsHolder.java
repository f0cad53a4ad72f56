/*
 * Holds one shared DefaultValues instance, created when the class first loads.
 */
package unnamed;

public abstract class DefaultsHolder
{
    public static final DefaultValues DEFAULT;
    static {
        DEFAULT = new DefaultValues();
    }
}
