/*
 * Registers a nested TagAnnotation chain with TagRegistry when the class loads, and exposes a
 * PayloadEncoder singleton whose encode never returns normally: it throws what
 * EncodeErrors.unsupported builds from the first argument.
 */
package unnamed;

public final class ExceptionEncoder2 implements PayloadEncoder {
    public static final ExceptionEncoder2 INSTANCE = new ExceptionEncoder2();

    static {
        Class<TagAnnotation> first = TagAnnotation.class;
        Class<TagAnnotation> second = TagAnnotation.class;
        Class<TagAnnotation> third = TagAnnotation.class;
        // Builds the nested tag chain for tags 1 to 4
        TagRegistry.register(TagBuilder.of(TagAnnotation.class, TagChain.then(TagBuilder.of(third, TagChain.then(TagBuilder.of(second, TagChain.then(TagBuilder.of(first, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object e, Object j) {
        // The second argument is never read.
        throw EncodeErrors.unsupported(e);
    }
}
