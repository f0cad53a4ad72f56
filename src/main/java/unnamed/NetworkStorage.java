/*
 * Persists app data as JSON strings and string sets in one SharedPreferences file chosen by the
 * constructor: network configurations, delivery receipts, the sent set, replay state and key
 * networks. Loads parse the field names the matching saves write, and loadNetworks rewrites the
 * whole list through saveNetworks when any entry lacks the current cipher marker. Network, receipt
 * and sent-set saves use apply(), which writes asynchronously, while replay state and key networks
 * use commit() and throw when it reports failure. Checked JSON errors escape unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkStorage {
    public final SharedPreferences prefs;

    public final ArrayList<NetworkConfig> loadNetworks() {
        try {
            // A missing key falls back to an empty array, and the null check below keeps a null
            // from reaching JSONArray.
            String json = this.prefs.getString("networks", "[]");
            if (json == null) {
                json = "[]";
            }
            JSONArray stored = new JSONArray(json);
            ArrayList networks = new ArrayList(stored.length());
            // Set when a stored network was written with an older cipher marker.
            boolean needsRewrite = false;
            int length = stored.length();
            int i = 0;
            while (i < length) {
                // getJSONObject and the getString calls below throw JSONException on a missing or
                // mistyped field, which aborts the whole load instead of skipping one entry.
                JSONObject entry = stored.getJSONObject(i);
                JSONArray membersArray = entry.optJSONArray("members");
                // Entries without members load with an empty member list.
                if (membersArray == null) {
                    membersArray = new JSONArray();
                }
                IntRange memberRange = RangesKt.until(0, membersArray.length());
                ArrayList members = new ArrayList(CollectionsKt.collectionSizeOrDefault(memberRange, 10));
                IntProgressionIterator memberIterator = (IntProgressionIterator) memberRange.iterator();
                while (memberIterator.hasNext()) {
                    JSONObject member = membersArray.getJSONObject(memberIterator.nextInt());
                    // The member key is required; a missing name reads as an empty string through
                    // optString.
                    members.add(new NetworkMember(Objects.requireNonNull(member.getString("key")), Objects.requireNonNull(member.optString("name"))));
                }
                String idHex = entry.getString("id");
                idHex.getClass();
                // The id is read as a hex string; an odd length or a non-hex character makes
                // parseHex throw IllegalArgumentException.
                byte[] id = HexFormat.of().parseHex(idHex);
                String name = entry.getString("name");
                name.getClass();
                // A missing profile reads as 0, and values with no known ValidityPeriod become
                // DEFAULT_PROFILE instead of failing the load.
                int profileValue = entry.optInt("profile");
                ValidityPeriod profile = CodebookTools.fromId(profileValue);
                if (profile == null) {
                    profile = ValidityPeriod.DEFAULT_PROFILE;
                }
                String distributor = entry.getString("distributor");
                distributor.getClass();
                // Only the exact string CHANNEL selects PRIVATE_CHANNEL; any other value,
                // including a missing field, gives DIRECT.
                TransportMode transportMode = Intrinsics.areEqual(entry.optString("transport"), "CHANNEL") ? TransportMode.PRIVATE_CHANNEL : TransportMode.DIRECT;
                JSONArray channelFpsArray = entry.optJSONArray("channelFps");
                List channelFps;
                if (channelFpsArray != null) {
                    IntRange channelRange = RangesKt.until(0, channelFpsArray.length());
                    ArrayList fingerprints = new ArrayList(CollectionsKt.collectionSizeOrDefault(channelRange, 10));
                    channelFps = fingerprints;
                    IntProgressionIterator channelIterator = (IntProgressionIterator) channelRange.iterator();
                    while (channelIterator.hasNext()) {
                        fingerprints.add(channelFpsArray.getString(channelIterator.nextInt()));
                    }
                } else {
                    // Without a channelFps array the fingerprint list is empty.
                    channelFps = CollectionsKt.emptyList();
                }
                // A single channel is read whenever the entry has a channel key.
                Integer channel = entry.has("channel") ? Integer.valueOf(entry.getInt("channel")) : null;
                // A missing alberichId reads as an empty string.
                String alberichId = entry.optString("alberichId");
                alberichId.getClass();
                // Only RECEIVER maps to NodeRole.RECEIVER; every other or missing value gives
                // SOURCE.
                NodeRole role = Intrinsics.areEqual(entry.optString("role"), "RECEIVER") ? NodeRole.RECEIVER : NodeRole.SOURCE;
                networks.add(new NetworkConfig(id, name, profile, distributor, members, transportMode, channelFps, channel, alberichId, role));
                // A missing cipher field reads as an empty string and also triggers the rewrite;
                // the entry itself is still loaded.
                if (!Intrinsics.areEqual(entry.optString("cipher"), "MODERN_V3")) {
                    needsRewrite = true;
                }
                i++;
            }
            if (needsRewrite) {
                // saveNetworks stamps MODERN_V3 on every entry, so loading the saved list again
                // finds nothing to rewrite.
                saveNetworks(networks);
            }
            return networks;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Replaces the whole stored list, writing each entry with the field names loadNetworks reads.
     */
    public final void saveNetworks(List list) {
        try {
            JSONArray stored = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NetworkConfig network = (NetworkConfig) it.next();
                JSONObject entry = new JSONObject();
                entry.put("id", network.id());
                entry.put("name", network.name);
                entry.put("profile", network.profile.id);
                entry.put("cipher", "MODERN_V3");
                entry.put("distributor", network.distributor);
                entry.put("alberichId", network.alberichId);
                // loadNetworks maps only the name RECEIVER back; any other role name loads as
                // SOURCE.
                entry.put("role", network.role.name());
                // Matches the load rule: PRIVATE_CHANNEL is stored as CHANNEL and every other mode
                // as DIRECT.
                entry.put("transport", network.transport == TransportMode.PRIVATE_CHANNEL ? "CHANNEL" : "DIRECT");
                JSONArray fingerprints = new JSONArray();
                Iterator it2 = network.channelFps.iterator();
                while (it2.hasNext()) {
                    fingerprints.put((String) it2.next());
                }
                entry.put("channelFps", fingerprints);
                Integer channel = network.channel;
                // The channel key is left out for a null channel, so loading returns null again.
                if (channel != null) {
                    entry.put("channel", channel.intValue());
                }
                JSONArray members = new JSONArray();
                Iterator it3 = network.members.iterator();
                while (it3.hasNext()) {
                    NetworkMember member = (NetworkMember) it3.next();
                    members.put(new JSONObject().put("key", member.key).put("name", member.name));
                }
                entry.put("members", members);
                stored.put(entry);
            }
            SharedPreferences sharedPreferences = this.prefs;
            sharedPreferences.getClass();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("networks", stored.toString());
            // apply() writes in the background and reports no failure to the caller.
            editor.apply();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void saveReceipts(Set set) {
        set.getClass();
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keeps at most the last 256 elements in the set's iteration order, so which ones survive
        // depends on that order; e.g. 300 elements keep positions 44 to 299, counting from 0.
        editor.putStringSet("receipts", CollectionsKt.toSet(CollectionsKt.takeLast(CollectionsKt.toList(set), 256)));
        editor.apply();
    }

    public final void saveReplayState(List list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ReplayEntry replayEntry = (ReplayEntry) it.next();
                // One JSON object per entry, with the keys net, epoch, gen, fp and profile.
                jSONArray.put(new JSONObject().put("net", replayEntry.net).put("epoch", replayEntry.epoch).put("gen", replayEntry.generation).put("fp", replayEntry.fingerprint).put("profile", replayEntry.profile));
            }
            // Unlike the other saves, this uses the synchronous commit() so a failed write can be
            // detected. The failure is thrown as an IllegalStateException.
            if (this.prefs.edit().putString("replay", jSONArray.toString()).commit()) {
                return;
            }
            throw new IllegalStateException("Replay storage failed");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void saveSentSet(HashSet hashSet) {
        hashSet.getClass();
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores a copy of the given set, not the caller's instance.
        editor.putStringSet("sent", new HashSet(hashSet));
        editor.apply();
    }

    /**
     * The key networks of the machine settings ("networks_json"), read as CodebookTools reads a
     * network list; none stored gives an empty list.
     */
    public final List loadKeyNetworks() {
        try {
            String json = this.prefs.getString("networks_json", null);
            ArrayList networks = new ArrayList();
            if (json == null || json.trim().isEmpty()) {
                return networks;
            }
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    networks.add(CodebookTools.parseSheet(object));
                }
            }
            return networks;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Replaces the stored key networks; a failed write throws, so callers can report it. */
    public final void saveKeyNetworks(List networks) {
        // commit() writes synchronously and returns false when the write fails, which becomes the
        // exception below.
        if (!this.prefs.edit().putString("networks_json", CodebookTools.sheetsToJson(networks)).commit()) {
            throw new IllegalStateException("Key inventory storage failed");
        }
        // The change signal is sent only after the commit succeeded.
        SettingsEvents.CHANGES.tryEmit(kotlin.Unit.INSTANCE);
    }

    public NetworkStorage(Application application, byte b) {
        // Values 2 and 3 both open the machine settings file and any other value opens the mesh
        // delivery file; mode 0 is private mode.
        switch (b) {
            case 2:
                this.prefs = application.getApplicationContext().getSharedPreferences("alberich_machine_settings", 0);
                break;
            case 3:
                this.prefs = application.getApplicationContext().getSharedPreferences("alberich_machine_settings", 0);
                break;
            default:
                this.prefs = application.getApplicationContext().getSharedPreferences("alberich_mesh_delivery", 0);
                break;
        }
    }

    public NetworkStorage(Context context) {
        context.getClass();
        // Opens the metadata file through the application context, not through the passed context
        // itself.
        this.prefs = context.getApplicationContext().getSharedPreferences("alberich_blitz_meta", 0);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
