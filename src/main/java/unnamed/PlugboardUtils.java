package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plugboard text ("AB CD EF") helpers. */
public final class PlugboardUtils {
    private PlugboardUtils() {
    }

    /**
     * Splits the plugboard text at whitespace into its pairs, in ascending order, so one plug set
     * has one form ("CD AB" gives [AB, CD]). Blank text gives no pairs. Returns null when a part is
     * not two different letters A to Z; a pair written as "BA" is kept as written.
     */
    public static List parsePairs(String plugboard) {
        List pairs = new ArrayList();
        for (String part : plugboard.trim().split("\\s+")) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.length() != 2 || EnigmaCodec.letterToIndex(part.charAt(0)) < 0 || EnigmaCodec.letterToIndex(part.charAt(1)) < 0 || part.charAt(0) == part.charAt(1)) {
                return null;
            }
            pairs.add(part);
        }
        Collections.sort(pairs);
        return pairs;
    }

    /**
     * Whether a reflector D (UKW-D) wiring is a free one: a pair that uses B or O, the two letters the fixed wiring
     * leaves to its fixed B-O pair. An unreadable wiring is not free.
     */
    public static boolean isFreeDoraWiring(String wiring) {
        List pairs = parsePairs(wiring);
        if (pairs == null) {
            return false;
        }
        for (Object pair : pairs) {
            if (((String) pair).indexOf('B') >= 0 || ((String) pair).indexOf('O') >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Letters A to Z of the text in pairs separated by single spaces ("ab-cde" gives "AB CD E"). */
    public static String normalizePairs(String text) {
        String letters = text.toUpperCase(java.util.Locale.ROOT).replaceAll("[^A-Z]", "");
        StringBuilder pairs = new StringBuilder();
        for (int i = 0; i < letters.length(); i += 2) {
            if (i > 0) {
                pairs.append(' ');
            }
            pairs.append(letters, i, Math.min(i + 2, letters.length()));
        }
        return pairs.toString();
    }

    /** The pairs of a wiring text that join two letters not used by an earlier pair, in their order. */
    public static List validPairs(String wiring) {
        List pairs = new ArrayList();
        java.util.Set used = new java.util.HashSet();
        for (String part : wiring.trim().split("\\s+")) {
            if (part.length() == 2 && EnigmaCodec.letterToIndex(part.charAt(0)) >= 0 && EnigmaCodec.letterToIndex(part.charAt(1)) >= 0
                    && part.charAt(0) != part.charAt(1) && !used.contains(part.charAt(0)) && !used.contains(part.charAt(1))) {
                used.add(part.charAt(0));
                used.add(part.charAt(1));
                pairs.add(part);
            }
        }
        return pairs;
    }

    /**
     * A reflector D wiring is twelve pairs of different letters, the two letters left over forming the fixed pair, or
     * thirteen pairs covering the whole alphabet.
     */
    public static boolean isInvalid(String wiring) {
        List pairs = parsePairs(wiring);
        return pairs == null || pairs.size() < 12 || validPairs(wiring).size() != pairs.size();
    }
}
