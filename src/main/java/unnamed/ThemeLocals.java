package unnamed;

/**
 * The app's theme local: the screens read the theme with {@code (AppTheme) composer.consume(ThemeLocals.theme)}.
 * Its default is {@link AppTheme#DEFAULT}, so a composition without a provider gets the app's theme.
 */
public final class ThemeLocals {
    public static final ProvidableLocal theme = new ProvidableLocal("LocalAppTheme", AppTheme.DEFAULT);

    private ThemeLocals() {
    }
}
