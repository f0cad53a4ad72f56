package unnamed;

/** What looking up a network's key for a slot found: one key, none, an undecodable stored key, or two different keys. */
public enum KeyLookupStatus {
    FOUND,
    MISSING,
    INVALID,
    CONFLICT
}
