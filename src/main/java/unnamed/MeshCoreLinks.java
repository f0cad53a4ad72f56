/*
 * Turns meshcore links into domain objects: parseChannelLink yields a LinkBuilder, and
 * parseContactLink yields a ContactRecordLink from query parameters or, failing that, a PacketLink
 * from a hex-encoded packet whose contact is read at fixed offsets. Both go through java.net.URI,
 * parseQueryParams and hexToBytes, and a check that fails returns null rather than throwing. The
 * class also holds color roles and alpha levels.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Parses meshcore:// links:
 *  - `meshcore://channel/add?name=…&secret=…[&region_scope=…]`
 *  - `meshcore://contact/add?name=…&public_key=…&type=…`
 *  - `meshcore://<hexPayload>` carrying a raw binary packet
 */
public abstract class MeshCoreLinks {
    /**
     * A URI syntax error, a scheme other than meshcore (compared ignoring case), a host other than
     * "channel" or a path other than "/add" returns null.
     */
    public static LinkBuilder parseChannelLink(String link) {
        String normalised;

        URI uri = null;

        normalised = StringsKt.trim(link).toString();

        Object obj;
        try {
            obj = new URI(normalised);
        } catch (Throwable e) {
            obj = new Result.Failure(e);
        }
        if (!(obj instanceof Result.Failure)) uri = (URI) obj;

        if (uri != null && StringsKt.equals(uri.getScheme(), "meshcore", true)
                && Intrinsics.areEqual(uri.getHost(), "channel")
                && Intrinsics.areEqual(uri.getPath(), "/add"))
        {
            HashMap<String, String> params = parseQueryParams(uri.getRawQuery());
            if (params != null) {
                String name = params.get("name");
                if (name != null) {
                    String trimmed = StringsKt.trim(name).toString();
                    // A blank name yields null; otherwise the trimmed name goes through
                    // StringLimits.prepare and then StringLimits.limit with bounds 0 and 32.
                    String channelName = trimmed != null && trimmed.length() > 0
                            ? StringLimits.limit(0, 32, StringLimits.prepare(trimmed))
                            : null;
                    if (channelName != null && !StringsKt.startsWith(channelName, "#", false)) {
                        String secretHex = params.get("secret");
                        if (secretHex != null) {
                            byte[] secret = hexToBytes(secretHex);
                            // The secret must decode to exactly 16 bytes, so 32 hex digits, and
                            // must differ from ChannelSecrets.zeroKey.
                            if (secret != null && secret.length == 16
                                    && !Arrays.equals(secret, ChannelSecrets.zeroKey)) {

                                // Reject a secret equal to the one derived from the channel name.
                                byte[] derivedSecret = ChannelSecrets.secretForName(channelName);
                                // A null derived secret skips this comparison, so the link is
                                // accepted.
                                if (derivedSecret == null
                                        || !Arrays.equals(secret, derivedSecret)) {

                                    String rs = params.get("region_scope");
                                    // A missing or blank region_scope becomes null; a present one
                                    // is trimmed.
                                    if (rs != null) {
                                        String trimmedRs = StringsKt.trim(rs).toString();
                                        if (trimmedRs != null && trimmedRs.length() > 0)
                                            rs = trimmedRs;
                                        else
                                            rs = null;
                                    } else
                                        rs = null;

                                    return new LinkBuilder(
                                            channelName,
                                            rs,
                                            secret);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tries the query form first (host "contact", path "/add") and falls back to the raw packet
     * form only when that yields no record.
     */
    public static AccountLink parseContactLink(String rawLink) {

        URI uri = null;

        String value = StringsKt.trim(rawLink).toString();

        Object uriResult;
        try {
            uriResult = new URI(value);
        } catch (Throwable e) {
            uriResult = new Result.Failure(e);
        }

        if (!(uriResult instanceof Result.Failure)) uri = (URI) uriResult;

        ContactRecord parsedContact = null;

        if (uri != null && StringsKt.equals(uri.getScheme(), "meshcore", true) && Intrinsics.areEqual(uri.getHost(), "contact")
                && Intrinsics.areEqual(uri.getPath(), "/add")) {

            HashMap<String, String> params = MeshCoreLinks.parseQueryParams(uri.getRawQuery());
            if (params != null) {
                String name = params.get("name");
                if (name != null) {
                    String trimmed = StringsKt.trim(name).toString();
                    String advName = trimmed != null && trimmed.length() > 0
                            ? StringLimits.limit(0, 32, StringLimits.prepare(trimmed))
                            : null;
                    // Unlike channel links, names starting with "#" are accepted here.
                    if (advName != null) {
                        String publicKeyHex = params.get("public_key");
                        if (publicKeyHex != null) {
                            byte[] publicKey = hexToBytes(publicKeyHex);
                            // The public key must decode to exactly 32 bytes, that is 64 hex
                            // digits.
                            if (publicKey != null && publicKey.length == 32) {
                                String typeStr = params.get("type");
                                // A missing or non-numeric type defaults to 1; a numeric type
                                // outside 1 to 4, such as 7, rejects the query form and leaves
                                // only the packet fallback.
                                int type = 1;
                                if (typeStr != null) {
                                    Integer parsed = StringsKt.toIntOrNull(typeStr);
                                    if (parsed != null) type = parsed;
                                }
                                if (type >= 1 && type < 5) {
                                    parsedContact = new ContactRecord(type, advName, publicKey);

                                }
                            }
                        }
                    }
                }
            }
        }

        AccountLink contactLink = parsedContact != null
                ? new ContactRecordLink(parsedContact)
                : null;
        if (contactLink != null) return contactLink;

        // Fallback: a meshcore://<hex> link carrying a raw binary packet.

        String link = StringsKt.trim(rawLink).toString();
        if (StringsKt.startsWith(link, "meshcore://", true)) {
            // Everything after the first "://" is the payload; any '/' or '?' in it means it is
            // not a bare hex packet.
            String payload = link.substring(StringsKt.indexOf(link, "://", 0, false) + 3);
            if (!StringsKt.contains(payload, '/', false)
                    && !StringsKt.contains(payload, '?', false)) {

                byte[] bytes = hexToBytes(payload);
                // Payloads of 98 bytes or fewer are rejected before any header parsing.
                if (bytes != null && bytes.length > 98) {
                    ContactRecord parsed = null;
                    if (bytes.length >= 2) {
                        byte first = bytes[0];
                        int header = first & 0xff;
                        // The low two bits of the header pick where the path length byte sits:
                        // values 1 or 2 put it at index 1, values 0 or 3 at index 5.
                        int routeBits = first & 3;
                        int pathLengthIndex;
                        if (routeBits != 0 && routeBits != 3) {
                            pathLengthIndex = 1;
                        } else if (5 > bytes.length) {
                            pathLengthIndex = -1;
                        } else {
                            // Four extra header bytes precede the path length.
                            pathLengthIndex = 5;
                        }
                        if (pathLengthIndex >= 0 && pathLengthIndex < bytes.length) {
                            byte pathLengthByte = bytes[pathLengthIndex];
                            int pathStart = pathLengthIndex + 1;
                            // Upper two bits: hash size minus one; lower six bits: hash count.
                            int hashSize = ((pathLengthByte & 0xff) >> 6) + 1;
                            // Example: a path length byte 0x83 gives hash size 3 and count 3, so 9
                            // path bytes; size 4 is rejected and the total must not exceed 64.
                            if (hashSize != 4) {
                                int pathLength = (pathLengthByte & 0x3f) * hashSize;
                                if (pathLength <= 64) {
                                    int payloadStart = pathStart + pathLength;
                                    // Bits 2 to 5 of the header must equal 4; header 0x11 passes,
                                    // with route bits 1 and this field 4.
                                    if (payloadStart <= bytes.length && (header >> 2 & 0xf) == 4) {
                                        int keyEnd = payloadStart + 32;
                                        int appDataStart = payloadStart + 100;
                                        // The packet needs 100 bytes from payloadStart: the public
                                        // key is the first 32, and app data begins at offset 100.
                                        // With header 0x11 and path length byte 0, payloadStart is
                                        // 2, the key is bytes 2 to 33, and a 102-byte packet has
                                        // empty app data.
                                        if (appDataStart <= bytes.length) {
                                            byte[] publicKey = Arrays.copyOfRange(bytes, payloadStart, keyEnd);
                                            byte[] appData = appDataStart < bytes.length
                                                    ? Arrays.copyOfRange(bytes, appDataStart, bytes.length)
                                                    : new byte[0];
                                            int type = 1;
                                            String advName = "";
                                            if (appData.length != 0) {
                                                byte flags = appData[0];
                                                // The name offset in app data starts at 1, becomes 9
                                                // when bit 0x10 is set, and grows by 2 for each of
                                                // bits 0x20 and 0x40, so flags 0xF2 give 9+2+2 = 13.
                                                // A name is read only when bit 0x80 is set and that
                                                // offset lies inside app data.
                                                int nameStart = (flags & 0x10) != 0 ? 9 : 1;
                                                if ((flags & 0x20) != 0) nameStart += 2;
                                                if ((flags & 0x40) != 0) nameStart += 2;
                                                int flagType = flags & 0xf;
                                                if ((flags & 0x80) != 0 && nameStart < appData.length) {
                                                    String rawName = new String(
                                                            Arrays.copyOfRange(appData, nameStart, appData.length),
                                                            StandardCharsets.UTF_8);
                                                    // Drop trailing NUL padding.
                                                    char[] padding = {'\0'};
                                                    // A name made only of NUL characters leaves advName
                                                    // empty.
                                                    for (int end = rawName.length() - 1; end >= 0; end--) {
                                                        if (!ArraysKt.contains(padding, rawName.charAt(end))) {
                                                            advName = rawName.subSequence(0, end + 1).toString();
                                                            break;
                                                        }
                                                    }
                                                }
                                                // The type is the flags' low nibble when it is 1 to
                                                // 4, otherwise 1; flags 0xF2 give type 2, flags 0x80
                                                // give 1.
                                                type = 1 <= flagType && flagType < 5 ? flagType : 1;
                                            }
                                            parsed = new ContactRecord(type, advName, publicKey);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The PacketLink keeps the whole decoded packet alongside the contact parsed
                    // from it.
                    if (parsed != null) return new PacketLink(bytes, parsed);
                }
            }
        }

        return null;
    }

    /**
     * After trimming, returns null for an odd length or for any character outside 0-9, a-f and
     * A-F; an empty string gives an empty array, and "0aFf" gives {0x0A, (byte) 0xFF}.
     */
    public static byte[] hexToBytes(String hex) {
        String clean = StringsKt.trim(hex).toString();
        if (clean.length() % 2 != 0) return null;

        int index = 0;
        while (index < clean.length()) {
            char digit = clean.charAt(index);
            // Characters below '0' or from ':' (just after '9') upward must be hex letters; OR
            // with a space lowercases an ASCII letter, so 'F' maps to index 5 and passes while 'g'
            // gives 6 and fails.
            if ('0' > digit || digit >= ':') {
                // Accepts a-f in either case.
                int letter = (digit | ' ') - 'a';
                if (!(0 <= letter && letter < 6)) return null;
            }
            ++index;
        }


        List chunks = StringsKt.chunked(clean, 2);
        List<Byte>  mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            Object chunk = iterator.next();

            CharsKt.checkRadix(16);
            // Each two-digit chunk parses to 0 to 255, and the byte cast wraps values above 127,
            // so "ff" becomes -1.
            int value = Integer.parseInt((String) chunk, 16);

            mutableList.add((byte) value);
        }

        byte[] result = new byte[mutableList.size()];
        Iterator iterator2 = mutableList.iterator();
        for (int i = 0; iterator2.hasNext(); i++) {
            result[i] = ((Number)iterator2.next()).byteValue();
        }
        return result;
    }

    /**
     * Parses a `k1=v1&k2=v2` query string; null for a null or blank query.
     */
    public static HashMap<String, String> parseQueryParams(String query) {
        try {
            // A non-blank query with no usable pair returns an empty map, not null.
            if (query == null || StringsKt.isBlank(query)) return null;
            HashMap<String, String> params = new HashMap<>();
            String[] pairs = StringsKt.split(query, new char[]{'&'}, false, 0).toArray(new String[0]);
            for (String pair : pairs) {
                int eq = StringsKt.indexOf(pair,'=',0,false);
                // Pairs without '=' or with an empty key are skipped; a later duplicate of a key
                // overwrites the earlier value.
                if (eq <= 0) continue;
                // Keys and values are decoded as UTF-8 form data, so '+' becomes a space; a
                // malformed percent escape makes URLDecoder throw IllegalArgumentException, which
                // is not caught here.
                String key = URLDecoder.decode(pair.substring(0, eq),
                        StandardCharsets.UTF_8.name());
                String value = URLDecoder.decode(pair.substring(eq + 1),
                        StandardCharsets.UTF_8.name());
                params.put(key, value);
            }
            return params;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // Throws the given exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Color roles and alpha levels; disabledContentAlpha equals the 0.38 that
     * ComposableUtils.button applies literally for disabled content.
     */
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;

    public static final float disabledAlpha = 0.1f;

    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;

    public static final float disabledContentAlpha = 0.38f;

    public static final float fullAlpha = 1.0f;

    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;

}
