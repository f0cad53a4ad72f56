/*
 * Encoder that always throws on encode. When the class is initialized, it registers one nested
 * DjSchema converter chain with ConverterRegistry.
 */
package unnamed;

public final class Dj3ClassEncoder implements FieldEncoder {
    @Override
    public final void encode(Object o, Object o1) {
        throw EncodeErrors.forValue(o);
    }

    public static final Dj3ClassEncoder INSTANCE = new Dj3ClassEncoder();

    static {
        // Six schema nodes wrap ConverterOptions(1), tagged 2 through 6 from the inside out.
        ConverterRegistry.register(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class,
                SchemaTags.withTag(SchemaNodes.of(DjSchema.class, new ConverterOptions(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
