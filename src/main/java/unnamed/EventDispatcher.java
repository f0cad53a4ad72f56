/*
 * Declares a layout modifier that also dispatches pointer events to a target with a continuation.
 */
package unnamed;

public interface EventDispatcher extends LayoutModifier {
    Object dispatchEvent(PointerEvent event, EventTarget target, ContinuationImpl2 continuation);
}
