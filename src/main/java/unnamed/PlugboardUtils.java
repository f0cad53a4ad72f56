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
}
