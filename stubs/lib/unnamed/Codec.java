// Stand-in for a renamed encoder registry that only the library part of PayloadTypeValidator uses (cases 14, 15); members as called there.
package unnamed;

public final class Codec {
    public static final Handler[] handlers = new Handler[0];

    private Codec() {
    }

    public static void register(Sink sink) {
    }
}
