/*
 * Class loading registers a three-level nested class map for SlSchema with ConverterRegistry. The
 * singleton's encode never encodes and always throws the error that EncodeErrors builds for the
 * value.
 */
package unnamed;

public final class SlSchemaEncoder implements Encoder {
    public static final SlSchemaEncoder INSTANCE;
    static {
        INSTANCE = new SlSchemaEncoder();
        ConverterRegistry.register(ClassMapFactory.newClassMap(SlSchema.class, FieldMapping.field(ClassMapFactory.newClassMap(SlSchema.class, FieldMapping.field(ClassMapFactory.newClassMap(SlSchema.class, new ValueEncoder(1)), 2)), 3)));
    }
    @Override
    public void encode(final Object o, final Object o2) {
        throw EncodeErrors.create(o);
    }
}
