// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI LayoutDirection.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
