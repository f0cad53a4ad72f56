/*
 * Adapts a wrapped one-argument function, with index choosing how. It can parse a string to an
 * int, apply the function to a gesture node's handlers, record the id of a created request, or
 * pass a non-null Long through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements Function1 {
    public final Function1 delegate;
    public final int index;

    public DelegatingLambda(Function1 delegate, int i){
        this.index = i;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // For "42" the delegate gets 42; a non-numeric string throws
                // NumberFormatException.
                this.delegate.invoke(Integer.parseInt(str));
                return Unit.INSTANCE;
            case 1:
                TraversableNode node = (TraversableNode) obj;
                Boolean handled;
                if (node instanceof GestureNode) {
                    handled = (Boolean) this.delegate.invoke(((GestureNode) node).gestureHandlers);
                    handled.getClass();
                } else {
                    CoroutineLog.report("Node is not a GestureNode instance");
                    handled = null;
                }
                return handled;
            case 2:
                TrackedRequest request = (TrackedRequest) this.delegate.invoke((RequestMessage) obj);
                // Reading ids and storing the result of with() under one lock keeps concurrent
                // requests from losing each other's ids.
                synchronized (IdGenerator.lock) {
                    IdGenerator.ids = IdGenerator.ids.with(request.getId());
                }
                return request;
            default:
                Long l = (Long) obj;
                l.getClass();
                return this.delegate.invoke(l);
        }
    }
}
