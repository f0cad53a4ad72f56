/*
 * Converts between calendar dates, key-time slots and epoch milliseconds, treating key times as
 * UTC+1. It also edits immutable lists of Network records, reads and writes them as JSON, and
 * generates randomized monthly key sheets. The static helpers share no state except the volatile
 * clock, which toCalendarFields reads, and TYPE_ONE, which formatLocalHours uses to reach
 * endMillis. makeSlot and timeToSlot are inverses over an absolute slot index. parseNetwork and
 * serializeNetworks use the same JSON keys, so a change to one must be mirrored in the other.
 * Instances differ only by their type byte, which selects behavior in apply and toString, and they
 * also serve as fixed implementations of several interfaces and two composable UI helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import com.norlalio.alberich.blitz.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every constant below is a separate instance of this one class, told apart only by the byte
 * passed to the constructor. Interface methods that do not switch on that byte behave the same for
 * all of them.
 */
public final class BlitzTimeUtils implements m53, nw, rd0, ey, hl2, mm2, jw, v74, pe3, go, io {

    public static volatile BlitzTimeUtils cachedInstance;
    public static final BlitzTimeUtils TYPE_ONE = new BlitzTimeUtils((byte) 1);
    /**
     * Supplies the current time when toCalendarFields gets a null timestamp; whatever it returns
     * must be a Number holding epoch milliseconds. Being volatile, a replacement clock is seen at
     * once by every thread.
     */
    public static volatile o3 clock = new o3((byte) 2);
    public static final BlitzTimeUtils TYPE_TWO = new BlitzTimeUtils((byte) 2);
    public static final BlitzTimeUtils TYPE_THREE = new BlitzTimeUtils((byte) 3);
    public static final BlitzTimeUtils TYPE_FOUR = new BlitzTimeUtils((byte) 4);
    public static final Object LOCK = new Object();
    public static final BlitzTimeUtils TYPE_SEVEN = new BlitzTimeUtils((byte) 7);
    public static final BlitzTimeUtils TYPE_EIGHT = new BlitzTimeUtils((byte) 8);
    public static final kd1 LAYOUT_DIRECTION = kd1.Ltr;
    public static final qi0 DEFAULT_SCALE = new qi0(1.0f, 1.0f);
    public static final BlitzTimeUtils TYPE_NINE = new BlitzTimeUtils((byte) 9);
    public static final ow0 ADAPT_STRATEGY = new ow0((byte) 4);
    public static final BlitzTimeUtils TYPE_TWELVE = new BlitzTimeUtils((byte) 12);
    public static final BlitzTimeUtils TYPE_THIRTEEN = new BlitzTimeUtils((byte) 13);
    public static final BlitzTimeUtils TYPE_FOURTEEN = new BlitzTimeUtils((byte) 14);
    public static final i82 HOLDER = new i82();
    public static final BlitzTimeUtils TYPE_SIXTEEN = new BlitzTimeUtils((byte) 16);
    public static final BlitzTimeUtils TYPE_SEVENTEEN = new BlitzTimeUtils((byte) 17);
    public static final BlitzTimeUtils TYPE_EIGHTEEN = new BlitzTimeUtils((byte) 18);
    public static final BlitzTimeUtils TYPE_NINETEEN = new BlitzTimeUtils((byte) 19);
    public static final BlitzTimeUtils TYPE_TWENTY = new BlitzTimeUtils((byte) 20);
    public static final u13 CODE_TABLE = new u13((byte) 18);
    public static final BlitzTimeUtils TYPE_TWENTY_TWO = new BlitzTimeUtils((byte) 22);
    public static final BlitzTimeUtils TYPE_TWENTY_THREE = new BlitzTimeUtils((byte) 23);

    /**
     * Selects branches in the constructor, apply and toString: 18 makes apply read a Cursor, while
     * 24 and 27 give toString fixed labels. Any other value takes the default branches.
     */
    public final byte type;

    /**
     * Only type 28 does extra work at construction; every other byte just records the type.
     */
    public BlitzTimeUtils(byte b) {
        this.type = b;
        switch (b) {
            case 28:
                new im1(16);
                long[] table = qo2.a;
                new dw1();
                break;
            default:
                break;
        }
    }

    /**
     * A null name is treated as empty. Every run of whitespace, tabs and newlines included,
     * becomes one space before the result is shortened, so "a\t\n b" becomes "a b".
     */
    public static String normalizeName(String str) {
        String text = str == null ? "" : str;

        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        text = pattern.matcher(text).replaceAll(" ");
        text.getClass();

        // Trimmed and cut to at most 40 characters
        return v13.I(40, v13.N(text).toString());
    }

    /**
     * Returns a new list and leaves the input untouched. Only entries whose id matches networkId
     * are replaced, and all of them are replaced if ids repeat. Every replaced entry gets the same
     * timestamp, because it is taken once before the loop.
     */
    public static ArrayList updateEntries(List entries, String networkId, Sheet sheet, int selectedDay, String source, TimebookData timebook) {
        entries.getClass();
        networkId.getClass();

        String updatedAt = isoTimestampNow();

        ArrayList result = new ArrayList(j50.c(entries, 10));
        for (Network network : (List<Network>) entries) {
            if (ia1.b(network.id, networkId)) {
                // The day is kept only if the new sheet contains it. Otherwise the sheet's default
                // day is used, or 1 when there is no sheet, so a network never points at a day its
                // sheet lacks.
                int newSelectedDay;
                if (sheet == null) {
                    newSelectedDay = 1;
                } else if (SheetCodec.findDay(sheet, selectedDay) != null) {
                    newSelectedDay = selectedDay;
                } else {
                    newSelectedDay = SheetCodec.defaultDay(sheet);
                }

                // A null source keeps the network's current source, so callers can swap sheet or
                // timebook without touching it.
                String newSource = source == null ? network.source : source;

                network = Network.copy(network, null, null, sheet, newSelectedDay, newSource, updatedAt, timebook, null, 387);
            }
            result.add(network);
        }
        return result;
    }

    /**
     * Only bit 0x20 is examined: when set, null is passed instead of the timebook. The source is
     * always null here, so updateEntries keeps each network's existing source.
     */
    public static ArrayList updateEntriesWithDefaults(List entries, String networkId, Sheet sheet, int selectedDay, TimebookData timebook, int flags) {
        boolean clear = (flags & 0x20) != 0;
        return updateEntries(entries, networkId, sheet, selectedDay, null, clear ? null : timebook);
    }

    /**
     * Pins the zone to UTC so that field reads and writes do not depend on the device's time zone.
     */
    public static Calendar utcCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Accepts hours 0–24 and subtracts one hour because key times are UTC+1. Example: 2024-03-10
     * hour 6 is 06:00 UTC minus 3,600,000 ms, which is 05:00 UTC. Hour 24 means the end of the
     * day: it skips validateDate, and the lenient Calendar rolls it to 00:00 of the next day. The
     * owner argument plays no part in the result.
     */
    public static long toEpochMillis(BlitzTimeUtils owner, int year, int month, int day, int hour) {
        if (hour >= 0 && hour <= 24) {
            if (hour != 24) {
                validateDate(year, month, day);
            }

            // clear() wipes the fields that utcCalendar(0) set, so only the explicitly set fields
            // decide the instant.
            Calendar calendar = utcCalendar(0L);
            calendar.clear();
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day);
            calendar.set(11, hour);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);

            // Key times are given in UTC+1
            return calendar.getTimeInMillis() - 3600000L;
        } else {
            // The return of 0 after this call is reached only if Checks.invalid returns instead of
            // throwing.
            Checks.invalid("alberich.invalidDate");
            return 0L;
        }
    }

    /**
     * Does a range check first, then a round trip through the lenient Calendar. An impossible date
     * such as 2023-02-29 normalizes to March 1, so the fields read back differ from those set and
     * the date is rejected. Leap days such as 2024-02-29 survive the round trip.
     */
    public static void validateDate(int year, int month, int day) {
        if (1 <= month && month < 13 && 1 <= day && day < 32) {
            Calendar calendar = utcCalendar(0L);
            calendar.clear();
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day);
            if (calendar.get(1) == year && calendar.get(2) + 1 == month && calendar.get(5) == day) {
                return;
            }

            Checks.invalid("alberich.invalidDate");
            return;
        }

        Checks.invalid("alberich.invalidDate");
    }

    /**
     * Entries with a sheet or a timebook are rebuilt through Network.copy with day 1, an empty
     * source and one shared fresh timestamp. Entries with neither are passed through as the same
     * objects.
     */
    public static ArrayList stampUpdatedAt(List entries) {
        entries.getClass();

        String updatedAt = isoTimestampNow();

        ArrayList result = new ArrayList(j50.c(entries, 10));
        for (Network network : (List<Network>) entries) {
            if (network.sheet != null || network.timebook != null) {
                network = Network.copy(network, null, null, null, 1, "", updatedAt, null, null, 387);
            }
            result.add(network);
        }
        return result;
    }

    /**
     * Flag bit 2 drops the given sheet and bit 4 forces the requested day to 1 before it is
     * checked. The day then falls back to the sheet's default if the sheet lacks it, or to 1
     * without a sheet. Each call makes a new random UUID, so equal inputs never produce equal ids.
     */
    public static Network createNetwork(String str, Sheet sheet, int day, int flags) {
        Sheet s = (flags & 2) != 0 ? null : sheet;
        if ((flags & 4) != 0) {
            day = 1;
        }
        int d = 1;
        if (s != null) {
            if (SheetCodec.findDay(s, day) != null) {
                d = day;
            } else {
                d = SheetCodec.defaultDay(s);
            }
        }
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        String normalized = normalizeName(str);
        // When v13.u accepts the normalized name, the literal "My network" is stored instead.
        String fallback = v13.u(normalized) ? "My network" : normalized;
        String now = isoTimestampNow();
        return new Network(uuid, fallback, s, d, "", now, null, 384);
    }

    /**
     * Builds a Network from JSON that serializeNetworks wrote, using defaults for absent keys. An
     * unrecognized sheet outcome makes it return null. A timebook that fails to parse or validate
     * is dropped silently rather than failing the whole network.
     */
    public static Network parseNetwork(JSONObject json) {
        String id = json.optString("id");
        // When the id is rejected here, a fresh random UUID replaces it, so the same JSON parsed
        // twice then yields two different ids.
        if (v13.u(id)) {
            id = UUID.randomUUID().toString();
            id.getClass();
        }
        String name = normalizeName(json.optString("name"));
        String networkName = v13.u(name) ? "My network" : name;

        Sheet sheet = null;
        JSONObject sheetJson = json.optJSONObject("sheet");
        if (sheetJson != null) {
            Outcome sheetResult = SheetCodec.parse(sheetJson);
            // Only SheetParsed carries a sheet and SheetAbsent means none. Any other outcome goes
            // to Checks.unexpected and ends the parse with null.
            if (sheetResult instanceof SheetParsed) {
                sheet = ((SheetParsed) sheetResult).sheet;
            } else if ((sheetResult instanceof SheetAbsent)) {
                sheet = null;
            } else {
                Checks.unexpected();
                return null;
            }
        }

        int selectedDay = json.optInt("selectedDay", 1);
        // A stored day missing from the parsed sheet is replaced by the sheet's default day.
        // Without a sheet the stored value stays until the reset to 1 further down.
        int finalDay = sheet != null && SheetCodec.findDay(sheet, selectedDay) == null ? SheetCodec.defaultDay(sheet) : selectedDay;

        TimebookData timebook = null;
        JSONObject timebookJson = json.optJSONObject("timebook");
        if (timebookJson != null) {
            // Every exception raised inside this block, including casts and JSON access, discards
            // the timebook rather than the network.
            try {
                ProfileLookup lookup = TimeProfile.lookup;
                String profileId = timebookJson.optString("timeProfile");
                lookup.getClass();
                TimeProfile profile = null;
                // Linear search by id. An unknown timeProfile leaves profile null, and the
                // timebook is then skipped without error.
                for (Object candidate : TimeProfile.entries) {
                    if (((TimeProfile) candidate).id.equals(profileId)) {
                        profile = (TimeProfile) candidate;
                        break;
                    }
                }
                if (profile != null) {
                    JSONArray jSONArray = timebookJson.optJSONArray("days");
                    if (jSONArray != null) {
                        ArrayList arrayArrayList = new ArrayList();
                        int length = jSONArray.length();
                        // Days that are not objects or lack "slots" are skipped. Inside a day, a
                        // slot is skipped when its "key" or "lueckenfueller" object is missing, so
                        // partial data shrinks the timebook instead of failing.
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            if (jSONObject != null) {
                                JSONArray jSONArray2 = jSONObject.optJSONArray("slots");
                                if (jSONArray2 != null) {
                                    ArrayList arrayArrayList2 = new ArrayList();
                                    int length2 = jSONArray2.length();
                                    for (int j = 0; j < length2; j++) {
                                        JSONObject jSONObject2 = jSONArray2.optJSONObject(j);
                                        if (jSONObject2 != null) {
                                            JSONObject key = jSONObject2.optJSONObject("key");
                                            if (key != null) {
                                                JSONObject lueck = key.optJSONObject("lueckenfueller");
                                                if (lueck != null) {
                                                    int slotIndex = jSONObject2.optInt("slotIndex");
                                                    String fullKeyFingerprint = jSONObject2.optString("fullKeyFingerprint");
                                                    fullKeyFingerprint.getClass();
                                                    String rotorThin = key.optString("rotorThin");
                                                    rotorThin.getClass();
                                                    String rotorLeft = key.optString("rotorLeft");
                                                    rotorLeft.getClass();
                                                    String rotorMiddle = key.optString("rotorMiddle");
                                                    rotorMiddle.getClass();
                                                    String rotorRight = key.optString("rotorRight");
                                                    rotorRight.getClass();
                                                    String ringCode = key.optString("ringCode");
                                                    ringCode.getClass();
                                                    String keyCode = key.optString("keyCode");
                                                    keyCode.getClass();
                                                    String plugboard = key.optString("plugboard");
                                                    plugboard.getClass();
                                                    String endwalzeWiring = key.optString("endwalzeWiring");
                                                    endwalzeWiring.getClass();
                                                    String lueckLeft = lueck.optString("left");
                                                    lueckLeft.getClass();
                                                    String lueckMiddle = lueck.optString("middle");
                                                    lueckMiddle.getClass();
                                                    String lueckRight = lueck.optString("right");
                                                    lueckRight.getClass();
                                                    RotorPositions km = new RotorPositions(lueckLeft, lueckMiddle, lueckRight);
                                                    RotorSetup p = new RotorSetup(rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, endwalzeWiring, km);
                                                    arrayArrayList2.add(new SlotEntry(slotIndex, fullKeyFingerprint, p));
                                                }
                                            }
                                        }
                                    }
                                    int dayIndex = jSONObject.optInt("day");
                                    String dateString = jSONObject.optString("date");
                                    dateString.getClass();
                                    arrayArrayList.add(new DayEntry(dayIndex, dateString, arrayArrayList2));
                                }
                            }
                        }
                        // Missing top-level fields take these defaults: kind "ALB3_TIMEBOOK_V1",
                        // reference "UTC+1", context "ALB", and 0 for year and month.
                        String kind = timebookJson.optString("kind", "ALB3_TIMEBOOK_V1");
                        kind.getClass();
                        int year = timebookJson.optInt("year");
                        int month = timebookJson.optInt("month");
                        String ref = timebookJson.optString("keyTimeReference", "UTC+1");
                        ref.getClass();
                        String context = timebookJson.optString("networkContext", "ALB");
                        context.getClass();
                        String codebook = timebookJson.optString("codebookFingerprint");
                        codebook.getClass();
                        boolean legacy = timebookJson.optBoolean("legacyPartial", false);
                        TimebookData timebookData = new TimebookData(kind, year, month, profile, ref, context, arrayArrayList, codebook, legacy);
                        // The timebook is kept only when validation, told whether it is
                        // legacyPartial, does not report TimebookInvalid.
                        if (!(TimebookChecks.validate(timebookData, legacy) instanceof TimebookInvalid)) {
                            // When v13.u accepts the stored fingerprint, one is computed from the
                            // parsed data and attached through withFingerprint. Otherwise the
                            // stored value is trusted as is.
                            if (v13.u(codebook)) {
                                timebook = TimebookData.withFingerprint(timebookData, TimebookChecks.fingerprint(timebookData));
                            } else {
                                timebook = timebookData;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                timebook = null;
            }
        }

        // Without a sheet the day is forced to 1, whatever "selectedDay" held in the JSON.
        if (sheet == null) {
            finalDay = 1;
        }

        String source = json.optString("source", "");
        source.getClass();

        String updatedAt = json.optString("updatedAt", "");
        updatedAt.getClass();

        // If the flag is absent, it defaults to whether a timebook survived parsing.
        boolean modernV3 = json.optBoolean("modernV3", timebook != null);

        // Epochs without a "key" object or a "lueckenfueller" object are dropped. Missing strings
        // become empty, a missing origin becomes "BLITZ_RECEIVED", and a missing receivedAtMs
        // becomes 0 through optLong.
        JSONArray epochsArr = json.optJSONArray("sparseEpochs");
        List epochs;
        if (epochsArr == null) {
            epochs = fq0.a;
        } else {
            ArrayList arrArrayList = new ArrayList();
            int length = epochsArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject epochJson = epochsArr.optJSONObject(i);
                if (epochJson != null) {
                    JSONObject keyObj = epochJson.optJSONObject("key");
                    if (keyObj != null) {
                        JSONObject luckenfueller = keyObj.optJSONObject("lueckenfueller");
                        if (luckenfueller != null) {
                            String slotId = epochJson.optString("slotId");
                            slotId.getClass();
                            String fingerprint = epochJson.optString("fingerprint");
                            fingerprint.getClass();
                            String origin = epochJson.optString("origin", "BLITZ_RECEIVED");
                            origin.getClass();
                            long receivedAt = epochJson.optLong("receivedAtMs");
                            String sourcePrefix = epochJson.optString("sourcePrefix");
                            sourcePrefix.getClass();

                            String rotorThin = keyObj.optString("rotorThin");
                            rotorThin.getClass();
                            String rotorLeft = keyObj.optString("rotorLeft");
                            rotorLeft.getClass();
                            String rotorMiddle = keyObj.optString("rotorMiddle");
                            rotorMiddle.getClass();
                            String rotorRight = keyObj.optString("rotorRight");
                            rotorRight.getClass();
                            String ringCode = keyObj.optString("ringCode");
                            ringCode.getClass();
                            String keyCode = keyObj.optString("keyCode");
                            keyCode.getClass();
                            String plugboard = keyObj.optString("plugboard");
                            plugboard.getClass();
                            String endwalzeWiring = keyObj.optString("endwalzeWiring");
                            endwalzeWiring.getClass();

                            String left = luckenfueller.optString("left");
                            left.getClass();
                            String middle = luckenfueller.optString("middle");
                            middle.getClass();
                            String right = luckenfueller.optString("right");
                            right.getClass();

                            RotorPositions km = new RotorPositions(left, middle, right);
                            RotorSetup p = new RotorSetup(rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, endwalzeWiring, km);
                            arrArrayList.add(new SparseEpoch(slotId, fingerprint, p, origin, receivedAt, sourcePrefix));
                        }
                    }
                }
            }
            epochs = arrArrayList;
        }

        return new Network(id, networkName, sheet, finalDay, source, updatedAt, timebook, modernV3, epochs);
    }

    /**
     * Writes sheet, timebook, modernV3 and sparseEpochs only when they are non-null, true or
     * non-empty. parseNetwork then fills the omitted keys with its defaults. Because of that, a
     * network whose modernV3 is false but which has a timebook reads back with modernV3 true.
     */
    public static String serializeNetworks(List networks) {
        try {
            JSONArray jSONArray = new JSONArray();

            for (Network network : (List<Network>) networks) {
                JSONObject jSONObject = new JSONObject();

                jSONObject.put("id", network.id);
                jSONObject.put("name", network.name);

                jSONObject.put("selectedDay", network.selectedDay);
                jSONObject.put("source", network.source);
                jSONObject.put("updatedAt", network.updatedAt);

                Sheet sheet = network.sheet;
                if (sheet != null) {
                    jSONObject.put("sheet", new JSONObject(SheetCodec.toJson(sheet)));
                }

                TimebookData timebook = network.timebook;
                if (timebook != null) {
                    JSONArray daysArray = new JSONArray();

                    // Each day is written as day, date and slots, and each slot as slotIndex,
                    // fullKeyFingerprint and a nested key. These are exactly the names
                    // parseNetwork looks up.
                    for (DayEntry cc : (List<DayEntry>) timebook.days) {
                        JSONArray slotsArray = new JSONArray();

                        for (Object hc : cc.slots) {
                            SlotEntry slotEntry = (SlotEntry) hc;
                            RotorSetup key = slotEntry.key;

                            JSONObject slotJson = new JSONObject()
                                    .put("slotIndex", slotEntry.slotIndex)
                                    .put("fullKeyFingerprint", slotEntry.fullKeyFingerprint);

                            JSONObject keyJson = new JSONObject()
                                    .put("rotorThin", key.rotorThin)
                                    .put("rotorLeft", key.rotorLeft)
                                    .put("rotorMiddle", key.rotorMiddle)
                                    .put("rotorRight", key.rotorRight)
                                    .put("ringCode", key.ringCode)
                                    .put("keyCode", key.keyCode)
                                    .put("plugboard", key.plugboard)
                                    .put("endwalzeWiring", key.endwalzeWiring)
                                    .put("lueckenfueller", new JSONObject()
                                            .put("left", key.lueckenfueller.left)
                                            .put("middle", key.lueckenfueller.middle)
                                            .put("right", key.lueckenfueller.right));

                            slotJson.put("key", keyJson);
                            slotsArray.put(slotJson);
                        }

                        JSONObject dayJson = new JSONObject()
                                .put("day", cc.day)
                                .put("date", cc.date)
                                .put("slots", slotsArray);

                        daysArray.put(dayJson);
                    }

                    JSONObject timebookJson = new JSONObject()
                            .put("kind", timebook.kind)
                            .put("year", timebook.year)
                            .put("month", timebook.month)
                            .put("timeProfile", timebook.timeProfile.id)
                            .put("keyTimeReference", timebook.keyTimeReference)
                            .put("networkContext", timebook.networkContext)
                            .put("codebookFingerprint", timebook.codebookFingerprint)
                            .put("legacyPartial", timebook.legacyPartial)
                            .put("days", daysArray);

                    jSONObject.put("timebook", timebookJson);
                }

                if (network.modernV3) {
                    jSONObject.put("modernV3", true);
                }

                List sparseEpochs = network.sparseEpochs;
                if (!sparseEpochs.isEmpty()) {
                    JSONArray epochsArray = new JSONArray();

                    for (Object se : (List<SparseEpoch>) sparseEpochs) {
                        SparseEpoch sparseEpoch = (SparseEpoch) se;
                        RotorSetup key = sparseEpoch.key;

                        JSONObject epochJson = new JSONObject()
                                .put("slotId", sparseEpoch.slotId)
                                .put("fingerprint", sparseEpoch.fingerprint)
                                .put("origin", sparseEpoch.origin)
                                .put("receivedAtMs", sparseEpoch.receivedAtMs)
                                .put("sourcePrefix", sparseEpoch.sourcePrefix);

                        JSONObject keyJson = new JSONObject()
                                .put("rotorThin", key.rotorThin)
                                .put("rotorLeft", key.rotorLeft)
                                .put("rotorMiddle", key.rotorMiddle)
                                .put("rotorRight", key.rotorRight)
                                .put("ringCode", key.ringCode)
                                .put("keyCode", key.keyCode)
                                .put("plugboard", key.plugboard)
                                .put("endwalzeWiring", key.endwalzeWiring)
                                .put("lueckenfueller", new JSONObject()
                                        .put("left", key.lueckenfueller.left)
                                        .put("middle", key.lueckenfueller.middle)
                                        .put("right", key.lueckenfueller.right));

                        epochJson.put("key", keyJson);
                        epochsArray.put(epochJson);
                    }

                    jSONObject.put("sparseEpochs", epochsArray);
                }

                jSONArray.put(jSONObject);
            }

            String result = jSONArray.toString();
            result.getClass();
            return result;
        } catch (Throwable thrown) {
            // JSONException from put is checked; it is rethrown unchanged through sneakyThrow so
            // that this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The end hour 24 is written literally rather than passed through v13.y. Start and end are
     * joined with an en dash, not a hyphen.
     */
    public static String formatSlotHours(SlotInfo p) {
        String startStr = v13.y(String.valueOf(p.startHour), 2, '0');
        int g = p.endHour;
        String endStr = g == 24 ? "24" : v13.y(String.valueOf(g), 2, '0');
        return Strings.concat(startStr, "–", endStr);
    }

    /**
     * Converts the slot's key-time bounds into hours in the device's default zone. Example: a
     * 06–12 slot is 05:00–11:00 UTC, which a UTC+2 device shows as 07–13. An end hour of 24
     * becomes 00:00 of the next day in UTC+1, and so shows as 23 on a UTC device.
     */
    public static String formatLocalHours(SlotInfo p) {
        TimeZone defaultZone = TimeZone.getDefault();
        defaultZone.getClass();
        p.getClass();

        // endMillis is an instance method, so the shared TYPE_ONE instance is used to call it.
        BlitzTimeUtils instance = TYPE_ONE;
        long startMillis = toEpochMillis(instance, p.year, p.month, p.day, p.startHour);
        long endMillis = instance.endMillis(p);

        Calendar startCal = Calendar.getInstance(defaultZone);
        startCal.setTimeInMillis(startMillis);
        String startHour = v13.y(String.valueOf(startCal.get(Calendar.HOUR_OF_DAY)), 2, '0');

        Calendar endCal = Calendar.getInstance(defaultZone);
        endCal.setTimeInMillis(endMillis);
        String endHour = v13.y(String.valueOf(endCal.get(Calendar.HOUR_OF_DAY)), 2, '0');

        return Strings.concat(startHour, "–", endHour);
    }

    /**
     * Delegates to toEpochMillis, which accepts endHour 24 and skips date validation for it, so a
     * slot ending at midnight resolves to the next day's first instant.
     */
    public final long endMillis(SlotInfo p) {
        p.getClass();
        return toEpochMillis(this, p.year, p.month, p.day, p.endHour);
    }

    /**
     * Joins the date, the profile id and the slot index with slashes. The key is therefore
     * distinct for each slot of each profile on each day.
     */
    public static String formatDateKey(SlotInfo p) {
        p.getClass();
        String month = v13.y(String.valueOf(p.month), 2, '0');
        String day = v13.y(String.valueOf(p.day), 2, '0');
        String date = p.year + "-" + month + "-" + day;
        return date + "/" + p.profile.id + "/" + p.slotIndex;
    }

    /**
     * Accepts years 1900–2100 and months 1–12 and reports anything else through Checks.invalid.
     * One generator feeds every day, so the days draw from a single random stream. YearMonth
     * supplies the day count, so February 2024 gets 29 entries.
     */
    public static Sheet buildMonthSheet(int year, int month, boolean german, Region2 region) {
        String now = Instant.now().toString();
        now.getClass();
        region.getClass();

        if (1900 <= year && year < 2101) {
            if (1 <= month && month < 13) {
                KeyRandom generator = new KeyRandom((byte) 29);
                int daysInMonth = YearMonth.of(year, month).lengthOfMonth();
                k91 daysRange = new k91(1, daysInMonth, 1);

                ArrayList dayEntries = new ArrayList(j50.c(daysRange, 10));
                Iterator iterator = daysRange.iterator();

                while (true) {
                    j91 intRangeIterator = (j91) iterator;
                    if (!intRangeIterator.c) {
                        break;
                    }
                    int dayIndex = intRangeIterator.nextInt();

                    List baselines = SheetCodes.baselines;
                    baselines.getClass();
                    // Baselines are drawn independently for each day, so repeats across days are
                    // possible.
                    String baseline = (String) baselines.get(RandomIndex.below(baselines.size()));

                    List swatchCodes = generator.shuffle(SheetCodes.codes);
                    // The three get calls below require SheetCodes.codes to hold at least three
                    // entries after shuffling.
                    List randomSwatches = i50.O(swatchCodes, 3);

                    String monthStr = v13.y(String.valueOf(month), 2, '0');
                    String dayStr = v13.y(String.valueOf(dayIndex), 2, '0');

                    SheetDay dayEntry;
                    // Gap-filler regions get generated positions and a label, with no region label
                    // and no pair hint. The other regions get a random region label instead, plus
                    // a pair hint when that label is "D".
                    if (region.usesGapFiller()) {
                        KeyRandomSource randomSource = new KeyRandomSource(generator);
                        GapFillerGenerator fillerGenerator = GapFillerGenerator.INSTANCE;
                        NotchInfo specialComponent = GapFillerGenerator.generatePositions(randomSource);
                        String dateLabel = year + "-" + monthStr + "-" + dayStr;
                        String selectedSwatch = (String) randomSwatches.get(0);
                        String accentColor = (String) randomSwatches.get(1);
                        String iconPrimary = (String) randomSwatches.get(2);
                        String iconSecondary = generator.nextGroup();
                        String textColor = generator.nextGroup();
                        String checkerboardPattern = generatePairs(generator);
                        String formattedDate = GapFillerGenerator.generateLabel(randomSource);
                        String specialIcon = specialComponent.left;
                        String specialText = specialComponent.middle;
                        String specialMarker = specialComponent.right;

                        RotorPositions positions = new RotorPositions(specialIcon, specialText, specialMarker);
                        dayEntry = new SheetDay(dayIndex, dateLabel, null, baseline, selectedSwatch, accentColor, iconPrimary, iconSecondary, textColor, checkerboardPattern, null, formattedDate, positions, 1028);
                    }
                    else {
                        List regionLabels = region.labels();
                        String regionLabel = (String) regionLabels.get(RandomIndex.below(regionLabels.size()));
                        String morseHint = null;

                        // Only the region label "D" carries a pair hint. Dora uses all 26 letters,
                        // giving 13 pairs that cover the alphabet. Other regions leave out B and
                        // O, so 24 letters make 12 pairs. Each pair puts its lower letter first,
                        // so "QA" is written as "AQ".
                        if (ia1.b(regionLabel, "D")) {
                            if (region == Region2.Dora) {
                                ArrayList letters = generator.shuffle(i50.R(new r20('A', 'Z')));
                                ArrayList morsePairs = new ArrayList(13);
                                int letterIndex = 0;
                                while (morsePairs.size() < 13) {
                                    int nextIndex = letterIndex + 1;
                                    if (nextIndex >= letters.size()) {
                                        break;
                                    }
                                    char first = (Character) letters.get(letterIndex);
                                    char second = (Character) letters.get(nextIndex);
                                    if (first < second) {
                                        morsePairs.add("" + first + second);
                                    }
                                    else {
                                        morsePairs.add("" + second + first);
                                    }
                                    letterIndex += 2;
                                }
                                morseHint = i50.C(i50.M(morsePairs), " ", null, null, 0, null, 62);
                            }
                            else {
                                r20 letterRange = new r20('A', 'Z');
                                ArrayList letters = new ArrayList();
                                Iterator iterator1 = letterRange.iterator();
                                while (true) {
                                    q20 charIterator = (q20) iterator1;
                                    if (!charIterator.b) {
                                        break;
                                    }
                                    char letter = (Character) charIterator.next();
                                    if (letter != 'B' && letter != 'O') {
                                        letters.add(letter);
                                    }
                                }
                                ArrayList filteredLetters = generator.shuffle(letters);
                                ArrayList morsePairs = new ArrayList(12);
                                int letterIndex = 0;
                                while (morsePairs.size() < 12) {
                                    int nextIndex = letterIndex + 1;
                                    if (nextIndex >= filteredLetters.size()) {
                                        break;
                                    }
                                    char first = (Character) filteredLetters.get(letterIndex);
                                    char second = (Character) filteredLetters.get(nextIndex);
                                    if (first < second) {
                                        morsePairs.add("" + first + second);
                                    }
                                    else {
                                        morsePairs.add("" + second + first);
                                    }
                                    letterIndex += 2;
                                }
                                morseHint = i50.C(i50.M(morsePairs), " ", null, null, 0, null, 62);
                            }
                        }

                        String dateLabel = year + "-" + monthStr + "-" + dayStr;
                        String selectedSwatch = (String) randomSwatches.get(0);
                        String accentColor = (String) randomSwatches.get(1);
                        String iconPrimary = (String) randomSwatches.get(2);
                        String iconSecondary = generator.nextGroup();
                        String textColor = generator.nextGroup();
                        String checkerboardPattern = generatePairs(generator);

                        dayEntry = new SheetDay(dayIndex, dateLabel, regionLabel, baseline, selectedSwatch, accentColor, iconPrimary, iconSecondary, textColor, checkerboardPattern, morseHint, null, null, 6144);
                    }

                    dayEntries.add(dayEntry);
                }

                // The stripe type follows the region: 3 for gap-filler regions, 2 for Dora, 1 for
                // the rest.
                int stripeType = region.usesGapFiller() ? 3 : (region == Region2.Dora ? 2 : 1);
                Locale locale = german ? Locale.GERMAN : Locale.UK;
                // The DateFormatSymbols month array is zero-based, so month 3 reads index 2, which
                // is March in the UK locale.
                String[] months = new DateFormatSymbols(locale).getMonths();
                String monthName = months[month - 1];
                String monthLabel = monthName + " " + year;

                // Only gap-filler regions carry a network caveat; it is null for the others.
                String networkCaveat = region.usesGapFiller() ? "ALB" : null;

                return new Sheet(stripeType, year, month, monthLabel, now, dayEntries, region, networkCaveat);
            }
            Checks.invalid("month out of range");
            return null;
        }
        Checks.invalid("year out of range");
        return null;
    }

    /**
     * The returned date and time fields are key-time (UTC+1) wall-clock values, while the last
     * field keeps the unshifted instant. Example: 23:30 UTC on Dec 31 gives year+1, month 1, day
     * 1, hour 0, minute 30.
     */
    public static TimeFields toCalendarFields(Long timestamp) {
        long now = timestamp != null ? timestamp.longValue() : ((Number) clock.invoke()).longValue();
        // Shifted to UTC+1
        Calendar cal = utcCalendar(3600000L + now);
        return new TimeFields(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                cal.get(Calendar.MILLISECOND),
                now
        );
    }

    /**
     * The slot comes from integer division of the key-time hour. With hoursPerSlot 6, hour 14
     * gives slot 2, which covers 12–18.
     */
    public static SlotInfo currentSlot(Long timestamp, TimeProfile profile) {
        profile.getClass();
        TimeFields fields = toCalendarFields(timestamp);
        int slotIndex = fields.hour / profile.hoursPerSlot;
        return makeSlot(profile, fields.year, fields.month, fields.day, slotIndex);
    }

    /**
     * unbindService throws IllegalArgumentException for a connection that is not bound. Swallowing
     * these exceptions lets the method be called again, or after a failed bind, without crashing.
     */
    public final void unbindSafely(Context context, ep4 connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * The absolute index counts UTC days since the epoch times slotsPerDay, plus the slot number.
     * Example: 1970-01-03 with slotsPerDay 4 and slot 1 gives 2*4+1 = 9, which timeToSlot maps
     * back. The hours run slotNumber*hoursPerSlot to (slotNumber+1)*hoursPerSlot, so slot 3 of
     * 6-hour slots spans 18–24. slotNumber is not range-checked here.
     */
    public static SlotInfo makeSlot(TimeProfile profile, int year, int month, int day, int slotNumber) {
        byte hoursPerSlot = profile.hoursPerSlot;
        Calendar cal = utcCalendar(0L);
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long baseDays = cal.getTimeInMillis() / 86400000L;
        long absoluteIndex = baseDays * profile.slotsPerDay + slotNumber;
        return new SlotInfo(profile, year, month, day, slotNumber, slotNumber * hoursPerSlot, (slotNumber + 1) * hoursPerSlot, absoluteIndex);
    }

    @Override
    public final float b() {
        return 0.0f;
    }

    @Override
    public final kd1 getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public final ni0 a() {
        return DEFAULT_SCALE;
    }

    /**
     * Accepts exactly the classes for which i(Class) returns true; any other class goes to
     * Checks.invalid. A failure inside the reflective call is reported through Failures.wrapped,
     * and null is returned if that call returns.
     */
    @Override
    public final b94 g(Class clazz) {
        if (z44.class.isAssignableFrom(clazz)) {
            try {
                return (b94) z44.e(clazz.asSubclass(z44.class)).m(3, null);
            } catch (Exception e) {
                Failures.wrapped("Unable to get message info for ".concat(clazz.getName()), e);
                return null;
            }
        } else {
            Checks.invalid("Unsupported message type: ".concat(clazz.getName()));
            return null;
        }
    }

    @Override
    public final long e() {
        return 9205357640488583168L;
    }

    @Override
    public final boolean i(Class clazz) {
        return z44.class.isAssignableFrom(clazz);
    }

    /**
     * A new SimpleDateFormat is built on every call because instances of that class are not
     * thread-safe. Locale.US keeps the digits ASCII, and the literal 'Z' is accurate only because
     * the zone is forced to UTC.
     */
    public static String isoTimestampNow() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String isoString = format.format(new Date());
        isoString.getClass();
        return isoString;
    }

    /**
     * Shuffles the 26 letters and pairs them in order, putting the lower letter first in each
     * pair. It stops after 10 pairs, so 20 letters are used, each at most once, and 6 are left
     * out.
     */
    public static String generatePairs(KeyRandom generator) {
        ArrayList alphabet = generator.shuffle(i50.R(new r20('A', 'Z')));
        ArrayList pairs = new ArrayList(10);

        int index = 0;
        while (pairs.size() < 10) {
            int nextIndex = index + 1;
            if (nextIndex >= alphabet.size()) {
                break;
            }

            char first = (Character) alphabet.get(index);
            char second = (Character) alphabet.get(nextIndex);

            if (first < second) {
                pairs.add("" + first + second);
            } else {
                pairs.add("" + second + first);
            }

            index += 2;
        }

        return i50.C(i50.M(pairs), " ", null, null, 0, null, 62);
    }

    @Override
    public final long k(b21 state, int index) {
        return ((i93) state.e).j(index);
    }

    /**
     * When the low bit of i is clear, or composerImpl.C() is true, the color, the shape and a
     * width of 3.0 replace the arguments, so the passed f3, j and am1 are ignored. The restart
     * lambda captures the values after any replacement.
     */
    public final void Indicator(float f2, float f3, int i, long j, u90 composer, et1 modifier, am2 am1) {
        float width = f3;
        g21 composerImpl = (g21) composer;
        composerImpl.g0(-1895596205);
        // The mask 0x2493 and its comparison with 9362 decide, through composerImpl.W, whether the
        // body runs or composerImpl.Z() is called instead.
        int i2 = i | (composerImpl.g(modifier) ? 4 : 2) | 0x2480;
        if (composerImpl.W(i2 & 1, (i2 & 0x2493) != 9362)) {
            composerImpl.b0();
            if ((i & 1) == 0 || composerImpl.C()) {
                am2 defaultShape = of2.a;
                j = u50.d(25, composerImpl);
                am1 = of2.a;
                width = 3.0f;
            } else {
                composerImpl.Z();
            }
            composerImpl.s();

            jp4.a(composerImpl, lw3.b(lx2.e(modifier, width).d(new kx2(f2, 0.0f, f2, 0.0f, false, 10)), j, am1));
        } else {
            composerImpl.Z();
        }
        oh2 oh = composerImpl.v();
        if (oh != null) {
            oh.d = new wv(this, modifier, f2, width, j, am1, i);
        }
    }

    /**
     * Returns a copy of the bounds, so the caller can change it without touching the
     * Configuration's own Rect.
     */
    @Override
    public final Rect c(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Reads the hidden windowConfiguration bounds via reflection
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class[]) null)
                        .invoke(windowConfiguration, (Object[]) null);
                Rect rect = (Rect) bounds;
                return new Rect(rect);
            } catch (Exception e) {
                // Only the four reflection failures fall back, after a logged warning, to
                // KeyRandom.boundsFallback. Any other exception, such as a null
                // windowConfiguration, is rethrown unchanged.
                if (!(e instanceof NoSuchFieldException)
                        && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                Log.w(mw.b, e);
                return KeyRandom.boundsFallback.c(activity);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When the low bit of i is clear, or composerImpl.C() is true, the shape, color and modifier
     * are replaced and the size defaults to 32 by 4, overriding f2 and f3. The content lambda
     * receives the final width and height through vv.
     */
    public final void BottomSheetDragHandle(float f2, float f3, int i, long j, u90 composer, et1 modifier, am2 am1) {
        float width = f2;
        float height = f3;
        g21 composerImpl = (g21) composer;
        composerImpl.g0(-1364277227);
        int i2 = i | 0x2496;
        if (composerImpl.W(i2 & 1, (i2 & 0x2493) != 9362)) {
            composerImpl.b0();
            if ((i & 1) == 0 || composerImpl.C()) {
                am1 = ((bo1) composerImpl.k(do1.a)).c.e;
                j = u50.d(18, composerImpl);
                modifier = bt1.a;
                width = 32.0f;
                height = 4.0f;
            } else {
                composerImpl.Z();
            }
            composerImpl.s();

            String description = up4.b(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            int semanticsKey = mv2.a;
            et1 merged = xg4.i(modifier, 0.0f, 22.0f, 1);

            // Remembered semantics block, recreated when the description changes
            boolean changed = composerImpl.g(description);
            Object semantics = composerImpl.R();
            if (changed || semantics == t90.a) {
                semantics = new m5(description, (byte) 5);
                composerImpl.o0(semantics);
            }

            l33.a(ts2.a(merged, false, (v01) semantics), am1, j, 0L, 0.0f, 0.0f, sq4.c(-1039573072, new vv(width, height), composerImpl), composerImpl, 12582912, 120);
        } else {
            composerImpl.Z();
        }
        oh2 oh = composerImpl.v();
        if (oh != null) {
            oh.d = new wv(this, modifier, width, height, am1, j, i);
        }
    }

    /**
     * Only the last argument to hw3.b differs: false for kd1.Ltr and true for any other direction.
     * n always passes false.
     */
    @Override
    public final void f(ni0 ni0, int i, int[] arr, kd1 ld, int[] arr2) {
        if (ld == kd1.Ltr) {
            hw3.b(i, arr, arr2, false);
        } else {
            hw3.b(i, arr, arr2, true);
        }
    }

    @Override
    public final void n(ni0 ni0, int i, int[] arr, int[] arr2) {
        hw3.b(i, arr, arr2, false);
    }

    /**
     * Type 18 turns every remaining cursor row into an hq built from column 1 (name, required),
     * column 2 (priority through qf2.b) and column 3 (Base64 extras with flag 0, the DEFAULT
     * mode). A null extras column gives null bytes.
     */
    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 18 -> {
                Cursor cursor = (Cursor) obj;
                wq0 encoding = om2.e;
                ArrayList result = new ArrayList();
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1);
                    // A single null name discards all rows already collected: the method reports
                    // it and returns null rather than a partial list.
                    if (name == null) {
                        Failures.missing("Null backendName");
                        return null;
                    }
                    pf2 priority = qf2.b(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    byte[] decoded = extras == null ? null : Base64.decode(extras, 0);
                    result.add(new hq(name, decoded, priority));
                }
                return result;
            }
            default -> {
                // Every other type returns its argument unchanged; anything that is not a byte
                // array throws ClassCastException.
                byte[] bytes = (byte[]) obj;
                return bytes;
            }
        }
    }

    /**
     * Only types 24 and 27 have fixed labels; all others fall back to Object's class-and-hash
     * form.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 24 -> {
                String label = "AdaptStrategy[Hide]";
                return label;
            }
            case 27 -> {
                String label = "Arrangement#Center";
                return label;
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * The marker argument is ignored. Unlike the one-argument constructor, this one never runs the
     * type-28 setup.
     */
    public BlitzTimeUtils(byte b, boolean marker) {
        this.type = b;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates as is. The
        // RuntimeException return type exists only so that callers can write throw sneakyThrow(x)
        // and satisfy the compiler.
        throw (T) thrown;
    }

}
