/*
 * Message with two string fields, both empty by default, and a shared default instance registered
 * with ProtoMessage when the class loads. dynamicMethod answers numbered runtime requests for the
 * initialization flag, schema info, a new instance, a parser or the default instance.
 */
package unnamed;

public final class StringPairMessage extends ProtoMessage implements ProtoMessageAccessor {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private byte memoizedIsInitialized;
    private String label;
    private String value;

    public StringPairMessage() {
        this.memoizedIsInitialized = 2;
        this.label = "";
        this.value = "";
    }

    public static StringPairMessage getDefaultInstance() {
        return StringPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final ProtoMessage message) {
        // Codes are shifted by one: 1 returns the memoized flag, 3 schema info, 4 a new instance,
        // 5 a parser and 6 the default. Code 2 and any other code set the flag and return null.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                final StringPairMessage defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new DefaultInstanceParser(5, StringPairMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
            default: {
                int memoizedIsInitialized;
                // The flag becomes 0 when no message is passed and 1 otherwise; it starts at 2.
                if (message == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = (byte)memoizedIsInitialized;
                return null;
            }
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        ProtoMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE = new StringPairMessage());
    }

}
