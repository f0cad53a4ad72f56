package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of a list item by index, for a list whose items all have none (null). */
public final class NoContentType implements Function1<Object, Object> {
    private final List items;

    public NoContentType(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
