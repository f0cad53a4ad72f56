package unnamed;

public final class UnsupportedEncoder implements Encoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    // Registers the schema factory when this class is loaded
    static {
        ConverterRegistry.register(RegistryEntry.of(SlSchema.class, new SchemaFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.unsupported(obj);
    }
}
