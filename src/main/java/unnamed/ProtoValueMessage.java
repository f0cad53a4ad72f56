/*
 * Defines a message with flags, version and timestamp fields on the generated-message base class.
 * It registers its default instance at class load and answers dynamicMethod requests by id.
 */
package unnamed;

public final class ProtoValueMessage extends ProtoMessageBase implements MessageView {
    private static final ProtoValueMessage DEFAULT_INSTANCE;
    private int flags;
    private int version;
    private long timestamp;

    static {
        ProtoValueMessage protoValueMessage = new ProtoValueMessage();
        DEFAULT_INSTANCE = protoValueMessage;
        ProtoMessageBase.registerDefault(ProtoValueMessage.class, protoValueMessage);
    }

    // Dispatches the generated message operations by method id
    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
        // Id 1 gives the byte 1, 3 schema info, 4 a new instance, 5 a builder and 6 the default
        // instance; id 2 and any other id give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.KIND_VERIFIER, ""});
            case 3:
                return new ProtoValueMessage();
            case 4:
                return new MessageBuilder(23, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
