/*
 * A generated-message style class holding two strings, two byte chunks, four floats and an int,
 * with zzd as a bitmask of which fields are set. The static initializer builds one default
 * instance and registers it. Builders and new instances come from dynamicMethod, which is called
 * with an operation code.
 */
package unnamed;

public final class FloatConfig extends ProtoMessage
        implements MessageAccessor {
    private static final FloatConfig DEFAULT_INSTANCE;
    private int zzd;
    private String zze = "";
    private ByteChunk zzf;
    private String zzg;
    private ByteChunk zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;

    /**
     * Defaults: both byte chunks empty, the floats 0.25, 0.25, 0.5 and 0.85, and the int 1. These
     * are the values that fresh and default messages report.
     */
    public FloatConfig() {
        LiteralByteChunk empty = (LiteralByteChunk) (zzf = ByteChunk.EMPTY);
        zzg = "";
        zzh = empty;
        zzi = 0.25f;
        zzj = 0.25f;
        zzk = 0.5f;
        zzl = 0.85f;
        zzm = 1;
    }

    static {
        FloatConfig instance = new FloatConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(FloatConfig.class, instance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimary(FloatConfig config, ByteChunk value) {
        value.getClass();
        // Bit 2 marks the first byte chunk as set; setSecondary uses bit 8 for the second chunk.
        config.zzd |= 2;
        config.zzf = value;
    }

    public static void setSecondary(FloatConfig config, ByteChunk value) {
        value.getClass();
        config.zzd |= 8;
        config.zzh = value;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // The code is shifted down by one. Operation 1 returns 1, 3 the layout info, 4 a new
        // message, 5 a builder and 6 the default instance. Every other code, including 2, returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new FloatConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
