/*
 * An encoder whose encode always throws the error built by EncodeErrors.unsupported. Loading the
 * class first registers a map from SlSchema to a ValueEncoder with ConverterRegistry.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    static {
        ConverterRegistry.register(ClassMapFactory.newClassMap(SlSchema.class, new ValueEncoder(1)));
    }
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw EncodeErrors.unsupported(value);
    }

}
