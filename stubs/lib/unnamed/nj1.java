// Stand-in for a renamed library Compose Density that only the library part of CodebookTools passes through.
package unnamed;

public interface nj1 {
}
