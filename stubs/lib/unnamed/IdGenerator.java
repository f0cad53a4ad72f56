// Stand-in for a renamed library id registry that only the library part of DelegatingLambda uses (case 2); members as called there.
package unnamed;

public final class IdGenerator {
    public static final Object lock = new Object();
    public static IdGenerator ids = new IdGenerator();

    public IdGenerator with(long id) {
        return this;
    }
}
