package unnamed;

/**
 * How a contact import goes, decided before writing: UPDATE when the radio already has the key,
 * CREATE below a known contact limit, FULL at it, UNKNOWN when the radio reports no limit.
 */
public enum ImportPlan {
    CREATE,
    UPDATE,
    FULL,
    UNKNOWN
}
