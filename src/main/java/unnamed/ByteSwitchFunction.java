/*
 * Implements a single-argument function whose behavior is chosen by a byte selector fixed at
 * construction: invoke switches over numbered cases 0 to 28 plus a default. Many cases only cast
 * the argument to an expected type and return Unit.INSTANCE, so an argument of the wrong type
 * fails with ClassCastException. Other cases format a byte as hex, pass the argument to the
 * listeners in LayoutLock, update a Tracker's slot, read a role by key, or test the first byte of
 * a byte array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteSwitchFunction implements Function1 {
    public final byte switching_field;

    public ByteSwitchFunction(byte j) {
        this.switching_field = j;
    }

    public ByteSwitchFunction(Object owner, byte j) {
        this.switching_field = j;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.switching_field;
        // Serves as the loop index in case 2 and as the 0/1 result flag in the byte-array cases;
        // it starts at 0 on every call.
        int i = 0;
        switch (b) {
            case 0:
                ScopeState scopeState = (ScopeState) p0;
                return Unit.INSTANCE;
            case 1:
                Byte b2 = (Byte) p0;
                b2.byteValue();
                // Produces two lowercase hex digits: (byte) 10 gives "0a", and (byte) -1 gives
                // "ff" because the formatter treats a negative Byte as its unsigned value.
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 2:
                // Each listener is called with p0 while LayoutLock.lock is held, so other code
                // that synchronizes on the same lock cannot change listeners during the pass.
                synchronized (LayoutLock.lock) {
                    List arrayList = LayoutLock.listeners;
                    int size = arrayList.size();
                    while (i < size) {
                        ((Function1) arrayList.get(i)).invoke(p0);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                bn0 target = (bn0) p0;
                return Unit.INSTANCE;
            case 4:
                // Passes zero for the three long arguments and the float argument, and the
                // constant 126 last.
                bn0.d0((bn0) p0, 0L, 0L, 0L, 0.0F, 126);
                return Unit.INSTANCE;
            case 5:
                ((e51) p0).getClass();
                return Boolean.TRUE;
            case 6: {
                dc2 item = (dc2) p0;
                return Unit.INSTANCE;
            }
            // A null p0 yields Unit.INSTANCE; any other value calls ValueGuard.onNonNull() and yields
            // null.
            case 7:
                if (p0 == null) {
                    return Unit.INSTANCE;
                }
                ValueGuard.onNonNull();
                return null;
            case 8:
                ((Integer) p0).intValue();
                return null;
            case 9: {
                dc2 item = (dc2) p0;
                return Unit.INSTANCE;
            }
            case 10:
                List list = (List) p0;
                // Needs at least two Number elements: [3, 7] becomes new rg1(3, 7), and a shorter
                // list throws IndexOutOfBoundsException.
                return new rg1(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 11:
                u83 node = (u83) p0;
                return Unit.INSTANCE;
            case 12:
                List items = (List) p0;
                return Unit.INSTANCE;
            case 13:
                f61 measured = (f61) p0;
                return Unit.INSTANCE;
            case 14:
                // Looks up a fixed string key through c.get; only a PaneRole value yields its
                // getValue(), and a missing value or one of another type gives null.
                Object value = ((rx1) p0).c.get("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole");
                PaneRole paneRole = value instanceof PaneRole ? (PaneRole) value : null;
                if (paneRole != null) {
                    return paneRole.getValue();
                }
                return null;
            case 15:
                Tracker tracker = (Tracker) p0;
                // Nothing changes unless the tracker is active and its slot is not done.
                if (tracker.isActive()) {
                    Slot slot = tracker.slot;
                    if (!slot.done) {
                        ViewRendering viewRendering = tracker.source;
                        Function1 callback = viewRendering.getCallback();
                        // A non-null state only resets the slot. Otherwise first and second are
                        // cleared. With no callback, the slot's callback is also cleared and the
                        // slot reset; with a callback, the slot is attached to the tracker with
                        // two fixed long values and only then stores that callback.
                        if (viewRendering.getState() != null) {
                            slot.reset();
                        } else if (callback == null) {
                            slot.first = null;
                            slot.second = null;
                            slot.callback = null;
                            slot.reset();
                        } else {
                            slot.first = null;
                            slot.second = null;
                            slot.attach(tracker, 9223372034707292159L, 0L);
                            slot.callback = callback;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Tracker tracker2 = (Tracker) p0;
                if (tracker2.isActive()) {
                    ValueElement element = tracker2.payload;
                    if (element != null) {
                        tracker2.slot.dispatch(element);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ((Flag) p0).set = true;
                return Unit.INSTANCE;
            case 18:
                ((Long) p0).getClass();
                return Unit.INSTANCE;
            case 19:
                byte[] bs19 = (byte[]) p0;
                // Cases 19 to 28 and default share one test: an empty array gives false, and the
                // first byte, read unsigned through & 0xFF, must equal the listed value or 1. For
                // example, [1, 9] is true here, [6] is true only in case 21, and [-1] reads as 255
                // and is false.
                if (bs19.length != 0) {
                    int j = bs19[0] & 0xFF;
                    if (j == 0 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 20:
                byte[] bs20 = (byte[]) p0;
                if (bs20.length != 0) {
                    int j = bs20[0] & 0xFF;
                    if (j == 18 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 21:
                byte[] bs21 = (byte[]) p0;
                if (bs21.length != 0) {
                    int j = bs21[0] & 0xFF;
                    if (j == 6 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 22:
                byte[] bs22 = (byte[]) p0;
                if (bs22.length != 0) {
                    int j = bs22[0] & 0xFF;
                    if (j == 0 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 23:
                byte[] bs23 = (byte[]) p0;
                if (bs23.length != 0) {
                    int j = bs23[0] & 0xFF;
                    if (j == 11 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 24:
                byte[] bs24 = (byte[]) p0;
                if (bs24.length != 0) {
                    int j = bs24[0] & 0xFF;
                    if (j == 23 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 25:
                byte[] bs25 = (byte[]) p0;
                if (bs25.length != 0) {
                    int j = bs25[0] & 0xFF;
                    if (j == 0 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 26:
                byte[] bs26 = (byte[]) p0;
                if (bs26.length != 0) {
                    int j = bs26[0] & 0xFF;
                    if (j == 0 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 27:
                byte[] bs27 = (byte[]) p0;
                if (bs27.length != 0) {
                    int j = bs27[0] & 0xFF;
                    if (j == 0 || j == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 28:
                byte[] bs28 = (byte[]) p0;
                // Unlike the other byte-array cases, only a first byte of 13 is accepted here, so
                // 1 gives false.
                if (bs28.length != 0 && (bs28[0] & 0xFF) == 13) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            default:
                // Runs the same test as case 19 for every selector above 28 and for negative
                // selectors.
                byte[] bs = (byte[]) p0;
                if (bs.length != 0) {
                    int b3 = bs[0] & 0xFF;
                    if (b3 == 0 || b3 == 1) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
        }
    }
}
