/*
 * Open-addressing hash map from int keys to objects that keeps one control byte per slot, packed
 * eight to a long, and scans eight slots per probe step. A scrambled hash is split into h1, which
 * picks where probing starts, and a 7-bit h2 stored in a full slot's control byte; the code writes
 * 128 for empty, 254 for deleted and 255 as the end sentinel. findSlot claims slots through
 * findEmptySlot and may first rehash in place or grow through allocate, while get removes entries
 * through removeAt. The control, keys and values arrays share slot indexes and are replaced
 * together by allocate.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends MapBase {
    /**
     * Empty (128) slots that can still be claimed before findSlot must rehash or grow; reusing a
     * deleted slot does not lower it, and allocate, clear and the in-place rehash reset it to
     * growthLimit(capacity) minus size.
     */
    public int growthLeft;

    public IntObjectMap(int capacity) {
        this.control = TableUtil.EMPTY_CONTROL;
        this.keys = EmptyArrays.EMPTY_INTS;
        this.values = DefaultHasher.EMPTY_VALUES;
        // Zero is accepted; only negative capacities are rejected.
        if (capacity < 0) {
            Checks.failWith("Capacity must be a positive value.");
            throw null;
        }
        allocate(TableUtil.tableSizeFor(capacity));
    }

    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // The shared empty control array is never written here, since a zero-capacity table has
        // nothing to reset.
        if (control != TableUtil.EMPTY_CONTROL) {
            // Refill every control word with the same pattern allocate uses for a fresh table,
            // then put 255 back at byte index capacity, because the fill overwrote the sentinel.
            ArrayUtil.fillLongs(control, -9187201950435737472L);
            long[] control1 = this.control;
            int capacity = this.capacity;
            int word = capacity >> 3;
            long bits = control1[word];
            long sentinel = 255L << ((capacity & 7) << 3);
            control1[word] = bits & ~sentinel | sentinel;
        }
        Object[] values = this.values;
        // Only values are nulled; old ints stay in keys but no control byte marks them full, so
        // lookups never reach them.
        ArrayUtil.fillObjects(0, this.capacity, null, values);
        this.growthLeft = TableUtil.growthLimit(this.capacity) - this.size;
    }

    // Returns the slot holding key, claiming a new one (growing or compacting the table if needed) when absent.
    public final int findSlot(int key) {
        // After scrambling, h1 (the upper 25 bits) chooses the first probe slot and h2 (the low 7
        // bits, 0 to 127) is the tag written into a full slot's control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = h1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Reads the 8 control bytes starting at probeOffset even when they straddle two words,
            // e.g. probeOffset 13 takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2; at
            // shift 0 the sign mask is 0, which drops the second word since Java would treat a
            // shift by 64 as a shift by 0.
            long group = control[word] >>> shift | control[word + 1] << 64 - shift & -(long) shift >> 63;
            long h2Long = h2;
            long matches = group ^ h2Long * 72340172838076673L;
            // Each set high bit flags a byte that tests equal to h2; bits &= bits - 1 clears the
            // lowest flag, so candidates are visited in slot order, and the key comparison decides
            // the match.
            for (long bits = matches - 72340172838076673L & ~matches & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int candidate = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (this.keys[candidate] == key) {
                    return candidate;
                }
            }
            // Only the byte 128 has its high bit set and bit 1 clear, so this detects an empty
            // slot in the group; the key cannot lie further along the probe sequence and must be
            // inserted.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                int index = findEmptySlot(h1);
                int growthStep;
                // A new entry needs growth budget unless it lands on a deleted (254) slot.
                if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Unsigned comparison of size * 32 with capacity * 25: when at most 25/32 of
                    // the slots are live, tombstones fill the rest and an in-place rehash is
                    // enough, e.g. capacity 15 with size 11 gives 352 <= 375. Capacities of 8 or
                    // less always grow instead.
                    if (currentCapacity > 8 && Long.compare((long) this.size << 5 ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L)
                            <= 0) {
                        // Rehash in place to reclaim deleted slots.
                        long[] metadata = this.control;
                        int tableCapacity = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long bits = metadata[groupIndex] & 0x8080808080808080L;
                            // Per byte, a full slot (high bit clear) becomes 254, meaning still to
                            // be placed, and every empty, deleted or sentinel byte becomes 128,
                            // e.g. 0x05 to 0xFE and 0xFE to 0x80; no byte carries into its
                            // neighbour.
                            metadata[groupIndex] = ~bits + (bits >>> 7) & 0xfefefefefefefefeL;
                        }
                        int lastIndex = ArrayUtil.lastIndex(metadata);
                        int beforeLast = lastIndex - 1;
                        // The conversion wiped the sentinel, so 255 goes back into the top byte of
                        // the word before the last, and the last word is refreshed as the copy of
                        // the first group.
                        metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        metadata[lastIndex] = metadata[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotWord = slot >> 3;
                            long slotBits = metadata[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotState = slotBits >> slotShift & 0xffL;
                            // Only slots still marked 254 hold an entry waiting to be placed.
                            if (slotState != 128L && slotState == 254L) {
                                int movedHash = Integer.hashCode(keys[slot]) * -862048943;
                                int movedSpread = movedHash ^ movedHash << 16;
                                int movedH1 = movedSpread >>> 7;
                                int target = findEmptySlot(movedH1);
                                int start = movedH1 & tableCapacity;
                                // When the free spot falls in the same probe group as the current
                                // slot, both counted from the entry's start, the entry stays and
                                // only its byte changes from 254 to its h2.
                                if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                    metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | (long) (movedSpread & 0x7f) << slotShift;
                                    metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                } else {
                                    int targetWord = target >> 3;
                                    long targetBits = metadata[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // Target empty: move key and value there and mark the old slot
                                    // empty.
                                    if ((targetBits >> targetShift & 0xffL) == 128L) {
                                        metadata[targetWord] = targetBits & ~(255L << targetShift) | (long) (movedSpread & 0x7f) << targetShift;
                                        metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                        keys[target] = keys[slot];
                                        keys[slot] = 0;
                                        values[target] = values[slot];
                                        values[slot] = null;
                                    } else {
                                        // Target holds another entry still marked 254: swap the
                                        // two, and slot-- makes the loop reexamine this slot with
                                        // the entry just swapped in.
                                        metadata[targetWord] = targetBits & ~(255L << targetShift) | (long) (movedSpread & 0x7f) << targetShift;
                                        int swapKey = keys[target];
                                        keys[target] = keys[slot];
                                        keys[slot] = swapKey;
                                        Object swapValue = values[target];
                                        values[target] = values[slot];
                                        values[slot] = swapValue;
                                        slot--;
                                    }
                                    // Keeps the trailing copy of the first group in step after
                                    // each change, with its top byte set to 128.
                                    metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                }
                                slot++;
                                continue;
                            }
                            slot++;
                        }
                        growthStep = 1;
                        this.growthLeft = TableUtil.growthLimit(this.capacity) - this.size;
                    } else {
                        growthStep = 1;
                        // Grow: allocate replaces all three arrays, and since size still holds the
                        // old count, the new growthLeft already excludes the entries copied back
                        // below.
                        int newCapacity = TableUtil.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int allocatedCapacity = this.capacity;
                        for (int slot = 0; slot < oldCapacity; slot++) {
                            // Bytes below 128 are full slots; only those are copied, which drops
                            // every tombstone.
                            if ((oldControl[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[slot];
                                int keyHash = Integer.hashCode(oldKey) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int target = findEmptySlot(keySpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // The chained assignment also stores the word into the copy of the
                                // first group kept after the sentinel; e.g. at capacity 15, index
                                // 3 maps to word 2, while index 10 maps back to its own word 1.
                                newControl[(target - 7 & allocatedCapacity) + (allocatedCapacity & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                        | (long) (keySpread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[slot];
                            }
                        }
                    }
                    // The arrays changed, so the empty slot is searched for again.
                    index = findEmptySlot(h1);
                } else {
                    growthStep = 1;
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] control1 = this.control;
                int indexWord = index >> 3;
                long indexBits = control1[indexWord];
                int indexShift = (index & 7) << 3;
                // growthLeft drops only when the slot taken was empty (128), not when a tombstone
                // is reused.
                this.growthLeft = growthLeft - ((indexBits >> indexShift & 0xffL) != 128L ? 0 : growthStep);
                int capacity1 = this.capacity;
                control1[(index - 7 & capacity1) + (capacity1 & 7) >> 3] = control1[indexWord] = indexBits & ~(255L << indexShift) | h2Long << indexShift;
                // The key is not yet stored in keys; put writes key and value into the returned
                // slot.
                return index;
            }
            probeIndex += 8;
            // Triangular probing: the jump grows by 8 each round (8, 16, 24 and so on) and is
            // masked to capacity.
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * Returns the first empty or deleted slot on h1's probe sequence; it keeps looping until it
     * finds one, so callers need at least one such slot.
     */
    public final int findEmptySlot(int h1) {
        int capacity = this.capacity;
        int probeOffset = h1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = control[word] >>> shift | control[word + 1] << 64 - shift & -(long) shift >> 63;
            // High bit set and bit 0 clear: bytes 128 and 254 qualify, while full bytes and the
            // 255 sentinel do not.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    public final void allocate(int numberOfKeys) {
        int newCapacity;
        // Positive counts go through capacityFor with a floor of 7 slots; 0 keeps the shared empty
        // control array.
        if (numberOfKeys > 0) {
            newCapacity = Math.max(7, TableUtil.capacityFor(numberOfKeys));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = TableUtil.EMPTY_CONTROL;
        } else {
            // One byte per slot plus the sentinel and a trailing copy of the first group, rounded
            // to whole words: capacity 7 gives 2 words, capacity 15 gives 3.
            int length = (newCapacity + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        // Byte index capacity becomes 255, which both the empty test and the empty-or-deleted test
        // reject.
        int word = newCapacity >> 3;
        long bits = control[word];
        long sentinel = 255L << ((newCapacity & 7) << 3);
        control[word] = bits & ~sentinel | sentinel;
        this.growthLeft = TableUtil.growthLimit(this.capacity) - this.size;
        // Fresh key and value arrays; callers that grow copy old entries in themselves.
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    // Removes the entry for key and returns its value, or null when absent.
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = control[word] >>> shift | control[word + 1] << 64 - shift & -(long) shift >> 63;
            long matches = h2 * 72340172838076673L ^ group;
            // Same h2 match test as findSlot; a flagged byte still needs the key comparison.
            long bits = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                    if (keys[index] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // No match and no empty byte in this group means the key may lie further on,
                    // so probing continues; an empty byte means it is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    // A stored null value returns null just like a missing key.
                    return removeAt(index);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot deleted (254) rather than empty, so lookups passing through it keep probing;
     * growthLeft is unchanged and the key stays in keys until the slot is reused.
     */
    public final Object removeAt(int index) {
        this.size--;
        long[] control = this.control;
        int capacity = this.capacity;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Same mirrored write into the first-group copy as in findSlot.
        control[(index - 7 & capacity) + (capacity & 7) >> 3] = control[word] = control[word] & ~(255L << shift) | 254L << shift;
        Object[] values = this.values;
        Object value = values[index];
        values[index] = null;
        return value;
    }

    public final void put(int key, Object value) {
        // For a key already present, findSlot returns its slot, so the value is overwritten in
        // place.
        int slot = findSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    public IntObjectMap() {
        // Default initial request of 6 keys, passed through tableSizeFor.
        this(6);
    }
}
