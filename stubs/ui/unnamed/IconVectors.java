// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material icon vectors the screens draw (Icons.Outlined.Info, ContentCopy, Share, Refresh); the stand-in
// knows an icon by name.
package unnamed;

public final class IconVectors {
    private static final ImageVector INFO = new ImageVector("info");
    private static final ImageVector COPY = new ImageVector("copy");
    private static final ImageVector SHARE = new ImageVector("share");
    private static final ImageVector REFRESH = new ImageVector("refresh");

    private IconVectors() {
    }

    public static ImageVector info() {
        return INFO;
    }

    public static ImageVector copy() {
        return COPY;
    }

    public static ImageVector share() {
        return SHARE;
    }

    public static ImageVector refresh() {
        return REFRESH;
    }
}
