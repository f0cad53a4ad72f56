/*
 * Pairs a value with a ValueType describing it; both fields stay mutable.
 */
package unnamed;

public final class TypedValueHolder {
    public ValueType type;
    public Object value;
}
