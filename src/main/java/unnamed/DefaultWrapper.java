/*
 * A BaseView subclass whose two constructors only forward to the superclass and add no behaviour.
 */
package unnamed;

public class DefaultWrapper extends BaseView {

    public DefaultWrapper() {}

    public DefaultWrapper(ParentRef parentRef) {
        super(parentRef);
    }
}
