package unnamed;

/**
 * The app's theme (dark): the colour scheme and the type scale the screens read through {@link ThemeLocals#theme},
 * directly or through {@link #colors(Composer)} and {@link #typography(Composer)} (the MaterialTheme.colorScheme and
 * MaterialTheme.typography accessors).
 */
public final class AppTheme {
    public static final AppTheme DEFAULT = new AppTheme(AppColors.DARK, AppTypography.DEFAULT);

    public final AppColors colors;
    public final AppTypography typography;

    public AppTheme(AppColors colors, AppTypography typography) {
        this.colors = colors;
        this.typography = typography;
    }

    public static AppColors colors(Composer composer) {
        return ((AppTheme) ((ComposerImpl) composer).consume(ThemeLocals.theme)).colors;
    }

    public static AppTypography typography(Composer composer) {
        return ((AppTheme) ((ComposerImpl) composer).consume(ThemeLocals.theme)).typography;
    }
}
