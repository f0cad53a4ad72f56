/*
 * Stores network records, a capped set of receipt strings and a list of replay entries in one
 * SharedPreferences file, chosen by the constructor. loadNetworks parses the "networks" JSON array
 * into Network objects and fills defaults for missing optional fields. If any entry lacks the
 * current cipher tag, it calls saveNetworks to rewrite the whole list, so a load can also write.
 * saveNetworks and saveReceipts write with apply, while saveReplays uses commit and reports a
 * failed write. JSON errors leave each method unchecked through rethrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AlberichPrefsStore {
    public final SharedPreferences prefs;
    /**
     * Only kind 2 selects the machine settings file; every other value, including 0 and negatives,
     * opens the mesh delivery file. Mode 0 is Context.MODE_PRIVATE.
     */
    public AlberichPrefsStore(final Application application, final int kind) {
        switch (kind) {
            case 2:
                this.prefs = application.getApplicationContext().getSharedPreferences("alberich_machine_settings", 0);
                return;
            default:
                this.prefs = application.getApplicationContext().getSharedPreferences("alberich_mesh_delivery", 0);
                return;
        }
    }
    /**
     * This constructor always opens the blitz meta file, through the application context, so the
     * store holds no shorter-lived Context.
     */
    public AlberichPrefsStore(final Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("alberich_blitz_meta", 0);
    }
    public final ArrayList loadNetworks() {
        try {
            final String string = this.prefs.getString("networks", "[]");
            // Turns a null result into "[]", so an absent or null value loads as an empty list
            // instead of failing in the JSONArray constructor.
            final String s = string != null ? string : "[]";
            // A malformed string throws JSONException, which leaves through rethrow, so no partial
            // list is ever returned.
            final JSONArray jsonArray = new JSONArray(s);
            final ArrayList<Object> list = new ArrayList<Object>(jsonArray.length());
            final int length = jsonArray.length();
            int i = 0;
            // Set when any entry needs rewriting in the current format; it is acted on only after
            // every entry has been parsed.
            boolean b = false;
            while (i < length) {
                final JSONObject object = jsonArray.getJSONObject(i);
                JSONArray jsonArray2 = object.optJSONArray("members");
                // A network without "members" loads with an empty member list rather than failing.
                if (jsonArray2 == null) {
                    jsonArray2 = new JSONArray();
                }
                final IndexRange memberRange = Ranges.until(0, jsonArray2.length());
                final ArrayList<MemberRecord> list2 = new ArrayList<MemberRecord>(CollectionUtils.sizeOrDefault(memberRange));
                final Iterator iterator = memberRange.iterator();
                while (((RangeIterator)iterator).hasMore) {
                    final JSONObject jsonObject = jsonArray2.getJSONObject(((RangeIterator)iterator).nextInt());
                    // "key" is required, because getString throws when it is missing, while "name"
                    // uses optString and becomes "" when absent.
                    list2.add(new MemberRecord((String)Objects.requireNonNull(jsonObject.getString("key")), (String)Objects.requireNonNull(jsonObject.optString("name"))));
                }
                final String string2 = object.getString("id");
                // The id is kept as a hex string on disk and as bytes in memory; saveNetworks
                // writes network.id() back under the same key.
                final byte[] decode = HexEncoder.decode(string2);
                final String string3 = object.getString("name");
                final int optInt = object.optInt("profile");
                Profile defaultProfile;
                // optInt yields 0 when "profile" is missing, and any code that findById does not
                // resolve falls back to ValidityPeriod.DEFAULT_PROFILE.
                if ((defaultProfile = CodebookTools.findById(optInt)) == null) {
                    defaultProfile = ValidityPeriod.DEFAULT_PROFILE;
                }
                final String string4 = object.getString("distributor");
                Transport transport;
                // Only a "CHANNEL" value selects PRIVATE_CHANNEL; a missing or any other value
                // loads as DIRECT, which matches the two strings saveNetworks writes.
                if (CipherInputScreens.valuesEqual(object.optString("transport"), "CHANNEL")) {
                    transport = Transport.PRIVATE_CHANNEL;
                }
                else {
                    transport = Transport.DIRECT;
                }
                final JSONArray optJSONArray = object.optJSONArray("channelFps");
                List list3;
                if (optJSONArray != null) {
                    final IndexRange channelRange = Ranges.until(0, optJSONArray.length());
                    final ArrayList<String> list4 = new ArrayList<String>(CollectionUtils.sizeOrDefault(channelRange));
                    list3 = list4;
                    final Iterator iterator2 = channelRange.iterator();
                    while (((RangeIterator)iterator2).hasMore) {
                        list4.add(optJSONArray.getString(((RangeIterator)iterator2).nextInt()));
                    }
                }
                else {
                    // A missing "channelFps" gives the shared empty list rather than a new
                    // ArrayList.
                    list3 = EmptyList.INSTANCE;
                }
                Integer value;
                // The single "channel" is read only when "channelFps" is absent or empty; when a
                // non-empty channelFps is present, it wins and channel stays null.
                if ((optJSONArray == null || optJSONArray.length() == 0) && object.has("channel")) {
                    value = Integer.valueOf(object.getInt("channel"));
                }
                else {
                    value = null;
                }
                final String optString = object.optString("alberichId");
                Role role;
                // Only "RECEIVER" maps to RECEIVER; missing or unknown roles load as SOURCE.
                if (CipherInputScreens.valuesEqual(object.optString("role"), "RECEIVER")) {
                    role = Role.RECEIVER;
                }
                else {
                    role = Role.SOURCE;
                }
                list.add(new Network(decode, string3, defaultProfile, string4, list2, transport, list3, value, optString, role, 768));
                // Entries stored with an older cipher are written back in the current format.
                if (!CipherInputScreens.valuesEqual(object.optString("cipher"), "MODERN_V3")) {
                    b = true;
                }
                ++i;
            }
            // One save covers the whole list. For example, if two of three entries lack
            // "MODERN_V3", all three are rewritten in a single write.
            if (b) {
                this.saveNetworks(list);
            }
            return list;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public final void saveNetworks(final List list) {
        try {
            final JSONArray jsonArray = new JSONArray();
            for (final Network network : (List<Network>)list) {
                // Every entry is written with cipher "MODERN_V3", so the next loadNetworks finds
                // nothing to rewrite.
                final JSONObject put = new JSONObject().put("id", (Object)network.id()).put("name", (Object)network.name).put("profile", network.preset.code).put("cipher", (Object)"MODERN_V3").put("distributor", (Object)network.distributor).put("alberichId", (Object)network.alberichId).put("role", (Object)network.role.name());
                String s;
                if (network.transport == Transport.PRIVATE_CHANNEL) {
                    s = "CHANNEL";
                }
                else {
                    s = "DIRECT";
                }
                final JSONObject put2 = put.put("transport", (Object)s);
                final JSONArray jsonArray2 = new JSONArray();
                final Iterator iterator2 = network.channelFps.iterator();
                while (iterator2.hasNext()) {
                    jsonArray2.put(iterator2.next());
                }
                final JSONObject put3 = put2.put("channelFps", (Object)jsonArray2);
                final Integer channel = network.channel;
                // "channel" is written only when set. "channelFps" is always written, possibly
                // empty, and the loader reads "channel" only when that array is empty.
                if (channel != null) {
                    put3.put("channel", channel.intValue());
                }
                final JSONArray jsonArray3 = new JSONArray();
                for (final MemberRecord memberRecord : (List<MemberRecord>)network.members) {
                    jsonArray3.put((Object)new JSONObject().put("key", (Object)memberRecord.key).put("name", (Object)memberRecord.name));
                }
                put3.put("members", (Object)jsonArray3);
                jsonArray.put((Object)put3);
            }
            final SharedPreferences prefs = this.prefs;
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putString("networks", jsonArray.toString());
            // apply queues the write asynchronously and reports no failure, unlike saveReplays.
            edit.apply();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public final void saveReceipts(final Set set) {
        final SharedPreferences prefs = this.prefs;
        final SharedPreferences.Editor edit = prefs.edit();
        // Keeps only the last 256 elements in the set's iteration order. For example, 300 receipts
        // store the final 256, and which ones those are depends on the set implementation.
        edit.putStringSet("receipts", ResponseUnwrapper.toSet(ResponseUnwrapper.takeLast(256, ResponseUnwrapper.asList((Iterable)set))));
        edit.apply();
    }
    public final void saveReplays(final List list) {
        try {
            final JSONArray jsonArray = new JSONArray();
            for (final ReplayEntry replayEntry : (List<ReplayEntry>)list) {
                // Each replay becomes an object with keys net, epoch, gen, fp and profile.
                jsonArray.put((Object)new JSONObject().put("net", replayEntry.net).put("epoch", replayEntry.epoch).put("gen", replayEntry.generation).put("fp", replayEntry.fingerprint).put("profile", replayEntry.profile));
            }
            // commit writes synchronously and returns false on failure, which is reported rather
            // than thrown.
            if (!this.prefs.edit().putString("replay", jsonArray.toString()).commit()) {
                CoroutineLog.reportError("Replay storage failed");
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
