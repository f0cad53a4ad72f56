package unnamed;

/** Result of decoding or encoding a key or entry: a DecodeSuccess or a DecodeError. */
public abstract class DecodedValue {
}
