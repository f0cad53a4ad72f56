package unnamed;

/**
 * The built-in test key the diagnostics test send wraps in a key share. The first commit names this
 * holder but does not hold its value; this one is a valid key made here (a random V3 key, written out),
 * only for that test send.
 */
public final class TestKeyHolder {
    public static final PublicKeyData value = new PublicKeyData("Gamma", "V", "II", "IV", "LHFY", "EIXH",
            "AI BC DH ES FL JR KQ NT OY UX", "FPDHWEYUAXQCTJBZVSNKILORMG", new GapFiller("CHLNS", "ABEFMPQ", "COQSX"));

    private TestKeyHolder() {
    }
}
