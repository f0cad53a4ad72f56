package unnamed;

/** The state colour of a simple-mode status card: green (key ready), yellow (set-up needed), red (key missing). */
public enum StatusColor {
    Green(AppPalette.plainCard),
    Yellow(AppPalette.amber),
    Red(AppPalette.danger);

    public final long color;

    StatusColor(long color) {
        this.color = color;
    }
}
