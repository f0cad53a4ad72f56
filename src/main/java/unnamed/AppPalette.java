package unnamed;

/**
 * The app's fixed colours (the screens use them directly, not through the theme), as packed colours in the form the
 * UI stand-in's colour functions take ({@link ColorFactory#fromArgb(long)}). Dark background, light text.
 */
public final class AppPalette {
    /** Body text. */
    public static final long text = ColorFactory.fromArgb(0xFFF1F5F9L);
    /** Muted text: empty states, counters. */
    public static final long muted = ColorFactory.fromArgb(0xFF94A3B8L);
    /** Subtle text, e.g. a secondary status line. */
    public static final long subtleText = ColorFactory.fromArgb(0xFFB4C0D3L);
    /** Hints under a list. */
    public static final long hintText = ColorFactory.fromArgb(0xFFA3B8CCL);
    /** Labels of fields and rows. */
    public static final long label = ColorFactory.fromArgb(0xFFCBD5E1L);
    /** Text of an option that is not selected. */
    public static final long optionText = ColorFactory.fromArgb(0xFFD6DCE5L);
    /** Accent (violet): selected cards, info icons, borders of active items. */
    public static final long accent = ColorFactory.fromArgb(0xFFA78BFAL);
    /** Dimmed accent: the second colour of an accent card. */
    public static final long accentDim = ColorFactory.fromArgb(0xFF5B21B6L);
    /** Amber: titles of the set-up screen, warnings, the mode info. */
    public static final long amber = ColorFactory.fromArgb(0xFFFBBF24L);
    /** Danger (red): policy mismatches. */
    public static final long danger = ColorFactory.fromArgb(0xFFEF4444L);
    /** Screen background. */
    public static final long background = ColorFactory.fromArgb(0xFF0B1220L);
    /** Dimmed layer behind a dialog. */
    public static final long backdrop = ColorFactory.fromArgb(0xCC020617L);
    /** Cards and surfaces. */
    public static final long surface = ColorFactory.fromArgb(0xFF1E293BL);
    /** Text on {@link #surface}. */
    public static final long onSurface = ColorFactory.fromArgb(0xFFE2E8F0L);
    /** A second surface tone (a card's alternative container). */
    public static final long surfaceVariant = ColorFactory.fromArgb(0xFF2A3850L);
    /** Text on {@link #surfaceVariant}. */
    public static final long onSurfaceVariant = ColorFactory.fromArgb(0xFF9CA8BAL);
    /** Panels: info cards, option backgrounds, bottom sheets. */
    public static final long panel = ColorFactory.fromArgb(0xFF162033L);
    /** Dialog containers. */
    public static final long dialog = ColorFactory.fromArgb(0xFF1B2436L);
    /** Borders. */
    public static final long outline = ColorFactory.fromArgb(0xFF475569L);
    /** Stronger borders (inactive cards, the export box). */
    public static final long outlineStrong = ColorFactory.fromArgb(0xFF64748BL);
    /** Highlight (indigo): expanded items, gradient end. */
    public static final long highlight = ColorFactory.fromArgb(0xFF6366F1L);
    /** Gradient start of the rotor wheel. */
    public static final long gradientStart = ColorFactory.fromArgb(0xFF312E81L);
    /** Focused field border. */
    public static final long focus = ColorFactory.fromArgb(0xFF60A5FAL);
    /** Text cursor. */
    public static final long cursor = ColorFactory.fromArgb(0xFF93C5FDL);
    /** Field indicator line. */
    public static final long indicator = ColorFactory.fromArgb(0xFF818CF8L);
    /** The plain-text card (green). */
    public static final long plainCard = ColorFactory.fromArgb(0xFF34D399L);
    /** The cipher-text card (pink). */
    public static final long cipherCard = ColorFactory.fromArgb(0xFFF472B6L);
    /** Filled buttons: container (blue), content, disabled container, disabled content. */
    public static final long base = ColorFactory.fromArgb(0xFF3B82F6L);
    public static final long light = ColorFactory.fromArgb(0xFFEFF6FFL);
    public static final long dim = ColorFactory.fromArgb(0xFF1E3A5FL);
    public static final long faint = ColorFactory.fromArgb(0xFF7C8BA1L);

    private AppPalette() {
    }
}
