package unnamed;

/** Keys a key network's time book holds for Blitz slots. */
public final class CodebookLookup {
    private CodebookLookup() {
    }

    /**
     * The time-book key of the network for this slot: the time book must be of the slot's month,
     * then the slot's day and slot number pick the key. Null when there is none.
     */
    public static PublicKeyData keyFor(KeyNetwork network, SlotInfo slot) {
        CodebookRequest timebook = network.timebook;
        if (timebook == null || timebook.year != slot.year || timebook.month != slot.month) {
            return null;
        }
        for (Object dayItem : timebook.days) {
            DaySchedule day = (DaySchedule) dayItem;
            if (day.day != slot.day) {
                continue;
            }
            for (Object slotItem : day.slots) {
                KeySlot keySlot = (KeySlot) slotItem;
                if (keySlot.slotIndex == slot.slotIndex) {
                    return keySlot.key;
                }
            }
            return null;
        }
        return null;
    }
}
