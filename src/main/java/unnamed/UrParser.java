package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Splits a {@code ur:} QR text: {@code ur:<type>/<bytewords>} for a single part,
 * {@code ur:<type>/<seq>-<count>/<bytewords>} for one part of an animated sequence.
 */
public final class UrParser {
    /** The sequence component of a multi-part UR: part number and part count. */
    public static final Regex partPattern = new Regex("^(\\d+)-(\\d+)$");

    private static final Regex typePattern = new Regex("^[a-z0-9-]+$");

    private UrParser() {
    }

    /**
     * The type and components of a UR text (either case); throws IllegalArgumentException with the key
     * "ur.err.scheme" without the "ur:" scheme, "ur.err.type" for a bad type and "ur.err.path" unless one or
     * two non-empty components follow.
     */
    public static UrParts parse(String text) {
        String lower = text.trim().toLowerCase(Locale.ROOT);
        if (!lower.startsWith("ur:")) {
            throw new IllegalArgumentException("ur.err.scheme");
        }
        List<String> pieces = Arrays.asList(lower.substring(3).split("/", -1));
        String type = pieces.get(0);
        if (!typePattern.matches(type)) {
            throw new IllegalArgumentException("ur.err.type");
        }
        List<String> components = new ArrayList<>(pieces.subList(1, pieces.size()));
        if (components.isEmpty() || components.size() > 2 || components.contains("")) {
            throw new IllegalArgumentException("ur.err.path");
        }
        return new UrParts(type, components);
    }

    /**
     * The sequence component "n-k" as (n as Long, k as Integer); throws IllegalArgumentException with the key
     * "ur.err.seq" when it does not match or either number is 0 or out of range.
     */
    public static Pair parseSequence(String component) {
        MatchResult match = partPattern.matchEntire(component);
        if (match == null) {
            throw new IllegalArgumentException("ur.err.seq");
        }
        long number;
        int count;
        try {
            number = Long.parseLong(match.getGroupValues().get(1));
            count = Integer.parseInt(match.getGroupValues().get(2));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("ur.err.seq");
        }
        if (number < 1 || number > 0xFFFFFFFFL || count < 1) {
            throw new IllegalArgumentException("ur.err.seq");
        }
        return new Pair(number, count);
    }
}
