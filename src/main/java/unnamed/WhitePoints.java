/*
 * Holds fixed white-point constants and maps a color role to one of six color specs; getColorSpace
 * reads the theme from the composer, then returns a static ColorSpecs value chosen by the role's
 * ordinal.
 */
package unnamed;

public abstract class WhitePoints {
    // CIE xy chromaticities of standard illuminants.
    public static final Chromaticity WHITE_POINT_C = new Chromaticity(0.31006f, 0.31616f);
    public static final Chromaticity WHITE_POINT_D50 = new Chromaticity(0.34567f, 0.35850f);
    public static final Chromaticity WHITE_POINT_D60 = new Chromaticity(0.32168f, 0.33767f);
    public static final Chromaticity WHITE_POINT_D65 = new Chromaticity(0.31271f, 0.32902f);
    /**
     * D50 white as XYZ tristimulus values scaled so Y is 1.
     */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    public static final ColorSpec getColorSpace(ColorRole role, Composer composer) {
        // The composer must be a ComposerImpl, or the cast throws ClassCastException.
        ThemeConfig themeConfig = (ThemeConfig) ((ComposerImpl) composer).consume(ThemeLocals.LOCAL_THEME);
        // Ordinals 0 to 5 map in order to primary, secondary, tertiary, quaternary, quinary and
        // senary.
        int ordinal = role.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // Each branch calls getClass only as a null check on the theme's
                                // colorSpecs; the returned value is a static ColorSpecs field, not
                                // read from that object.
                                themeConfig.colorSpecs.getClass();
                                return ColorSpecs.senary;
                            }
                            // Ordinals beyond 5 report an unreachable case and return null.
                            FailureReporter.reportUnreachable();
                            return null;
                        } else {
                            themeConfig.colorSpecs.getClass();
                            return ColorSpecs.quinary;
                        }
                    } else {
                        themeConfig.colorSpecs.getClass();
                        return ColorSpecs.quaternary;
                    }
                } else {
                    themeConfig.colorSpecs.getClass();
                    return ColorSpecs.tertiary;
                }
            } else {
                themeConfig.colorSpecs.getClass();
                return ColorSpecs.secondary;
            }
        } else {
            themeConfig.colorSpecs.getClass();
            return ColorSpecs.primary;
        }
    }
}
