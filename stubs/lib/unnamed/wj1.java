// Stand-in for a renamed library state type that only the library part of CodebookTools receives.
package unnamed;

public final class wj1 {
}
