// Stand-in for a renamed font-request callback that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class FontCallback {
}
