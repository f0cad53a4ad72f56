/*
 * Singleton encoder that always throws an unsupported error for the value; loading the class
 * registers nested SchemaTag class maps around ValueEncoder(1).
 */
package unnamed;

public final class ThrowingEncoderWithTags implements Encoder {
    public static final ThrowingEncoderWithTags INSTANCE = new ThrowingEncoderWithTags();

    static {
        // From the innermost map outward, the tags applied are 2, 4, 5 and 6.
        ConverterRegistry.register(ClassMapFactory.newClassMap(SchemaTag.class, FieldMapping.withTag(ClassMapFactory.newClassMap(SchemaTag.class, FieldMapping.withTag(ClassMapFactory.newClassMap(SchemaTag.class, FieldMapping.withTag(ClassMapFactory.newClassMap(SchemaTag.class, FieldMapping.withTag(ClassMapFactory.newClassMap(SchemaTag.class, new ValueEncoder(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.unsupported(obj);
    }
}
