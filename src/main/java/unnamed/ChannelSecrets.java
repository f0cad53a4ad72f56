package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Channel secrets a private channel must not use. */
public abstract class ChannelSecrets {
    public static final byte[] zeroKey = new byte[16];

    /**
     * The secret of the hashtag channel of this name: the first 16 bytes of SHA-256 over the name
     * with a leading '#' (added when missing), as for a region scope in DeviceSession.setScope.
     */
    public static byte[] secretForName(String name) {
        String hashtag = name.startsWith("#") ? name : "#" + name;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(hashtag.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(digest, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
