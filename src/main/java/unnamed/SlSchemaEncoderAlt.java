/*
 * Class loading registers the same three-level nested class map for SlSchema as SlSchemaEncoder,
 * under a separate singleton. Its encode always throws the error that EncodeErrors builds for the
 * value.
 */
package unnamed;

public final class SlSchemaEncoderAlt implements Encoder {
    public static final SlSchemaEncoderAlt INSTANCE;
    static {
        INSTANCE = new SlSchemaEncoderAlt();
        ConverterRegistry.register(ClassMapFactory.newClassMap(SlSchema.class, FieldMapping.field(ClassMapFactory.newClassMap(SlSchema.class, FieldMapping.field(ClassMapFactory.newClassMap(SlSchema.class, new ValueEncoder(1)), 2)), 3)));
    }
    @Override
    public void encode(final Object o, final Object o2) {
        throw EncodeErrors.create(o);
    }
}
