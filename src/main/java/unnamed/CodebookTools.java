/*
 * Builds, converts and stores monthly key sheets for a rotor-machine codebook, and also serves as
 * a set of interface callbacks chosen by an instance's kind number. buildMonthSheet draws each
 * day's rotors, ring and key letters, plugboard pairs and either a reflector or an Endwalze wiring
 * with gap-filler notches. createSheet and updateSheets place such a KeySheet in a KeyNetwork
 * list, which sheetsToJson writes and parseSheet reads back one entry at a time. exportCodebook
 * packs one sheet into a gzipped Base64 string that makeQrBitmap draws and fileNameFor names,
 * while the key-time helpers map instants to slots of a TimeProfile and back using UTC calendars
 * and a fixed one-hour offset. The only shared state is the lazily created instance and the
 * preallocated kind constants.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.zxing.BarcodeFormat;
import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CharIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Each instance holds nothing but its kind, fixed at construction. Of the interface methods, only
 * apply (kind 15) and toString (kinds 24 and 27) branch on it, and the rest behave the same for
 * every kind. shuffled and randomLetters draw from Random.Default, so a generator instance carries
 * no seed or state of its own.
 */
public final class CodebookTools implements su, pb1, ju2, qe2, pu, ey3, m53, ok1, f2, xm, zm, nb0 {

    /**
     * File name of the QR image exported for the given sheet.
     */
    public static String fileNameFor(KeySheet sheet) {
        // Months below 10 get a leading zero, so month 3 appears as 03 between the year and the
        // -qr.png suffix.
        String month = StringsKt.padStart(String.valueOf(sheet.month), 2, '0');
        return ("alberich-codebook-" + sheet.year) + "-" + month + "-qr.png";
    }

    /**
     * Replaces sheet, selected day, source and timebook of the network with the given id;
     * the other networks are kept as they are.
     */
    public static ArrayList updateSheets(List current, String networkId, KeySheet sheet, int selectedDay, String source, CodebookRequest timebook) {
        // One timestamp is taken before the loop, so all entries matched in one call share the
        // same updatedAt.
        String now = utcTimestamp();
        // The result is presized to the input size and keeps the input order and length.
        ArrayList updatedNetworks = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));

        for (Object item : current) {
            KeyNetwork network = (KeyNetwork) item;
            Object updated;
            // Entries whose id differs are added as the same objects. If no entry matches, the
            // result holds exactly the input entries; if several share the id, each of them is
            // rebuilt.
            if (!Intrinsics.areEqual(network.id, networkId)) {
                updated = item;
            } else {
                KeySheet updatedSheet = sheet;
                // The day is chosen in three steps: a null sheet gives 1, a day that
                // ValidityChecker.dayEntry finds in the new sheet is kept, and any other day falls
                // back to ValidityChecker.defaultDay. So a selected day that has no entry in the
                // new sheet is replaced rather than kept.
                int updatedDay = sheet == null ? 1 : (ValidityChecker.dayEntry(sheet, selectedDay) != null ? selectedDay : ValidityChecker.defaultDay(sheet));
                // A null source keeps the network's current source; any non-null value, the empty
                // string included, replaces it.
                String updatedSource = source == null ? network.source : source;
                // The timebook is passed on without a null check, so a null argument goes to
                // KeyNetwork.copy as null like any other value.
                CodebookRequest updatedTimebook = timebook;
                updated = KeyNetwork.copy(
                        network,
                        null,
                        updatedSheet,
                        updatedDay,
                        updatedSource,
                        now,
                        updatedTimebook,
                        null,
                        387
                );
            }

            updatedNetworks.add(updated);
        }

        return updatedNetworks;
    }

    /**
     * Variant of {@link #updateSheets} that keeps the network's source; bit 0x20 of mask drops the timebook.
     */
    public static ArrayList updateSheetsWithDefaults(List current, String networkId, KeySheet sheet, int selectedDay, CodebookRequest timebook, int mask) {
        // Only bit 0x20 of mask is read: with it set, null goes in as the timebook, so mask 32 or
        // 33 drops it while mask 0 keeps it. The source argument is always null, which makes
        // updateSheets keep each matched network's own source.
        return updateSheets(current, networkId, sheet, selectedDay, null, (mask & 32) != 0 ? null : timebook);
    }

    /**
     * Entries with a sheet or a timebook are rebuilt through KeyNetwork.copy with day 1, an empty
     * source and one shared fresh timestamp. Entries with neither are passed through as the same
     * objects.
     */
    public static ArrayList stampUpdatedAt(List entries) {
        // A single timestamp is taken up front so that every rebuilt entry of this call carries
        // the same updatedAt.
        String updatedAt = utcTimestamp();

        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (KeyNetwork network : (List<KeyNetwork>) entries) {
            if (network.sheet != null || network.timebook != null) {
                // The rebuilt object replaces the loop variable, so the result keeps the input
                // order and length.
                network = KeyNetwork.copy(network, null, null, 1, "", updatedAt, null, null, 387);
            }
            result.add(network);
        }
        return result;
    }

    /**
     * Stays null until ensureInstance runs, while the kind constants below are created eagerly
     * when the class is initialized.
     */
    public static CodebookTools instance;
    /**
     * Preallocated instances for fixed kind numbers. In the methods shown, kind 15 selects the
     * cursor branch of apply and the other kinds here act alike; KIND_ONE is the instance
     * formatLocalHours calls endMillis on.
     */
    public static final CodebookTools KIND_ONE = new CodebookTools(1);
    public static final CodebookTools KIND_TWO = new CodebookTools(2);
    public static final dc PERIOD_ONE = new dc(1);
    public static final dc PERIOD_TWO = new dc(2);
    public static final CodebookTools KIND_FIVE = new CodebookTools(5);
    public static final CodebookTools KIND_SIX = new CodebookTools(6);
    public static final CodebookTools KIND_SEVEN = new CodebookTools(7);
    public static final sa2 NAN_RECT = new sa2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final CodebookTools KIND_NINE = new CodebookTools(9);
    public static final CodebookTools KIND_TWELVE = new CodebookTools(12);
    public static final CodebookTools KIND_THIRTEEN = new CodebookTools(13);
    public static final CodebookTools KIND_FOURTEEN = new CodebookTools(14);
    public static final CodebookTools KIND_FIFTEEN = new CodebookTools(15);
    public static final CodebookTools KIND_SIXTEEN = new CodebookTools(16);
    public static final CodebookTools KIND_SEVENTEEN = new CodebookTools(17);
    public static final qa2 CAMERA_KIND = new qa2(28);
    public static final CodebookTools KIND_NINETEEN = new CodebookTools(19);
    public static final CodebookTools KIND_TWENTY = new CodebookTools(20);

    /**
     * Read only by apply and toString, and fixed at construction because the field is final.
     */
    public final int kind;

    public CodebookTools(int kind) {
        this.kind = kind;
    }

    /**
     * The method is synchronized on the class, so two threads calling it at once create a single
     * instance with kind 0; later calls leave that instance unchanged.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new CodebookTools(0);
        }
    }

    // ── Byte utilities ──

    /**
     * Removes the keys of {@code other} from {@code source} and XORs their bytes,
     * provided {@code other} holds a proper subset of the keys of {@code source}.
     */
    public static KeyMaterial subtractKeys(KeyMaterial source, KeyMaterial other) {
        Set set = other.keys;
        Set set2 = source.keys;
        // The subtraction applies only when other's keys are strictly fewer and all contained in
        // source's keys. Otherwise, including equal key sets or any key that source lacks, source
        // itself is returned unchanged. Example: keys {a, b, c} minus {a} give {b, c}.
        if (set.size() >= set2.size() || !set2.containsAll(set)) {
            return source;
        }
        // The key set is copied before removeAll, so source.keys is not modified.
        Set mutableSet = CollectionsKt.toMutableSet(set2);
        mutableSet.removeAll(set);
        byte[] bytes = source.bytes;
        byte[] otherBytes = other.bytes;
        // The result is as long as source.bytes, and other.bytes must be at least that long or
        // indexing throws ArrayIndexOutOfBoundsException. Each byte is XORed with the byte at the
        // same position, e.g. 0x0F ^ 0x05 = 0x0A.
        byte[] result = new byte[bytes.length];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (bytes[i] ^ otherBytes[i]);
        }
        return new KeyMaterial(mutableSet, result);
    }

    /**
     * Reads eight bytes at the offset as a big-endian long.
     */
    public static long readLong(byte[] bytes, int offset) {
        // Needs offset through offset + 7 to lie inside the array. Each step shifts the running
        // value left by one byte and ORs in the next byte, so bytes 00 00 00 00 00 00 01 02 give
        // 0x0102 = 258.
        long value = 0;
        for (int index = 0; index < 8; index++) {
            // The & 255 turns a negative byte such as -1 into 255; without it, sign extension
            // would set all the high bits of value.
            value = (value << 8) | (bytes[offset + index] & 255);
        }
        return value;
    }

    // ── Random helpers ──

    public ArrayList shuffled(List list) {
        // Fisher–Yates shuffle on a copy: from the last index down to 1, each element swaps with a
        // random index at or below it, so the input list is left as it was. An empty or
        // one-element list comes back as an unshuffled copy.
        ArrayList mutableList = new ArrayList(list);
        for (int i = mutableList.size() - 1; i > 0; i--) {
            // nextInt(i + 1) gives 0 to i inclusive, so an element may also stay in place.
            int nextInt = Random.Default.nextInt(i + 1);
            Object obj = mutableList.get(i);
            mutableList.set(i, mutableList.get(nextInt));
            mutableList.set(nextInt, obj);
        }
        return mutableList;
    }

    public String randomLetters() {
        StringBuilder sb = new StringBuilder(4);
        for (int i = 0; i < 4; i++) {
            // nextInt(26) gives 0 to 25, and adding 65 maps that onto 'A' to 'Z'. Letters may
            // repeat, so AAAA is a possible result.
            sb.append((char) (Random.Default.nextInt(26) + 65));
        }
        return sb.toString();
    }

    /**
     * Shuffles the 26 letters and pairs them in order, putting the lower letter first in each
     * pair. It stops after 10 pairs, so 20 letters are used, each at most once, and 6 are left
     * out.
     */
    public static String generatePairs(CodebookTools generator) {
        // The alphabet is shuffled once per call, and the shuffle draws from Random.Default rather
        // than from any state of the generator.
        ArrayList alphabet = generator.shuffled(CollectionsKt.toList(new CharRange('A', 'Z')));
        ArrayList pairs = new ArrayList(10);

        int index = 0;
        while (pairs.size() < 10) {
            int nextIndex = index + 1;
            // With 26 letters and at most 10 pairs, only indexes 0 to 19 are read, so this guard
            // does not end the loop here.
            if (nextIndex >= alphabet.size()) {
                break;
            }

            char first = (Character) alphabet.get(index);
            char second = (Character) alphabet.get(nextIndex);

            // Ordering the letters inside each pair gives every pair a single spelling, so sorting
            // the list below yields one canonical text for a plugboard.
            if (first < second) {
                pairs.add("" + first + second);
            } else {
                pairs.add("" + second + first);
            }

            index += 2;
        }

        // The pairs are sorted and joined with single spaces, as in AQ BX CM; a limit of -1 means
        // no truncation, so the ... marker is never added.
        return CollectionsKt.joinToString(CollectionsKt.sorted(pairs), " ", "", "", -1, "...", null);
    }

    /**
     * A random Endwalze wiring: the letters A to Z, each once, in shuffled order.
     */
    public static String generateWiring(CodebookTools generator) {
        // Limit -1 disables truncation, so all 26 letters are joined with no separator.
        return CollectionsKt.joinToString(generator.shuffled(CollectionsKt.toList(new CharRange('A', 'Z'))), "", "", "", -1, "...", null);
    }

    /**
     * Random gap-filler notches for the left, middle and right rotor: each 5, 7 or 9 different
     * letters, in alphabetical order.
     */
    public static GapFiller generateNotches(CodebookTools generator) {
        // The notch count is drawn from Random.Default separately for each rotor, so the three
        // rotors may get different counts.
        List counts = CollectionsKt.toList(EnigmaCodec.validNotchCounts);
        String[] notches = new String[3];
        for (int rotor = 0; rotor < 3; rotor++) {
            int count = (Integer) counts.get(Random.Default.nextInt(counts.size()));
            // Taking the first count letters of a shuffled alphabet gives that many distinct
            // letters, and sorting puts them in alphabetical order, e.g. ACFKQ for a count of 5.
            List letters = CollectionsKt.take(generator.shuffled(CollectionsKt.toList(new CharRange('A', 'Z'))), count);
            notches[rotor] = CollectionsKt.joinToString(CollectionsKt.sorted(letters), "", "", "", -1, "...", null);
        }
        return new GapFiller(notches[0], notches[1], notches[2]);
    }

    // ── Monthly key sheet ──

    /**
     * Accepts years 1900–2100 and months 1–12 and throws IllegalArgumentException for anything
     * else. One generator feeds every day, so the days draw from a single random stream. YearMonth
     * supplies the day count, so February 2024 gets 29 entries.
     */
    public static KeySheet buildMonthSheet(int year, int month, EndwalzePolicy policy) {
        // The year is tested before the month, so a call with both out of range reports the year.
        if (1900 <= year && year < 2101) {
            if (1 <= month && month < 13) {
                // A fresh generator instance is made for each sheet; its kind plays no part in the
                // draws.
                CodebookTools generator = new CodebookTools(29);
                // lengthOfMonth accounts for leap years, so the loop below runs 28 to 31 times.
                int daysInMonth = YearMonth.of(year, month).lengthOfMonth();
                IntRange daysRange = new IntRange(1, daysInMonth);

                // dayEntries is filled in day order, so the element at index i holds day i + 1.
                ArrayList dayEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(daysRange, 10));
                IntIterator iterator = daysRange.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    int dayIndex = iterator.nextInt();

                    List thinRotors = CollectionsKt.toList(CodebookUtils.THIN_ROTORS);
                    // Thin rotors are drawn independently for each day, so repeats across days are
                    // possible.
                    String rotorThin = (String) thinRotors.get(Random.Default.nextInt(thinRotors.size()));

                    // Each day shuffles the full main rotor list again, so rotors may repeat from
                    // one day to the next. At least three main rotors are needed, or take returns
                    // fewer and the get calls throw IndexOutOfBoundsException.
                    List shuffledRotors = generator.shuffled(CollectionsKt.toList(CodebookUtils.MAIN_ROTORS));
                    // The three get calls below take three different main rotors from the
                    // shuffled list.
                    List rotors = CollectionsKt.take(shuffledRotors, 3);

                    // Month and day are zero-padded so the date label has the form yyyy-MM-dd; day
                    // 5 of month 3 ends in -03-05.
                    String monthStr = StringsKt.padStart(String.valueOf(month), 2, '0');
                    String dayStr = StringsKt.padStart(String.valueOf(dayIndex), 2, '0');

                    DefaultSlot dayEntry;
                    // Gap-filler policies get an Endwalze wiring and notches, with no reflector
                    // and no UKW-D wiring. The other policies get a random reflector instead, plus
                    // a UKW-D wiring when that reflector is "D".
                    if (policy.usesGapFiller()) {
                        // Random draws for the day happen in the order written: notches, ring
                        // code, key code, plugboard, then wiring.
                        GapFiller notches = generateNotches(generator);
                        String dateLabel = year + "-" + monthStr + "-" + dayStr;
                        String rotorLeft = (String) rotors.get(0);
                        String rotorMiddle = (String) rotors.get(1);
                        String rotorRight = (String) rotors.get(2);
                        String ringCode = generator.randomLetters();
                        String keyCode = generator.randomLetters();
                        String plugboard = generatePairs(generator);
                        String endwalzeWiring = generateWiring(generator);
                        String notchesLeft = notches.left;
                        String notchesMiddle = notches.middle;
                        String notchesRight = notches.right;

                        // A second GapFiller holding the same three strings is built for the day
                        // entry.
                        GapFiller lueckenfueller = new GapFiller(notchesLeft, notchesMiddle, notchesRight);
                        // The reflector id is the empty string here, which daysToJson treats as
                        // absent and leaves out of the JSON.
                        dayEntry = new DefaultSlot(dayIndex, dateLabel, "", rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, null, endwalzeWiring, lueckenfueller);
                    }
                    else {
                        // policy.labels() supplies the reflector ids; an empty list would make
                        // nextInt(0) throw IllegalArgumentException.
                        List reflectorIds = policy.labels();
                        String reflectorId = (String) reflectorIds.get(Random.Default.nextInt(reflectorIds.size()));
                        // Stays null unless the drawn reflector is D, and daysToJson then omits
                        // reflectorD.
                        String reflectorD = null;

                        // Only the reflector "D" carries a wiring. Dora uses all 26 letters,
                        // giving 13 pairs that cover the alphabet. Other policies leave out B and
                        // O, so 24 letters make 12 pairs. Each pair puts its lower letter first,
                        // so "QA" is written as "AQ".
                        if (Intrinsics.areEqual(reflectorId, "D")) {
                            if (policy == EndwalzePolicy.Dora) {
                                ArrayList letters = generator.shuffled(CollectionsKt.toList(new CharRange('A', 'Z')));
                                ArrayList wiringPairs = new ArrayList(13);
                                int letterIndex = 0;
                                while (wiringPairs.size() < 13) {
                                    int nextIndex = letterIndex + 1;
                                    // 26 letters give exactly 13 pairs, so the size test ends the
                                    // loop before this guard is reached.
                                    if (nextIndex >= letters.size()) {
                                        break;
                                    }
                                    char first = (Character) letters.get(letterIndex);
                                    char second = (Character) letters.get(nextIndex);
                                    if (first < second) {
                                        wiringPairs.add("" + first + second);
                                    }
                                    else {
                                        wiringPairs.add("" + second + first);
                                    }
                                    letterIndex += 2;
                                }
                                reflectorD = CollectionsKt.joinToString(CollectionsKt.sorted(wiringPairs), " ", "", "", -1, "...", null);
                            }
                            else {
                                // Builds the 24 letters from A to Z without B and O, in
                                // alphabetical order, before they are shuffled.
                                CharRange letterRange = new CharRange('A', 'Z');
                                ArrayList letters = new ArrayList();
                                CharIterator iterator1 = letterRange.iterator();
                                while (true) {
                                    if (!iterator1.hasNext()) {
                                        break;
                                    }
                                    char letter = iterator1.nextChar();
                                    if (letter != 'B' && letter != 'O') {
                                        letters.add(letter);
                                    }
                                }
                                ArrayList filteredLetters = generator.shuffled(letters);
                                ArrayList wiringPairs = new ArrayList(12);
                                int letterIndex = 0;
                                while (wiringPairs.size() < 12) {
                                    int nextIndex = letterIndex + 1;
                                    // 24 letters yield exactly 12 pairs, so this guard never stops
                                    // the loop early.
                                    if (nextIndex >= filteredLetters.size()) {
                                        break;
                                    }
                                    char first = (Character) filteredLetters.get(letterIndex);
                                    char second = (Character) filteredLetters.get(nextIndex);
                                    if (first < second) {
                                        wiringPairs.add("" + first + second);
                                    }
                                    else {
                                        wiringPairs.add("" + second + first);
                                    }
                                    letterIndex += 2;
                                }
                                reflectorD = CollectionsKt.joinToString(CollectionsKt.sorted(wiringPairs), " ", "", "", -1, "...", null);
                            }
                        }

                        String dateLabel = year + "-" + monthStr + "-" + dayStr;
                        String rotorLeft = (String) rotors.get(0);
                        String rotorMiddle = (String) rotors.get(1);
                        String rotorRight = (String) rotors.get(2);
                        String ringCode = generator.randomLetters();
                        String keyCode = generator.randomLetters();
                        String plugboard = generatePairs(generator);

                        // On these days both the Endwalze wiring and the gap-filler stay null.
                        dayEntry = new DefaultSlot(dayIndex, dateLabel, reflectorId, rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, reflectorD, null, null);
                    }

                    dayEntries.add(dayEntry);
                }

                // The format version follows the policy: 3 for gap-filler policies, 2 for Dora, 1
                // for the rest.
                int formatVersion = policy.usesGapFiller() ? 3 : (policy == EndwalzePolicy.Dora ? 2 : 1);

                // Only gap-filler policies carry a network context; it is null for the others.
                String networkContext = policy.usesGapFiller() ? "ALB" : null;

                // The KeySheet gets the same policy object that decided each day's layout.
                return new KeySheet(formatVersion, year, month, policy, networkContext, dayEntries);
            }
            throw new IllegalArgumentException("month out of range");
        }
        throw new IllegalArgumentException("year out of range");
    }

    // ── Key time slots (key times are UTC+1) ──

    /**
     * The returned date and hour are key-time (UTC+1) wall-clock values; a null timestamp means
     * now. Example: 23:30 UTC on Dec 31 gives year+1, month 1, day 1, hour 0.
     */
    public static DateTimeParts toDateParts(Long timestamp) {
        // Passing null reads the clock once, so all four fields below come from the same instant.
        long now = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        // Shifted to UTC+1
        Calendar cal = utcCalendar(3600000L + now);
        // Calendar.MONTH is zero-based, so 1 is added to give months 1 to 12; the hour runs 0 to
        // 23.
        return new DateTimeParts(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY)
        );
    }

    /**
     * The slot comes from integer division of the key-time hour. With hoursPerSlot 4, hour 14
     * gives slot 3, which covers 12–16.
     */
    public static SlotInfo currentSlot(Long timestamp, AlberichKeyTime.TimeProfile profile) {
        DateTimeParts fields = toDateParts(timestamp);
        // hoursPerSlot must be non-zero, or the division throws ArithmeticException. The slot lies
        // in the key-time day given by toDateParts, not in the UTC day.
        int slotIndex = fields.hour / profile.hoursPerSlot;
        return makeSlot(profile, fields.year, fields.month, fields.dayOfMonth, slotIndex);
    }

    /**
     * The absolute index counts UTC days since the epoch times slotsPerDay, plus the slot number.
     * Example: 1970-01-03 with slotsPerDay 6 and slot 1 gives 2*6+1 = 13. The hours run
     * slotNumber*hoursPerSlot to (slotNumber+1)*hoursPerSlot, so slot 5 of 4-hour slots spans
     * 20–24. slotNumber is not range-checked here.
     */
    public static SlotInfo makeSlot(AlberichKeyTime.TimeProfile profile, int year, int month, int day, int slotNumber) {
        int hoursPerSlot = profile.hoursPerSlot;
        // clear() removes the timestamp's fields so that only the date set below defines the
        // instant, which is midnight UTC of that date.
        Calendar cal = utcCalendar(0L);
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Midnight UTC is an exact multiple of 86,400,000 ms, so this division leaves no
        // remainder; days before 1970 give negative counts.
        long baseDays = cal.getTimeInMillis() / 86400000L;
        // Example: day count 10, slotsPerDay 6 and slot 2 give 62, and timeToSlot turns 62 back
        // into day 10 and slot 2.
        long absoluteIndex = baseDays * profile.slotsPerDay + slotNumber;
        return new SlotInfo(profile, year, month, day, slotNumber, slotNumber * hoursPerSlot, (slotNumber + 1) * hoursPerSlot, absoluteIndex);
    }

    /**
     * Inverse of makeSlot's absolute index. With slotsPerDay 4 and absoluteSlot 9, days is 2 and
     * slot is 1, the calendar lands on 1970-01-03 UTC, and makeSlot(profile, 1970, 1, 3, 1) is
     * returned. A negative index, or a profile with no positive slotsPerDay, yields null, which
     * also avoids dividing by zero.
     */
    public static SlotInfo timeToSlot(AlberichKeyTime.TimeProfile profile, long absoluteSlot) {
        if (absoluteSlot >= 0L) {
            long slotsPerDay = profile.slotsPerDay;
            if (slotsPerDay > 0L) {
                long days = absoluteSlot / slotsPerDay;
                // The remainder is smaller than slotsPerDay, so the int cast keeps its value.
                int slot = (int) (absoluteSlot % slotsPerDay);
                // Days times 86,400,000 lands on midnight UTC of that day, so reading the fields
                // back gives the calendar date that makeSlot turns into the same day count.
                Calendar calendar = utcCalendar(days * 86400000L);
                // Calendar.MONTH is zero-based, hence the +1 that makes the month 1–12 as makeSlot
                // expects.
                return makeSlot(profile, calendar.get(1), calendar.get(2) + 1, calendar.get(5), slot);
            }
        }
        return null;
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
    public static long toEpochMillis(CodebookTools owner, int year, int month, int day, int hour) {
        // An hour outside 0 to 24 throws the same alberich.invalidDate message as validateDate.
        if (hour >= 0 && hour <= 24) {
            if (hour != 24) {
                validateDate(year, month, day);
            }

            // clear() wipes the fields that utcCalendar(0) set, so only the explicitly set fields
            // decide the instant.
            Calendar calendar = utcCalendar(0L);
            calendar.clear();
            // Numeric field constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE,
            // 13 SECOND, 14 MILLISECOND. MONTH is zero-based, hence month - 1.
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
            throw new IllegalArgumentException("alberich.invalidDate");
        }
    }

    /**
     * Does a range check first, then a round trip through the lenient Calendar. An impossible date
     * such as 2023-02-29 normalizes to March 1, so the fields read back differ from those set and
     * the date is rejected. Leap days such as 2024-02-29 survive the round trip.
     */
    public static void validateDate(int year, int month, int day) {
        // Day 31 passes this range check for every month; the round trip below then rejects it for
        // shorter months, as day 31 of month 4 reads back as day 1 of month 5.
        if (1 <= month && month < 13 && 1 <= day && day < 32) {
            Calendar calendar = utcCalendar(0L);
            calendar.clear();
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day);
            // Only a date whose year, month and day read back unchanged returns normally; anything
            // else falls through to the throw.
            if (calendar.get(1) == year && calendar.get(2) + 1 == month && calendar.get(5) == day) {
                return;
            }
        }

        throw new IllegalArgumentException("alberich.invalidDate");
    }

    /**
     * Delegates to toEpochMillis, which accepts endHour 24 and skips date validation for it, so a
     * slot ending at midnight resolves to the next day's first instant.
     */
    public final long endMillis(SlotInfo p) {
        // The start hour is not used here; only year, month, day and endHour go in.
        return toEpochMillis(this, p.year, p.month, p.day, p.endHour);
    }

    /**
     * Converts the slot's key-time bounds into hours in the device's default zone. Example: a
     * 06–12 slot is 05:00–11:00 UTC, which a UTC+2 device shows as 07–13. An end hour of 24
     * becomes 00:00 of the next day in UTC+1, and so shows as 23 on a UTC device.
     */
    public static String formatLocalHours(SlotInfo p) {
        // The zone is read on each call, so a change of the device zone shows up in the next
        // result.
        TimeZone defaultZone = TimeZone.getDefault();

        // endMillis is an instance method, so the shared KIND_ONE instance is used to call it.
        CodebookTools instance = KIND_ONE;
        // This call validates the slot's date unless startHour is 24, and throws
        // IllegalArgumentException for an impossible date or an hour outside 0 to 24.
        long startMillis = toEpochMillis(instance, p.year, p.month, p.day, p.startHour);
        long endMillis = instance.endMillis(p);

        Calendar startCal = Calendar.getInstance(defaultZone);
        startCal.setTimeInMillis(startMillis);
        // Hours below 10 are padded, so 7 becomes 07.
        String startHour = StringsKt.padStart(String.valueOf(startCal.get(Calendar.HOUR_OF_DAY)), 2, '0');

        Calendar endCal = Calendar.getInstance(defaultZone);
        endCal.setTimeInMillis(endMillis);
        String endHour = StringsKt.padStart(String.valueOf(endCal.get(Calendar.HOUR_OF_DAY)), 2, '0');

        // The separator is an en dash, not a hyphen.
        return startHour + "–" + endHour;
    }

    /**
     * Joins the date, the profile id and the slot index with slashes. The key is therefore
     * distinct for each slot of each profile on each day.
     */
    public static String formatDateKey(SlotInfo p) {
        String month = StringsKt.padStart(String.valueOf(p.month), 2, '0');
        String day = StringsKt.padStart(String.valueOf(p.day), 2, '0');
        String date = p.year + "-" + month + "-" + day;
        // Example: day 5 of month 3, profile id P and slot 2 give the four-digit year followed by
        // -03-05/P/2.
        return date + "/" + p.profile.id + "/" + p.slotIndex;
    }

    // ── Codebook helpers ──

    /**
     * Serializes the sheet to JSON, gzips and Base64-encodes it for the QR payload.
     */
    public static String exportCodebook(KeySheet sheet) throws IOException, JSONException {
        // The payload always names its format, version, year and month; the policy and the network
        // context are added only when present.
        JSONObject json = new JSONObject();
        json.put("format", "alberich-codebook");
        json.put("formatVersion", sheet.formatVersion);
        json.put("year", sheet.year);
        json.put("month", sheet.month);
        EndwalzePolicy rule = sheet.endwalzePolicy;
        // A null policy is left out, and a blank network context is treated like a missing one.
        if (rule != null) {
            json.put("endwalzePolicy", rule.code);
        }
        String context = sheet.networkContext;
        if (context != null && !StringsKt.isBlank(context)) {
            json.put("networkContext", context);
        }
        JSONArray daysArray;
        // Version 3 and above use the compact line form that upgradeLegacyDays expands again;
        // older versions write full day objects.
        if (sheet.formatVersion >= 3) {
            // Compact form: one "|"-separated line per day
            daysArray = new JSONArray();
            Object obj;
            for (Object item : sheet.days) {
                DefaultSlot defaultSlot = (DefaultSlot) item;
                String tNet = defaultSlot.rotorThin;
                // Beta or B gives B, and any other thin rotor gives G; upgradeLegacyDays maps B
                // back to Beta and G to Gamma.
                String n = (Intrinsics.areEqual(tNet, "Beta") || Intrinsics.areEqual(tNet, "B"))
                        ? "B" : "G";
                String slotNum = defaultSlot.plugboard;
                // Every character outside A to Z is removed, so the plugboard AQ BX becomes AQBX,
                // and upgradeLegacyDays splits it back into two-letter groups. The pattern is
                // compiled anew for each day.
                Pattern compile = Pattern.compile("[^A-Z]");
                String replaceAll = compile.matcher(slotNum).replaceAll("");

                String gapText;
                GapFiller gap = defaultSlot.lueckenfueller;
                if (gap != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(gap.left).append("/").append(gap.middle).append("/").append(gap.right);
                    gapText = builder.toString();
                } else {
                    // Without a gap-filler the field is //, so a split on / still yields three
                    // parts, all empty.
                    gapText = "//";
                }

                // Field order is day, thin rotor, left, middle and right rotor, ring code, key
                // code, plugboard, Endwalze wiring, gap-filler, and upgradeLegacyDays reads the
                // same positions. The day is an int and is joined as its decimal text.
                Object[] fields = new Object[]{defaultSlot.day, n, defaultSlot.rotorLeft, defaultSlot.rotorMiddle, defaultSlot.rotorRight,
                        defaultSlot.ringCode, defaultSlot.keyCode, replaceAll, null, gapText};
                // A null wiring becomes an empty field, so every line keeps ten fields separated
                // by nine bars.
                fields[8] = defaultSlot.endwalzeWiring != null ? defaultSlot.endwalzeWiring : "";
                obj = CollectionsKt.joinToString(ArraysKt.asList(fields), "|", "", "", -1, "...", null);
                daysArray.put(obj);
            }
        } else {
            // compact true leaves each day's date out.
            daysArray = daysToJson(sheet, true);
        }
        json.put("days", daysArray);
        String text = json.toString();
        // The JSON text is encoded as UTF-8 before compression.
        byte[] payload = text.getBytes(Charsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutput = new GZIPOutputStream(out);
        try {
            // On a write failure the catch closes the stream through closeFinally, which attaches
            // any close error to the original one, and then rethrows it.
            gzipOutput.write(payload);
        } catch (Throwable error) {
            CloseableKt.closeFinally(gzipOutput, error);
            throw error;
        }
        // close() finishes the gzip stream and writes its trailer into out; reading out before
        // this would give a truncated archive.
        gzipOutput.close();
        byte[] result = out.toByteArray();
        // Base64 uses the standard alphabet without = padding, so the encoded length is not
        // rounded up to a multiple of 4.
        String data = Base64.getEncoder().withoutPadding().encodeToString(result);
        // The prefix names the payload version and the compression and comes before the encoded
        // bytes.
        return "ALBERICH-CBQR1|gzip|" + data;
    }

    /**
     * Creates a network; bits 2 and 4 of mask leave sheet and selected day at their defaults.
     */
    public static KeyNetwork createSheet(String name, KeySheet sheet, int selectedDay, int mask) {
        // Bit 2 drops the sheet and bit 4 forces day 1; the two bits work independently, so mask 6
        // does both.
        KeySheet actualSheet = (mask & 2) != 0 ? null : sheet;
        int defaultDay = (mask & 4) != 0 ? 1 : selectedDay;

        int finalDay;
        // A day that has no entry in the sheet falls back to ValidityChecker.defaultDay, and with
        // no sheet the day is 1.
        if (actualSheet != null) {
            if (ValidityChecker.dayEntry(actualSheet, defaultDay) != null) {
                finalDay = defaultDay;
            } else {
                finalDay = ValidityChecker.defaultDay(actualSheet);
            }
        } else {
            finalDay = 1;
        }

        // Every call makes a new random id, so two networks created with the same name still
        // differ.
        String id = UUID.randomUUID().toString();
        // The name is normalized before the blank test, so a name made only of spaces also ends up
        // as My network.
        name = normalizeName(name);
        if (StringsKt.isBlank(name)) {
            name = "My network";
        }

        // A new network starts with an empty source, a fresh UTC timestamp and no timebook.
        return new KeyNetwork(id, name, actualSheet, finalDay, "", utcTimestamp(), null, 384);
    }

    // ── JSON construction helpers ──

    public static JSONArray daysToJson(KeySheet sheet, boolean compact) throws JSONException {
        // One JSON object per day, in the order of sheet.days.
        JSONArray arr = new JSONArray();

        for (Object item : sheet.days) {
            DefaultSlot slot = (DefaultSlot) item;
            JSONObject dayObj = new JSONObject();
            int dayNum = slot.day;
            String reflectorId = slot.reflectorId;
            GapFiller luck = slot.lueckenfueller;

            dayObj.put("day", dayNum);
            // compact true leaves the date out, and a null date is left out as well.
            if (!compact) {
                String date = slot.date;
                if (date != null) {
                    dayObj.put("date", date);
                }
            }
            // reflectorId must be non-null; an empty id is left out, as on gap-filler days.
            if (reflectorId.length() > 0) {
                dayObj.put("reflectorId", reflectorId);
            }
            dayObj.put("rotorThin", slot.rotorThin);
            dayObj.put("rotorLeft", slot.rotorLeft);
            dayObj.put("rotorMiddle", slot.rotorMiddle);
            dayObj.put("rotorRight", slot.rotorRight);
            dayObj.put("ringCode", slot.ringCode);
            dayObj.put("keyCode", slot.keyCode);
            dayObj.put("plugboard", slot.plugboard);
            String reflectorD = slot.reflectorD;
            // reflectorD, the Endwalze wiring and the gap-filler are written only when set, so a
            // day carries the reflector fields or the Endwalze fields depending on how it was
            // built.
            if (reflectorD != null) {
                dayObj.put("reflectorD", reflectorD);
            }
            String endwalze = slot.endwalzeWiring;
            if (endwalze != null) {
                dayObj.put("endwalzeWiring", endwalze);
            }
            if (luck != null) {
                JSONObject luckObj = new JSONObject();
                luckObj.put("left", luck.left);
                luckObj.put("middle", luck.middle);
                luckObj.put("right", luck.right);

                dayObj.put("lueckenfueller", luckObj);
            }
            arr.put(dayObj);
        }
        return arr;
    }

    /**
     * Reads one network object in the layout sheetsToJson writes. Missing or blank fields get
     * defaults rather than failing: a new UUID for the id, My network for the name, no sheet, day
     * 1, no timebook and an empty epoch list.
     */
    public static KeyNetwork parseSheet(JSONObject json) {
        String id = json.optString("id");
        if (StringsKt.isBlank(id)) {
            id = UUID.randomUUID().toString();
        }

        String name = normalizeName(json.optString("name"));
        if (StringsKt.isBlank(name)) {
            name = "My network";
        }

        JSONObject sheetObj = json.optJSONObject("sheet");
        KeySheet sheet;
        if (sheetObj != null) {
            // The sheet is decoded by ValidityChecker.decodeSheet, and a failed decode does not
            // stop the rest of the network from loading.
            ParseResult result = ValidityChecker.decodeSheet(sheetObj);
            // A ParseFailure keeps the network without a sheet. Any other result throws
            // NoWhenBranchMatchedException.
            if (result instanceof ParsedSheet) {
                sheet = ((ParsedSheet) result).sheet;
            } else {
                if (!(result instanceof ParseFailure)) {
                    throw new NoWhenBranchMatchedException();
                }

                sheet = null;
            }
        } else {
            sheet = null;
        }

        // The stored day is kept only if the decoded sheet has an entry for it; otherwise
        // defaultDay picks one, and without a sheet the day is 1.
        int selectedDay = json.optInt("selectedDay", 1);
        int finalDay;
        if (sheet != null) {
            finalDay = ValidityChecker.dayEntry(sheet, selectedDay) != null ? selectedDay : ValidityChecker.defaultDay(sheet);
        } else {
            finalDay = 1;
        }

        // Any malformed or invalid timebook is dropped
        CodebookRequest timebook = null;
        JSONObject tbObj = json.optJSONObject("timebook");
        if (tbObj != null) {
            try {
                AlberichKeyTime.TimeProfile profile = null;
                Iterator profiles = AlberichKeyTime.TimeProfile.ALL.iterator();

                while (profiles.hasNext()) {
                    AlberichKeyTime.TimeProfile p = (AlberichKeyTime.TimeProfile) profiles.next();
                    String timeProfile = tbObj.optString("timeProfile");
                    // The time profile is matched by id. An unknown or missing code leaves the
                    // timebook null.
                    if (p.id.equals(timeProfile)) {
                        profile = p;
                        break;
                    }
                }

                if (profile != null) {
                    // A known profile without a days array also leaves the timebook null.
                    JSONArray daysArr = tbObj.optJSONArray("days");
                    if (daysArr != null) {
                        ArrayList days = new ArrayList();
                        int n = daysArr.length();

                        for (int i = 0; i < n; ++i) {
                            JSONObject dObj = daysArr.optJSONObject(i);
                            // Non-object entries and days without a slots array are skipped; a
                            // slot without a key or without a gap-filler object is skipped while
                            // its day is kept.
                            if (dObj != null) {
                                JSONArray slotsArr = dObj.optJSONArray("slots");
                                if (slotsArr != null) {
                                    ArrayList slots = new ArrayList();
                                    int nSlots = slotsArr.length();

                                    for (int j = 0; j < nSlots; ++j) {
                                        JSONObject sObj = slotsArr.optJSONObject(j);
                                        if (sObj != null) {
                                            JSONObject kObj = sObj.optJSONObject("key");
                                            if (kObj != null) {
                                                JSONObject gapObj = kObj.optJSONObject("lueckenfueller");
                                                if (gapObj != null) {
                                                    // Missing scalar fields become 0 or the empty string
                                                    // through optInt and optString.
                                                    int slotIndex = sObj.optInt("slotIndex");
                                                    String fullKeyFingerprint = sObj.optString("fullKeyFingerprint");
                                                    String rotorThin = kObj.optString("rotorThin");
                                                    String rotorLeft = kObj.optString("rotorLeft");
                                                    String rotorMiddle = kObj.optString("rotorMiddle");
                                                    String rotorRight = kObj.optString("rotorRight");
                                                    String ringCode = kObj.optString("ringCode");
                                                    String keyCode = kObj.optString("keyCode");
                                                    String plugboard = kObj.optString("plugboard");
                                                    String endwalze = kObj.optString("endwalzeWiring");
                                                    String gapLeft = gapObj.optString("left");
                                                    String gapMiddle = gapObj.optString("middle");
                                                    String gapRight = gapObj.optString("right");
                                                    PublicKeyData keyData = new PublicKeyData(
                                                            rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, endwalze,
                                                            new GapFiller(gapLeft, gapMiddle, gapRight)
                                                    );
                                                    slots.add(new KeySlot(slotIndex, fullKeyFingerprint, keyData));
                                                }
                                            }
                                        }
                                    }

                                    int dayNumber = dObj.optInt("day");
                                    String date = dObj.optString("date");
                                    days.add(new DaySchedule(dayNumber, date, slots));
                                }
                            }
                        }

                        // Missing top-level fields get defaults: kind ALB3_TIMEBOOK_V1, key-time
                        // reference UTC+1, network context ALB and legacyPartial false, while year
                        // and month default to 0.
                        String kind = tbObj.optString("kind", "ALB3_TIMEBOOK_V1");
                        int year = tbObj.optInt("year");
                        int month = tbObj.optInt("month");
                        String kRef = tbObj.optString("keyTimeReference", "UTC+1");
                        String networkContext = tbObj.optString("networkContext", "ALB");
                        String fingerprint = tbObj.optString("codebookFingerprint");
                        boolean legacyPartial = tbObj.optBoolean("legacyPartial", false);
                        CodebookRequest candidate = new CodebookRequest(
                                kind, year, month, profile, kRef, networkContext, days, fingerprint, legacyPartial
                        );
                        // The candidate is kept unless validate returns a ValidationError. A blank
                        // stored fingerprint is replaced with one computed from the candidate, and
                        // a non-blank one is kept as it is.
                        if (!(CodebookUtils.validate(candidate, legacyPartial) instanceof ValidationError)) {
                            timebook = StringsKt.isBlank(fingerprint)
                                    ? CodebookRequest.withFingerprint(candidate, CodebookUtils.fingerprintOf(candidate))
                                    : candidate;
                        }
                    }
                }
            } catch (Exception err) {
                // Any exception while reading the timebook drops only the timebook; the id, name,
                // sheet and epochs still load.
                timebook = null;
            }
        }

        String source = json.optString("source", "");
        String updatedAt = json.optString("updatedAt", "");

        // Without a stored flag, modernV3 follows whether a timebook was accepted.
        boolean modernV3 = json.optBoolean("modernV3", timebook != null);
        JSONArray sparseArr = json.optJSONArray("sparseEpochs");
        List sparseEpochs;
        if (sparseArr == null) {
            sparseEpochs = CollectionsKt.emptyList();
        } else {
            ArrayList sparseEpochs2 = new ArrayList();
            int n = sparseArr.length();

            for (int i = 0; i < n; ++i) {
                // As with timebook slots, an epoch needs both a key and a gap-filler object to be
                // kept. Missing strings become empty, the origin defaults to BLITZ_RECEIVED and
                // receivedAtMs to 0.
                JSONObject sObj = sparseArr.optJSONObject(i);
                if (sObj != null) {
                    JSONObject kObj = sObj.optJSONObject("key");
                    if (kObj != null) {
                        JSONObject gapObj = kObj.optJSONObject("lueckenfueller");
                        if (gapObj != null) {
                            String slotId = sObj.optString("slotId");
                            String fingerprint = sObj.optString("fingerprint");
                            String origin = sObj.optString("origin", "BLITZ_RECEIVED");
                            long receivedAtMs = sObj.optLong("receivedAtMs");
                            String sourcePrefix = sObj.optString("sourcePrefix");
                            String rotorThin = kObj.optString("rotorThin");
                            String rotorLeft = kObj.optString("rotorLeft");
                            String rotorMiddle = kObj.optString("rotorMiddle");
                            String rotorRight = kObj.optString("rotorRight");
                            String ringCode = kObj.optString("ringCode");
                            String keyCode = kObj.optString("keyCode");
                            String plugboard = kObj.optString("plugboard");
                            String endwalze = kObj.optString("endwalzeWiring");
                            String gapLeft = gapObj.optString("left");
                            String gapMiddle = gapObj.optString("middle");
                            String gapRight = gapObj.optString("right");
                            PublicKeyData keyData = new PublicKeyData(
                                    rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, endwalze,
                                    new GapFiller(gapLeft, gapMiddle, gapRight)
                            );
                            sparseEpochs2.add(new SparseEpoch(slotId, fingerprint, keyData, origin, receivedAtMs, sourcePrefix));
                        }
                    }
                }
            }

            sparseEpochs = sparseEpochs2;
        }

        // The nine-argument constructor also carries the timebook, the modernV3 flag and the
        // sparse epochs.
        return new KeyNetwork(id, name, sheet, finalDay, source, updatedAt, timebook, modernV3, sparseEpochs);
    }

    /**
     * Writes each network as one JSON object in list order, in the layout parseSheet reads. Any
     * exception, checked JSONException included, is rethrown unchanged through sneakyThrow.
     */
    public static String sheetsToJson(List sheets) {
        try {
            JSONArray arr = new JSONArray();
            for (Object obj : sheets) {
                KeyNetwork n = (KeyNetwork) obj;
                JSONObject o = new JSONObject();

                String id = n.id;
                List sparse = n.sparseEpochs;
                o.put("id", id);
                o.put("name", n.name);
                o.put("selectedDay", n.selectedDay);
                o.put("source", n.source);
                o.put("updatedAt", n.updatedAt);

                KeySheet sheet = n.sheet;
                if (sheet != null) {
                    // The encoded sheet is wrapped in a JSONObject before it is stored.
                    o.put("sheet", new JSONObject(ValidityChecker.encodeSheet(sheet)));
                }

                CodebookRequest timebook = n.timebook;
                if (timebook != null) {
                    JSONArray daysArray = new JSONArray();
                    Iterator dayIterator = timebook.days.iterator();

                    while (dayIterator.hasNext()) {
                        DaySchedule day = (DaySchedule) dayIterator.next();
                        JSONArray slotsArray = new JSONArray();
                        Iterator slotIterator = day.slots.iterator();

                        while (slotIterator.hasNext()) {
                            KeySlot slot = (KeySlot) slotIterator.next();
                            // Slots are written with the key and gap-filler nested under the names
                            // parseSheet looks up. The gap-filler is read without a null check,
                            // and parseSheet only builds slots that have one.
                            PublicKeyData key = slot.key;
                            JSONObject slotObj = (new JSONObject())
                                    .put("slotIndex", slot.slotIndex)
                                    .put("fullKeyFingerprint", slot.fullKeyFingerprint);
                            JSONObject keyObj = (new JSONObject())
                                    .put("rotorThin", key.rotorThin)
                                    .put("rotorLeft", key.rotorLeft)
                                    .put("rotorMiddle", key.rotorMiddle)
                                    .put("rotorRight", key.rotorRight)
                                    .put("ringCode", key.ringCode)
                                    .put("keyCode", key.keyCode)
                                    .put("plugboard", key.plugboard)
                                    .put("endwalzeWiring", key.endwalzeWiring);
                            GapFiller gap = key.lueckenfueller;
                            JSONObject luckObj = (new JSONObject())
                                    .put("left", gap.left)
                                    .put("middle", gap.middle)
                                    .put("right", gap.right);
                            slotsArray.put(slotObj.put("key", keyObj.put("lueckenfueller", luckObj)));
                        }

                        // Each day is written with its number, date and slot array, in the order
                        // of timebook.days.
                        daysArray.put((new JSONObject())
                                .put("day", day.day)
                                .put("date", day.date)
                                .put("slots", slotsArray));
                    }

                    // The profile is stored by id, which parseSheet matches against
                    // TimeProfile.ALL.
                    JSONObject timebookObj = (new JSONObject())
                            .put("kind", timebook.kind)
                            .put("year", timebook.year)
                            .put("month", timebook.month)
                            .put("timeProfile", timebook.timeProfile.id)
                            .put("keyTimeReference", timebook.keyTimeReference)
                            .put("networkContext", timebook.networkContext)
                            .put("codebookFingerprint", timebook.codebookFingerprint)
                            .put("legacyPartial", timebook.legacyPartial)
                            .put("days", daysArray);
                    o.put("timebook", timebookObj);
                }

                // Only true is written. On reading, a missing flag defaults to whether a timebook
                // was accepted, so a false flag next to an accepted timebook reads back as true.
                if (n.modernV3) {
                    o.put("modernV3", true);
                }

                // An empty list is not written. parseSheet then substitutes an empty list for the missing
                // array.
                if (!sparse.isEmpty()) {
                    JSONArray sparseArray = new JSONArray();
                    Iterator epochIterator = sparse.iterator();

                    while (epochIterator.hasNext()) {
                        SparseEpoch epoch = (SparseEpoch) epochIterator.next();
                        PublicKeyData key = epoch.key;
                        JSONObject epochObj = (new JSONObject())
                                .put("slotId", epoch.slotId)
                                .put("fingerprint", epoch.fingerprint)
                                .put("origin", epoch.origin)
                                .put("receivedAtMs", epoch.receivedAtMs)
                                .put("sourcePrefix", epoch.sourcePrefix);
                        JSONObject keyObj = (new JSONObject())
                                .put("rotorThin", key.rotorThin)
                                .put("rotorLeft", key.rotorLeft)
                                .put("rotorMiddle", key.rotorMiddle)
                                .put("rotorRight", key.rotorRight)
                                .put("ringCode", key.ringCode)
                                .put("keyCode", key.keyCode)
                                .put("plugboard", key.plugboard)
                                .put("endwalzeWiring", key.endwalzeWiring);
                        GapFiller gap = key.lueckenfueller;
                        JSONObject luckObj = (new JSONObject())
                                .put("left", gap.left)
                                .put("middle", gap.middle)
                                .put("right", gap.right);
                        sparseArray.put(epochObj.put("key", keyObj.put("lueckenfueller", luckObj)));
                    }

                    o.put("sparseEpochs", sparseArray);
                }

                arr.put(o);
            }

            String json = arr.toString();
            return json;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement never executes; it only lets the
            // catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Renders the text as a QR code, 8 pixels per module, trying the error correction levels in turn.
     */
    public static Bitmap makeQrBitmap(String text) {
        // Levels are tried in the order M, L, Q, H, and the first one that encodes is used.
        Iterator levels = ArraysKt.asList(new ErrorCorrectionLevel[]{
                ErrorCorrectionLevel.M, ErrorCorrectionLevel.L, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H
        }).iterator();

        Exception err = null;
        while (levels.hasNext()) {
            ErrorCorrectionLevel ecl = (ErrorCorrectionLevel) levels.next();
            try {
                // The UTF-8 hint lets non-ASCII text be encoded, and the margin is one module of
                // white border.
                Map hints = MapsKt.mapOf(new Pair[]{
                        new Pair(EncodeHintType.CHARACTER_SET, "UTF-8"),
                        new Pair(EncodeHintType.MARGIN, 1),
                        new Pair(EncodeHintType.ERROR_CORRECTION, ecl)
                });
                // Width and height 0 ask for the smallest size, so the matrix has one cell per
                // module, margin included.
                BitMatrix matrix = (new QRCodeWriter()).encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int scale = 8;
                // Each module becomes an 8 by 8 block; a 21-module code with a one-module margin
                // on each side spans 23 modules, giving a 184 by 184 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(width * scale, height * scale, Bitmap.Config.ARGB_8888);

                for (int y = 0; y < height; ++y) {
                    for (int x = 0; x < width; ++x) {
                        // -16777216 is 0xFF000000, opaque black, for set modules, and -1 is
                        // 0xFFFFFFFF, opaque white.
                        int color = matrix.get(x, y) ? -16777216 : -1;

                        for (int dy = 0; dy < scale; ++dy) {
                            for (int dx = 0; dx < scale; ++dx) {
                                bitmap.setPixel(x * scale + dx, y * scale + dy, color);
                            }
                        }
                    }
                }

                return bitmap;
            } catch (Exception e) {
                err = e;
            }
        }

        if (err == null) {
            throw new IllegalArgumentException("QR payload too large");
        } else {
            // When every level fails, the last exception is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(err);
        }
    }

    /**
     * Expands days stored as "|"-separated lines into JSON objects.
     */
    public static void upgradeLegacyDays(JSONObject json) throws JSONException {
        // Does nothing when the days array is missing or empty, or when its first element is not a
        // string, so existing day objects are left alone.
        JSONArray arr = json.optJSONArray("days");
        if (arr != null && arr.length() != 0) {
            if (arr.opt(0) instanceof String) {
                JSONArray upgraded = new JSONArray();
                int n = arr.length();

                for (int i = 0; i < n; ++i) {
                    String s = arr.optString(i);
                    List p = StringsKt.split(s, new String[]{"|"}, false, 0);
                    // A line with fewer than ten fields is copied as it is, so the result can mix
                    // strings and objects.
                    if (p.size() < 10) {
                        upgraded.put(arr.opt(i));
                    } else {
                        String tNet = (String) p.get(1);

                        String dayNum;
                        // B and G become Beta and Gamma; any other value is kept as written.
                        if (Intrinsics.areEqual(tNet, "B")) {
                            dayNum = "Beta";
                        } else if (Intrinsics.areEqual(tNet, "G")) {
                            dayNum = "Gamma";
                        } else {
                            dayNum = (String) p.get(1);
                        }

                        // The plugboard is cut into two-letter groups and joined with spaces, so
                        // AQBX becomes AQ BX; an odd length leaves a single letter at the end.
                        String plugText = CollectionsKt.joinToString(StringsKt.chunked((CharSequence) p.get(7), 2), " ", "", "", -1, "...", null);
                        // Missing gap parts become empty strings below, so a field with fewer than
                        // two slashes still yields left, middle and right.
                        List gapParts = StringsKt.split((CharSequence) p.get(9), new String[]{"/"}, false, 0);
                        JSONObject dayObj = new JSONObject();
                        // A non-numeric day field falls back to the position, so line i gets day i
                        // + 1.
                        Integer parsedDay = StringsKt.toIntOrNull((String) p.get(0));
                        int dayValue;
                        if (parsedDay != null) {
                            dayValue = parsedDay;
                        } else {
                            dayValue = i + 1;
                        }

                        dayObj.put("day", dayValue);
                        dayObj.put("rotorThin", dayNum);
                        dayObj.put("rotorLeft", p.get(2));
                        dayObj.put("rotorMiddle", p.get(3));
                        dayObj.put("rotorRight", p.get(4));
                        dayObj.put("ringCode", p.get(5));
                        dayObj.put("keyCode", p.get(6));
                        dayObj.put("plugboard", plugText);
                        // The wiring field is stored as written, so an empty field becomes an
                        // empty string.
                        dayObj.put("endwalzeWiring", p.get(8));
                        JSONObject gap = new JSONObject();
                        Object dx;
                        if (0 < gapParts.size()) {
                            dx = gapParts.get(0);
                        } else {
                            dx = "";
                        }

                        gap.put("left", dx);
                        Object dy;
                        if (1 < gapParts.size()) {
                            dy = gapParts.get(1);
                        } else {
                            dy = "";
                        }

                        gap.put("middle", dy);
                        Object dz;
                        if (2 < gapParts.size()) {
                            dz = gapParts.get(2);
                        } else {
                            dz = "";
                        }

                        gap.put("right", dz);
                        dayObj.put("lueckenfueller", gap);
                        upgraded.put(dayObj);
                    }
                }

                // The input object is changed in place: its days array is replaced by the expanded
                // one.
                json.put("days", upgraded);
            }
        }
    }

    /**
     * Linear search over ValidityPeriod.entries: the first entry with a matching id wins, and null
     * means no match.
     */
    public static ValidityPeriod fromId(int code) {
        List entries = ValidityPeriod.entries;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((ValidityPeriod) entry).id == code) {
                return (ValidityPeriod) entry;
            }
        }
        return null;
    }

    public static String utcTimestamp() {
        // A new formatter is made per call because SimpleDateFormat keeps internal state. Setting
        // its zone to UTC makes the literal trailing Z correct, and Locale.US keeps the digits
        // ASCII.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        String formatted = fmt.format(now);
        return formatted;
    }

    /**
     * Collapses whitespace, trims and cuts the name to 40 characters.
     */
    public static String normalizeName(String raw) {
        if (raw == null) raw = "";
        // A null name counts as empty. Runs of any whitespace, tabs and line breaks included,
        // become one space before trimming, so a name of two spaces, Red, three spaces, team, a
        // tab, A and a space becomes Red team A.
        String multiSpace = "\\s+";
        Pattern multiSpacePattern = Pattern.compile(multiSpace);
        String collapsed = multiSpacePattern.matcher(raw).replaceAll(" ");
        // The 40-character cut comes after trimming, so a name of up to 40 characters survives
        // whole.
        return StringsKt.take(StringsKt.trim((CharSequence) collapsed).toString(), 40);
    }

    @Override
    public float a() {
        // Returns 0 for every kind.
        return 0.0F;
    }

    @Override
    public void h(nj1 outerItem, int totalWidth, int[] sizes, i91 layoutDirection, int[] outPositions) {
        // Both branches make the same call; only the last flag differs, and it is true for any
        // direction other than Ltr.
        if (layoutDirection == i91.Ltr) {
            bl3.b(totalWidth, sizes, outPositions, false);
        } else {
            bl3.b(totalWidth, sizes, outPositions, true);
        }
    }

    @Override
    public void l(int totalWidth, nj1 outerItem, int[] sizes, int[] outPositions) {
        // Same call as the Ltr case of h, with the flag false.
        bl3.b(totalWidth, sizes, outPositions, false);
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean k(Object a, Object b) {
        // Returns false for any pair of arguments.
        return false;
    }

    @Override
    public boolean i(Class type) {
        // True for wu3 itself and for any type assignable to it.
        return wu3.class.isAssignableFrom(type);
    }

    @Override
    public Object apply(Object value) {
        // Kind 15 reads a Cursor; every other kind returns the argument cast to byte[], so a
        // non-null value of another type throws ClassCastException.
        switch (kind) {
            case 15: {
                Cursor cursor = (Cursor) value;
                bo0 rawType = se2.j;
                ArrayList contexts = new ArrayList();

                // Rows are read from the cursor's current position onward using columns 1, 2 and
                // 3, and the cursor is not closed here.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1);
                    // A null name throws through throwJavaNpe, so the assignment and break after
                    // it do not run.
                    if (name == null) {
                        Intrinsics.throwJavaNpe("Null backendName");
                        contexts = null;
                        break;
                    }

                    int rawType2 = cursor.getInt(2);
                    f82 type = g82.b(rawType2);
                    String b64 = cursor.getString(3);
                    byte[] b = null;
                    // A null column 3 gives null bytes; otherwise the Base64 text is decoded with
                    // flag 0, android.util.Base64.DEFAULT.
                    if (b64 != null) {
                        b = android.util.Base64.decode(b64, 0);
                    }

                    contexts.add(new uo(name, b, type));
                }

                return contexts;
            }
            default:
                return (byte[]) value;
        }
    }

    @Override
    public boolean m(wj1 availableState) {
        // Returns false for any state.
        return false;
    }

    @Override
    public void b(wj1 availableState, boolean detachedFromGlow) {
    }

    @Override
    public void c() {
    }

    @Override
    public long d(uy0 slither, int pathIndex) {
        // Casts slither.e to h13 and passes pathIndex on.
        return ((h13) slither.e).j(pathIndex);
    }

    @Override
    public void e(iu2 sourceProvider) {
        sourceProvider.clear();
    }

    /**
     * Window bounds read from the hidden window configuration, widened by navigation bar and cutout insets.
     */
    @Override
    public Rect f(Activity activity) {
        Rect windowBounds;
        try {
            Rect bounds = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            Object windowConfiguration;
            try {
                // windowConfiguration is a hidden Configuration field read by reflection;
                // multi-window mode uses its getBounds and any other mode uses getAppBounds.
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                windowConfiguration = field.get(configuration);
                Object result;
                if (activity.isInMultiWindowMode()) {
                    Method getBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    result = getBounds.invoke(windowConfiguration);
                    bounds.set((Rect) result);
                } else {
                    Method getAppBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                    result = getAppBounds.invoke(windowConfiguration);
                    bounds.set((Rect) result);
                }
            } catch (Exception error) {
                // Only the four reflection failures fall back to the display size; any other
                // exception is rethrown and leaves the method through sneakyThrow below.
                if (!(error instanceof NoSuchFieldException)
                        && !(error instanceof NoSuchMethodException)
                        && !(error instanceof IllegalAccessException)
                        && !(error instanceof InvocationTargetException)) {
                    throw error;
                }

                Log.w(ru.b, error);
                // In the fallback, the size that getRectSize reports for the default display fills
                // bounds.
                activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            // getRealSize gives the full display size, which the checks below use to tell whether
            // an edge of bounds stops short of the screen.
            display.getRealSize(realSize);
            Resources resources;
            int bottom;
            if (!activity.isInMultiWindowMode()) {
                resources = activity.getResources();
                // The navigation bar height comes from the platform dimen navigation_bar_height,
                // and an unknown id gives 0.
                bottom = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = bottom > 0 ? resources.getDimensionPixelSize(bottom) : 0;
                // Only the first matching edge is widened. Example: a real height of 2400,
                // bounds.bottom 2268 and a bar of 132 match the bottom test, and bottom becomes
                // 2400.
                boolean navigationBarAtBottom = bounds.bottom + navigationBarHeight == realSize.y;
                boolean navigationBarAtRight = bounds.right + navigationBarHeight == realSize.x;
                boolean navigationBarAtLeft = bounds.left == navigationBarHeight;
                if (navigationBarAtBottom) {
                    bounds.bottom += navigationBarHeight;
                } else if (navigationBarAtRight) {
                    bounds.right += navigationBarHeight;
                } else if (navigationBarAtLeft) {
                    bounds.left = 0;
                }
            }

            // Bounds that already cover the real size, or multi-window mode, skip the cutout step.
            boolean edgeToEdge = bounds.width() >= realSize.x && bounds.height() >= realSize.y;
            if (!edgeToEdge && !activity.isInMultiWindowMode()) {
                DisplayCutout cutout = yi.a(display);
                if (cutout != null) {
                    // bottom is reused here to hold bounds.left.
                    bottom = bounds.left;
                    // Each edge moves to the display edge only when its gap equals the cutout
                    // value it is compared with; a different gap leaves that edge where it is.
                    if (bottom == yi.z(cutout)) {
                        bounds.left = 0;
                    }

                    if (realSize.x - bounds.right == yi.A(cutout)) {
                        bounds.right += yi.A(cutout);
                    }

                    if (bounds.top == yi.B(cutout)) {
                        bounds.top = 0;
                    }

                    if (realSize.y - bounds.bottom == yi.y(cutout)) {
                        bounds.bottom += yi.y(cutout);
                    }
                }
            }

            windowBounds = bounds;
        } catch (Throwable thrown) {
            // Any failure, a rethrown reflection exception included, propagates unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }

        return windowBounds;
    }

    /**
     * Builds a modifier from the height, the horizontal padding, the color and the shape and
     * passes it to cc4.a inside a restart group, registering a restart block at the end.
     */
    public void DrawSpacer(float horizontalPadding, float height, int changed, long color, Composer composer, Modifier modifier, am2 shape) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1895596205);
        int changedFlags;
        // Only modifier is compared with the composer to set the changed flags; the other
        // arguments are not checked here.
        if (composerImpl.changed(modifier)) {
            changedFlags = 4;
        } else {
            changedFlags = 2;
        }

        int dirty = changed | changedFlags | 0x6580;
        am2 actualShape;
        // When shouldExecute returns false the body is skipped, and the given shape is kept for
        // the restart block.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.startDefaults();
            // Unless bit 0 of changed is set and the defaults are still valid, height, color and
            // shape are replaced by the e82 values, so the passed height, color and shape are
            // overridden in that case.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                actualShape = shape;
            } else {
                height = e82.b;
                color = f40.d(e82.a, composerImpl);
                actualShape = e82.c;
            }

            composerImpl.endDefaults();
            // The padding is applied on the left and right only, with 0 at the top and bottom.
            cc4.a(
                    composerImpl,
                    ll3.b(
                            bp2.e(modifier, height)
                                    .then(new ap2(horizontalPadding, 0.0F, horizontalPadding, 0.0F, false, 10)),
                            color,
                            actualShape
                    ));
        } else {
            composerImpl.skipToGroupEnd();
            actualShape = shape;
        }

        // The restart block captures the arguments with height, color and shape as resolved above,
        // so a recomposition reuses those values.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new nu(this, modifier, horizontalPadding, height, color, actualShape, changed);
        }
    }

    @Override
    public kz3 g(Class messageType) {
        kz3 info = null;
        // Types that are not wu3 subclasses throw IllegalArgumentException; a failing lookup is
        // passed to qa2.j.
        if (wu3.class.isAssignableFrom(messageType)) {
            try {
                info = (kz3) wu3.e(messageType.asSubclass(wu3.class)).m(3, null);
            } catch (Exception error) {
                qa2.j("Unable to get message info for " + messageType.getName(), error);
            }
        } else {
            // throwIllegalArgument throws, so this branch never reaches the return.
            Intrinsics.throwIllegalArgument("Unsupported message type: " + messageType.getName());
        }

        return info;
    }

    @Override
    public String toString() {
        // Kinds 24 and 27 get fixed labels, and any other kind uses Object.toString, the class
        // name and hash.
        switch (kind) {
            case 24:
                return "Arrangement#SpaceBetween";
            case 27:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Throws a checked throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked ones
        // included, is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(x) so that a code path visibly ends there.
        throw (T) thrown;
    }
}
