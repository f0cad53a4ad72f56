// Stand-in for a renamed library type that only the library part of PayloadTypeValidator uses (case 28); members as called there.
package unnamed;

public final class Channel {
    public String name;
}
