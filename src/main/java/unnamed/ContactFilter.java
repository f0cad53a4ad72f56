package unnamed;

/** Filter chips of the contact tab: every contact, or only those marked as Blitz contacts. */
public enum ContactFilter {
    ALL,
    BLITZ_ONLY
}
