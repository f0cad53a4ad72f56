package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A delivery switch (kind 0 automatic retry, kind 1 path reset): stores the new value in its own
 * holder and writes both switches' values as the radio's retry policy.
 */
public final class RetryPolicyToggle implements Function1 {
    public final NkbMeshViewModel model;
    public final MutableState changed;
    public final MutableState other;
    public final int kind;

    public RetryPolicyToggle(NkbMeshViewModel model, MutableState changed, MutableState other, int kind) {
        this.model = model;
        this.changed = changed;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean value = (Boolean) checked;
        boolean otherValue = (Boolean) other.getValue();
        changed.setValue(value);
        if (kind == 0) {
            model.updateRetryPolicy(value, otherValue);
        } else {
            model.updateRetryPolicy(otherValue, value);
        }
        return Unit.INSTANCE;
    }
}
