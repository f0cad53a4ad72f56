package unnamed;

import kotlin.jvm.functions.Function0;

/** Tag 1: the click of a described card, which the card leaves disabled; it yields the description. */
public final class ContentAction implements Function0 {
    public final String description;
    public final int tag;

    public ContentAction(String description, int tag) {
        this.description = description;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return description;
    }
}
