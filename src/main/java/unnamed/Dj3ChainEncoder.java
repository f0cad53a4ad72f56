/*
 * Encoder whose encode call always throws the error that EncodeErrors.forValue builds for the
 * value. Its static initializer registers a nested DjSchema converter chain with ConverterRegistry
 * when the class is initialized.
 */
package unnamed;

public final class Dj3ChainEncoder implements FieldEncoder {
    @Override
    public final void encode(Object o, Object o1) {
        throw EncodeErrors.forValue(o);
    }

    public static final Dj3ChainEncoder INSTANCE = new Dj3ChainEncoder();

    static {
        // Nine schema nodes nest around ConverterOptions(1), with tags 2 through 9 applied from
        // the innermost wrapping outward.
        ConverterRegistry.register(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class, new ConverterOptions(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }
}
