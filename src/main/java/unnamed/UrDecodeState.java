package unnamed;

/**
 * The state of reading an animated {@code ur:bytes} QR code, kept across scanned frames: the UR type fixed by
 * the first part, the fountain decoder, and the decoded bytes or the error key once there is one.
 */
public final class UrDecodeState {
    public final FountainDecoder joiner = new FountainDecoder();
    public String type;
    public byte[] result;
    public String error;
}
