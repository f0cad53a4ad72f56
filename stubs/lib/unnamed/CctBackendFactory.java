// Stand-in for a renamed datatransport backend factory that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class CctBackendFactory {
}
