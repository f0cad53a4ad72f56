/*
 * A component subclass that adds no state or behavior to its base.
 */
package unnamed;

public final class Placeholder extends BaseComponent {

    public Placeholder() {

    }
}
