package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * action picks the behaviour, and the holder types depend on it. For 0 to 2, primary holds a List
 * and secondary a String. For 3, secondary holds a String. For the default, primary holds a String
 * and secondary a Boolean.
 */
public final class MeshActionFunction implements ContentSlot {
    public final int action;
    public final NkbMeshViewModel viewModel;
    public final ValueHolder primaryState;
    public final ValueHolder secondaryState;

    @Override
    public final Object invoke() {
        // 0 sends a size-checked key message. 1 delivers using the current window's key, and 2
        // using the key found through the current window's end. 3 clears, and any other value
        // submits text.
        int actionType = this.action;
        NkbMeshViewModel vm = this.viewModel;
        ValueHolder primary = this.primaryState;
        ValueHolder secondary = this.secondaryState;
        UnitResult unit = UnitResult.INSTANCE;

        switch (actionType) {
            case 0:
                ContactRecord match = null;
                // Only the first contact whose b matches secondaryState's string is used. With no
                // match, nothing happens and unit is returned.
                Iterator iterator = ((List) primary.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringUtils3.equalsIgnoreCase(contact.b, (String) secondary.getValue(), true)) {
                        match = (ContactRecord) element;
                        break;
                    }
                }
                if (match != null) {
                    NkbMeshViewModel model = this.viewModel;
                    LogChannel logChannel = model.channelStatusState;
                    // The first listed message serves as the template.
                    MeshMessage template = (MeshMessage) ResponseUnwrapper.firstOrNull((List) model.messagesState.getValue());
                    if (template == null) {
                        // Fallback template when no message is available
                        byte[] testKey = new byte[16];
                        Arrays.fill(testKey, 0, 16, (byte) 0x11);
                        template = new MeshMessage(testKey, "M3d", ValidityPeriod.H4, "", EmptyItems.INSTANCE, null, null, null, null, null, 8160);
                    }
                    Map map = EnigmaCodec.rotorNamesById;
                    DecodedValue decoded = EnigmaCodec.serializeKey(TestKeyHolder.value);
                    // Any result other than DecodeSuccess logs a message and stops, and nothing is
                    // launched.
                    if (!(decoded instanceof DecodeSuccess)) {
                        logChannel.getClass();
                        logChannel.log(null, "testkey ungueltig");
                    } else {
                        DecodeSuccess success = (DecodeSuccess) decoded;
                        byte[] value = (byte[]) success.value;
                        byte[] nonce = new byte[16];
                        byte[] fingerprint = BlobCodec.fingerprint(value);
                        byte[] encoded = BlobCodec.encode(new KeyBlob(nonce, ValidityPeriod.H24, 1L, 1, value, fingerprint));
                        String encodedStr = Base642.encode(encoded);
                        int keyBytes = value.length;
                        int outerBytes = encoded.length;
                        int embedChars = encodedStr.length();
                        // The encoded string may be at most 159 characters. A 164-character string
                        // gives remaining -5 and fits false, and it logs "zu lang 164/159".
                        int remaining = 159 - encodedStr.length();
                        boolean fits = encodedStr.length() <= 159;
                        SizeInfo size = new SizeInfo(keyBytes, outerBytes, embedChars, remaining, fits);
                        if (embedChars > 159) {
                            logChannel.getClass();
                            logChannel.log(null, "zu lang " + embedChars + "/159");
                        } else {
                            CoroutineLauncher.launch(
                                ScopeProvider.scopeOf(model),
                                null,
                                new SuspendBlock(model, size, template, match, success, null, 6),
                                3
                            );
                        }
                    }
                }
                return unit;

            case 1:
                ContactRecord matchContact = null;
                Iterator iterator2 = ((List) primary.getValue()).iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringUtils3.equalsIgnoreCase(contact.b, (String) secondary.getValue(), true)) {
                        matchContact = (ContactRecord) element;
                        break;
                    }
                }
                if (matchContact != null) {
                    NkbMeshViewModel model = this.viewModel;
                    Iterable messages = (List) model.messagesState.getValue();
                    ActiveSettings settings = model.settingsHolder.current();
                    // A missing setting or name becomes "". A blank name then becomes null, so no
                    // channel is searched and nothing is sent.
                    String channelName = settings != null ? settings.name : null;
                    if (channelName == null) {
                        channelName = "";
                    }

                    Object channel = null;
                    messages.getClass();
                    if (StringUtils3.isBlank(channelName)) {
                        channelName = null;
                    }
                    if (channelName != null) {
                        // Only a single message on this channel counts as a match
                        Iterator it = messages.iterator();
                        int matchCount = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            MeshMessage msg = (MeshMessage) item;
                            if (CipherInputScreens.areEqual(msg.channelName, channelName)) {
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
                        // An example: two messages both named "ops" leave channel null, so nothing
                        // is delivered.
                        if (matchCount == 0) {
                            channel = null;
                        }
                    }
                    MeshMessage msg = (MeshMessage) channel;
                    if (msg != null) {
                        // Delivery works on a copy of the listed message.
                        MeshMessage copied = MeshMessage.copy(msg, msg.validity, null, null, null, null, 8187);
                        Long now = System.currentTimeMillis();
                        ValidityPeriod validity = copied.validity;
                        validity.getClass();
                        ProfileType type;
                        // Ordinal 0 maps to DAY_24H, 1 to HOURS_4 and 2 to HOUR_1. Any other
                        // ordinal reports a failure and returns null instead of unit.
                        switch (validity.ordinal()) {
                            case 0:
                                type = ProfileType.DAY_24H;
                                break;
                            case 1:
                                type = ProfileType.HOURS_4;
                                break;
                            case 2:
                                type = ProfileType.HOUR_1;
                                break;
                            default:
                                FailureReporter.report();
                                return null;
                        }
                        TimeWindow window = Arrangement.dayFor(now, type);
                        // If the table holds no key for the window containing now, a message is
                        // logged and nothing is launched.
                        byte[] key = model.channelRepository.lookupKey(copied, window);
                        if (key == null) {
                            LogChannel logChannel = model.channelStatusState;
                            logChannel.getClass();
                            logChannel.log(null, "Schl\u00fcssel in der Schl\u00fcsseltafel nicht vorhanden");
                        } else {
                            CoroutineLauncher.launch(
                                ScopeProvider.scopeOf(model),
                                null,
                                new DeliveryBlock(model, key, copied, window, matchContact, null, 1),
                                3
                            );
                        }
                    }
                }
                return unit;

            case 2:
                ContactRecord matchContact2 = null;
                Iterator iterator3 = ((List) primary.getValue()).iterator();
                while (iterator3.hasNext()) {
                    Object element = iterator3.next();
                    ContactRecord contact = (ContactRecord) element;
                    if (StringUtils3.equalsIgnoreCase(contact.b, (String) secondary.getValue(), true)) {
                        matchContact2 = (ContactRecord) element;
                        break;
                    }
                }
                if (matchContact2 != null) {
                    NkbMeshViewModel model = this.viewModel;
                    Iterable messages = (List) model.messagesState.getValue();
                    ActiveSettings settings = model.settingsHolder.current();
                    String channelName = settings != null ? settings.name : null;
                    if (channelName == null) {
                        channelName = "";
                    }

                    Object channel = null;
                    messages.getClass();
                    if (StringUtils3.isBlank(channelName)) {
                        channelName = null;
                    }
                    if (channelName != null) {
                        // Only a single message on this channel counts as a match
                        Iterator it = messages.iterator();
                        int matchCount = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            MeshMessage msg = (MeshMessage) item;
                            if (CipherInputScreens.areEqual(msg.channelName, channelName)) {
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
                    MeshMessage msg = (MeshMessage) channel;
                    if (msg != null) {
                        MeshMessage copied = MeshMessage.copy(msg, msg.validity, null, null, null, null, 8187);
                        ValidityPeriod validity = copied.validity;
                        validity.getClass();
                        ProfileType type;
                        switch (validity.ordinal()) {
                            case 0:
                                type = ProfileType.DAY_24H;
                                break;
                            case 1:
                                type = ProfileType.HOURS_4;
                                break;
                            case 2:
                                type = ProfileType.HOUR_1;
                                break;
                            default:
                                FailureReporter.report();
                                return null;
                        }

                        TimeWindow currentWindow = Arrangement.dayFor(System.currentTimeMillis(), type);
                        // The key is looked up for the window that contains the current window's
                        // endMillis, not for now.
                        Long nextStart = Arrangement.DEFAULT.endMillis(currentWindow);
                        TimeWindow nextWindow = Arrangement.dayFor(nextStart, type);
                        byte[] key = model.channelRepository.lookupKey(copied, nextWindow);
                        if (key == null) {
                            LogChannel logChannel = model.channelStatusState;
                            logChannel.getClass();
                            logChannel.log(null, "F\u00fcr diese G\u00fcltigkeit liegt kein Schl\u00fcssel");
                        } else {
                            CoroutineLauncher.launch(
                                ScopeProvider.scopeOf(model),
                                null,
                                new DeliveryBlock(model, key, copied, nextWindow, matchContact2, null, 0),
                                3
                            );
                        }
                    }
                }
                return unit;

            case 3:
                // primaryState is cleared here, before the clear block is launched with
                // secondaryState's string.
                primary.setValue(null);
                String travelValStr = (String) secondary.getValue();
                CoroutineLauncher.launch(
                    ScopeProvider.scopeOf(vm),
                    null,
                    new ClearBlock(vm, travelValStr, null, 21),
                    3
                );
                return unit;

            default:
                // Blank input is never submitted. Non-blank input is submitted trimmed.
                if (!StringUtils3.isBlank((String) primary.getValue())) {
                    String text = StringUtils3.trim((String) primary.getValue()).toString();
                    CoroutineLauncher.launch(
                        ScopeProvider.scopeOf(vm),
                        null,
                        new SubmitBlock(vm, text, null, 25),
                        3
                    );
                }
                // Runs whether or not anything was submitted.
                secondary.setValue(Boolean.FALSE);
                return unit;
        }
    }

    /**
     * Both constructors set the same four fields and differ only in parameter order.
     */
    public MeshActionFunction(ValueHolder primaryState, ValueHolder secondaryState, NkbMeshViewModel viewModel, int action) {
        this.action = action;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.viewModel = viewModel;
    }

    public MeshActionFunction(NkbMeshViewModel viewModel, ValueHolder primaryState, ValueHolder secondaryState, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
