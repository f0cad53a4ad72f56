// Stand-in for a renamed key normalizer that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class KeyNormalizer {
    private KeyNormalizer() {
    }

    public static String normalize(String key) {
        return key;
    }
}
