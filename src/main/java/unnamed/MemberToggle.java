package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Picks one contact in the members section: a click on its row flips it (invoke()), its check box sets it
 * (invoke(checked)). The selection state gets a new set, so the section composes again.
 */
public final class MemberToggle implements Function0, Function1 {
    public final String key;
    public final MutableState selectedKeys;

    public MemberToggle(String key, MutableState selectedKeys) {
        this.key = key;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object invoke() {
        return invoke(!((Set) selectedKeys.getValue()).contains(key));
    }

    @Override
    public final Object invoke(Object checked) {
        LinkedHashSet updated = new LinkedHashSet((Set) selectedKeys.getValue());
        if ((Boolean) checked) {
            updated.add(key);
        } else {
            updated.remove(key);
        }
        selectedKeys.setValue(updated);
        return Unit.INSTANCE;
    }
}
