package unnamed;

/** The label of a week sheet; its text heads the share-code rendering. */
public final class SheetLabel {
    public final String text;

    public SheetLabel(String text) {
        this.text = text;
    }
}
