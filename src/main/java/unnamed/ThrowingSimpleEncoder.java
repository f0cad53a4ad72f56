/*
 * Encoder whose encode always throws the error EncodeErrors.encodeFailure builds from its first
 * argument. Loading the class registers two nested EncodingSchema maps around a ValueEncoder(1),
 * with mapField index 2.
 */
package unnamed;

public final class ThrowingSimpleEncoder implements Encoder {
    public static final ThrowingSimpleEncoder INSTANCE = new ThrowingSimpleEncoder();

    static {
        ConverterRegistry.register(ClassMapFactory.newClassMap(EncodingSchema.class,
                FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class, new ValueEncoder(1)), 2)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.encodeFailure(obj);
    }
}
