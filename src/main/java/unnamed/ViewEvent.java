/*
 * Enumerates two events, VIEW_APPEAR then VIEW_DISAPPEAR, in ordinal order.
 */
package unnamed;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    ViewEvent() {
    }
}
