/*
 * Renders a mesh key-distribution home screen: a group list with key state, a create form, or one
 * group's detail card, chosen by a saved screen string, plus pickers and confirmation dialogs
 * chosen by an overlay string and boolean flags. HomeContent collects view-model and session flows
 * and holds all screen state in remembered or saveable slots. It passes values and cached
 * callbacks to NetworkPicker, DetailCard and KeyStatusRow, while ContactSection and ChannelList
 * build SelectableEntry lists for SelectableList. Every composable opens a restart group, folds
 * its changed arguments into a dirty bitmask, may skip its body, and registers a restart object
 * that carries its arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

public abstract class MeshHomeKt {
    /**
     * Entry composable for the screen. It reads the session from viewModel.getConnection(), then
     * collects the connection-state, identity, contacts and slot flows of whichever session that
     * state holds on this pass, so a new session is picked up on the next pass. Navigation is held
     * in plain strings and flags. Screen selects the "create", "detail" or list branch. A
     * non-empty overlay names an open picker. Separate boolean states open the new-network, remove
     * and rename dialogs.
     */
    public static final void HomeContent(NkbMeshViewModel viewModel, Function0 onSettings, Composer uiComposer, int changed) {
        // Every composable here casts the Composer it receives to ComposerImpl, so passing any
        // other implementation throws ClassCastException before anything is drawn.
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // The restart group opened here is closed by endRestartGroup after the if/else. Every
        // replace group and node started inside must be ended on every path, or the groups read on
        // later passes no longer line up.
        composer.startRestartGroup(-723632439);
        // Bits per parameter record whether it changed since the last pass. viewModel contributes
        // 4 when changedInstance reports a change and 2 otherwise; onSettings contributes 32 or
        // 16. The caller's changed bits are OR-ed in, and the onSettings bits are reused at the
        // settings button below.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onSettings) ? 32 : 16);
        // The mask 0x13 covers the values 1, 2 and 16, and the result equals 18 only when the
        // unchanged markers 2 and 16 are both set and bit 1 is clear. Worked with changed zero: a
        // new viewModel gives 4|16, the mask yields 16, the test is true and the body runs. With
        // both parameters unchanged it gives 2|16 = 18, and shouldExecute may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State engine = FlowStates.collect(viewModel.getConnection(), composer);
            // engine.getValue() is read again for each session flow, so on one pass all four flows
            // come from the same session object. The State objects returned here are what the
            // later change checks compare.
            State linkState = FlowStates.collect(((DeviceSession) engine.getValue()).getConnectionStateFlow(), composer);
            State device = FlowStates.collect(((DeviceSession) engine.getValue()).getIdentityFlow(), composer);
            MutableState deviceName = FlowStates.collect(viewModel.getCompanionName(), composer);
            State contacts = FlowStates.collect(((DeviceSession) engine.getValue()).getContactsFlow(), composer);
            MutableState channels = FlowStates.collect(((DeviceSession) engine.getValue()).getSlotFlow(), composer);
            MutableState groups = FlowStates.collect(viewModel.getRoster(), composer);
            // keyRevision is read by both the list rows and the detail card and feeds their status
            // caches, so a new revision number makes slotStatus and the key-status provider run
            // again.
            State keyRevision = FlowStates.collect(viewModel.getKeyRevision(), composer);
            Object tickSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // Every remember below follows one pattern: a slot still holding ComposerSentinels.EMPTY has
            // never been written, so the value is created once and stored.
            if (tickSlot == empty) {
                // time bucket of 30 seconds
                tickSlot = StateFactory.mutableStateOf(System.currentTimeMillis() / 30000L);
                composer.updateRememberedValue(tickSlot);
            }
            // tick is a plain remembered state, not saveable, and is handed to TickEffect. Worked:
            // at 1,700,000,000,000 ms the bucket is 56,666,666. Any change of this value
            // invalidates the list-row status cache and DetailCard's cached key pair.
            MutableState tick = (MutableState) tickSlot;
            Object tickEffect = composer.rememberedValue();
            if (tickEffect == empty) {
                tickEffect = new TickEffect(tick, null);
                composer.updateRememberedValue(tickEffect);
            }
            // The effect key is Unit.INSTANCE, a constant, so no pass ever supplies a different
            // key, and the effect object itself is created once and never rebuilt.
            Effects.LaunchedEffect(composer, (Function2) tickEffect, Unit.INSTANCE);
            Object screenInit = composer.rememberedValue();
            if (screenInit == empty) {
                screenInit = new StateInit(10);
                composer.updateRememberedValue(screenInit);
            }
            // Saveable slots take an empty inputs array, so no input change resets them. Their
            // initializer is remembered first so that the same Function0 instance is handed over
            // on every pass. The value is cast to String wherever screen is read.
            MutableState screen = (MutableState) SaveableState.remember(new Object[0], (Function0) screenInit, composer, 48);
            Object groupIdInit = composer.rememberedValue();
            if (groupIdInit == empty) {
                groupIdInit = new StateInit(12);
                composer.updateRememberedValue(groupIdInit);
            }
            MutableState selectedGroupId = (MutableState) SaveableState.remember(new Object[0], (Function0) groupIdInit, composer, 48);
            Object networkIdInit = composer.rememberedValue();
            if (networkIdInit == empty) {
                networkIdInit = new StateInit(13);
                composer.updateRememberedValue(networkIdInit);
            }
            MutableState networkId = (MutableState) SaveableState.remember(new Object[0], (Function0) networkIdInit, composer, 48);
            Object roleInit = composer.rememberedValue();
            if (roleInit == empty) {
                roleInit = new StateInit(14);
                composer.updateRememberedValue(roleInit);
            }
            MutableState role = (MutableState) SaveableState.remember(new Object[0], (Function0) roleInit, composer, 48);
            Object profileInit = composer.rememberedValue();
            if (profileInit == empty) {
                profileInit = new StateInit(15);
                composer.updateRememberedValue(profileInit);
            }
            MutableState profile = (MutableState) SaveableState.remember(new Object[0], (Function0) profileInit, composer, 48);
            Object sourceKeyInit = composer.rememberedValue();
            if (sourceKeyInit == empty) {
                sourceKeyInit = new StateInit(16);
                composer.updateRememberedValue(sourceKeyInit);
            }
            MutableState sourceKey = (MutableState) SaveableState.remember(new Object[0], (Function0) sourceKeyInit, composer, 48);
            // networksVersion and renameVersion are plain remembered counters. networksVersion is
            // read below through readCounter to decide when the route list is fetched again, and
            // it is also passed to NewNetworkForm. renameVersion goes only to RenameForm.
            Object networksVersionSlot = composer.rememberedValue();
            if (networksVersionSlot == empty) {
                networksVersionSlot = new MutableIntState(0);
                composer.updateRememberedValue(networksVersionSlot);
            }
            MutableIntState networksVersion = (MutableIntState) networksVersionSlot;
            Object renameVersionSlot = composer.rememberedValue();
            if (renameVersionSlot == empty) {
                renameVersionSlot = new MutableIntState(0);
                composer.updateRememberedValue(renameVersionSlot);
            }
            MutableIntState renameVersion = (MutableIntState) renameVersionSlot;
            Object overlayInit = composer.rememberedValue();
            if (overlayInit == empty) {
                overlayInit = new StateInit(17);
                composer.updateRememberedValue(overlayInit);
            }
            MutableState overlay = (MutableState) SaveableState.remember(new Object[0], (Function0) overlayInit, composer, 48);
            Object newNetworkOpenSlot = composer.rememberedValue();
            if (newNetworkOpenSlot == empty) {
                newNetworkOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(newNetworkOpenSlot);
            }
            MutableState newNetworkOpen = (MutableState) newNetworkOpenSlot;
            Object showHintsSlot = composer.rememberedValue();
            if (showHintsSlot == empty) {
                showHintsSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showHintsSlot);
            }
            MutableState showHints = (MutableState) showHintsSlot;
            Object proposedSourceSlot = composer.rememberedValue();
            if (proposedSourceSlot == empty) {
                // The dialog-open flags and proposedSource are kept with remember alone, unlike
                // the saveable strings around them. proposedSource starts null and is cast to
                // String wherever it is read.
                proposedSourceSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(proposedSourceSlot);
            }
            MutableState proposedSource = (MutableState) proposedSourceSlot;
            Object newNetworkNameInit = composer.rememberedValue();
            if (newNetworkNameInit == empty) {
                newNetworkNameInit = new StateInit(18);
                composer.updateRememberedValue(newNetworkNameInit);
            }
            MutableState newNetworkName = (MutableState) SaveableState.remember(new Object[0], (Function0) newNetworkNameInit, composer, 48);
            Object modeInit = composer.rememberedValue();
            if (modeInit == empty) {
                modeInit = new StateInit(19);
                composer.updateRememberedValue(modeInit);
            }
            MutableState distributionMode = (MutableState) SaveableState.remember(new Object[0], (Function0) modeInit, composer, 48);
            Object removeOpenSlot = composer.rememberedValue();
            if (removeOpenSlot == empty) {
                removeOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(removeOpenSlot);
            }
            MutableState removeOpen = (MutableState) removeOpenSlot;
            Object renameOpenSlot = composer.rememberedValue();
            if (renameOpenSlot == empty) {
                renameOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameOpenSlot);
            }
            MutableState renameOpen = (MutableState) renameOpenSlot;
            Object detailNoteInit = composer.rememberedValue();
            if (detailNoteInit == empty) {
                detailNoteInit = new StateInit(20);
                composer.updateRememberedValue(detailNoteInit);
            }
            MutableState detailNote = (MutableState) SaveableState.remember(new Object[0], (Function0) detailNoteInit, composer, 48);
            Object renameDraftInit = composer.rememberedValue();
            if (renameDraftInit == empty) {
                renameDraftInit = new StateInit(11);
                composer.updateRememberedValue(renameDraftInit);
            }
            MutableState renameDraft = (MutableState) SaveableState.remember(new Object[0], (Function0) renameDraftInit, composer, 48);
            // changedInt compares the counter's current value with the value stored on the last
            // pass. viewModel.getRoutes() is called and stored only when the value differs or on
            // the first pass; otherwise the stored list is reused. Worked: the counter at 0 on two
            // passes reuses the list, and after it becomes 1 the next pass fetches routes again.
            boolean versionChanged = composer.changedInt(readCounter(networksVersion));
            Object networksSlot = composer.rememberedValue();
            if (versionChanged || networksSlot == empty) {
                networksSlot = viewModel.getRoutes();
                composer.updateRememberedValue(networksSlot);
            }
            Iterable networks = (List) networksSlot;
            // Linear search for the group whose id() equals the selected id, leaving foundGroup
            // null when the list runs out. Worked: groups g1 and g2 with selection g2 give the
            // second group. A selection matching no id gives null, which hides the detail card and
            // every group-bound overlay and dialog below.
            Iterator groupIterator = ((List) groups.getValue()).iterator();
            Object foundGroup;
            do {
                if (!groupIterator.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = groupIterator.next();
            } while (!Intrinsics.areEqual(((NetworkConfig) foundGroup).id(), (String) selectedGroupId.getValue()));
            NetworkConfig selectedGroup = (NetworkConfig) foundGroup;
            // The missing-key text is resolved on this pass so LinkAction can carry it. A
            // different resolved string makes changed(keyMissing) true and rebuilds the link
            // callback.
            String keyMissing = StringResources.stringResource(R.string.nkb_key_missing, composer);
            String screenText = (String) screen.getValue();
            String groupIdText = (String) selectedGroupId.getValue();
            List groupList = (List) groups.getValue();
            // The sync effect object is rebuilt when any of the three state objects reports a
            // change. LaunchedEffect itself is keyed on their current values, so it restarts when
            // the screen text, the selected id or the group list differs from the previous pass.
            boolean syncInvalid = composer.changed(screen) | composer.changed(groups) | composer.changed(selectedGroupId);
            Object syncEffect = composer.rememberedValue();
            if (syncInvalid || syncEffect == empty) {
                syncEffect = new GroupSelectionEffect(screen, groups, selectedGroupId, null);
                composer.updateRememberedValue(syncEffect);
            }
            Effects.LaunchedEffect(screenText, groupIdText, groupList, (Function2) syncEffect, composer);
            // Back is intercepted when the screen is not the list or an overlay is open. Worked:
            // screen "detail" with no overlay gives true. Screen "list" with overlay "members"
            // gives true. Screen "list" with a zero-length overlay gives false, so this handler is
            // off.
            boolean backEnabled = !Intrinsics.areEqual((String) screen.getValue(), "list") || ((String) overlay.getValue()).length() > 0;
            boolean backInvalid = composer.changed(overlay) | composer.changed(screen);
            Object backSlot = composer.rememberedValue();
            if (backInvalid || backSlot == empty) {
                // The back action is built over overlay and screen, the two states that decide
                // backEnabled, and is rebuilt when either reports a change. It is registered on
                // every pass together with the enabled flag computed above.
                backSlot = new StatePairAction(overlay, screen, 4);
                composer.updateRememberedValue(backSlot);
            }
            BackHandling.register(backEnabled, (Function0) backSlot, composer, 0, 0);
            // The heading and the hint are drawn in the theme's onSurface color, read by consuming
            // ThemeLocals.theme.
            String heading = StringResources.stringResource(R.string.nkb_blitz_v3, composer);
            ProvidableLocal theme = ThemeLocals.theme;
            long headingColor = ((AppTheme) composer.consume(theme)).colors.onSurface;
            Texts.text(heading, null, headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            Texts.text(StringResources.stringResource(R.string.nkb_blitz_home_hint, composer), null, ((AppTheme) composer.consume(theme)).colors.onSurface, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262138);
            String statusText;
            // The connection state is compared by enum name, so only a state named exactly "READY"
            // shows the connected text. Every other state shows the none-connected string from
            // GroupedStrings.get, which opens and closes its own group.
            if (Intrinsics.areEqual(((ConnectionStatus) linkState.getValue()).name(), "READY")) {
                composer.startReplaceGroup(-1290504931);
                String name = readDeviceName(deviceName);
                Identity info = (Identity) device.getValue();
                String nodeName;
                if (info != null) {
                    nodeName = info.getName();
                } else {
                    nodeName = null;
                }
                String fallback = "";
                if (nodeName == null) {
                    nodeName = "";
                }
                Identity altInfo = (Identity) device.getValue();
                String altName;
                if (altInfo != null) {
                    altName = altInfo.getModel();
                } else {
                    altName = null;
                }
                if (altName != null) {
                    fallback = altName;
                }
                // first non-blank of the device name, the node name and the alternative name
                String shown = StringsKt.trim((CharSequence) name).toString();
                if (StringsKt.isBlank(shown)) {
                    shown = StringsKt.trim((CharSequence) nodeName).toString();
                    if (StringsKt.isBlank(shown)) {
                        shown = StringsKt.trim((CharSequence) fallback).toString();
                    }
                }
                // Worked: device name "  " and node name "Relay 1" give "Relay 1", because the
                // first value trims to blank. With identity null, only the device name can supply
                // text.
                statusText = StringResources.stringResource(R.string.nkb_home_connected, new Object[]{shown}, composer);
                composer.endReplaceGroup();
            } else {
                statusText = GroupedStrings.get(composer, -1290193226, R.string.nkb_none_connected, composer, false);
            }
            Texts.text(statusText, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            // dirty >> 3 & 0xe moves onSettings's bits into the first-parameter position that
            // Buttons.filled reads. Worked: onSettings changed gives 32, and 32 shifted right by 3
            // is 4; unchanged gives 16, which becomes 2.
            Buttons.filled(onSettings, null, false, null, null, null, null, MeshHomeSlots.SETTINGS_LABEL, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            Object hintsSlot = composer.rememberedValue();
            if (hintsSlot == empty) {
                // showHints never changes identity, so this toggle action is created once and kept
                // for as long as the composable stays.
                hintsSlot = new StateAction(showHints, 22);
                composer.updateRememberedValue(hintsSlot);
            }
            Buttons.text((Function0) hintsSlot, null, false, null, null, null, MeshHomeSlots.HINTS_LABEL, composer, 805306374, 510);
            // Both arms open a replace group, so the single endReplaceGroup after the if/else
            // closes whichever one was started. The else arm is empty but keeps the group count
            // equal on every pass.
            if ((Boolean) showHints.getValue()) {
                composer.startReplaceGroup(-1289854923);
                Texts.text(StringResources.stringResource(R.string.nkb_runtime_hint, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
                Texts.text(StringResources.stringResource(R.string.nkb_companion_change_hint, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            String screenValue = (String) screen.getValue();
            if (Intrinsics.areEqual(screenValue, "create")) {
                composer.startReplaceGroup(374041151);
                // networks that no group is linked to yet
                ArrayList unlinked = new ArrayList<>();
                // A network is kept when no group's alberichId equals its id. Worked: routes n1
                // and n2 with one group linked to n1 give [n2]. With an empty group list, every
                // route is kept.
                outer: for (Object candidate : networks) {
                    KeyNetwork network = (KeyNetwork) candidate;
                    List existing = (List) groups.getValue();
                    if (existing == null || !existing.isEmpty()) {
                        Iterator existingIterator = existing.iterator();
                        while (existingIterator.hasNext()) {
                            if (Intrinsics.areEqual(((NetworkConfig) existingIterator.next()).alberichId, network.id)) {
                                continue outer;
                            }
                        }
                    }
                    unlinked.add(candidate);
                }
                String networkIdText = readNetworkId(networkId);
                String roleText = readRole(role);
                String profileText = readProfile(profile);
                String sourceKeyText = (String) sourceKey.getValue();
                List contactList = (List) contacts.getValue();
                // resolveSourceName turns the chosen source key into a contact name, or into an
                // 8-character key prefix, for display. The raw key is passed separately as
                // sourceKeyText.
                String sourceName = resolveSourceName((String) sourceKey.getValue(), contactList);
                String modeText = readDistributionMode(distributionMode);
                // Each picker callback is rebuilt only when a state object it captures reports a
                // change. Picking a network is built over both networkId and distributionMode.
                boolean pickNetworkInvalid = composer.changed(networkId) | composer.changed(distributionMode);
                Object pickNetworkSlot = composer.rememberedValue();
                if (pickNetworkInvalid || pickNetworkSlot == empty) {
                    pickNetworkSlot = new StatePairCallback(networkId, distributionMode, 2);
                    composer.updateRememberedValue(pickNetworkSlot);
                }
                Function1 onPickNetwork = (Function1) pickNetworkSlot;
                boolean pickRoleInvalid = composer.changed(role);
                Object pickRoleSlot = composer.rememberedValue();
                if (pickRoleInvalid || pickRoleSlot == empty) {
                    pickRoleSlot = new NameChoiceCallback(role);
                    composer.updateRememberedValue(pickRoleSlot);
                }
                Function1 onPickRole = (Function1) pickRoleSlot;
                boolean pickProfileInvalid = composer.changed(profile);
                Object pickProfileSlot = composer.rememberedValue();
                if (pickProfileInvalid || pickProfileSlot == empty) {
                    pickProfileSlot = new NameChoiceCallback(profile);
                    composer.updateRememberedValue(pickProfileSlot);
                }
                Function1 onPickProfile = (Function1) pickProfileSlot;
                boolean pickSourceInvalid = composer.changed(overlay);
                Object pickSourceSlot = composer.rememberedValue();
                if (pickSourceInvalid || pickSourceSlot == empty) {
                    pickSourceSlot = new StateAction(overlay, 23);
                    composer.updateRememberedValue(pickSourceSlot);
                }
                Function0 onPickSource = (Function0) pickSourceSlot;
                boolean newNetworkInvalid = composer.changed(newNetworkName);
                Object newNetworkSlot = composer.rememberedValue();
                if (newNetworkInvalid || newNetworkSlot == empty) {
                    newNetworkSlot = new StatePairAction(newNetworkName, newNetworkOpen, 5);
                    composer.updateRememberedValue(newNetworkSlot);
                }
                Function0 onNewNetwork = (Function0) newNetworkSlot;
                boolean cancelInvalid = composer.changed(screen);
                Object cancelSlot = composer.rememberedValue();
                if (cancelInvalid || cancelSlot == empty) {
                    cancelSlot = new StateAction(screen, 24);
                    composer.updateRememberedValue(cancelSlot);
                }
                Function0 onCancel = (Function0) cancelSlot;
                // The create action captures the view model and seven states, so any one of them
                // reporting a change rebuilds it before NetworkPicker receives it.
                boolean createInvalid = composer.changedInstance(viewModel) | composer.changed(networkId) | composer.changed(role) | composer.changed(sourceKey) | composer.changed(profile) | composer.changed(selectedGroupId) | composer.changed(screen)
                        | composer.changed(detailNote);
                Object createSlot = composer.rememberedValue();
                if (createInvalid || createSlot == empty) {
                    createSlot = new CreateActions(viewModel, networkId, role, sourceKey, profile, selectedGroupId, screen, detailNote, 0);
                    composer.updateRememberedValue(createSlot);
                }
                // Only unlinked networks reach the picker. If networkId names a network left out
                // of that list, NetworkPicker finds no current network and keeps Create disabled.
                NetworkPicker(unlinked, networkIdText, roleText, profileText, sourceKeyText, sourceName, modeText, onPickNetwork, onPickRole, onPickProfile, onPickSource, onNewNetwork, onCancel, (Function0) createSlot, composer, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(screenValue, "detail")) {
                composer.startReplaceGroup(-1288550815);
                // The detail branch draws nothing when the selected id matches no group. The inner
                // replace groups keep the structure balanced in both cases.
                if (selectedGroup != null) {
                    composer.startReplaceGroup(-1288550815);
                    // Finds the route whose id equals the group's alberichId, or null when none
                    // does. The result reaches DetailCard as network.
                    Iterator networkIterator = networks.iterator();
                    Object foundNetwork;
                    do {
                        if (!networkIterator.hasNext()) {
                            foundNetwork = null;
                            break;
                        }
                        foundNetwork = networkIterator.next();
                    } while (!Intrinsics.areEqual(((KeyNetwork) foundNetwork).id, selectedGroup.alberichId));
                    KeyNetwork network = (KeyNetwork) foundNetwork;
                    List contactList = (List) contacts.getValue();
                    String sourceName = resolveSourceName(selectedGroup.distributor, contactList);
                    // revision and tick are read as numbers and passed to DetailCard, whose own
                    // cache invokes keyStatusProvider again when either changes. The receipts pair
                    // is fetched from the view model on every pass.
                    int revision = ((Number) keyRevision.getValue()).intValue();
                    long tickValue = ((Number) tick.getValue()).longValue();
                    Pair receipts = viewModel.receiptCount(selectedGroup);
                    boolean keysInvalid = composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup);
                    Object keysSlot = composer.rememberedValue();
                    if (keysInvalid || keysSlot == empty) {
                        keysSlot = new GroupActions(viewModel, selectedGroup, 0);
                        composer.updateRememberedValue(keysSlot);
                    }
                    Function0 keyStatusProvider = (Function0) keysSlot;
                    String detailNoteText = readDetailNote(detailNote);
                    String renameDraftText = readRenameDraft(renameDraft);
                    boolean membersInvalid = composer.changed(overlay);
                    Object membersSlot = composer.rememberedValue();
                    if (membersInvalid || membersSlot == empty) {
                        membersSlot = new StateAction(overlay, 25);
                        composer.updateRememberedValue(membersSlot);
                    }
                    Function0 onMembers = (Function0) membersSlot;
                    boolean changeSourceInvalid = composer.changed(overlay);
                    Object changeSourceSlot = composer.rememberedValue();
                    if (changeSourceInvalid || changeSourceSlot == empty) {
                        changeSourceSlot = new StateAction(overlay, 26);
                        composer.updateRememberedValue(changeSourceSlot);
                    }
                    Function0 onChangeSource = (Function0) changeSourceSlot;
                    boolean shareInvalid = composer.changedInstance(viewModel);
                    Object shareSlot = composer.rememberedValue();
                    if (shareInvalid || shareSlot == empty) {
                        // ShareAction captures proposedSource and the view model. It is rebuilt
                        // only when the view model instance changes, because proposedSource keeps
                        // its identity.
                        shareSlot = new ShareAction(proposedSource, viewModel);
                        composer.updateRememberedValue(shareSlot);
                    }
                    Function0 onShareKey = (Function0) shareSlot;
                    // The share button is enabled only while the view model reports a current
                    // source id.
                    boolean canShareKey = viewModel.currentSourceId() != null;
                    boolean channelsInvalid = composer.changed(overlay);
                    Object channelsSlot = composer.rememberedValue();
                    if (channelsInvalid || channelsSlot == empty) {
                        channelsSlot = new StateAction(overlay, 27);
                        composer.updateRememberedValue(channelsSlot);
                    }
                    Function0 onChannels = (Function0) channelsSlot;
                    // The link action is rebuilt when the missing-key text changes, as well as
                    // when the group, the view model or detailNote changes.
                    boolean linkInvalid = composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup) | composer.changed(detailNote) | composer.changed(keyMissing);
                    Object linkSlot = composer.rememberedValue();
                    if (linkInvalid || linkSlot == empty) {
                        linkSlot = new LinkAction(viewModel, selectedGroup, keyMissing, detailNote);
                        composer.updateRememberedValue(linkSlot);
                    }
                    Function0 onLink = (Function0) linkSlot;
                    // renameOpen and removeOpen never change identity, so their open actions are
                    // remembered once without change checks.
                    Object renameSlot = composer.rememberedValue();
                    if (renameSlot == empty) {
                        renameSlot = new StateAction(renameOpen, 28);
                        composer.updateRememberedValue(renameSlot);
                    }
                    Function0 onRename = (Function0) renameSlot;
                    Object removeSlot = composer.rememberedValue();
                    if (removeSlot == empty) {
                        removeSlot = new StateAction(removeOpen, 29);
                        composer.updateRememberedValue(removeSlot);
                    }
                    Function0 onRemove = (Function0) removeSlot;
                    boolean requestInvalid = composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup);
                    Object requestSlot = composer.rememberedValue();
                    if (requestInvalid || requestSlot == empty) {
                        requestSlot = new GroupActions(viewModel, selectedGroup, 1);
                        composer.updateRememberedValue(requestSlot);
                    }
                    Function0 onRequestKey = (Function0) requestSlot;
                    boolean sendInvalid = composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup);
                    Object sendSlot = composer.rememberedValue();
                    if (sendInvalid || sendSlot == empty) {
                        sendSlot = new GroupActions(viewModel, selectedGroup, 2);
                        composer.updateRememberedValue(sendSlot);
                    }
                    Function0 onSendKeys = (Function0) sendSlot;
                    // ready repeats the enum-name test used for the status line and decides
                    // DetailCard's blocked-reason text.
                    boolean ready = Intrinsics.areEqual(((ConnectionStatus) linkState.getValue()).name(), "READY");
                    DetailCard(selectedGroup, network, sourceName, revision, tickValue, receipts, keyStatusProvider, detailNoteText, renameDraftText, onMembers, onChangeSource, onShareKey, canShareKey, onChannels, onLink, onRename, onRemove, onRequestKey,
                            onSendKeys, ready, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1288550816);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1287132565);
                // An empty group list adds the empty-state text above the row loop, which then
                // draws no rows. The else arm opens an empty group to keep the structure the same.
                if (((List) groups.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1287150824);
                    Texts.text(StringResources.stringResource(R.string.nkb_home_empty, composer), null, ((AppTheme) composer.consume(theme)).colors.onSurface, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.startReplaceGroup(-1295626503);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(374126788);
                // One column node per group. The remembered slots inside the loop are taken in
                // iteration order, one set per group.
                for (NetworkConfig group : (List<NetworkConfig>) groups.getValue()) {
                    int revision = ((Number) keyRevision.getValue()).intValue();
                    long tickValue = ((Number) tick.getValue()).longValue();
                    // The key-status pair is recomputed when the group, the revision or the tick
                    // reports a change. Worked: tick moving from 56,666,666 to 56,666,667 makes
                    // changed(tickValue) true, and slotStatus runs again for that row.
                    boolean statusInvalid = composer.changed(group) | composer.changedInt(revision) | composer.changed(tickValue);
                    Object statusSlot = composer.rememberedValue();
                    if (statusInvalid || statusSlot == empty) {
                        statusSlot = NkbMeshViewModel.Companion.slotStatus(group, viewModel);
                        composer.updateRememberedValue(statusSlot);
                    }
                    Pair keyStatus = (Pair) statusSlot;
                    Modifier rowBase = Sizes.fillWidth(EmptyModifier.INSTANCE);
                    // The row click captures the group and four states, and it is rebuilt when the
                    // group instance or any of those states reports a change.
                    boolean clickInvalid = composer.changed(selectedGroupId) | composer.changedInstance(group) | composer.changed(screen) | composer.changed(detailNote) | composer.changed(renameDraft);
                    Object clickSlot = composer.rememberedValue();
                    if (clickInvalid || clickSlot == empty) {
                        clickSlot = new GroupRowClick(group, selectedGroupId, screen, detailNote, renameDraft);
                        composer.updateRememberedValue(clickSlot);
                    }
                    // The row modifier wraps the full-width base in clickable with the remembered
                    // click, then adds padding around it.
                    Modifier rowModifier = PaddingModifiers.padding(Clickables.clickable(rowBase, false, null, (Function0) clickSlot, 15), 0.0F, 8.0F);
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.start, composer, 0);
                    // A layout node is emitted by hand: startReusableNode, then createNode on
                    // first insertion or useNode when reusing, then measure policy, locals,
                    // compound key hash and modifier are set in that order. endNode after the
                    // row's children closes the node, and content moved outside that pair would
                    // belong to a different node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeConstructor factory = UiNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, UiNodeKeys.setMeasurePolicy, columnPolicy);
                    Updater.set(composer, UiNodeKeys.setLocals, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(composer, UiNodeKeys.setKeyHash, boxedHash);
                    Updater.apply(composer, UiNodeKeys.applyKeyHash);
                    Updater.set(composer, UiNodeKeys.setModifier, materialized);
                    String title = group.name;
                    TextStyle titleStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.titleMedium;
                    Texts.text(title, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    Texts.text(blockedReason(group, Intrinsics.areEqual(((ConnectionStatus) linkState.getValue()).name(), "READY"), composer), null, AppPalette.text, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    // The ready text needs the current slot to be present and free of conflict. A
                    // present slot that has a conflict shows the missing text.
                    Texts.text(StringResources.stringResource(((SlotState) keyStatus.getFirst()).getPresent() && !((SlotState) keyStatus.getFirst()).hasConflict() ? R.string.nkb_crypto_ready
                            : R.string.nkb_crypto_missing, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 384, 0, 262138);
                    // Receipt counts appear only on SOURCE rows and are fetched from the view
                    // model on each pass, without caching.
                    if (group.role == NodeRole.SOURCE) {
                        composer.startReplaceGroup(886269727);
                        Object[] countArgs = new Object[2];
                        Pair counts = viewModel.receiptCount(group);
                        countArgs[0] = counts.getFirst();
                        countArgs[1] = counts.getSecond();
                        Texts.text(StringResources.stringResource(R.string.nkb_receipt_count, countArgs, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.startReplaceGroup(876871116);
                    }
                    composer.endReplaceGroup();
                    // The current row passes defaults 4, so KeyStatusRow treats highlight as
                    // false. The next row is highlighted when the current slot is present, which
                    // keeps a missing next key in the normal color.
                    KeyStatusRow(StringResources.stringResource(R.string.nkb_key_current, composer), (SlotState) keyStatus.getFirst(), false, composer, 0, 4);
                    KeyStatusRow(StringResources.stringResource(R.string.nkb_key_next, composer), (SlotState) keyStatus.getSecond(), ((SlotState) keyStatus.getFirst()).getPresent(), composer, 0, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The new-group action captures the route list, the group state and the form
                // states. Any of them reporting a change rebuilds it, including a new route list
                // instance.
                boolean newGroupInvalid = composer.changed(screen) | composer.changed(networkId) | composer.changedInstance(networks) | composer.changed(groups) | composer.changed(role) | composer.changed(profile) | composer.changed(sourceKey)
                        | composer.changed(distributionMode);
                Object newGroupSlot = composer.rememberedValue();
                if (newGroupInvalid || newGroupSlot == empty) {
                    CreateActions startCreate = new CreateActions(networks, screen, groups, networkId, role, profile, sourceKey, distributionMode, 1);
                    composer.updateRememberedValue(startCreate);
                    newGroupSlot = startCreate;
                }
                Function0 onNewGroup = (Function0) newGroupSlot;
                RestartableLambda newGroupLabel = MeshHomeSlots.NEW_GROUP_LABEL;
                Buttons.filled(onNewGroup, null, false, null, null, null, null, newGroupLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            }
            // The new-network dialog shows while its flag is true. NewNetworkForm receives
            // networksVersion, the counter that controls when getRoutes is called again.
            if (readFlag(newNetworkOpen)) {
                composer.startReplaceGroup(-1285338812);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(newNetworkOpen, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // Each dialog area is a remembered composable lambda under a fixed key. The
                // confirm area comes from NewNetworkForm, the dismiss area from DialogBody over
                // newNetworkOpen, and the body from DialogBody over newNetworkName.
                RestartableLambda confirm = ComposableLambdas.remember(-1961779073, new NewNetworkForm(viewModel, newNetworkName, distributionMode, networkId, newNetworkOpen, networksVersion), composer);
                RestartableLambda dismiss = ComposableLambdas.remember(-64799615, new DialogBody(newNetworkOpen, 13), composer);
                RestartableLambda body = ComposableLambdas.remember(-1514297724, new DialogBody(newNetworkName, 0), composer);
                Dialogs.alert(onDismiss, confirm, null, dismiss, MeshHomeSlots.NEW_NETWORK_TITLE, body, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // The change-source picker lists contacts, with the group's current distributors as
            // the known set. Worked: distributor "a1, ,b2" splits into a1, a blank part and b2.
            // The blank part is dropped, leaving {a1, b2}.
            if (Intrinsics.areEqual((String) overlay.getValue(), "change-source") && selectedGroup != null) {
                composer.startReplaceGroup(-1284209327);
                String pickTitle = StringResources.stringResource(R.string.nkb_source_pick, composer);
                List contactList = (List) contacts.getValue();
                Iterable parts = (Iterable) StringsKt.split(selectedGroup.distributor, new String[]{","}, false, 0);
                ArrayList known = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        known.add(part);
                    }
                }
                Set knownSet = CollectionsKt.toSet(known);
                boolean backInvalid2 = composer.changed(overlay);
                Object closeSlot = composer.rememberedValue();
                if (backInvalid2 || closeSlot == empty) {
                    closeSlot = new DismissAction(overlay, 2);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                boolean pickInvalid = composer.changed(overlay);
                Object pickSlot = composer.rememberedValue();
                if (pickInvalid || pickSlot == empty) {
                    // The pick callback is built over proposedSource and overlay. The confirmation
                    // dialog below shows whenever proposedSource is non-null and a group is selected.
                    pickSlot = new StatePairCallback(proposedSource, overlay, 3);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                // singleChoice true is passed here, as for the create-source picker; the members
                // picker passes false.
                ContactSection(pickTitle, contactList, true, knownSet, onClose, onPick, composer, 384);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            if (readProposedSource(proposedSource) != null && selectedGroup != null) {
                composer.startReplaceGroup(-1283793338);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(proposedSource, 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The share confirm area comes from GroupStateAction over the view model, the
                // group and proposedSource. The dismiss area comes from DialogBody over
                // proposedSource.
                Dialogs.alert((Function0) dismissSlot, ComposableLambdas.remember(2000545085, new GroupStateAction(viewModel, selectedGroup, proposedSource, 0), composer), null,
                        ComposableLambdas.remember(-397442753, new DialogBody(proposedSource, 14), composer), MeshHomeSlots.SHARE_TITLE, MeshHomeSlots.SHARE_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // Unlike the other overlays, the create-source picker needs no selected group. Its
            // known set comes from the comma-separated sourceKey of the create form.
            if (Intrinsics.areEqual((String) overlay.getValue(), "create-source")) {
                composer.startReplaceGroup(-1283051012);
                String pickTitle = StringResources.stringResource(R.string.nkb_source_pick, composer);
                List contactList = (List) contacts.getValue();
                Iterable parts = (Iterable) StringsKt.split((String) sourceKey.getValue(), new String[]{","}, false, 0);
                ArrayList known = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        known.add(part);
                    }
                }
                Set knownSet = CollectionsKt.toSet(known);
                boolean backInvalid2 = composer.changed(overlay);
                Object closeSlot = composer.rememberedValue();
                if (backInvalid2 || closeSlot == empty) {
                    closeSlot = new DismissAction(overlay, 4);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                boolean pickInvalid = composer.changed(sourceKey) | composer.changed(overlay);
                Object pickSlot = composer.rememberedValue();
                if (pickInvalid || pickSlot == empty) {
                    // The pick callback captures sourceKey and overlay and is rebuilt when either
                    // reports a change.
                    pickSlot = new StatePairCallback(sourceKey, overlay, 4);
                    composer.updateRememberedValue(pickSlot);
                }
                ContactSection(pickTitle, contactList, true, knownSet, onClose, (Function1) pickSlot, composer, 384);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // The members picker uses the keys of the group's current members as its known set and
            // is multi-choice.
            if (Intrinsics.areEqual((String) overlay.getValue(), "members") && selectedGroup != null) {
                composer.startReplaceGroup(-1282649872);
                String membersTitle = StringResources.stringResource(R.string.nkb_members_title, composer);
                List contactList = (List) contacts.getValue();
                Iterable members = selectedGroup.members;
                ArrayList memberKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (NetworkMember member : (Iterable<NetworkMember>) members) {
                    memberKeys.add(member.key);
                }
                Set knownSet = CollectionsKt.toSet(memberKeys);
                boolean backInvalid2 = composer.changed(overlay);
                Object closeSlot = composer.rememberedValue();
                if (backInvalid2 || closeSlot == empty) {
                    closeSlot = new DismissAction(overlay, 5);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                // The members callback also captures the contacts state, so a change to contacts,
                // the view model, the group or overlay rebuilds it.
                boolean pickInvalid = composer.changed(contacts) | composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup) | composer.changed(overlay);
                Object pickSlot = composer.rememberedValue();
                if (pickInvalid || pickSlot == empty) {
                    MembersCallback onMembersPicked = new MembersCallback(viewModel, selectedGroup, contacts, overlay);
                    composer.updateRememberedValue(onMembersPicked);
                    pickSlot = onMembersPicked;
                }
                ContactSection(membersTitle, contactList, false, knownSet, onClose, (Function1) pickSlot, composer, 384);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // The channel overlay reads the session's slot list through readItemList and needs a
            // selected group.
            if (Intrinsics.areEqual((String) overlay.getValue(), "channels") && selectedGroup != null) {
                composer.startReplaceGroup(-1282000577);
                List channelList = readItemList(channels);
                boolean backInvalid2 = composer.changed(overlay);
                Object closeSlot = composer.rememberedValue();
                if (backInvalid2 || closeSlot == empty) {
                    closeSlot = new DismissAction(overlay, 6);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(selectedGroup) | composer.changed(overlay);
                Object saveSlot = composer.rememberedValue();
                if (saveInvalid || saveSlot == empty) {
                    // The save callback is a GroupStateAction over the view model, the group and
                    // overlay. ChannelList calls it as a Function2.
                    saveSlot = new GroupStateAction(viewModel, selectedGroup, overlay, 1);
                    composer.updateRememberedValue(saveSlot);
                }
                ChannelList(selectedGroup, channelList, onClose, (Function2) saveSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // The remove confirmation needs both the pending flag and a selected group. Its
            // confirm area is an IndexedTask that also captures screen.
            if (readPendingFlag(removeOpen) && selectedGroup != null) {
                composer.startReplaceGroup(-1281667823);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(removeOpen, 7);
                    composer.updateRememberedValue(dismissSlot);
                }
                Dialogs.alert((Function0) dismissSlot, ComposableLambdas.remember(1335258809, new IndexedTask(viewModel, selectedGroup, screen, removeOpen, 8), composer), null,
                        ComposableLambdas.remember(-1062729029, new DialogBody(removeOpen, 15), composer), MeshHomeSlots.REMOVE_TITLE, MeshHomeSlots.REMOVE_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
            // The rename dialog's confirm area gets the group, renameDraft, renameOpen,
            // renameVersion and the view model.
            if (readActiveFlag(renameOpen) && selectedGroup != null) {
                composer.startReplaceGroup(-1280952715);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(renameOpen, 8);
                    composer.updateRememberedValue(dismissSlot);
                }
                Dialogs.alert((Function0) dismissSlot, ComposableLambdas.remember(-978546408, new RenameForm(selectedGroup, renameDraft, renameOpen, renameVersion, viewModel), composer), null,
                        ComposableLambdas.remember(918433050, new DialogBody(renameOpen, 16), composer), MeshHomeSlots.RENAME_TITLE, MeshHomeSlots.RENAME_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                composer.startReplaceGroup(-1295626503);
            }
            composer.endReplaceGroup();
        } else {
            // When shouldExecute declines, all groups of the body are skipped and left unchanged.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restart object is attached to it. That object
        // re-runs HomeContent with the same arguments and the caller's original changed bits, not
        // the computed dirty value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HomeContentRestart(viewModel, onSettings, changed);
        }
    }

    /**
     * Each reader returns the state's current value cast to the declared type. A value of another
     * type throws ClassCastException.
     */
    public static final String readNetworkId(MutableState value) {
        return (String) value.getValue();
    }

    public static final String readRole(MutableState value) {
        return (String) value.getValue();
    }

    public static final String readDeviceName(MutableState value) {
        return (String) value.getValue();
    }

    public static final String readProfile(MutableState value) {
        return (String) value.getValue();
    }

    /**
     * Returns the counter's int value without boxing; HomeContent passes it to changedInt to
     * decide when routes are fetched again.
     */
    public static final int readCounter(MutableIntState counter) {
        return counter.getIntValue();
    }

    /**
     * The Boolean readers unbox the state value, so a null value throws NullPointerException.
     */
    public static final boolean readFlag(MutableState value) {
        return (Boolean) value.getValue();
    }

    public static final List readItemList(MutableState value) {
        return (List) value.getValue();
    }

    public static final String readProposedSource(MutableState value) {
        return (String) value.getValue();
    }

    public static final String readDistributionMode(MutableState value) {
        return (String) value.getValue();
    }

    public static final boolean readPendingFlag(MutableState value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readActiveFlag(MutableState value) {
        return (Boolean) value.getValue();
    }

    public static final String readDetailNote(MutableState value) {
        return (String) value.getValue();
    }

    public static final String readRenameDraft(MutableState value) {
        return (String) value.getValue();
    }

    /**
     * Builds the selectable channel list for one group. Entries are cached until the channel list
     * or the group's stored channel keys change. Only channels that are not revoked (ChannelSlot.isRevoked)
     * appear, each keyed by a short hash of its secret.
     */
    public static final void ChannelList(NetworkConfig group, List channels, Function0 onBack, Function2 onSave, Composer uiComposer, int changed) {
        // The body is wrapped so that any Throwable, including the checked
        // NoSuchAlgorithmException that MessageDigest.getInstance declares, leaves unchanged
        // through rethrowUnchecked, without this method declaring it.
        try {
            ComposerImpl composer = (ComposerImpl) uiComposer;
            composer.startRestartGroup(-1621113735);
            // Bit pairs: group 2/4, channels 16/32, onBack 128/256, onSave 1024/2048. The mask
            // 0x493 covers 1, 2, 16, 128 and 1024, and 1170 means all four parameters reported
            // unchanged with bit 1 clear.
            int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(channels) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128)
                    | (composer.changedInstance(onSave) ? 2048 : 1024);
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                List channelKeys = group.channelFps;
                boolean entriesInvalid = composer.changed(channels) | composer.changed(channelKeys);
                Object entriesSlot = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                // Entries are rebuilt when the channel list or the group's channelFps list reports
                // a change. Revoked channels are dropped before any hashing.
                if (entriesInvalid || entriesSlot == empty) {
                    ArrayList usable = new ArrayList<>();
                    Iterator iterator = channels.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!((ChannelSlot) next).isRevoked()) {
                            usable.add(next);
                        }
                    }
                    ArrayList built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usable, 10));
                    entriesSlot = built;
                    int size = usable.size();
                    int index = 0;
                    while (index < size) {
                        Object next = usable.get(index);
                        index++;
                        ChannelSlot channel = (ChannelSlot) next;
                        byte[] secret = channel.getSecret();
                        // Every remaining channel must have a 16-byte secret. Any other length
                        // throws IllegalArgumentException, the entry list is not remembered, and
                        // the catch block rethrows the exception.
                        if (secret.length != 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // channel key: hex of the first 8 bytes of SHA-256 over the secret
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
                        // Worked size: SHA-256 gives 32 bytes, the first 8 are kept, so the key is
                        // 16 hex characters. It must match the form stored in group.channelFps
                        // exactly, since contains uses equals.
                        String key = HexExtensionsKt.toHexString(Arrays.copyOf(digest, 8), HexFormat.Companion.getDefault());
                        // An entry starts checked when its computed key is already present in the
                        // group's channelFps list.
                        built.add(new SelectableEntry(key, channel.getName(), channelKeys.contains(key)));
                    }
                    composer.updateRememberedValue(entriesSlot);
                }
                List entries = (List) entriesSlot;
                String title = StringResources.stringResource(R.string.nkb_channels_title, composer);
                // The same channelFps list, turned into a set, becomes SelectableList's known set,
                // which seeds its EntrySelection.
                Set known = CollectionsKt.toSet(channelKeys);
                // saveChanged is true when onSave's bits read 2048, meaning changedInstance
                // reported a new callback. That, or a new entries list, rebuilds the save
                // callback.
                boolean saveChanged = (dirty & 0x1c00) == 2048;
                boolean pickInvalid = composer.changedInstance(entries) | saveChanged;
                Object pickSlot = composer.rememberedValue();
                if (pickInvalid || pickSlot == empty) {
                    pickSlot = new ChannelSaveCallback(onSave, entries);
                    composer.updateRememberedValue(pickSlot);
                }
                // dirty << 9 & 0x70000 moves onBack's 256/128 bits to SelectableList's onBack
                // position: 256 << 9 = 131072 and 128 << 9 = 65536.
                SelectableList(title, entries, false, false, known, onBack, (Function1) pickSlot, composer, dirty << 9 & 0x70000 | 0xd80);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new IndexedTask(group, channels, onBack, onSave, changed, 7);
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Contact picker: turns ContactRecord entries into SelectableEntry items keyed by the hex
     * public key, sets checked from marks stored in SharedPreferences, and renders them through
     * SelectableList with filtering enabled.
     */
    public static final void ContactSection(String title, List entries, boolean singleChoice, Set knownBySerial, Function0 onBack, Function1 onPick, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(1041562751);
        // Bit pairs: title 2/4, entries 16/32, knownBySerial 1024/2048, onBack 8192/16384, onPick
        // 65536/131072. singleChoice gets no comparison of its own here.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(entries) ? 32 : 16) | (composer.changedInstance(knownBySerial) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(onPick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean entriesInvalid = composer.changed(entries);
            Object entriesSlot = composer.rememberedValue();
            if (entriesInvalid || entriesSlot == ComposerSentinels.EMPTY) {
                // Marks come from the application context's "alberich_blitz_marks" preferences in
                // mode 0 (private), key "contacts". They are read only on the first pass or when
                // entries reports a change, so a mark written while entries stays the same appears
                // after entries next changes.
                SharedPreferences preferences = context.getApplicationContext()
                        .getSharedPreferences("alberich_blitz_marks", 0);
                Set marked = EmptySet.INSTANCE;
                Set<String> stringSet = preferences.getStringSet("contacts", marked);
                // getStringSet is given EmptySet as its default, and the null check keeps EmptySet
                // if a null set comes back.
                if (stringSet != null) {
                    marked = stringSet;
                }
                // collectionSizeOrDefault uses the size of entries as the initial capacity, or 10
                // when entries is not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList built = new ArrayList<>(capacity);
                entriesSlot = built;
                for (ContactRecord contact : (List<ContactRecord>) entries) {
                    String key = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault());
                    String name = contact.name;
                    // Marks are matched on the lower-case hex key, while the entry key keeps
                    // the hex encoder's own case. Stored marks must be lower-case to match.
                    String lowerKey = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault()).toLowerCase(Locale.ROOT);
                    boolean contains = marked.contains(lowerKey);
                    built.add(new SelectableEntry(key, name, contains));
                }
                composer.updateRememberedValue(entriesSlot);
            }
            List items = (List) entriesSlot;
            int shifted = dirty << 3;
            // Flags for SelectableList: title's bits stay in place (dirty & 0xe), and the shift by
            // 3 moves knownBySerial 2048 to 16384, onBack 16384 to 131072 and onPick 131072 to
            // 1048576. Those are the positions SelectableList uses for known, onBack and
            // onContinue.
            SelectableList(title, items, singleChoice, true, knownBySerial, onBack, onPick, composer, dirty & 0xe | 0xd80 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContactSectionRestart(title, entries, singleChoice, knownBySerial, onBack, onPick, changed);
        }
    }

    /**
     * Create form: a radio list of networks, a new-network button, a role choice, a
     * validity-profile choice, a source line for receivers, and Cancel and Create buttons.
     * Selection state belongs to the caller; this function compares the passed ids and enum names
     * to mark selections and reports picks through the callbacks.
     */
    public static final void NetworkPicker(ArrayList networks, String currentNetworkId, String selectedRole, String selectedProfile, String directSourceId, String directSourceName, String distributionMode, Function1 onPickNetwork,
            Function1 onPickRole, Function1 onPickProfile, Function0 onPickSource, Function0 onNewNetwork, Function0 onCancel, Function0 onCreate, Composer uiComposer, int changed) {
        Alignment rowTop = Alignment.top;
        Alignment rowCenter = Alignment.centerVertically;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(-443220276);
        // Parameters fill two bitmasks at three-bit steps. The first packs networks through
        // onPickProfile, from 2/4 up to 268435456/536870912. dirtyActions holds onPickSource,
        // onNewNetwork, onCancel and onCreate at 2/4, 16/32, 128/256 and 1024/2048.
        int dirty1 = changed | (composer.changedInstance(networks) ? 4 : 2);
        int dirty2 = dirty1 | (composer.changed(currentNetworkId) ? 32 : 16);
        int dirty3 = dirty2 | (composer.changed(selectedRole) ? 256 : 128);
        int dirty = dirty3 | (composer.changed(selectedProfile) ? 2048 : 1024) | (composer.changed(directSourceId) ? 16384 : 8192) | (composer.changed(directSourceName) ? 131072 : 65536)
                | (composer.changed(distributionMode) ? 1048576 : 524288) | (composer.changedInstance(onPickNetwork) ? 8388608 : 4194304) | (composer.changedInstance(onPickRole) ? 67108864 : 33554432)
                | (composer.changedInstance(onPickProfile) ? 536870912 : 268435456);
        int dirtyActions = (!composer.changedInstance(onPickSource) ? 2 : 4) | (composer.changedInstance(onNewNetwork) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onCreate) ? 2048 : 1024);
        // The body runs if either mask shows a change. The first mask equal to 306783378 means
        // every parameter packed there reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyActions & 0x493) != 1170)) {
            // The current network is the first entry whose id equals currentNetworkId, or null
            // when none matches; null keeps Create disabled below.
            int size = networks.size();
            int index = 0;
            Object found;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = networks.get(index);
                index++;
            } while (!Intrinsics.areEqual(((KeyNetwork) found).id, currentNetworkId));
            KeyNetwork currentNetwork = (KeyNetwork) found;
            String createTitle = StringResources.stringResource(R.string.nkb_net_create, composer);
            ProvidableLocal theme = ThemeLocals.theme;
            TextStyle titleStyle = ((AppTheme) composer.consume(theme)).typography.titleMedium;
            Texts.text(createTitle, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
            Texts.text(StringResources.stringResource(R.string.nkb_net_pick, composer), null, ((AppTheme) composer.consume(theme)).colors.primary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262138);
            composer.startReplaceGroup(-732900892);
            int networkCount = networks.size();
            int networkIndex = 0;
            Object empty;
            Arrangement start;
            // start and empty are assigned before the exit test on each iteration, so they are set
            // even for an empty list and are reused by the role rows and profile chips after the
            // loop.
            while (true) {
                start = Arrangements.START;
                empty = ComposerSentinels.EMPTY;
                if (networkIndex >= networkCount) {
                    break;
                }
                Object next = networks.get(networkIndex);
                networkIndex++;
                KeyNetwork network = (KeyNetwork) next;
                Modifier fill = Sizes.FILL_WIDTH;
                int pickBits = dirty & 0x1c00000;
                // pickBits equals 8388608 when onPickNetwork reported a change. The row click and
                // the radio click each keep their own slot but wrap the same callback and network.
                boolean rowInvalid = pickBits == 8388608 | composer.changedInstance(network);
                Object rowClick = composer.rememberedValue();
                if (rowInvalid || rowClick == empty) {
                    rowClick = new OptionClick(onPickNetwork, network);
                    composer.updateRememberedValue(rowClick);
                }
                Modifier rowModifier = Clickables.clickable(fill, false, null, (Function0) rowClick, 15);
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(start, rowCenter, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeConstructor factory = UiNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeKeys.setMeasurePolicy, rowPolicy);
                Updater.set(composer, UiNodeKeys.setLocals, locals);
                Integer boxedHash = keyHash;
                Updater.set(composer, UiNodeKeys.setKeyHash, boxedHash);
                Updater.apply(composer, UiNodeKeys.applyKeyHash);
                Updater.set(composer, UiNodeKeys.setModifier, materialized);
                boolean selected = Intrinsics.areEqual(network.id, currentNetworkId);
                boolean radioInvalid = pickBits == 8388608 | composer.changedInstance(network);
                Object radioClick = composer.rememberedValue();
                if (radioInvalid || radioClick == empty) {
                    radioClick = new OptionClick(onPickNetwork, network);
                    composer.updateRememberedValue(radioClick);
                }
                Radios.button(selected, (Function0) radioClick, null, false, null, composer, 0);
                Texts.text(network.name, null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                // end(true) closes the node started by startReusableNode for this row. The
                // end(false) after the loop closes the replace group opened before it.
                composer.end(true);
            }
            composer.end(false);
            Buttons.text(onNewNetwork, null, false, null, null, null, MeshHomeSlots.NEW_NETWORK_LABEL, composer, dirtyActions >> 3 & 0xe | 0x30000000, 510);
            // Only the distribution mode "full" adds the full-mode note; any other value opens an
            // empty group.
            if (Intrinsics.areEqual(distributionMode, "full")) {
                composer.startReplaceGroup(-732888599);
                Texts.text(StringResources.stringResource(R.string.nkb_net_full, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1261101802);
            }
            composer.end(false);
            String modernText = StringResources.stringResource(R.string.nkb_net_modern, composer);
            long normalColor = AppPalette.text;
            Texts.text(modernText, null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            Texts.text(StringResources.stringResource(R.string.nkb_net_role, composer), null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    384, 0, 262138);
            composer.startReplaceGroup(-732878643);
            Pair[] roleOptions = new Pair[2];
            Integer sourceLabel = R.string.nkb_role_source;
            roleOptions[0] = new Pair(NodeRole.SOURCE, sourceLabel);
            Integer receiverLabel = R.string.nkb_role_receiver;
            roleOptions[1] = new Pair(NodeRole.RECEIVER, receiverLabel);
            // Roles are listed in the fixed order SOURCE, then RECEIVER, each with its label
            // resource. The role's ordinal is the change key for its click slots.
            for (Pair option : CollectionsKt.listOf(roleOptions)) {
                NodeRole optionRole = (NodeRole) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                Modifier fill = Sizes.FILL_WIDTH;
                // roleBits equals 67108864 when onPickRole reported a change, which rebuilds both
                // click objects of every role row.
                int roleBits = dirty & 0xe000000;
                boolean rowInvalid = roleBits == 67108864 | composer.changedInt(optionRole.ordinal());
                Object rowClick = composer.rememberedValue();
                if (rowInvalid || rowClick == empty) {
                    rowClick = new OptionClick(onPickRole, optionRole);
                    composer.updateRememberedValue(rowClick);
                }
                Modifier rowModifier = Clickables.clickable(fill, false, null, (Function0) rowClick, 15);
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(start, rowCenter, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeConstructor factory = UiNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeKeys.setMeasurePolicy, rowPolicy);
                Updater.set(composer, UiNodeKeys.setLocals, locals);
                Integer boxedHash = keyHash;
                Updater.set(composer, UiNodeKeys.setKeyHash, boxedHash);
                Updater.apply(composer, UiNodeKeys.applyKeyHash);
                Updater.set(composer, UiNodeKeys.setModifier, materialized);
                // selectedRole holds a NodeRole name, so it is compared with optionRole.name().
                // The literals "RECEIVER" and "SOURCE" further down depend on the same names.
                boolean selected = Intrinsics.areEqual(selectedRole, optionRole.name());
                boolean roleChanged = roleBits == 67108864;
                boolean radioInvalid = composer.changedInt(optionRole.ordinal()) | roleChanged;
                Object radioClick = composer.rememberedValue();
                if (radioInvalid || radioClick == empty) {
                    radioClick = new OptionClick(onPickRole, optionRole);
                    composer.updateRememberedValue(radioClick);
                }
                Radios.button(selected, (Function0) radioClick, null, false, null, composer, 0);
                Texts.text(StringResources.stringResource(labelRes, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        262138);
                composer.end(true);
            }
            composer.end(false);
            Texts.text(StringResources.stringResource(R.string.nkb_net_profile, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 262138);
            // The profile chips sit in one row with 8 between them. The end(true) after the chip
            // loop closes this row's node.
            MeasurePolicy profileRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), rowTop, composer, 6);
            int profileKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap profileLocals = composer.currentLocals();
            Modifier base = EmptyModifier.INSTANCE;
            Modifier profileModifier = ModifierMaterializer.materialize(composer, base);
            NodeConstructor profileFactory = UiNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(profileFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeKeys.setMeasurePolicy, profileRowPolicy);
            Updater.set(composer, UiNodeKeys.setLocals, profileLocals);
            Integer boxedProfileHash = profileKeyHash;
            Updater.set(composer, UiNodeKeys.setKeyHash, boxedProfileHash);
            Updater.apply(composer, UiNodeKeys.applyKeyHash);
            Updater.set(composer, UiNodeKeys.setModifier, profileModifier);
            composer.startReplaceGroup(-1836902810);
            // The profiles offered are H1, H4 and H24, in that order, each paired with its label
            // resource.
            Pair[] profileOptions = new Pair[3];
            Integer oneHourLabel = R.string.nkb_profile_1;
            profileOptions[0] = new Pair(ValidityPeriod.H1, oneHourLabel);
            Integer fourHourLabel = R.string.nkb_profile_4;
            profileOptions[1] = new Pair(ValidityPeriod.H4, fourHourLabel);
            Integer dayLabel = R.string.nkb_profile_24;
            profileOptions[2] = new Pair(ValidityPeriod.H24, dayLabel);
            for (Pair option : CollectionsKt.listOf(profileOptions)) {
                ValidityPeriod optionProfile = (ValidityPeriod) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                // selectedProfile holds a ValidityPeriod name, compared with the option's name().
                boolean selected = Intrinsics.areEqual(selectedProfile, optionProfile.name());
                // onPickProfile's bits are the top group of dirty, and 536870912 means changed. A
                // chip click is rebuilt when that holds or when the profile's ordinal changes.
                boolean profileChanged = (dirty & 0x70000000) == 536870912;
                boolean chipInvalid = composer.changedInt(optionProfile.ordinal()) | profileChanged;
                Object chipClick = composer.rememberedValue();
                if (chipInvalid || chipClick == empty) {
                    chipClick = new OptionClick(onPickProfile, optionProfile);
                    composer.updateRememberedValue(chipClick);
                }
                Chips.filterChip(selected, (Function0) chipClick, ComposableLambdas.remember(-430974346, new StringLabel(labelRes), composer), null, false, null, null, null, null,
                        null, null, composer, 384);
            }
            composer.end(false);
            composer.end(true);
            // Only a receiver sees the source line and the pick-source button.
            if (Intrinsics.areEqual(selectedRole, "RECEIVER")) {
                composer.startReplaceGroup(-1243577750);
                composer.startReplaceGroup(-732850208);
                // A blank directSourceName falls back to the no-source text, resolved inside its
                // own small group.
                String sourceText = StringsKt.isBlank(directSourceName) ? StringResources.stringResource(R.string.nkb_source_none, composer) : directSourceName;
                composer.end(false);
                Texts.text(StringResources.stringResource(R.string.nkb_home_dist, new Object[]{sourceText}, composer), null, AppPalette.text, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138);
                // dirtyActions & 0xe passes onPickSource's bits unshifted, because onPickSource
                // occupies the lowest position of dirtyActions.
                Buttons.text(onPickSource, null, false, null, null, null, MeshHomeSlots.PICK_SOURCE_LABEL, composer, dirtyActions & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-1261101802);
            }
            composer.end(false);
            Texts.text(StringResources.stringResource(R.string.nkb_setup_review, composer), null, ((AppTheme) composer.consume(ThemeLocals.theme)).colors.primary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
            MeasurePolicy actionRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), rowTop, composer, 6);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionLocals = composer.currentLocals();
            Modifier actionModifier = ModifierMaterializer.materialize(composer, base);
            NodeConstructor actionFactory = UiNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeKeys.setMeasurePolicy, actionRowPolicy);
            Updater.set(composer, UiNodeKeys.setLocals, actionLocals);
            Integer boxedActionHash = actionKeyHash;
            Updater.set(composer, UiNodeKeys.setKeyHash, boxedActionHash);
            Updater.apply(composer, UiNodeKeys.applyKeyHash);
            Updater.set(composer, UiNodeKeys.setModifier, actionModifier);
            Buttons.text(onCancel, null, false, null, null, null, MeshHomeSlots.CANCEL_LABEL, composer, dirtyActions >> 6 & 0xe | 0x30000000, 510);
            // a receiver needs a source before the group can be created
            boolean canCreate = currentNetwork != null && (Intrinsics.areEqual(selectedRole, "SOURCE") || !StringsKt.isBlank(directSourceId));
            int createFlags = dirtyActions >> 9 & 0xe | 0x30000000;
            // Worked: a chosen network with role "SOURCE" enables Create whatever the source. Role
            // "RECEIVER" with a blank source id disables it. No current network disables it for
            // either role. The shift by 9 on the line above moves onCreate's 2048/1024 to 4/2.
            Buttons.filled(onCreate, null, canCreate, null, null, null, null, MeshHomeSlots.CREATE_LABEL, composer, createFlags, 506);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NetworkPickerRestart(networks, currentNetworkId, selectedRole, selectedProfile, directSourceId, directSourceName, distributionMode, onPickNetwork, onPickRole, onPickProfile, onPickSource, onNewNetwork, onCancel, onCreate, changed);
        }
    }

    /**
     * Detail view for one group. It shows the name, link and source lines, the blocked reason,
     * crypto readiness, receipt counts for sources, both key-slot rows with conflict and
     * missing-key hints, request and send buttons, member and channel summaries, and the remove
     * button. The key pair comes from keyStatusProvider and is cached here.
     */
    public static final void DetailCard(NetworkConfig group, KeyNetwork network, String sourceName, int revision, long tickValue, Pair receipts, Function0 keyStatusProvider, String detailNote, String renameDraft, Function0 onMembers,
            Function0 onChangeSource, Function0 onShareKey, boolean canShareKey, Function0 onChannels, Function0 onLink, Function0 onRename, Function0 onRemove, Function0 onRequestKey, Function0 onSendKeys, boolean companionReady, Composer uiComposer,
            int changed) {
        List channelKeys = group.channelFps;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(931420734);
        // Bit pairs: group 2/4, sourceName 128/256, revision 1024/2048, tickValue 8192/16384,
        // receipts 65536/131072, keyStatusProvider 524288/1048576 and detailNote 4194304/8388608.
        // renameDraft and onMembers follow in the higher bits. network gets no comparison.
        int dirty1 = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changed(sourceName) ? 256 : 128) | (composer.changedInt(revision) ? 2048 : 1024) | (composer.changed(tickValue) ? 16384 : 8192)
                | (composer.changed(receipts) ? 131072 : 65536) | (composer.changedInstance(keyStatusProvider) ? 1048576 : 524288) | (composer.changed(detailNote) ? 8388608 : 4194304);
        int dirty2 = dirty1 | (composer.changed(renameDraft) ? 67108864 : 33554432);
        int dirty = dirty2 | (composer.changedInstance(onMembers) ? 536870912 : 268435456);
        // dirtyActions holds the remaining callbacks and flags; canShareKey's bits read 256 when
        // changedBoolean reports a change. onRename and onRemove get no comparison and appear in
        // neither mask.
        int dirtyActions = 0x1b0000 | (composer.changedInstance(onChangeSource) ? 4 : 2) | (composer.changedInstance(onShareKey) ? 32 : 16) | (!composer.changedBoolean(canShareKey) ? 128 : 256)
                | (composer.changedInstance(onChannels) ? 2048 : 1024) | (composer.changedInstance(onLink) ? 16384 : 8192) | (composer.changedInstance(onRequestKey) ? 8388608 : 4194304)
                | (composer.changedInstance(onSendKeys) ? 67108864 : 33554432) | (composer.changedBoolean(companionReady) ? 536870912 : 268435456);
        boolean always = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492483) != 306783362 || (0x12492493 & dirtyActions) != 306783378)) {
            // The key pair is fetched again when the group changes, when revision's bits read
            // 2048, or when the tick's bits read 16384; each of those values means changed.
            // Worked: a tick advance in HomeContent sets 16384, so keyStatusProvider is invoked
            // and its result stored again.
            boolean keysInvalid = composer.changed(group) | (dirty & 0x1c00) == 2048 | ((0xe000 & dirty) != 16384 ? false : always);
            Object keysSlot = composer.rememberedValue();
            if (keysInvalid || keysSlot == ComposerSentinels.EMPTY) {
                // The provider runs during composition, and its Pair is stored. Between those
                // triggers the stored Pair is reused as it is.
                keysSlot = (Pair) keyStatusProvider.invoke();
                composer.updateRememberedValue(keysSlot);
            }
            Pair keys = (Pair) keysSlot;
            String title = group.name;
            List members = group.members;
            ProvidableLocal theme = ThemeLocals.theme;
            TextStyle headline = ((AppTheme) composer.consume(theme)).typography.headlineSmall;
            long normalColor = AppPalette.text;
            Texts.text(title, null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 384, 0, 131066);
            // A blank alberichId marks the group as unlinked, in muted text.
            if (StringsKt.isBlank(group.alberichId)) {
                composer.startReplaceGroup(-1827826793);
                Texts.text(StringResources.stringResource(R.string.nkb_unlinked, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1846824988);
            }
            composer.end(false);
            composer.startReplaceGroup(1742157490);
            String sourceText = StringsKt.isBlank(sourceName) ? StringResources.stringResource(R.string.nkb_source_none, composer) : sourceName;
            composer.end(false);
            Texts.text(StringResources.stringResource(R.string.nkb_home_dist, new Object[]{sourceText}, composer), null, normalColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 384, 0, 262138);
            Buttons.text(onChangeSource, null, false, null, null, null, MeshHomeSlots.CHANGE_SOURCE_LABEL, composer, dirtyActions & 0xe | 0x30000000, 510);
            // The share button's enabled flag is canShareKey. Its flags combine onShareKey's bits,
            // shifted down to the first position, with canShareKey's 128/256 bits kept in place.
            Buttons.text(onShareKey, null, canShareKey, null, null, null, MeshHomeSlots.SHARE_KEY_LABEL, composer, dirtyActions >> 3 & 0xe | 0x30000000 | dirtyActions & 0x380, 506);
            // sendBits moves onSendKeys's 67108864/33554432 down to 4/2 for the send button's
            // flags.
            int sendBits = dirtyActions >> 24;
            Texts.text(blockedReason(group, companionReady, composer), null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            Object currentValue = keys.getFirst();
            Object nextValue = keys.getSecond();
            SlotState currentForCrypto = (SlotState) currentValue;
            Texts.text(StringResources.stringResource(currentForCrypto.getPresent() && !currentForCrypto.hasConflict() ? R.string.nkb_crypto_ready : R.string.nkb_crypto_missing, composer), null, normalColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            if (group.role == NodeRole.SOURCE) {
                composer.startReplaceGroup(-1827173561);
                Texts.text(StringResources.stringResource(R.string.nkb_receipt_count, new Object[]{receipts.getFirst(), receipts.getSecond()}, composer), null, normalColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                Texts.text(StringResources.stringResource(R.string.nkb_receipt_hint, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1846824988);
            }
            composer.end(false);
            String currentLabel = StringResources.stringResource(R.string.nkb_key_current, composer);
            SlotState current = (SlotState) currentValue;
            KeyStatusRow(currentLabel, current, false, composer, 0, 4);
            String nextLabel = StringResources.stringResource(R.string.nkb_key_next, composer);
            SlotState next = (SlotState) nextValue;
            KeyStatusRow(nextLabel, next, current.getPresent(), composer, 0, 0);
            // The two-keys warning appears when either slot reports a conflict.
            if (!current.hasConflict() && !next.hasConflict()) {
                composer.startReplaceGroup(-1846824988);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1826773568);
                Texts.text(StringResources.stringResource(R.string.nkb_two_keys, composer), null, ((AppTheme) composer.consume(theme)).colors.tertiary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(false);
            }
            // The quiet hint appears only when the current slot is absent without a conflict and
            // the next slot is present.
            if (!current.getPresent() && !current.hasConflict() && next.getPresent()) {
                composer.startReplaceGroup(-1826595659);
                Texts.text(StringResources.stringResource(R.string.nkb_next_quiet, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1846824988);
            }
            composer.end(false);
            boolean currentPresent = current.getPresent();
            Modifier base = EmptyModifier.INSTANCE;
            // With the current slot absent and no conflict, the missing text and a request button
            // at least 48 high appear. dirtyActions >> 21 moves onRequestKey's 8388608 to 4.
            if (!currentPresent && !current.hasConflict()) {
                composer.startReplaceGroup(-1826456965);
                Texts.text(StringResources.stringResource(R.string.nkb_current_missing, composer), null, ((AppTheme) composer.consume(theme)).colors.tertiary, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262138);
                Buttons.filled(onRequestKey, Sizes.minHeight(base, 48.0F, 0.0F, 2), false, null, null, null, null, MeshHomeSlots.REQUEST_KEY_LABEL, composer,
                        dirtyActions >> 21 & 0xe | 0x30000030, 508);
            } else {
                composer.startReplaceGroup(-1846824988);
            }
            composer.end(false);
            // Send keys is offered only when the group has members.
            if (!members.isEmpty()) {
                composer.startReplaceGroup(-1826193992);
                Buttons.text(onSendKeys, Sizes.minHeight(base, 48.0F, 0.0F, 2), false, null, null, null, MeshHomeSlots.SEND_KEYS_LABEL, composer, sendBits & 0xe | 0x30000030, 508);
            } else {
                composer.startReplaceGroup(-1846824988);
            }
            composer.end(false);
            Texts.text(StringResources.stringResource(R.string.nkb_members_title, composer), null, ((AppTheme) composer.consume(theme)).colors.primary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
            String membersText;
            if (members.isEmpty()) {
                membersText = GroupedStrings.get(composer, 1742215047, R.string.nkb_members_none, composer, false);
            } else {
                composer.startReplaceGroup(1742216825);
                membersText = StringResources.stringResource(R.string.nkb_home_members, new Object[]{members.size()}, composer);
                composer.end(false);
            }
            Texts.text(membersText, null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            // dirty >> 27 & 0xe moves onMembers's 536870912/268435456 to 4/2. The label lambda is
            // built over the group.
            Buttons.text(onMembers, null, false, null, null, null, ComposableLambdas.remember(1600867571, new MembersLabel(group), composer), composer,
                    dirty >> 27 & 0xe | 0x30000000, 510);
            Texts.text(StringResources.stringResource(R.string.nkb_experimental_transport, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 384, 0, 262138);
            Texts.text(StringResources.stringResource(R.string.nkb_channels_title, composer), null, ((AppTheme) composer.consume(theme)).colors.primary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
            String channelsText;
            // The channel summary is the count of stored channel keys, or the none text when the
            // list is empty. Worked: three channelFps entries show "3".
            if (channelKeys.isEmpty()) {
                channelsText = GroupedStrings.get(composer, 1742233160, R.string.nkb_channels_none, composer, false);
            } else {
                composer.startReplaceGroup(1742235848);
                composer.end(false);
                channelsText = String.valueOf(channelKeys.size());
            }
            Texts.text(channelsText, null, normalColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            // dirtyActions >> 9 moves onChannels's 2048/1024 to 4/2.
            Buttons.text(onChannels, null, false, null, null, null, MeshHomeSlots.CHANNELS_LABEL, composer, dirtyActions >> 9 & 0xe | 0x30000000, 510);
            composer.startReplaceGroup(-1846824988);
            composer.end(false);
            Buttons.text(onRemove, null, false, null, null, null, MeshHomeSlots.REMOVE_LABEL, composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailCardRestart(group, network, sourceName, revision, tickValue, receipts, keyStatusProvider, detailNote, renameDraft, onMembers, onChangeSource, onShareKey, canShareKey, onChannels, onLink, onRename, onRemove, onRequestKey, onSendKeys, companionReady, changed);
        }
    }

    /**
     * One key-slot line made of the label, the fingerprint, a mark and a state word, plus a
     * last-key time line when the key is present with a positive timestamp. The mark is × for a
     * conflict, ✓ for a present key, and ! otherwise.
     */
    public static final void KeyStatusRow(String label, SlotState status, boolean highlight, Composer uiComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(-1391880325);
        int dirty1 = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(status) ? 32 : 16);
        // Bit value 4 in defaults means the caller omitted highlight. Its bits are then forced to
        // 0x180, and highlight is reset to false inside the body.
        int highlightDefault = defaults & 4;
        int dirty;
        if (highlightDefault != 0) {
            dirty = dirty1 | 0x180;
        } else {
            dirty = dirty1 | (composer.changedBoolean(highlight) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (highlightDefault != 0) {
                highlight = false;
            }
            boolean conflict = status.hasConflict();
            long updatedAt = status.getTimestamp();
            boolean present = status.getPresent();
            String mark;
            if (conflict) {
                mark = "\u00d7";
            } else if (present) {
                mark = "\u2713";
            } else {
                mark = "!";
            }
            String stateText;
            if (conflict) {
                stateText = GroupedStrings.get(composer, -1862154870, R.string.nkb_key_conflict_short, composer, false);
            } else if (present) {
                stateText = GroupedStrings.get(composer, -1862152577, R.string.nkb_mark_ok, composer, false);
            } else {
                stateText = GroupedStrings.get(composer, -1862150877, R.string.nkb_key_missing, composer, false);
            }
            // The last-key line needs a present key and a timestamp above zero, so zero or
            // negative timestamps print no time.
            if (present && updatedAt > 0L) {
                composer.startReplaceGroup(-1892005648);
                Object[] dateArgs = new Object[1];
                // The timestamp is read as epoch milliseconds and formatted with the SHORT date
                // and time styles (DateFormat constant 3) of the default locale.
                dateArgs[0] = DateFormat.getDateTimeInstance(3, 3).format(new Date(updatedAt));
                Texts.text(StringResources.stringResource(R.string.nkb_last_key, dateArgs, composer), null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
            } else {
                composer.startReplaceGroup(-1915179481);
            }
            composer.end(false);
            // A blank fingerprint is shown as an em dash.
            String keyHex = status.getFingerprint();
            String keyText = StringsKt.isBlank(keyHex) ? "\u2014" : keyHex;
            // Worked: label "Current", fingerprint "ab12cd", present and no conflict give "Current
            // ab12cd  ✓  " followed by the ok text, with two spaces between the parts.
            String line = new StringBuilder().append(label).append("  ").append(keyText).append("  ").append(mark).append("  ").append(stateText).toString();
            long color;
            // The normal color needs no conflict and either a present key or highlight; a conflict
            // always uses the tertiary color. Worked: a missing next key with highlight true stays
            // normal, while a missing current key without highlight is tertiary.
            if (!status.hasConflict() && (present || highlight)) {
                composer.startReplaceGroup(-1862134429);
                composer.end(false);
                color = AppPalette.text;
            } else {
                composer.startReplaceGroup(-1862134784);
                color = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.tertiary;
                composer.end(false);
            }
            Texts.text(line, Sizes.minHeight(EmptyModifier.INSTANCE, 48.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                    262136);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeyStatusRestart(label, status, highlight, changed, defaults);
        }
    }

    /**
     * Searchable list whose selection lives in a EntrySelection built from known and singleChoice.
     * Each flag slot is compared only when the caller left it zero.
     */
    public static final void SelectableList(String title, List entries, boolean singleChoice, boolean filterable, Set known, Function0 onBack, Function1 onContinue, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(-683148105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(singleChoice) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(filterable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(known) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onContinue) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object selectionSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The EntrySelection is created once from the first known set and singleChoice. Later
            // changes to either argument do not rebuild it.
            if (selectionSlot == empty) {
                selectionSlot = new EntrySelection(known, singleChoice);
                composer.updateRememberedValue(selectionSlot);
            }
            EntrySelection selection = (EntrySelection) selectionSlot;
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new StateInit(21);
                composer.updateRememberedValue(queryInit);
            }
            MutableState query = (MutableState) SaveableState.remember(new Object[0], (Function0) queryInit, composer, 48);
            // filterableChanged is 1 when filterable's bits read 2048. The FlagInit initializer is
            // then replaced, so it captures the new value.
            int filterableChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object blitzOnlyInit = composer.rememberedValue();
            if (filterableChanged != 0 || blitzOnlyInit == empty) {
                blitzOnlyInit = new FlagInit(filterable);
                composer.updateRememberedValue(blitzOnlyInit);
            }
            // blitzOnly is saved with empty inputs and initialized from filterable through
            // FlagInit.
            MutableState blitzOnly = (MutableState) SaveableState.remember(new Object[0], (Function0) blitzOnlyInit, composer, 0);
            Object versionSlot = composer.rememberedValue();
            if (versionSlot == empty) {
                versionSlot = new MutableIntState(0);
                composer.updateRememberedValue(versionSlot);
            }
            MutableIntState version = (MutableIntState) versionSlot;
            // selectedKeys is taken on the first pass and again whenever version's value differs
            // from the last pass. version is also passed to the body.
            boolean versionChanged = composer.changedInt(version.getIntValue());
            Object selectedSlot = composer.rememberedValue();
            if (versionChanged || selectedSlot == empty) {
                // toSet copies the current selection, so later changes to selection.selected leave
                // selectedKeys as it is until version changes.
                selectedSlot = CollectionsKt.toSet((Iterable) selection.selected);
                composer.updateRememberedValue(selectedSlot);
            }
            Set selectedKeys = (Set) selectedSlot;
            String queryText = (String) query.getValue();
            boolean blitzOnlyValue = (Boolean) blitzOnly.getValue();
            int versionValue = version.getIntValue();
            boolean inputsChanged = composer.changed(entries) | composer.changed(queryText);
            // The visible list is recomputed when the blitz-only flag, the entries, the query text
            // or the version changes.
            boolean visibleInvalid = composer.changedBoolean(blitzOnlyValue) | inputsChanged | composer.changedInt(versionValue);
            Object visibleSlot = composer.rememberedValue();
            if (visibleInvalid || visibleSlot == empty) {
                ArrayList filterInput = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (SelectableEntry entry : (List<SelectableEntry>) entries) {
                    filterInput.add(new FilterEntry(entry.key, entry.label, entry.checked));
                }
                // BLITZ_ONLY applies only when the flag is on and the list is filterable.
                // ChannelList passes filterable false, so channels are always filtered with ALL.
                EntryFilter filter = ((Boolean) blitzOnly.getValue()).booleanValue() && filterable ? EntryFilter.BLITZ_ONLY : EntryFilter.ALL;
                // filter returns the matching FilterEntry copies, and the loop below maps them
                // back to the original SelectableEntry objects, so the body receives the same
                // instances.
                ArrayList filtered = EntryFilter.filter(filterInput, (String) query.getValue(), filter);
                ArrayList visible = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                visibleSlot = visible;
                int size = filtered.size();
                int index = 0;
                // map each filtered item back to its original entry
                outer: while (index < size) {
                    Object next = filtered.get(index);
                    index++;
                    FilterEntry match = (FilterEntry) next;
                    // Matching is by key with String.equals and takes the first entry found, so
                    // duplicate keys all show as that first entry. A filtered item whose key is in
                    // no entry throws NoSuchElementException, and nothing is remembered.
                    for (SelectableEntry entry : (List<SelectableEntry>) entries) {
                        if (entry.key.equals(match.key)) {
                            visible.add(entry);
                            continue outer;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                composer.updateRememberedValue(visibleSlot);
            }
            List visibleEntries = (List) visibleSlot;
            // dirty >> 15 & 0xe moves onBack's 131072/65536 bits to 4/2 for Screens.page, whose
            // first argument is onBack.
            Screens.page(onBack, null, ComposableLambdas.remember(279130560, new SelectableListBody(title, query, filterable, blitzOnly, visibleEntries, selection, singleChoice, selectedKeys, version, onBack, onContinue), composer), composer,
                    dirty >> 15 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableListRestart(title, entries, singleChoice, filterable, known, onBack, onContinue, changed);
        }
    }

    /**
     * Returns the display name for a key. A blank key gives "". Otherwise it gives the name of the
     * first contact whose hex key equals the key ignoring case, and failing that, StringsKt.take(key,
     * 8). Worked: "A1B2C3D4E5F60718" with no matching contact gives "A1B2C3D4". contacts must be
     * non-null.
     */
    public static final String resolveSourceName(String key, List contacts) {
        if (StringsKt.isBlank(key)) {
            return "";
        }
        Iterator iterator = contacts.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!HexExtensionsKt.toHexString(((ContactRecord) found).publicKey, HexFormat.Companion.getDefault()).equalsIgnoreCase(key));
        ContactRecord contact = (ContactRecord) found;
        if (contact != null) {
            return contact.name;
        }
        return StringsKt.take(key, 8);
    }

    /**
     * A lambda that can build its own continuation does so. Any other block is wrapped, using
     * RestrictedStart only when the completion's context is EmptyCoroutineContext.
     */
    public static Continuation createContinuation(Continuation receiver, Continuation completion, Function2 block) {
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            // RestrictedStart and ContextStart both receive completion, receiver and block; only
            // ContextStart also receives the completion's context.
            return new RestrictedStart(completion, receiver, block);
        }
        return new ContextStart(completion, context, block, receiver);
    }

    /**
     * Returns the intercepted continuation of a ContinuationImpl when intercepted() gives a
     * non-null value. Otherwise, including for any continuation that is not a ContinuationImpl, it
     * returns the continuation itself.
     */
    public static Continuation interceptedContinuation(Continuation continuation) {
        ContinuationImpl interceptable;
        if (continuation instanceof ContinuationImpl) {
            interceptable = (ContinuationImpl) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            Continuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Picks one blocking reason in priority order: companion not ready, then a receiver with a
     * blank distributor, then a source with no members, otherwise the supply-on text. Worked:
     * ready true, role SOURCE and no members give the need-members text.
     */
    public static final String blockedReason(NetworkConfig group, boolean companionReady, Composer uiComposer) {
        NodeRole role = group.role;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // The outer replace group opened here is closed on each return path. The empty groups
        // between the checks keep the same group sequence on every pass up to the branch taken.
        composer.startReplaceGroup(636925452);
        if (!companionReady) {
            String text = GroupedStrings.get(composer, -519269468, R.string.nkb_need_companion, composer, false);
            composer.end(false);
            return text;
        }
        composer.startReplaceGroup(-541627722);
        composer.end(false);
        if (role == NodeRole.RECEIVER && StringsKt.isBlank(group.distributor)) {
            String text = GroupedStrings.get(composer, -519144569, R.string.nkb_need_source, composer, false);
            composer.end(false);
            return text;
        }
        composer.startReplaceGroup(-541627722);
        composer.end(false);
        if (role == NodeRole.SOURCE && group.members.isEmpty()) {
            String text = GroupedStrings.get(composer, -519034426, R.string.nkb_need_members, composer, false);
            composer.end(false);
            return text;
        }
        composer.startReplaceGroup(-541627722);
        composer.end(false);
        String text = StringResources.stringResource(R.string.nkb_supply_on, composer);
        composer.end(false);
        return text;
    }

    /**
     * Invokes block directly with receiver and a wrapper around completion, and returns block's
     * result as it is. The wrapper type depends on whether completion's context is
     * EmptyCoroutineContext.
     */
    public static Object startWithContinuation(Function2 block, Object receiver, Continuation completion) {
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? new RestrictedWrap(completion) : new ContextWrap(completion, context);
        // beforeCheckcastToFunctionOfArity checks that block takes two arguments before the invoke
        // below.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Throws thrown as it is. The cast to T is erased, so a checked exception passes through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(error), which ends the catch block.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
