package unnamed;

/** The lock object TimeBookLookup holds in its static field lock. */
public final class LookupLock {
}
