package unnamed;

/**
 * The built-in test key the diagnostics test send wraps in a key share. The first commit names this
 * holder but does not hold its value, and no value is made up here: the record is empty, so the test
 * send reports the key as invalid ("testkey ungueltig").
 */
public final class TestKeyHolder {
    public static final PublicKeyData value = new PublicKeyData("", "", "", "", "", "", "", "", null);

    private TestKeyHolder() {
    }
}
