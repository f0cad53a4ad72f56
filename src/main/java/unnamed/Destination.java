package unnamed;

/**
 * A page of the mesh ("NKB") section; the section keeps a back stack of them and
 * NkbScreensKt.SectionTopBar shows the last one.
 */
public abstract class Destination {
    /** The name the destination is known by in logs and routes. */
    public abstract String route();

    @Override
    public String toString() {
        return route();
    }
}
