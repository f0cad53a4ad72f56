/*
 * Builds the Compose screens of a mesh radio companion app: device scanning and connection, radio
 * settings, a channel card, delivery options, diagnostics, a network summary, a people and
 * channels list, and a top bar. Each screen collects flows from the NkbMeshViewModel and from the
 * DeviceSession that the model's connection flow currently holds. Dialog flags and text inputs
 * live in remembered MutableState slots, and clicks are small callback objects that call back into
 * the model. Slots and replace groups are matched by position, so every branch opens and closes a
 * group and the rememberedValue calls must run in the same order on every pass. Larger screens
 * reuse SettingRow, InfoCard, OptionPicker, SectionHeader and StatusMessage. Each composable ends
 * by setting a restart block that re-runs it with its original arguments.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Build;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no fields, so the screens share no static state; everything they
 * use comes from the model, the composer and the remembered slots of each call.
 */
public abstract class NkbScreensKt {

    /**
     * Unboxes the Number held in the state and throws ClassCastException for any other type. The
     * marks version counter is read through this, so changedInt compares a plain int and the
     * marked-key sets reload when the counter moves.
     */
    public static final int readInt(MutableState holder) {
        return ((Number) holder.getValue()).intValue();
    }

    /**
     * Draws the radio settings rows for the connected companion, then whichever editor or
     * confirmation dialog the remembered flags mark as open. Each row's click writes an editor key
     * into openEditor, and the switch near the end turns that key into a dialog or an option
     * picker. Radio changes that leave a matched preset go through confirmPresetChange, which
     * parks the apply action in pendingConfirm until the leave-preset dialog is answered.
     */
    public static final void RadioSettingsContent(NkbMeshViewModel model, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1185697298);
        // Bit value 4 means the model instance differs from the last composition and 2 means it is
        // the same. The caller's own changed bits are ORed on top.
        int dirty = (comp.changedInstance(model) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits equal 2, meaning the model is
        // unchanged and the caller forced nothing. If shouldExecute declines, the else branch at
        // the end calls skipToGroupEnd and the previous output is kept.
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The connection flow yields the current DeviceSession. The identity, busy,
            // pending-start and status flows are collected from the model or from the session
            // current in this pass, so a replaced session is picked up on the next recomposition.
            State engine = FlowStates.collect(model.getConnection(), comp);
            State identity = FlowStates.collect(((DeviceSession) engine.getValue()).getIdentityFlow(), comp);
            State busy = FlowStates.collect(model.getBusy(), comp);
            State pendingStart = FlowStates.collect(model.getPendingStartState(), comp);
            State status = FlowStates.collect(model.getStatus(), comp);
            // Each rememberedValue call reads the next slot in call order, so these blocks must
            // keep their order and may never be skipped by a condition. EMPTY marks a slot that is
            // being filled for the first time; the state is created once then and reused on later
            // passes.
            Object cachedEditor = comp.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // Stays null unless the preset confirmation dialog further down finds a preset with
            // pathHashBytes set.
            String presetHashLabel = null;
            if (cachedEditor == empty) {
                cachedEditor = StateFactory.mutableStateOf(null);
                comp.updateRememberedValue(cachedEditor);
            }
            // Holds the key of the open editor ("preset", "freq", "bw", "sf", "cr", "tx", "path"
            // or "region"), or null when none is open. The switch near the end reads it.
            MutableState openEditor = (MutableState) cachedEditor;
            Object cachedFilter = comp.rememberedValue();
            if (cachedFilter == empty) {
                cachedFilter = StateFactory.mutableStateOf("");
                comp.updateRememberedValue(cachedFilter);
            }
            // Filter text handed to the preset list dialog. It lives here so it survives the
            // dialog closing and reopening.
            MutableState presetFilter = (MutableState) cachedFilter;
            Object cachedPresetConfirm = comp.rememberedValue();
            if (cachedPresetConfirm == empty) {
                cachedPresetConfirm = StateFactory.mutableStateOf(null);
                comp.updateRememberedValue(cachedPresetConfirm);
            }
            // Preset picked in the list that still needs an explicit Apply. While it is non-null,
            // the summary dialog near the end is shown.
            MutableState presetToConfirm = (MutableState) cachedPresetConfirm;
            Object cachedRegionInput = comp.rememberedValue();
            if (cachedRegionInput == empty) {
                cachedRegionInput = StateFactory.mutableStateOf("");
                comp.updateRememberedValue(cachedRegionInput);
            }
            // Text of the region scope editor. The region row's opener fills it from the current
            // scope before it opens the dialog.
            MutableState regionInput = (MutableState) cachedRegionInput;
            Object cachedPendingConfirm = comp.rememberedValue();
            if (cachedPendingConfirm == empty) {
                cachedPendingConfirm = StateFactory.mutableStateOf(null);
                comp.updateRememberedValue(cachedPendingConfirm);
            }
            // Deferred apply action (a Function0) that waits for the leave-preset confirmation.
            // confirmPresetChange and the frequency editor store it here, and the confirmation
            // dialog runs or clears it.
            MutableState pendingConfirm = (MutableState) cachedPendingConfirm;
            Object cachedRebootDialog = comp.rememberedValue();
            if (cachedRebootDialog == empty) {
                cachedRebootDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(cachedRebootDialog);
            }
            // True while the reboot confirmation dialog is open. The reboot button shown under the
            // pending-start hint sets it.
            MutableState rebootDialogOpen = (MutableState) cachedRebootDialog;
            Object cachedFrequencyInput = comp.rememberedValue();
            if (cachedFrequencyInput == empty) {
                cachedFrequencyInput = StateFactory.mutableStateOf("");
                comp.updateRememberedValue(cachedFrequencyInput);
            }
            // Frequency editor text. The frequency row's opener fills it with the current
            // frequency when it opens the editor.
            MutableState frequencyInput = (MutableState) cachedFrequencyInput;
            Object cachedTxInput = comp.rememberedValue();
            if (cachedTxInput == empty) {
                cachedTxInput = StateFactory.mutableStateOf("");
                comp.updateRememberedValue(cachedTxInput);
            }
            // TX power editor text. The TX row's opener fills it with the current power when it
            // opens the editor.
            MutableState txPowerInput = (MutableState) cachedTxInput;
            // The identity is null until the companion has reported itself, and in that case
            // settings stays null too.
            Identity companion = (Identity) identity.getValue();
            RadioSettings settings;
            if (companion != null) {
                settings = companion.getRadio();
            } else {
                settings = null;
            }
            // Without radio settings nothing else can be shown. The early return still ends the
            // replace group and the restart group and sets the restart block, so the composer's
            // group stack stays balanced on this path as well.
            if (settings == null) {
                comp.startReplaceGroup(1298086123);
                Texts.text(StringResources.stringResource(R.string.nkb_radio_unavailable, comp), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, comp, 384, 0, 262138);
                comp.end(false);
                ScopeUpdateScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.RADIO_SETTINGS, changed, model);
                    return;
                }
                return;
            }
            int codingRate = settings.getCodingRate();
            int spreadingFactor = settings.getSpreadingFactor();
            float bandwidth = settings.getBandwidth();
            float frequency = settings.getFrequency();
            // An empty group with this key also appears in several branches below. It keeps the
            // group layout the same whichever branch a pass takes.
            comp.startReplaceGroup(1282429232);
            comp.end(false);
            RadioPreset defaultPreset = FallbackPresets.primary;
            // Linear search for the first preset in model.presets whose matches() accepts the
            // current frequency, spreading factor, coding rate and bandwidth. When the iterator
            // runs out, candidate is set to null and the loop breaks, so preset is null for custom
            // settings.
            Iterator presets = model.presets.iterator();
            Object candidate;
            do {
                if (!presets.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = presets.next();
            } while (!((RadioPreset) candidate).matches(frequency, spreadingFactor, codingRate, bandwidth));
            RadioPreset preset = (RadioPreset) candidate;
            String profileLabel;
            // A recommended preset shows the narrow-profile string, any other matched preset shows
            // its own title, and no match (or a preset with a null title) shows the custom-profile
            // string. Each branch keeps its own group keys so the string lookups stay in matching
            // slots.
            if (preset != null && preset.recommended) {
                profileLabel = GroupedStrings.get(comp, 1288808221, R.string.nkb_profile_narrow, comp, false);
            } else {
                comp.startReplaceGroup(1298406260);
                if (preset != null) {
                    profileLabel = preset.title;
                } else {
                    profileLabel = null;
                }
                if (profileLabel == null) {
                    profileLabel = GroupedStrings.get(comp, 1288810589, R.string.nkb_profile_custom, comp, false);
                } else {
                    comp.startReplaceGroup(1288810062);
                    comp.end(false);
                }
                comp.end(false);
            }
            // The device info may report no path hash mode at all; then pathHashSize stays null.
            Number hashMode = companion.getDeviceInfo().getPathHashMode();
            // path hash mode 0..2 corresponds to 1..3 hash bytes
            Integer pathHashSize;
            if (hashMode != null) {
                // Any other mode, for example 3 or a negative value, also leaves the size null,
                // and the path row then shows the unknown label instead of a byte count.
                int mode = hashMode.intValue();
                if (mode == 0) {
                    pathHashSize = 1;
                } else if (mode == 1) {
                    pathHashSize = 2;
                } else if (mode == 2) {
                    pathHashSize = 3;
                } else {
                    pathHashSize = null;
                }
            } else {
                pathHashSize = null;
            }
            Identity companionInfo = (Identity) identity.getValue();
            Iterable modes;
            if (companionInfo != null) {
                modes = companionInfo.getDeviceInfo().getPathHashModes();
            } else {
                modes = null;
            }
            // A missing mode list is treated as empty, so the path dialog always gets a list and
            // never null.
            Iterable supported = modes == null ? CollectionsKt.emptyList() : modes;
            ArrayList supportedSizes = new ArrayList<>();
            for (Object size : supported) {
                int value = ((Number) size).intValue();
                // Keeps only sizes 1 to 3. For example, a reported list [0, 1, 2, 4] becomes [1,
                // 2], and only those are offered in the path size dialog.
                if (1 <= value && value < 4) {
                    supportedSizes.add(size);
                }
            }
            String profileTitle = StringResources.stringResource(R.string.nkb_profile_section, comp);
            Object cachedOpenPreset = comp.rememberedValue();
            if (cachedOpenPreset == empty) {
                // This opener only captures openEditor, which is itself remembered, so it is built
                // once with no keys. Its SettingRow gets 384 (0x180), which tells SettingRow not
                // to compare the onClick instance.
                cachedOpenPreset = new SetStateAction(openEditor, "preset");
                comp.updateRememberedValue(cachedOpenPreset);
            }
            SettingRow(profileTitle, profileLabel, (Function0) cachedOpenPreset, comp, 384);
            String frequencyTitle = StringResources.stringResource(R.string.nkb_freq_label, comp);
            // Float concatenation uses Float.toString, so a frequency of 869.5f shows as "869.5
            // MHz" and a whole value such as 868f shows as "868.0 MHz".
            String frequencyText = frequency + " MHz";
            // The frequency opener captures settings.getFrequency() as text to prefill the editor,
            // so it must be rebuilt whenever settings changes, or the editor would open with an
            // old value. Its SettingRow gets 0, so SettingRow compares the new lambda.
            boolean settingsChanged = comp.changed(settings);
            Object cachedOpenFrequency = comp.rememberedValue();
            if (settingsChanged || cachedOpenFrequency == empty) {
                cachedOpenFrequency = new SetStateAction(openEditor, "freq", frequencyInput, String.valueOf(settings.getFrequency()));
                comp.updateRememberedValue(cachedOpenFrequency);
            }
            SettingRow(frequencyTitle, frequencyText, (Function0) cachedOpenFrequency, comp, 0);
            String bandwidthTitle = StringResources.stringResource(R.string.nkb_bw_label, comp);
            // Shown the same way as the frequency, for example 250.0f becomes "250.0 kHz". The
            // bandwidth editor is an option picker and needs no prefill, so its opener is built
            // only once.
            String bandwidthText = bandwidth + " kHz";
            Object cachedOpenBandwidth = comp.rememberedValue();
            if (cachedOpenBandwidth == empty) {
                cachedOpenBandwidth = new SetStateAction(openEditor, "bw");
                comp.updateRememberedValue(cachedOpenBandwidth);
            }
            SettingRow(bandwidthTitle, bandwidthText, (Function0) cachedOpenBandwidth, comp, 384);
            String spreadingTitle = StringResources.stringResource(R.string.nkb_sf_label, comp);
            // Spreading factor and coding rate are plain ints shown as decimal text. Their editors
            // are fixed option lists, so their openers never need rebuilding.
            String spreadingText = String.valueOf(spreadingFactor);
            Object cachedOpenSpreading = comp.rememberedValue();
            if (cachedOpenSpreading == empty) {
                cachedOpenSpreading = new SetStateAction(openEditor, "sf");
                comp.updateRememberedValue(cachedOpenSpreading);
            }
            SettingRow(spreadingTitle, spreadingText, (Function0) cachedOpenSpreading, comp, 384);
            String codingTitle = StringResources.stringResource(R.string.nkb_cr_label, comp);
            String codingText = String.valueOf(codingRate);
            Object cachedOpenCoding = comp.rememberedValue();
            if (cachedOpenCoding == empty) {
                cachedOpenCoding = new SetStateAction(openEditor, "cr");
                comp.updateRememberedValue(cachedOpenCoding);
            }
            SettingRow(codingTitle, codingText, (Function0) cachedOpenCoding, comp, 384);
            String txTitle = StringResources.stringResource(R.string.nkb_tx_section, comp);
            // The TX opener also captures the current power for prefill, so it follows the same
            // settings-keyed rebuild as the frequency opener and its row gets 0.
            String txText = settings.getTxPower() + " dBm";
            boolean settingsChangedForTx = comp.changed(settings);
            Object cachedOpenTx = comp.rememberedValue();
            if (settingsChangedForTx || cachedOpenTx == empty) {
                cachedOpenTx = new SetStateAction(openEditor, "tx", txPowerInput, String.valueOf(settings.getTxPower()));
                comp.updateRememberedValue(cachedOpenTx);
            }
            SettingRow(txTitle, txText, (Function0) cachedOpenTx, comp, 0);
            String txHint = StringResources.stringResource(R.string.nkb_tx_hint, comp);
            // The theme is read through a composition local, so the hint follows the active
            // theme's secondary colour.
            ProvidableLocal themeLocal = ThemeLocals.theme;
            Texts.text(txHint, null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
            String pathTitle = StringResources.stringResource(R.string.nkb_path_section, comp);
            String pathText;
            // Null means the mode was missing or outside 0 to 2. A known size is formatted into
            // the current-size string, for example 2 with the byte-count placeholder.
            if (pathHashSize == null) {
                pathText = GroupedStrings.get(comp, 1288847195, R.string.nkb_path_unknown, comp, false);
            } else {
                comp.startReplaceGroup(1288848706);
                pathText = StringResources.stringResource(R.string.nkb_path_current, new Object[]{pathHashSize}, comp);
                comp.end(false);
            }
            Object cachedOpenPath = comp.rememberedValue();
            if (cachedOpenPath == empty) {
                cachedOpenPath = new SetStateAction(openEditor, "path");
                comp.updateRememberedValue(cachedOpenPath);
            }
            SettingRow(pathTitle, pathText, (Function0) cachedOpenPath, comp, 384);
            Texts.text(StringResources.stringResource(R.string.nkb_path_keep, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, comp, 0, 0, 262138);
            // The scope flow is collected here, between the rows, so its slot position is fixed.
            // Moving this call would shift every remembered slot read after it.
            MutableState regionScope = FlowStates.collect(((DeviceSession) engine.getValue()).getScopeNameFlow(), comp);
            String regionTitle = StringResources.stringResource(R.string.nkb_region_section, comp);
            String currentRegion = (String) regionScope.getValue();
            String regionText;
            // A null or empty scope shows the none label; any other value is shown as it is.
            if (currentRegion != null && currentRegion.length() != 0) {
                comp.startReplaceGroup(1288861177);
                comp.end(false);
                regionText = (String) regionScope.getValue();
            } else {
                regionText = GroupedStrings.get(comp, 1288859738, R.string.nkb_region_none, comp, false);
            }
            // The region opener captures the scope state to seed regionInput, so it is rebuilt
            // when that state object changes.
            boolean regionChanged = comp.changed(regionScope);
            Object cachedOpenRegion = comp.rememberedValue();
            if (regionChanged || cachedOpenRegion == empty) {
                cachedOpenRegion = new AlberichActions(regionScope, regionInput, openEditor);
                comp.updateRememberedValue(cachedOpenRegion);
            }
            SettingRow(regionTitle, regionText, (Function0) cachedOpenRegion, comp, 0);
            // While the pending-start flag is true, a reboot hint and a button appear. The button
            // only opens the reboot confirmation; the reboot itself is triggered from that dialog
            // near the end.
            if ((Boolean) pendingStart.getValue()) {
                comp.startReplaceGroup(1300097806);
                Texts.text(StringResources.stringResource(R.string.nkb_reboot_hint, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.tertiary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, comp, 0, 0, 262138);
                Object cachedReboot = comp.rememberedValue();
                if (cachedReboot == empty) {
                    cachedReboot = new SetStateAction(rebootDialogOpen, Boolean.TRUE);
                    comp.updateRememberedValue(cachedReboot);
                }
                Buttons.text((Function0) cachedReboot, null, false, null, null, null, StaticTexts.reboot, comp, 805306374, 510);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1282429232);
                comp.end(false);
            }
            // StatusMessage turns the model's status code into a localized line, or draws nothing
            // for codes it does not know.
            StatusMessage((String) status.getValue(), comp, 0);
            // Only one editor can be open at a time because openEditor holds a single key. Each
            // case opens its own replace group with a distinct key and sets editorShown, and a
            // null or unknown key falls through to the empty group after the switch.
            String editor = (String) openEditor.getValue();
            boolean editorShown = false;
            if (editor != null) {
                switch (editor) {
                    case "preset": {
                        comp.startReplaceGroup(1288882906);
                        Object cachedDismiss = comp.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new SetStateAction(openEditor, null);
                            comp.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        // The Close button and the outside-tap dismiss both set openEditor to
                        // null. The list body also receives presetToConfirm, which the summary
                        // dialog further down reads.
                        RestartableLambda confirmButton = ComposableLambdas.remember(195788354, new DialogButton(new SetStateAction(openEditor, null), StaticTexts.close), comp);
                        MeshDialogContent presetList = new MeshDialogContent(MeshDialogContent.PRESET_LIST, model, presetFilter, openEditor, presetToConfirm);
                        RestartableLambda body = ComposableLambdas.remember(-1700329123, presetList, comp);
                        RestartableLambda title = StaticTexts.radioProfile;
                        Dialogs.alert(onDismiss, confirmButton, null, null, title, body, null, 0L, 0L, 0L, 0L, null, comp, 1769526, 16284);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "region": {
                        comp.startReplaceGroup(1289052047);
                        Object cachedDismiss = comp.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new SetStateAction(openEditor, null);
                            comp.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        // The Set button passes model, openEditor and regionInput with mode 3. The
                        // dismiss slot holds a clear-region button instead of a plain cancel, so
                        // closing by outside tap (onDismiss) is the only way out without changing
                        // the region.
                        RestartableLambda confirmButton = ComposableLambdas.remember(30294181, new DialogButton(new MeshActionFunction(model, openEditor, regionInput, 3), StaticTexts.set), comp);
                        RestartableLambda dismissButton = ComposableLambdas.remember(448182883, new DialogButton(new MeshActionRunner(2, openEditor, model), StaticTexts.clearRegion), comp);
                        RestartableLambda body = ComposableLambdas.remember(-1072467712, new MeshDialogContent(MeshDialogContent.TEXT_FIELD, regionInput, StaticTexts.regionHint), comp);
                        Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.regionScope, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598,
                                16276);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "bw": {
                        comp.startReplaceGroup(1288967926);
                        String title = StringResources.stringResource(R.string.nkb_bw_label, comp);
                        // String.valueOf turns the floats into "62.5", "125.0", "250.0" and
                        // "500.0". That exact text is what OptionPicker shows.
                        Iterable values = CollectionsKt.listOf(new Float[]{62.5F, 125.0F, 250.0F, 500.0F});
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                        for (Number number : (Iterable<Number>) values) {
                            options.add(String.valueOf(number.floatValue()));
                        }
                        // The plain | (not ||) makes all three changed() calls run on every pass.
                        // Each call uses its own slot, so short-circuiting would shift the slots
                        // that follow.
                        boolean inputsChanged = comp.changed(preset) | comp.changedInstance(model) | comp.changed(settings);
                        Object cachedSelect = comp.rememberedValue();
                        if (inputsChanged || cachedSelect == empty) {
                            // The last argument differs per editor: 0 here for bandwidth, 2 for
                            // coding rate and 1 for spreading factor. The selector also gets
                            // preset, settings and pendingConfirm, so a choice can go through the
                            // leave-preset confirmation.
                            RadioOptionSelect onSelect = new RadioOptionSelect(openEditor, settings, preset, model, pendingConfirm, 0);
                            comp.updateRememberedValue(onSelect);
                            cachedSelect = onSelect;
                        }
                        OptionPicker(title, options, (Function1) cachedSelect, comp, 0);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "cr": {
                        comp.startReplaceGroup(1288984701);
                        String title = StringResources.stringResource(R.string.nkb_cr_label, comp);
                        // IntRange(5, 8) is inclusive at both ends, so the picker offers "5", "6",
                        // "7" and "8".
                        IntProgression range = new IntRange(5, 8);
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator rangeIterator = range.iterator();
                        while (true) {
                            IntIterator steps = (IntIterator) rangeIterator;
                            if (!steps.hasNext()) {
                                break;
                            }
                            options.add(String.valueOf(steps.nextInt()));
                        }
                        boolean inputsChanged = comp.changed(preset) | comp.changedInstance(model) | comp.changed(settings);
                        Object cachedSelect = comp.rememberedValue();
                        if (inputsChanged || cachedSelect == empty) {
                            RadioOptionSelect onSelect = new RadioOptionSelect(openEditor, settings, preset, model, pendingConfirm, 2);
                            comp.updateRememberedValue(onSelect);
                            cachedSelect = onSelect;
                        }
                        OptionPicker(title, options, (Function1) cachedSelect, comp, 0);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "sf": {
                        comp.startReplaceGroup(1288976761);
                        String title = StringResources.stringResource(R.string.nkb_sf_label, comp);
                        // Inclusive range 5 to 12, so the picker lists eight values from "5" to
                        // "12".
                        IntProgression range = new IntRange(5, 12);
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator rangeIterator = range.iterator();
                        while (true) {
                            IntIterator steps = (IntIterator) rangeIterator;
                            if (!steps.hasNext()) {
                                break;
                            }
                            options.add(String.valueOf(steps.nextInt()));
                        }
                        boolean inputsChanged = comp.changed(preset) | comp.changedInstance(model) | comp.changed(settings);
                        Object cachedSelect = comp.rememberedValue();
                        if (inputsChanged || cachedSelect == empty) {
                            cachedSelect = new RadioOptionSelect(openEditor, settings, preset, model, pendingConfirm, 1);
                            comp.updateRememberedValue(cachedSelect);
                        }
                        OptionPicker(title, options, (Function1) cachedSelect, comp, 0);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "tx": {
                        comp.startReplaceGroup(1288993281);
                        Object cachedDismiss = comp.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new SetStateAction(openEditor, null);
                            comp.updateRememberedValue(cachedDismiss);
                        }
                        // Save builds a MeshViewModelTask with the current settings, model,
                        // txPowerInput and openEditor (mode 5). Cancel and the outside tap only
                        // clear openEditor, so the typed text stays in txPowerInput until the next
                        // opener refills it.
                        Dialogs.alert((Function0) cachedDismiss,
                                ComposableLambdas.remember(-2133322393, new DialogButton(new MeshViewModelTask(settings, model, txPowerInput, openEditor, 5), StaticTexts.save), comp), null,
                                ComposableLambdas.remember(-1715433691, new DialogButton(new SetStateAction(openEditor, null), StaticTexts.cancel), comp),
                                ComposableLambdas.remember(-1297544989, new MeshDialogContent(MeshDialogContent.TX_TITLE, settings), comp),
                                ComposableLambdas.remember(1058883010, new MeshDialogContent(MeshDialogContent.NUMBER_FIELD, txPowerInput, StaticTexts.txLabel), comp), null, 0L, 0L, 0L, 0L, null,
                                comp, 1772598, 16276);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "freq": {
                        comp.startReplaceGroup(1288924807);
                        Object cachedDismiss = comp.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new SetStateAction(openEditor, null);
                            comp.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        // Save gets preset, model, settings, frequencyInput, openEditor and
                        // pendingConfirm, so a new frequency that leaves the matched preset can be
                        // parked for confirmation instead of written straight away.
                        RestartableLambda confirmButton = ComposableLambdas.remember(2129379051, new DialogButton(new ScreenStateAction(preset, model, settings, frequencyInput, openEditor, pendingConfirm), StaticTexts.save),
                                comp);
                        RestartableLambda dismissButton = ComposableLambdas.remember(-1747699543, new DialogButton(new SetStateAction(openEditor, null), StaticTexts.cancel), comp);
                        // The body gets the same inputs as Save, so actions started from inside
                        // the field follow the same preset check.
                        RestartableLambda body = ComposableLambdas.remember(1026617158, new MeshDialogContent(MeshDialogContent.FREQUENCY_FIELD, model, settings, preset, openEditor, pendingConfirm, frequencyInput), comp);
                        Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.frequency, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598,
                                16276);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    case "path": {
                        comp.startReplaceGroup(1289018213);
                        Object cachedDismiss = comp.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new SetStateAction(openEditor, null);
                            comp.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        RestartableLambda confirmButton = ComposableLambdas.remember(-1051514106, new DialogButton(new SetStateAction(openEditor, null), StaticTexts.close), comp);
                        // The path size dialog only lists the sizes filtered to 1..3 above. An
                        // empty list is possible when the device reports none.
                        RestartableLambda body = ComposableLambdas.remember(2140691297, new MeshDialogContent(MeshDialogContent.PATH_SIZES, supportedSizes, model, openEditor), comp);
                        Dialogs.alert(onDismiss, confirmButton, null, null, StaticTexts.pathHashSize, body, null, 0L, 0L, 0L, 0L, null, comp, 1769526,
                                16284);
                        comp.end(false);
                        editorShown = true;
                        break;
                    }
                    default:
                        break;
                }
            }
            // When no editor case ran, an empty group with the shared key keeps the group layout
            // stable.
            if (!editorShown) {
                comp.startReplaceGroup(1282429232);
                comp.end(false);
            }
            // When an action is parked, the leave-preset dialog appears. Apply wraps it in
            // ConfirmAction together with pendingConfirm, while Cancel and dismiss only clear
            // pendingConfirm, so the action is dropped without running.
            Function0 confirmAction = (Function0) pendingConfirm.getValue();
            if (confirmAction == null) {
                comp.startReplaceGroup(1306745755);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1306745756);
                Object cachedDismiss = comp.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new SetStateAction(pendingConfirm, null);
                    comp.updateRememberedValue(cachedDismiss);
                }
                Dialogs.alert((Function0) cachedDismiss, ComposableLambdas.remember(-1074499148, new DialogButton(new ConfirmAction(confirmAction, pendingConfirm), StaticTexts.apply), comp), null,
                        ComposableLambdas.remember(-602159502, new DialogButton(new SetStateAction(pendingConfirm, null), StaticTexts.cancel), comp), StaticTexts.leavePresetTitle, StaticTexts.leavePresetBody, null, 0L, 0L, 0L, 0L, null, comp, 1772598,
                        16276);
                comp.end(false);
            }
            RadioPreset confirmPreset = (RadioPreset) presetToConfirm.getValue();
            if (confirmPreset == null) {
                comp.startReplaceGroup(1307296005);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1307296006);
                // A null pathHashBytes takes the first group key and leaves presetHashLabel null;
                // a value is formatted into the preset hash string. The two keys differ so the
                // string lookup never lands in the other branch's slots.
                Number hashBytes = confirmPreset.pathHashBytes;
                if (hashBytes == null) {
                    comp.startReplaceGroup(1129952334);
                } else {
                    comp.startReplaceGroup(1129952335);
                    presetHashLabel = StringResources.stringResource(R.string.nkb_preset_hash, new Object[]{hashBytes.intValue()}, comp);
                }
                comp.end(false);
                // With no hash bytes the summary gets an empty string rather than null.
                String hashText = presetHashLabel == null ? "" : presetHashLabel;
                Object cachedDismiss = comp.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new SetStateAction(presetToConfirm, null);
                    comp.updateRememberedValue(cachedDismiss);
                }
                // Apply passes model, presetToConfirm and the chosen preset (mode 18). Cancel and
                // dismiss only clear presetToConfirm, which also closes this dialog on the next
                // pass.
                Dialogs.alert((Function0) cachedDismiss, ComposableLambdas.remember(459817687, new DialogButton(new AlberichActions(model, presetToConfirm, confirmPreset, 18), StaticTexts.apply), comp), null,
                        ComposableLambdas.remember(-888315883, new DialogButton(new SetStateAction(presetToConfirm, null), StaticTexts.cancel), comp), ComposableLambdas.remember(2058517843, new StringLabel(confirmPreset.title), comp),
                        ComposableLambdas.remember(1384451058, new MeshDialogContent(MeshDialogContent.PRESET_SUMMARY, confirmPreset, hashText), comp), null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                comp.end(false);
            }
            // While busy, a custom-profile dialog is shown. Dismiss and Keep both run
            // MeshScreenAction mode 14, while Apply runs mode 8.
            if ((Boolean) busy.getValue()) {
                comp.startReplaceGroup(1307924438);
                boolean modelChanged = comp.changedInstance(model);
                Object cachedBusyDismiss = comp.rememberedValue();
                if (modelChanged || cachedBusyDismiss == empty) {
                    cachedBusyDismiss = new MeshScreenAction(model, 14);
                    comp.updateRememberedValue(cachedBusyDismiss);
                }
                Dialogs.alert((Function0) cachedBusyDismiss, ComposableLambdas.remember(-1920170723, new DialogButton(new MeshScreenAction(model, 8), StaticTexts.apply), comp), null, ComposableLambdas.remember(757356123, new DialogButton(new MeshScreenAction(model, 14), StaticTexts.keep), comp),
                        StaticTexts.customProfileTitle, StaticTexts.customProfileBody, null, 0L, 0L, 0L, 0L, null, comp, 1772592, 16276);
            } else {
                comp.startReplaceGroup(1282429232);
            }
            // One end() closes whichever group the busy branches started, so both branches must
            // start exactly one group.
            comp.end(false);
            if ((Boolean) rebootDialogOpen.getValue()) {
                comp.startReplaceGroup(1308512477);
                Object cachedRebootDismiss = comp.rememberedValue();
                if (cachedRebootDismiss == empty) {
                    cachedRebootDismiss = new SetStateAction(rebootDialogOpen, Boolean.FALSE);
                    comp.updateRememberedValue(cachedRebootDismiss);
                }
                // Reboot runs MeshActionRunner mode 3 with the dialog flag and the model; Cancel
                // and dismiss only set the flag back to false.
                Dialogs.alert((Function0) cachedRebootDismiss, ComposableLambdas.remember(-1860949986, new DialogButton(new MeshActionRunner(3, rebootDialogOpen, model), StaticTexts.reboot), comp), null,
                        ComposableLambdas.remember(816576860, new DialogButton(new SetStateAction(rebootDialogOpen, Boolean.FALSE), StaticTexts.cancel), comp), StaticTexts.rebootTitle, StaticTexts.rebootBody, null, 0L, 0L, 0L, 0L, null, comp, 1772598,
                        16276);
            } else {
                comp.startReplaceGroup(1282429232);
            }
            comp.end(false);
        } else {
            comp.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its update block re-runs this function with the
        // same model and the caller's original changed bits.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.RADIO_SETTINGS, changed, model);
        }
    }

    /**
     * Applies new radio values at once, or parks the apply action in pendingConfirm when a matched
     * preset would be left. A null preset (already custom) never asks. Example: the current
     * settings match a preset and the user picks a bandwidth that preset does not use; matches()
     * is false, so the action is stored and the leave-preset dialog shows it on the next
     * composition.
     */
    public static final void confirmPresetChange(RadioPreset preset, NkbMeshViewModel model, MutableState openEditor, MutableState pendingConfirm, float frequency, float bandwidth, int spreadingFactor, int codingRate) {
        // leaving a known preset needs an explicit confirmation first
        boolean leavesPreset = preset != null && !preset.matches(frequency, spreadingFactor, codingRate, bandwidth);
        // The action is built before the branch, so the very same object is either stored for the
        // dialog or invoked at once.
        MeshLaunchAction apply = new MeshLaunchAction(model, frequency, bandwidth, spreadingFactor, codingRate, openEditor);
        if (leavesPreset) {
            pendingConfirm.setValue(apply);
            return;
        }
        apply.invoke();
    }

    /**
     * Draws a small upper-case section title in the muted colour using the theme's labelSmall
     * style.
     */
    public static final void SectionHeader(String title, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-164313106);
        // Bit value 4 marks a changed title and 2 an unchanged one; with low bits equal to 2,
        // shouldExecute may skip the body.
        int dirty = (comp.changed(title) ? 4 : 2) | changed;
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing the same on every device; a locale with special
            // case rules, such as Turkish dotted and dotless i, would otherwise change the
            // letters.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            TextStyle style = ((AppTheme) comp.consume(ThemeLocals.theme)).typography.labelSmall;
            long color = AppPalette.muted;
            // Padding is 20 above and 4 below, which separates each section from the rows over it.
            Texts.text(upperTitle, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 20.0F, 0.0F, 4.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, comp,
                    432, 0, 131064);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.SECTION_HEADER, changed, title);
        }
    }

    /**
     * Draws one tappable row with a small title over a larger value, and merges both texts into
     * the row's semantics. Callers pass 384 in changed when their onClick is a stable remembered
     * lambda, which skips the instance comparison.
     */
    public static final void SettingRow(String title, String value, Function0 onClick, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-96530520);
        // Title uses bits 1..3 (4 changed, 2 same) and value uses bits 4..6 (32 changed, 16 same).
        int dirty = (comp.changed(title) ? 4 : 2) | changed | (comp.changed(value) ? 32 : 16);
        // If the caller already put information in bits 7..8 (0x180), onClick is not compared;
        // otherwise 256 marks a new instance and 128 the same one.
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 masks bit 0 plus the three unchanged bits 2, 16 and 128. The result is 146 only
        // when all three parameters are unchanged and bit 0 is clear, and only then may the row be
        // skipped.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The clickable covers the full-width row, and the padding adds 10 above and below
            // inside the click area.
            Modifier clickableRow = PaddingModifiers.padding(Clickables.clickable(Sizes.FILL_WIDTH, false, null, onClick, 15), 0.0F, 10.0F);
            int titleDirty = dirty & 0xe;
            // titleDirty == 4 means the title changed and (dirty & 0x70) == 32 means the value
            // changed; either one rebuilds the semantics lambda so it never reports old text.
            boolean textsChanged = titleDirty == 4 | (dirty & 0x70) == 32;
            Object cachedSemantics = comp.rememberedValue();
            if (textsChanged || cachedSemantics == ComposerSentinels.EMPTY) {
                cachedSemantics = new RowSemantics(title, value);
                comp.updateRememberedValue(cachedSemantics);
            }
            Modifier rowModifier = Semantics.semantics(clickableRow, false, (Function1) cachedSemantics);
            // The column node is created on the first insertion and reused later. Each Updater.set
            // only writes to the node when its value differs from the last one written.
            MeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.start, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap locals = comp.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(comp, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeKeys.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, UiNodeKeys.setMeasurePolicy, policy);
            Updater.set(comp, UiNodeKeys.setLocals, locals);
            Integer boxedHash = keyHash;
            Updater.set(comp, UiNodeKeys.setKeyHash, boxedHash);
            Updater.apply(comp, UiNodeKeys.applyKeyHash);
            Updater.set(comp, UiNodeKeys.setModifier, materialized);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            // titleDirty passes this row's title change bits on, so the text can skip its own work
            // when the title is unchanged.
            Texts.text(title, null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) comp.consume(themeLocal)).typography.bodySmall, comp,
                    titleDirty, 0, 131066);
            // dirty >> 3 & 0xe moves the value bits into the first-parameter position; for example
            // a changed value (0x20) becomes 0x4. The 0x180 bits mark the colour as stable.
            Texts.text(value, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) comp.consume(themeLocal)).typography.bodyMedium, comp,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            // end(true) closes the node group opened by startReusableNode.
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.SETTING_ROW, changed, title, value, onClick);
        }
    }

    /**
     * Maps a contact type code to its label: 2 gives repeater, 3 room, 4 sensor, and any other
     * value, including 0, 1 or unknown codes, gives companion. Each label uses its own group key
     * for its string lookup.
     */
    public static final String deviceTypeLabel(int type, ComposerImpl comp) {
        int groupKey;
        int labelRes;
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    groupKey = 86910905;
                    labelRes = R.string.nkb_type_companion;
                } else {
                    groupKey = 86909206;
                    labelRes = R.string.nkb_type_sensor;
                }
            } else {
                groupKey = 86907668;
                labelRes = R.string.nkb_type_room;
            }
        } else {
            groupKey = 86906008;
            labelRes = R.string.nkb_type_repeater;
        }
        return GroupedStrings.get(comp, groupKey, labelRes, comp, false);
    }

    /**
     * Fills an outline with a brush: a plain rectangle is drawn as a rect, a rounded outline uses
     * its own path when it has one and otherwise a round rect, and a generic outline draws its
     * path. Any other outline subclass throws NoWhenBranchMatchedException.
     */
    public static void drawGeometry(CanvasScope scope, OutlineShape outline, PaintBrush brush, float alpha, int defaults) {
        // Bit 4 of defaults means the caller left alpha at its default, which is full opacity.
        if ((defaults & 4) != 0) {
            alpha = 1.0F;
        }
        boolean isRect = outline instanceof RectOutline;
        FillStyle fill = FillStyle.INSTANCE;
        if (isRect) {
            Bounds rect = ((RectOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            // Example: left 1.0f (bits 0x3F800000) and top 2.0f (bits 0x40000000) pack to
            // 0x3F80000040000000. The 0xffffffffL mask on top is needed because a negative float
            // has negative int bits, and widening would otherwise spread its sign across the high
            // half.
            long leftBits = Float.floatToRawIntBits(left);
            // offsets, sizes and radii are two float bit patterns packed into one long
            scope.drawRect(brush, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, packedSize(rect), alpha, fill, null, 3);
            return;
        }
        if (outline instanceof RoundedOutline) {
            RoundedOutline rounded = (RoundedOutline) outline;
            PathWrapper path = rounded.path;
            // A precomputed path covers corners that are not all alike, so it takes priority over
            // the round rect.
            if (path != null) {
                scope.drawPath(path, brush, alpha, fill, null, 3);
                return;
            }
            RoundRect roundRect = rounded.roundRect;
            // The x radius of the top-left corner sits in the high 32 bits. It is used for both
            // axes of every corner, so only round rects with one uniform radius come out exact on
            // this path.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long leftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
            float width = roundRect.width();
            float height = roundRect.height();
            // Width goes in the high half and height in the low half, the same layout packedSize
            // uses.
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            // The radius pair packs the same radius as x (high) and y (low).
            scope.drawRoundRect(brush, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, alpha, fill, null, 3);
            return;
        }
        if (outline instanceof GenericOutline) {
            scope.drawPath(((GenericOutline) outline).path, brush, alpha, fill, null, 3);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same outline dispatch as drawGeometry but with a solid colour and fixed full alpha. It
     * shares the packing rules: left and width in the high halves, top and height in the low
     * halves.
     */
    public static void drawGeometryOfSize(CanvasScope scope, OutlineShape outline, long color) {
        if (outline instanceof RectOutline) {
            Bounds rect = ((RectOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            // Here the masking is written the other way round, but the result matches: left in the
            // high 32 bits, top masked into the low 32.
            scope.drawRectColor(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, packedSize(rect), 1.0F, 3);
            return;
        }
        boolean isRounded = outline instanceof RoundedOutline;
        FillStyle fill = FillStyle.INSTANCE;
        if (isRounded) {
            RoundedOutline rounded = (RoundedOutline) outline;
            PathWrapper path = rounded.path;
            if (path != null) {
                scope.drawPathColor(path, color, fill);
                return;
            }
            RoundRect roundRect = rounded.roundRect;
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.width();
            float height = roundRect.height();
            scope.drawRoundRectColor(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius), fill);
            return;
        }
        if (outline instanceof GenericOutline) {
            scope.drawPathColor(((GenericOutline) outline).path, color, fill);
            return;
        }
        // Reached only by an outline subclass that none of the three branches handle.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Shortens a key for display. Keys under 8 characters are returned whole in upper case, for
     * example "ab12" gives "AB12". Longer ones keep the first and last 4 characters around an
     * ellipsis, for example "abcdef0123" gives "ABCD…0123". An 8-character key therefore comes
     * back as 9 characters with nothing hidden.
     */
    public static final String abbreviateKey(String key) {
        if (key.length() < 8) {
            String upperKey = key.toUpperCase(Locale.ROOT);
            upperKey.getClass();
            return upperKey;
        }
        String head = StringsKt.take(key, 4);
        Locale locale = Locale.ROOT;
        String upperHead = head.toUpperCase(locale);
        upperHead.getClass();
        String upperTail = StringsKt.takeLast(key, 4).toUpperCase(locale);
        upperTail.getClass();
        return upperHead + "\u2026" + upperTail;
    }

    /**
     * Packs a rectangle's width and height as float bits, width high and height low. Example: left
     * 0, right 10, top 0, bottom 4 give width 10.0f and height 4.0f.
     */
    public static final long packedSize(Bounds bounds) {
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Shows one channel slot by index: its name, for a private channel its hash and a link button
     * for each Blitz net, then select, share, delete and reveal-secret controls with their
     * dialogs. Any Throwable is rethrown unchanged through rethrowAsKotlinException.
     */
    public static final void ChannelCard(NkbMeshViewModel model, int channelIndex, Composer composer, int changed) {
        try {
            ComposerImpl comp = (ComposerImpl) composer;
            comp.startRestartGroup(-81000745);
            // Model uses bits 4/2 and channelIndex uses 32/16, compared with changedInt so no
            // boxing happens.
            int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changedInt(channelIndex) ? 32 : 16);
            // 0x13 masks bit 0 plus the two unchanged bits; 18 (2 + 16) means both parameters are
            // the same and nothing is forced.
            if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                State engine = FlowStates.collect(model.getConnection(), comp);
                State paths = FlowStates.collect(((DeviceSession) engine.getValue()).getSlotFlow(), comp);
                State scopeName = FlowStates.collect(((DeviceSession) engine.getValue()).getScopeNameFlow(), comp);
                // The first ChannelSlot with a matching index is used. With none, the name falls
                // back to the "missing" label, and no hash, toggles or share button appear.
                Iterator pathIterator = ((List) paths.getValue()).iterator();
                Object candidate;
                do {
                    if (!pathIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = pathIterator.next();
                } while (((ChannelSlot) candidate).getIndex() != channelIndex);
                ChannelSlot channel = (ChannelSlot) candidate;
                // Four booleans kept across passes: secret visible, delete dialog open, share
                // warning open and share QR open. All start false.
                Object cachedSecretVisible = comp.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (cachedSecretVisible == empty) {
                    cachedSecretVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedSecretVisible);
                }
                MutableState secretVisible = (MutableState) cachedSecretVisible;
                Object cachedDeleteOpen = comp.rememberedValue();
                if (cachedDeleteOpen == empty) {
                    cachedDeleteOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedDeleteOpen);
                }
                MutableState deleteDialogOpen = (MutableState) cachedDeleteOpen;
                Object cachedShareWarning = comp.rememberedValue();
                if (cachedShareWarning == empty) {
                    cachedShareWarning = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedShareWarning);
                }
                MutableState shareWarningOpen = (MutableState) cachedShareWarning;
                Object cachedShareQr = comp.rememberedValue();
                if (cachedShareQr == empty) {
                    cachedShareQr = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedShareQr);
                }
                MutableState shareQrOpen = (MutableState) cachedShareQr;
                // getClass() is used only as a null check and throws if the state somehow holds
                // null.
                Boolean visible = (Boolean) secretVisible.getValue();
                visible.getClass();
                Object cachedEffect = comp.rememberedValue();
                if (cachedEffect == empty) {
                    cachedEffect = new HideSecretEffect(secretVisible);
                    comp.updateRememberedValue(cachedEffect);
                }
                // The effect is keyed on the visibility flag, so it is cancelled and relaunched
                // each time the flag flips, with the state passed in.
                Effects.LaunchedEffect(comp, (Function2) cachedEffect, visible);
                String channelName;
                if (channel != null) {
                    channelName = channel.getName();
                } else {
                    channelName = null;
                }
                // When no slot matched, or the slot has no name, the missing-channel label is
                // shown instead.
                if (channelName == null) {
                    channelName = GroupedStrings.get(comp, -532283293, R.string.nkb_channel_missing, comp, false);
                } else {
                    comp.startReplaceGroup(-532283665);
                    comp.end(false);
                }
                ProvidableLocal themeLocal = ThemeLocals.theme;
                TextStyle titleStyle = ((AppTheme) comp.consume(themeLocal)).typography.titleMedium;
                Texts.text(channelName, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp, 384, 0, 131066);
                Texts.text(StringResources.stringResource(R.string.nkb_channel_private, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, comp, 0, 0, 262138);
                // The roster is the list of NetworkConfig entries; each one is checked below for
                // this channel's hash.
                State messages = FlowStates.collect(model.getRoster(), comp);
                String channelHash;
                if (channel != null) {
                    ChannelSlot privateChannel;
                    // Public channels get no hash, so the link buttons and the hash-based delete
                    // stay unavailable for them.
                    if (!channel.isPublic()) {
                        privateChannel = channel;
                    } else {
                        privateChannel = null;
                    }
                    if (privateChannel != null) {
                        byte[] secret = privateChannel.getSecret();
                        // The secret must be exactly 16 bytes. throwIllegalArgument throws, so the
                        // return after it is never reached.
                        if (secret.length != 16) {
                            Intrinsics.throwIllegalArgument("Failed requirement.");
                            return;
                        }
                        // channel hash: first 8 bytes of SHA-256 over the secret
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
                        digest.getClass();
                        // Eight digest bytes become 16 lowercase hex characters, the default
                        // HexFormat. Nets compare this exact text against their channelFps.
                        channelHash = HexExtensionsKt.toHexString(Arrays.copyOf(digest, 8), HexFormat.Companion.getDefault());
                    } else {
                        channelHash = null;
                    }
                } else {
                    channelHash = null;
                }
                if (channelHash != null) {
                    comp.startReplaceGroup(679509695);
                    // One toggle per net. linked is true when the net's channelFps already contain
                    // this hash, and the toggle receives that flag together with the hash and the
                    // net.
                    for (NetworkConfig net : (List<NetworkConfig>) messages.getValue()) {
                        boolean linked = net.channelFps.contains(channelHash);
                        // The plain | keeps all four changed() calls running on every pass so the
                        // slots stay aligned.
                        boolean inputsChanged = comp.changedBoolean(linked) | comp.changedInstance(model) | comp.changed(channelHash) | comp.changedInstance(net);
                        Object cachedToggle = comp.rememberedValue();
                        if (inputsChanged || cachedToggle == empty) {
                            cachedToggle = new ChannelCardAction(ChannelCardAction.LINK, model, linked, channelHash, net);
                            comp.updateRememberedValue(cachedToggle);
                        }
                        // A linked net shows a check mark before its name, for example "✓ North";
                        // an unlinked one shows only the name.
                        Buttons.text((Function0) cachedToggle, null, false, null, null, null, ComposableLambdas.remember(-959630691, new ButtonLabel((linked ? "\u2713 " : "") + net.name), comp),
                                comp, 805306368, 510);
                    }
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
                // (dirty & 0x70) == 32 means the channel index changed. The select action is
                // rebuilt then, or when the model or the found slot object changes.
                boolean selectChanged = comp.changedInstance(model) | (dirty & 0x70) == 32 | comp.changedInstance(channel);
                Object cachedSelect = comp.rememberedValue();
                if (selectChanged || cachedSelect == empty) {
                    cachedSelect = new ChannelCardAction(ChannelCardAction.SELECT, model, channelIndex, null, channel);
                    comp.updateRememberedValue(cachedSelect);
                }
                Buttons.outlined((Function0) cachedSelect, null, false, null, null, null, null, null, StaticTexts.select, comp, 805306368, 510);
                // Sharing is offered only for a slot that exists and is not public.
                if (channel != null && !channel.isPublic()) {
                    comp.startReplaceGroup(679964620);
                    Object cachedShare = comp.rememberedValue();
                    if (cachedShare == empty) {
                        cachedShare = new SetStateAction(shareWarningOpen, Boolean.TRUE);
                        comp.updateRememberedValue(cachedShare);
                    }
                    Buttons.text((Function0) cachedShare, null, false, null, null, null, StaticTexts.share, comp, 805306374, 510);
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
                Object cachedDelete = comp.rememberedValue();
                if (cachedDelete == empty) {
                    cachedDelete = new SetStateAction(deleteDialogOpen, Boolean.TRUE);
                    comp.updateRememberedValue(cachedDelete);
                }
                Buttons.text((Function0) cachedDelete, null, false, null, null, null, StaticTexts.delete, comp, 805306374, 510);
                Object cachedReveal = comp.rememberedValue();
                if (cachedReveal == empty) {
                    // TOGGLE flips secretVisible each time, so one button both shows and hides the
                    // secret.
                    cachedReveal = new SetStateAction(secretVisible, SetStateAction.TOGGLE);
                    comp.updateRememberedValue(cachedReveal);
                }
                Buttons.text((Function0) cachedReveal, null, false, null, null, null, StaticTexts.secret, comp, 805306374, 510);
                if ((Boolean) secretVisible.getValue()) {
                    comp.startReplaceGroup(680332714);
                    Texts.text(StringResources.stringResource(R.string.nkb_secret_warn, comp), null, ((AppTheme) comp.consume(ThemeLocals.theme)).colors.tertiary, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
                    byte[] secret;
                    if (channel != null) {
                        secret = channel.getSecret();
                    } else {
                        secret = null;
                    }
                    String secretHex;
                    if (secret == null) {
                        comp.startReplaceGroup(680449924);
                        comp.end(false);
                        secretHex = null;
                    } else {
                        comp.startReplaceGroup(-532239331);
                        Object cachedFormatter = comp.rememberedValue();
                        if (cachedFormatter == empty) {
                            cachedFormatter = new MeshTextFunction(2);
                            comp.updateRememberedValue(cachedFormatter);
                        }
                        // Joins every byte with no separator, prefix or suffix and no limit (-1),
                        // formatting each byte with the remembered MeshTextFunction(2).
                        secretHex = ArraysKt.joinToString(secret, "", "", "", -1, "...", (Function1) cachedFormatter);
                        comp.end(false);
                    }
                    // With no slot there is no secret, and an em dash is shown.
                    String secretText = secretHex == null ? "\u2014" : secretHex;
                    Texts.text(secretText, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
                if ((Boolean) shareWarningOpen.getValue() && channel != null) {
                    comp.startReplaceGroup(680565617);
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(shareWarningOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    // Continue closes the warning and opens the QR dialog in the same action, so
                    // the link is shown only after the warning was accepted.
                    RestartableLambda confirmButton = ComposableLambdas.remember(630400995, new DialogButton(new SetStateAction(shareWarningOpen, Boolean.FALSE, shareQrOpen, Boolean.TRUE), StaticTexts.continueLabel), comp);
                    RestartableLambda dismissButton = ComposableLambdas.remember(1041011361, new DialogButton(new SetStateAction(shareWarningOpen, Boolean.FALSE), StaticTexts.cancel), comp);
                    RestartableLambda title = StaticTexts.shareWarningTitle;
                    RestartableLambda body = StaticTexts.shareWarningBody;
                    Dialogs.alert(onDismiss, confirmButton, null, dismissButton, title, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
                if ((Boolean) shareQrOpen.getValue() && channel != null) {
                    comp.startReplaceGroup(681129507);
                    String name = channel.getName();
                    byte[] secret = channel.getSecret();
                    String region = (String) scopeName.getValue();
                    // The same 16-byte rule as the hash; a secret of another length throws before
                    // any link is built.
                    if (secret.length != 16) {
                        Intrinsics.throwIllegalArgument("Failed requirement.");
                        return;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    // Name and secret go into the link's query string. URLEncoder uses form
                    // encoding, so a name such as "Team A" becomes "Team+A", and the secret is
                    // written as lowercase hex.
                    String shareLink = "meshcore://channel/add?name=" + URLEncoder.encode(name, charset.name()) + "&secret="
                            + HexExtensionsKt.toHexString(secret, HexFormat.Companion.getDefault());
                    // The region scope is added only when it is non-null and not blank.
                    if (region != null && !StringsKt.isBlank(region)) {
                        shareLink = shareLink + "&region_scope=" + URLEncoder.encode(region, charset.name());
                    }
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(shareQrOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(-193280476, new DialogButton(new SetStateAction(shareQrOpen, Boolean.FALSE), StaticTexts.close), comp);
                    RestartableLambda body = ComposableLambdas.remember(-1314238209, new MeshDialogContent(MeshDialogContent.QR_LINK, shareLink), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, null, StaticTexts.channelLink, body, null, 0L, 0L, 0L, 0L, null, comp, 1769526, 16284);
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
                if ((Boolean) deleteDialogOpen.getValue()) {
                    comp.startReplaceGroup(681667233);
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(deleteDialogOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    // Delete passes the index and channelHash, which is null for public or missing
                    // slots, plus the dialog flag so the action can close it.
                    Dialogs.alert((Function0) cachedDismiss, ComposableLambdas.remember(-1016961947, new DialogButton(new ChannelCardAction(ChannelCardAction.DELETE, model, channelIndex, channelHash, deleteDialogOpen), StaticTexts.delete), comp), null,
                            ComposableLambdas.remember(-606351581, new DialogButton(new SetStateAction(deleteDialogOpen, Boolean.FALSE), StaticTexts.cancel), comp), StaticTexts.deleteChannelTitle, StaticTexts.deleteChannelBody, null, 0L, 0L, 0L, 0L, null, comp,
                            1772598, 16276);
                } else {
                    comp.startReplaceGroup(630543211);
                }
                comp.end(false);
            } else {
                comp.skipToGroupEnd();
            }
            ScopeUpdateScope scope = comp.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.CHANNEL_CARD, changed, model, channelIndex);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones too, without wrapping it.
            throw rethrowAsKotlinException(thrown);
        }
    }

    /**
     * Draws a checkbox with a clickable title and subtitle column beside it. The checkbox calls
     * onToggle and the text column calls onClick, so the two targets are separate.
     */
    public static final void ToggleRow(String title, String subtitle, boolean checked, Function0 onToggle, Function0 onClick, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1977768200);
        // Five parameters take bit groups 1..3, 4..6, 7..9, 10..12 and 13..15, each using the
        // higher bit for changed and the lower one for same.
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(subtitle) ? 32 : 16) | (comp.changedBoolean(checked) ? 256 : 128) | (comp.changedInstance(onToggle) ? 2048 : 1024)
                | (comp.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus the five unchanged bits (2, 16, 128, 1024, 8192). Their sum 9362
        // means every parameter is unchanged and nothing is forced.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The row is at least 56 tall and fills the width, and its children are centred
            // vertically.
            Modifier rowModifier = Sizes.minHeight(Sizes.FILL_WIDTH, 56.0F, 0.0F, 2);
            Alignment centered = Alignment.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centered, comp, 48);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap locals = comp.currentLocals();
            Modifier materializedRow = ModifierMaterializer.materialize(comp, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeKeys.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(comp, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(comp, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(comp, setKeyHash, boxedHash);
            NodeApplier applyKeyHash = UiNodeKeys.applyKeyHash;
            Updater.apply(comp, applyKeyHash);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(comp, setModifier, materializedRow);
            // (dirty & 0x1c00) == 2048 means onToggle changed, which rebuilds the wrapper the
            // checkbox calls.
            boolean toggleChanged = (dirty & 0x1c00) == 2048;
            Object cachedToggle = comp.rememberedValue();
            if (toggleChanged || cachedToggle == ComposerSentinels.EMPTY) {
                cachedToggle = new ToggleCallback(onToggle);
                comp.updateRememberedValue(cachedToggle);
            }
            // dirty >> 6 & 0xe moves the checked bits into the first-parameter slot; for example
            // changed (0x100) becomes 0x4.
            Checkboxes.checkbox(checked, (Function1) cachedToggle, null, false, null, comp, dirty >> 6 & 0xe);
            // weight(1) gives the text column the rest of the width after the checkbox, and the
            // clickable sits inside the padding.
            Modifier textColumn = PaddingModifiers.padding(Clickables.clickable(RowWeights.weight(1.0F), false, null, onClick, 15), 0.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.start, comp, 0);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap columnLocals = comp.currentLocals();
            Modifier materializedColumn = ModifierMaterializer.materialize(comp, textColumn);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, columnPolicy);
            Updater.set(comp, setLocals, columnLocals);
            // setKeyHash writes the key hash and applies it in one call, the same as the separate
            // set and apply used for the row above.
            Updater.setKeyHash(columnKeyHash, comp, setKeyHash, comp, applyKeyHash);
            Updater.set(comp, setModifier, materializedColumn);
            long textColor = AppPalette.text;
            ProvidableLocal themeLocal = ThemeLocals.theme;
            Texts.text(title, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((AppTheme) comp.consume(themeLocal)).typography.bodyMedium, comp, dirty & 0xe | 0x180,
                    24960, 110586);
            Texts.text(subtitle, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) comp.consume(themeLocal)).typography.bodySmall, comp,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            // The first end closes the column node and the second closes the row node, in reverse
            // order of opening.
            comp.end(true);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.TOGGLE_ROW, changed, title, subtitle, checked, onToggle, onClick);
        }
    }

    /**
     * Shows a list of options in an alert with no confirm button. Tapping outside calls onSelect
     * through OptionClick with a null argument.
     */
    public static final void OptionPicker(String title, ArrayList options, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-350682341);
        // Title 4/2, options 32/16 and onSelect 256/128. Options are compared by instance, so a
        // new list object always counts as changed.
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changedInstance(options) ? 32 : 16) | (comp.changedInstance(onSelect) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x380) == 256 means onSelect changed, which rebuilds the dismiss wrapper.
            boolean selectChanged = (dirty & 0x380) == 256;
            Object cachedDismiss = comp.rememberedValue();
            if (selectChanged || cachedDismiss == ComposerSentinels.EMPTY) {
                cachedDismiss = new OptionClick(onSelect, null);
                comp.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            RestartableLambda titleContent = ComposableLambdas.remember(13262415, new StringLabel(title), comp);
            RestartableLambda body = ComposableLambdas.remember(-1796641170, new MeshDialogContent(MeshDialogContent.OPTIONS, options, onSelect), comp);
            Dialogs.alert(onDismiss, StaticTexts.none, null, null, titleContent, body, null, 0L, 0L, 0L, 0L, null, comp, 1769520, 16284);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.OPTION_PICKER, changed, title, options, onSelect);
        }
    }

    /**
     * Shows the connected companion card or the reconnecting state, the Bluetooth scan controls
     * and results, and a collapsible list of USB devices. Scanning starts only through the
     * permission launcher, and its result handler gets the scanDone flag.
     */
    public static final void DeviceListScreen(NkbMeshViewModel model, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-992131119);
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2);
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            State engine = FlowStates.collect(model.getConnection(), comp);
            State connection = FlowStates.collect(((DeviceSession) engine.getValue()).getConnectionStateFlow(), comp);
            State identity = FlowStates.collect(((DeviceSession) engine.getValue()).getIdentityFlow(), comp);
            State scanResults = FlowStates.collect(model.getCache(), comp);
            // getScanning() yields a status string that is compared case-insensitively with "lost"
            // and "reconnecting"; getPairingState() yields the USB device list.
            State connectionStatus = FlowStates.collect(model.getScanning(), comp);
            State usbDevices = FlowStates.collect(model.getPairingState(), comp);
            Object cachedUsbExpanded = comp.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (cachedUsbExpanded == empty) {
                cachedUsbExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(cachedUsbExpanded);
            }
            MutableState usbExpanded = (MutableState) cachedUsbExpanded;
            Object cachedScanDone = comp.rememberedValue();
            if (cachedScanDone == empty) {
                cachedScanDone = StateFactory.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(cachedScanDone);
            }
            // scanDone starts false and is handed to the permission result handler. It decides the
            // no-devices message and the scan button label.
            State scanDone = (MutableState) cachedScanDone;
            // A multiple-permissions contract; the rebuilt result handler keeps using the current
            // model.
            PermissionsContract contract = new PermissionsContract(1);
            boolean modelChanged = comp.changedInstance(model);
            Object cachedPermissionResult = comp.rememberedValue();
            if (modelChanged || cachedPermissionResult == empty) {
                cachedPermissionResult = new ScanPermissionResult(model, scanDone);
                comp.updateRememberedValue(cachedPermissionResult);
            }
            ResultLauncher launcher = LauncherFactory.remember(contract, (Function1) cachedPermissionResult, comp);
            State deviceName = FlowStates.collect(model.getCompanionName(), comp);
            State pairing = FlowStates.collect(model.getBonding(), comp);
            String chosenName = (String) deviceName.getValue();
            Identity companion = (Identity) identity.getValue();
            String displayName = null;
            String companionName;
            if (companion != null) {
                companionName = companion.getModel();
            } else {
                companionName = null;
            }
            String fallback = "";
            if (companionName == null) {
                companionName = "";
            }
            Identity companionAgain = (Identity) identity.getValue();
            String advertName;
            if (companionAgain != null) {
                advertName = companionAgain.getName();
            } else {
                advertName = null;
            }
            if (advertName == null) {
                advertName = "";
            }
            chosenName.getClass();
            // The title is the user-chosen name if it is not blank after trimming, else the
            // trimmed model name, else the trimmed advert name. It can still end up empty.
            String title = StringsKt.trim((CharSequence) chosenName).toString();
            if (StringsKt.isBlank(title)) {
                title = StringsKt.trim((CharSequence) companionName).toString();
                if (StringsKt.isBlank(title)) {
                    title = StringsKt.trim((CharSequence) advertName).toString();
                }
            }
            // While bonding, a pairing line is drawn above everything else.
            if ((Boolean) pairing.getValue()) {
                comp.startReplaceGroup(44776685);
                Texts.text(StringResources.stringResource(R.string.nkb_pairing, comp), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(1376637617);
            }
            comp.end(false);
            ConnectionStatus state = (ConnectionStatus) connection.getValue();
            EmptyModifier plain = EmptyModifier.INSTANCE;
            ConnectionStatus ready = ConnectionStatus.READY;
            ConnectionStatus connecting = ConnectionStatus.CONNECTING;
            // The connected card appears only when the state is READY and an identity is known. A
            // READY state without identity falls to the checks below.
            if (state == ready && (Identity) identity.getValue() != null) {
                comp.startReplaceGroup(1388215435);
                SectionHeader(StringResources.stringResource(R.string.nkb_connected_device, comp), comp, 0);
                Identity current = (Identity) identity.getValue();
                // Serial connections are labelled USB; everything else uses the Bluetooth
                // transport string.
                String transport = current != null && current.getDeviceInfo().isSerial() ? "USB" : StringResources.stringResource(R.string.nkb_transport_ble, comp);
                String firmware;
                if (current != null) {
                    firmware = current.getFirmwareVersion();
                } else {
                    firmware = null;
                }
                // Example subtitle: "USB · " followed by the firmware string filled with the
                // firmware version, or with "" when the identity reports none.
                String subtitle = transport + " \u00b7 " + StringResources.stringResource(R.string.nkb_fw_short, new Object[]{firmware == null ? "" : firmware}, comp);
                Identity currentForName = (Identity) identity.getValue();
                String currentName;
                if (currentForName != null) {
                    currentName = currentForName.getModel();
                } else {
                    currentName = null;
                }
                if (currentName == null) {
                    currentName = "";
                }
                Identity currentForAdvert = (Identity) identity.getValue();
                if (currentForAdvert != null) {
                    displayName = currentForAdvert.getName();
                }
                String currentAdvert = displayName != null ? displayName : fallback;
                title.getClass();
                // Alias candidates are the trimmed model and advert names. Blank ones and ones
                // equal to the title ignoring case are dropped, for example title "Base" with
                // advert "base" keeps only the model.
                Iterable candidates = CollectionsKt.listOf(new String[]{StringsKt.trim((CharSequence) currentName).toString(), StringsKt.trim((CharSequence) currentAdvert).toString()});
                ArrayList aliases = new ArrayList<>();
                for (Object candidateName : candidates) {
                    String alias = (String) candidateName;
                    if (!StringsKt.isBlank(alias) && !StringsKt.equals(title, alias, true)) {
                        aliases.add(candidateName);
                    }
                }
                // toMutableSet drops duplicate aliases while keeping order, and the rest are
                // joined with " · ". Passing 8 as defaults leaves onClick unset, so this card is
                // not clickable.
                InfoCard(title, subtitle, CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toMutableSet(aliases)), " \u00b7 ", "", "", -1, "...", null), null, comp, 0, 8);
                boolean modelChangedForDisconnect = comp.changedInstance(model);
                Object cachedDisconnect = comp.rememberedValue();
                if (modelChangedForDisconnect || cachedDisconnect == empty) {
                    cachedDisconnect = new MeshScreenAction(model, 11);
                    comp.updateRememberedValue(cachedDisconnect);
                }
                Function0 onDisconnect = (Function0) cachedDisconnect;
                Modifier buttonModifier = PaddingModifiers.padding(plain, 0.0F, 12.0F, 0.0F, 0.0F);
                ButtonDefaultsHolder defaultStyle = ButtonDefaultsHolder.DEFAULT;
                // Disconnect runs MeshScreenAction mode 11 and is rebuilt only when the model
                // instance changes.
                Buttons.filled(onDisconnect, buttonModifier, false, null, ButtonDefaultsHolder.colors(AppPalette.text, comp), Borders.stroke(1.0F, AppPalette.accent), null, StaticTexts.disconnect, comp, 806879280, 428);
                comp.end(false);
            } else if (!StringsKt.equals((String) connectionStatus.getValue(), "lost", true) && !StringsKt.equals((String) connectionStatus.getValue(), "reconnecting", true)
                    && (ConnectionStatus) connection.getValue() != connecting) {
                comp.startReplaceGroup(1376637617);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1388997069);
                int groupKey;
                int labelRes;
                // CONNECTING or a "reconnecting" status shows the reconnecting label; a "lost"
                // status alone shows link lost.
                if ((ConnectionStatus) connection.getValue() != connecting && !StringsKt.equals((String) connectionStatus.getValue(), "reconnecting", true)) {
                    groupKey = 44810743;
                    labelRes = R.string.nkb_link_lost;
                } else {
                    groupKey = 44809242;
                    labelRes = R.string.nkb_reconnecting;
                }
                Texts.text(GroupedStrings.get(comp, groupKey, labelRes, comp, false), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp,
                        384, 0, 262138);
                comp.end(false);
            }
            SectionHeader(StringResources.stringResource(R.string.nkb_other_device_section, comp), comp, 0);
            ConnectionStatus stateAgain = (ConnectionStatus) connection.getValue();
            ConnectionStatus scanning = ConnectionStatus.SCANNING;
            // The indeterminate bar runs while scanning, connecting or reconnecting.
            if (stateAgain != scanning && (ConnectionStatus) connection.getValue() != connecting && !StringsKt.equals((String) connectionStatus.getValue(), "reconnecting", true)) {
                comp.startReplaceGroup(1376637617);
            } else {
                comp.startReplaceGroup(1389438075);
                ProgressIndicators.linear(Sizes.height(Sizes.FILL_WIDTH, 6.0F), ColorFactory.fromArgb(4285343961L), ColorAlpha.withAlpha(0.25F, ColorFactory.fromArgb(4285343961L)), 0, 0.0F, comp, 438);
            }
            comp.end(false);
            // The spinner and searching text appear only while the state is SCANNING.
            if ((ConnectionStatus) connection.getValue() == scanning) {
                comp.startReplaceGroup(1389697607);
                Alignment centered = Alignment.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centered, comp, 48);
                int keyHash = Long.hashCode(comp.compoundKeyHash);
                LocalsMap locals = comp.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(comp, plain);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = UiNodeKeys.constructor;
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                Updater.set(comp, UiNodeKeys.setMeasurePolicy, rowPolicy);
                Updater.set(comp, UiNodeKeys.setLocals, locals);
                Integer boxedHash = keyHash;
                Updater.set(comp, UiNodeKeys.setKeyHash, boxedHash);
                Updater.apply(comp, UiNodeKeys.applyKeyHash);
                Updater.set(comp, UiNodeKeys.setModifier, materialized);
                ProgressIndicators.circular(Sizes.size(plain, 18.0F), ColorFactory.fromArgb(4291081725L), 2.0F, 0L, 0, 0.0F, comp, 438, 56);
                String searching = StringResources.stringResource(R.string.nkb_scan_searching, comp);
                long searchColor = ColorFactory.fromArgb(4291081725L);
                Texts.text(searching, PaddingModifiers.padding(plain, 12.0F, 0.0F, 0.0F, 0.0F), searchColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, comp, 432, 0, 262136);
                comp.end(true);
            } else {
                comp.startReplaceGroup(1376637617);
            }
            comp.end(false);
            comp.startReplaceGroup(44839769);
            // One card per scan result. Tapping it connects through MeshTargetAction CONNECT,
            // rebuilt when the model or that device changes.
            for (ScannedDevice device : (List<ScannedDevice>) scanResults.getValue()) {
                String name = device.getName();
                String transport = StringResources.stringResource(R.string.nkb_transport_ble, comp);
                String rssiText = device.getRssi() + " dBm";
                boolean deviceChanged = comp.changedInstance(model) | comp.changed(device);
                Object cachedConnect = comp.rememberedValue();
                if (deviceChanged || cachedConnect == empty) {
                    cachedConnect = new MeshTargetAction(MeshTargetAction.CONNECT, model, device);
                    comp.updateRememberedValue(cachedConnect);
                }
                InfoCard(name, transport, rssiText, (Function0) cachedConnect, comp, 0, 0);
            }
            comp.end(false);
            // The empty message needs all three: a finished scan, no scan running and an empty
            // result list, so it never shows before the first scan.
            if ((Boolean) scanDone.getValue() && (ConnectionStatus) connection.getValue() != scanning && ((List) scanResults.getValue()).isEmpty()) {
                comp.startReplaceGroup(1390330627);
                Texts.text(StringResources.stringResource(R.string.nkb_scan_none, comp), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(1376637617);
            }
            comp.end(false);
            // The scan button is hidden while scanning. Its label is scan-again once a scan has
            // finished and connect-companion before that.
            if ((ConnectionStatus) connection.getValue() != scanning) {
                comp.startReplaceGroup(1390463803);
                int groupKey;
                int labelRes;
                if ((Boolean) scanDone.getValue()) {
                    groupKey = 44854328;
                    labelRes = R.string.nkb_scan_again;
                } else {
                    groupKey = 44855775;
                    labelRes = R.string.nkb_connect_companion;
                }
                String scanLabel = GroupedStrings.get(comp, groupKey, labelRes, comp, false);
                // When already connected (READY) the button is filled, otherwise outlined. Both
                // just launch the permission request.
                if ((ConnectionStatus) connection.getValue() == ready) {
                    comp.startReplaceGroup(1390624600);
                    boolean launcherChanged = comp.changedInstance(launcher);
                    Object cachedScan = comp.rememberedValue();
                    if (launcherChanged || cachedScan == empty) {
                        cachedScan = new PermissionRequestAction(launcher);
                        comp.updateRememberedValue(cachedScan);
                    }
                    Function0 onScan = (Function0) cachedScan;
                    ButtonDefaultsHolder defaultStyle = ButtonDefaultsHolder.DEFAULT;
                    Buttons.filled(onScan, null, false, null, ButtonDefaultsHolder.colors(AppPalette.text, comp), Borders.stroke(1.0F, AppPalette.accent), null,
                            ComposableLambdas.remember(471153358, new ButtonLabel(scanLabel), comp), comp, 806879232, 430);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(1390841290);
                    boolean launcherChanged = comp.changedInstance(launcher);
                    Object cachedScan = comp.rememberedValue();
                    if (launcherChanged || cachedScan == empty) {
                        cachedScan = new PermissionRequestAction(launcher);
                        comp.updateRememberedValue(cachedScan);
                    }
                    Buttons.outlined((Function0) cachedScan, null, false, null, null, null, null, null, ComposableLambdas.remember(-1823338713, new ButtonLabel(scanLabel), comp),
                            comp, 805306368, 510);
                    comp.end(false);
                }
            } else {
                comp.startReplaceGroup(1376637617);
            }
            comp.end(false);
            SectionHeader(StringResources.stringResource(R.string.nkb_usb_use, comp), comp, 0);
            String usbLabel = StringResources.stringResource(R.string.nkb_usb_use, comp);
            boolean modelChangedForUsb = comp.changedInstance(model);
            Object cachedUsbToggle = comp.rememberedValue();
            if (modelChangedForUsb || cachedUsbToggle == empty) {
                cachedUsbToggle = new MeshActionRunner(4, usbExpanded, model);
                comp.updateRememberedValue(cachedUsbToggle);
            }
            // 432 (0x1B0) sets the subtitle and detail bit groups, so InfoCard skips its changed()
            // checks for them.
            InfoCard(usbLabel, null, "", (Function0) cachedUsbToggle, comp, 432, 0);
            if ((Boolean) usbExpanded.getValue()) {
                comp.startReplaceGroup(1391135232);
                // With the list open but empty, a no-devices line is shown.
                if (((List) usbDevices.getValue()).isEmpty()) {
                    comp.startReplaceGroup(44876078);
                    Texts.text(StringResources.stringResource(R.string.nkb_usb_none, comp), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, comp, 384, 0, 262138);
                } else {
                    comp.startReplaceGroup(1376637617);
                }
                comp.end(false);
                // Each USB device gets a card that opens it through MeshTargetAction OPEN_USB.
                for (UsbDevice device : (List<UsbDevice>) usbDevices.getValue()) {
                    String usbName = device.getDeviceName();
                    usbName.getClass();
                    boolean deviceChanged = comp.changedInstance(model) | comp.changedInstance(device);
                    Object cachedOpen = comp.rememberedValue();
                    if (deviceChanged || cachedOpen == empty) {
                        cachedOpen = new MeshTargetAction(MeshTargetAction.OPEN_USB, model, device);
                        comp.updateRememberedValue(cachedOpen);
                    }
                    InfoCard(usbName, "USB", "", (Function0) cachedOpen, comp, 432, 0);
                }
            } else {
                comp.startReplaceGroup(1376637617);
            }
            comp.end(false);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.DEVICE_LIST, changed, model);
        }
    }

    /**
     * Launches the Bluetooth permission request. From API level 31 the runtime permissions are
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT; below it, scanning needs fine location plus BLUETOOTH.
     */
    public static final void requestBluetoothPermissions(ResultLauncher launcher) {
        launcher.launch(Build.VERSION.SDK_INT >= 31
                ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH"});
    }

    /**
     * Shows the direct delivery info and two switches, auto-retry and reset path on failure,
     * followed by the acknowledgement notes.
     */
    public static final void DeliveryAndAckSection(NkbMeshViewModel model, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-176226841);
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2);
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            State engine = FlowStates.collect(model.getConnection(), comp);
            Object cachedRetry = comp.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (cachedRetry == empty) {
                // Both switch states are seeded once from the session's retry policy on first
                // composition. Later policy changes made elsewhere do not reach these states while
                // they stay remembered.
                cachedRetry = StateFactory.mutableStateOf(((DeviceSession) engine.getValue()).getRetryPolicy().autoRetry);
                comp.updateRememberedValue(cachedRetry);
            }
            MutableState retryEnabled = (MutableState) cachedRetry;
            Object cachedReset = comp.rememberedValue();
            if (cachedReset == empty) {
                cachedReset = StateFactory.mutableStateOf(((DeviceSession) engine.getValue()).getRetryPolicy().resetPathOnFailure);
                comp.updateRememberedValue(cachedReset);
            }
            MutableState resetEnabled = (MutableState) cachedReset;
            String directTitle = StringResources.stringResource(R.string.nkb_delivery_direct, comp);
            long textColor = AppPalette.text;
            Texts.text(directTitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            String directInfo = StringResources.stringResource(R.string.nkb_delivery_direct_info, comp);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            Texts.text(directInfo, null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
            Alignment centered = Alignment.centerVertically;
            Arrangement spaced = Arrangements.SPACE_BETWEEN;
            Modifier fullWidth = Sizes.FILL_WIDTH;
            // Space-between puts the weighted label on the left and the switch on the right.
            MeasurePolicy retryRowPolicy = RowPolicies.measurePolicy(spaced, centered, comp, 54);
            int retryKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap retryLocals = comp.currentLocals();
            Modifier retryRow = ModifierMaterializer.materialize(comp, fullWidth);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeKeys.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(comp, setMeasurePolicy, retryRowPolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(comp, setLocals, retryLocals);
            Integer boxedHash = retryKeyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(comp, setKeyHash, boxedHash);
            NodeApplier applyKeyHash = UiNodeKeys.applyKeyHash;
            Updater.apply(comp, applyKeyHash);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(comp, setModifier, retryRow);
            Texts.text(StringResources.stringResource(R.string.nkb_retry_label, comp), RowWeights.weight(1.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, comp, 384, 0, 262136);
            boolean retryChecked = (Boolean) retryEnabled.getValue();
            boolean modelChanged = comp.changedInstance(model);
            Object cachedRetryToggle = comp.rememberedValue();
            if (modelChanged || cachedRetryToggle == empty) {
                // Both toggles get both states; the order is swapped and the mode is 0 for retry
                // and 1 for reset.
                cachedRetryToggle = new RetryPolicyToggle(model, retryEnabled, resetEnabled, 0);
                comp.updateRememberedValue(cachedRetryToggle);
            }
            Switches.toggle(retryChecked, (Function1) cachedRetryToggle, null, false, null, comp, 0);
            // Closes the retry row node before the info text, which sits outside the row.
            comp.end(true);
            Texts.text(StringResources.stringResource(R.string.nkb_retry_info, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp, 0, 0, 262138);
            MeasurePolicy resetRowPolicy = RowPolicies.measurePolicy(spaced, centered, comp, 54);
            int resetKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap resetLocals = comp.currentLocals();
            Modifier resetRow = ModifierMaterializer.materialize(comp, fullWidth);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, resetRowPolicy);
            Updater.set(comp, setLocals, resetLocals);
            Updater.setKeyHash(resetKeyHash, comp, setKeyHash, comp, applyKeyHash);
            Updater.set(comp, setModifier, resetRow);
            Texts.text(StringResources.stringResource(R.string.nkb_reset_label, comp), RowWeights.weight(1.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, comp, 384, 0, 262136);
            boolean resetChecked = (Boolean) resetEnabled.getValue();
            boolean modelChangedForReset = comp.changedInstance(model);
            Object cachedResetToggle = comp.rememberedValue();
            if (modelChangedForReset || cachedResetToggle == empty) {
                cachedResetToggle = new RetryPolicyToggle(model, resetEnabled, retryEnabled, 1);
                comp.updateRememberedValue(cachedResetToggle);
            }
            Switches.toggle(resetChecked, (Function1) cachedResetToggle, null, false, null, comp, 0);
            comp.end(true);
            Texts.text(StringResources.stringResource(R.string.nkb_reset_info, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp, 0, 0, 262138);
            SectionHeader(StringResources.stringResource(R.string.nkb_ack_label, comp), comp, 0);
            Texts.text(StringResources.stringResource(R.string.nkb_ack_info, comp), null, ((AppTheme) comp.consume(themeLocal)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, comp, 0, 0, 262138);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.DELIVERY, changed, model);
        }
    }

    /**
     * Draws a rounded full-width card with title, subtitle and detail inside a surface. It is
     * clickable only when an action is present, and bit 8 of defaults means onClick was not
     * supplied.
     */
    public static final void InfoCard(String title, String subtitle, String detail, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1777582145);
        int dirty = (comp.changed(title) ? 4 : 2) | changed;
        // Subtitle and detail are compared only when the caller left their bit groups empty;
        // callers passing 432 skip both checks.
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(detail) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        int fullDirty;
        Function0 clickAction;
        if (clickDefault != 0) {
            // A defaulted onClick is treated as unchanged (0xc00 fills its bit group).
            fullDirty = dirty | 0xc00;
            clickAction = onClick;
        } else {
            clickAction = onClick;
            fullDirty = dirty | (comp.changedInstance(onClick) ? 2048 : 1024);
        }
        // 0x493 masks bit 0 and the four unchanged bits (2, 16, 128, 1024). 1170 means all four
        // parameters are unchanged and nothing is forced.
        if (comp.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            if (clickDefault != 0) {
                clickAction = null;
            }
            // Padding 4 above and below, clipped to 12 corner radius, so the click ripple stays
            // inside the rounded shape.
            Modifier card = Clipping.clip(PaddingModifiers.padding(Sizes.FILL_WIDTH, 0.0F, 4.0F), CornerShapes.rounded(12.0F));
            Modifier plain = EmptyModifier.INSTANCE;
            Surfaces.surface(card.then(clickAction != null ? Clickables.clickable(plain, false, null, clickAction, 15) : plain), null, AppPalette.surface, 0L, 0.0F, 0.0F,
                    ComposableLambdas.remember(-884264828, new MeshDialogContent(MeshDialogContent.INFO_CARD, title, subtitle, detail), comp), comp, 12583296, 122);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart passes clickAction, which is null when defaulted, together with the
            // defaults bits, so a re-run takes the same branch.
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.INFO_CARD, changed, title, subtitle, detail, clickAction, defaults);
        }
    }

    /**
     * Diagnostics page: MTU and payload limits, storage counts, a channel census, the device
     * identity and radio line, the event journal, link log, tuning read-out, test buttons for key
     * sending and payload sizes, and a ping list of contacts.
     */
    public static final void DiagnosticsScreen(NkbMeshViewModel model, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1931615695);
        int dirty = (comp.changedInstance(model) ? 4 : 2) | changed;
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            State engine = FlowStates.collect(model.getConnection(), comp);
            State identity = FlowStates.collect(((DeviceSession) engine.getValue()).getIdentityFlow(), comp);
            MutableState contacts = FlowStates.collect(((DeviceSession) engine.getValue()).getContactsFlow(), comp);
            State syncCount = FlowStates.collect(((DeviceSession) engine.getValue()).getContactTotalFlow(), comp);
            State paths = FlowStates.collect(((DeviceSession) engine.getValue()).getSlotFlow(), comp);
            State scopeWarning = FlowStates.collect(((DeviceSession) engine.getValue()).getErrorFlow(), comp);
            State status = FlowStates.collect(model.getStatus(), comp);
            State pendingRequest = FlowStates.collect(model.getTuning(), comp);
            String hint = StringResources.stringResource(R.string.nkb_diagnose_hint, comp);
            long mutedColor = AppPalette.muted;
            Texts.text(hint, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            Texts.text(StringResources.stringResource(R.string.nkb_build_line, new Object[]{"1.0 (Revision 32)"}, comp), null, mutedColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            MtuSettings limits = ((DeviceSession) engine.getValue()).getTransport().payloadLimits();
            // MTU and payload lines appear only once the transport reports negotiated limits.
            if (limits.negotiated) {
                comp.startReplaceGroup(-790506050);
                String mtuText = StringResources.stringResource(R.string.nkb_diag_mtu, new Object[]{limits.mtu}, comp);
                long textColor = AppPalette.text;
                Texts.text(mtuText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                Texts.text(StringResources.stringResource(R.string.nkb_diag_payload, new Object[]{limits.maxPayload}, comp), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.end(false);
            int maxChannels = ((DeviceSession) engine.getValue()).channelLimits().getCount();
            Iterable channelList = (List) paths.getValue();
            channelList.getClass();
            int usedSlots = 0;
            int unusedSlots = 0;
            int blitzChannels = 0;
            int otherChannels = 0;
            // Revoked slots count as unused. The rest count as used and then as Blitz when
            // private, else other. Example: one revoked, one private and one public slot give used
            // 2, unused 1, Blitz 1, other 1.
            for (ChannelSlot channel : (Iterable<ChannelSlot>) channelList) {
                if (channel.isRevoked()) {
                    unusedSlots++;
                    continue;
                }
                usedSlots++;
                if (channel.isPrivate()) {
                    blitzChannels++;
                    continue;
                }
                otherChannels++;
            }
            Identity companion = (Identity) identity.getValue();
            DeviceInfo deviceInfo;
            if (companion != null) {
                deviceInfo = companion.getDeviceInfo();
            } else {
                deviceInfo = null;
            }
            // Takes the larger of the loaded contact list size and the synced total, so a partly
            // loaded list does not understate the count.
            int contactCount = Math.max(((List) contacts.getValue()).size(), ((Number) syncCount.getValue()).intValue());
            // The store line appears only when the device reports a contact limit.
            if (deviceInfo != null && deviceInfo.getHasContactLimit()) {
                comp.startReplaceGroup(-790064641);
                String storeText = StringResources.stringResource(R.string.nkb_store_contacts, new Object[]{contactCount, deviceInfo.getMaxContacts()}, comp);
                Texts.text(storeText, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.end(false);
            // A channel limit of 0 hides both channel lines.
            if (maxChannels > 0) {
                comp.startReplaceGroup(-789917887);
                String channelsText = StringResources.stringResource(R.string.nkb_store_channels, new Object[]{usedSlots, maxChannels}, comp);
                Texts.text(channelsText, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                Texts.text(StringResources.stringResource(R.string.nkb_channel_census, new Object[]{maxChannels, usedSlots, unusedSlots, blitzChannels, otherChannels}, comp), null, AppPalette.muted, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) comp.consume(ThemeLocals.theme)).typography.bodySmall, comp, 384, 0, 131066);
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.end(false);
            Identity device = (Identity) identity.getValue();
            if (device == null) {
                comp.startReplaceGroup(-789536278);
                comp.end(false);
            } else {
                byte[] publicKey = device.getPublicKey();
                comp.startReplaceGroup(-789536277);
                String advertName = device.getName();
                // A blank advert name falls back to the model name.
                String deviceText = StringResources.stringResource(R.string.nkb_diag_device, new Object[]{StringsKt.isBlank(advertName) ? device.getModel() : advertName}, comp);
                long textColor = AppPalette.text;
                Texts.text(deviceText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                Texts.text(StringResources.stringResource(R.string.nkb_diag_fw, new Object[]{device.getFirmwareVersion(), device.getBuildDate()}, comp), null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                Object[] keyParts = new Object[2];
                // Shows the first 8 and last 4 hex characters of the public key.
                keyParts[0] = StringsKt.take(HexExtensionsKt.toHexString(publicKey, HexFormat.Companion.getDefault()), 8);
                keyParts[1] = StringsKt.takeLast(HexExtensionsKt.toHexString(publicKey, HexFormat.Companion.getDefault()), 4);
                Texts.text(StringResources.stringResource(R.string.nkb_diag_pub, keyParts, comp), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, comp, 384, 0, 262138);
                RadioSettings radio = device.getRadio();
                // Example line: "868.0 MHz  BW 125.0  SF 9  CR 5", using Float.toString for
                // frequency and bandwidth.
                Texts.text(radio.getFrequency() + " MHz  BW " + radio.getBandwidth() + "  SF " + radio.getSpreadingFactor() + "  CR " + radio.getCodingRate(), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, comp, 384, 0, 262138);
                comp.end(false);
            }
            // A non-null error from the session is shown in the tertiary colour.
            String warning = (String) scopeWarning.getValue();
            if (warning == null) {
                comp.startReplaceGroup(-789057545);
            } else {
                comp.startReplaceGroup(-789057544);
                long warningColor = ((AppTheme) comp.consume(ThemeLocals.theme)).colors.tertiary;
                Texts.text(warning, null, warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
            }
            comp.end(false);
            State eventLog = FlowStates.collect(model.getCompanion(), comp);
            SectionHeader(StringResources.stringResource(R.string.nkb_journal_title, comp), comp, 0);
            String journalHint = StringResources.stringResource(R.string.nkb_journal_hint, comp);
            Texts.text(journalHint, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            comp.startReplaceGroup(-856727495);
            // Reversed, so the newest journal entries come first.
            for (EventRow entry : (List<EventRow>) CollectionsKt.reversed((List) eventLog.getValue())) {
                int labelRes;
                // Event type ordinals 0 to 8 map to their journal labels; any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (entry.getType().ordinal()) {
                    case 0:
                        labelRes = R.string.nkb_journal_session;
                        break;
                    case 1:
                        labelRes = R.string.nkb_journal_connected;
                        break;
                    case 2:
                        labelRes = R.string.nkb_journal_disconnected;
                        break;
                    case 3:
                        labelRes = R.string.nkb_journal_retry;
                        break;
                    case 4:
                        labelRes = R.string.nkb_journal_created;
                        break;
                    case 5:
                        labelRes = R.string.nkb_journal_received;
                        break;
                    case 6:
                        labelRes = R.string.nkb_journal_radio;
                        break;
                    case 7:
                        labelRes = R.string.nkb_journal_receipt;
                        break;
                    case 8:
                        labelRes = R.string.nkb_journal_storage;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // getDateTimeInstance(3, 2) is SHORT date with MEDIUM time in the default locale,
                // followed by " · " and the label.
                String line = DateFormat.getDateTimeInstance(3, 2).format(new Date(entry.getTime())) + " \u00b7 "
                        + StringResources.stringResource(labelRes, comp);
                Texts.text(line, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            }
            comp.end(false);
            boolean modelChanged = comp.changedInstance(model);
            Object cachedClear = comp.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (modelChanged || cachedClear == empty) {
                // A function reference to NkbMeshViewModel.clearJournal, rebuilt only when the
                // model instance changes.
                ModelOption clearJournal = new ModelOption(0, model, NkbMeshViewModel.class, "clearJournal", "clearJournal()V", 0, 0, 26);
                comp.updateRememberedValue(clearJournal);
                cachedClear = clearJournal;
            }
            Function0 onClear = (Function0) (FunctionReferenceImpl) cachedClear;
            Buttons.text(onClear, null, false, null, null, null, StaticTexts.clearJournal, comp, 805306368, 510);
            State statusLog = FlowStates.collect(model.getLog(), comp);
            if (!((List) statusLog.getValue()).isEmpty()) {
                comp.startReplaceGroup(-787260784);
                SectionHeader(StringResources.stringResource(R.string.nkb_link_log, comp), comp, 0);
                // Only the last 8 log lines are shown, oldest of those first.
                for (String line : (List<String>) CollectionsKt.takeLast((List) statusLog.getValue(), 8)) {
                    long lineColor = ((AppTheme) comp.consume(ThemeLocals.theme)).colors.secondary;
                    Texts.text(line, null, lineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
                }
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.end(false);
            boolean modelChangedForRefresh = comp.changedInstance(model);
            Object cachedRefresh = comp.rememberedValue();
            if (modelChangedForRefresh || cachedRefresh == empty) {
                cachedRefresh = new MeshScreenAction(model, 13);
                comp.updateRememberedValue(cachedRefresh);
            }
            Buttons.text((Function0) cachedRefresh, null, false, null, null, null, StaticTexts.readTuning, comp, 805306368, 510);
            // The tuning pair is shown as two floats once a read has returned; null hides the
            // line.
            Pair request = (Pair) pendingRequest.getValue();
            if (request == null) {
                comp.startReplaceGroup(-786976205);
            } else {
                comp.startReplaceGroup(-786976204);
                Object[] tuningArgs = new Object[2];
                float firstValue = ((Number) request.getFirst()).floatValue();
                float secondValue = ((Number) request.getSecond()).floatValue();
                tuningArgs[0] = firstValue;
                tuningArgs[1] = secondValue;
                String tuningText = StringResources.stringResource(R.string.nkb_tuning_value, tuningArgs, comp);
                Texts.text(tuningText, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            }
            comp.end(false);
            SectionHeader(StringResources.stringResource(R.string.nkb_test_section, comp), comp, 0);
            // null gives the unknown string, 0 gives the one-ack string, and any other value gives
            // the two-ack string.
            Integer ackMode = (Integer) FlowStates.collect(((DeviceSession) engine.getValue()).getMaxGroupsFlow(), comp).getValue();
            String ackText = ackMode == null ? GroupedStrings.get(comp, -856661891, R.string.nkb_dm_acks_unknown, comp, false)
                    : ackMode.intValue() == 0 ? GroupedStrings.get(comp, -856659911, R.string.nkb_dm_acks_one, comp, false)
                    : GroupedStrings.get(comp, -856657959, R.string.nkb_dm_acks_two, comp, false);
            long subtleColor = AppPalette.subtleText;
            Texts.text(ackText, null, subtleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            Object[] saveKeys = new Object[0];
            Object cachedInit = comp.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new InitialState("");
                comp.updateRememberedValue(cachedInit);
            }
            // A saveable state, so the typed test name also survives configuration changes.
            MutableState testName = (MutableState) SaveableState.remember(saveKeys, (Function0) cachedInit, comp, 48);
            String testNameText = stringValue(testName);
            EmptyModifier plain = EmptyModifier.INSTANCE;
            Modifier fieldModifier = Sizes.fillWidth(plain);
            boolean nameChanged = comp.changed(testName);
            Object cachedOnChange = comp.rememberedValue();
            if (nameChanged || cachedOnChange == empty) {
                cachedOnChange = new StateSetter(testName);
                comp.updateRememberedValue(cachedOnChange);
            }
            TextFields.outlinedField(testNameText, (Function1) cachedOnChange, fieldModifier, false, false, null, StaticTexts.contactName, null, null, null, null, null, true, 0, 0, null, null, comp,
                    1573248, 12582912, 8257464);
            // the test buttons are enabled only when the typed name matches a known contact
            boolean firstEnabled = false;
            // Same check for each button: the name must not be blank and must equal a contact name
            // ignoring case.
            if (!StringsKt.isBlank(stringValue(testName))) {
                List knownContacts = listValue(contacts);
                if (knownContacts == null || !knownContacts.isEmpty()) {
                    for (Object contact : knownContacts) {
                        if (StringsKt.equals(((ContactRecord) contact).name, stringValue(testName), true)) {
                            firstEnabled = true;
                            break;
                        }
                    }
                }
            }
            // Modes 0, 1 and 2 of MeshActionFunction back the three test buttons; each is rebuilt
            // when contacts, the name state or the model changes.
            boolean firstChanged = comp.changed(contacts) | comp.changed(testName) | comp.changedInstance(model);
            Object cachedFirst = comp.rememberedValue();
            if (firstChanged || cachedFirst == empty) {
                cachedFirst = new MeshActionFunction(contacts, testName, model, 0);
                comp.updateRememberedValue(cachedFirst);
            }
            Buttons.outlined((Function0) cachedFirst, null, firstEnabled, null, null, null, null, null, StaticTexts.sendTestKey, comp, 805306368, 506);
            boolean secondEnabled = false;
            if (!StringsKt.isBlank(stringValue(testName))) {
                List knownContacts = listValue(contacts);
                if (knownContacts == null || !knownContacts.isEmpty()) {
                    for (Object contact : knownContacts) {
                        if (StringsKt.equals(((ContactRecord) contact).name, stringValue(testName), true)) {
                            secondEnabled = true;
                            break;
                        }
                    }
                }
            }
            boolean secondChanged = comp.changed(contacts) | comp.changed(testName) | comp.changedInstance(model);
            Object cachedSecond = comp.rememberedValue();
            if (secondChanged || cachedSecond == empty) {
                cachedSecond = new MeshActionFunction(contacts, testName, model, 1);
                comp.updateRememberedValue(cachedSecond);
            }
            Buttons.outlined((Function0) cachedSecond, null, secondEnabled, null, null, null, null, null, StaticTexts.sendCurrentKey, comp, 805306368, 506);
            boolean thirdEnabled = false;
            if (!StringsKt.isBlank(stringValue(testName))) {
                List knownContacts = listValue(contacts);
                if (knownContacts == null || !knownContacts.isEmpty()) {
                    for (Object contact : knownContacts) {
                        if (StringsKt.equals(((ContactRecord) contact).name, stringValue(testName), true)) {
                            thirdEnabled = true;
                            break;
                        }
                    }
                }
            }
            boolean thirdChanged = comp.changed(contacts) | comp.changed(testName) | comp.changedInstance(model);
            Object cachedThird = comp.rememberedValue();
            if (thirdChanged || cachedThird == empty) {
                cachedThird = new MeshActionFunction(contacts, testName, model, 2);
                comp.updateRememberedValue(cachedThird);
            }
            Buttons.outlined((Function0) cachedThird, null, thirdEnabled, null, null, null, null, null, StaticTexts.sendNextKey, comp, 805306368, 506);
            if (!StringsKt.isBlank((String) status.getValue())) {
                comp.startReplaceGroup(-856616114);
                String statusText = (String) status.getValue();
                long statusColor = AppPalette.subtleText;
                Texts.text(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.endReplaceGroup();
            // Only the first roster net is used for the key request and the size tests; with no
            // nets those controls are skipped or left off.
            NetworkConfig firstNet = (NetworkConfig) CollectionsKt.firstOrNull((List) FlowStates.collect(model.getRoster(), comp).getValue());
            if (firstNet != null) {
                comp.startReplaceGroup(-785152412);
                boolean netChanged = comp.changedInstance(model) | comp.changedInstance(firstNet);
                Object cachedNetAction = comp.rememberedValue();
                if (netChanged || cachedNetAction == empty) {
                    cachedNetAction = new MeshTargetAction(MeshTargetAction.REQUEST_KEY, model, firstNet);
                    comp.updateRememberedValue(cachedNetAction);
                }
                Buttons.outlined((Function0) cachedNetAction, null, false, null, null, null, null, null, StaticTexts.requestKey, comp, 805306368, 510);
            } else {
                comp.startReplaceGroup(-843090575);
            }
            comp.endReplaceGroup();
            // Prefers the second contact and falls back to the first, so one contact serves both
            // roles; for example [A] gives A.
            ContactRecord secondContact = (ContactRecord) CollectionsKt.getOrNull(listValue(contacts), 1);
            if (secondContact == null) {
                secondContact = (ContactRecord) CollectionsKt.firstOrNull(listValue(contacts));
            }
            ContactRecord firstContact = (ContactRecord) CollectionsKt.firstOrNull(listValue(contacts));
            // A row with 8 spacing between the test buttons.
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.top, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalsMap locals = comp.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(comp, plain);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeKeys.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, UiNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(comp, UiNodeKeys.setLocals, locals);
            Integer boxedHash = keyHash;
            Updater.set(comp, UiNodeKeys.setKeyHash, boxedHash);
            Updater.apply(comp, UiNodeKeys.applyKeyHash);
            Updater.set(comp, UiNodeKeys.setModifier, materialized);
            comp.startReplaceGroup(-717302507);
            // Payload test sizes in bytes, one button each, labelled for example "64 B".
            Iterator sizes = CollectionsKt.listOf(new Integer[]{32, 64, 70, 74, 80, 96}).iterator();
            while (sizes.hasNext()) {
                int payloadSize = ((Number) sizes.next()).intValue();
                // Each size button needs a net and a target contact.
                boolean sizeEnabled = firstNet != null && secondContact != null;
                boolean sizeChanged = comp.changedInstance(model) | comp.changedInstance(firstNet) | comp.changedInstance(secondContact) | comp.changedInt(payloadSize);
                Object cachedSend = comp.rememberedValue();
                if (sizeChanged || cachedSend == empty) {
                    cachedSend = new PayloadTestAction(model, firstNet, secondContact, payloadSize);
                    comp.updateRememberedValue(cachedSend);
                }
                RestartableLambda sizeLabel = ComposableLambdas.remember(-2113015464, new ButtonLabel(payloadSize + " B"), comp);
                Buttons.text((Function0) cachedSend, null, sizeEnabled, null, null, null, sizeLabel, comp, 805306368, 506);
            }
            comp.endReplaceGroup();
            // The send-keys button needs the first net and the first contact.
            boolean firstEnabledForNet = firstNet != null && firstContact != null;
            boolean netContactChanged = comp.changedInstance(model) | comp.changedInstance(firstNet) | comp.changedInstance(firstContact);
            Object cachedNetSend = comp.rememberedValue();
            if (netContactChanged || cachedNetSend == empty) {
                cachedNetSend = new AlberichActions(model, firstNet, firstContact, 16);
                comp.updateRememberedValue(cachedNetSend);
            }
            Buttons.text((Function0) cachedNetSend, null, firstEnabledForNet, null, null, null, StaticTexts.sendKeys, comp, 805306368, 506);
            // Closes the test button row node.
            comp.endNode();
            comp.startReplaceGroup(-856586689);
            // One button per contact, keyed on the model and that contact for the ping action.
            for (ContactRecord contact : (List<ContactRecord>) listValue(contacts)) {
                boolean contactChanged = comp.changedInstance(model) | comp.changedInstance(contact);
                Object cachedPing = comp.rememberedValue();
                if (contactChanged || cachedPing == empty) {
                    cachedPing = new MeshTargetAction(MeshTargetAction.PING, model, contact);
                    comp.updateRememberedValue(cachedPing);
                }
                RestartableLambda contactLabel = ComposableLambdas.remember(-1607534367, new ButtonLabel(contact.name), comp);
                Buttons.text((Function0) cachedPing, null, false, null, null, null, contactLabel, comp, 805306368, 510);
            }
            comp.endReplaceGroup();
            StatusMessage((String) status.getValue(), comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.DIAGNOSTICS, changed, model);
        }
    }

    /**
     * Reads the state as a List; callers use it for the contacts state.
     */
    public static final List listValue(MutableState holder) {
        return (List) holder.getValue();
    }

    /**
     * Reads the state as a String; used for the saved test name.
     */
    public static final String stringValue(MutableState holder) {
        return (String) holder.getValue();
    }

    /**
     * Summary of the network. When not connected it shows a connect button and a diagnose row and
     * returns early. When connected it shows rows for companion, profile, delivery, people and
     * diagnose, each of which navigates with onNavigate.
     */
    public static final void NetworkSummary(NkbMeshViewModel model, Function1 onNavigate, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1435209650);
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changedInstance(onNavigate) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State engine = FlowStates.collect(model.getConnection(), comp);
            State connection = FlowStates.collect(((DeviceSession) engine.getValue()).getConnectionStateFlow(), comp);
            State identity = FlowStates.collect(((DeviceSession) engine.getValue()).getIdentityFlow(), comp);
            State contacts = FlowStates.collect(((DeviceSession) engine.getValue()).getContactsFlow(), comp);
            State paths = FlowStates.collect(((DeviceSession) engine.getValue()).getSlotFlow(), comp);
            State messages = FlowStates.collect(model.getRoster(), comp);
            // Only READY counts as connected; CONNECTING and SCANNING both take the not-connected
            // branch.
            boolean connected = (ConnectionStatus) connection.getValue() == ConnectionStatus.READY;
            State deviceName = FlowStates.collect(model.getCompanionName(), comp);
            State connecting = FlowStates.collect(model.getConnecting(), comp);
            Object empty = ComposerSentinels.EMPTY;
            if (!connected) {
                comp.startReplaceGroup(-68085593);
                if ((Boolean) connecting.getValue()) {
                    comp.startReplaceGroup(-68079486);
                    ProgressIndicators.linear(Sizes.height(Sizes.FILL_WIDTH, 6.0F), ColorFactory.fromArgb(4285343961L), ColorAlpha.withAlpha(0.25F, ColorFactory.fromArgb(4285343961L)), 0, 0.0F, comp, 438);
                } else {
                    comp.startReplaceGroup(-75640944);
                }
                comp.end(false);
                Texts.text(StringResources.stringResource(R.string.nkb_none_connected, comp), null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, comp, 384, 0, 262138);
                int navigateDirty = dirty & 0x70;
                boolean navigateChanged = navigateDirty == 32;
                Object cachedConnect = comp.rememberedValue();
                if (navigateChanged || cachedConnect == empty) {
                    cachedConnect = new OptionClick(onNavigate, ConnectionDestination.INSTANCE);
                    comp.updateRememberedValue(cachedConnect);
                }
                // Disabled while a connection attempt is running, so it cannot be started twice.
                Buttons.outlined((Function0) cachedConnect, null, !(Boolean) connecting.getValue(), null, null, null, null, null, StaticTexts.connect, comp, 805306368, 506);
                String diagnoseTitle = StringResources.stringResource(R.string.nkb_diagnose, comp);
                String diagnoseHint = StringResources.stringResource(R.string.nkb_diagnose_hint, comp);
                boolean navigateChangedForDiagnose = navigateDirty == 32;
                Object cachedDiagnose = comp.rememberedValue();
                if (navigateChangedForDiagnose || cachedDiagnose == empty) {
                    cachedDiagnose = new OptionClick(onNavigate, DiagnoseDestination.INSTANCE);
                    comp.updateRememberedValue(cachedDiagnose);
                }
                SettingRow(diagnoseTitle, diagnoseHint, (Function0) cachedDiagnose, comp, 0);
                comp.end(false);
                // The early return still ends the restart group and sets the restart block with
                // the same arguments.
                ScopeUpdateScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.NETWORK_SUMMARY, changed, model, onNavigate);
                    return;
                }
                return;
            }
            comp.startReplaceGroup(-75640944);
            comp.end(false);
            Identity companion = (Identity) identity.getValue();
            String advertName = null;
            RadioSettings settings;
            if (companion != null) {
                settings = companion.getRadio();
            } else {
                settings = null;
            }
            RadioPreset preset;
            if (settings != null) {
                RadioPreset defaultPreset = FallbackPresets.primary;
                float frequency = settings.getFrequency();
                float bandwidth = settings.getBandwidth();
                int spreadingFactor = settings.getSpreadingFactor();
                int codingRate = settings.getCodingRate();
                // Same first-match preset search as the radio screen; no match leaves preset null.
                Iterator presets = model.presets.iterator();
                while (true) {
                    Object candidate;
                    if (presets.hasNext()) {
                        candidate = presets.next();
                        if (!((RadioPreset) candidate).matches(frequency, spreadingFactor, codingRate, bandwidth)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    preset = (RadioPreset) candidate;
                    break;
                }
            } else {
                preset = null;
            }
            String profileLabel;
            // Same label rule as the radio screen: recommended gives narrow, matched gives its
            // title, no match gives custom.
            if (preset != null && preset.recommended) {
                profileLabel = GroupedStrings.get(comp, 552020541, R.string.nkb_profile_narrow, comp, false);
            } else {
                comp.startReplaceGroup(-67183276);
                if (preset != null) {
                    profileLabel = preset.title;
                } else {
                    profileLabel = null;
                }
                if (profileLabel == null) {
                    profileLabel = GroupedStrings.get(comp, 552022653, R.string.nkb_profile_custom, comp, false);
                } else {
                    comp.startReplaceGroup(552022126);
                    comp.end(false);
                }
                comp.end(false);
            }
            State syncCount = FlowStates.collect(((DeviceSession) engine.getValue()).getContactTotalFlow(), comp);
            List channelList = (List) paths.getValue();
            int channelCount;
            // By default the count covers private slots; the overflow guard throws if the counter
            // wraps below zero.
            if (channelList != null && channelList.isEmpty()) {
                channelCount = 0;
            } else {
                Iterator channels = channelList.iterator();
                channelCount = 0;
                while (channels.hasNext()) {
                    if (((ChannelSlot) channels.next()).isPrivate() && ++channelCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            int contactCount = Math.max(((List) contacts.getValue()).size(), ((Number) syncCount.getValue()).intValue());
            // When the device reports a channel limit, the count is replaced by the number of
            // non-revoked slots, public ones included.
            if (((DeviceSession) engine.getValue()).channelLimits().getCount() > 0) {
                Iterable allChannels = (List) paths.getValue();
                allChannels.getClass();
                channelCount = 0;
                for (ChannelSlot channel : (Iterable<ChannelSlot>) allChannels) {
                    if (channel.isRevoked()) {
                        continue;
                    }
                    channelCount++;
                    channel.isPrivate();
                }
            }
            String companionTitle = StringResources.stringResource(R.string.nkb_companion_section, comp);
            comp.startReplaceGroup(552044200);
            String chosenName = (String) deviceName.getValue();
            Identity current = (Identity) identity.getValue();
            String currentName;
            if (current != null) {
                currentName = current.getModel();
            } else {
                currentName = null;
            }
            String fallbackAdvert = "";
            if (currentName == null) {
                currentName = "";
            }
            Identity currentForAdvert = (Identity) identity.getValue();
            if (currentForAdvert != null) {
                advertName = currentForAdvert.getName();
            }
            if (advertName != null) {
                fallbackAdvert = advertName;
            }
            chosenName.getClass();
            // Same fallback chain as the device list title, with one more step: if everything is
            // blank, the Bluetooth-connected string is used.
            String companionLabel = StringsKt.trim((CharSequence) chosenName).toString();
            if (StringsKt.isBlank(companionLabel)) {
                companionLabel = StringsKt.trim((CharSequence) currentName).toString();
                if (StringsKt.isBlank(companionLabel)) {
                    companionLabel = StringsKt.trim((CharSequence) fallbackAdvert).toString();
                }
            }
            if (StringsKt.isBlank(companionLabel)) {
                companionLabel = StringResources.stringResource(R.string.nkb_connected_ble, comp);
            }
            comp.end(false);
            // navigateDirty == 32 means onNavigate changed, which rebuilds every navigation
            // wrapper below.
            int navigateDirty = dirty & 0x70;
            boolean navigateChanged = navigateDirty == 32;
            Object cachedCompanion = comp.rememberedValue();
            if (navigateChanged || cachedCompanion == empty) {
                cachedCompanion = new OptionClick(onNavigate, ConnectionDestination.INSTANCE);
                comp.updateRememberedValue(cachedCompanion);
            }
            SettingRow(companionTitle, companionLabel, (Function0) cachedCompanion, comp, 0);
            String profileTitle = StringResources.stringResource(R.string.nkb_profile_section, comp);
            boolean navigateChangedForProfile = navigateDirty == 32;
            Object cachedProfile = comp.rememberedValue();
            if (navigateChangedForProfile || cachedProfile == empty) {
                cachedProfile = new OptionClick(onNavigate, RadioDestination.INSTANCE);
                comp.updateRememberedValue(cachedProfile);
            }
            SettingRow(profileTitle, profileLabel, (Function0) cachedProfile, comp, 0);
            String deliveryTitle = StringResources.stringResource(R.string.nkb_delivery_section, comp);
            String deliveryValue = StringResources.stringResource(R.string.nkb_delivery_direct, comp);
            boolean navigateChangedForDelivery = navigateDirty == 32;
            Object cachedDelivery = comp.rememberedValue();
            if (navigateChangedForDelivery || cachedDelivery == empty) {
                cachedDelivery = new OptionClick(onNavigate, DeliveryDestination.INSTANCE);
                comp.updateRememberedValue(cachedDelivery);
            }
            SettingRow(deliveryTitle, deliveryValue, (Function0) cachedDelivery, comp, 0);
            String peopleTitle = StringResources.stringResource(R.string.nkb_people_section, comp);
            // People value is the contact count and the channel count computed above.
            String peopleValue = StringResources.stringResource(R.string.nkb_people_count, new Object[]{contactCount, channelCount}, comp);
            boolean navigateChangedForPeople = navigateDirty == 32;
            Object cachedPeople = comp.rememberedValue();
            if (navigateChangedForPeople || cachedPeople == empty) {
                cachedPeople = new OptionClick(onNavigate, PeopleDestination.INSTANCE);
                comp.updateRememberedValue(cachedPeople);
            }
            SettingRow(peopleTitle, peopleValue, (Function0) cachedPeople, comp, 0);
            Identity currentForCapacity = (Identity) identity.getValue();
            int maxContacts;
            if (currentForCapacity != null) {
                maxContacts = currentForCapacity.getDeviceInfo().getMaxContacts();
            } else {
                maxContacts = 0;
            }
            // Warns at 95 percent or more, using integer division: 95 of 100 gives 95 and warns,
            // 94 gives 94 and does not. A max of 0 never warns.
            if (maxContacts > 0 && contactCount * 100 / maxContacts >= 95) {
                comp.startReplaceGroup(-65866489);
                Texts.text(StringResources.stringResource(R.string.nkb_contacts_full, comp), null, ((AppTheme) comp.consume(ThemeLocals.theme)).colors.tertiary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, comp, 0, 0, 262138);
            } else {
                comp.startReplaceGroup(-75640944);
            }
            comp.end(false);
            // The count is the size of the roster of nets.
            Texts.text(StringResources.stringResource(R.string.nkb_blitz_nets, new Object[]{((List) messages.getValue()).size()}, comp), null, AppPalette.muted, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) comp.consume(ThemeLocals.theme)).typography.bodySmall, comp, 384, 0, 131066);
            String diagnoseTitle = StringResources.stringResource(R.string.nkb_diagnose, comp);
            String diagnoseHint = StringResources.stringResource(R.string.nkb_diagnose_hint, comp);
            boolean navigateChangedForDiagnose = navigateDirty == 32;
            Object cachedDiagnose = comp.rememberedValue();
            if (navigateChangedForDiagnose || cachedDiagnose == empty) {
                cachedDiagnose = new OptionClick(onNavigate, DiagnoseDestination.INSTANCE);
                comp.updateRememberedValue(cachedDiagnose);
            }
            SettingRow(diagnoseTitle, diagnoseHint, (Function0) cachedDiagnose, comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.NETWORK_SUMMARY, changed, model, onNavigate);
        }
    }

    /**
     * Shows a full-size surface for the destination on top of the back stack, with its title and a
     * back label. An empty back stack draws nothing.
     */
    public static final void SectionTopBar(NkbMeshViewModel model, List backStack, Function1 onNavigate, Composer composer, int changed) {
        // Calling getClass() throws NullPointerException for a null back stack or callback before
        // any composition starts.
        backStack.getClass();
        onNavigate.getClass();
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1765255431);
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changedInstance(backStack) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The last entry is the current destination.
            Destination destination = (Destination) CollectionsKt.lastOrNull(backStack);
            // The empty-stack return ends the restart group with mode 0, the normal end uses mode
            // 1.
            if (destination == null) {
                ScopeUpdateScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new MeshItemAction(model, backStack, onNavigate, changed, 0);
                    return;
                }
                return;
            }
            String backLabel = StringResources.stringResource(R.string.nkb_back, comp);
            int titleRes;
            // Each known destination maps to a title; any channel destination shares the channels
            // title, and an unknown one throws NoWhenBranchMatchedException.
            if (destination.equals(BlitzDestination.INSTANCE)) {
                titleRes = R.string.nkb_blitz_title;
            } else if (destination.equals(MeshDestination.INSTANCE)) {
                titleRes = R.string.nkb_mesh_title;
            } else if (destination.equals(ConnectionDestination.INSTANCE)) {
                titleRes = R.string.nkb_connection_title;
            } else if (destination.equals(RadioDestination.INSTANCE)) {
                titleRes = R.string.nkb_radio_title;
            } else if (destination.equals(DeliveryDestination.INSTANCE)) {
                titleRes = R.string.nkb_delivery_title;
            } else if (destination.equals(PeopleDestination.INSTANCE)) {
                titleRes = R.string.nkb_people_title;
            } else if (destination instanceof ChannelDestination) {
                titleRes = R.string.nkb_channels;
            } else {
                if (!destination.equals(DiagnoseDestination.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = R.string.nkb_diagnose;
            }
            String title = StringResources.stringResource(titleRes, comp);
            Surfaces.surface(Sizes.FILL_SIZE, null, AppPalette.background, AppPalette.text, 0.0F, 0.0F, ComposableLambdas.remember(1249737868, new ComposableContentLambda(onNavigate, backStack, title, backLabel, destination, model), comp), comp,
                    12586374, 114);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MeshItemAction(model, backStack, onNavigate, changed, 1);
        }
    }

    /**
     * Maps a status code from the model to a localized line and draws it; codes it does not know
     * yield "" and nothing is shown.
     */
    public static final void StatusMessage(String status, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-210551683);
        int dirty = (comp.changed(status) ? 4 : 2) | changed;
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String message;
            // A Java switch on a null String throws NullPointerException, so status must be
            // non-null; matching is exact and case-sensitive.
            switch (status) {
                case "contact-failed":
                    message = GroupedStrings.get(comp, -476663416, R.string.nkb_contact_failed, comp, false);
                    break;
                case "share-failed":
                    message = GroupedStrings.get(comp, -476689658, R.string.nkb_share_failed, comp, false);
                    break;
                case "channel-unread":
                    message = GroupedStrings.get(comp, -476656568, R.string.nkb_channel_unread, comp, false);
                    break;
                case "channel-ok":
                    message = GroupedStrings.get(comp, -476701208, R.string.nkb_err_channel_ok, comp, false);
                    break;
                case "radio written \u2014 reboot companion":
                    message = GroupedStrings.get(comp, -476682267, R.string.nkb_reboot_hint, comp, false);
                    break;
                case "channel-deleted":
                    message = GroupedStrings.get(comp, -476687379, R.string.nkb_err_channel_deleted, comp, false);
                    break;
                case "gatt-failed":
                    message = GroupedStrings.get(comp, -476649499, R.string.nkb_gatt_failed, comp, false);
                    break;
                case "ble-small":
                    message = GroupedStrings.get(comp, -476691741, R.string.nkb_ble_small, comp, false);
                    break;
                case "scope-failed":
                    message = GroupedStrings.get(comp, -476669818, R.string.nkb_scope_failed, comp, false);
                    break;
                case "path-ok":
                    message = GroupedStrings.get(comp, -476678239, R.string.nkb_path_ok, comp, false);
                    break;
                case "channel-rejected":
                    message = GroupedStrings.get(comp, -476651766, R.string.nkb_channel_rejected, comp, false);
                    break;
                case "scope-ok":
                    message = GroupedStrings.get(comp, -476671870, R.string.nkb_scope_ok, comp, false);
                    break;
                case "channel-capacity":
                    message = GroupedStrings.get(comp, -476654198, R.string.nkb_channel_capacity, comp, false);
                    break;
                case "channel-full":
                    message = GroupedStrings.get(comp, -476658810, R.string.nkb_channel_full, comp, false);
                    break;
                case "radio ok":
                    message = GroupedStrings.get(comp, -476680250, R.string.nkb_err_radio_ok, comp, false);
                    break;
                case "contact-unverified":
                    message = GroupedStrings.get(comp, -476694004, R.string.nkb_contact_unverified, comp, false);
                    break;
                case "contact-bad":
                    message = GroupedStrings.get(comp, -476665627, R.string.nkb_contact_bad, comp, false);
                    break;
                case "contact-ok":
                    message = GroupedStrings.get(comp, -476667708, R.string.nkb_contact_ok, comp, false);
                    break;
                case "channel-bad":
                    message = GroupedStrings.get(comp, -476642587, R.string.nkb_channel_bad, comp, false);
                    break;
                case "path-failed":
                    message = GroupedStrings.get(comp, -476676251, R.string.nkb_path_failed, comp, false);
                    break;
                case "path-unverified":
                    message = GroupedStrings.get(comp, -476674007, R.string.nkb_path_unverified, comp, false);
                    break;
                case "contact-full":
                    message = GroupedStrings.get(comp, -476647348, R.string.nkb_contact_full_title, comp, false);
                    break;
                case "channel-unverified":
                    message = GroupedStrings.get(comp, -476696564, R.string.nkb_channel_unverified, comp, false);
                    break;
                case "contact-deleted":
                    message = GroupedStrings.get(comp, -476661079, R.string.nkb_contact_deleted, comp, false);
                    break;
                case "channel-failed":
                    message = GroupedStrings.get(comp, -476698907, R.string.nkb_err_channel, comp, false);
                    break;
                case "contact-rejected":
                    message = GroupedStrings.get(comp, -476644854, R.string.nkb_contact_rejected, comp, false);
                    break;
                case "radio failed":
                    message = GroupedStrings.get(comp, -476684989, R.string.nkb_err_radio, comp, false);
                    break;
                // Unknown codes open an empty group so the group layout matches the known-code
                // branches.
                default:
                    comp.startReplaceGroup(-1890962943);
                    comp.end(false);
                    message = "";
                    break;
            }
            // A blank message draws nothing, which also covers the default case.
            if (!StringsKt.isBlank(message)) {
                comp.startReplaceGroup(-476639623);
                Texts.text(message, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
            } else {
                comp.startReplaceGroup(-1954562107);
            }
            comp.end(false);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.STATUS_MESSAGE, changed, status);
        }
    }

    /**
     * People and channels screen: a tab row, search field and filter chips, then a lazy list of
     * contact or channel rows with marked keys from preferences. Action buttons per tab come next,
     * then dialogs for QR scans, imports, new channels, share requests, network picking,
     * own-contact display, contact picking and deletion. Any Throwable is rethrown unchanged.
     */
    public static final void MeshNetworkScreen(NkbMeshViewModel model, Function1 onNavigate, Composer composer, int changed) {
        try {
            ComposerImpl comp = (ComposerImpl) composer;
            comp.startRestartGroup(455785669);
            // Model uses bits 32/16 and onNavigate 256/128; the skip test compares with 146 like
            // the other two-argument screens.
            int dirty = changed | (comp.changedInstance(model) ? 32 : 16) | (comp.changedInstance(onNavigate) ? 256 : 128);
            if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                MutableState engine = FlowStates.collect(model.getConnection(), comp);
                // Each getMeshState call reads the session the connection state holds right now.
                MutableState contacts = FlowStates.collect(getMeshState(engine).getContactsFlow(), comp);
                State syncCount = FlowStates.collect(getMeshState(engine).getContactTotalFlow(), comp);
                MutableState paths = FlowStates.collect(getMeshState(engine).getSlotFlow(), comp);
                State status = FlowStates.collect(model.getStatus(), comp);
                State shareSelection = FlowStates.collect(model.getFingerprint(), comp);
                MutableState pendingError = FlowStates.collect(model.getPendingChannelState(), comp);
                MutableState selectedPeer = FlowStates.collect(model.getPendingContactState(), comp);
                MutableState messages = FlowStates.collect(model.getRoster(), comp);
                Object cachedPicker = comp.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (cachedPicker == empty) {
                    cachedPicker = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedPicker);
                }
                MutableState contactPickerOpen = (MutableState) cachedPicker;
                Object cachedSelected = comp.rememberedValue();
                if (cachedSelected == empty) {
                    cachedSelected = StateFactory.mutableStateOf(null);
                    comp.updateRememberedValue(cachedSelected);
                }
                MutableState selectedKey = (MutableState) cachedSelected;
                Object cachedContactQr = comp.rememberedValue();
                if (cachedContactQr == empty) {
                    cachedContactQr = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedContactQr);
                }
                MutableState contactQrOpen = (MutableState) cachedContactQr;
                Object cachedScannedContact = comp.rememberedValue();
                if (cachedScannedContact == empty) {
                    cachedScannedContact = StateFactory.mutableStateOf(null);
                    comp.updateRememberedValue(cachedScannedContact);
                }
                MutableState scannedContact = (MutableState) cachedScannedContact;
                Object cachedChannelQr = comp.rememberedValue();
                if (cachedChannelQr == empty) {
                    cachedChannelQr = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedChannelQr);
                }
                MutableState channelQrOpen = (MutableState) cachedChannelQr;
                Object cachedScannedChannel = comp.rememberedValue();
                if (cachedScannedChannel == empty) {
                    cachedScannedChannel = StateFactory.mutableStateOf(null);
                    comp.updateRememberedValue(cachedScannedChannel);
                }
                MutableState scannedChannel = (MutableState) cachedScannedChannel;
                Object cachedChannelDialog = comp.rememberedValue();
                if (cachedChannelDialog == empty) {
                    cachedChannelDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedChannelDialog);
                }
                MutableState channelDialogOpen = (MutableState) cachedChannelDialog;
                Object cachedChannelName = comp.rememberedValue();
                // Stays "" unless a scanned contact link yields a key.
                String contactKeyHex = "";
                if (cachedChannelName == empty) {
                    cachedChannelName = StateFactory.mutableStateOf("");
                    comp.updateRememberedValue(cachedChannelName);
                }
                MutableState channelNameInput = (MutableState) cachedChannelName;
                Object cachedRename = comp.rememberedValue();
                if (cachedRename == empty) {
                    cachedRename = StateFactory.mutableStateOf(Boolean.FALSE);
                    comp.updateRememberedValue(cachedRename);
                }
                MutableState renameOpen = (MutableState) cachedRename;
                Context context = (Context) comp.consume(AndroidLocals.context);
                Object cachedStore = comp.rememberedValue();
                if (cachedStore == empty) {
                    // The store and tab preferences are built once from the Context and kept for
                    // the lifetime of this composition.
                    cachedStore = new MarkedKeysStore(context);
                    comp.updateRememberedValue(cachedStore);
                }
                MarkedKeysStore store = (MarkedKeysStore) cachedStore;
                Object cachedTabMemory = comp.rememberedValue();
                if (cachedTabMemory == empty) {
                    cachedTabMemory = new TabPreferences(context);
                    comp.updateRememberedValue(cachedTabMemory);
                }
                TabPreferences tabMemory = (TabPreferences) cachedTabMemory;
                Object cachedTabState = comp.rememberedValue();
                if (cachedTabState == empty) {
                    // The starting tab is read from tabMemory only on first composition. Later
                    // recompositions keep the remembered MutableIntState.
                    int lastTab = tabMemory.getSavedTab();
                    MutableIntState created = new MutableIntState(lastTab);
                    comp.updateRememberedValue(created);
                    cachedTabState = created;
                }
                MutableIntState tabs = (MutableIntState) cachedTabState;
                Object cachedQuery = comp.rememberedValue();
                if (cachedQuery == empty) {
                    cachedQuery = StateFactory.mutableStateOf("");
                    comp.updateRememberedValue(cachedQuery);
                }
                MutableState searchQuery = (MutableState) cachedQuery;
                Object cachedContactFilter = comp.rememberedValue();
                ContactFilter allContacts = ContactFilter.ALL;
                if (cachedContactFilter == empty) {
                    cachedContactFilter = StateFactory.mutableStateOf(allContacts);
                    comp.updateRememberedValue(cachedContactFilter);
                }
                MutableState contactFilter = (MutableState) cachedContactFilter;
                Object cachedChannelFilter = comp.rememberedValue();
                ChannelFilter allPrivate = ChannelFilter.ALL_PRIVATE;
                if (cachedChannelFilter == empty) {
                    cachedChannelFilter = StateFactory.mutableStateOf(allPrivate);
                    comp.updateRememberedValue(cachedChannelFilter);
                }
                MutableState channelFilter = (MutableState) cachedChannelFilter;
                // Bumping this counter forces the marked-key sets below to reload from
                // preferences.
                Object cachedMarksVersion = comp.rememberedValue();
                if (cachedMarksVersion == empty) {
                    cachedMarksVersion = StateFactory.mutableStateOf(0);
                    comp.updateRememberedValue(cachedMarksVersion);
                }
                MutableState marksVersion = (MutableState) cachedMarksVersion;
                // The larger of the loaded list size and the synced total, as elsewhere.
                int contactCount = Math.max(getContacts(contacts).size(), ((Number) syncCount.getValue()).intValue());
                int maxChannels = getMeshState(engine).channelLimits().getCount();
                int channelCount;
                // With a channel limit, the count covers non-revoked slots; without one, it covers
                // private slots only.
                if (maxChannels > 0) {
                    Iterable allChannels = (List) paths.getValue();
                    allChannels.getClass();
                    channelCount = 0;
                    for (ChannelSlot channel : (Iterable<ChannelSlot>) allChannels) {
                        if (channel.isRevoked()) {
                            continue;
                        }
                        channelCount++;
                        channel.isPrivate();
                    }
                } else {
                    List allChannels = (List) paths.getValue();
                    if (allChannels != null && allChannels.isEmpty()) {
                        channelCount = 0;
                    } else {
                        Iterator channels = allChannels.iterator();
                        channelCount = 0;
                        while (channels.hasNext()) {
                            if (((ChannelSlot) channels.next()).isPrivate() && ++channelCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // changedInt on the counter makes a bump reload the marked contacts; a null set
                // from preferences falls back to empty.
                boolean versionChanged = comp.changedInt(readInt(marksVersion));
                Object cachedMarkedContacts = comp.rememberedValue();
                Set noKeys = SetsKt.emptySet();
                if (versionChanged || cachedMarkedContacts == empty) {
                    cachedMarkedContacts = store.prefs.getStringSet("contacts", noKeys);
                    if (cachedMarkedContacts == null) {
                        cachedMarkedContacts = noKeys;
                    }
                    comp.updateRememberedValue(cachedMarkedContacts);
                }
                Set markedContacts = (Set) cachedMarkedContacts;
                boolean versionChangedForChannels = comp.changedInt(readInt(marksVersion));
                Object cachedMarkedChannels = comp.rememberedValue();
                if (versionChangedForChannels || cachedMarkedChannels == empty) {
                    cachedMarkedChannels = store.prefs.getStringSet("channels", noKeys);
                    if (cachedMarkedChannels == null) {
                        cachedMarkedChannels = noKeys;
                    }
                    comp.updateRememberedValue(cachedMarkedChannels);
                }
                Set markedChannels = (Set) cachedMarkedChannels;
                // Rows are rebuilt when the contact list or the marked set changes.
                boolean contactsChanged = comp.changed(getContacts(contacts)) | comp.changed(markedContacts);
                Object cachedContactRows = comp.rememberedValue();
                if (contactsChanged || cachedContactRows == empty) {
                    Iterable contactList = getContacts(contacts);
                    int expected = CollectionsKt.collectionSizeOrDefault(contactList, 10);
                    ArrayList rows = new ArrayList<>(expected);
                    cachedContactRows = rows;
                    for (ContactRecord contact : (Iterable<ContactRecord>) contactList) {
                        String keyHex = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault());
                        String name = contact.name;
                        int type = contact.type;
                        // Marks are matched on the lowercase hex key, so the stored keys must be
                        // lowercase as well.
                        String lowerKey = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault()).toLowerCase(Locale.ROOT);
                        lowerKey.getClass();
                        boolean marked = markedContacts.contains(lowerKey);
                        rows.add(new ContactRow(keyHex, name, type, marked));
                    }
                    comp.updateRememberedValue(cachedContactRows);
                }
                List contactRows = (List) cachedContactRows;
                List channelValues = (List) paths.getValue();
                List netValues = (List) messages.getValue();
                // Channel rows depend on the slots, the nets and the marked channels.
                boolean channelsChanged = comp.changed(channelValues) | comp.changed(netValues) | comp.changed(markedChannels);
                Object cachedChannelRows = comp.rememberedValue();
                if (channelsChanged || cachedChannelRows == empty) {
                    Iterable allChannels = (List) paths.getValue();
                    ArrayList blitzChannels = new ArrayList<>();
                    for (Object channel : allChannels) {
                        if (((ChannelSlot) channel).isPrivate()) {
                            blitzChannels.add(channel);
                        }
                    }
                    int expected = CollectionsKt.collectionSizeOrDefault(blitzChannels, 10);
                    ArrayList rows = new ArrayList<>(expected);
                    int count = blitzChannels.size();
                    int position = 0;
                    while (position < count) {
                        Object item = blitzChannels.get(position);
                        position++;
                        ChannelSlot channel = (ChannelSlot) item;
                        byte[] secret = channel.getSecret();
                        // Each private slot needs a 16-byte secret; another length throws before
                        // its hash is computed.
                        if (secret.length != 16) {
                            Intrinsics.throwIllegalArgument("Failed requirement.");
                            return;
                        }
                        // channel hash: first 8 bytes of SHA-256 over the secret
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
                        digest.getClass();
                        String channelHash = HexExtensionsKt.toHexString(Arrays.copyOf(digest, 8), HexFormat.Companion.getDefault());
                        // The first net whose channelFps contain the hash names the row; none
                        // leaves the net name null.
                        Iterator nets = ((List) messages.getValue()).iterator();
                        Object candidate;
                        do {
                            if (!nets.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = nets.next();
                        } while (!((NetworkConfig) candidate).channelFps.contains(channelHash));
                        NetworkConfig net = (NetworkConfig) candidate;
                        String netName = net != null ? net.name : null;
                        String channelName = channel.getName();
                        boolean marked = markedChannels.contains(channelHash);
                        rows.add(new ChannelRow(channelHash, channelName, netName, marked));
                    }
                    comp.updateRememberedValue(rows);
                    cachedChannelRows = rows;
                }
                List channelRows = (List) cachedChannelRows;
                String query = (String) searchQuery.getValue();
                ContactFilter contactMode = (ContactFilter) contactFilter.getValue();
                boolean contactRowsChanged = comp.changed(contactRows);
                // Filtered lists are recomputed when the query, the rows or the filter mode (by
                // ordinal) changes.
                boolean contactFilterChanged = comp.changed(query) | contactRowsChanged | comp.changedInt(contactMode.ordinal());
                Object cachedVisibleContacts = comp.rememberedValue();
                if (contactFilterChanged || cachedVisibleContacts == empty) {
                    cachedVisibleContacts = ContactRow.filter(contactRows, (String) searchQuery.getValue(), (ContactFilter) contactFilter.getValue());
                    comp.updateRememberedValue(cachedVisibleContacts);
                }
                List visibleContacts = (List) cachedVisibleContacts;
                String channelQuery = (String) searchQuery.getValue();
                ChannelFilter channelMode = (ChannelFilter) channelFilter.getValue();
                boolean channelRowsChanged = comp.changed(channelRows);
                boolean channelFilterChanged = comp.changed(channelQuery) | channelRowsChanged | comp.changedInt(channelMode.ordinal());
                Object cachedVisibleChannels = comp.rememberedValue();
                if (channelFilterChanged || cachedVisibleChannels == empty) {
                    cachedVisibleChannels = ChannelRow.filter(channelRows, (String) searchQuery.getValue(), (ChannelFilter) channelFilter.getValue());
                    comp.updateRememberedValue(cachedVisibleChannels);
                }
                List visibleChannels = (List) cachedVisibleChannels;
                Tabs.tabRow(tabs.getIntValue(), null, AppPalette.background, AppPalette.subtleText, null, null, ComposableLambdas.remember(-1287260337, new MeshDialogContent(MeshDialogContent.PEOPLE_TABS, tabMemory, tabs, contactCount, channelCount), comp), comp,
                        1576320);
                String storeText;
                if (tabs.getIntValue() == 0) {
                    comp.startReplaceGroup(-76519906);
                    Integer boxedCount = contactCount;
                    Identity companion = getMeshState(engine).getIdentityFlow().getValue();
                    // Tab 0 shows contacts out of the device maximum, or out of the count itself
                    // when no identity is known.
                    storeText = StringResources.stringResource(R.string.nkb_store_contacts, new Object[]{boxedCount, companion != null ? companion.getDeviceInfo().getMaxContacts() : contactCount},
                            comp);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-76515607);
                    // coerceAtLeast keeps the maximum no smaller than the count; for example a
                    // limit of 0 with 3 channels shows 3 of 3.
                    storeText = StringResources.stringResource(R.string.nkb_store_channels, new Object[]{channelCount, RangesKt.coerceAtLeast(maxChannels, channelCount)}, comp);
                    comp.endReplaceGroup();
                }
                Texts.text(storeText, null, AppPalette.hintText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                String queryText = (String) searchQuery.getValue();
                EmptyModifier plain = EmptyModifier.INSTANCE;
                Modifier fieldModifier = Sizes.fillWidth(plain);
                Object cachedOnQuery = comp.rememberedValue();
                if (cachedOnQuery == empty) {
                    cachedOnQuery = new StateSetter(searchQuery);
                    comp.updateRememberedValue(cachedOnQuery);
                }
                TextFields.outlinedField(queryText, (Function1) cachedOnQuery, fieldModifier, false, false, null, StaticTexts.search, null, null, null, null, null, true, 0, 0, null,
                        null, comp, 1573296, 12582912, 8257464);
                // The chip row scrolls horizontally with 8 spacing.
                Modifier chipRow = ScrollHelpers.horizontalScroll(plain, ScrollHelpers.rememberScroll(comp));
                SpacingAlignment alignment = new SpacingAlignment();
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, alignment), Alignment.top, comp, 6);
                int keyHash = Long.hashCode(comp.compoundKeyHash);
                LocalsMap locals = comp.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(comp, chipRow);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = UiNodeKeys.constructor;
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                Updater.set(comp, UiNodeKeys.setMeasurePolicy, rowPolicy);
                Updater.set(comp, UiNodeKeys.setLocals, locals);
                Integer boxedHash = keyHash;
                Updater.set(comp, UiNodeKeys.setKeyHash, boxedHash);
                Updater.apply(comp, UiNodeKeys.applyKeyHash);
                Updater.set(comp, UiNodeKeys.setModifier, materialized);
                // Contacts offer All and Blitz chips; channels offer All private, Blitz and
                // Unassigned. Each chip sets its filter.
                if (tabs.getIntValue() == 0) {
                    comp.startReplaceGroup(-5720119);
                    boolean allSelected = (ContactFilter) contactFilter.getValue() == allContacts;
                    Object cachedAll = comp.rememberedValue();
                    if (cachedAll == empty) {
                        cachedAll = new SetStateAction(contactFilter, ContactFilter.ALL);
                        comp.updateRememberedValue(cachedAll);
                    }
                    Chips.filterChip(allSelected, (Function0) cachedAll, StaticTexts.filterAll, null, false, null, null, null, null, null, null, comp, 432);
                    boolean blitzSelected = (ContactFilter) contactFilter.getValue() == ContactFilter.BLITZ_ONLY;
                    Object cachedBlitz = comp.rememberedValue();
                    if (cachedBlitz == empty) {
                        cachedBlitz = new SetStateAction(contactFilter, ContactFilter.BLITZ_ONLY);
                        comp.updateRememberedValue(cachedBlitz);
                    }
                    Chips.filterChip(blitzSelected, (Function0) cachedBlitz, StaticTexts.filterBlitz, null, false, null, null, null, null, null, null, comp, 432);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-5270154);
                    boolean allSelected = (ChannelFilter) channelFilter.getValue() == allPrivate;
                    Object cachedAll = comp.rememberedValue();
                    if (cachedAll == empty) {
                        cachedAll = new SetStateAction(channelFilter, ChannelFilter.ALL_PRIVATE);
                        comp.updateRememberedValue(cachedAll);
                    }
                    Chips.filterChip(allSelected, (Function0) cachedAll, StaticTexts.filterAllPrivate, null, false, null, null, null, null, null, null, comp, 432);
                    boolean blitzSelected = (ChannelFilter) channelFilter.getValue() == ChannelFilter.BLITZ_ONLY;
                    Object cachedBlitz = comp.rememberedValue();
                    if (cachedBlitz == empty) {
                        cachedBlitz = new SetStateAction(channelFilter, ChannelFilter.BLITZ_ONLY);
                        comp.updateRememberedValue(cachedBlitz);
                    }
                    Chips.filterChip(blitzSelected, (Function0) cachedBlitz, StaticTexts.filterBlitz, null, false, null, null, null, null, null, null, comp, 432);
                    boolean unassignedSelected = (ChannelFilter) channelFilter.getValue() == ChannelFilter.UNASSIGNED;
                    Object cachedUnassigned = comp.rememberedValue();
                    if (cachedUnassigned == empty) {
                        cachedUnassigned = new SetStateAction(channelFilter, ChannelFilter.UNASSIGNED);
                        comp.updateRememberedValue(cachedUnassigned);
                    }
                    Chips.filterChip(unassignedSelected, (Function0) cachedUnassigned, StaticTexts.filterUnassigned, null, false, null, null, null, null, null, null, comp, 432);
                    comp.endReplaceGroup();
                }
                comp.endNode();
                Modifier listModifier = Sizes.fillWidth(RowWeights.weight(1.0F));
                // (dirty & 0x380) == 256 means onNavigate changed; any changed input rebuilds the
                // list content lambda.
                boolean listChanged = (dirty & 0x380) == 256
                        | (comp.changedInstance(visibleContacts) | comp.changed(contacts) | comp.changedInstance(store) | comp.changedInstance(model) | comp.changedInstance(visibleChannels) | comp.changed(paths));
                Object cachedListContent = comp.rememberedValue();
                if (listChanged || cachedListContent == empty) {
                    cachedListContent = new PeopleListContent(visibleContacts, visibleChannels, tabs, store, model, contacts, marksVersion, paths, onNavigate);
                    comp.updateRememberedValue(cachedListContent);
                }
                LazyLists.column(0, 510, null, null, null, comp, null, (Function1) cachedListContent, null, listModifier, null, false);
                if (tabs.getIntValue() == 0) {
                    comp.startReplaceGroup(1926854389);
                    // The retry-import button shows only while a pending contact exists.
                    if (getStatusText(selectedPeer) == null) {
                        comp.startReplaceGroup(1926867222);
                    } else {
                        comp.startReplaceGroup(1926867223);
                        boolean modelChanged = comp.changedInstance(model);
                        Object cachedPeerAction = comp.rememberedValue();
                        if (modelChanged || cachedPeerAction == empty) {
                            cachedPeerAction = new MeshScreenAction(model, 7);
                            comp.updateRememberedValue(cachedPeerAction);
                        }
                        Buttons.filled((Function0) cachedPeerAction, null, false, null, null, null, null, StaticTexts.retryImport, comp, 805306368, 510);
                    }
                    comp.endReplaceGroup();
                    Object cachedScanContact = comp.rememberedValue();
                    if (cachedScanContact == empty) {
                        cachedScanContact = new SetStateAction(contactQrOpen, Boolean.TRUE);
                        comp.updateRememberedValue(cachedScanContact);
                    }
                    Buttons.outlined((Function0) cachedScanContact, null, false, null, null, null, null, null, StaticTexts.scanContact, comp, 805306374, 510);
                    boolean modelChanged = comp.changedInstance(model);
                    Object cachedAdvert = comp.rememberedValue();
                    if (modelChanged || cachedAdvert == empty) {
                        cachedAdvert = new MeshScreenAction(model, 3);
                        comp.updateRememberedValue(cachedAdvert);
                    }
                    Function0 onAdvert = (Function0) cachedAdvert;
                    ButtonDefaultsHolder defaultStyle = ButtonDefaultsHolder.DEFAULT;
                    Buttons.filled(onAdvert, null, false, null, ButtonDefaultsHolder.colors(AppPalette.subtleText, comp), Borders.stroke(1.0F, AppPalette.accent), null, StaticTexts.shareOwnContact, comp, 806879232, 430);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(1927377173);
                    Object cachedNewChannel = comp.rememberedValue();
                    if (cachedNewChannel == empty) {
                        // Opening the new-channel dialog also clears the name input.
                        cachedNewChannel = new SetStateAction(channelDialogOpen, Boolean.TRUE, channelNameInput, "");
                        comp.updateRememberedValue(cachedNewChannel);
                    }
                    Function0 onNewChannel = (Function0) cachedNewChannel;
                    ButtonDefaultsHolder defaultStyle = ButtonDefaultsHolder.DEFAULT;
                    ButtonColorSet buttonColors = ButtonDefaultsHolder.colors(AppPalette.subtleText, comp);
                    long accent = AppPalette.accent;
                    Buttons.filled(onNewChannel, null, false, null, buttonColors, Borders.stroke(1.0F, accent), null, StaticTexts.newChannel, comp, 806879238, 430);
                    Object cachedScanChannel = comp.rememberedValue();
                    if (cachedScanChannel == empty) {
                        cachedScanChannel = new SetStateAction(channelQrOpen, Boolean.TRUE);
                        comp.updateRememberedValue(cachedScanChannel);
                    }
                    Buttons.filled((Function0) cachedScanChannel, null, false, null, ButtonDefaultsHolder.colors(AppPalette.subtleText, comp), Borders.stroke(1.0F, accent), null, StaticTexts.scanChannel, comp, 806879238,
                            430);
                    comp.endReplaceGroup();
                }
                StatusMessage((String) status.getValue(), comp, 0);
                // A channel-full status adds a line of used non-revoked slots against the device
                // limit.
                if (StringsKt.equals((String) status.getValue(), "channel-full", true)) {
                    comp.startReplaceGroup(1927966328);
                    Iterable allChannels = (List) paths.getValue();
                    int slotCount = getMeshState(engine).channelLimits().getCount();
                    allChannels.getClass();
                    int usedSlots = 0;
                    for (ChannelSlot channel : (Iterable<ChannelSlot>) allChannels) {
                        if (channel.isRevoked()) {
                            continue;
                        }
                        usedSlots++;
                        channel.isPrivate();
                    }
                    Texts.text(StringResources.stringResource(R.string.nkb_slots_used, new Object[]{usedSlots, slotCount}, comp), null, AppPalette.subtleText, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                // A contact-full status shows a dialog. Dismiss and Cancel run mode 4, and
                // free-space runs MeshActionRunner mode 5 with the contact picker flag.
                if (StringsKt.equals((String) status.getValue(), "contact-full", true)) {
                    comp.startReplaceGroup(1928241763);
                    Identity companion = getMeshState(engine).getIdentityFlow().getValue();
                    int maxContacts = companion != null ? companion.getDeviceInfo().getMaxContacts() : getContacts(contacts).size();
                    int storedContacts = Math.max(getContacts(contacts).size(), ((Number) syncCount.getValue()).intValue());
                    boolean modelChanged = comp.changedInstance(model);
                    Object cachedDismiss = comp.rememberedValue();
                    if (modelChanged || cachedDismiss == empty) {
                        cachedDismiss = new MeshScreenAction(model, 4);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(1108199770, new DialogButton(new MeshActionRunner(5, contactPickerOpen, model), StaticTexts.freeSpace), comp);
                    RestartableLambda dismissButton = ComposableLambdas.remember(1453027932, new DialogButton(new MeshScreenAction(model, 4), StaticTexts.cancel), comp);
                    RestartableLambda body = ComposableLambdas.remember(1970270175, new StringLabel(StringResources.stringResource(R.string.nkb_store_contacts, new Object[]{storedContacts, maxContacts}, comp)), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.contactListFull, body, null, 0L, 0L, 0L, 0L, null, comp, 1772592, 16276);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                if (isContactQrOpen(contactQrOpen)) {
                    comp.startReplaceGroup(1928941061);
                    String qrTitle = StringResources.stringResource(R.string.nkb_qr_title, comp);
                    String qrHint = StringResources.stringResource(R.string.nkb_qr_hint_contact, comp);
                    String qrError = StringResources.stringResource(R.string.nkb_qr_bad_contact, comp);
                    Object cachedValidator = comp.rememberedValue();
                    if (cachedValidator == empty) {
                        cachedValidator = new MeshTextFunction(0);
                        comp.updateRememberedValue(cachedValidator);
                    }
                    Function1 validator = (Function1) cachedValidator;
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(contactQrOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    Object cachedResult = comp.rememberedValue();
                    if (cachedResult == empty) {
                        // The result handler gets both the scanned-code state and the open flag.
                        cachedResult = new StateSetter(scannedContact, contactQrOpen);
                        comp.updateRememberedValue(cachedResult);
                    }
                    QrScanner.dialog(qrTitle, qrHint, validator, onDismiss, (Function1) cachedResult, qrError, null, null, comp, 28032, 192);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                if (isChannelQrOpen(channelQrOpen)) {
                    comp.startReplaceGroup(1929399706);
                    String qrTitle = StringResources.stringResource(R.string.nkb_qr_title, comp);
                    String qrHint = StringResources.stringResource(R.string.nkb_qr_hint_channel, comp);
                    String qrError = StringResources.stringResource(R.string.nkb_qr_bad_channel, comp);
                    Object cachedValidator = comp.rememberedValue();
                    if (cachedValidator == empty) {
                        cachedValidator = new MeshTextFunction(1);
                        comp.updateRememberedValue(cachedValidator);
                    }
                    Function1 validator = (Function1) cachedValidator;
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(channelQrOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    Object cachedResult = comp.rememberedValue();
                    if (cachedResult == empty) {
                        cachedResult = new StateSetter(scannedChannel, channelQrOpen);
                        comp.updateRememberedValue(cachedResult);
                    }
                    QrScanner.dialog(qrTitle, qrHint, validator, onDismiss, (Function1) cachedResult, qrError, null, null, comp, 28032, 192);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                String contactCode = getPendingCode(scannedContact);
                if (contactCode == null) {
                    comp.startReplaceGroup(1929922675);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(1929922676);
                    // A packet link and a contact record link both give name, type and key. A null
                    // parse leaves "", 0 and an empty key; any other link subtype throws.
                    AccountLink parsed = MeshCoreLinks.parseContactLink(contactCode);
                    boolean isAdvert = parsed instanceof PacketLink;
                    String parsedName;
                    if (isAdvert) {
                        parsedName = ((PacketLink) parsed).record.name;
                    } else if (parsed instanceof ContactRecordLink) {
                        parsedName = ((ContactRecordLink) parsed).record.name;
                    } else {
                        if (parsed != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        parsedName = "";
                    }
                    int parsedType;
                    if (isAdvert) {
                        parsedType = ((PacketLink) parsed).record.type;
                    } else if (parsed instanceof ContactRecordLink) {
                        parsedType = ((ContactRecordLink) parsed).record.type;
                    } else {
                        if (parsed != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        parsedType = 0;
                    }
                    if (isAdvert) {
                        contactKeyHex = HexExtensionsKt.toHexString(((PacketLink) parsed).record.publicKey, HexFormat.Companion.getDefault());
                    } else if (parsed instanceof ContactRecordLink) {
                        contactKeyHex = HexExtensionsKt.toHexString(((ContactRecordLink) parsed).record.publicKey, HexFormat.Companion.getDefault());
                    } else if (parsed != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(scannedContact, null);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Dialogs.alert((Function0) cachedDismiss, ComposableLambdas.remember(1543697851, new MeshDialogContent(MeshDialogContent.CONTACT_IMPORT_BUTTON, parsed, model, contactCode, scannedContact, contacts, contactKeyHex), comp), null,
                            ComposableLambdas.remember(-386803975, new DialogButton(new SetStateAction(scannedContact, null), StaticTexts.cancel), comp), ComposableLambdas.remember(1977661495, new MeshDialogContent(MeshDialogContent.CONTACT_IMPORT_TITLE, contacts, contactKeyHex), comp),
                            ComposableLambdas.remember(-1135073066, new MeshDialogContent(MeshDialogContent.CONTACT_SUMMARY, parsedName, parsedType, contactKeyHex), comp), null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                    comp.endReplaceGroup();
                }
                String channelCode = getRouteHint(scannedChannel);
                if (channelCode == null) {
                    comp.startReplaceGroup(1932237011);
                } else {
                    comp.startReplaceGroup(1932237012);
                    LinkBuilder parsedChannel = MeshCoreLinks.parseChannelLink(channelCode);
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(scannedChannel, null);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    // The Add button receives parsedChannel != null, so an unparsable code can be
                    // shown but not added.
                    RestartableLambda confirmButton = ComposableLambdas.remember(427554276, new DialogButton(new AlberichActions(parsedChannel, scannedChannel, model, 17), StaticTexts.add, parsedChannel != null), comp);
                    RestartableLambda dismissButton = ComposableLambdas.remember(641171362, new DialogButton(new SetStateAction(scannedChannel, null), StaticTexts.cancel), comp);
                    RestartableLambda body = ComposableLambdas.remember(-1185886657, new MeshDialogContent(MeshDialogContent.CHANNEL_SUMMARY, parsedChannel), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.addChannelTitle, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                }
                comp.endReplaceGroup();
                if (isDiagnosticsOpen(channelDialogOpen)) {
                    comp.startReplaceGroup(1933517343);
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(channelDialogOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(231042295, new DialogButton(new MeshActionFunction(model, channelNameInput, channelDialogOpen, 4), StaticTexts.create), comp);
                    RestartableLambda dismissButton = ComposableLambdas.remember(575870457, new DialogButton(new SetStateAction(channelDialogOpen, Boolean.FALSE), StaticTexts.cancel), comp);
                    RestartableLambda body = ComposableLambdas.remember(1093112700, new MeshDialogContent(MeshDialogContent.TEXT_FIELD, channelNameInput, StaticTexts.channelName), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.newChannelTitle, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                ShareInfo request = (ShareInfo) shareSelection.getValue();
                if (request == null) {
                    comp.startReplaceGroup(1934279012);
                    comp.endReplaceGroup();
                } else {
                    String requestKey = request.getFingerprint();
                    comp.startReplaceGroup(1934279013);
                    Set markedKeys;
                    // For a contact request the fingerprint is lowercased and checked against
                    // marked contacts; other kinds use the marked channels with the fingerprint as
                    // given.
                    if (StringsKt.equals(request.getKind(), "contact", true)) {
                        markedKeys = store.prefs.getStringSet("contacts", noKeys);
                        if (markedKeys == null) {
                            markedKeys = noKeys;
                        }
                        requestKey = requestKey.toLowerCase(Locale.ROOT);
                        requestKey.getClass();
                    } else {
                        markedKeys = store.prefs.getStringSet("channels", noKeys);
                        if (markedKeys == null) {
                            markedKeys = noKeys;
                        }
                    }
                    boolean marked = markedKeys.contains(requestKey);
                    boolean modelChanged = comp.changedInstance(model);
                    Object cachedDismiss = comp.rememberedValue();
                    if (modelChanged || cachedDismiss == empty) {
                        cachedDismiss = new MeshScreenAction(model, 5);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Dialogs.alert((Function0) cachedDismiss, ComposableLambdas.remember(2090039167, new DialogButton(new MeshScreenAction(model, 5), StaticTexts.close), comp), null,
                            ComposableLambdas.remember(815115521, new MeshDialogContent(MeshDialogContent.ADD_TO_NETWORK_BUTTON, request, renameOpen), comp), ComposableLambdas.remember(-459808125, new StringLabel(request.getName()), comp),
                            ComposableLambdas.remember(1050213700, new MeshDialogContent(MeshDialogContent.SHARE_BODY, request, marked, store, marksVersion), comp), null, 0L, 0L, 0L, 0L, null, comp,
                            1772592, 16276);
                    comp.endReplaceGroup();
                }
                if (isNameEditorOpen(renameOpen)) {
                    comp.startReplaceGroup(1935694659);
                    ShareInfo renameRequest = (ShareInfo) shareSelection.getValue();
                    String renameKey = renameRequest != null ? renameRequest.getFingerprint() : null;
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(renameOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(-61343530, new DialogButton(new SetStateAction(renameOpen, Boolean.FALSE), StaticTexts.close), comp);
                    // The picker gets the current request's fingerprint, or null when the request
                    // is gone.
                    RestartableLambda body = ComposableLambdas.remember(800726875, new MeshDialogContent(MeshDialogContent.NETWORK_PICKER, messages, renameKey, model, renameOpen), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, null, StaticTexts.addToNetworkTitle, body, null, 0L, 0L, 0L, 0L, null, comp, 1769526, 16284);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                String errorText = getPendingError(pendingError);
                if (errorText == null) {
                    comp.startReplaceGroup(1936424367);
                } else {
                    comp.startReplaceGroup(1936424368);
                    boolean modelChanged = comp.changedInstance(model);
                    Object cachedDismiss = comp.rememberedValue();
                    if (modelChanged || cachedDismiss == empty) {
                        cachedDismiss = new MeshScreenAction(model, 6);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(-157217374, new DialogButton(new MeshScreenAction(model, 6), StaticTexts.close), comp);
                    // The pending text is shown with the QR link body; Close and dismiss both run
                    // mode 6.
                    RestartableLambda body = ComposableLambdas.remember(-1770658307, new MeshDialogContent(MeshDialogContent.QR_LINK, errorText), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, null, StaticTexts.ownContact, body, null, 0L, 0L, 0L, 0L, null, comp, 1769520, 16284);
                }
                comp.endReplaceGroup();
                if (isAdvancedOpen(contactPickerOpen)) {
                    comp.startReplaceGroup(1936887415);
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(contactPickerOpen, Boolean.FALSE);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(-353729355, new DialogButton(new SetStateAction(contactPickerOpen, Boolean.FALSE), StaticTexts.close), comp);
                    RestartableLambda body = ComposableLambdas.remember(508341050, new MeshDialogContent(MeshDialogContent.CONTACT_PICKER, contacts, selectedKey), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, null, StaticTexts.pickContact, body, null, 0L, 0L, 0L, 0L, null, comp, 1769526, 16284);
                } else {
                    comp.startReplaceGroup(1891138173);
                }
                comp.endReplaceGroup();
                String selected = getSelectedKey(selectedKey);
                if (selected != null) {
                    comp.startReplaceGroup(1937987822);
                    Object foundContact = null;
                    Iterator contactIterator = getContacts(contacts).iterator();
                    while (contactIterator.hasNext()) {
                        Object contact = contactIterator.next();
                        // The selected key is compared with each contact's lowercase hex key by
                        // exact equality.
                        if (Intrinsics.areEqual(HexExtensionsKt.toHexString(((ContactRecord) contact).publicKey, HexFormat.Companion.getDefault()), selected)) {
                            foundContact = contact;
                            break;
                        }
                    }
                    ContactRecord selectedContact = (ContactRecord) foundContact;
                    List nets = (List) messages.getValue();
                    // true when the selected key owns or belongs to any Blitz net
                    boolean inNet = false;
                    if (nets == null || !nets.isEmpty()) {
                        // Matching is exact string equality against the distributor and each
                        // member key, so keys must use the same case.
                        for (NetworkConfig net : (List<NetworkConfig>) nets) {
                            if (!Intrinsics.areEqual(net.distributor, selected)) {
                                List members = net.members;
                                if (members != null && members.isEmpty()) {
                                    continue;
                                }
                                boolean isMember = false;
                                for (Object member : members) {
                                    if (Intrinsics.areEqual(((NetworkMember) member).key, selected)) {
                                        isMember = true;
                                        break;
                                    }
                                }
                                if (!isMember) {
                                    continue;
                                }
                            }
                            inNet = true;
                            break;
                        }
                    }
                    Object cachedDismiss = comp.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new SetStateAction(selectedKey, null);
                        comp.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    RestartableLambda confirmButton = ComposableLambdas.remember(-449603199, new DialogButton(new AlberichActions(selectedContact, model, selectedKey, 15), StaticTexts.delete), comp);
                    RestartableLambda dismissButton = ComposableLambdas.remember(-235986113, new DialogButton(new SetStateAction(selectedKey, null), StaticTexts.cancel), comp);
                    // selectedContact may be null when no contact has that key; the body still
                    // gets the key and the net flag.
                    RestartableLambda body = ComposableLambdas.remember(-2063044132, new MeshDialogContent(MeshDialogContent.CONTACT_DELETE_BODY, selectedContact, selected, inNet), comp);
                    Dialogs.alert(onDismiss, confirmButton, null, dismissButton, StaticTexts.deleteContactTitle, body, null, 0L, 0L, 0L, 0L, null, comp, 1772598, 16276);
                } else {
                    comp.startReplaceGroup(1937987821);
                }
                comp.endReplaceGroup();
            } else {
                comp.skipToGroupEnd();
            }
            ScopeUpdateScope scope = comp.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new NkbScreensRestart(NkbScreensRestart.MESH_NETWORK, changed, model, onNavigate);
            }
        } catch (Throwable thrown) {
            throw rethrowAsKotlinException(thrown);
        }
    }

    /**
     * Reads the current DeviceSession from the connection state.
     */
    public static final DeviceSession getMeshState(MutableState holder) {
        return (DeviceSession) holder.getValue();
    }

    public static final List getContacts(MutableState holder) {
        return (List) holder.getValue();
    }

    public static final String getPendingError(MutableState holder) {
        return (String) holder.getValue();
    }

    public static final String getStatusText(MutableState holder) {
        return (String) holder.getValue();
    }

    public static final boolean isAdvancedOpen(MutableState holder) {
        return (Boolean) holder.getValue();
    }

    public static final String getSelectedKey(MutableState holder) {
        return (String) holder.getValue();
    }

    public static final boolean isContactQrOpen(MutableState holder) {
        return (Boolean) holder.getValue();
    }

    public static final String getPendingCode(MutableState holder) {
        return (String) holder.getValue();
    }

    public static final boolean isChannelQrOpen(MutableState holder) {
        return (Boolean) holder.getValue();
    }

    public static final String getRouteHint(MutableState holder) {
        return (String) holder.getValue();
    }

    public static final boolean isDiagnosticsOpen(MutableState holder) {
        return (Boolean) holder.getValue();
    }

    public static final boolean isNameEditorOpen(MutableState holder) {
        return (Boolean) holder.getValue();
    }

    /**
     * Casts the Throwable to the generic type and throws it, so checked exceptions pass through
     * unwrapped. It never returns; the RuntimeException result type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowAsKotlinException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
