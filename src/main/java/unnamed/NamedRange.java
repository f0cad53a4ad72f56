/*
 * A named value carrying two text sources built from its name, and printing as the bare name.
 */
package unnamed;

public final class NamedRange implements Named {
    public final String name;
    public final TextSource minimum;
    public final TextSource maximum;

    public NamedRange(String name) {
        this.name = name;
        this.minimum = new TextSource(name);
        // For the name "Width" this source's text is "Width maximum".
        this.maximum = new TextSource(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
