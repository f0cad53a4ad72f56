package unnamed;

/**
 * The Base64 alphabet (RFC 4648, standard "+" and "/"; Base642 writes no padding) and its
 * inverse for the ASCII range, where -1 marks a character outside the alphabet.
 */
public final class Base64Tables {
    public static final char[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final int[] decodeTable = new int[128];

    static {
        java.util.Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
    }

    private Base64Tables() {}
}
