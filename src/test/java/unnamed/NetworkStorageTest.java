/*
 * Checks NetworkStorage, which keeps networks, receipts and replay state in SharedPreferences
 * under fixed keys. Round trips read through a new NetworkStorage so values come from the
 * preferences file. Some tests write raw JSON straight through prefs to mimic older or damaged
 * data. Loading fills defaults for missing or unknown fields, rewrites the whole list when it
 * meets an old entry, and throws without writing when a required field is missing. Each
 * constructor variant maps to its own preferences file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkStorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedNetworksLoadBackWithTheirMembers() {
        NetworkStorage store = new NetworkStorage(app);
        NetworkConfig channelNet = new NetworkConfig(new byte[] {0x0a, (byte) 0xff, 0x10}, "Nord", ValidityPeriod.H1, "abcd",
                Arrays.asList(new NetworkMember("k1", "Anna"), new NetworkMember("k2", "")),
                TransportMode.PRIVATE_CHANNEL, Arrays.asList("fp1", "fp2"), null, "net-7", NodeRole.RECEIVER);
        NetworkConfig directNet = new NetworkConfig(new byte[] {1, 2}, "Sued", ValidityPeriod.H24, "", Collections.emptyList(),
                TransportMode.DIRECT, Collections.emptyList(), null, "", NodeRole.SOURCE);
        store.saveNetworks(Arrays.asList(channelNet, directNet));

        // A second instance reads what the first one committed, not anything held in memory.
        List<NetworkConfig> loaded = new NetworkStorage(app).loadNetworks();

        assertEquals(2, loaded.size());
        NetworkConfig first = loaded.get(0);
        assertArrayEquals(channelNet.id, first.id);
        // id() renders the id bytes as lower-case two-digit hex, so 0x0a, 0xff, 0x10 give 0aff10.
        assertEquals("0aff10", first.id());
        assertEquals("Nord", first.name);
        assertEquals(ValidityPeriod.H1, first.profile);
        assertEquals("abcd", first.distributor);
        assertEquals(TransportMode.PRIVATE_CHANNEL, first.transport);
        assertEquals(Arrays.asList("fp1", "fp2"), first.channelFps);
        // Saved with a null channel, the field loads back null rather than as a default number.
        assertNull(first.channel);
        assertEquals("net-7", first.alberichId);
        assertEquals(NodeRole.RECEIVER, first.role);
        assertEquals(2, first.members.size());
        assertEquals("k1", first.members.get(0).key);
        assertEquals("Anna", first.members.get(0).name);
        assertEquals("k2", first.members.get(1).key);
        NetworkConfig second = loaded.get(1);
        assertEquals(ValidityPeriod.H24, second.profile);
        assertEquals(TransportMode.DIRECT, second.transport);
        assertEquals(NodeRole.SOURCE, second.role);
        assertTrue(second.members.isEmpty());
    }

    @Test
    public void oldAndPartialEntriesLoadWithFallbacksAndAreRewritten() throws JSONException {
        NetworkStorage store = new NetworkStorage(app);
        JSONArray stored = new JSONArray()
                // Written before channelFps and the cipher marker: a single channel, an unknown profile.
                .put(new JSONObject().put("id", "01").put("name", "Alt").put("distributor", "d").put("profile", 99)
                        .put("channel", 3).put("transport", "CHANNEL"))
                // No profile, transport, role or members at all.
                .put(new JSONObject().put("id", "02").put("name", "Kurz").put("distributor", "").put("cipher", "MODERN_V3")
                        .put("role", "OBSERVER"));
        // commit writes synchronously, so the load below sees this JSON.
        store.prefs.edit().putString("networks", stored.toString()).commit();

        List<NetworkConfig> loaded = store.loadNetworks();

        NetworkConfig old = loaded.get(0);
        // Profile 99 matches no ValidityPeriod and so loads as the default.
        assertEquals(ValidityPeriod.DEFAULT_PROFILE, old.profile);
        assertEquals(Integer.valueOf(3), old.channel);
        assertTrue(old.channelFps.isEmpty());
        // The old transport name CHANNEL maps to PRIVATE_CHANNEL.
        assertEquals(TransportMode.PRIVATE_CHANNEL, old.transport);
        NetworkConfig partial = loaded.get(1);
        assertEquals(ValidityPeriod.DEFAULT_PROFILE, partial.profile);
        // A missing transport loads as DIRECT, and the stored role OBSERVER loads as SOURCE.
        assertEquals(TransportMode.DIRECT, partial.transport);
        assertEquals(NodeRole.SOURCE, partial.role);
        assertTrue(partial.members.isEmpty());
        // The old entry made the whole list be written back in the current format.
        JSONArray rewritten = new JSONArray(store.prefs.getString("networks", "[]"));
        for (int i = 0; i < rewritten.length(); i++) {
            // Both entries now carry the cipher marker and a numeric profile, including the one
            // stored without a profile.
            assertEquals("MODERN_V3", rewritten.getJSONObject(i).getString("cipher"));
            assertEquals(ValidityPeriod.DEFAULT_PROFILE.id, rewritten.getJSONObject(i).getInt("profile"));
        }
        // The rewritten entry keeps its channel.
        assertEquals(Integer.valueOf(3), store.loadNetworks().get(0).channel);
    }

    @Test
    public void anEntryWithoutARequiredFieldFailsTheWholeLoad() throws JSONException {
        NetworkStorage store = new NetworkStorage(app);
        // The second entry has no distributor, which is the missing required field.
        String stored = new JSONArray()
                .put(new JSONObject().put("id", "01").put("name", "Gut").put("distributor", ""))
                .put(new JSONObject().put("id", "02").put("name", "Ohne Verteiler"))
                .toString();
        store.prefs.edit().putString("networks", stored).commit();

        assertThrows(JSONException.class, store::loadNetworks);
        // Nothing is written back when the load fails partway.
        assertEquals(stored, store.prefs.getString("networks", null));
    }

    @Test
    public void receiptsKeepOnlyTheLast256() {
        NetworkStorage store = new NetworkStorage(app);
        Set<String> receipts = new LinkedHashSet<>();
        // 300 receipts in insertion order, r0 to r299.
        for (int i = 0; i < 300; i++) {
            receipts.add("r" + i);
        }

        store.saveReceipts(receipts);

        Set<String> kept = store.prefs.getStringSet("receipts", null);
        // Only the last 256 survive: 300 − 256 = 44, so r0 to r43 are dropped and r44 to r299
        // stay.
        assertEquals(256, kept.size());
        assertTrue(kept.contains("r44"));
        assertTrue(kept.contains("r299"));
        assertFalse(kept.contains("r43"));
    }

    @Test
    public void replayEntriesAreStoredUnderTheKeysTheViewModelReads() throws JSONException {
        NetworkStorage store = new NetworkStorage(app);
        List<ReplayEntry> entries = new ArrayList<>();
        // Stored as net, epoch, gen, fp and profile; the epoch value exceeds the int range, so it
        // is read back with getLong.
        entries.add(new ReplayEntry("0aff", 123456789012L, 3, "beef", ValidityPeriod.H4.id));

        store.saveReplayState(entries);

        JSONObject entry = new JSONArray(store.prefs.getString("replay", "[]")).getJSONObject(0);
        assertEquals("0aff", entry.getString("net"));
        assertEquals(123456789012L, entry.getLong("epoch"));
        assertEquals(3, entry.getInt("gen"));
        assertEquals("beef", entry.getString("fp"));
        // The H4 profile is stored by its id, 4.
        assertEquals(4, entry.getInt("profile"));
    }

    @Test
    public void eachConstructorOpensItsOwnPreferencesFile() {
        // Bytes 2 and 3 share the machine settings file, byte 1 uses the mesh delivery file and
        // the no-argument form uses the blitz meta file. Each writes the same key, so any sharing
        // of files would show.
        new NetworkStorage(app, (byte) 2).prefs.edit().putString("probe", "machine").commit();
        new NetworkStorage(app, (byte) 1).prefs.edit().putString("probe", "delivery").commit();
        new NetworkStorage(app).prefs.edit().putString("probe", "meta").commit();

        assertEquals("machine", prefs("alberich_machine_settings").getString("probe", null));
        assertEquals("machine", new NetworkStorage(app, (byte) 3).prefs.getString("probe", null));
        assertEquals("delivery", prefs("alberich_mesh_delivery").getString("probe", null));
        assertEquals("meta", prefs("alberich_blitz_meta").getString("probe", null));
    }

    private SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE, and each name matches the file one constructor opens.
        return app.getSharedPreferences(name, 0);
    }
}
