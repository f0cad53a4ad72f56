/*
 * Builds one fixed type scale of eight text styles, each made only from a size in sp and a weight.
 * The scale is exposed as DEFAULT, which AppTheme.DEFAULT carries to the screens.
 */
package unnamed;

/**
 * The app's type scale (Material roles), as the UI stand-in's {@link TextStyle}s; colour 0 leaves the colour to
 * the caller.
 */
public final class AppTypography {
    /**
     * Sizes run from 24 sp for headlineSmall down to 11 sp for labelSmall. Only titleMedium and
     * the three label styles use FontWeight.Medium.
     */
    public static final AppTypography DEFAULT = new AppTypography(
            style(24f, FontWeight.Normal),
            style(16f, FontWeight.Medium),
            style(16f, FontWeight.Normal),
            style(14f, FontWeight.Normal),
            style(12f, FontWeight.Normal),
            style(14f, FontWeight.Medium),
            style(12f, FontWeight.Medium),
            style(11f, FontWeight.Medium));

    public final TextStyle headlineSmall;
    public final TextStyle titleMedium;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * The styles are passed by position in the same order DEFAULT lists them, so reordering either
     * side silently swaps roles.
     */
    public AppTypography(TextStyle headlineSmall, TextStyle titleMedium, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
                         TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        this.headlineSmall = headlineSmall;
        this.titleMedium = titleMedium;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    private static TextStyle style(float sizeSp, FontWeight weight) {
        // The leading 0L is the colour slot, so no style fixes a colour of its own.
        return new TextStyle(0L, TextUnits.sp(sizeSp), weight, null);
    }
}
