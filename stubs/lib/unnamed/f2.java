// Stand-in for a renamed library marker interface that the library part of CodebookTools implements; no members called.
package unnamed;

public interface f2 {
}
