/*
 * When the class initializes, registers an EncodedRecord converter made of ValueEncoder(1) wrapped
 * three times for EncodedRecord, with tags 2 and 3 on the outer wraps; encode on this instance
 * always throws an unsupported-value error.
 */
package unnamed;

public final class SerializerRegistrar implements Encoder {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        ConverterRegistry.register(ClassMapFactory.wrap(EncodedRecord.class,
                TagBuilder.withTag(ClassMapFactory.wrap(EncodedRecord.class,
                        TagBuilder.withTag(ClassMapFactory.wrap(EncodedRecord.class, new ValueEncoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.unsupported(obj);
    }
}
