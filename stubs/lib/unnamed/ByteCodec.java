// Stand-in for a renamed library encoder that only the library part of PayloadTypeValidator uses (case 28); members as called there.
package unnamed;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encode(String value) {
        return value;
    }
}
