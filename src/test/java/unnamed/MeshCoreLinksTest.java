package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class MeshCoreLinksTest {
    /**
     * 32 hex digits, which is 16 bytes.
     */
    private static final String SECRET = "00112233445566778899aabbccddeeff";
    /**
     * 64 hex digits, the 32 bytes a contact key has here.
     */
    private static final String KEY = "a1b2c3d4e5f60718293a4b5c6d7e8f90a1b2c3d4e5f60718293a4b5c6d7e8f90";

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Formatting a byte with %02x gives its unsigned value, so -1 becomes ff and each byte
            // takes exactly two digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Builds the share link the way the channel card does (name and region URL-encoded, secret in hex). */
    private static String channelLink(String name, String secret, String region) throws Exception {
        // URLEncoder turns spaces into + and ä into its UTF-8 percent escapes, which the parser
        // has to decode back.
        String link = "meshcore://channel/add?name=" + URLEncoder.encode(name, "UTF-8") + "&secret=" + secret;
        // A null region leaves the parameter out entirely, while a blank one is sent as +.
        return region == null ? link : link + "&region_scope=" + URLEncoder.encode(region, "UTF-8");
    }

    @Test
    public void channelLinkRoundTrip() throws Exception {
        LinkBuilder channel = MeshCoreLinks.parseChannelLink(channelLink("Ops Team ä", SECRET, "de-by"));
        assertEquals("Ops Team ä", channel.name);
        assertEquals("de-by", channel.regionScope);
        assertEquals(SECRET, hex(channel.secret));
        // A missing or blank region scope is null; upper-case hex and a long name are accepted, the
        // name cut to 32 bytes.
        assertNull(MeshCoreLinks.parseChannelLink(channelLink("Ops", SECRET, null)).regionScope);
        assertNull(MeshCoreLinks.parseChannelLink(channelLink("Ops", SECRET, " ")).regionScope);
        // 36 ASCII characters take one byte each, so the 32-byte cut keeps the first 32
        // characters.
        String longName = "abcdefghijklmnopqrstuvwxyz0123456789";
        LinkBuilder upper = MeshCoreLinks.parseChannelLink(channelLink(longName, SECRET.toUpperCase(), null));
        assertEquals(longName.substring(0, 32), upper.name);
        assertEquals(SECRET, hex(upper.secret));
    }

    @Test
    public void channelLinkErrors() throws Exception {
        String derived = hex(ChannelSecrets.secretForName("news"));
        // Covers a wrong scheme, host or path, and secrets of 15, 17 or 15.5 bytes or with a
        // non-hex digit. It also covers a name starting with #, the name news paired with the
        // secret ChannelSecrets derives for it, a blank name, missing parameters, and text that is
        // not a URI.
        String[] bad = {
            "https://channel/add?name=Ops&secret=" + SECRET,
            "meshcore://contact/add?name=Ops&secret=" + SECRET,
            "meshcore://channel/remove?name=Ops&secret=" + SECRET,
            channelLink("Ops", SECRET.substring(2), null),
            channelLink("Ops", SECRET + "00", null),
            channelLink("Ops", SECRET.substring(1), null),
            channelLink("Ops", "zz" + SECRET.substring(2), null),
            channelLink("Ops", "00000000000000000000000000000000", null),
            channelLink("#news", SECRET, null),
            channelLink("news", derived, null),
            channelLink(" ", SECRET, null),
            "meshcore://channel/add?secret=" + SECRET,
            "meshcore://channel/add?name=Ops",
            "meshcore://channel/add",
            "not a uri",
        };
        // The link doubles as the assertion message, so a failure names the input that was
        // accepted.
        for (String link : bad) {
            assertNull(link, MeshCoreLinks.parseChannelLink(link));
        }
    }

    @Test
    public void contactQueryLink() {
        // Surrounding spaces are trimmed, and the + in the name decodes to a space.
        AccountLink link = MeshCoreLinks.parseContactLink(
                " meshcore://contact/add?name=Base+Camp&public_key=" + KEY + "&type=2 ");
        assertTrue(link instanceof ContactRecordLink);
        assertEquals("Base Camp", link.record.name);
        assertEquals(2, link.record.type);
        assertEquals(KEY, hex(link.record.publicKey));
        // The type defaults to 1 when absent or not a number.
        assertEquals(1, MeshCoreLinks.parseContactLink("meshcore://contact/add?name=A&public_key=" + KEY).record.type);
        assertEquals(1, MeshCoreLinks.parseContactLink("meshcore://contact/add?name=A&public_key=" + KEY + "&type=x").record.type);
        // Types 0 and 5 are refused, though types 1 to 3 are accepted in these tests. A 31-byte
        // key, a missing name, the channel host and another scheme are refused too.
        String[] bad = {
            "meshcore://contact/add?name=A&public_key=" + KEY + "&type=5",
            "meshcore://contact/add?name=A&public_key=" + KEY + "&type=0",
            "meshcore://contact/add?name=A&public_key=" + KEY.substring(2),
            "meshcore://contact/add?public_key=" + KEY,
            "meshcore://channel/add?name=A&public_key=" + KEY,
            "mesh://contact/add?name=A&public_key=" + KEY,
        };
        for (String bad1 : bad) {
            assertNull(bad1, MeshCoreLinks.parseContactLink(bad1));
        }
    }

    /** An advert: header (route bits, payload type), optional transport codes, path, key, 68 more bytes, app data. */
    private static byte[] advert(int header, int pathByte, int pathLength, byte[] appData) {
        // Route bits 0 and 3 add four transport-code bytes after the header, which moves the path
        // byte from index 1 to 5. For header 0x11 with a 4-byte path, the key starts at 2 + 0 + 4
        // = 6 and the app data at 6 + 100 = 106.
        int extra = (header & 3) == 0 || (header & 3) == 3 ? 4 : 0;
        byte[] packet = new byte[2 + extra + pathLength + 100 + appData.length];
        packet[0] = (byte) header;
        packet[1 + extra] = (byte) pathByte;
        int keyAt = 2 + extra + pathLength;
        // Key bytes 1 to 32 make the key's position checkable; the 68 bytes after the key stay
        // zero.
        for (int i = 0; i < 32; i++) {
            packet[keyAt + i] = (byte) (i + 1);
        }
        System.arraycopy(appData, 0, packet, keyAt + 100, appData.length);
        return packet;
    }

    @Test
    public void contactPacketLink() {
        // Flags 0x93 are expected to yield type 3. Bytes 1 to 8 fill the location, then come Relay
        // and two zero bytes that do not end up in the name.
        byte[] appData = {(byte) 0x93, 1, 2, 3, 4, 5, 6, 7, 8, 'R', 'e', 'l', 'a', 'y', 0, 0};
        // Flood route (bits 1), advert type 4, a path of two 2-byte hashes; location before the name.
        byte[] packet = advert(0x11, 0x42, 4, appData);
        // Upper-case hex is accepted.
        AccountLink link = MeshCoreLinks.parseContactLink("meshcore://" + hex(packet).toUpperCase());
        assertTrue(link instanceof PacketLink);
        // The link keeps the whole packet, not just the parsed record.
        assertArrayEquals(packet, ((PacketLink) link).payload);
        assertEquals("Relay", link.record.name);
        assertEquals(3, link.record.type);
        assertEquals(32, link.record.publicKey.length);
        assertEquals(1, link.record.publicKey[0]);
        // Transport route (bits 0) puts the path length at byte 5; no app data keeps type 1 and "".
        AccountLink bare = MeshCoreLinks.parseContactLink("meshcore://" + hex(advert(0x10, 0, 0, new byte[0])));
        assertEquals("", bare.record.name);
        assertEquals(1, bare.record.type);
        // An out-of-range type in the flags falls back to 1.
        assertEquals(1, MeshCoreLinks.parseContactLink("meshcore://" + hex(advert(0x11, 0, 0, new byte[] {(byte) 0x87, 'X'}))).record.type);
        // Header 0x15 carries payload type 5 instead of advert type 4, and the two path bytes are
        // refused at the lengths given. The list also has a packet cut to 101 of its 102 bytes, an
        // odd digit count, a trailing slash and a non-hex digit.
        String[] bad = {
            "meshcore://" + hex(advert(0x15, 0, 0, appData)),
            "meshcore://" + hex(advert(0x11, 0xC1, 4, appData)),
            "meshcore://" + hex(advert(0x11, 0x61, 66, appData)),
            "meshcore://" + hex(Arrays.copyOf(advert(0x11, 0, 0, new byte[0]), 101)),
            "meshcore://" + hex(advert(0x11, 0, 0, appData)) + "0",
            "meshcore://" + hex(advert(0x11, 0, 0, appData)) + "/",
            "meshcore://" + hex(advert(0x11, 0, 0, appData)).replace('0', 'g'),
        };
        for (String bad1 : bad) {
            assertNull(bad1, MeshCoreLinks.parseContactLink(bad1));
        }
    }
}
