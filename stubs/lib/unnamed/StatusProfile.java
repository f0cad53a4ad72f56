// Stand-in for a renamed library type with a display name that only the library part of PayloadTypeValidator uses; members as called there.
package unnamed;

public final class StatusProfile {
    public String displayName;
}
