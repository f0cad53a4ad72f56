package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Navigation in the mesh section's back stack, which onNavigate replaces as a whole: invoked with a
 * Destination it goes there (the destination is pushed); invoked without an argument it goes back
 * (the last destination is dropped; an empty stack leaves the section).
 */
public final class SectionNavigation implements Function0, Function1 {
    public final Function1 onNavigate;
    public final List backStack;

    public SectionNavigation(Function1 onNavigate, List backStack) {
        this.onNavigate = onNavigate;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke() {
        onNavigate.invoke(CollectionsKt.dropLast(backStack, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object destination) {
        onNavigate.invoke(CollectionsKt.plus(backStack, destination));
        return Unit.INSTANCE;
    }
}
