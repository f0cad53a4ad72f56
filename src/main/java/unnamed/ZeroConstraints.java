/*
 * Holds zero constants: an int zero and constraints created with all four arguments zero.
 */
package unnamed;

public abstract class ZeroConstraints {
    public static final int zeroInt = 0;
    public static final long zeroConstraints = ConstraintsFactory.create(0, 0, 0, 0);
}
