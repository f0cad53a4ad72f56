package unnamed;

import java.util.Locale;

/** The app's own QR payloads, which carry the "ALBERICH-" prefix (key sheet, cipher text, group invite). */
public final class QrFormats {
    private QrFormats() {
    }

    public static boolean isKnownFormat(String text) {
        return text.trim().toUpperCase(Locale.ROOT).startsWith("ALBERICH-");
    }
}
