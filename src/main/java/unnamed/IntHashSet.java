/*
 * Keeps a set of ints in an open-addressing table probed eight slots at a time: slots holds the
 * values, and control holds one byte per slot packed eight to a long, where a byte under 128 is a
 * full slot's 7-bit hash tag, 128 marks empty, 254 a removed entry and 255 the byte after the last
 * slot. add, contains and remove hash the same way and walk the same probe path. add may rehash in
 * place or grow through resize, and remove leaves a 254 byte through eraseSlot. equals, hashCode
 * and toString visit only full bytes.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * Number of slots, also used as the mask that wraps every probe index (x & capacity).
     */
    public int capacity;
    /**
     * After the byte at index capacity come copies of the first bytes, so an eight-byte group read
     * that starts near the end sees the wrapped-around slots.
     */
    public long[] control;
    /**
     * How many more inserts may take an empty (128) slot before add must rehash or grow; reusing a
     * 254 slot does not lower it, and eraseSlot never raises it.
     */
    public int growthLeft;
    public int size;
    /**
     * Values, index-aligned with the control bytes; a value counts only while its byte is below
     * 128.
     */
    public int[] slots;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int i) {
        this.control = CapacityUtils.emptyControl;
        this.slots = EmptyIntArrays.EMPTY;
        // Only a negative value is rejected; zero passes.
        if (!(i >= 0)) {
            FailureReporter.reportInvalidArgument("Capacity must be a positive value.");
            throw null;
        }
        resize(CapacityUtils.capacityForSize(i));
    }

    public final boolean add(int i) {
        int previousSize = this.size;
        // Scramble the hash: the upper bits pick the probe start, the low 7 bits are the stored tag
        int scrambled = Integer.hashCode(i) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int capacity = this.capacity;
        // probeIndex is where the first eight-byte group starts.
        int probeIndex = hash1 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[groupIndex] >>> shift;
            // Reads eight control bytes starting at probeIndex by joining the tail of one long
            // with the head of the next; when shift is 0 the mask -(long) shift >> 63 is zero and
            // drops the next long, because a Java shift by 64 leaves a long unshifted.
            long group = -(long) shift >> 63 & control[groupIndex + 1] << 64 - shift | low;
            long tag = hash2;
            long diff = group ^ tag * 72340172838076673L;
            // Copying the tag into every byte and XORing turns bytes that hold the same tag into
            // zero, and the subtract-and-mask test sets the high bit of each zero byte; a set bit
            // can be a false hit, which is why each candidate is compared with slots.
            long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The byte position of the lowest set bit, added to probeIndex and masked,
                    // gives the slot; clearing that bit moves on to the next candidate.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                    if (this.slots[slot] != i) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Only an empty (128) byte has its top bit set and bit 1 clear, so 254 and 255
                    // fail this test; with no empty byte in the group the value may lie further
                    // on, and the step grows by 8 each time (8, 16, 24, ...).
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & capacity;
                        break;
                    }
                    // An empty byte proves the value is absent; the insert goes to the first empty
                    // or removed slot on the same path, which may come before the empty byte just
                    // seen.
                    slot = findEmptySlot(hash1);
                    // Room is needed only when growthLeft is spent and the chosen slot is empty,
                    // since reusing a 254 slot costs no growth.
                    if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // Rehashes in place when there are more than 8 slots and size is at most
                        // 25/32 of capacity: capacity 127 with size 99 gives 3168 <= 3175 and
                        // rehashes, while size 100 gives 3200 and grows.
                        if (currentCapacity > 8 && LongOps.compare(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // Rehash in place: turn tombstones into empty slots and move displaced entries back
                            long[] control1 = this.control;
                            int cap = this.capacity;
                            int[] slots = this.slots;
                            int groupCount = cap + 7 >> 3;
                            for (int k = 0; k < groupCount; k++) {
                                long full = control1[k] & 0x8080808080808080L;
                                // Per byte, a full byte (top bit clear) becomes 254, meaning still
                                // to be placed, and every other byte becomes 128; the arithmetic
                                // never carries into the neighbouring byte.
                                control1[k] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int last = ArrayHelpers.lastIndex(control1);
                            int beforeLast = last - 1;
                            // Restores 255 in the top byte of the second-to-last long, then copies
                            // the first long into the last so the wrapped copy matches.
                            control1[beforeLast] = control1[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            control1[last] = control1[0];
                            int index = 0;
                            while (index != cap) {
                                int word = index >> 3;
                                long bits = control1[word];
                                int offset = (index & 7) << 3;
                                long mark = bits >> offset & 0xffL;
                                // Only bytes still marked 254 need placing; an entry already
                                // placed carries a tag below 128.
                                if (mark == 128L || mark != 254L) {
                                    index++;
                                    continue;
                                }
                                int scrambledEntry = Integer.hashCode(slots[index]) * -862048943;
                                int entryHash = scrambledEntry ^ scrambledEntry << 16;
                                int entryHash1 = entryHash >>> 7;
                                int target = findEmptySlot(entryHash1);
                                int entryProbeStart = entryHash1 & cap;
                                // If the first free slot lies in the same eight-slot group as the
                                // entry, counted from its probe start, the entry stays and just
                                // gets its tag back.
                                if ((target - entryProbeStart & cap) / 8 == (index - entryProbeStart & cap) / 8) {
                                    control1[word] = ~(255L << offset) & control1[word] | (long) (entryHash & 0x7f) << offset;
                                    // Keeps the last long in step with the first, with its top
                                    // byte set to 128.
                                    control1[control1.length - 1] = control1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                } else {
                                    int targetWord = target >> 3;
                                    long targetBits = control1[targetWord];
                                    int targetOffset = (target & 7) << 3;
                                    // Target empty: the value moves there and its old slot becomes
                                    // empty.
                                    if ((targetBits >> targetOffset & 0xffL) == 128L) {
                                        control1[targetWord] = targetBits & ~(255L << targetOffset) | (long) (entryHash & 0x7f) << targetOffset;
                                        control1[word] = control1[word] & ~(255L << offset) | 128L << offset;
                                        slots[target] = slots[index];
                                        slots[index] = 0;
                                    } else {
                                        // Target holds another entry still marked 254: the two
                                        // swap, and index-- makes the loop examine this index
                                        // again so the swapped-in value is placed too.
                                        control1[targetWord] = (long) (entryHash & 0x7f) << targetOffset | targetBits & ~(255L << targetOffset);
                                        int swapped = slots[target];
                                        slots[target] = slots[index];
                                        slots[index] = swapped;
                                        index--;
                                    }
                                    control1[control1.length - 1] = control1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                            }
                            // No removed markers remain, so the allowance is recomputed from the
                            // current size.
                            this.growthLeft = CapacityUtils.maxSizeFor(this.capacity) - this.size;
                        } else {
                            // Grow: resize replaces control and slots while keeping size, then
                            // each full byte of the old table is reinserted at the first free slot
                            // on its path; no equality check is needed because the old entries are
                            // already distinct.
                            int newCapacity = CapacityUtils.nextCapacity(this.capacity);
                            long[] oldControl = this.control;
                            int[] oldSlots = this.slots;
                            int oldCapacity = this.capacity;
                            resize(newCapacity);
                            long[] newControl = this.control;
                            int[] newSlots = this.slots;
                            int cap = this.capacity;
                            for (int index = 0; index < oldCapacity; index++) {
                                if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                    int value = oldSlots[index];
                                    int scrambledEntry = Integer.hashCode(value) * -862048943;
                                    int entryHash = scrambledEntry ^ scrambledEntry << 16;
                                    int target = findEmptySlot(entryHash >>> 7);
                                    int targetWord = target >> 3;
                                    int targetOffset = (target & 7) << 3;
                                    // Also writes the whole updated long to the word holding the
                                    // copy of this slot's byte: with capacity 15, slot 3 gives (3
                                    // - 7 & 15) + 7 = 19, word 2, while slot 10 gives 10, its own
                                    // word 1.
                                    newControl[(target - 7 & cap) + (cap & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetOffset)
                                            | (long) (entryHash & 0x7f) << targetOffset;
                                    newSlots[target] = value;
                                }
                            }
                        }
                        // The slot is looked up again because the arrays were rebuilt.
                        slot = findEmptySlot(hash1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] control2 = this.control;
                    int word = slot >> 3;
                    long bits = control2[word];
                    int offset = (slot & 7) << 3;
                    // Only taking an empty (128) slot lowers growthLeft.
                    this.growthLeft = growth - ((bits >> offset & 0xffL) == 128L ? 1 : 0);
                    int cap = this.capacity;
                    control2[(slot - 7 & cap) + (cap & 7) >> 3] = control2[word] = bits & ~(255L << offset) | tag << offset;
                }
                // Also reached when the value was found; writing it again changes nothing, and the
                // unchanged size makes the result false.
                this.slots[slot] = i;
                return this.size != previousSize;
            }
        }
    }

    /**
     * Probes exactly as add does, returning true on a tag match whose slot holds i and false once
     * a group with an empty byte yields no match.
     */
    public final boolean contains(int i) {
        int scrambled = Integer.hashCode(i) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash2 = hash & 0x7f;
        int capacity = this.capacity;
        int probeIndex = hash >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                    if (slots[slot] != i) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & capacity;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the first slot on the path from i whose byte is empty or removed, the bytes with top
     * bit set and bit 0 clear; full bytes and 255 never qualify, and the loop ends only when such
     * a byte is found.
     */
    public final int findEmptySlot(int i) {
        int capacity = this.capacity;
        int probeIndex = i & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & capacity;
        }
    }

    /**
     * For a positive request, allocates at least 7 slots, fills the control bytes with 128 and
     * sets byte max to 255. With max 15, (15 + 15 & ~7) >> 3 = 3 longs, 24 bytes covering 15
     * slots, the 255 byte, 7 copies and one spare. Old values are not carried over, and since size
     * is kept, growthLeft is maxSizeFor(capacity) minus the current size.
     */
    public final void resize(int i) {
        int max;
        if (i > 0) {
            max = Math.max(7, CapacityUtils.normalizeCapacity(i));
        } else {
            max = 0;
        }
        this.capacity = max;
        long[] control;
        if (max == 0) {
            control = CapacityUtils.emptyControl;
        } else {
            int length = (max + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        int word = max >> 3;
        long bits = control[word];
        long sentinel = 255L << ((max & 7) << 3);
        control[word] = bits & ~sentinel | sentinel;
        this.growthLeft = CapacityUtils.maxSizeFor(this.capacity) - this.size;
        this.slots = new int[max];
    }

    /**
     * Finds i the same way as contains and, when it is present, marks its slot removed through
     * eraseSlot; returns whether a value was removed.
     */
    public final boolean remove(int i) {
        int scrambled = Integer.hashCode(i) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash2 = hash & 0x7f;
        int capacity = this.capacity;
        int probeIndex = hash >>> 7 & capacity;
        boolean removed = false;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                    if (slots[slot] != i) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(slot);
                }
                return removed;
            }
        }
    }

    /**
     * Two sets are equal when their sizes match and every value in a full slot here is contained
     * in the other set.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntHashSet)) {
            return false;
        }
        IntHashSet intHashSet = (IntHashSet) obj;
        if (intHashSet.size != this.size) {
            return false;
        }
        int[] iArr = this.slots;
        long[] jArr = this.control;
        // Scans every long except the last, which only repeats the first.
        int length = jArr.length - 2;
        int i2 = 0;
        if (length >= 0) {
            while (true) {
                long j = jArr[i2];
                // Skips a long in which every byte is empty or removed.
                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                    long j2 = j;
                    // 8 bytes per long, but 7 for the last long scanned, leaving out its top byte:
                    // below length, ~(i2 - length) is non-negative and the shift gives 0, while at
                    // length ~0 is -1 and the shift gives 1.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j2 & 255) < 128 && !intHashSet.contains(iArr[(i2 << 3) + i4])) {
                            return false;
                        }
                        j2 >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return true;
    }

    /**
     * Writes 254 rather than 128 so later probes keep walking past this slot to values placed
     * beyond it; growthLeft stays unchanged.
     */
    public final void eraseSlot(int i) {
        this.size--;
        long[] control = this.control;
        int capacity = this.capacity;
        int word = i >> 3;
        int offset = (i & 7) << 3;
        control[(i - 7 & capacity) + (capacity & 7) >> 3] = control[word] = control[word] & ~(255L << offset) | 254L << offset;
    }

    /**
     * Sums Integer.hashCode of each present value, wrapping on overflow; the sum ignores slot
     * order, so equal sets with different layouts hash the same.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.slots;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i];
                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            i2 = Integer.hashCode(iArr[(i << 3) + i4]) + i2;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    return i2;
                }
                i++;
            }
            return i2;
        }
        return 0;
    }

    /**
     * Lists values in slot order, not insertion order, as "[a, b]"; an empty set gives "[]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] slots2 = this.slots;
        long[] control2 = this.control;
        int length = control2.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = control2[i];
                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            int i5 = slots2[(i << 3) + i4];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(i5);
                            i2++;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
