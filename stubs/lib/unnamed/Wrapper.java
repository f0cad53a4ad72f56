// Stand-in for a renamed library wrapper that only the library part of PayloadTypeValidator uses (case 19); members as called there.
package unnamed;

public final class Wrapper {
    public final WrappedValue value;

    public Wrapper(WrappedValue value) {
        this.value = value;
    }
}
