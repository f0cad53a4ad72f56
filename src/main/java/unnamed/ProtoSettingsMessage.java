/*
 * Defines a settings message on a generated-message base class, with booleans, limits, a mode and
 * labels as private fields. The default instance is registered when the class loads. dynamicMethod
 * answers the base class's requests by id with a marker byte, schema info, a new instance, a
 * builder or the shared default instance.
 */
package unnamed;

public final class ProtoSettingsMessage extends ProtoMessageBase implements MessageView {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean defaultEnabled;
    private int limitA;
    private int limitB;
    private int limitC;
    private int limitD;
    private int mode;
    private boolean enabled = true;
    private String labelA = "";
    private String labelB = "";

    static {
        // The default instance is created and registered with the base class at class load, before
        // any dynamicMethod call can return it.
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        ProtoMessageBase.registerDefault(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    // Dispatches the generated message operations by method id
    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
        // Ids are shifted down by one, so id 2 and any id outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifiers.MODE_VERIFIER, "", "", FieldVerifiers.STATE_VERIFIER, "", FieldVerifiers.LIMIT_VERIFIER, "", FieldVerifiers.LIMIT_VERIFIER, "", FieldVerifiers.LIMIT_VERIFIER, "", ""});
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new MessageBuilder(26, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
