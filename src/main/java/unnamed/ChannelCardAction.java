package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Buttons of a channel card. LINK (first: linked, second: the channel hash, third: the network)
 * links the channel to the network, or unlinks it when linked. SELECT (first: the slot index, third:
 * the channel) shows the channel's share card. DELETE (first: the slot index, second: the channel
 * hash or null, third: the dialog holder) closes the dialog, unlinks the channel and deletes it.
 */
public final class ChannelCardAction implements Function0 {
    public static final int LINK = 0;
    public static final int SELECT = 1;
    public static final int DELETE = 2;

    public final int kind;
    public final NkbMeshViewModel model;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChannelCardAction(int kind, NkbMeshViewModel model, Object first, Object second, Object third) {
        this.kind = kind;
        this.model = model;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case LINK: {
                String channelHash = (String) second;
                if ((Boolean) first) {
                    model.removeMatching(channelHash);
                } else {
                    model.assignTag(channelHash, ((NetworkConfig) third).id());
                }
                break;
            }
            case SELECT: {
                ChannelSlot channel = (ChannelSlot) third;
                if (channel != null) {
                    model.getFingerprintState().setValue(new ShareInfo("channel", channel.getName(), channelHash(channel.getSecret())));
                }
                break;
            }
            default: {
                ((MutableState) third).setValue(Boolean.FALSE);
                if (second != null) {
                    model.removeMatching((String) second);
                }
                model.deleteChannel((Integer) first);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The channel fingerprint: the first 8 bytes of SHA-256 over the secret, as hex. */
    public static String channelHash(byte[] secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
            return HexExtensionsKt.toHexString(Arrays.copyOf(digest, 8), HexFormat.Companion.getDefault());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
