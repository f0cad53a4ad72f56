/*
 * A State whose value can also be written through setValue.
 */
package unnamed;

public interface Settable extends State {
    void setValue(Object value);
}
