/*
 * Holds shared style constants taken from StyleDefaults, behind a static check that a fixed
 * gradient percent lies within 0 to 100.
 */
package unnamed;

public abstract class PercentDefaults {

    static {
        final float gradientPercent = 100.0f;
        final float v0 = 0.0f;
        final float v1 = 100.0f;
        // Static initializers run in textual order, so this check runs before the style fields
        // below are assigned; a value outside [0, 100] would reach Preconditions.fail.
        if (gradientPercent < v0 || gradientPercent > v1) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }

    public static final StyleSpec fillStyle = StyleDefaults.fillStyle;
    public static final StyleSpec strokeStyle = StyleDefaults.strokeStyle;
    public static final StyleSpec textStyle = StyleDefaults.textStyle;
    public static final StyleSpec borderStyle = StyleDefaults.borderStyle;
    public static final StyleSpec shadowStyle = StyleDefaults.shadowStyle;
    public static final StyleSpec gradientStyle = StyleDefaults.gradientStyle;
    public static final StyleSpec outlineStyle = StyleDefaults.outlineStyle;
    public static final StyleSpec backgroundStyle = StyleDefaults.backgroundStyle;
    public static final StyleType labelStyle = StyleDefaults.labelStyle;
}
