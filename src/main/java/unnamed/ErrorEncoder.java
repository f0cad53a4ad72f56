/*
 * A shared encoder whose encode always throws the exception Failures.forValue builds from the
 * value, while class loading registers a field descriptor on EncodedType tagged 1 through 4.
 */
package unnamed;

public final class ErrorEncoder implements ValueEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        Class<EncodedType> type0 = EncodedType.class;
        Class<EncodedType> type1 = EncodedType.class;
        Class<EncodedType> type2 = EncodedType.class;
        FieldRegistry.build(CommonUtil.withProperty(EncodedType.class, FieldRegistry.next(CommonUtil.withProperty(type2, FieldRegistry.next(CommonUtil.withProperty(type1, FieldRegistry.next(CommonUtil.withProperty(type0, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object0, Object object1) {
        throw Failures.forValue(object0);
    }
}
