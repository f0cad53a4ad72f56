package unnamed;

/** Why BlobCodec.parse rejected a blob. */
public enum ProfileCodeError {
    TRUNCATED,
    UNKNOWN_VERSION,
    BAD_LENGTH,
    BAD_PROFILE,
    BAD_FINGERPRINT,
    BAD_TYPE
}
