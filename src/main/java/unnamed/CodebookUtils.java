package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Checks keys and timebooks before they are used, stored or packed. */
public final class CodebookUtils {
    public static final Set THIN_ROTORS = Set.of("Beta", "Gamma");
    public static final Set MAIN_ROTORS = Set.of("I", "II", "III", "IV", "V", "VI", "VII", "VIII");

    private CodebookUtils() {
    }

    /**
     * Checks one key: a thin rotor Beta or Gamma, three different main rotors I to VIII, ring and key
     * code of four letters A to Z, plugboard pairs with no letter used twice, an Endwalze wiring that
     * uses each letter A to Z once, and 5, 7 or 9 different notch letters per main rotor. The success
     * carries the key unchanged.
     */
    public static ValidationResult validate(PublicKeyData key) {
        if (!THIN_ROTORS.contains(key.rotorThin)) {
            return new ValidationError("codebook.err.thin");
        }
        if (!MAIN_ROTORS.contains(key.rotorLeft) || !MAIN_ROTORS.contains(key.rotorMiddle) || !MAIN_ROTORS.contains(key.rotorRight)) {
            return new ValidationError("codebook.err.main");
        }
        if (key.rotorLeft.equals(key.rotorMiddle) || key.rotorLeft.equals(key.rotorRight) || key.rotorMiddle.equals(key.rotorRight)) {
            return new ValidationError("codebook.err.mainUnique");
        }
        if (!isLetters(key.ringCode, 4)) {
            return new ValidationError("codebook.err.ring");
        }
        if (!isLetters(key.keyCode, 4)) {
            return new ValidationError("codebook.err.key");
        }
        List pairs = PlugboardUtils.parsePairs(key.plugboard);
        if (pairs == null) {
            return new ValidationError("codebook.err.plugsInvalid");
        }
        if (!distinctLetters(String.join("", pairs))) {
            return new ValidationError("codebook.err.plugDuplicate");
        }
        if (!isEndwalzeWiring(key.endwalzeWiring)) {
            return new ValidationError("codebook.err.endwalze");
        }
        if (!isGapFiller(key.lueckenfueller)) {
            return new ValidationError("codebook.err.notches");
        }
        return new ValidationSuccess(key);
    }

    /**
     * Checks a timebook: kind "ALB3_TIMEBOOK_V1", month 1 to 12, days 1 to 31 each listed once, slot
     * indexes inside the profile's day and each listed once, and every key valid. Unless legacyPartial,
     * every day must hold all slots of the profile. The success carries the timebook.
     */
    public static ValidationResult validate(CodebookRequest timebook, boolean legacyPartial) {
        if (!"ALB3_TIMEBOOK_V1".equals(timebook.kind)) {
            return new ValidationError("timebook.err.kind");
        }
        if (timebook.month < 1 || timebook.month > 12) {
            return new ValidationError("timebook.err.month");
        }
        int slotsPerDay = timebook.timeProfile.slotsPerDay;
        Set days = new HashSet();
        for (Object dayItem : timebook.days) {
            DaySchedule day = (DaySchedule) dayItem;
            if (day.day < 1 || day.day > 31 || !days.add(day.day)) {
                return new ValidationError("timebook.err.day");
            }
            Set slots = new HashSet();
            for (Object slotItem : day.slots) {
                KeySlot slot = (KeySlot) slotItem;
                if (slot.slotIndex < 0 || slot.slotIndex >= slotsPerDay || !slots.add(slot.slotIndex)) {
                    return new ValidationError("timebook.err.slot");
                }
                ValidationResult keyResult = validate(slot.key);
                if (keyResult instanceof ValidationError) {
                    return keyResult;
                }
            }
            if (!legacyPartial && slots.size() != slotsPerDay) {
                return new ValidationError("timebook.err.slotsMissing");
            }
        }
        return new ValidationSuccess(timebook);
    }

    /**
     * Fingerprint of a timebook's content: the first 8 bytes of SHA-256 over year, month, profile and
     * every slot's day, index and key, as 16 lowercase hex digits. Equal keys give equal fingerprints.
     */
    public static String fingerprintOf(CodebookRequest timebook) {
        StringBuilder text = new StringBuilder();
        text.append(timebook.year).append('-').append(timebook.month).append('/').append(timebook.timeProfile.id);
        for (Object dayItem : timebook.days) {
            DaySchedule day = (DaySchedule) dayItem;
            for (Object slotItem : day.slots) {
                KeySlot slot = (KeySlot) slotItem;
                PublicKeyData key = slot.key;
                GapFiller notches = key.lueckenfueller;
                text.append('\n').append(day.day).append('|').append(slot.slotIndex).append('|').append(key.rotorThin).append('|').append(key.rotorLeft).append('|').append(key.rotorMiddle).append('|').append(key.rotorRight).append('|').append(key.ringCode).append('|').append(key.keyCode).append('|').append(key.plugboard).append('|').append(key.endwalzeWiring).append('|').append(notches.left).append('/').append(notches.middle).append('/').append(notches.right);
            }
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(16);
        for (int i = 0; i < 8; i++) {
            hex.append(String.format("%02x", digest[i]));
        }
        return hex.toString();
    }

    /** An Endwalze wiring uses each letter A to Z once. */
    public static boolean isEndwalzeWiring(String wiring) {
        return isLetters(wiring, 26) && distinctLetters(wiring);
    }

    /** A gap filler holds 5, 7 or 9 different notch letters for each of the three main rotors. */
    public static boolean isGapFiller(GapFiller notches) {
        return notches != null && isNotchSet(notches.left) && isNotchSet(notches.middle) && isNotchSet(notches.right);
    }

    private static boolean isLetters(String text, int length) {
        if (text == null || text.length() != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (EnigmaCodec.letterToIndex(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean distinctLetters(String text) {
        return text.chars().distinct().count() == text.length();
    }

    private static boolean isNotchSet(String letters) {
        return letters != null && isLetters(letters, letters.length()) && distinctLetters(letters) && EnigmaCodec.validNotchCounts.contains(letters.length());
    }

    /**
     * Checks an Endwalze wiring typed by hand: the 26 letters once each ("modern.endwalzeInvalid" otherwise), and
     * not an involution, which would map letters in pairs ("modern.endwalzeInvolutory").
     */
    public static ValidationResult validateEndwalze(String wiring) {
        String upper = wiring.toUpperCase(java.util.Locale.ROOT);
        if (!isEndwalzeWiring(upper)) {
            return new ValidationError("modern.endwalzeInvalid");
        }
        boolean involutory = true;
        for (int i = 0; i < 26; i++) {
            int target = upper.charAt(i) - 'A';
            if (upper.charAt(target) - 'A' != i) {
                involutory = false;
                break;
            }
        }
        return involutory ? new ValidationError("modern.endwalzeInvolutory") : new ValidationSuccess(upper);
    }

    /**
     * The compare word of a key sheet: the CRC-32 of its JSON text as the QR code carries it, as seven letters, shown as "ABCD DEFG" (the
     * middle letter twice); both sides compare it before sending. "" when the sheet cannot be written.
     */
    public static String tableWord(KeySheet sheet) {
        String text;
        try {
            // What the QR code carries (the compact days, without their dates), so both sides read the same word.
            org.json.JSONObject json = new org.json.JSONObject(ValidityChecker.encodeSheet(sheet));
            json.put("days", CodebookTools.daysToJson(sheet, true));
            text = json.toString();
        } catch (org.json.JSONException e) {
            return "";
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        long value = crc.getValue() & 4294967295L;
        char[] letters = new char[7];
        for (int i = 6; i >= 0; i--) {
            letters[i] = (char) ('A' + (int) (value % 26L));
            value /= 26L;
        }
        String code = new String(letters);
        return code.substring(0, 4) + " " + code.substring(3);
    }
}
