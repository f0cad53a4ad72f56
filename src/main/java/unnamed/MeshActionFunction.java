/*
 * Runs one of five view-model actions picked by the action code each time it is invoked with no
 * arguments, and always returns Unit. Codes 0 to 2 take the contact in primaryState's list whose
 * name matches secondaryState's string, ignoring case. They then build or look up key material and
 * start a send task on the view model's coroutine scope. Code 3 clears primaryState and starts a
 * region task, and any other code creates a channel from primaryState's text. When key material is
 * missing or too long, a message goes into the view model's status flow and no task is started.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The two states are untyped, and what they must hold depends on action. For 0 to 2, primary is a
 * list of ContactRecord and secondary a String. For 3, secondary is a String. Otherwise primary is
 * a String and secondary receives a Boolean. A mismatch fails with ClassCastException inside
 * invoke.
 */
public final class MeshActionFunction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 each have their own branch, and every other
     * value takes the channel-create branch.
     */
    public final int action;
    public final NkbMeshViewModel viewModel;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    @Override
    public final Object invoke() {
        // State values are read when invoke runs, not at construction, so each call sees whatever
        // the states hold at that moment.
        int actionType = this.action;
        NkbMeshViewModel vm = this.viewModel;
        MutableState primary = this.primaryState;
        MutableState secondary = this.secondaryState;
        Unit unit = Unit.INSTANCE;

        switch (actionType) {
            case 0:
                ContactRecord match = null;
                // Only the first contact whose name matches secondaryState's string is used. With no
                // match, nothing happens and unit is returned.
                Iterator iterator = ((List) primary.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringsKt.equals(contact.name, (String) secondary.getValue(), true)) {
                        match = (ContactRecord) element;
                        break;
                    }
                }
                if (match != null) {
                    NkbMeshViewModel model = this.viewModel;
                    MutableStateFlow status = model.getStatusState();
                    // The first roster entry, if there is one, serves only as the template passed
                    // to the send task.
                    NetworkConfig template = (NetworkConfig) CollectionsKt.firstOrNull((List) model.getRoster().getValue());
                    if (template == null) {
                        // Fallback template when no message is available
                        byte[] testKey = new byte[16];
                        Arrays.fill(testKey, 0, 16, (byte) 0x11);
                        template = new NetworkConfig(testKey, "M3d", ValidityPeriod.H4, "", CollectionsKt.emptyList(), TransportMode.DIRECT, CollectionsKt.emptyList(), null, "", NodeRole.SOURCE);
                    }
                    Map map = EnigmaCodec.rotorNamesById;
                    // Anything other than DecodeSuccess sets a status message and ends the action
                    // without launching a task.
                    DecodedValue decoded = EnigmaCodec.serializeKey(TestKeyHolder.value);
                    if (!(decoded instanceof DecodeSuccess)) {
                        status.setValue("testkey ungueltig");
                    } else {
                        DecodeSuccess success = (DecodeSuccess) decoded;
                        // The decoded bytes are the key whose length becomes keyBytes and whose
                        // fingerprint goes into the profile code.
                        byte[] value = (byte[]) success.value;
                        byte[] nonce = new byte[16];
                        byte[] fingerprint = BlobCodec.fingerprint(value);
                        // The key and its fingerprint are wrapped with validity H24 and the fixed
                        // values 1L and 1, then encoded and turned into text by Base642.encode,
                        // whose length is what has to fit.
                        byte[] encoded = BlobCodec.encode(new FullProfileCode(nonce, ValidityPeriod.H24, 1L, 1, value, fingerprint));
                        String encodedStr = Base642.encode(encoded);
                        int keyBytes = value.length;
                        int outerBytes = encoded.length;
                        int embedChars = encodedStr.length();
                        // remaining and fits are both computed before the limit check and both go
                        // into SizeInfo. A 150-character string gives remaining 9 and fits true; a
                        // 170-character one gives remaining -11 and fits false.
                        int remaining = 159 - encodedStr.length();
                        boolean fits = encodedStr.length() <= 159;
                        SizeInfo size = new SizeInfo(keyBytes, outerBytes, embedChars, remaining, fits);
                        // Above 159 characters only the length is reported, as in zu lang 170/159,
                        // and nothing is sent; exactly 159 characters still passes.
                        if (embedChars > 159) {
                            status.setValue("zu lang " + embedChars + "/159");
                        } else {
                            // launch returns at once and the send runs later in the view model's
                            // scope, so invoke neither waits for nor sees its outcome.
                            BuildersKt.launch(
                                ViewModelKt.getViewModelScope(model),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new TestKeySendTask(model, size, template, match, success)
                            );
                        }
                    }
                }
                return unit;

            case 1:
                // Same contact lookup as action 0: the first case-insensitive name match, or
                // nothing at all when no name matches.
                ContactRecord matchContact = null;
                Iterator iterator2 = ((List) primary.getValue()).iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringsKt.equals(contact.name, (String) secondary.getValue(), true)) {
                        matchContact = (ContactRecord) element;
                        break;
                    }
                }
                // With no matching contact, action 1 ends without any status message.
                if (matchContact != null) {
                    NkbMeshViewModel model = this.viewModel;
                    Iterable messages = (List) model.getRoster().getValue();
                    LoadedSettings settings = model.getSettingsHolder().readSettings();
                    // A missing settings object or a missing id becomes the empty string, which
                    // the blank check below turns into null so no roster entry is searched.
                    String channelName = settings != null ? settings.activeNetworkId : null;
                    if (channelName == null) {
                        channelName = "";
                    }

                    Object channel = null;
                    // getClass here only forces a NullPointerException when the roster value is
                    // null.
                    messages.getClass();
                    // A whitespace-only id also counts as blank, so it too disables the search and
                    // the action ends silently.
                    if (StringsKt.isBlank(channelName)) {
                        channelName = null;
                    }
                    if (channelName != null) {
                        // Only a single message on this channel counts as a match
                        Iterator it = messages.iterator();
                        // matchCount stays 1 only while exactly one entry has matched; a second
                        // match resets it and stops the loop. With ids X, Y, X and channel X, the
                        // second X clears channel, so nothing is delivered and no status is set.
                        int matchCount = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            NetworkConfig msg = (NetworkConfig) item;
                            if (Intrinsics.areEqual(msg.alberichId, channelName)) {
                                if (matchCount == 0) {
                                    channel = item;
                                    matchCount = 1;
                                } else {
                                    matchCount = 0;
                                    channel = null;
                                    break;
                                }
                            }
                        }
                        // Covers the loop ending with no match at all, so channel is null whenever
                        // matchCount is 0.
                        if (matchCount == 0) {
                            channel = null;
                        }
                    }
                    NetworkConfig msg = (NetworkConfig) channel;
                    if (msg != null) {
                        // Every argument is msg's own field, so no value changes in the call; the
                        // copy is what the lookup and the task receive.
                        NetworkConfig copied = msg.copy(msg.id, msg.name, msg.profile, msg.distributor, msg.members, msg.transport, msg.channelFps, msg.channel, msg.alberichId, msg.role);
                        Long now = System.currentTimeMillis();
                        ValidityPeriod validity = copied.profile;
                        validity.getClass();
                        TimeProfile type;
                        // Maps the validity ordinal to a codebook time profile: 0 to DAY_24H, 1 to
                        // HOURS_4 and 2 to HOUR_1. Any other ordinal throws
                        // NoWhenBranchMatchedException out of invoke.
                        switch (validity.ordinal()) {
                            case 0:
                                type = TimeProfile.DAY_24H;
                                break;
                            case 1:
                                type = TimeProfile.HOURS_4;
                                break;
                            case 2:
                                type = TimeProfile.HOUR_1;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The slot holding the current wall-clock time is used both to load the
                        // key and as the window handed to the delivery task.
                        SlotInfo window = CodebookTools.currentSlot(now, type);
                        byte[] key = model.getPacketRouter().loadPayload(copied, window);
                        // A null payload means the router has no key for this network copy and
                        // slot, so only a status message is set.
                        if (key == null) {
                            MutableStateFlow status = model.getStatusState();
                            status.setValue("Schl\u00fcssel in der Schl\u00fcsseltafel nicht vorhanden");
                        } else {
                            BuildersKt.launch(
                                ViewModelKt.getViewModelScope(model),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new KeyDeliveryTask(model, key, copied, window, matchContact)
                            );
                        }
                    }
                }
                return unit;

            case 2:
                // Action 2 repeats action 1's contact and single-network lookup; it differs only
                // in which slot's key is loaded and delivered.
                ContactRecord matchContact2 = null;
                Iterator iterator3 = ((List) primary.getValue()).iterator();
                while (iterator3.hasNext()) {
                    Object element = iterator3.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringsKt.equals(contact.name, (String) secondary.getValue(), true)) {
                        matchContact2 = (ContactRecord) element;
                        break;
                    }
                }
                if (matchContact2 != null) {
                    NkbMeshViewModel model = this.viewModel;
                    Iterable messages = (List) model.getRoster().getValue();
                    LoadedSettings settings = model.getSettingsHolder().readSettings();
                    String channelName = settings != null ? settings.activeNetworkId : null;
                    if (channelName == null) {
                        channelName = "";
                    }

                    Object channel = null;
                    messages.getClass();
                    if (StringsKt.isBlank(channelName)) {
                        channelName = null;
                    }
                    if (channelName != null) {
                        // Only a single message on this channel counts as a match
                        Iterator it = messages.iterator();
                        int matchCount = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            NetworkConfig msg = (NetworkConfig) item;
                            if (Intrinsics.areEqual(msg.alberichId, channelName)) {
                                if (matchCount == 0) {
                                    channel = item;
                                    matchCount = 1;
                                } else {
                                    matchCount = 0;
                                    channel = null;
                                    break;
                                }
                            }
                        }
                        if (matchCount == 0) {
                            channel = null;
                        }
                    }
                    NetworkConfig msg = (NetworkConfig) channel;
                    if (msg != null) {
                        NetworkConfig copied = msg.copy(msg.id, msg.name, msg.profile, msg.distributor, msg.members, msg.transport, msg.channelFps, msg.channel, msg.alberichId, msg.role);
                        ValidityPeriod validity = copied.profile;
                        validity.getClass();
                        TimeProfile type;
                        switch (validity.ordinal()) {
                            case 0:
                                type = TimeProfile.DAY_24H;
                                break;
                            case 1:
                                type = TimeProfile.HOURS_4;
                                break;
                            case 2:
                                type = TimeProfile.HOUR_1;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        SlotInfo currentWindow = CodebookTools.currentSlot(System.currentTimeMillis(), type);
                        // The current slot's end time from KIND_ONE is passed back into
                        // currentSlot, so the slot containing that instant, not the current one,
                        // is loaded and delivered.
                        Long nextStart = CodebookTools.KIND_ONE.endMillis(currentWindow);
                        SlotInfo nextWindow = CodebookTools.currentSlot(nextStart, type);
                        byte[] key = model.getPacketRouter().loadPayload(copied, nextWindow);
                        // Without a payload for that later slot, only a status message is set and
                        // no task starts.
                        if (key == null) {
                            MutableStateFlow status = model.getStatusState();
                            status.setValue("F\u00fcr diese G\u00fcltigkeit liegt kein Schl\u00fcssel");
                        } else {
                            BuildersKt.launch(
                                ViewModelKt.getViewModelScope(model),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new KeyDeliveryTask(model, key, copied, nextWindow, matchContact2)
                            );
                        }
                    }
                }
                return unit;

            case 3:
                // primaryState is cleared at once, before the task starts, so its old value is
                // gone whatever the task later does; the secondary string is read after clearing.
                primary.setValue(null);
                String travelValStr = (String) secondary.getValue();
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new RegionScopeTask(vm, travelValStr)
                );
                return unit;

            default:
                // Blank or whitespace-only text starts nothing. Otherwise the text is trimmed
                // first, so "  ops  " is sent as "ops".
                if (!StringsKt.isBlank((String) primary.getValue())) {
                    String text = StringsKt.trim((CharSequence) primary.getValue()).toString();
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ChannelCreateTask(vm, text)
                    );
                }
                // secondaryState becomes false on both paths, whether a channel task was started
                // or not.
                secondary.setValue(Boolean.FALSE);
                return unit;
        }
    }

    /**
     * Both constructors only store the same four fields and differ only in parameter order, so
     * callers must follow the order of the one they call.
     */
    public MeshActionFunction(MutableState primaryState, MutableState secondaryState, NkbMeshViewModel viewModel, int action) {
        this.action = action;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.viewModel = viewModel;
    }

    /**
     * Same as the other constructor with viewModel first; action is the last argument in both.
     */
    public MeshActionFunction(NkbMeshViewModel viewModel, MutableState primaryState, MutableState secondaryState, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
