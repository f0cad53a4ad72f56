/*
 * Encoder whose encode always throws the error EncodeErrors.encodeFailure builds from its first
 * argument. Loading the class registers five nested EncodingSchema class maps around a
 * ValueEncoder(1).
 */
package unnamed;

public final class ThrowingNestedEncoder implements Encoder {
    public static final ThrowingNestedEncoder INSTANCE = new ThrowingNestedEncoder();

    static {
        // Runs once at class initialization, right after INSTANCE is created; each outer level
        // wraps the previous map under the next mapField index, from 2 out to 5.
        ConverterRegistry.register(ClassMapFactory.newClassMap(EncodingSchema.class,
                FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class,
                        FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class,
                                FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class,
                                        FieldMapping.mapField(ClassMapFactory.newClassMap(EncodingSchema.class, new ValueEncoder(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.encodeFailure(obj);
    }
}
