/*
 * Singleton encoder that always throws an unsupported error for the value; loading the class
 * registers a class map with tag 2 wrapping ValueEncoder(1).
 */
package unnamed;

public final class ThrowingEncoder3 implements Encoder {
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    static {
        ConverterRegistry.register(ClassMapFactory.newClassMap(SchemaTag.class, FieldMapping.withTag(ClassMapFactory.newClassMap(SchemaTag.class, new ValueEncoder(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncodeErrors.unsupported(obj);
    }
}
