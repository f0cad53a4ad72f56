// Stand-in for the Compose UI Modifier (build-B name zn1, its then = d); elements are not combined.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        return this;
    }
}
