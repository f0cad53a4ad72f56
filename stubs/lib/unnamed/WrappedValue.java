// Stand-in for a renamed library value that only the library part of PayloadTypeValidator uses (case 19); members as called there.
package unnamed;

public final class WrappedValue {
}
