// Stand-in for the Compose runtime Composer (build-B name w70), as the composable in CodebookTools
// receives it; members as called there.
package unnamed;

public interface Composer {
}
