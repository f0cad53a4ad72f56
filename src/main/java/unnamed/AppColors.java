package unnamed;

/**
 * The app's colour scheme (Material roles), as packed colours in the form the UI stand-in's colour functions take
 * ({@link ColorFactory#fromArgb(long)}).
 */
public final class AppColors {
    public static final AppColors DARK = new AppColors(
            ColorFactory.fromArgb(0xFF8EA2FFL),
            ColorFactory.fromArgb(0xFF9FB0C7L),
            ColorFactory.fromArgb(0xFFFBBF24L),
            ColorFactory.fromArgb(0xFFF87171L),
            ColorFactory.fromArgb(0xFFE2E8F0L),
            ColorFactory.fromArgb(0xFFF8FAFCL),
            ColorFactory.fromArgb(0xFF94A3B8L));

    /** Accents: links, selected items, section titles. */
    public final long primary;
    /** Secondary text, e.g. hints under a setting. */
    public final long secondary;
    /** Warnings (amber). */
    public final long tertiary;
    /** Errors and conflicts. */
    public final long error;
    /** Text on the screen background. */
    public final long onBackground;
    /** Text on cards and panels. */
    public final long onSurface;
    /** Muted text on cards and panels: notes, captions. */
    public final long onSurfaceVariant;

    public AppColors(long primary, long secondary, long tertiary, long error, long onBackground, long onSurface, long onSurfaceVariant) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.error = error;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
