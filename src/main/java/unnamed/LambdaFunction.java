/*
 * Implements one Function1 whose invoke branches on the kind index to run one of eleven callbacks.
 * Each callback reads its inputs from the four captured fields and the single invoke argument. The
 * fields are final, so each call sees the same captured objects, and the callbacks work by
 * changing state held inside those objects, such as holders, refs and decoder state. The largest
 * branch, kind 4, feeds scanned text into a UR decoder that collects multi-part fragments until
 * the whole message assembles and its CRC32 matches. The other branches handle scan input, drag
 * bounds, mesh membership, selection binding, per-frame transition animation, drag deltas and a
 * filtered preset list.
 */
package unnamed;

import android.content.res.Resources;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared function object; {@code kind} selects which captured behaviour {@link #invoke} runs.
 */
public final class LambdaFunction implements Function1 {
    /**
     * The captured inputs. Their types depend on kind, and each branch casts them to fixed types.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Values 0 to 9 have their own branches, and every other value runs the default branch, which
     * reads arg1 as the mesh view model.
     */
    public final int kind;

    /**
     * General constructor. idx is stored unchecked as kind.
     */
    public LambdaFunction(
            Object o1, Object o2, Object o3, Object o4, int idx) {
        this.kind = idx;
        arg1 = o1;
        arg2 = o2;
        arg3 = o3;
        arg4 = o4;
    }

    /**
     * Constructor for kind 7. The scope goes into arg1 and the holder, visibility state and float
     * ref go into arg2 to arg4, which is the layout case 7 reads them from.
     */
    public LambdaFunction(MutableState valueHolder,
              AnimatedVisibilityState animatedVisibilityState,
              Ref.FloatRef floatState,
              CoroutineScope coroutineScope) {
        kind = 7;
        arg2 = valueHolder;
        arg3 = animatedVisibilityState;
        arg4 = floatState;
        arg1 = coroutineScope;
    }

    /**
     * Each kind casts the captured arguments and the message to fixed types, so a mismatch between
     * the constructor arguments and the kind throws ClassCastException. Kind 4 returns a Boolean,
     * kinds 5, 6 and 8 return objects, and the rest return Unit.
     */
    @Override
    public final Object invoke(Object message) {
        // Each branch reads the fields through these locals, and content always holds arg1.
        Unit unitResult = Unit.INSTANCE;
        int onStop = kind;
        // z is never reassigned, so each use of it in kind 7 writes true.
        boolean z = true;
        int n = 0;
        Object lambda = arg4;
        Object obj4 = arg3;
        Object receiver = arg2;
        Object content = arg1;
        switch (onStop) {
            case 0: {
                CoroutineScope coScope = (CoroutineScope) content;
                AlberichViewModel vm = (AlberichViewModel) receiver;
                SnackbarHostState messageHost = (SnackbarHostState) obj4;
                Resources resources = (Resources) lambda;
                String payload = (String) message;
                // getClass acts as a null check, so a null message throws NullPointerException
                // before matching.
                payload.getClass();
                // A null result rejects the text, and the branch launches a coroutine that shows
                // the rejection alert using the captured snackbar host and resources. Otherwise
                // the matcher's returned string, not the raw payload, goes to the view model.
                String validated = ScanTargetMatcher.match(payload);
                if (validated == null) {
                    BuildersKt.launch(coScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanRejectedAlert(messageHost, resources));
                } else {
                    vm.handlePastedText(validated);
                }
                return unitResult;
            }
            case 1: {
                AnimationOwner animationOwner = (AnimationOwner) content;
                AnimationState animationState = (AnimationState) receiver;
                Function1 action = (Function1) obj4;
                Ref.BooleanRef boundsFlag = (Ref.BooleanRef) lambda;
                DragEvent dragEvent = (DragEvent) message;
                // The owner's internal state is updated from the drag event first, so clamping
                // below works on the new value.
                AnimateDecayHelper.updateState(dragEvent, animationOwner.internalState);
                MutableState concreteValueHolder = dragEvent.valueState;
                Object current = AnimationOwner.clampToBounds(animationOwner, concreteValueHolder.getValue());
                // If clamping leaves the value unchanged, only the optional action runs. Otherwise
                // the clamped value is written to both the internal and the animation state, the
                // action runs, the animation is cancelled and the shared flag is set to true.
                if (Intrinsics.areEqual(current, concreteValueHolder.getValue())) {
                    if (action != null) {
                        action.invoke(animationOwner);
                    }
                } else {
                    animationOwner.internalState.valueState.setValue(current);
                    animationState.valueState.setValue(current);
                    if (action != null) {
                        action.invoke(animationOwner);
                    }
                    dragEvent.cancelAnimation();
                    boundsFlag.element = true;
                }
                return unitResult;
            }
            case 2: {
                NkbMeshViewModel owner = (NkbMeshViewModel) content;
                NetworkConfig meshMessage = (NetworkConfig) receiver;
                State valueHolder = (MutableState) obj4;
                MutableState valueHolder2 = (MutableState) lambda;
                Set set = (Set) message;
                // The message is a set of hex key strings, and a null set throws here.
                set.getClass();
                Iterable keys = set;
                ArrayList peers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                // For each key, the contact list in arg3's holder is searched in order. The first
                // contact whose public key, in default hex form, equals the key ignoring case
                // supplies the name. Otherwise the name is the key's first eight characters: key
                // a1b2c3d4e5f6 with no contact gives a1b2c3d4. This costs keys times contacts
                // comparisons, and peers follow the set's iteration order.
                for (String key : (Iterable<String>) keys) {
                    Iterator it = ((List) valueHolder.getValue()).iterator();
                    Object found;
                    while (true) {
                        found = null;
                        if (!it.hasNext()) break;
                        Object candidate = it.next();
                        ContactRecord cr = (ContactRecord) candidate;
                        if (HexExtensionsKt.toHexString(cr.publicKey, HexFormat.Companion.getDefault()).equalsIgnoreCase(key)) {
                            found = candidate;
                            break;
                        }
                    }
                    ContactRecord match = (ContactRecord) found;
                    peers.add(new NetworkMember(key, match != null ? match.name : StringsKt.take(key, 8)));
                }
                // The whole member list is passed at once with the config from arg2. Then the
                // holder in arg4 gets an empty string.
                owner.updateMembers(meshMessage, peers);
                valueHolder2.setValue("");
                return unitResult;
            }
            case 3: {
                String sentText = (String) content;
                String queuedText = (String) receiver;
                MutableState indicatorState = (MutableState) obj4;
                MutableState inputState = (MutableState) lambda;
                Boolean showQueued = (Boolean) message;
                boolean flag = showQueued;
                // The Boolean message goes straight into arg3's holder. Then arg4's holder gets
                // arg1's text when it is true and arg2's text when it is false.
                indicatorState.setValue(showQueued);
                inputState.setValue(flag ? sentText : queuedText);
                return unitResult;
            }
            case 4: {
                Function1 completionCallback = (Function1) content;
                UrDecodeState urDecodeState = (UrDecodeState) receiver;
                MutableState weightHolder = (MutableState) obj4;
                MutableState payloadHolder = (MutableState) lambda;
                String chunk = (String) message;
                // A null chunk throws here.
                chunk.getClass();
                // Text that contains the marker, matched case-sensitively, or that is a known
                // format skips UR decoding. It goes to the callback, and the branch returns true
                // without touching progress.
                if (StringsKt.contains(chunk, "ALBERICH-CBQR1", false) || QrFormats.isKnownFormat(chunk)) {
                    completionCallback.invoke(chunk);
                    return true;
                }
                Regex validator = UrParser.partPattern;
                String trimmed = StringsKt.trim(chunk).toString();
                // Only the prefix check uses trimmed text, ignoring case. Non-UR text returns
                // false and leaves decode state and progress as they are, while the parser still
                // receives the untrimmed chunk.
                if (!StringsKt.startsWith(trimmed, "ur:", true)) {
                    return false;
                }
                FountainDecoder joiner = urDecodeState.joiner;
                l2:
                if (urDecodeState.result == null && urDecodeState.error == null) {
                    UrParts parsed;
                    try {
                        // A part that fails to parse is dropped silently, with no error recorded.
                        parsed = UrParser.parse(chunk);
                    } catch (Exception parseError) { break l2; }
                    String typeChunk = parsed.type;
                    List data = parsed.components;
                    String knownType = urDecodeState.type;
                    // The first accepted part fixes the type, which must be bytes. A later part of
                    // a different type is dropped.
                    if (knownType == null) {
                        if (!Intrinsics.areEqual(typeChunk, "bytes")) break l2;
                        urDecodeState.type = typeChunk;
                    } else if (!Intrinsics.areEqual(typeChunk, knownType)) {
                        joiner.getClass();
                        break l2;
                    }
                    // One component is a single-part UR, and two components are a sequence header
                    // plus a fragment. Any other count is dropped.
                    if (data.size() == 1) {
                        // Single-part UR: the payload is a CBOR byte string
                        if (joiner.expectedIndexes == null) {
                            try {
                                short[] codec = BytewordsCodec.wordTable;
                                byte[] chunkBytes = BytewordsCodec.decode((String) data.get(0));
                                CborItem item = Cbor.decodeItem(chunkBytes, 0);
                                // The CBOR must use every byte and its top-level item must be a
                                // byte string. Any failure records the cbor error, which stops all
                                // further decoding.
                                if (item.nextOffset != chunkBytes.length)
                                    throw new CborException("cbor.err.trailing", 1);
                                Serializable root = item.value;
                                byte[] bytesOrNull = root instanceof byte[] ? (byte[]) root : null;
                                if (bytesOrNull == null) throw new CborException("cbor.err.notBstr", 1);
                                urDecodeState.result = bytesOrNull;
                            } catch (Exception parseStage) {
                                urDecodeState.error = "ur.err.cbor";
                            }
                        }
                    } else if (data.size() == 2) {
                        // Multi-part UR: sequence header plus one fountain-coded fragment
                        FountainPart headerResult;
                        int k;
                        long chunkLen;
                        try {
                            // The pair's first value must equal the fragment's sequenceNumber and
                            // its second value must equal its sequenceLength. A mismatch or
                            // exception drops the part.
                            Pair header = UrParser.parseSequence((String) data.get(0));
                            long totalLen = ((Number) header.getFirst()).longValue();
                            k = ((Number) header.getSecond()).intValue();
                            short[] codec = BytewordsCodec.wordTable;
                            byte[] payload = BytewordsCodec.decode((String) data.get(1));
                            headerResult = FountainPart.parse(payload);
                            int partCount = headerResult.sequenceLength;
                            chunkLen = headerResult.sequenceNumber;
                            if (totalLen != chunkLen || k != partCount) break l2;
                        } catch (Exception parseErr) { break l2; }
                        ArrayDeque fragments = joiner.queue;
                        byte[] chunkData = headerResult.fragment;
                        // A joiner that already has a result or error takes no more fragments.
                        if (joiner.result == null && joiner.error == null) {
                            long msgId = headerResult.checksum;
                            int seqLen = headerResult.messageLength;
                            Set expectedKeys = joiner.expectedIndexes;
                            if (expectedKeys == null) {
                                // The first valid part starts the session. It sets the expected
                                // indexes to 0..k-1 (k = 4 gives {0,1,2,3}), the message length,
                                // the checksum masked to an unsigned 32-bit value, the fragment
                                // length, and a chooser seeded with k and the raw checksum.
                                if (k < 1 || seqLen < 1 || chunkData.length == 0) break l2;
                                joiner.expectedIndexes = CollectionsKt.toSet(RangesKt.until(0, k));
                                joiner.messageLength = Integer.valueOf(seqLen);
                                joiner.checksum = Long.valueOf(msgId & 0xFFFFFFFFL);
                                joiner.fragmentLength = Integer.valueOf(chunkData.length);
                                joiner.fragmentChooser = new FragmentChooser(k, msgId);
                            } else {
                                // Every part must agree with the header of the first one
                                if (expectedKeys.size() != k) break l2;
                                Integer knownLen = joiner.messageLength;
                                if (knownLen == null || knownLen.intValue() != seqLen) break l2;
                                Long knownCrc = joiner.checksum;
                                if (knownCrc == null || knownCrc.longValue() != (msgId & 0xFFFFFFFFL)) break l2;
                                Integer knownFragLen = joiner.fragmentLength;
                                if (knownFragLen == null || knownFragLen.intValue() != chunkData.length) break l2;
                            }
                            FragmentChooser keyGen = joiner.fragmentChooser;
                            keyGen.getClass();
                            // The chooser maps the sequence number to the set of fragment indexes
                            // this part covers. That set is queued with the fragment bytes.
                            Set keySet = keyGen.chooseFragments(chunkLen);
                            fragments.addLast(new KeyMaterial(keySet, chunkData));
                            LinkedHashMap retained = joiner.simpleParts;
                            // The queue drains until it is empty or the joiner finishes. Reduced
                            // mixed parts are appended during the loop and handled in the same
                            // call.
                            while (joiner.result == null && joiner.error == null && !fragments.isEmpty()) {
                                KeyMaterial queued = (KeyMaterial) fragments.removeFirst();
                                Set current = queued.keys;
                                // A part that covers one index is a plain fragment. Indexes
                                // already received are skipped, and new ones are stored in
                                // simpleParts under their sorted, comma-joined indexes, for
                                // example "2".
                                if (current.size() == 1) {
                                    int value = ((Number) CollectionsKt.first((Iterable) current)).intValue();
                                    HashSet foundSet = joiner.receivedIndexes;
                                    if (foundSet.contains(value)) continue;
                                    Iterable thisIter = (Iterable) current;
                                    retained.put(CollectionsKt.joinToString(CollectionsKt.sorted(thisIter), ",", "", "", -1, "...", null), queued);
                                    foundSet.add(value);
                                    int foundSize = foundSet.size();
                                    Set expectedKeys2 = joiner.expectedIndexes;
                                    // When the count of received indexes reaches the expected
                                    // count, the message is assembled.
                                    if (!(expectedKeys2 == null || foundSize != expectedKeys2.size())) {
                                        // All fragments present: join them in order and verify the checksum
                                        Collection retainedValues = retained.values();
                                        retainedValues.getClass();
                                        // Stored parts are sorted by the comparator and their
                                        // bytes concatenated. The buffer is count times the first
                                        // fragment's length, then cut to the declared length: 4
                                        // fragments of 30 bytes make 120 bytes, and a message
                                        // length of 100 keeps the first 100.
                                        Iterable sortedChunks = CollectionsKt.sortedWith((Iterable) retainedValues, new SortOrderComparator(10));
                                        ArrayList mergedData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedChunks, 10));
                                        for (Object item : sortedChunks) {
                                            KeyMaterial kc = (KeyMaterial) item;
                                            mergedData.add(kc.bytes);
                                        }
                                        Integer declaredLen = joiner.messageLength;
                                        declaredLen.getClass();
                                        int targetLen = declaredLen.intValue();
                                        int totalLen = mergedData.size();
                                        byte[] first = (byte[]) CollectionsKt.firstOrNull(mergedData);
                                        byte[] assembled = new byte[totalLen * (first != null ? first.length : 0)];
                                        int offset = 0;
                                        for (Object item : mergedData) {
                                            byte[] part = (byte[]) item;
                                            ArraysKt.copyInto(part, assembled, offset, 0, part.length);
                                            offset += part.length;
                                        }
                                        byte[] trimmed2 = Arrays.copyOf(assembled, targetLen);
                                        CRC32 crc32 = new CRC32();
                                        crc32.update(trimmed2);
                                        long crcVal = crc32.getValue();
                                        Long expectedCrc = joiner.checksum;
                                        // A CRC mismatch sets the checksum error on the joiner,
                                        // which ends the session. A match stores the trimmed bytes
                                        // as the joiner result.
                                        if (expectedCrc == null || crcVal != expectedCrc.longValue()) {
                                            joiner.error = "mur.err.checksum";
                                        } else {
                                            joiner.result = trimmed2;
                                        }
                                    } else {
                                        // While fragments are still missing, the new plain
                                        // fragment is handed to reduceMixedParts.
                                        joiner.reduceMixedParts(queued);
                                    }
                                } else {
                                    // Mixed fragment: reduce it by every known part
                                    Iterable setIter = (Iterable) current;
                                    // A mixed part with indexes 1 and 3 has the key "1,3". A mixed
                                    // part whose key is already pending is skipped.
                                    String setKey = CollectionsKt.joinToString(CollectionsKt.sorted(setIter), ",", "", "", -1, "...", null);
                                    LinkedHashMap pending = joiner.mixedParts;
                                    if (pending.containsKey(setKey)) continue;
                                    // Each stored plain fragment is subtracted from the queued
                                    // part, and then each pending mixed part is.
                                    for (Object ret : retained.values()) {
                                        ret.getClass();
                                        queued = CodebookTools.subtractKeys(queued, (KeyMaterial) ret);
                                    }
                                    Iterator pIter = pending.values().iterator();
                                    while (true) {
                                        // current is refreshed before the exit check, so after the
                                        // loop it holds the fully reduced index set.
                                        current = queued.keys;
                                        if (!pIter.hasNext()) break;
                                        Object pendingVal = pIter.next();
                                        pendingVal.getClass();
                                        queued = CodebookTools.subtractKeys(queued, (KeyMaterial) pendingVal);
                                    }
                                    // A part reduced to one index is requeued and handled as a
                                    // plain fragment on a later pass. Otherwise it goes to
                                    // reduceMixedParts and is stored under the key of its reduced
                                    // indexes.
                                    if (current.size() == 1) {
                                        fragments.addLast(queued);
                                    } else {
                                        joiner.reduceMixedParts(queued);
                                        pending.put(CollectionsKt.joinToString(CollectionsKt.sorted((Iterable) current), ",", "", "", -1, "...", null), queued);
                                    }
                                }
                            }
                            // A joined result must pass the same full-length CBOR byte-string
                            // check as a single-part payload. Otherwise any joiner error is copied
                            // to the decode state.
                            byte[] finalPayload = joiner.result;
                            if (finalPayload != null) {
                                try {
                                    Regex cborCheck = UrParser.partPattern;
                                    CborItem decoded = Cbor.decodeItem(finalPayload, 0);
                                    if (decoded.nextOffset != finalPayload.length)
                                        throw new CborException("cbor.err.trailing", 1);
                                    Serializable cborRoot = decoded.value;
                                    byte[] cborBytes = cborRoot instanceof byte[] ? (byte[]) cborRoot : null;
                                    if (cborBytes == null) throw new CborException("cbor.err.notBstr", 1);
                                    urDecodeState.result = cborBytes;
                                } catch (Exception cborErr) {
                                    urDecodeState.error = "ur.err.cbor";
                                }
                            } else {
                                String finalErr = joiner.error;
                                if (finalErr != null) {
                                    urDecodeState.error = finalErr;
                                }
                            }
                        }
                    }
                }
                // Progress in percent: 1..99 while collecting parts, 100 once decoded
                Set allKeys = joiner.expectedIndexes;
                // Progress is 100 once decoded and 1 before any session. In between it is received
                // times 99 over expected, clamped to 1..99: 3 of 10 gives 297 / 10 = 29, and 0 of
                // 10 is raised to 1.
                int totalCount = allKeys != null ? allKeys.size() : 0;
                int doneCount = joiner.receivedIndexes.size();
                int latestPercent = urDecodeState.result != null ? 100 : totalCount <= 0 ? 1 : RangesKt.coerceIn((doneCount * 99) / totalCount, 1, 99);
                weightHolder.setValue(latestPercent);
                byte[] decoded = urDecodeState.result;
                // The payload holder is only written while it is still empty, so a later call
                // cannot replace a payload already delivered.
                if (decoded != null && decoded != null && ((byte[]) payloadHolder.getValue()) == null) {
                    payloadHolder.setValue(urDecodeState.result);
                }
                // Returns true only when the decode state holds an error. Successful and still
                // incomplete decodes both return false.
                return (urDecodeState.error != null ? 1 : 0) != 0;
            }
            case 5: {
                KeyboardController controller = (KeyboardController) content;
                Selection.Owner holder = (Selection.Owner) receiver;
                FocusManager focusRequester = (FocusManager) obj4;
                FocusOwner inputModeManager = (FocusOwner) lambda;
                ScrollSpec events = (ScrollSpec) message;
                // Selection is only bound while the controller is enabled. The result code is
                // returned in both cases.
                if (controller.isEnabled()) {
                    ViewHelper clipboardManager = controller.viewHelper;
                    ScrollState softwareKeyboardController = controller.primaryScroll;
                    ScrollState windowInfo = controller.secondaryScroll;
                    // The ref is filled with the selection after it is built, so the callbacks
                    // created before it can still reach it.
                    Ref.ObjectRef textChangeCallback = new Ref.ObjectRef();
                    SelectionCallbacks selectionBinder = new SelectionCallbacks(clipboardManager, softwareKeyboardController, textChangeCallback);
                    SelectionBinder ownerLayoutProvider = holder.binder;
                    ownerLayoutProvider.bind(focusRequester, inputModeManager, selectionBinder, windowInfo);
                    Selection result = new Selection(holder, ownerLayoutProvider);
                    // The same selection is stored in the holder and on the controller.
                    holder.current.set(result);
                    textChangeCallback.element = result;
                    controller.selection = result;
                }
                return new ResultCode(1);
            }
            case 6: {
                Set keySet = (Set) content;
                Set selectedKeys = (Set) obj4;
                MutableState selectedKeysState = (MutableState) lambda;
                // The object in arg2 is added to the set in arg1 before the handle is built. The
                // handle holds both sets, that object and the holder in arg4.
                keySet.add(receiver);
                return new ItemSetHandle(keySet, receiver, selectedKeys, selectedKeysState);
            }
            case 7: {
                State values = (MutableState) receiver;
                AnimatedVisibilityState state = (AnimatedVisibilityState) obj4;
                Ref.FloatRef speedHolder = (Ref.FloatRef) lambda;
                CoroutineScope scope = (CoroutineScope) content;
                // The message is the frame time as a Long. If the holder in arg2 holds a sample
                // state, its long value is used as the animation time instead.
                long now = (Long) message;
                State currentSample = (State) values.getValue();
                long animTime = currentSample != null ? ((Number) currentSample.getValue()).longValue() : now;
                long lastReset = state.lastFrameTime;
                ObjectVector listeners = state.items;
                // On the first frame (lastFrameTime is Long.MIN_VALUE), or when the coroutine's
                // duration scale has changed, the reference time resets to now, every animation is
                // marked to restart, and the new scale is stored.
                if (lastReset == Long.MIN_VALUE || speedHolder.element != AnimateDecayHelper.durationScale(scope.getCoroutineContext())) {
                    state.lastFrameTime = now;
                    Object[] lArray = listeners.content;
                    int lCount = listeners.size;
                    for (int i = 0; i < lCount; i++) {
                        TransitionAnimation lz = (TransitionAnimation) lArray[i];
                        lz.needsRestart = z;
                    }
                    speedHolder.element = AnimateDecayHelper.durationScale(scope.getCoroutineContext());
                }
                float speed = speedHolder.element;
                // A scale of zero makes every animation jump to its target and marks it to
                // restart. This path does not update isVisible.
                if (speed == 0.0f) {
                    Object[] arr = listeners.content;
                    int cnt = listeners.size;
                    while (n < cnt) {
                        TransitionAnimation obj = (TransitionAnimation) arr[n];
                        Object anim = obj.animation.targetValue;
                        obj.valueState.setValue(anim);
                        obj.needsRestart = z;
                        n++;
                    }
                } else {
                    // Elapsed time is divided by the scale. 32,000,000 ns elapsed at scale 2.0
                    // gives 16,000,000 ns of play time.
                    long chunkAnimTime = (long) ((animTime - state.lastFrameTime) / speed);
                    Object[] arr = listeners.content;
                    int cnt = listeners.size;
                    boolean endReached = z;
                    int i = 0;
                    while (i < cnt) {
                        TransitionAnimation curr = (TransitionAnimation) arr[i];
                        // Finished animations are skipped and keep their last value.
                        if (curr.isFinished) {
                            i++;
                        } else {
                            curr.transition.isRefreshing.setValue(Boolean.FALSE);
                            long vel = chunkAnimTime;
                            // A restarting animation takes the current play time as its start, so
                            // its local time begins at zero.
                            if (curr.needsRestart) {
                                curr.needsRestart = false;
                                curr.startTime = chunkAnimTime;
                            }
                            long localTime = vel - curr.startTime;
                            Object value = curr.animation.getValueFromNanos(localTime);
                            curr.valueState.setValue(value);
                            boolean done = curr.animation.isFinishedFromNanos(localTime);
                            curr.isFinished = done;
                            // endReached stays true only if every animation still running finishes
                            // on this frame. isVisible is then set false, and it stays true while
                            // any animation runs.
                            if (!done) endReached = false;
                            i++;
                        }
                    }
                    state.isVisible.setValue(Boolean.valueOf(!endReached));
                }
                return unitResult;
            }
            case 8: {
                StateBox box = (StateBox) content;
                Gatherer gathererParam = (Gatherer) receiver;
                Dispatcher job = (Dispatcher) obj4;
                Scope2 result = (Scope2) lambda;
                StateBox box2 = box;
                // The box's job is replaced by a new job built from arg2, arg3 and arg4. The
                // returned wrapper refers to the same box.
                box2.job = new DispatchJob(gathererParam, job, result);
                return new LambdaWrapper(11, box);
            }
            case 9: {
                Ref.FloatRef state = (Ref.FloatRef) content;
                Interpolator interpolator = (Interpolator) receiver;
                DragDelta scaledDelta = (DragDelta) obj4;
                Function1 callback = (Function1) lambda;
                DragEvent dd = (DragEvent) message;
                // The delta is the event's value minus the total consumed so far. With a total of
                // 10 and an event value of 15, the delta is 5.
                float inputDelta = ((Number) dd.valueState.getValue()).floatValue() - state.element;
                // A negligible delta skips the interpolator. The callback gets the unchanged
                // total, and a true reply cancels the animation.
                if (FloatChecks.isNegligible(inputDelta)) {
                    if (((Boolean) callback.invoke(state.element)).booleanValue()) {
                        dd.cancelAnimation();
                    }
                    return unitResult;
                }
                // If the interpolator leaves a non-negligible part of the delta unconsumed, the
                // animation is cancelled and the total is not advanced.
                float remainingDelta = inputDelta - interpolator.consumeDelta(scaledDelta, inputDelta);
                if (!FloatChecks.isNegligible(remainingDelta)) {
                    dd.cancelAnimation();
                    return unitResult;
                }
                // Only a fully consumed delta advances the total, for example 10 to 15. The
                // callback then decides whether to cancel.
                state.element += inputDelta;
                if (((Boolean) callback.invoke(state.element)).booleanValue()) {
                    dd.cancelAnimation();
                }
                return unitResult;
            }
            default: {
                NkbMeshViewModel vm = (NkbMeshViewModel) content;
                State titleHolder = (MutableState) receiver;
                MutableState selectHolder = (MutableState) obj4;
                MutableState stateMap = (MutableState) lambda;
                LazyListScope target = (LazyListScope) message;
                // A null list scope throws here before any filtering.
                target.getClass();
                Iterable items = vm.presets;
                ArrayList filtered = new ArrayList<>();
                for (Object item : items) {
                    Object it = item;
                    RadioPreset preset = (RadioPreset) it;
                    // A blank query keeps every preset. Otherwise a preset is kept when its title
                    // contains the query, ignoring case.
                    if (StringsKt.isBlank((String) titleHolder.getValue()) || StringsKt.contains(preset.title, (String) titleHolder.getValue(), true)) {
                        filtered.add(it);
                    }
                }
                RadioPresetKey keyFn = new RadioPresetKey();
                int size = filtered.size();
                DispatchLambda key1 = new DispatchLambda(9, keyFn, filtered);
                NoContentType key2 = new NoContentType(filtered);
                RadioPresetRow item = new RadioPresetRow(filtered, selectHolder, stateMap);
                // The filtered list's size, the key and content-type functions built from it, and
                // the row content are registered together, so they all index into the same
                // filtered list.
                target.items(size, key1, key2, new RestartableLambda(802480018, true, item));
                return unitResult;
            }
        }
    }
}
