package unnamed;

/** A Blitz key blob (BlobCodec): FullProfileCode, BasicProfileCode or DigestProfileCode. */
public abstract class ProfileCode {
}
