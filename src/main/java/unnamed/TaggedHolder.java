package unnamed;

import com.norlalio.alberich.model.MainMode;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.sidesheet.SideSheetBehavior;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class TaggedHolder
        implements
        InstanceProvider,
        FlingAnimator,
        CursorFunction,
        InstallDiagnostics,
        SharedCallbacks,
        FloatDecaySpec,
        CancelListener {
    public final int kind;
    public Object payload;

    public TaggedHolder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 3:
                payload = new PayloadState();
                return;
            case 8:
                payload = new ArrayList<>(32);
                return;
            case 9:
                payload = Build.VERSION.SDK_INT >= 28 ? new ModernDelegate(4) : new LegacyDelegate(7);
                return;
            case 10:
                payload = new LongKeyedMap(null);
                return;
            case 17:
                payload = new Region();
                return;
            default: {
                ManagedStore store = new ManagedStore();
                payload = store;
                if (!store.disposed) {
                    if (store.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            }
        }
    }

    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaggedHolder(DensityProvider densityProvider) {
        kind = 26;
        float friction = ScrollDefaults.FRICTION;
        FlingCalculator calculator = new FlingCalculator();
        calculator.friction = friction;
        float density = densityProvider.getDensity();
        float decelerationRate = FlingConstants.DECELERATION_RATE;
        // gravity in inches per second squared, scaled to pixels
        calculator.physicalCoeff = density * 386.0878F * 160.0F * 0.84F;
        payload = calculator;
    }

    public TaggedHolder(View view) {
        kind = 24;
        if (Build.VERSION.SDK_INT >= 30) {
            SoftInputHolder holder = new SoftInputHolder(23, view);
            holder.view = view;
            payload = holder;
        } else {
            payload = new TaggedHolder(23, view);
        }
    }

    public TaggedHolder(long[] values, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                GrowableLongArray list;
                if (values != null) {
                    long[] copy = Arrays.copyOf(values, values.length);
                    list = new GrowableLongArray(copy.length);
                    int insertAt = list.size;
                    if (insertAt < 0) {
                        Failures.indexOutOfBounds("");
                        throw null;
                    }
                    if (copy.length != 0) {
                        int required = copy.length + insertAt;
                        long[] content = list.content;
                        if (content.length < required) {
                            list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                        }
                        long[] grown = list.content;
                        int size = list.size;
                        if (insertAt != size) {
                            ArrayCopies.copyInto(grown, grown, copy.length + insertAt, insertAt, size);
                        }
                        ArrayCopies.copyInto(copy, grown, insertAt, 0, copy.length);
                        list.size += copy.length;
                    }
                } else {
                    list = new GrowableLongArray();
                }
                payload = list;
                return;
            }
            default:
                payload = new long[]{values[0], values[1], values[2], values[3]};
                return;
        }
    }

    public TaggedHolder(int kind, char marker) {
        this.kind = kind;
    }

    public TaggedHolder(int count) {
        kind = 5;
        double[] weights = new double[count];
        int next;
        for (int index = 0; index < count; index = next) {
            next = index + 1;
            weights[index] = 1.0 / next;
        }
        payload = new DoubleSeries(weights);
    }

    public TaggedHolder(SideSheetBehavior behavior) {
        kind = 19;
        this.payload = behavior;
        new TaggedRunnable(0, this);
    }

    public static PrefetchHandle schedulePrefetch(TaggedHolder holder, int index) {
        LazyScrollState state = (LazyScrollState) holder.payload;
        StateSnapshot snapshot = SnapshotAccess.current();
        ObserverFunction readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = SnapshotAccess.enterNonObservable(snapshot);
        MeasureResult measureResult;
        try {
            measureResult = (MeasureResult) state.measureResultState.getValue();
        } finally {
            SnapshotAccess.restoreNonObservable(snapshot, previous, readObserver);
        }
        PrefetchState prefetchState = state.prefetchState;
        long constraints = measureResult.childConstraints;
        boolean urgent = state.urgentPrefetch;
        PrefetchItemSource itemSource = new PrefetchItemSource(index, measureResult);
        PrefetchHandleProvider provider = prefetchState.handleProvider;
        if (provider != null) {
            PrefetchMetrics metrics = prefetchState.metrics;
            PrefetchScheduler scheduler = (PrefetchScheduler) provider.scheduler;
            boolean framed = scheduler instanceof FramePrefetchScheduler;
            PrefetchRequest request = new PrefetchRequest(provider, index, metrics, itemSource);
            request.constraints = new ConstraintsValue(constraints);
            if (framed) {
                if (urgent) {
                    FramePrefetchScheduler frameScheduler = (FramePrefetchScheduler) scheduler;
                    frameScheduler.requests.add(new PrioritizedRequest(1, request));
                    if (!frameScheduler.posted) {
                        frameScheduler.posted = true;
                        frameScheduler.view.post(frameScheduler);
                    }
                } else {
                    FramePrefetchScheduler frameScheduler = (FramePrefetchScheduler) scheduler;
                    frameScheduler.requests.add(new PrioritizedRequest(0, request));
                    if (!frameScheduler.posted) {
                        frameScheduler.posted = true;
                        frameScheduler.view.post(frameScheduler);
                    }
                }
            } else {
                scheduler.schedule(request);
            }
            Tracing.counter("compose:lazy:schedule_prefetch:index", index);
            return request;
        }
        return NetworkListUtils.EMPTY_HANDLE;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15: {
                WallClockSource wallClock = new WallClockSource(17);
                UptimeClockSource uptimeClock = new UptimeClockSource(16);
                EventSchemaManager schemaManager = (EventSchemaManager) ((TaggedHolder) payload).get();
                EventStoreSettings settings = EventStoreSettings.DEFAULT;
                return new EventStore(wallClock, uptimeClock, settings, schemaManager);
            }
            default: {
                Context context = (Context) ((ContextProvider) payload).get();
                List migrations = EventSchemaManager.MIGRATIONS;
                return new EventSchemaManager(4, context, "com.google.android.datatransport.events");
            }
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int resultCode, Object arg) {
        String description = "";
        switch (resultCode) {
            case 1:
                description = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                description = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                description = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                description = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                description = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                description = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                description = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                description = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                description = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                description = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", description, (Throwable) arg);
        } else {
            Log.d("ProfileInstaller", description);
        }
        ((ProfileInstallReceiver) payload).setResultCode(resultCode);
    }

    public void hideKeyboard() {
        View view = (View) payload;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestFocusSafely() {
        View view = (View) payload;
        if (view != null) {
            View viewToCheck;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                viewToCheck = view;
            } else {
                viewToCheck = view.getRootView().findFocus();
            }
            if (viewToCheck == null) {
                viewToCheck = view.getRootView().findViewById(android.R.id.content);
            }
            if (viewToCheck != null && viewToCheck.hasWindowFocus()) {
                viewToCheck.post(new TaggedRunnable(2, viewToCheck));
            }
        }
    }

    @Override
    public float computeDisplacement(float f, float currentDistance) {
        FlingCalculator scroller = (FlingCalculator) payload;
        double splineDeceleration = scroller.splineDeceleration(currentDistance);
        double decelerationFactor = FlingConstants.DECELERATION_RATE / (FlingConstants.DECELERATION_RATE - 1.0);
        double tuningValue = scroller.friction * scroller.physicalCoeff;
        float totalTravelDistance = (float) (tuningValue * Math.exp(decelerationFactor * splineDeceleration));
        return f + (Math.signum(currentDistance) * totalTravelDistance);
    }

    @Override
    public float getValueAtTime(float f, float f2, long j) {
        long j2 = j / 1000000;
        FlingInfo flingInfo = ((FlingCalculator) payload).flingInfo(f2);
        long j3 = flingInfo.duration;
        float deceleratedProgress = SplineTable.interpolate(j3 > 0 ? ((float) j2) / ((float) j3) : 1.0f).distanceCoefficient;
        return f + (flingInfo.distance * Math.signum(flingInfo.initialVelocity) * deceleratedProgress);
    }

    @Override
    public float getVelocityAtTime(float f, long j) {
        long j2 = j / 1000000;
        FlingInfo flingInfo = ((FlingCalculator) payload).flingInfo(f);
        long j3 = flingInfo.duration;
        float deceleratedProgress = SplineTable.interpolate(j3 > 0 ? ((float) j2) / ((float) j3) : 1.0f).velocityCoefficient;
        return ((flingInfo.distance * Math.signum(flingInfo.initialVelocity)) * deceleratedProgress) / ((float) flingInfo.duration) * 1000.0f;
    }

    @Override
    public float getStartVelocity() {
        return 0.0f;
    }

    @Override
    public long getDurationNanos(float velocity) {
        FlingCalculator scroller = (FlingCalculator) payload;
        return ((long) (Math.exp(scroller.splineDeceleration(velocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0d)) * 1000000;
    }

    @Override
    public Object runAnimation(ScrollingScope initialValue,
                               Float velocity,
                               Float plannedDuration,
                               ObserverFunction frameClock,
                               SuspendContinuation animationId) {
        Float userVelocity = velocity;
        Float currentAccel = plannedDuration;
        ScrollingScope flingingAnimationId = initialValue;

        float userVelocityFloat = userVelocity.floatValue();
        float currentAccelFloat = currentAccel.floatValue();
        float zero = 0.0f;
        AnimationProgress animationState = AnimationStates.create(zero, currentAccelFloat, 28);
        float speedValue = Math.abs(userVelocityFloat);
        float impartedSpeed = speedValue * Math.signum(currentAccelFloat);
        Object resultState = FlingAnimations.animateDecay(flingingAnimationId,
                impartedSpeed,
                userVelocityFloat,
                animationState,
                (DecayCurve) payload,
                frameClock,
                animationId);
        if (resultState == SuspendMarker.COROUTINE_SUSPENDED) {
            return resultState;
        }
        return (AnimationOutcome) resultState;
    }

    public PointerEventBatch applyDiff(PointerEventInput event, PositionMapper positionMapper) {
        List latestRelayInfo = (List) event.pointers;
        LongKeyedMap newSystemState = new LongKeyedMap(latestRelayInfo.size());
        for (int i = 0; i < latestRelayInfo.size(); i++) {
            boolean isTakeoverRelay;
            long lastActiveParticipants;
            long lastKeepAliveLocalTime;
            PointerData relayEntry = (PointerData) latestRelayInfo.get(i);
            PointerRecord existingRelay = (PointerRecord) ((LongKeyedMap) payload).get(relayEntry.id);
            if (existingRelay != null) {
                lastActiveParticipants = existingRelay.uptime;
                isTakeoverRelay = existingRelay.down;
                lastKeepAliveLocalTime = positionMapper.toLocal(existingRelay.positionOnScreen);
            } else {
                lastActiveParticipants = relayEntry.uptime;
                isTakeoverRelay = false;
                lastKeepAliveLocalTime = relayEntry.position;
            }
            newSystemState.put(relayEntry.id, new PointerChange(relayEntry.id, relayEntry.uptime, relayEntry.position, relayEntry.down, relayEntry.pressure, lastActiveParticipants, lastKeepAliveLocalTime, isTakeoverRelay, relayEntry.type, relayEntry.history, relayEntry.scrollDelta, relayEntry.originalPosition, relayEntry.buttonState, relayEntry.classification));
            if (relayEntry.down) {
                ((LongKeyedMap) payload).put(relayEntry.id, new PointerRecord(relayEntry.uptime, relayEntry.positionOnScreen, relayEntry.down));
            } else {
                ((LongKeyedMap) payload).remove(relayEntry.id);
            }
        }

        return new PointerEventBatch(newSystemState, event);
    }

    public void addCubic(float controlPoint1X,
                         float controlPoint1Y,
                         float controlPoint2X,
                         float controlPoint2Y,
                         float endPointX,
                         float endPointY) {
        ((ArrayList) payload).add(new CubicNode(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, endPointX, endPointY));
    }

    public void addCurve(float controlPointX, float controlPointY, float endPointX, float endPointY) {
        ((ArrayList) payload).add(new CurveNode(controlPointX, controlPointY, endPointX, endPointY));
    }

    public void addHorizontalLine(float destinationX) {
        ((ArrayList) payload).add(new HorizontalLineNode(destinationX));
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding profilingFilter = EventStore.DEFAULT_ENCODING;

        while (cursor.moveToNext()) {
            long contactId = cursor.getLong(0);
            Set contactSettings = (Set) ((HashMap) payload).get(contactId);
            if (contactSettings == null) {
                contactSettings = new HashSet();
                ((HashMap) payload).put(contactId, contactSettings);
            }
            MetadataEntry settingsKey = new MetadataEntry(cursor.getString(1), cursor.getString(2));
            contactSettings.add(settingsKey);
        }

        return null;
    }

    public void close() {
        ((ArrayList) payload).add(PathNodes.CLOSE);
    }

    public void addQuadratic(float controlPointX, float controlPointY) {
        ((ArrayList) payload).add(new QuadraticNode(controlPointX, controlPointY));
    }

    public void addRelativeHorizontalLine(float destinationX) {
        ((ArrayList) payload).add(new RelativeHorizontalLineNode(destinationX));
    }

    public void addRelativeMoveTo(float destinationX, float destinationY) {
        ((ArrayList) payload).add(new RelativeMoveToNode(destinationX, destinationY));
    }

    public void addRelativeVerticalLine(float destinationY) {
        ((ArrayList) payload).add(new RelativeVerticalLineNode(destinationY));
    }

    public void addVerticalLine(float destinationY) {
        ((ArrayList) payload).add(new VerticalLineNode(destinationY));
    }

    public void addLine(float destinationX, float destinationY) {
        ((ArrayList) payload).add(new LineNode(destinationX, destinationY));
    }

    // xoshiro256** step; the output is read as an unsigned fraction of 2^64
    public double nextDouble() {
        long[] rngState = (long[]) payload;
        long output = (rngState[1] * 5);
        output = Long.rotateLeft(output, 7) * 9;
        long stateShift = rngState[1] << 17;
        rngState[2] ^= rngState[0];
        rngState[3] ^= rngState[1];
        rngState[1] ^= rngState[2];
        rngState[0] ^= rngState[3];
        rngState[2] ^= stateShift;
        rngState[3] = Long.rotateLeft(rngState[3], 45);
        double result = (double) (output >= 0 ? output : output + Math.scalb(1.0, 64));
        double doubleResult = result / Math.scalb(1.0, 64);
        return doubleResult;
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.a0) payload).a();
    }

    public void setRegion(IntBounds bounds) {
        ((Region) payload).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public Object runAndWatch(ChannelHandle channel, Producer block) {
        if (payload == null) {
            SnapshotErrors.fail("Called runAndWatch on a manager that has been disposed of");
        }
        ObservationManager manager = (ObservationManager) payload;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            ObservationChannel current = single.channel;
            if (current != null && !current.equals(channel)) {
                MultiChannelManager multi = new MultiChannelManager();
                ObservationChannel promoted = single.channel;
                if (promoted == null) {
                    SnapshotErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ScopeSet scopes = single.scopes;
                ArrayList entries = multi.entries;
                if (scopes == null) {
                    Object scope = single.singleScope;
                    entries.add(new ChannelEntry(scope, promoted));
                } else {
                    Object[] elements = scopes.elements;
                    long[] metadata = scopes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // skip groups whose eight slots hold no element
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new ChannelEntry(element, promoted));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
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
                multi.activate();
                single.dispose();
                payload = multi;
            }
        }
        ObservationManager active = (ObservationManager) payload;
        ObserverFunction readObserver = active.observerFor(channel);
        StateSnapshot snapshot = SnapshotRoots.current().takeNested(readObserver);
        active.beginObserving(channel);
        Object result;
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                StateSnapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.endObserving();
        return result;
    }

    public LoadedSettings loadSettings() {
        SharedPreferences prefAccessor = ((AlberichPrefsStore) payload).prefs;
        boolean sheetExists;
        if (!prefAccessor.contains("main_mode")
                && !prefAccessor.contains("reflector_id")
                && !prefAccessor.contains("networks_json")
                && !prefAccessor.contains("codebook_json")) {
            sheetExists = false;
        } else {
            sheetExists = true;
        }
        RotorMode keyMode;
        String savedKeyMode = prefAccessor.getString("key_source", null);
        byte sourceSelection = 0;
        if (savedKeyMode != null) {
            switch (savedKeyMode.hashCode()) {
                case -802910602:
                    if (savedKeyMode.equals("Codebook")) {
                        sourceSelection = (byte) 1;
                    }
                    break;
                case 64274437:
                    if (savedKeyMode.equals("Blitz")) {
                        sourceSelection = (byte) 2;
                    }
                    break;
            }
        }
        switch ((int) sourceSelection) {
            case 1:
                keyMode = RotorMode.Codebook;
                break;
            case 2:
                keyMode = RotorMode.Blitz;
                break;
            default:
                keyMode = RotorMode.Manual;
                break;
        }
        String savedSchedule = prefAccessor.getString("codebook_json", null);
        CalendarRule legacySchedule = null;
        if (savedSchedule != null && !StringUtils.isBlank(savedSchedule)) {
            Set knownIds = ValidityChecker.KNOWN_IDS;
            JSONObject scheduleObject;
            try {
                scheduleObject = new JSONObject(savedSchedule);
            } catch (Exception e) {
                scheduleObject = null;
            }
            ParseResult result = scheduleObject != null
                    ? ValidityChecker.parseCodebook(scheduleObject)
                    : new ParseFailure("Ung\u00fcltiges JSON");
            if (result instanceof ParseSuccess) {
                legacySchedule = ((ParseSuccess) result).value;
            } else if (!(result instanceof ParseFailure)) {
                Preconditions.unreachable();
                return null;
            }
        }

        int legacyStartDay = prefAccessor.getInt("codebook_day", 1);
        if (legacySchedule != null &&
                ValidityChecker.findDay(legacySchedule, legacyStartDay) == null) {
            legacyStartDay = ValidityChecker.firstDay(legacySchedule);
        }

        String sheetsJson = prefAccessor.getString("networks_json", null);
        String persistedActiveNetwork = prefAccessor.getString("active_network_id", null);
        List allSheets;
        if (sheetsJson != null && !StringUtils.isBlank(sheetsJson)) {
            List parsedSheetList;
            try {
                JSONArray jsonSheets = new JSONArray(sheetsJson);
                GrowableList parsedSheets2 = Lists.newBuilder();
                int index2 = 0;

                while (index2 < jsonSheets.length()) {
                    JSONObject sheetObject = jsonSheets.optJSONObject(index2);
                    if (sheetObject != null) {
                        parsedSheets2.add(NetworkListUtils.parseSheet(sheetObject));
                    }
                    index2 += 1;
                }

                parsedSheetList = Lists.build(parsedSheets2);
            } catch (Exception ignored) {
                parsedSheetList = NoItems.INSTANCE;
            }
            allSheets = CollectionUtils.takeFirst(5, parsedSheetList);
            if (allSheets.isEmpty()) {
                allSheets = Lists.listOf(NetworkListUtils.createSheet(
                        "My network",
                        legacySchedule,
                        legacyStartDay,
                        24));
            }
        } else {
            allSheets = Lists.listOf(NetworkListUtils.createSheet(
                    "My network",
                    legacySchedule,
                    legacyStartDay,
                    24));
        }

        String currentNetworkId;
        if (!allSheets.isEmpty()) {
            boolean networkExists = false;
            Iterator iterator = allSheets.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                NetworkEntry candidate = (NetworkEntry) iterator.next();
                if (CaseInsensitiveMatcher.matches(candidate.id, persistedActiveNetwork)) {
                    networkExists = true;
                    break;
                }
            }
            if (networkExists) {
                currentNetworkId = persistedActiveNetwork;
            } else {
                currentNetworkId = ((NetworkEntry) CollectionUtils.first(allSheets)).id;
            }
        } else {
            currentNetworkId = ((NetworkEntry) CollectionUtils.first(allSheets)).id;
        }

        Set reflectorIds = MachineConfig.REFLECTORS;
        String reflectorId = prefAccessor.getString("reflector_id", null);
        String rotorLeft = prefAccessor.getString("rotor_left", null);
        String rotorMiddle = prefAccessor.getString("rotor_middle", null);
        String rotorRight = prefAccessor.getString("rotor_right", null);
        String rotorThin = prefAccessor.getString("rotor_thin", null);
        String posLeft = prefAccessor.getString("pos_left", null);
        String posMiddle = prefAccessor.getString("pos_middle", null);
        String posRight = prefAccessor.getString("pos_right", null);
        String posThin = prefAccessor.getString("pos_thin", null);
        String ringLeft = prefAccessor.getString("ring_left", null);
        String ringMiddle = prefAccessor.getString("ring_middle", null);
        String ringRight = prefAccessor.getString("ring_right", null);
        String ringCode = prefAccessor.getString("ring_code", null);
        String plugboard = prefAccessor.getString("plugboard", null);
        String reflectorD = prefAccessor.getString("reflector_d", null);

        boolean reflectorKnown;
        if (reflectorId != null && !StringUtils.isBlank(reflectorId)) {
            reflectorKnown = MachineConfig.REFLECTORS.contains(reflectorId);
        } else {
            reflectorId = "C";
            reflectorKnown = true;
        }

        MachineConfig rotorWiring = null;
        Character posLeftChar;
        Character posMiddleChar;
        Character posRightChar;
        Character posThinChar;
        Character ringLeftChar;
        Character ringMiddleChar;
        Character ringRightChar;
        if (reflectorKnown
                && rotorThin != null && PlugboardUtils.THIN_ROTORS.contains(rotorThin)
                && rotorLeft != null && PlugboardUtils.ROTORS.contains(rotorLeft)
                && rotorMiddle != null && PlugboardUtils.ROTORS.contains(rotorMiddle)
                && rotorRight != null && PlugboardUtils.ROTORS.contains(rotorRight)
                && (posLeftChar = MachineConfigs.parseLetter(posLeft)) != null
                && (posMiddleChar = MachineConfigs.parseLetter(posMiddle)) != null
                && (posRightChar = MachineConfigs.parseLetter(posRight)) != null
                && (posThinChar = MachineConfigs.parseLetter(posThin)) != null
                && (ringLeftChar = MachineConfigs.parseLetter(ringLeft)) != null
                && (ringMiddleChar = MachineConfigs.parseLetter(ringMiddle)) != null
                && (ringRightChar = MachineConfigs.parseLetter(ringRight)) != null
                && ringCode != null) {
            // the ring code must be exactly four letters
            boolean ringCodeValid = ringCode.length() == 4;
            for (int index = 0; ringCodeValid && index < ringCode.length(); index++) {
                if (!Character.isLetter(ringCode.charAt(index))) {
                    ringCodeValid = false;
                }
            }
            if (ringCodeValid && plugboard != null) {
                String reflectorDWiring = reflectorD == null
                        ? "AK CM DF EJ GH IN LP QR ST UV WX YZ"
                        : reflectorD;
                rotorWiring = new MachineConfig(reflectorId, rotorLeft, rotorMiddle, rotorRight,
                        rotorThin, posLeftChar, posMiddleChar,
                        posRightChar, posThinChar, ringLeftChar,
                        ringMiddleChar, ringRightChar,
                        ringCode.toUpperCase(Locale.ROOT),
                        plugboard.toUpperCase(Locale.ROOT),
                        reflectorDWiring.toUpperCase(Locale.ROOT));
            }
        }
        if (rotorWiring == null && !sheetExists) {
            return null;
        }

        MachineConfig activePrefWiring = rotorWiring;
        MainMode sessionMode = MainMode.Modern;
        if (rotorWiring == null) {
            Set strictTypeSet = MachineConfig.REFLECTORS;
            CodebookEntry zeroSpeed = UiStateDefaults.DEFAULT_NOTCHES;
            activePrefWiring = MachineConfigs.toMachineConfig(UiStateDefaults.forMode(sessionMode, new AlberichUiState(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    -1,
                    134217727)));
        }

        NetworkEntry currentSheet = null;
        Iterator sheetIterator2 = allSheets.iterator();
        while (sheetIterator2.hasNext()) {
            NetworkEntry candidate = (NetworkEntry) sheetIterator2.next();
            if (CaseInsensitiveMatcher.matches(candidate.id, currentNetworkId)) {
                currentSheet = candidate;
                break;
            }
        }

        NetworkEntry selectedSheet = currentSheet;
        if (currentSheet == null) {
            selectedSheet = (NetworkEntry) CollectionUtils.firstOrNull(allSheets);
        }

        NetworkEntry sheetToApply = selectedSheet;
        if (selectedSheet == null) {
            sheetToApply = (NetworkEntry) CollectionUtils.first(allSheets);
        }

        CalendarRule sheetSchedule = sheetToApply.sheet;
        int selectedDay = sheetToApply.selectedDay;

        RotorMode activeKeyMode;
        if (keyMode == RotorMode.Codebook && sheetSchedule == null && sheetToApply.timebook == null) {
            activeKeyMode = RotorMode.Manual;
        } else {
            activeKeyMode = keyMode;
        }

        String savedMasterMode = prefAccessor.getString("main_mode", null);
        MainMode cipherMode = MainMode.Traditional;
        if (savedMasterMode != null) {
            switch (savedMasterMode.hashCode()) {
                case -1984932033:
                    if (savedMasterMode.equals("Modern")) {
                        cipherMode = sessionMode;
                    }
                    break;
                case -469838457:
                    if (savedMasterMode.equals("Traditional")) {
                    }
                    break;
            }
        }

        String savedRole = prefAccessor.getString("device_role", null);
        DeviceRole deviceRole = DeviceRole.Machine;
        if (savedRole != null &&
                savedRole.hashCode() == -1672374771
                && savedRole.equals("Courier")) {
            deviceRole = DeviceRole.Courier;
        }

        String savedKeyModeValue = prefAccessor.getString("key_mode", null);
        MessageMode keyProtocol = MessageMode.Message;
        if (!(savedKeyModeValue != null &&
                savedKeyModeValue.hashCode() == -1675388953
                && savedKeyModeValue.equals("Message"))) {
            keyProtocol = MessageMode.Simple;
        }

        String settingsKey = prefAccessor.getString("message_key", "");
        if (settingsKey == null) {
            settingsKey = "";
        }
        String settingsKeyUpper = settingsKey.toUpperCase(Locale.ROOT);
        Pattern disallowedPattern = Pattern.compile("[^A-Z]");
        settingsKeyUpper = disallowedPattern.matcher(settingsKeyUpper).replaceAll("");
        String normalizedKey = StringUtils.truncate(4, settingsKeyUpper);

        String savedInputRole = prefAccessor.getString("input_role", null);
        RoleType inputRole = RoleType.Plain;
        if (savedInputRole != null && savedInputRole.hashCode() == 2018562603 && savedInputRole.equals("Cipher")) {
            inputRole = RoleType.Cipher;
        }

        boolean resolvedCipherMode =
                cipherMode == MainMode.Modern || keyProtocol == MessageMode.Message;
        boolean dischargeAllowed = prefAccessor.getBoolean("dora_free", false);
        if (!dischargeAllowed) {
            Map wirings = PlugboardUtils.WIRINGS;
            if (PlugboardUtils.isDoraWiring(activePrefWiring.reflectorD) ||
                    (sheetSchedule != null && sheetSchedule.endwalzeRule == EndwalzeRule.Dora && activePrefWiring.reflector.equals("D"))) {
                dischargeAllowed = true;
            }
        }

        String savedWiring = prefAccessor.getString("endwalze_wiring", "");
        String endwalzeWiring =
                savedWiring != null ? savedWiring : "";
        String savedProtocol = prefAccessor.getString("modern_protocol", null);
        String modernProtocol = savedProtocol;
        if (modernProtocol == null) {
            boolean needsV3 = endwalzeWiring.length() > 0 ||
                    (sheetSchedule != null &&
                            sheetSchedule.version >= 3);
            modernProtocol = needsV3 ? "v3" : "v2";
        }

        String notchLeft = prefAccessor.getString("notch_left", null);
        String notchMiddle = prefAccessor.getString("notch_middle", null);
        String notchRight = prefAccessor.getString("notch_right", null);
        CodebookEntry manualNotch = notchLeft != null && notchMiddle != null && notchRight != null
                ? new CodebookEntry(notchLeft, notchMiddle, notchRight)
                : null;

        char thinRingPosition = 'A';
        String rotorPosLeft = activePrefWiring.ringCode;
        if (!(rotorPosLeft.length() == 0)) {
            char char0 = rotorPosLeft.charAt(0);
            boolean b10 = char0 >= 'A' && char0 <= 'Z';
            if (!b10) {
                char0 = '\u0000';
            }

            thinRingPosition = char0 != '\u0000' ? char0 : 'A';
        }

        String savedThinRingPosition = prefAccessor.getString("ring_thin", null);
        if (savedThinRingPosition != null) {
            boolean b11 = !(savedThinRingPosition.length() == 0);
            if (b11) {
                char c11 = savedThinRingPosition.charAt(0);
                boolean b21 = c11 >= 'A' && c11 <= 'Z';
                if (!b21) {
                    c11 = 0;
                }

                if (c11 != 0) {
                    thinRingPosition = c11;
                }
            }
        }

        return new LoadedSettings(activePrefWiring,
                activeKeyMode,
                sheetSchedule,
                sheetToApply.timebook,
                selectedDay,
                cipherMode,
                deviceRole,
                keyProtocol,
                keyProtocol == MessageMode.Message && !ViewModeChecks.isValidKey(normalizedKey)
                        ? "" : normalizedKey,
                resolvedCipherMode ? inputRole : RoleType.Plain,
                allSheets,
                sheetToApply.id,
                dischargeAllowed,
                modernProtocol,
                endwalzeWiring,
                manualNotch,
                thinRingPosition);
    }

    public void saveSettings(AlberichUiState uiState) {
        AlberichPrefsStore self = (AlberichPrefsStore) payload;
        Set reflectorIds = MachineConfig.REFLECTORS;
        MachineConfig rotorWiring = MachineConfigs.toMachineConfig(uiState);
        ArrayList newNetworks = NetworkListUtils.updateSheetsWithDefaults(uiState.networks,
                uiState.activeNetworkId,
                uiState.codebook,
                uiState.codebookDay,
                uiState.timebook,
                16);
        SharedPreferences prefEditor = self.prefs;
        SharedPreferences.Editor batchEditor = prefEditor.edit();
        batchEditor.putString("reflector_id", rotorWiring.reflector);
        batchEditor.putString("rotor_left", rotorWiring.rotorLeft);
        batchEditor.putString("rotor_middle", rotorWiring.rotorMiddle);
        batchEditor.putString("rotor_right", rotorWiring.rotorRight);
        batchEditor.putString("rotor_thin", rotorWiring.rotorThin);
        batchEditor.putString("pos_left", String.valueOf(rotorWiring.posLeft));
        batchEditor.putString("pos_middle", String.valueOf(rotorWiring.posMiddle));
        batchEditor.putString("pos_right", String.valueOf(rotorWiring.posRight));
        batchEditor.putString("pos_thin", String.valueOf(rotorWiring.posThin));
        batchEditor.putString("ring_left", String.valueOf(rotorWiring.ringLeft));
        batchEditor.putString("ring_middle", String.valueOf(rotorWiring.ringMiddle));
        batchEditor.putString("ring_right", String.valueOf(rotorWiring.ringRight));
        batchEditor.putString("ring_code", rotorWiring.ringCode);
        batchEditor.putString("plugboard", rotorWiring.plugboard);
        batchEditor.putString("reflector_d", rotorWiring.reflectorD);
        batchEditor.putBoolean("dora_free", uiState.doraFree);
        batchEditor.putString("key_source", uiState.keySource.name());
        batchEditor.putInt("codebook_day", uiState.codebookDay);
        batchEditor.putString("main_mode", uiState.mainMode.name());
        batchEditor.putString("device_role", uiState.deviceRole.name());
        batchEditor.putString("key_mode", uiState.keyMode.name());
        batchEditor.putString("message_key", uiState.messageKey);
        batchEditor.putString("input_role", uiState.inputRole.name());
        batchEditor.putString("networks_json", NetworkListUtils.sheetsToJson(newNetworks));
        batchEditor.putString("active_network_id", uiState.activeNetworkId);
        batchEditor.putString("modern_protocol", uiState.modernProtocol);
        batchEditor.putString("endwalze_wiring", uiState.endwalzeWiring);
        batchEditor.putString("ring_thin", String.valueOf(uiState.ringThin));
        CodebookEntry manualNotch = uiState.notches;
        if (manualNotch != null) {
            batchEditor.putString("notch_left", manualNotch.left);
            batchEditor.putString("notch_middle", manualNotch.middle);
            batchEditor.putString("notch_right", manualNotch.right);
        } else {
            batchEditor.remove("notch_left");
            batchEditor.remove("notch_middle");
            batchEditor.remove("notch_right");
        }
        CalendarRule lastAppliedSchedule = uiState.codebook;
        if (lastAppliedSchedule != null) {
            batchEditor.putString("codebook_json",
                    ValidityChecker.toJson(lastAppliedSchedule));
        } else {
            batchEditor.remove("codebook_json");
        }

        batchEditor.commit();
        SettingsEvents.CHANGES.tryEmit(UnitValue.INSTANCE);
    }

    public void saveNetworks(String selectedNetworkId, List updatedSheets) {
        AlberichPrefsStore self = (AlberichPrefsStore) payload;
        SharedPreferences prefEditor = self.prefs;
        boolean wasResultCommitted =
                prefEditor.edit().putString("networks_json", NetworkListUtils.sheetsToJson(updatedSheets)).putString("active_network_id", selectedNetworkId).commit();
        if (wasResultCommitted) {
            SettingsEvents.CHANGES.tryEmit(UnitValue.INSTANCE);
        } else {
            Failures.illegalState("Key inventory storage failed");
        }
    }
}
