// Stand-in for a renamed Compose UI Shape that only the library part of CodebookTools (DrawSpacer) uses.
package unnamed;

public interface am2 {
}
