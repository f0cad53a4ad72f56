// Stand-in for a renamed library Compose snapshot equality policy (k = equivalent) that the library part of CodebookTools
// implements.
package unnamed;

public interface ey3 {
    boolean k(Object a, Object b);
}
