/*
 * Builds the setup screens of a composable UI by driving a Composer directly: alert dialogs, a key
 * status column with a radio status row, a member picker, and helpers for interval text and
 * outline drawing. Each composable follows the same pattern. It opens a restart group and folds
 * per-argument change checks into a dirty word of 3-bit slots above a low force bit. It skips to
 * the group end when nothing differs, and it finally registers an update block that calls it again
 * with the same arguments. Layout nodes are opened with startReusableNode and closed with
 * end(true), while conditional content sits in keyed replace groups closed with end(false).
 * Remembered values are compared with ComposerSentinels.EMPTY to tell whether they were ever
 * stored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

public abstract class SetupScreens {
    /**
     * Shows the setup alert whose body, SetupDialogContent, receives the state and every callback
     * except onDismiss; onDismiss closes the dialog through the alert and its confirm slot. The
     * first ten arguments each get a 3-bit slot in dirty starting at bit 1, holding 2 shifted into
     * place when unchanged and 4 when changed. The last five arguments go into dirty1.
     */
    public static final void setupDialog(AlberichUiState state, Function1 onRoleChange, NetworkConfig config, List channels, boolean radioConnected, Function1 onSaveMembers, Function1 onIntervalChange, Function1 onNameChange, Function0 onShowInvite, Function1 onRadioSelect, Function0 onCreateKey, Function0 onShareKey, Function0 onRequestKey, Function0 onReconnect, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2092359461);
        // Slot k starts at bit 3k+1, so onRoleChange in slot 1 gives 32 when changed and 16 when
        // not, and onRadioSelect in slot 9 gives 536870912 or 268435456. The incoming changed bits
        // are kept, so a caller can already mark arguments.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onRoleChange) ? 32 : 16) | (composerImpl.changedInstance(config) ? 256 : 128) | (composerImpl.changed(channels) ? 2048 : 1024)
                | (composerImpl.changedBoolean(radioConnected) ? 16384 : 8192) | (composerImpl.changedInstance(onSaveMembers) ? 131072 : 65536) | (composerImpl.changedInstance(onIntervalChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onNameChange) ? 8388608 : 4194304) | (composerImpl.changedInstance(onShowInvite) ? 67108864 : 33554432) | (composerImpl.changedInstance(onRadioSelect) ? 536870912 : 268435456);
        // onShareKey and onDismiss get no check of their own. 24624 sets 48 in slot 1 and 24576 in
        // slot 4, and both values include the bit that the 9363 mask tests, so these two always
        // count as unchanged when deciding whether to skip.
        int dirty1 = 24624 | (composerImpl.changedInstance(onCreateKey) ? 4 : 2) | (composerImpl.changedInstance(onRequestKey) ? 256 : 128) | (composerImpl.changedInstance(onReconnect) ? 2048 : 1024);
        // 306783379 keeps bit 0 plus the lowest bit of each of the ten slots. The masked value
        // equals 306783378 only when bit 0 is clear and every slot holds its unchanged value, so
        // any changed argument or a forced pass runs the body. dirty1 is tested the same way over
        // its five slots with 9363.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362)) {
            // The byte 14 tells this SetupDialogSlot apart from the ones built with 15 to 18
            // elsewhere in this class.
            RestartableLambda confirmButton = ComposableLambdas.remember(-1042374765, new SetupDialogSlot(onDismiss, (byte) 14), composerImpl);
            RestartableLambda content = ComposableLambdas.remember(1380809390, new SetupDialogContent(state, onRoleChange, onSaveMembers, onIntervalChange, onNameChange, config, onShowInvite, channels, radioConnected, onRadioSelect, onCreateKey, onReconnect, onShareKey, onRequestKey), composerImpl);
            // onDismiss is passed both as the alert's dismiss callback and inside the confirm
            // slot, so dismissing the dialog and pressing confirm end in the same call.
            Dialogs.alert(onDismiss, confirmButton, null, null, SetupSlots.SETUP_TITLE, content, null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1769526, 16028);
        } else {
            // Nothing differs, so the previous output of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block captures the original changed value, not dirty, so a later restart
            // runs these checks again from the caller's bits with the same arguments.
            scope.updateBlock = new SetupContentUpdate(state, onRoleChange, config, channels, radioConnected, onSaveMembers, onIntervalChange, onNameChange, onShowInvite, onRadioSelect, onCreateKey, onShareKey, onRequestKey, onReconnect, onDismiss, changed);
        }
    }

    /**
     * Shows a bitmap in an alert titled with title. The confirm slot dismisses, one more button
     * slot runs onAction, and QrImageContent receives both the bitmap and the title.
     */
    public static final void qrCodeDialog(String title, Bitmap bitmap, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-245435595);
        // title is compared by value and bitmap and onAction by instance. onDismiss gets no check
        // here, so its slot 3 bits come only from changed.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(bitmap) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        // 1171 covers bit 0 and slots 0 to 3. The body is skipped only if the caller marked
        // onDismiss unchanged and title, bitmap and onAction all compare unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Dialogs.alert(onDismiss, ComposableLambdas.remember(-415785491, new SetupDialogSlot(onDismiss, (byte) 15), composerImpl), null, ComposableLambdas.remember(-1738964437, new SetupDialogSlot(onAction, (byte) 16), composerImpl), ComposableLambdas.remember(1232823913, new StringLabel(title), composerImpl), ComposableLambdas.remember(571234440, new QrImageContent(bitmap, title), composerImpl), null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1772598, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QrCodeUpdate(title, bitmap, onAction, onDismiss, changed);
        }
    }

    /**
     * Draws a column holding the key status card and then the radio status row. Without a config
     * it shows a yellow setup-needed card whose action runs onSetupAction. With a config it shows
     * a green card when the key is ready or a red one when it is missing, each with the interval
     * text and role-dependent actions. onLaunch is wrapped in a launched effect.
     */
    public static final void keyStatusSection(AlberichUiState state, NetworkConfig config, boolean isSource, boolean radioConnected, boolean radioConnecting, String radioStatus, Function0 onLaunch, Function0 onReconnect, Function0 onChooseRadio, Function0 onKeyMissingAction, Function0 onKeyReadyAction, Function0 onKeyMissingSecondaryAction, Function0 onSetupAction, Composer composer, int changed) {
        // keyName is read up front and becomes the format argument of both the ready and the
        // missing title.
        String keyName = state.getKeyName();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(504276756);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(config) ? 32 : 16);
        // The slots are state 0, config 1, isSource 2, radioConnected 3, radioConnecting 4,
        // radioStatus 5, onLaunch 6, onReconnect 7 and onKeyMissingAction 9. Slot 8,
        // onChooseRadio, is not checked and keeps whatever changed holds.
        int dirty1 = dirty | (composerImpl.changedBoolean(isSource) ? 256 : 128) | (composerImpl.changedBoolean(radioConnected) ? 2048 : 1024) | (composerImpl.changedBoolean(radioConnecting) ? 16384 : 8192)
                | (composerImpl.changed(radioStatus) ? 131072 : 65536) | (composerImpl.changedInstance(onLaunch) ? 1048576 : 524288) | (composerImpl.changedInstance(onReconnect) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onKeyMissingAction) ? 536870912 : 268435456);
        // The last three callbacks go into dirty2, which starts from zero because no second
        // changed word is passed in.
        int dirty2 = (composerImpl.changedInstance(onKeyReadyAction) ? 4 : 2) | (composerImpl.changedInstance(onKeyMissingSecondaryAction) ? 32 : 16) | (composerImpl.changedInstance(onSetupAction) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
            boolean launchChanged = true;
            // 3670016 masks slot 6 (bits 19 to 21), which holds onLaunch, and 1048576 is its
            // changed value, so launchChanged stays true only when onLaunch differs. For example,
            // a changed onLaunch puts 1048576 in the slot and the effect lambda is rebuilt; an
            // unchanged one puts 524288 there and the remembered lambda is reused.
            if ((dirty1 & 3670016) != 1048576) {
                launchChanged = false;
            }
            Object launchEffect = composerImpl.rememberedValue();
            // A new LaunchCallbackEffect is also stored on the first pass, when this slot still
            // holds the EMPTY sentinel.
            if (launchChanged || launchEffect == ComposerSentinels.EMPTY) {
                launchEffect = new LaunchCallbackEffect(onLaunch, null);
                composerImpl.updateRememberedValue(launchEffect);
            }
            // The key is Unit.INSTANCE, a constant, so between passes only the remembered lambda
            // can change.
            Effects.LaunchedEffect(composerImpl, (Function2) launchEffect, Unit.INSTANCE);
            // Column children are spaced 8 apart and aligned to the start.
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            // The key hash, the current locals and the materialized modifier are all captured
            // before the node is opened, because the setters below write them into it.
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE);
            composerImpl.startReusableNode();
            // inserting selects between creating a new node through the factory and reusing the current
            // one. The end(true) at the end of the branch closes this layout node.
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeKeys.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, locals);
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, Integer.valueOf(keyHash));
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, columnModifier);
            // Without a config there is no profile to read, so only the setup card is shown and
            // intervalText is not called.
            if (config == null) {
                composerImpl.startReplaceGroup(564543138);
                // TripleArgFunction with byte 0 wraps onSetupAction as the card's action slot.
                StatusCards.statusCard(StatusColor.Yellow, StringResources.stringResource(R.string.simple_setup_needed, composerImpl), StringResources.stringResource(R.string.simple_setup_needed_detail, composerImpl), null, ComposableLambdas.remember(821660785, new TripleArgFunction(onSetupAction, (byte) 0), composerImpl), composerImpl, 24582, 8);
                composerImpl.end(false);
            } else {
                // The profile may be null here; intervalText then uses ValidityPeriod.H4 in its
                // place.
                ValidityPeriod profileType = config.profile;
                if (state.getKeyReady()) {
                    composerImpl.startReplaceGroup(564561687);
                    String title = StringResources.stringResource(R.string.simple_key_ready, new Object[]{keyName}, composerImpl);
                    // The ready card's detail tells whether the next key is also ready, using
                    // getNextKeyReady.
                    String detail = StringResources.stringResource(state.getNextKeyReady() ? R.string.simple_key_next_ready : R.string.simple_key_next_missing, composerImpl);
                    String interval = intervalText(profileType, composerImpl);
                    // KeyReadyLambda receives isSource and radioConnected together with
                    // onKeyReadyAction, the only callback reachable from the ready card.
                    RestartableLambda actions = ComposableLambdas.remember(-1594253719, new KeyReadyLambda(isSource, radioConnected, onKeyReadyAction), composerImpl);
                    StatusColor statusColor = StatusColor.Green;
                    StatusCards.statusCard(statusColor, title, detail, interval, actions, composerImpl, 24582, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(564584704);
                    String title = StringResources.stringResource(R.string.simple_key_missing, new Object[]{keyName}, composerImpl);
                    // Source and receiver get different missing-key explanations.
                    String detail = StringResources.stringResource(isSource ? R.string.simple_key_missing_source : R.string.simple_key_missing_receiver, composerImpl);
                    String interval = intervalText(profileType, composerImpl);
                    // Both the primary and the secondary missing-key callbacks go to
                    // KeyMissingLambda, along with the role and radio flags.
                    RestartableLambda actions = ComposableLambdas.remember(1735033608, new KeyMissingLambda(isSource, radioConnected, onKeyMissingAction, onKeyMissingSecondaryAction), composerImpl);
                    StatusColor statusColor = StatusColor.Red;
                    StatusCards.statusCard(statusColor, title, detail, interval, actions, composerImpl, 24582, 0);
                    composerImpl.end(false);
                }
            }
            // Dirty bits are remapped into radioStatusRow's slots. A shift by 9 moves
            // radioConnected, radioConnecting and radioStatus from slots 3 to 5 down to slots 0 to
            // 2 (mask 1022), and a shift by 12 moves onReconnect from slot 7 to slot 3 (mask
            // 7168). 24576 fills slot 4, so the row treats onChooseRadio as unchanged. For
            // example, a changed radioConnected sets 2048 here, which arrives as 4, the changed
            // value of slot 0.
            radioStatusRow(radioConnected, radioConnecting, radioStatus, onReconnect, onChooseRadio, composerImpl, ((dirty1 >> 9) & 1022) | 24576 | ((dirty1 >> 12) & 7168));
            // Closes the column node; the status card and the radio row both sit inside it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeyStatusUpdate(state, config, isSource, radioConnected, radioConnecting, radioStatus, onLaunch, onReconnect, onChooseRadio, onKeyMissingAction, onKeyReadyAction, onKeyMissingSecondaryAction, onSetupAction, changed);
        }
    }

    /**
     * Shows a notice alert whose confirm slot closes it (byte 17) and whose content slot is built
     * on onAction (byte 18).
     */
    public static final void noticeDialog(Function0 onDismiss, Function0 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1091973925);
        // Only onAction is checked, into slot 1. Slot 0, onDismiss, comes from changed, and the
        // mask 19 covers bit 0 and both slots.
        int dirty = changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            RestartableLambda confirmButton = ComposableLambdas.remember(-357209635, new SetupDialogSlot(onDismiss, (byte) 17), composerImpl);
            RestartableLambda content = ComposableLambdas.remember(-1431355400, new SetupDialogSlot(onAction, (byte) 18), composerImpl);
            Dialogs.alert(onDismiss, confirmButton, null, null, SetupSlots.NOTICE_TITLE, content, null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1769526, 16028);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NoticeDialogUpdate(onDismiss, onAction, changed);
        }
    }

    /**
     * Draws a column spaced 2 apart that holds a row and an optional hint. The row has a coloured
     * dot, the connection text and at most one button. Because status.equals is called whenever
     * the row is neither connected nor connecting, status must be non-null in that state.
     */
    public static final void radioStatusRow(boolean connected, boolean connecting, String status, Function0 onReconnect, Function0 onChooseRadio, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1011468561);
        // onChooseRadio is not checked. Its slot 4 comes from changed, and keyStatusSection sets
        // it to 24576 so that it counts as unchanged.
        int dirty = changed | (composerImpl.changedBoolean(connected) ? 4 : 2) | (composerImpl.changedBoolean(connecting) ? 32 : 16) | (composerImpl.changed(status) ? 256 : 128) | (composerImpl.changedInstance(onReconnect) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE);
            // Two nodes are opened here, the outer column and then the inner row. They are closed
            // by the end(true) calls at the end of each, so both counts must stay equal.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocals, locals);
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, Integer.valueOf(keyHash));
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            Alignment verticalAlignment = Alignment.centerVertically;
            Modifier fillWidth = Sizes.FILL_WIDTH;
            // The row fills the width and centres its children vertically.
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocals);
            Updater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, setModifier, rowModifier);
            // One of two fixed colours, chosen only by connected, so the connecting state uses the
            // same colour as disconnected.
            long dotColor = connected ? -62270437312167936L : -30219286815440896L;
            ProvidableLocal themeLocal = ThemeLocals.theme;
            Texts.text("\u25cf ", null, dotColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium, composerImpl, 6, 0, 131066);
            // connected is tested before connecting, so if both flags are true the text reads as
            // connected.
            String statusText = StringResources.stringResource(connected ? R.string.simple_radio_connected : connecting ? R.string.simple_radio_connecting : R.string.simple_radio_disconnected, composerImpl);
            TextStyle textStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium;
            // weight(1.0F) gives the status text the leftover width of the row, so the button that
            // follows sits after it.
            Texts.text(statusText, RowWeights.weight(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
            // Every branch opens and closes its own keyed group, even the empty one used while
            // connecting. Keep startReplaceGroup and end(false) paired when adding branches.
            if (connected) {
                composerImpl.startReplaceGroup(409124704);
                Buttons.text(onChooseRadio, null, false, null, null, null, SetupSlots.CHANGE_RADIO_LABEL, composerImpl, 805306374, 510);
                composerImpl.end(false);
            } else if (connecting) {
                composerImpl.startReplaceGroup(-201541395);
                composerImpl.end(false);
            } else if (status.equals("none")) {
                composerImpl.startReplaceGroup(409130560);
                Buttons.text(onChooseRadio, null, false, null, null, null, SetupSlots.CHOOSE_RADIO_LABEL, composerImpl, 805306374, 510);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(409135842);
                // The other buttons pass 6 in slot 0, but this call forwards onReconnect's own
                // bits. dirty >> 9 moves slot 3 down to slot 0, and & 14 keeps only that slot, so
                // a changed onReconnect (2048) arrives as 4.
                Buttons.text(onReconnect, null, false, null, null, null, SetupSlots.RECONNECT_LABEL, composerImpl, ((dirty >> 9) & 14) | 805306368, 510);
                composerImpl.end(false);
            }
            // Closes the inner row node; the outer column stays open for the hint.
            composerImpl.end(true);
            String hint;
            // A hint appears only while disconnected and idle. Its text depends on whether status
            // is "none" and on the StringsKt.isBlank check.
            if (!connected && !connecting) {
                // For example, status "" while idle gives a reconnect button in the row and the
                // offline-ok hint here, while a non-blank status other than "none" gives the
                // failed hint.
                if (status.equals("none")) {
                    hint = GroupedStrings.get(composerImpl, -389286749, R.string.simple_radio_none, composerImpl, false);
                } else if (!StringsKt.isBlank(status)) {
                    hint = GroupedStrings.get(composerImpl, -389284315, R.string.simple_radio_failed, composerImpl, false);
                } else {
                    hint = GroupedStrings.get(composerImpl, -389282231, R.string.simple_radio_offline_ok, composerImpl, false);
                }
            } else {
                composerImpl.startReplaceGroup(816976772);
                composerImpl.end(false);
                hint = null;
            }
            if (hint != null) {
                composerImpl.startReplaceGroup(817252797);
                // The hint uses the smaller labelMedium style and the theme's onSurfaceVariant
                // colour.
                TextStyle hintStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.labelMedium;
                Texts.text(hint, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(817366505);
                composerImpl.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RadioStatusUpdate(connected, connecting, status, onReconnect, onChooseRadio, changed);
        }
    }

    /**
     * Shows a line formatted from simple_role_current_source with the joined member names, then a
     * members title, a hint, a checkbox list of channels, a save button while the ticked set
     * differs from the saved members, and an invite button. The ticked set is a remembered
     * MutableState of lowercase hex keys. config must be non-null, since its members and id are
     * read directly.
     */
    public static final void membersSection(NetworkConfig config, List channels, boolean radioConnected, Function1 onSaveMembers, Function0 onShowInvite, Composer composer, int changed) {
        NodeSetter setModifier = UiNodeKeys.setModifier;
        NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
        NodeSetter setLocals = UiNodeKeys.setLocals;
        NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(956357789);
        // The slots are config 0, channels 1, radioConnected 2, onSaveMembers 3 and onShowInvite
        // 4.
        int dirty = changed | (composerImpl.changedInstance(config) ? 4 : 2) | (composerImpl.changed(channels) ? 32 : 16) | (composerImpl.changedBoolean(radioConnected) ? 256 : 128) | (composerImpl.changedInstance(onSaveMembers) ? 2048 : 1024)
                | (composerImpl.changedInstance(onShowInvite) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Falls back to the "nobody" string when the mapped member names are blank
            // (StringsKt.isBlank).
            String sourceName = StringResources.stringResource(R.string.simple_nobody, composerImpl);
            Iterable members = config.members;
            Object memberNameMapper = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The mapper is remembered with no key, so the first instance is kept for as long as
            // this slot exists.
            if (memberNameMapper == empty) {
                memberNameMapper = new MemberNameMapper();
                composerImpl.updateRememberedValue(memberNameMapper);
            }
            // A limit of -1 means no truncation, so every member is joined with ", " and "..." is
            // never added.
            String memberNames = CollectionsKt.joinToString(members, ", ", "", "", -1, "...", (Function1) memberNameMapper);
            if (!StringsKt.isBlank(memberNames)) {
                sourceName = memberNames;
            }
            ProvidableLocal themeLocal = ThemeLocals.theme;
            Texts.text(StringResources.stringResource(R.string.simple_role_current_source, new Object[]{sourceName}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium, composerImpl, 0, 0, 131070);
            StatusCards.sectionTitle(StringResources.stringResource(R.string.simple_members_title, composerImpl), composerImpl, 0);
            Texts.text(StringResources.stringResource(R.string.simple_members_hint, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.bodySmall, composerImpl, 0, 0, 131070);
            // channel types 2 to 4 are not offered as members
            ArrayList visibleChannels = new ArrayList<>();
            for (Object channel : channels) {
                int type = ((ContactRecord) channel).type;
                // For example, types 0, 1 and 5 are kept, and types 2, 3 and 4 are dropped.
                if (!(2 <= type && type < 5)) {
                    visibleChannels.add(channel);
                }
            }
            // Both checks always run because the | does not short-circuit. Whenever the config id
            // or its member list changes, the selection is rebuilt from the saved members and
            // unsaved ticks are lost.
            boolean membersChanged = composerImpl.changed(config.id()) | composerImpl.changed(members);
            Object selection = composerImpl.rememberedValue();
            if (membersChanged || selection == empty) {
                ArrayList memberKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                Iterator it = members.iterator();
                while (it.hasNext()) {
                    // Keys are lowercased with Locale.ROOT, so they match the lowercased hex
                    // channel keys whatever the device locale.
                    String lowerCase = ((NetworkMember) it.next()).key.toLowerCase(Locale.ROOT);
                    memberKeys.add(lowerCase);
                }
                selection = StateFactory.mutableStateOf(CollectionsKt.toSet(memberKeys));
                composerImpl.updateRememberedValue(selection);
            }
            MutableState selectedKeys = (MutableState) selection;
            // An empty list while the radio is disconnected asks the user to connect; an empty
            // list while connected says there are no contacts.
            if (!radioConnected && visibleChannels.isEmpty()) {
                composerImpl.startReplaceGroup(-1957172288);
                String message = StringResources.stringResource(R.string.simple_contacts_connect, composerImpl);
                TextStyle messageStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodySmall;
                Texts.text(message, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else if (visibleChannels.isEmpty()) {
                composerImpl.startReplaceGroup(-1956948189);
                String message = StringResources.stringResource(R.string.simple_contacts_none, composerImpl);
                TextStyle messageStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodySmall;
                Texts.text(message, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-63120018);
                // The list scrolls vertically with a remembered scroll state, and its height is
                // set through Sizes.minHeight with 0 and 260.
                Modifier listModifier = ScrollHelpers.verticalScroll(Sizes.minHeight(EmptyModifier.INSTANCE, 0.0F, 260.0F, 1), ScrollHelpers.rememberScroll(composerImpl));
                MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.start, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, listModifier);
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeConstructor nodeFactory = UiNodeKeys.constructor;
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Updater.set(composerImpl, setLocals, locals);
                Updater.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl, UiNodeKeys.applyKeyHash);
                Updater.set(composerImpl, setModifier, columnModifier);
                // This keyed group wraps the whole loop and is closed by the end(false) after it.
                composerImpl.startReplaceGroup(-177622120);
                for (Object item : visibleChannels) {
                    ContactRecord channelInfo = (ContactRecord) item;
                    // The channel key is the hex of publicKey in lower case, the same form as the
                    // keys in selectedKeys.
                    String channelKey = HexExtensionsKt.toHexString(channelInfo.publicKey, HexFormat.Companion.getDefault()).toLowerCase(Locale.ROOT);
                    Modifier fillWidth = Sizes.FILL_WIDTH;
                    // The row click and the checkbox each remember their own MemberToggle in
                    // separate slots. Both are keyed on the selection state and this channel's
                    // key, so both toggle the same entry.
                    boolean clickChanged = composerImpl.changed(selectedKeys) | composerImpl.changed(channelKey);
                    Object onRowClick = composerImpl.rememberedValue();
                    if (clickChanged || onRowClick == empty) {
                        onRowClick = new MemberToggle(channelKey, selectedKeys);
                        composerImpl.updateRememberedValue(onRowClick);
                    }
                    Modifier clickableRow = Clickables.clickable(fillWidth, false, null, (Function0) onRowClick, 15);
                    Alignment verticalAlignment = Alignment.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap rowLocals = composerImpl.currentLocals();
                    Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, clickableRow);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    Updater.set(composerImpl, setLocals, rowLocals);
                    Updater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, UiNodeKeys.applyKeyHash);
                    Updater.set(composerImpl, setModifier, rowModifier);
                    boolean checked = ((Set) selectedKeys.getValue()).contains(channelKey);
                    boolean toggleChanged = composerImpl.changed(selectedKeys) | composerImpl.changed(channelKey);
                    Object onCheckedChange = composerImpl.rememberedValue();
                    if (toggleChanged || onCheckedChange == empty) {
                        onCheckedChange = new MemberToggle(channelKey, selectedKeys);
                        composerImpl.updateRememberedValue(onCheckedChange);
                    }
                    Checkboxes.checkbox(checked, (Function1) onCheckedChange, null, false, null, composerImpl, 0);
                    String name = channelInfo.name;
                    // A blank name falls back to the first 8 hex digits of the public key, which
                    // are its first four bytes.
                    if (StringsKt.isBlank(name)) {
                        name = StringsKt.take(HexExtensionsKt.toHexString(channelInfo.publicKey, HexFormat.Companion.getDefault()), 8);
                    }
                    Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // Closes the row node opened for this channel. One end(true) per loop pass.
                    composerImpl.end(true);
                }
                // These three calls close in reverse order of opening: the loop group, then the
                // column node, then the list branch group.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The saved keys are rebuilt on every pass, apart from the remembered selection, so
            // the two can be compared.
            ArrayList savedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
            Iterator it = members.iterator();
            while (it.hasNext()) {
                String lowerCase = ((NetworkMember) it.next()).key.toLowerCase(Locale.ROOT);
                savedKeys.add(lowerCase);
            }
            Set savedKeySet = CollectionsKt.toSet(savedKeys);
            // The save button appears only when there is something to pick and the Intrinsics.areEqual check on
            // the current selection and the saved set fails.
            if (!visibleChannels.isEmpty() && !Intrinsics.areEqual((Set) selectedKeys.getValue(), savedKeySet)) {
                composerImpl.startReplaceGroup(-1955817743);
                String saveLabel = StringResources.stringResource(R.string.simple_save, composerImpl);
                Modifier fillWidth = Sizes.FILL_WIDTH;
                // 7168 masks slot 3, onSaveMembers, and 2048 is its "differs" value.
                // visibleChannels is a new list on each pass, so the changedInstance check on it runs every
                // time.
                boolean saveChanged = (dirty & 7168) == 2048 | composerImpl.changed(selectedKeys) | composerImpl.changedInstance(visibleChannels);
                Object onSave = composerImpl.rememberedValue();
                if (saveChanged || onSave == empty) {
                    // SaveMembersAction receives onSaveMembers, the selection state and the
                    // visible channel list.
                    onSave = new SaveMembersAction(onSaveMembers, selectedKeys, visibleChannels);
                    composerImpl.updateRememberedValue(onSave);
                }
                StatusCards.filledButton(saveLabel, fillWidth, false, (Function0) onSave, composerImpl, 48, 4);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1955521755);
                composerImpl.end(false);
            }
            // dirty >> 3 moves onShowInvite from slot 4 to slot 3 (mask 7168), its position among
            // outlinedButton's arguments; 48 is a fixed value in slot 1, the FILL_WIDTH argument.
            StatusCards.outlinedButton(StringResources.stringResource(R.string.simple_invite_show, composerImpl), Sizes.FILL_WIDTH, false, onShowInvite, composerImpl, ((dirty >> 3) & 7168) | 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MembersUpdate(config, channels, radioConnected, onSaveMembers, onShowInvite, changed);
        }
    }

    /**
     * Fills an outline in color. Plain rectangles and rounded rectangles without a path use the
     * direct draw calls, and path-based shapes use t0 with the fill style. Any other type ends in
     * NoWhenBranchMatchedException.
     */
    public static void drawOutline(bn0 drawScope, rj4 outline, long color) {
        if (outline instanceof p62) {
            FloatRect rect = ((p62) outline).b;
            float left = rect.left;
            float top = rect.top;
            // The top-left is packed with left in the high 32 bits and top in the low 32. top's
            // bits are masked with 0xffffffffL because a negative float has a negative raw int,
            // which would otherwise sign-extend over left's bits.
            drawScope.D0(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, packSize(rect), 1.0F, 3);
            return;
        }
        boolean rounded = outline instanceof q62;
        rt0 fill = rt0.a;
        if (rounded) {
            q62 roundedOutline = (q62) outline;
            oe path = roundedOutline.c;
            // A non-null path is used in preference to the rounded-rectangle fields.
            if (path != null) {
                drawScope.t0(path, color, fill);
                return;
            }
            yl2 roundRect = roundedOutline.b;
            float top = roundRect.b;
            float left = roundRect.a;
            // The high 32 bits of h, read back as a float, give one value that fills both halves
            // of the radius argument.
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            // Width and height are the differences c - a and d - b of the same object, packed the
            // same way as the top-left.
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.b0(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, fill);
            return;
        }
        if (outline instanceof o62) {
            drawScope.t0(((o62) outline).b, color, fill);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String intervalText(ValidityPeriod profileType, Composer composer) {
        // A null profile is shown as H4. The label depends on the ordinal, so reordering
        // ValidityPeriod constants changes which interval text appears: 0 is 24h, 1 is 4h and 2 is
        // 1h.
        int ordinal = (profileType == null ? ValidityPeriod.H4 : profileType).ordinal();
        ComposerImpl composerImpl;
        int labelRes;
        int groupKey;
        if (ordinal == 0) {
            composerImpl = (ComposerImpl) composer;
            labelRes = R.string.simple_interval_24h;
            groupKey = 922843454;
        } else if (ordinal == 1) {
            composerImpl = (ComposerImpl) composer;
            labelRes = R.string.simple_interval_4h;
            groupKey = 922841149;
        } else if (ordinal == 2) {
            composerImpl = (ComposerImpl) composer;
            labelRes = R.string.simple_interval_1h;
            groupKey = 922838877;
        } else {
            // Any ordinal above 2 opens and closes an empty group and throws NoWhenBranchMatchedException.
            ComposerImpl fallbackComposer = (ComposerImpl) composer;
            fallbackComposer.startReplaceGroup(922837074);
            fallbackComposer.end(false);
            throw new NoWhenBranchMatchedException();
        }
        // The label is fetched inside a group keyed per branch and then inserted as the format
        // argument of simple_interval. For example, ordinal 2 fetches simple_interval_1h under key
        // 922838877.
        return StringResources.stringResource(R.string.simple_interval, new Object[]{GroupedStrings.get(composerImpl, groupKey, labelRes, composerImpl, false)}, composer);
    }

    // packs width and height into one long, width in the high 32 bits
    public static final long packSize(FloatRect rect) {
        // For example, left 10, right 30, top 5 and bottom 25 give width 20 and height 20, each
        // stored as raw float bits. The mask keeps the height's bits from sign-extending into the
        // width's half.
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
