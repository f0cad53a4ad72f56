/*
 * Acts on one captured state holder, choosing by kind what to do: most kinds write false, some
 * write null or true, kind 22 flips a Boolean, and kinds 23 to 27 write fixed screen names. Kinds
 * 16 and 17 return the held value, and kind 18 returns it as a list. Each setter kind returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState holder;

    public StateResetAction(MutableState holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState valueHolder = this.holder;
        Unit unitResult = Unit.INSTANCE;
        switch (i) {
            case 0:
                // false is boxed to Boolean before being stored.
                valueHolder.setValue(false);
                return unitResult;
            case 1:
                valueHolder.setValue(false);
                return unitResult;
            case 2:
                valueHolder.setValue(null);
                return unitResult;
            case 3:
                valueHolder.setValue(false);
                return unitResult;
            case 4:
                valueHolder.setValue(false);
                return unitResult;
            case 5:
                valueHolder.setValue(false);
                return unitResult;
            case 6:
                valueHolder.setValue(false);
                return unitResult;
            case 7:
                valueHolder.setValue(false);
                return unitResult;
            case 8:
                valueHolder.setValue(false);
                return unitResult;
            case 9:
                valueHolder.setValue(false);
                return unitResult;
            case 10:
                valueHolder.setValue(false);
                return unitResult;
            case 11:
                valueHolder.setValue(false);
                return unitResult;
            case 12:
                // Kinds 2, 12 and 21 clear the holder to null.
                valueHolder.setValue(null);
                return unitResult;
            case 13:
                valueHolder.setValue(false);
                return unitResult;
            case 14:
                // Kinds 14 and 28 set true, as does the default case.
                valueHolder.setValue(true);
                return unitResult;
            case 15:
                valueHolder.setValue(false);
                return unitResult;
            case 16:
                // Kinds 16 and 17 return the held value. A null value is reported as an
                // illegal state.
                Object messageHolder = valueHolder.getValue();
                if (messageHolder != null) {
                    return messageHolder;
                }
                throw new IllegalStateException("Required value was null.");
            case 17:
                Object messageHolder2 = valueHolder.getValue();
                if (messageHolder2 != null) {
                    return messageHolder2;
                }
                throw new IllegalStateException("Required value was null.");
            case 18:
                // This is the only case that allows a null holder, returning null instead of
                // reading it.
                return valueHolder != null ? (List) valueHolder.getValue() : null;
            case 19:
                valueHolder.setValue(false);
                return unitResult;
            case 20:
                valueHolder.setValue(false);
                return unitResult;
            case 21:
                valueHolder.setValue(null);
                return unitResult;
            case 22:
                // Flips the held Boolean, for example true to false; a null value fails when it is
                // unboxed.
                valueHolder.setValue(!((Boolean) valueHolder.getValue()).booleanValue());
                return unitResult;
            case 23:
                // Kinds 23 to 27 each store a fixed string name.
                valueHolder.setValue("create-source");
                return unitResult;
            case 24:
                valueHolder.setValue("list");
                return unitResult;
            case 25:
                valueHolder.setValue("members");
                return unitResult;
            case 26:
                valueHolder.setValue("change-source");
                return unitResult;
            case 27:
                valueHolder.setValue("channels");
                return unitResult;
            case 28:
                valueHolder.setValue(true);
                return unitResult;
            default:
                // Any kind outside 0 to 28 sets true, the same as kind 28.
                valueHolder.setValue(true);
                return unitResult;
        }
    }
}
