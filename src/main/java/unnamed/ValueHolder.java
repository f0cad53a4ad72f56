/*
 * Wraps one untyped target object and serves several unrelated jobs, each through a method that
 * casts target to the type it expects. The constructor chosen fixes that type: a preference-backed
 * store for reading and writing machine settings and key networks, a decay calculator for fling
 * and decay animation math, a four-long state array for random numbers, a pointer map for merging
 * touch history, a subscription manager run under snapshot observation, or plain platform objects
 * such as a View, Region or profile install receiver. A method used on a holder built for another
 * target fails its cast. Settings written by saveSettings use the same preference keys and enum
 * names that readSettings parses back.
 */
package unnamed;

import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValueHolder implements ResultMapper, FlingHandler, DiagnosticsSink, InstanceProvider, FloatOps, SharedCallback {
    /**
     * The shared state for every method. Each method reads it through its own cast, and
     * runWithSubscriptions may replace it with a promoted manager.
     */
    public Object target;

    public ValueHolder() {
    }

    /**
     * Picks the target by tag: 1, 7, 8, 15 and 25 build fixed objects, and any other value builds
     * and enters a values store.
     */
    public ValueHolder(byte switching_field) {
        switch (switching_field) {
            case 1:
                this.target = new ItemStore();
                break;
            case 7:
                // The platform version decides between the two target types, so the same tag
                // yields different objects on API 28 and later versions.
                this.target = Build.VERSION.SDK_INT >= 28 ? new Api28Object() : new CompatObject((byte) 11);
                break;
            case 8:
                this.target = new LongMap(null);
                break;
            case 15:
                this.target = new Region();
                break;
            case 25:
                // The adapter receives this holder before target is assigned, so it must not read
                // target while it is being constructed.
                HolderAdapter adapter = new HolderAdapter(this);
                this.target = new AdapterHost(adapter);
                break;
            // The store is entered once here, and entering is skipped when the store is already
            // disposed.
            default:
                ValuesStore store = new ValuesStore();
                this.target = store;
                if (!store.disposed) {
                    // Entering twice reports an error first, then still calls onEnter and marks
                    // the store as entered.
                    if (store.entered) {
                        RuntimeChecks.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.entered = true;
                }
                break;
        }

    }

    /**
     * Tag 20 builds a growable long list from keys. Any other tag copies the first four keys as
     * the state array read by nextRandomDouble, so keys must then be non-null with at least four
     * entries.
     */
    public ValueHolder(long[] keys, byte switching_field) {
        switch (switching_field) {
            case 20:
                LongList list;
                // A null array yields an empty list with capacity 16 instead of a copy.
                if (keys != null) {
                    // The copy keeps the list from sharing the caller's array.
                    long[] copy = Arrays.copyOf(keys, keys.length);
                    list = new LongList(copy.length);
                    int size = list.size;
                    // A negative insertion index is reported as an invalid argument before
                    // anything is copied.
                    if (size < 0) {
                        Errors.invalidArgument("");
                        throw null;
                    }
                    if (copy.length != 0) {
                        int needed = copy.length + size;
                        long[] content = list.content;
                        // Grows to the larger of the exact need and one and a half times the old
                        // capacity. For example, capacity 4 with 5 needed grows to max(5, 6) = 6.
                        if (content.length < needed) {
                            content = Arrays.copyOf(content, Math.max(needed, content.length * 3 / 2));
                            list.content = content;
                        }
                        int currentSize = list.size;
                        if (size != currentSize) {
                            ArrayCopy.copyInto(content, content, copy.length + size, size, currentSize);
                        }
                        // Copies the new keys into place at the insertion index, then the size
                        // grows by their count.
                        ArrayCopy.copyInto(copy, content, size, 0, copy.length);
                        list.size += copy.length;
                    }
                } else {
                    list = new LongList(16);
                }
                this.target = list;
                break;
            default:
                this.target = new long[]{keys[0], keys[1], keys[2], keys[3]};
        }

    }

    /**
     * Lets a caller supply any target directly, for example the preference store, view,
     * subscription manager or cursor result map the other methods cast to.
     */
    public ValueHolder(Object target) {
        this.target = target;
    }

    /**
     * Builds the decay calculator that scale, blend, duration and combine read. The coefficient
     * scales with the device density, so the same fling travels the same physical distance on
     * dense and sparse screens.
     */
    public ValueHolder(DensityProvider defParams) {
        float friction = FlingDefaults.FRICTION;
        DecayCalculator calculator = new DecayCalculator();
        calculator.friction = friction;
        calculator.physicalCoefficient = defParams.density() * 386.0878F * 160.0F * 0.84F;
        this.target = calculator;
    }

    public ValueHolder(SideSheetBehavior sideSheetBehavior) {
        this.target = sideSheetBehavior;
        // The callback receives this holder, and the created object is not kept here.
        new SwitchCallback(this, (byte) 29);
    }

    /**
     * Hides the keyboard for the view held in target, and does nothing when target is null.
     */
    public void hideSoftInput() {
        View view = (View) this.target;
        if (view != null) {
            // The window token ties the hide request to the window that owns the view.
            InputMethodManager m = (InputMethodManager) view.getContext().getSystemService("input_method");
            m.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Groups cursor rows into the HashMap held in target: column 0 is the key id, and columns 1
     * and 2 form one entry added to that id's set. Nothing is returned, because the caller reads
     * the filled map.
     */
    @Override
    public final Object apply(Object cursor) {
        HashMap result = (HashMap) this.target;
        Cursor cursor2 = (Cursor) cursor;
        RepositoryConfig config = SynonymRepository.CONFIG;
        while (cursor2.moveToNext()) {
            long id = cursor2.getLong(0);
            // The first row for an id creates its set, and later rows add to it. Because each id
            // holds a set, an entry equal to one already present is not stored twice.
            Set fields = (Set) result.get(id);
            if (fields == null) {
                fields = new HashSet();
                result.put(id, fields);
            }

            fields.add(new SynonymEntry(cursor2.getString(1), cursor2.getString(2)));
        }

        return null;
    }

    /**
     * Runs a decay animation with the DecaySpec held in target. The initial motion state starts at
     * 0 with the given velocity.
     */
    @Override
    public final Object fling(FlingScope scope, Float value, Float velocity, StepListener onStep, ResumeCallback continuation) {
        float startValue = value.floatValue();
        float startVelocity = velocity.floatValue();
        MotionState state = MotionStates.create(0.0F, startVelocity, 28);
        float absval = Math.abs(startValue);
        // Passes the value's magnitude with the velocity's sign. For example, value -50 with
        // velocity 200 gives 50.
        Object result = DecayRunner.run(scope, Math.signum(startVelocity) * absval, startValue, state, (DecaySpec) this.target, onStep, continuation);
        // When the runner suspends, the suspension marker goes back unchanged so the coroutine
        // machinery can resume later. Otherwise the result is the finished motion result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (MotionResult) result;
    }

    /**
     * Turns a profile install code into its name for the log, then records the code on the
     * receiver held in target. Code 9 and unknown codes log an empty message.
     */
    @Override
    public final void onResult(int code, Serializable data) {
        String type;
        type = switch (code) {
            case 1 -> "RESULT_INSTALL_SUCCESS";
            case 2 -> "RESULT_ALREADY_INSTALLED";
            case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> "RESULT_NOT_WRITABLE";
            case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> "RESULT_IO_EXCEPTION";
            case 8 -> "RESULT_PARSE_EXCEPTION";
            case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> "";
        };
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so callers must pass
        // an exception for those codes. All other codes are logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", type);
        } else {
            Log.e("ProfileInstaller", type, (Throwable)data);
        }

        ((ProfileInstallReceiver)this.target).setResultCode(code);
    }

    @Override
    public final void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Always reports zero.
     */
    @Override
    public final float getMagnitude() {
        return 0.0F;
    }

    /**
     * Rebuilds the saved settings from preferences. Stored values that are missing or invalid fall
     * back to defaults. Returns null only when no complete machine configuration is stored and
     * none of the four newer keys checked next is present.
     */
    public final LoadedSettings readSettings() {
        MachineConfig cfg = null;
        SharedPreferences sharedPreferences = ((NetworkStorage) this.target).prefs;
        // Any one of these keys marks newer stored data, which is later read with a default
        // configuration instead of giving up.
        boolean hasV2 = sharedPreferences.contains("main_mode") || sharedPreferences.contains("reflector_id") || sharedPreferences.contains("networks_json") || sharedPreferences.contains("codebook_json");
        String keySourceStr = sharedPreferences.getString("key_source", (String)null);
        KeySource keySource = KeySource.Manual;
        if (keySourceStr != null) {
            // Each string setting is matched by hash and confirmed with equals. A value that
            // matches no case keeps the default, here Manual.
            switch (keySourceStr.hashCode()) {
                case -802910602:
                    if (keySourceStr.equals("Codebook")) {
                        keySource = KeySource.Codebook;
                    }
                    break;
                case 64274437:
                    if (keySourceStr.equals("Blitz")) {
                        keySource = KeySource.Blitz;
                    }
            }
        }

        String codebookJson = sharedPreferences.getString("codebook_json", (String)null);
        KeySheet activeCodebook;
        // A missing or blank codebook string leaves no active codebook.
        if (codebookJson != null && !StringsKt.isBlank(codebookJson)) {
            JSONObject codebookObject;
            try {
                codebookObject = new JSONObject(codebookJson);
            } catch (Exception e) {
                codebookObject = null;
            }
            ParseResult parsed = codebookObject == null ? new ParseFailure("Ung\u00fcltiges JSON") : ValidityChecker.decodeSheet(codebookObject);
            if (parsed instanceof ParsedSheet) {
                activeCodebook = ((ParsedSheet) parsed).sheet;
            } else if (parsed instanceof ParseFailure) {
                activeCodebook = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            activeCodebook = null;
        }
        int codebookDay = sharedPreferences.getInt("codebook_day", 1);
        // A stored day that the codebook has no entry for is replaced with the codebook's default
        // day. Without a codebook the stored day, or 1, is kept.
        if (activeCodebook != null && ValidityChecker.dayEntry(activeCodebook, codebookDay) == null) {
            codebookDay = ValidityChecker.defaultDay(activeCodebook);
        }

        String networksJson = sharedPreferences.getString("networks_json", (String)null);
        String activeNetworkId = sharedPreferences.getString("active_network_id", (String)null);
        List networks;
        // Network entries that are not objects are skipped, and any parse exception empties the
        // whole list instead of keeping part of it.
        if (networksJson != null && !StringsKt.isBlank(networksJson)) {
            Iterable parsedNetworks;
            try {
                JSONArray array = new JSONArray(networksJson);
                List builder = CollectionsKt.createListBuilder();
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    JSONObject object = array.optJSONObject(index);
                    if (object != null) {
                        builder.add(CodebookTools.parseSheet(object));
                    }
                }
                parsedNetworks = CollectionsKt.build(builder);
            } catch (Exception e) {
                parsedNetworks = CollectionsKt.emptyList();
            }

            // At most the first 10 networks are kept. An empty result is replaced by one default
            // network built from the codebook and day read above, so networks is never empty from
            // here on.
            networks = CollectionsKt.take(parsedNetworks, 10);
            if (networks.isEmpty()) {
                networks = CollectionsKt.listOf(CodebookTools.createSheet("My network", activeCodebook, codebookDay, 24));
            }
        } else {
            networks = CollectionsKt.listOf(CodebookTools.createSheet("My network", activeCodebook, codebookDay, 24));
        }

        // Keep the stored id only if one of the networks still carries it
        boolean activeIdKnown = false;
        Iterator knownIterator = networks.iterator();
        while (knownIterator.hasNext()) {
            if (Intrinsics.areEqual(((KeyNetwork) knownIterator.next()).id, activeNetworkId)) {
                activeIdKnown = true;
                break;
            }
        }
        // With a missing or stale id, the first network becomes active. For example, a stored id
        // "x" with networks "a" and "b" selects "a".
        if (!activeIdKnown) {
            activeNetworkId = ((KeyNetwork) CollectionsKt.first(networks)).id;
        }

        Set reflectors = MachineConfig.REFLECTORS;
        String reflectorId = sharedPreferences.getString("reflector_id", (String)null);
        String rotorLeft = sharedPreferences.getString("rotor_left", (String)null);
        String rotorMiddle = sharedPreferences.getString("rotor_middle", (String)null);
        String rotorRight = sharedPreferences.getString("rotor_right", (String)null);
        String rotorThin = sharedPreferences.getString("rotor_thin", (String)null);
        String posLeftStr = sharedPreferences.getString("pos_left", (String)null);
        String posMiddleStr = sharedPreferences.getString("pos_middle", (String)null);
        String posRightStr = sharedPreferences.getString("pos_right", (String)null);
        String posThinStr = sharedPreferences.getString("pos_thin", (String)null);
        String ringLeftStr = sharedPreferences.getString("ring_left", (String)null);
        String ringMiddleStr = sharedPreferences.getString("ring_middle", (String)null);
        String ringRightStr = sharedPreferences.getString("ring_right", (String)null);
        String ringCode = sharedPreferences.getString("ring_code", (String)null);
        String plugboard = sharedPreferences.getString("plugboard", (String)null);
        String reflectorD = sharedPreferences.getString("reflector_d", (String)null);
        boolean reflectorKnown = true;
        // A missing or blank reflector falls back to "C", while a stored reflector outside the
        // known set prevents the stored configuration from being used.
        if (reflectorId == null || StringsKt.isBlank(reflectorId)) {
            reflectorId = "C";
        } else if (!MachineConfig.REFLECTORS.contains(reflectorId)) {
            reflectorKnown = false;
        }

        Character posLeft;
        Character posMiddle;
        Character posRight;
        Character posThin;
        Character ringLeft;
        Character ringMiddle;
        Character ringRight;
        // The stored configuration is used only when the reflector is usable, all four rotors
        // belong to their allowed sets, and every position and ring parses to a letter. The letter
        // checks run in order and assign the locals as they pass.
        if (reflectorKnown
                && rotorThin != null && CodebookUtils.THIN_ROTORS.contains(rotorThin)
                && rotorLeft != null && CodebookUtils.MAIN_ROTORS.contains(rotorLeft)
                && rotorMiddle != null && CodebookUtils.MAIN_ROTORS.contains(rotorMiddle)
                && rotorRight != null && CodebookUtils.MAIN_ROTORS.contains(rotorRight)
                && (posLeft = ConfigMapper.letterOf(posLeftStr)) != null
                && (posMiddle = ConfigMapper.letterOf(posMiddleStr)) != null
                && (posRight = ConfigMapper.letterOf(posRightStr)) != null
                && (posThin = ConfigMapper.letterOf(posThinStr)) != null
                && (ringLeft = ConfigMapper.letterOf(ringLeftStr)) != null
                && (ringMiddle = ConfigMapper.letterOf(ringMiddleStr)) != null
                && (ringRight = ConfigMapper.letterOf(ringRightStr)) != null
                && ringCode != null) {
            // A ring code is exactly four letters
            boolean ringCodeValid = ringCode.length() == 4;
            // The loop stops at the first non-letter. For example, "AB1D" fails at index 2.
            for (int k = 0; ringCodeValid && k < ringCode.length(); k++) {
                if (!Character.isLetter(ringCode.charAt(k))) {
                    ringCodeValid = false;
                }
            }
            if (ringCodeValid && plugboard != null) {
                // A missing reflector D wiring falls back to the fixed wiring. The ring code,
                // plugboard and wiring are upper-cased so mixed-case stored text compares
                // consistently.
                String reflectorWiring = reflectorD == null ? "AK CM DF EJ GH IN LP QR ST UV WX YZ" : reflectorD;
                cfg = new MachineConfig(reflectorId, rotorLeft, rotorMiddle, rotorRight, rotorThin,
                        posLeft, posMiddle, posRight, posThin, ringLeft, ringMiddle, ringRight,
                        ringCode.toUpperCase(Locale.ROOT), plugboard.toUpperCase(Locale.ROOT),
                        reflectorWiring.toUpperCase(Locale.ROOT));
            }
        }

        // With no usable stored configuration, newer data gets the Modern mode defaults applied to
        // a blank UI state, while older data returns null as the result.
        if (cfg == null) {
            if (!hasV2) {
                return null;
            }
            Set defaultReflectors = MachineConfig.REFLECTORS;
            cfg = ConfigMapper.configOf(ModeDefaults.apply(MainMode.Modern, new AlberichUiState(null, null, null, null, null, null, 0, null, null, -1, 134217727)));
        }

        // Looks up the active network by id, then falls back to the first network.
        Iterator networkIterator = networks.iterator();

        Object found;
        while(true) {
            if (networkIterator.hasNext()) {
                Object element = networkIterator.next();
                KeyNetwork it = (KeyNetwork)element;
                if (!Intrinsics.areEqual(it.id, activeNetworkId)) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        KeyNetwork network = (KeyNetwork)found;
        if (network == null) {
            network = (KeyNetwork)CollectionsKt.firstOrNull(networks);
        }

        if (network == null) {
            network = (KeyNetwork)CollectionsKt.first(networks);
        }

        KeySheet codebook = network.sheet;
        int codebookDay2 = network.selectedDay;
        // A Codebook key source is downgraded to Manual when the active network has neither a
        // sheet nor a timebook, so the chosen source always has key data behind it.
        KeySource activeKeySource = codebook == null && network.timebook == null && keySource == KeySource.Codebook ? KeySource.Manual : keySource;
        // Main mode defaults to Traditional, device role to Machine, key mode to Simple and input
        // role to Plain. Each changes only on an exact stored name.
        MainMode mainMode = MainMode.Traditional;
        String mainModeStr = sharedPreferences.getString("main_mode", (String)null);
        if (mainModeStr != null) {
            switch (mainModeStr.hashCode()) {
                case -469838457:
                    if (mainModeStr.equals("Traditional")) {
                        mainMode = MainMode.Traditional;
                    }
                    break;
                case -1984932033:
                    if (mainModeStr.equals("Modern")) {
                        mainMode = MainMode.Modern;
                    }
                    break;
            }
        }

        DeviceRole deviceRole = DeviceRole.Machine;
        String deviceRoleStr = sharedPreferences.getString("device_role", (String)null);
        if (deviceRoleStr != null) {
            switch (deviceRoleStr.hashCode()) {
                case -1672374771:
                    if (deviceRoleStr.equals("Courier")) {
                        deviceRole = DeviceRole.Courier;
                    }
            }
        }

        KeyMode keyMode = KeyMode.Simple;
        String keyModeStr = sharedPreferences.getString("key_mode", (String)null);
        if (keyModeStr != null) {
            switch (keyModeStr.hashCode()) {
                case -1675388953:
                    if (keyModeStr.equals("Message")) {
                        keyMode = KeyMode.Message;
                    }
            }
        }

        // Normalizes the message key: upper-case it, drop everything outside A to Z, and keep at
        // most four letters. For example, "ab-c1de" becomes "ABCD".
        String messageKeyRaw = sharedPreferences.getString("message_key", "");
        String upperKey = (messageKeyRaw == null ? "" : messageKeyRaw).toUpperCase(Locale.ROOT);
        Pattern nonLetters = Pattern.compile("[^A-Z]");
        String lettersOnly = nonLetters.matcher(upperKey).replaceAll("");
        String messageKey = StringsKt.take(lettersOnly, 4);
        InputRole inputRole = InputRole.Plain;
        String inputRoleStr = sharedPreferences.getString("input_role", (String)null);
        if (inputRoleStr != null) {
            switch (inputRoleStr.hashCode()) {
                case 2018562603:
                    if (inputRoleStr.equals("Cipher")) {
                        inputRole = InputRole.Cipher;
                    }
            }
        }

        // The input role is kept only in Modern mode or Message key mode. Otherwise Plain is
        // returned, whatever is stored.
        boolean doraReachable = mainMode == MainMode.Modern || keyMode == KeyMode.Message;
        boolean doraFree = sharedPreferences.getBoolean("dora_free", false);
        boolean keyViaDora;
        // A set dora_free flag forces Dora keying on.
        if (!doraFree) {
            // Without the dora_free flag, Dora keying applies when the reflector D wiring is a free one,
            // or when the network codebook's Endwalze policy is Dora and the reflector is "D".
            keyViaDora = PlugboardUtils.isFreeDoraWiring(cfg.reflectorD) || (codebook != null ? codebook.endwalzePolicy : (EndwalzePolicy)null) == EndwalzePolicy.Dora && cfg.reflector.equals("D");
        } else {
            keyViaDora = true;
        }
        // A missing wiring is stored as the empty string, so later length checks never see null.
        String endwalzeWiring = sharedPreferences.getString("endwalze_wiring", "");
        if (endwalzeWiring == null) {
            endwalzeWiring = "";
        }

        String modernProtocol = sharedPreferences.getString("modern_protocol", (String)null);
        if (modernProtocol == null) {
            // Without a stored protocol, "v2" is chosen only when there is no Endwalze wiring and
            // the codebook format version is below 3, counting a missing codebook as 0. For
            // example, no wiring and format 2 gives "v2", while format 3 gives "v3".
            modernProtocol = endwalzeWiring.length() <= 0 && (codebook != null ? codebook.formatVersion : 0) < 3 ? "v2" : "v3";
        }

        String notchLeft = sharedPreferences.getString("notch_left", (String)null);
        String notchMiddle = sharedPreferences.getString("notch_middle", (String)null);
        String notchRight = sharedPreferences.getString("notch_right", (String)null);
        GapFiller endwalzeNotch = null;
        // The notch setting exists only when all three parts are stored, matching saveSettings,
        // which writes or removes them together.
        if (notchLeft != null && notchMiddle != null && notchRight != null) {
            endwalzeNotch = new GapFiller(notchLeft, notchMiddle, notchRight);
        }

        // Only an upper-case first letter is accepted ('[' follows 'Z'). For example, "Q" gives
        // 'Q', while "q" or "" keep 'A'.
        char ringThin = 'A';
        String ringThinStr = sharedPreferences.getString("ring_thin", (String)null);
        if (ringThinStr != null) {
            Character firstChar = ringThinStr.length() == 0 ? null : ringThinStr.charAt(0);
            if (firstChar != null) {
                char it = firstChar;
                if ('A' <= it && it < '[') {
                    ringThin = it;
                }
            }
        }

        // The thin ring letter comes from combining the configuration's ring code and ring letters
        // with the stored thin ring.
        char thinRing = ConfigMapper.thinRing(cfg.ringCode, ringThin, cfg.ringLeft, cfg.ringMiddle, cfg.ringRight);
        // A message key that fails validation in Message mode is returned as empty rather than
        // partially filled.
        return new LoadedSettings(cfg, activeKeySource, codebook, network.timebook, codebookDay2, mainMode, deviceRole, keyMode,
                keyMode == KeyMode.Message && !ViewModeChecks.isValidMessageKey(messageKey) ? "" : messageKey,
                doraReachable ? inputRole : InputRole.Plain, networks, network.id, keyViaDora, modernProtocol,
                endwalzeWiring, endwalzeNotch, thinRing);
    }

    /**
     * Gives the decay velocity at a play time. The velocity coefficient is sampled at the fraction
     * of the duration elapsed, then scaled by distance over duration and by 1000 to give units per
     * second.
     */
    @Override
    public final float scale(float initialValue, long animationTimeNanos) {
        // Nanoseconds are truncated to whole milliseconds, matching the millisecond duration from
        // the calculator.
        long playTimeMillis = animationTimeNanos / 1000000L;
        DecayInfo info = ((DecayCalculator) this.target).info(initialValue);
        long duration = info.durationMillis;
        // A zero or negative duration samples the curve at its end, fraction 1.
        float velocityCoefficient = TimeScale.sample(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocity;
        return Math.signum(info.velocity) * velocityCoefficient * info.distance / duration * 1000.0F;
    }

    /**
     * Builds a new repository on each call, with fresh access objects, the default clock and the
     * store supplied by the provider held in target.
     */
    @Override
    public final Object get() {
        TaggedObject synonymDao = new TaggedObject((byte) 24);
        CompatObject statsDao = new CompatObject((byte) 22);
        SynonymStore store = (SynonymStore) ((StoreProvider) this.target).get();
        ClockSource clock = ClockSource.DEFAULT;
        return new SynonymRepository(synonymDao, statsDao, clock, store);
    }

    // One xoshiro256** step, the unsigned result scaled into [0, 1]
    public final double nextRandomDouble() {
        // The four longs in target are the generator state and are updated in place, so each call
        // advances the sequence.
        long[] state = (long[]) this.target;
        // The output comes from the second state word before any update.
        long result = Long.rotateLeft(state[1] * 5L, 7) * 9L;
        long s1 = state[1];
        long s2 = state[2];
        long s0 = state[0];
        // Every new word is built from the old s0, s1 and s2 captured above, so the order of these
        // assignments must stay as written.
        long mixed2 = state[2] = s2 ^ s0;
        long mixed3 = state[3] ^ s1;
        state[3] = mixed3;
        state[1] = s1 ^ mixed2;
        state[0] = s0 ^ mixed3;
        state[2] = mixed2 ^ s1 << 17;
        state[3] = Long.rotateLeft(mixed3, 45);
        // A negative long stands for an unsigned value above 2^63, so 2^64 is added before
        // dividing by 2^64.
        return (result >= 0L ? result : result + 1.8446744073709552E19) / 1.8446744073709552E19;
    }

    /**
     * Gives the decay position at a play time: the start value plus the signed total distance
     * times the distance fraction sampled at the elapsed share of the duration.
     */
    @Override
    public final float blend(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        DecayInfo info = ((DecayCalculator) this.target).info(initialVelocity);
        long duration = info.durationMillis;
        // A non-positive duration is treated as finished, so the full distance applies.
        float x = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
        float distance = info.distance;
        return Math.signum(info.velocity) * distance * TimeScale.sample(x).distance + initialValue;
    }

    /**
     * Pairs each pointer in the batch with its state from the previous batch, held in the map in
     * target, then updates that map for the next call.
     */
    public final PointerEventBatch buildMergedResults(PositionMapper adjuster, InputEvent batch) {
        LongMap previousPointers = (LongMap) this.target;
        ArrayList pointers = (ArrayList) batch.pointers;
        LongMap changes = new LongMap(pointers.size());
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            PointerSample sample = (PointerSample) pointers.get(index);
            long pointerId = sample.id;
            // The previous state must be read before the map is updated below.
            PreviousPointer previous = (PreviousPointer) previousPointers.get(pointerId);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no history reports its own time and position as previous, and
            // previous down as false, so its first appearance reads as a new press.
            if (previous == null) {
                previousUptime = sample.uptime;
                previousPosition = sample.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // The stored screen position is mapped into local coordinates so previous and
                // current positions are compared in the same space.
                previousPosition = adjuster.toLocal(previous.screenPosition);
            }

            long id = sample.id;
            changes.put(id, new PointerUpdate(id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, false, sample.type, sample.historical,
                    sample.scrollDelta, sample.originalPosition, sample.activeHover, sample.classification));
            boolean down = sample.down;
            // Only pointers that are down stay in the map. A lifted pointer is removed, so if it
            // returns it counts as new.
            if (down) {
                previousPointers.put(pointerId, new PreviousPointer(down, sample.uptime, sample.screenPosition));
            } else {
                previousPointers.remove(pointerId);
            }
        }

        return new PointerEventBatch(changes, batch);
    }

    /**
     * Runs block while recording state reads for the given dispatchers. A manager tracking one
     * channel is promoted to a multi-channel manager the first time a different channel is used.
     */
    public final Object runWithSubscriptions(ScopeKey dispatchers, Function0 block) {
        // A null target means the manager was disposed, which is reported before any work.
        if ((SubscriptionManager) this.target == null) {
            StateChecks.error("Called runAndWatch on a manager that has been disposed of");
        }

        SubscriptionManager current = (SubscriptionManager) this.target;
        if (current instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) current;
            ScopeKey existing = single.channel;
            // Promotion happens only when a channel is already set and differs. An unset channel,
            // or the same channel, keeps the single manager.
            if (existing != null && !existing.equals(dispatchers)) {
                MultiChannelManager multi = new MultiChannelManager();
                ScopeKey currentDispatchers = single.channel;
                if (currentDispatchers == null) {
                    StateChecks.error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }

                PackedSet scopes = single.scopes;
                ArrayList subscriptions = multi.subscriptions;
                // Without a scope set, the single stored scope is carried over. Otherwise every
                // element of the packed set is carried over, each tied to the old channel.
                if (scopes == null) {
                    Object scope = single.scope;
                    subscriptions.add(new Subscription(scope, currentDispatchers));
                } else {
                    // Walk the set's control bytes group by group; a byte below 0x80 marks a filled slot
                    Object[] elements = scopes.elements;
                    long[] metadata = scopes.metadata;
                    // The last metadata word is not scanned, so the final group scanned is length
                    // - 2. A negative value means there are no groups to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The masked word equals the mask only when every byte has its high
                            // bit set and its low bit clear. Such a group is skipped, because none
                            // of its slots is filled.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Full groups scan 8 slots, while the last group scans 7. For
                                // example, with lastGroup 2, group 0 gives 8 - 0 = 8 and group 2
                                // gives 8 - 1 = 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        subscriptions.add(new Subscription(element, currentDispatchers));
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits.
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }

                // The new manager is activated before the old one is disposed, so no scope is left
                // untracked while target is switched.
                multi.activate();
                single.dispose();
                this.target = multi;
            }
        }

        SubscriptionManager manager = (SubscriptionManager) this.target;
        ReadObserver observer = manager.observerFor(dispatchers);
        // Observation is installed on the current snapshot before the run begins, so every read
        // done by block is recorded.
        SnapshotHandle previousSnapshot = Snapshots.current().observe(observer);
        manager.beginRun(dispatchers);

        Object result;
        // The nested finally blocks restore the entered snapshot first and dispose the observing
        // snapshot second, even if block throws.
        try {
            SnapshotHandle entered = previousSnapshot.enter();

            try {
                result = block.invoke();
            } finally {
                SnapshotHandle.restore(entered);
            }
        } finally {
            previousSnapshot.dispose();
        }

        // The run is closed only after block returns normally, and its result is passed through
        // unchanged.
        manager.endRun();
        return result;
    }

    /**
     * Converts the calculator's deceleration for this velocity into a duration: an exponential in
     * milliseconds, truncated to a whole number, then scaled to nanoseconds.
     */
    @Override
    public final long duration(float velocity) {
        return (long)(Math.exp(((DecayCalculator) this.target).deceleration(velocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    /**
     * Gives where a decay from this start value and velocity comes to rest. The rest distance
     * grows exponentially with the calculator's deceleration and is scaled by friction and the
     * density-based coefficient, then signed by the velocity.
     */
    @Override
    public final float combine(float initialValue, float initialVelocity) {
        DecayCalculator calculator = (DecayCalculator) this.target;
        double deceleration = calculator.deceleration(initialVelocity);
        double scale = calculator.friction * calculator.physicalCoefficient;
        float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    /**
     * Writes the whole UI state in one commit under the keys that readSettings reads. Enum names
     * are stored with name(), so they match the strings that readSettings compares against.
     */
    public final void saveSettings(AlberichUiState s) throws JSONException {
        NetworkStorage networkStorage = (NetworkStorage)this.target;
        Set reflectors = MachineConfig.REFLECTORS;
        MachineConfig cfg = ConfigMapper.configOf(s);
        // Folds the active id, current sheet, day and timebook into the stored network list before
        // it is serialized.
        ArrayList networks = CodebookTools.updateSheetsWithDefaults(s.networks, s.activeNetworkId, s.keySheet, s.codebookDay, s.timebook, 16);
        SharedPreferences preferences = networkStorage.prefs;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("reflector_id", cfg.reflector);
        editor.putString("rotor_left", cfg.rotorLeft);
        editor.putString("rotor_middle", cfg.rotorMiddle);
        editor.putString("rotor_right", cfg.rotorRight);
        editor.putString("rotor_thin", cfg.rotorThin);
        editor.putString("pos_left", String.valueOf(cfg.posLeft));
        editor.putString("pos_middle", String.valueOf(cfg.posMiddle));
        editor.putString("pos_right", String.valueOf(cfg.posRight));
        editor.putString("pos_thin", String.valueOf(cfg.posThin));
        editor.putString("ring_left", String.valueOf(cfg.ringLeft));
        editor.putString("ring_middle", String.valueOf(cfg.ringMiddle));
        editor.putString("ring_right", String.valueOf(cfg.ringRight));
        editor.putString("ring_code", cfg.ringCode);
        editor.putString("plugboard", cfg.plugboard);
        editor.putString("reflector_d", cfg.reflectorD);
        editor.putBoolean("dora_free", s.doraFree);
        // Each enum is saved by its constant name, for example KeySource.Blitz as "Blitz".
        editor.putString("key_source", s.keySource.name());
        editor.putInt("codebook_day", s.codebookDay);
        editor.putString("main_mode", s.mainMode.name());
        editor.putString("device_role", s.deviceRole.name());
        editor.putString("key_mode", s.keyMode.name());
        editor.putString("message_key", s.messageKey);
        editor.putString("input_role", s.inputRole.name());
        editor.putString("networks_json", CodebookTools.sheetsToJson(networks));
        editor.putString("active_network_id", s.activeNetworkId);
        editor.putString("modern_protocol", s.modernProtocol);
        editor.putString("endwalze_wiring", s.endwalzeWiring);
        editor.putString("ring_thin", String.valueOf(s.ringThin));
        // A missing notch removes all three keys, so readSettings sees no notch instead of stale
        // parts.
        GapFiller notch = s.notches;
        if (notch != null) {
            editor.putString("notch_left", notch.left);
            editor.putString("notch_middle", notch.middle);
            editor.putString("notch_right", notch.right);
        } else {
            editor.remove("notch_left");
            editor.remove("notch_middle");
            editor.remove("notch_right");
        }

        // Without a sheet, the stored codebook is removed so it cannot be restored later.
        KeySheet codebook = s.keySheet;
        if (codebook != null) {
            editor.putString("codebook_json", ValidityChecker.encodeSheet(codebook));
        } else {
            editor.remove("codebook_json");
        }

        // Commit writes synchronously. Its result is not checked here, and listeners are notified
        // afterwards either way.
        editor.commit();
        SettingsEvents.CHANGES.tryEmit(Unit.INSTANCE);
    }

    /**
     * Saves the network list and active id in one synchronous commit. Listeners are notified only
     * if the write succeeds, and a failed write throws.
     */
    public final void saveNetworks(String activeNetworkId, List networks) {
        boolean committed = ((NetworkStorage)this.target).prefs.edit().putString("networks_json", CodebookTools.sheetsToJson(networks)).putString("active_network_id", activeNetworkId).commit();
        if (committed) {
            SettingsEvents.CHANGES.tryEmit(Unit.INSTANCE);
        } else {
            throw new IllegalStateException("Key inventory storage failed");
        }

    }

    /**
     * Copies the four bounds into the Region held in target.
     */
    public final void setRegionBounds(IntBounds r) {
        ((Region)this.target).set(r.left, r.top, r.right, r.bottom);
    }

    /**
     * Moves focus for the view held in target and posts follow-up work to the chosen view. A null
     * target does nothing.
     */
    public void focusView() {
        View anchor = (View)this.target;
        if (anchor != null) {
            View view;
            // An anchor that edits text, or that runs in edit mode, takes focus itself. Otherwise
            // the view that already has focus in its window is used.
            if (!anchor.isInEditMode() && !anchor.onCheckIsTextEditor()) {
                view = anchor.getRootView().findFocus();
            } else {
                anchor.requestFocus();
                view = anchor;
            }

            // With nothing focused, the window's content view is the fallback.
            if (view == null) {
                view = anchor.getRootView().findViewById(android.R.id.content);
            }

            // The follow-up is posted only when the chosen view's window has focus. Otherwise
            // nothing is scheduled.
            if (view != null && view.hasWindowFocus()) {
                view.post(new ViewRunnable(view, (byte) 1));
            }
        }

    }
}
