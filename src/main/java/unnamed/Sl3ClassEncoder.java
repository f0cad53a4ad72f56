/*
 * Encoder that always throws on encode. Loading the class registers a three-level SlSchema chain
 * around ValueEncoder(1), tagged 2 and 3.
 */
package unnamed;

public final class Sl3ClassEncoder implements FieldEncoder {
    @Override
    public final void encode(Object o, Object o1) {
        throw EncodeErrors.forValue(o);
    }

    public static final Sl3ClassEncoder INSTANCE = new Sl3ClassEncoder();

    static {
        ConverterRegistry.register(SlSchemaNodes.of(SlSchema.class, SlSchemaTags.withTag(SlSchemaNodes.of(SlSchema.class, SlSchemaTags.withTag(SlSchemaNodes.of(SlSchema.class, new ValueEncoder(1)), 2)), 3)));
    }
}
