// Stand-in for a renamed provider interface (a supplier of one value) that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface ValueProvider {
    Object get();
}
