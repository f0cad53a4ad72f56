package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The first constructor sets mode 0, which writes a key summary label into stateHolder. The second
 * sets mode 1, which adds the channel's member under key and then sets stateHolder to false.
 */
public final class MeshLabelTask implements ContentSlot {
    public final /* synthetic */ MeshChannel item;
    public final /* synthetic */ String key;
    public final /* synthetic */ int mode;
    public final /* synthetic */ ValueHolder stateHolder;
    public final /* synthetic */ NkbMeshViewModel viewModel;

    public /* synthetic */ MeshLabelTask(NkbMeshViewModel nkbMeshViewModel, MeshChannel channel, String str, ValueHolder valueHolder) {
        this.mode = 0;
        this.viewModel = nkbMeshViewModel;
        this.item = channel;
        this.key = str;
        this.stateHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        UnitResult unitResult = UnitResult.INSTANCE;
        NkbMeshViewModel nkbMeshViewModel = this.viewModel;
        ValueHolder valueHolder = this.stateHolder;
        String str = this.key;
        MeshChannel channel = this.item;
        switch (i) {
            case 0:
                ViewHelper viewHelper = nkbMeshViewModel.channelRepository;
                long currentTimeMillis = System.currentTimeMillis();
                viewHelper.getClass();
                String channelId = channel.id;
                ArrayList entries = viewHelper.getEntries();
                boolean known = false;
                // This scan only decides whether the channel is known. An unknown channel leaves
                // dayFor null, which yields an empty, invalid KeyInfo.
                for (int idx = 0; idx < entries.size(); idx++) {
                    if (ObjectUtils.areEqual(((ChannelEntry) entries.get(idx)).id, channelId)) {
                        known = true;
                        break;
                    }
                }
                HourWindow dayFor = null;
                if (known) {
                    ProfileType profileType;
                    // Rotation ordinals 0, 1 and 2 select 24-hour, 4-hour and 1-hour windows. Any
                    // other ordinal returns null and leaves stateHolder untouched.
                    int ordinal = channel.rotation.ordinal();
                    if (ordinal == 0) {
                        profileType = ProfileType.DAY_24H;
                    } else if (ordinal == 1) {
                        profileType = ProfileType.HOURS_4;
                    } else if (ordinal == 2) {
                        profileType = ProfileType.HOUR_1;
                    } else {
                        FailureReporter.reportUnreachable();
                        return null;
                    }
                    dayFor = Arrangement.dayFor(Long.valueOf(currentTimeMillis), profileType);
                }
                KeyInfo keyInfo;
                if (dayFor != null) {
                    int endHour = dayFor.endHour;
                    int startHour = dayFor.startHour;
                    // Entries are read a second time. If none matches now, the label carries only
                    // the hour range.
                    ArrayList currentEntries = viewHelper.getEntries();
                    ChannelEntry entry = null;
                    for (int idx = 0; idx < currentEntries.size(); idx++) {
                        ChannelEntry candidate = (ChannelEntry) currentEntries.get(idx);
                        if (ObjectUtils.areEqual(candidate.id, channelId)) {
                            entry = candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        // Hours are padded to two digits, so start 4 and end 8 give "04–08", and
                        // start 20 and end 24 give "20–24".
                        keyInfo = new KeyInfo(StringConcat.join(StringUtils3.padStart(String.valueOf(startHour), 2, '0'), "–",
                                endHour != 24 ? StringUtils3.padStart(String.valueOf(endHour), 2, '0') : "24"), false, "", 0, null, 0L, 112);
                    } else {
                        // Two independent sources are compared: the codebook key for this entry
                        // and window, and a sparse key decoded from the slot matching the window's
                        // slot key. A missing key becomes an empty hex string.
                        KeyMaterial codebookKey = CodebookLookup.keyFor(entry, dayFor);
                        String codebookHex = codebookKey != null ? KeyFormat.toHex(codebookKey) : null;
                        if (codebookHex == null) {
                            codebookHex = "";
                        }
                        String slotKey = Arrangement.slotKey(dayFor);
                        KeySlot slot = null;
                        Iterator iterator = entry.keySlots.iterator();
                        while (iterator.hasNext()) {
                            KeySlot candidate = (KeySlot) iterator.next();
                            if (ObjectUtils.areEqual(candidate.key, slotKey)) {
                                slot = candidate;
                                break;
                            }
                        }
                        KeyMaterial sparseKey = null;
                        // A slot with null material is never decoded, but it still counts as
                        // invalid below, because invalid checks only that a slot exists and
                        // sparseKey stayed null.
                        if (slot != null && slot.material != null) {
                            DecodeResult decoded = KeyDecoder.decode(slot.material);
                            if (decoded instanceof DecodeSuccess) {
                                sparseKey = (KeyMaterial) ((DecodeSuccess) decoded).value;
                            }
                        }
                        // A slot whose material cannot be decoded marks the key as invalid.
                        boolean invalid = slot != null && sparseKey == null;
                        String sparseHex = sparseKey != null ? KeyFormat.toHex(sparseKey) : null;
                        if (sparseHex == null) {
                            sparseHex = "";
                        }
                        KeyResolution resolution;
                        // Precedence runs invalid, then both equal, then both differing, then
                        // codebook only, then sparse only, then missing. Equality is decided on
                        // the hex strings.
                        if (invalid) {
                            resolution = new KeyResolution(KeyStatus.INVALID, null, null, dayFor, null, codebookHex, null, 80);
                        } else if (codebookKey != null && sparseKey != null && codebookHex.equals(sparseHex)) {
                            resolution = new KeyResolution(KeyStatus.FOUND, KeySource.BOTH_IDENTICAL, codebookKey, dayFor, codebookHex, codebookHex, sparseHex);
                        } else if (codebookKey != null && sparseKey != null) {
                            resolution = new KeyResolution(KeyStatus.CONFLICT, null, null, dayFor, null, codebookHex, sparseHex, 16);
                        } else if (codebookKey != null) {
                            resolution = new KeyResolution(KeyStatus.FOUND, KeySource.CODEBOOK, codebookKey, dayFor, codebookHex, codebookHex, "");
                        } else if (sparseKey != null) {
                            resolution = new KeyResolution(KeyStatus.FOUND, KeySource.SPARSE, sparseKey, dayFor, sparseHex, "", sparseHex);
                        } else {
                            resolution = new KeyResolution(KeyStatus.MISSING, null, null, dayFor, null, null, null, 112);
                        }
                        String range = StringConcat.join(StringUtils3.padStart(String.valueOf(startHour), 2, '0'), "–",
                                endHour != 24 ? StringUtils3.padStart(String.valueOf(endHour), 2, '0') : "24");
                        KeyStatus status = resolution.status;
                        // A conflict is never valid. It shows the first 8 characters of both hex
                        // strings.
                        if (status == KeyStatus.CONFLICT) {
                            keyInfo = new KeyInfo(range, false, StringUtils3.truncate(8, resolution.codebookHex), 0,
                                    StringUtils3.truncate(8, resolution.sparseHex), 0L, 64);
                        } else {
                            KeyMaterial material = resolution.material;
                            if (material == null) {
                                keyInfo = new KeyInfo(range, false, "", 0, null, 0L, 112);
                            } else {
                                BytesResult bytes = KeyBytes.toBytes(material);
                                int length = bytes instanceof BytesSuccess ? ((byte[]) ((BytesSuccess) bytes).value).length : 0;
                                // Valid only when status is FOUND and the key's byte form is
                                // exactly 70 bytes. A failed byte conversion counts as length 0.
                                keyInfo = new KeyInfo(range, length == 70 && status == KeyStatus.FOUND,
                                        StringUtils3.truncate(8, resolution.chosenHex), length, null, 0L, 112);
                            }
                        }
                    }
                } else {
                    keyInfo = new KeyInfo("", false, "", 0, null, 0L, 112);
                }
                // Valid keys give "key <label> <length> <fingerprint>", and everything else gives
                // "key-missing".
                String str4 = keyInfo.valid ? "key " + keyInfo.label + " " + keyInfo.length + " " + keyInfo.fingerprint : "key-missing";
                // Reformat a valid key summary as "label · length Byte · fingerprint".
                Pattern compile = Pattern.compile("^key (\\S+) (\\d+) ([0-9a-f]{8})$");
                compile.getClass();
                Matcher matcher = compile.matcher(str4);
                matcher.getClass();
                RegexMatch regexMatch = !matcher.matches() ? null : new RegexMatch(matcher, str4);
                if (regexMatch != null) {
                    str = ((GroupValueList) regexMatch.groupValues()).get(1) + " · " + ((GroupValueList) regexMatch.groupValues()).get(2) + " Byte · " + ((GroupValueList) regexMatch.groupValues()).get(3);
                }
                // Without a match, the holder receives the key field unchanged.
                valueHolder.setValue(str);
                return unitResult;
            default:
                // A null key skips the add, but the holder is still reset to false.
                if (str != null) {
                    nkbMeshViewModel.addMemberToChannel(str, channel.memberInfo());
                }
                valueHolder.setValue(Boolean.FALSE);
                return unitResult;
        }
    }

    public MeshLabelTask(String str, NkbMeshViewModel nkbMeshViewModel, MeshChannel channel, ValueHolder valueHolder) {
        this.mode = 1;
        this.key = str;
        this.viewModel = nkbMeshViewModel;
        this.item = channel;
        this.stateHolder = valueHolder;
    }
}
