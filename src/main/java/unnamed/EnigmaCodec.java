/*
 * Converts Enigma machine settings between PublicKeyData and a fixed 70-byte key, checking every
 * field in both directions. parseKey reads the rotor ids, two four-letter codes, plug pairs,
 * endwalze wiring and three 26-bit notch masks. It then rebuilds PublicKeyData from them and runs
 * it through CodebookUtils.validate. serializeKey validates first and then writes the same layout.
 * Both share the id tables below and the letter helpers at the end, which map A to Z onto indexes
 * 0 to 25 and notch letters onto bit masks. Most failures come back as a DecodeError carrying a
 * message key rather than as an exception.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class EnigmaCodec {
    /**
     * Ids 1 to 8 name the main rotors and 9 to 10 the thin rotors. Each id fills one key byte, so changing
     * a number changes existing keys.
     */
    public static final Map rotorNamesById = MapsKt.mapOf(new Pair[]{new Pair(1, "I"), new Pair(2, "II"), new Pair(3, "III"), new Pair(4, "IV"), new Pair(5, "V"), new Pair(6, "VI"), new Pair(7, "VII"), new Pair(8, "VIII"), new Pair(9, "Beta"), new Pair(10, "Gamma")});
    /**
     * Reverse of rotorNamesById, filled by the static block, so serializeKey can look ids up by
     * rotor name. A name that isn't in the table yields null.
     */
    public static final LinkedHashMap rotorIdsByName;
    /**
     * Only these ids are accepted in key byte 0.
     */
    public static final Set reflectorIds = SetsKt.setOf(new Integer[]{9, 10});
    /**
     * Ids accepted in key bytes 1 to 3. The three must also differ from each other.
     */
    public static final Set rotorIds = SetsKt.setOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8});
    /**
     * Allowed numbers of set bits in each notch mask. notchMaskToLetters returns null for any
     * other count.
     */
    public static final Set validNotchCounts = SetsKt.setOf(new Integer[]{5, 7, 9});

    static {
        // Builds the reverse map in the iteration order of rotorNamesById, presized to at least 16
        // slots. Since the listed names are all different, each name maps to exactly one id.
        final var entrySet = rotorNamesById.entrySet();
        final int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) entrySet, 10));
        final LinkedHashMap byTheNameToId = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        for (Object entry : entrySet) {
            byTheNameToId.put(((Map.Entry) entry).getValue(), ((Map.Entry) entry).getKey());
        }
        rotorIdsByName = byTheNameToId;
    }

    // Key layout: 0-3 rotor ids, 4-11 letters, 12-31 plug pairs, 32-57 endwalze, 58-69 notch masks.
    public static DecodedValue parseKey(byte[] keyBytes) {
        // Throws NullPointerException on a null array before any check. An array of any length
        // other than 70 gets the length error.
        keyBytes.getClass();
        if (keyBytes.length != 70) {
            return new DecodeError("cbqr2.err.keyLength");
        }
        // Big-endian order applies to the notch masks read with getInt further down.
        final var wrap = ByteBuffer.wrap(keyBytes);
        wrap.order(ByteOrder.BIG_ENDIAN);
        // Masking with 255 reads each byte as unsigned 0 to 255. A byte of -1 therefore reads as
        // 255 and fails the id sets instead of staying negative.
        final int reflectorId = keyBytes[0] & 255;
        final int firstRotorId = keyBytes[1] & 255;
        final int secondRotorId = keyBytes[2] & 255;
        final int thirdRotorId = keyBytes[3] & 255;
        final Set reflectorIds = EnigmaCodec.reflectorIds;
        // If any of the four ids is outside its set, the whole block is skipped and the rotor id
        // error at the end is returned.
        if (reflectorIds.contains(Integer.valueOf(reflectorId)) && rotorIds.contains(Integer.valueOf(firstRotorId)) && rotorIds.contains(Integer.valueOf(secondRotorId)) && rotorIds.contains(Integer.valueOf(thirdRotorId))) {
            // Duplicate ids collapse in the set. For example, ids 1, 1, 2 give size 2 and are
            // rejected.
            if (SetsKt.setOf(new Integer[]{Integer.valueOf(firstRotorId), Integer.valueOf(secondRotorId), Integer.valueOf(thirdRotorId)}).size() != 3) {
                return new DecodeError("codebook.err.mainUnique");
            }
            final char[] firstLetters = new char[4];
            final char[] secondLetters = new char[4];
            // Bytes 4 to 7 and 8 to 11 are read together per index. Any byte above 25 has no
            // letter and stops the parse.
            for (int i2 = 0; i2 < 4; i2++) {
                final Character indexToLetter = indexToLetter(keyBytes[i2 + 4] & 255);
                if (indexToLetter == null) {
                    return new DecodeError("cbqr2.err.letter");
                }
                final char charValue = indexToLetter;
                final Character indexToLetter2 = indexToLetter(keyBytes[i2 + 8] & 255);
                if (indexToLetter2 == null) {
                    return new DecodeError("cbqr2.err.letter");
                }
                final char charValue2 = indexToLetter2;
                firstLetters[i2] = charValue;
                secondLetters[i2] = charValue2;
            }
            final List plugs = new ArrayList(10);
            final LinkedHashSet linkedHashSet = new LinkedHashSet();
            // Each pair must be two distinct letter indexes in ascending order. Bytes 0 and 1 give
            // "AB", while 1 and 0 are rejected.
            for (int i3 = 0; i3 < 10; i3++) {
                final int i4 = i3 * 2;
                final int plugStart = keyBytes[i4 + 12] & 255;
                final int plugEnd = keyBytes[i4 + 13] & 255;
                if (plugStart > 25 || plugEnd > 25 || plugStart >= plugEnd) {
                    return new DecodeError("cbqr2.err.plugsCanonical");
                }
                final Character indexToLetter3 = indexToLetter(plugStart);
                if (indexToLetter3 == null) {
                    return new DecodeError("cbqr2.err.plugsCanonical");
                }
                final char charValue3 = indexToLetter3;
                final Character indexToLetter4 = indexToLetter(plugEnd);
                if (indexToLetter4 == null) {
                    return new DecodeError("cbqr2.err.plugsCanonical");
                }
                final char charValue4 = indexToLetter4;
                // A letter already used by an earlier pair makes the key invalid, so the ten pairs
                // cover twenty distinct letters.
                if (linkedHashSet.contains(Character.valueOf(charValue3)) || linkedHashSet.contains(Character.valueOf(charValue4))) {
                    return new DecodeError("codebook.err.plugDuplicate");
                }
                linkedHashSet.add(Character.valueOf(charValue3));
                linkedHashSet.add(Character.valueOf(charValue4));
                plugs.add(new StringBuilder().append("").append(charValue3).append(charValue4).toString());
            }
            // Pairs must also appear in strictly ascending string order, for example "AB" before
            // "CD". Together with the in-pair order, this gives each plugboard exactly one byte
            // form.
            for (int i5 = 1; i5 < plugs.size(); i5++) {
                if (((String) plugs.get(i5 - 1)).compareTo((String) plugs.get(i5)) >= 0) {
                    return new DecodeError("cbqr2.err.plugsCanonical");
                }
            }
            final StringBuilder sb = new StringBuilder(26);
            // Each of the 26 endwalze bytes must be a letter index from 0 to 25.
            for (int i6 = 0; i6 < 26; i6++) {
                final Character indexToLetter5 = indexToLetter(keyBytes[i6 + 32] & 255);
                if (indexToLetter5 == null) {
                    return new DecodeError("cbqr2.err.endwalze");
                }
                sb.append(indexToLetter5.charValue());
            }
            final var string = sb.toString();
            // Each mask is read as a signed int and widened through the 32-bit mask, so a set top
            // bit gives a large positive long rather than a negative one.
            final long firstNotchBits = wrap.getInt(58) & 4294967295L;
            final long secondNotchBits = wrap.getInt(62) & 4294967295L;
            final long thirdNotchBits = wrap.getInt(66) & 4294967295L;
            // Only bits 0 to 25 may be set, one per letter. Any higher bit fails as reserved
            // before the letter conversion.
            if (firstNotchBits >>> 26 != 0 || secondNotchBits >>> 26 != 0 || thirdNotchBits >>> 26 != 0) {
                return new DecodeError("cbqr2.err.notchReserved");
            }
            // The range is already checked, so a null from the helper here means the mask did not
            // set exactly 5, 7 or 9 bits.
            final var notchMaskToLetters = notchMaskToLetters(firstNotchBits);
            if (notchMaskToLetters == null) {
                return new DecodeError("cbqr2.err.notches");
            }
            final var notchMaskToLetters2 = notchMaskToLetters(secondNotchBits);
            if (notchMaskToLetters2 == null) {
                return new DecodeError("cbqr2.err.notches");
            }
            final var notchMaskToLetters3 = notchMaskToLetters(thirdNotchBits);
            if (notchMaskToLetters3 == null) {
                return new DecodeError("cbqr2.err.notches");
            }
            // Ids map back to names through getValue, which finds every id that passed the sets
            // above. The plugs are joined with single spaces, for example "AB CD EF".
            final ValidationResult result = CodebookUtils.validate(new PublicKeyData((String) MapsKt.getValue(rotorNamesById, Integer.valueOf(reflectorId)), (String) MapsKt.getValue(rotorNamesById, Integer.valueOf(firstRotorId)), (String) MapsKt.getValue(rotorNamesById, Integer.valueOf(secondRotorId)), (String) MapsKt.getValue(rotorNamesById, Integer.valueOf(thirdRotorId)), new String(firstLetters), new String(secondLetters), CollectionsKt.joinToString(plugs, " ", "", "", -1, "...", null), string, new GapFiller(notchMaskToLetters, notchMaskToLetters2, notchMaskToLetters3)));
            // On success, the validated value becomes the result. On a validation error, its
            // message becomes the DecodeError message.
            if (result instanceof ValidationSuccess) {
                return new DecodeSuccess(((ValidationSuccess) result).value);
            }
            if (result instanceof ValidationError) {
                return new DecodeError(((ValidationError) result).message);
            }
            // A result that is neither success nor error throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return new DecodeError("cbqr2.err.rotorId");
    }

    public static DecodedValue serializeKey(final PublicKeyData publicKeyData) {
        // Throws NullPointerException for null input. The settings are validated before anything
        // is written.
        publicKeyData.getClass();
        final ValidationResult result = CodebookUtils.validate(publicKeyData);
        if (result instanceof ValidationError) {
            return new DecodeError(((ValidationError) result).message);
        }
        // Works from the value the validator returned, not from the argument.
        final PublicKeyData settings = (PublicKeyData) ((ValidationSuccess) result).value;
        final String reflectorName = settings.rotorThin;
        final GapFiller notches = settings.lueckenfueller;
        final Map rotorIdsByName = EnigmaCodec.rotorIdsByName;
        // A name missing from the reverse map gives null. The check below turns that, like an id
        // in the wrong set, into the rotor id error.
        final Integer reflectorId = (Integer) rotorIdsByName.get(reflectorName);
        final Integer firstRotorId = (Integer) rotorIdsByName.get(settings.rotorLeft);
        final Integer secondRotorId = (Integer) rotorIdsByName.get(settings.rotorMiddle);
        final Integer thirdRotorId = (Integer) rotorIdsByName.get(settings.rotorRight);
        if (reflectorId == null || firstRotorId == null || secondRotorId == null || thirdRotorId == null || !reflectorIds.contains(reflectorId) || !rotorIds.contains(firstRotorId) || !rotorIds.contains(secondRotorId) || !rotorIds.contains(thirdRotorId)) {
            return new DecodeError("cbqr2.err.rotorId");
        }
        // Applies the same uniqueness rule as parseKey, so a key written here passes that check
        // when read back.
        if (SetsKt.setOf(new Integer[]{firstRotorId, secondRotorId, thirdRotorId}).size() != 3) {
            return new DecodeError("codebook.err.mainUnique");
        }
        // The plugboard string must split into exactly ten pairs, matching the twenty plug bytes.
        final List plugs = PlugboardUtils.parsePairs(settings.plugboard);
        if (plugs.size() != 10) {
            return new DecodeError("codebook.err.plugsInvalid");
        }
        // All 70 bytes are overwritten by the steps below, since the ids, letters, plugs, wiring
        // and masks cover the layout end to end.
        final byte[] keyBytes = new byte[70];
        keyBytes[0] = (byte) reflectorId.intValue();
        keyBytes[1] = (byte) firstRotorId.intValue();
        keyBytes[2] = (byte) secondRotorId.intValue();
        keyBytes[3] = (byte) thirdRotorId.intValue();
        // Only the first four characters of ringCode and keyCode are read. ringCode fills bytes 4
        // to 7 and keyCode bytes 8 to 11, and any character outside A to Z is rejected.
        for (int i2 = 0; i2 < 4; i2++) {
            final int letterToIndex = letterToIndex(settings.ringCode.charAt(i2));
            final int letterToIndex2 = letterToIndex(settings.keyCode.charAt(i2));
            if (letterToIndex < 0 || letterToIndex2 < 0) {
                return new DecodeError("cbqr2.err.letter");
            }
            keyBytes[i2 + 4] = (byte) letterToIndex;
            keyBytes[i2 + 8] = (byte) letterToIndex2;
        }
        // Each pair must already have its smaller letter first. A pair such as "BA" or "AA" is
        // rejected here rather than reordered.
        for (int i3 = 0; i3 < 10; i3++) {
            final int letterToIndex3 = letterToIndex(((String) plugs.get(i3)).charAt(0));
            final int letterToIndex4 = letterToIndex(((String) plugs.get(i3)).charAt(1));
            if (letterToIndex3 < 0 || letterToIndex4 < 0 || letterToIndex3 >= letterToIndex4) {
                return new DecodeError("cbqr2.err.plugsCanonical");
            }
            final int i4 = i3 * 2;
            keyBytes[i4 + 12] = (byte) letterToIndex3;
            keyBytes[i4 + 13] = (byte) letterToIndex4;
        }
        // Reads the first 26 characters of endwalzeWiring as letter indexes.
        for (int i5 = 0; i5 < 26; i5++) {
            final int letterToIndex5 = letterToIndex(settings.endwalzeWiring.charAt(i5));
            if (letterToIndex5 < 0) {
                return new DecodeError("cbqr2.err.endwalze");
            }
            keyBytes[i5 + 32] = (byte) letterToIndex5;
        }
        // Each helper returns -1 for a letter outside A to Z, which the sign check below catches.
        final long lettersToNotchMask = lettersToNotchMask(notches.left);
        final long lettersToNotchMask2 = lettersToNotchMask(notches.middle);
        final long lettersToNotchMask3 = lettersToNotchMask(notches.right);
        if (lettersToNotchMask >= 0 && lettersToNotchMask2 >= 0 && lettersToNotchMask3 >= 0) {
            final var wrap = ByteBuffer.wrap(keyBytes);
            wrap.order(ByteOrder.BIG_ENDIAN);
            // Masks hold at most 26 bits, so the int cast keeps every bit. putInt writes them
            // big-endian at offsets 58, 62 and 66.
            wrap.putInt(58, (int) lettersToNotchMask);
            wrap.putInt(62, (int) lettersToNotchMask2);
            wrap.putInt(66, (int) lettersToNotchMask3);
            return new DecodeSuccess(keyBytes);
        }
        return new DecodeError("cbqr2.err.notches");
    }
    


	/**
	 * Maps 'A' to 0 and 'Z' to 25, and anything else, lowercase included, to -1. For example, 'a'
	 * - 'A' is 32, which is out of range.
	 */
	public static final int letterToIndex(char c) {
		final var i = c - 'A';

		if (i < 0 || i >= 26) {
			return -1;
		}

		return i;
	}

    /**
     * Accepts masks from 0 to 2^26 - 1 and lists the letters of set bits from the lowest bit up,
     * so the result is alphabetical. For example, 31 gives "ABCDE" with 5 bits and is returned,
     * while 15 gives 4 bits and returns null.
     */
    public static final String notchMaskToLetters(final long n) {
        if (0 > n || n >= 67108864) {
            return null;
        }
        final var sb = new StringBuilder();
        var n2 = 0;
        for (int i = 0; i < 26; ++i) {
            if ((1L << i & n) != 0) {
                sb.append(indexToLetter(i));
                ++n2;
            }
        }
        if (EnigmaCodec.validNotchCounts.contains(n2)) {
            return sb.toString();
        }
        return null;
    }

    /**
     * ORs one bit per letter. For example, "ACE" gives 1 + 4 + 16 = 21. A repeated letter sets the
     * same bit again, an empty string gives 0, and a null string throws NullPointerException.
     */
    public static final long lettersToNotchMask(final String s) {
        s.getClass();
        final var length = s.length();
        long n = 0L;
        for (int i = 0; i < length; ++i) {
            final var letterToIndex = letterToIndex(s.charAt(i));
            if (letterToIndex < 0) {
                return -1L;
            }
            n |= 1L << letterToIndex;
        }
        return n;
    }

    /**
     * Inverse of letterToIndex for 0 to 25, for example 2 gives 'C'. Any other value gives null.
     */
    public static final Character indexToLetter(final int n) {
        if (0 > n || n >= 26) {
            return null;
        }
        return Character.valueOf((char) (65 + n));
    }
}
