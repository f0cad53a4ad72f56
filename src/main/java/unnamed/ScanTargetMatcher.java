package unnamed;

/** Recognises a scanned cipher-text QR code ("ALBERICH-CTQR1-" followed by the letters of the message). */
public final class ScanTargetMatcher {
    public static final ScanTargetMatcher INSTANCE = new ScanTargetMatcher();
    private static final String PREFIX = "ALBERICH-CTQR1-";

    private ScanTargetMatcher() {
    }

    public boolean isScanTarget(String text) {
        return match(text) != null;
    }

    /** The message letters of a cipher-text QR payload, or null for any other text. */
    public static String match(String text) {
        String trimmed = text.trim();
        if (!trimmed.startsWith(PREFIX)) {
            return null;
        }
        String letters = trimmed.substring(PREFIX.length());
        return !letters.isEmpty() && letters.chars().allMatch(c -> c >= 'A' && c <= 'Z') ? letters : null;
    }
}
