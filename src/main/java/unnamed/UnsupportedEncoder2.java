/*
 * Singleton encoder that throws the exception built by px.a for any input.
 */
package unnamed;

public final class UnsupportedEncoder2 implements hx1 {
    public static final UnsupportedEncoder2 INSTANCE = new UnsupportedEncoder2();

    static {
        ia2.a(j61.a(sl3.class, new yk3(1)));
    }

    @Override
    public final void encode(Object input, Object outRef) {
        throw px.a(input);
    }
}
