/*
 * Shares one instance of this AbstractHolder subclass through INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends AbstractHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
