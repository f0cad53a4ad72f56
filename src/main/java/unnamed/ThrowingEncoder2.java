/*
 * Encoder whose encode always throws the error EncodeErrors.encodeFailure builds from its first
 * argument. Loading the class registers three nested EncodingSchema class maps around a
 * ValueEncoder(1), using mapField indices 2 and 3.
 */
package unnamed;

public final class ThrowingEncoder2 implements Encoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        ConverterRegistry.register(ClassMapFactory.newClassMap(EncodingSchema.class,
                FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class,
                        FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class, new ValueEncoder(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.encodeFailure(obj);
    }
}
