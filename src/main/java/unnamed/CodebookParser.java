package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The four-letter codes of the machine setup (ring code, key code, message key), each typed thin, left, middle,
 * right, and the header group that carries the message key in front of a message.
 */
public final class CodebookParser {
    private CodebookParser() {
    }

    /** The ring letters of a code of exactly four letters A to Z, or null. */
    public static RingSetting parseRingCode(String code) {
        return isCode(code) ? new RingSetting(code.charAt(0), code.charAt(1), code.charAt(2), code.charAt(3)) : null;
    }

    /** The key (ground setting) letters thin, left, middle, right of a code of exactly four letters A to Z, or null. */
    public static List parseKeyCode(String code) {
        return isCode(code) ? Arrays.asList(code.charAt(0), code.charAt(1), code.charAt(2), code.charAt(3)) : null;
    }

    /** The header group of a message text: its first four letters A to Z, or "" when it has fewer. */
    public static String extractMessageKey(String text) {
        String letters = text.toUpperCase(java.util.Locale.ROOT).replaceAll("[^A-Z]", "");
        return letters.length() < 4 ? "" : letters.substring(0, 4);
    }

    /** A header group as input text: the group followed by the space that ends it. */
    public static String formatMessageKey(String group) {
        return group + " ";
    }

    private static boolean isCode(String code) {
        return code.length() == 4 && code.chars().allMatch(c -> c >= 'A' && c <= 'Z');
    }
}
