/*
 * Puts several unrelated one-argument callbacks into a single Function1. caseId picks the
 * behaviour, and owner and target are the two captured values that each case casts to what it
 * needs. Cases 1, 2 and 6 to 9 look up a list element by index and forward it. Case 3 and the
 * default handle key events and return a Boolean. Case 0 toggles a selected key, case 4 builds a
 * uq1 with a fresh id, and case 5 removes an entry from a shared collection.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class DispatchLambda implements Function1 {

    public final int caseId;
    public final Object owner;
    public final Object target;

    public DispatchLambda(int caseId, Object owner, Object target) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled = false;
        switch (this.caseId) {
            case 0:
                // Toggles one contact's public key in the set of selected fingerprints. The key is
                // written as hex with the default HexFormat, so the bytes 0x0A 0xFF give "0aff".
                boolean isSelected = (Boolean) obj;
                byte[] bytes = ((ContactRecord) this.owner).publicKey;
                MutableState selectedKeyFps = (MutableState) this.target;
                Collection updated;
                if (isSelected) {
                    Set set = (Set) selectedKeyFps.getValue();
                    String key = HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
                    // A new LinkedHashSet, sized for one more element, is built instead of
                    // changing the current set, so the state receives a different object and
                    // insertion order is kept. Adding a key that is already present leaves the
                    // contents unchanged.
                    updated = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
                    updated.addAll((Collection) set);
                    updated.add(key);
                } else {
                    // SetsKt.minus also returns a new set, and removing an absent key only copies
                    // it.
                    updated = SetsKt.minus((Set) selectedKeyFps.getValue(), HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault()));
                }
                selectedKeyFps.setValue(updated);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever owner returns for the element of target at the given index. An
                // index outside the list throws IndexOutOfBoundsException.
                return ((Function1) this.owner).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 2:
                return ((Function1) this.owner).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 3:
                // Handled only for key code 4 (KEYCODE_BACK) when em3.b gives 1 and owner.a() is
                // x01.Selection. In that case target.g(null) is called.
                KeyEvent keyEvent = ((i81) obj).a;
                if (((yc1) this.owner).a() == x01.Selection && keyEvent.getKeyCode() == 4 && em3.b(keyEvent) == 1) {
                    ((i03) this.target).g(null);
                    handled = true;
                }
                return handled;
            case 4:
                kq2 invalid = (kq2) obj;
                long id;
                // The counter is read and incremented under the nq2.c lock, so two callers never
                // receive the same id.
                synchronized (nq2.c) {
                    id = nq2.e++;
                }
                return new uq1(id, invalid, (Function1) this.owner, (Function1) this.target);
            case 5:
                c91 holder = (c91) this.owner;
                Object lock = holder.b;
                ry entry = (ry) this.target;
                synchronized (lock) {
                    holder.c.remove(entry);
                }
                return Unit.INSTANCE;
            case 6:
                return ((Function1) this.owner).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 7:
                return ((Function1) this.owner).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 8:
                return ((Function1) this.owner).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 9:
                // Same lookup as the List cases, but target is cast to ArrayList.
                return ((Function1) this.owner).invoke(((ArrayList) this.target).get(((Number) obj).intValue()));
            default:
                KeyEvent keyEvent2 = ((i81) obj).a;
                it0 focusOwner = (it0) this.owner;
                InputDevice device = keyEvent2.getDevice();
                // only key-down events from a real (or explicitly tagged) D-pad source
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent2.getSource() == 33554433) && (em3.b(keyEvent2) == 2 && keyEvent2.getSource() != 257)))) {
                    // Key codes 19 to 22 are Android's D-pad up, down, left and right, and they
                    // map to g arguments 5, 6, 3 and 4. 23 is D-pad center.
                    if (bd4.a(19, keyEvent2)) {
                        handled = ((lt0) focusOwner).g(5, true);
                    } else if (bd4.a(20, keyEvent2)) {
                        handled = ((lt0) focusOwner).g(6, true);
                    } else if (bd4.a(21, keyEvent2)) {
                        handled = ((lt0) focusOwner).g(3, true);
                    } else if (bd4.a(22, keyEvent2)) {
                        handled = ((lt0) focusOwner).g(4, true);
                    } else if (bd4.a(23, keyEvent2)) {
                        cr2 cr = ((yc1) this.target).c;
                        if (cr != null) {
                            ((sf0) cr).b();
                        }
                        // The center key counts as handled even when cr is null.
                        handled = true;
                    }
                }
                return handled;
        }
    }
}
