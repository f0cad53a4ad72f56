/*
 * Runs one of two actions against the mesh view model, chosen by mode, which each constructor
 * fixes. Mode 0 finds the channel's current time slot from its profile, resolves that slot's key
 * from the codebook and from the entry's sparse epochs, compares their fingerprints into a
 * SlotState, and writes a readable key summary or the fallback string into the state holder. Mode
 * 1 tags the channel with the given string when it is non-null and sets the holder to false. Both
 * return Unit.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.codebook.FullKeyFingerprint;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeshLabelTask implements Function0 {
    public final /* synthetic */ NetworkConfig item;
    public final /* synthetic */ String key;
    public final /* synthetic */ int mode;
    public final /* synthetic */ MutableState stateHolder;
    public final /* synthetic */ NkbMeshViewModel viewModel;

    /**
     * Mode 0: str is the fallback label written to valueHolder when the key summary does not match
     * the expected pattern.
     */
    public /* synthetic */ MeshLabelTask(NkbMeshViewModel nkbMeshViewModel, NetworkConfig channel, String str, MutableState valueHolder) {
        this.mode = 0;
        this.viewModel = nkbMeshViewModel;
        this.item = channel;
        this.key = str;
        this.stateHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unitResult = Unit.INSTANCE;
        NkbMeshViewModel nkbMeshViewModel = this.viewModel;
        MutableState valueHolder = this.stateHolder;
        String str = this.key;
        NetworkConfig channel = this.item;
        switch (i) {
            case 0:
                ViewHelper viewHelper = nkbMeshViewModel.getPacketRouter();
                // The clock is read once, so the slot is derived from a single instant.
                long currentTimeMillis = System.currentTimeMillis();
                viewHelper.getClass();
                String channelId = channel.alberichId;
                ArrayList entries = viewHelper.getEntries();
                boolean known = false;
                // This scan only decides whether the channel is known. An unknown channel leaves
                // dayFor null, which yields an empty, invalid SlotState.
                for (int idx = 0; idx < entries.size(); idx++) {
                    if (Intrinsics.areEqual(((KeyNetwork) entries.get(idx)).id, channelId)) {
                        known = true;
                        break;
                    }
                }
                SlotInfo dayFor = null;
                if (known) {
                    TimeProfile profileType;
                    // Profile ordinals 0, 1 and 2 select the 24-hour, 4-hour and 1-hour slot
                    // profiles; any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = channel.profile.ordinal();
                    if (ordinal == 0) {
                        profileType = TimeProfile.DAY_24H;
                    } else if (ordinal == 1) {
                        profileType = TimeProfile.HOURS_4;
                    } else if (ordinal == 2) {
                        profileType = TimeProfile.HOUR_1;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    dayFor = CodebookTools.currentSlot(Long.valueOf(currentTimeMillis), profileType);
                }
                SlotState keyInfo;
                if (dayFor != null) {
                    int endHour = dayFor.endHour;
                    int startHour = dayFor.startHour;
                    // The entry list is fetched and searched again to get the entry itself; if
                    // this search misses, the state carries only the hour range and is not
                    // present.
                    ArrayList currentEntries = viewHelper.getEntries();
                    KeyNetwork entry = null;
                    for (int idx = 0; idx < currentEntries.size(); idx++) {
                        KeyNetwork candidate = (KeyNetwork) currentEntries.get(idx);
                        if (Intrinsics.areEqual(candidate.id, channelId)) {
                            entry = candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        // Range text pads both hours to two digits, e.g. start 4 and end 8 give
                        // "04–08", start 0 and end 24 give "00–24".
                        keyInfo = new SlotState(StringsKt.padStart(String.valueOf(startHour), 2, '0') + "–"
                                + (endHour != 24 ? StringsKt.padStart(String.valueOf(endHour), 2, '0') : "24"), false, "", 0, null, 0L);
                    } else {
                        // A missing codebook key or fingerprint becomes an empty string so the
                        // equality check below never sees null.
                        PublicKeyData codebookKey = CodebookLookup.keyFor(entry, dayFor);
                        String codebookHex = codebookKey != null ? FullKeyFingerprint.fingerprint(codebookKey) : null;
                        if (codebookHex == null) {
                            codebookHex = "";
                        }
                        String slotKey = CodebookTools.formatDateKey(dayFor);
                        SparseEpoch slot = null;
                        // Only the first sparse epoch whose slotId equals the formatted slot key
                        // is used.
                        Iterator iterator = entry.sparseEpochs.iterator();
                        while (iterator.hasNext()) {
                            SparseEpoch candidate = (SparseEpoch) iterator.next();
                            if (Intrinsics.areEqual(candidate.slotId, slotKey)) {
                                slot = candidate;
                                break;
                            }
                        }
                        PublicKeyData sparseKey = null;
                        // A sparse key exists only when the matching slot has key material and
                        // validate returns ValidationSuccess; a matching slot with null material
                        // therefore also ends up invalid below.
                        if (slot != null && slot.key != null) {
                            ValidationResult decoded = CodebookUtils.validate(slot.key);
                            if (decoded instanceof ValidationSuccess) {
                                sparseKey = (PublicKeyData) ((ValidationSuccess) decoded).value;
                            }
                        }
                        // A slot whose material cannot be decoded marks the key as invalid.
                        boolean invalid = slot != null && sparseKey == null;
                        String sparseHex = sparseKey != null ? FullKeyFingerprint.fingerprint(sparseKey) : null;
                        if (sparseHex == null) {
                            sparseHex = "";
                        }
                        KeyResolution resolution;
                        // Order matters: an invalid sparse slot wins even over a codebook key,
                        // then equal fingerprints give BOTH_IDENTICAL, differing ones give
                        // CONFLICT, a single key is FOUND from its source, and no key at all is
                        // MISSING.
                        if (invalid) {
                            resolution = new KeyResolution(KeyLookupStatus.INVALID, null, null, dayFor, null, codebookHex, null);
                        } else if (codebookKey != null && sparseKey != null && codebookHex.equals(sparseHex)) {
                            resolution = new KeyResolution(KeyLookupStatus.FOUND, KeyLookupSource.BOTH_IDENTICAL, codebookKey, dayFor, codebookHex, codebookHex, sparseHex);
                        } else if (codebookKey != null && sparseKey != null) {
                            resolution = new KeyResolution(KeyLookupStatus.CONFLICT, null, null, dayFor, null, codebookHex, sparseHex);
                        } else if (codebookKey != null) {
                            resolution = new KeyResolution(KeyLookupStatus.FOUND, KeyLookupSource.CODEBOOK, codebookKey, dayFor, codebookHex, codebookHex, "");
                        } else if (sparseKey != null) {
                            resolution = new KeyResolution(KeyLookupStatus.FOUND, KeyLookupSource.SPARSE, sparseKey, dayFor, sparseHex, "", sparseHex);
                        } else {
                            resolution = new KeyResolution(KeyLookupStatus.MISSING, null, null, dayFor, null, null, null);
                        }
                        String range = StringsKt.padStart(String.valueOf(startHour), 2, '0') + "–"
                                + (endHour != 24 ? StringsKt.padStart(String.valueOf(endHour), 2, '0') : "24");
                        KeyLookupStatus status = resolution.status;
                        // A conflict is never present; it shows the first 8 characters of each
                        // fingerprint.
                        if (status == KeyLookupStatus.CONFLICT) {
                            keyInfo = new SlotState(range, false, StringsKt.take(resolution.codebookHex, 8), 0,
                                    StringsKt.take(resolution.sparseHex, 8), 0L);
                        } else {
                            PublicKeyData material = resolution.material;
                            // INVALID and MISSING carry no material, so they yield an absent state
                            // that still shows the hour range.
                            if (material == null) {
                                keyInfo = new SlotState(range, false, "", 0, null, 0L);
                            } else {
                                DecodedValue bytes = EnigmaCodec.serializeKey(material);
                                // Length is the serialized key's byte count, or 0 when
                                // serialization fails; the state is present only for a 70-byte
                                // result with status FOUND.
                                int length = bytes instanceof DecodeSuccess ? ((byte[]) ((DecodeSuccess) bytes).value).length : 0;
                                keyInfo = new SlotState(range, length == 70 && status == KeyLookupStatus.FOUND,
                                        StringsKt.take(resolution.chosenHex, 8), length, null, 0L);
                            }
                        }
                    }
                } else {
                    // Reached both for unknown channels and when currentSlot returns null; the
                    // range text is empty here too.
                    keyInfo = new SlotState("", false, "", 0, null, 0L);
                }
                // Present states become "key", name, size and fingerprint joined by single spaces;
                // any absent state becomes "key-missing".
                String str4 = keyInfo.getPresent() ? "key " + keyInfo.getName() + " " + keyInfo.getSize() + " " + keyInfo.getFingerprint() : "key-missing";
                // Reformat a valid key summary as "label · length Byte · fingerprint".
                Pattern compile = Pattern.compile("^key (\\S+) (\\d+) ([0-9a-f]{8})$");
                compile.getClass();
                Matcher matcher = compile.matcher(str4);
                matcher.getClass();
                // A full match is needed and the fingerprint must be exactly 8 lowercase hex
                // characters, e.g. "key abc 12 0123abcd" becomes "abc · 12 Byte · 0123abcd", while
                // "key-missing" keeps the fallback string.
                Matcher regexMatch = !matcher.matches() ? null : matcher;
                if (regexMatch != null) {
                    str = regexMatch.group(1) + " · " + regexMatch.group(2) + " Byte · " + regexMatch.group(3);
                }
                valueHolder.setValue(str);
                return unitResult;
            default:
                // Mode 1: a null key skips tagging, but the holder is still reset to false.
                if (str != null) {
                    nkbMeshViewModel.assignTag(str, channel.id());
                }
                valueHolder.setValue(Boolean.FALSE);
                return unitResult;
        }
    }

    /**
     * Mode 1: str is the tag to assign to the channel's id.
     */
    public MeshLabelTask(String str, NkbMeshViewModel nkbMeshViewModel, NetworkConfig channel, MutableState valueHolder) {
        this.mode = 1;
        this.key = str;
        this.viewModel = nkbMeshViewModel;
        this.item = channel;
        this.stateHolder = valueHolder;
    }
}
