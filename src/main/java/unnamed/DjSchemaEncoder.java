/*
 * Class loading registers a three-level nested converter for DjSchema with ConverterRegistry. The
 * singleton's encode never encodes and always throws the error that EncodeErrors builds for the
 * value.
 */
package unnamed;

public final class DjSchemaEncoder implements Encoder {
    public static final DjSchemaEncoder INSTANCE;
    static {
        INSTANCE = new DjSchemaEncoder();
        ConverterRegistry.register(ConverterFactory.create(DjSchema.class, FieldBuilder.field(ConverterFactory.create(DjSchema.class, FieldBuilder.field(ConverterFactory.create(DjSchema.class, new ConverterOptions(1)), 2)), 3)));
    }
    @Override
    public void encode(final Object o, final Object o2) {
        throw EncodeErrors.create(o);
    }
}
