package unnamed;

import java.util.List;

/** A {@code ur:} text split up: its type ("bytes") and the path components after it. */
public final class UrParts {
    public final String type;
    public final List components;

    public UrParts(String type, List components) {
        this.type = type;
        this.components = components;
    }
}
