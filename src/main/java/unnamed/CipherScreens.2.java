/*
 * Renders four pieces of a cipher-key screen: a countdown card for the current key period, a mode
 * card, a rotor picker and a message panel. All of them read an AlberichUiState, use KeyRules
 * predicates to choose what to show, and send user actions out through the callbacks they are
 * given. Each method builds a bitmask recording which arguments changed and skips its body when
 * that mask shows no change. It then re-registers itself with a restart object that replays the
 * same call. Click handlers are kept in the composer's remembered slots and rebuilt only when the
 * values they capture change.
 */
package unnamed;

import com.norlalio.alberich.model.MainMode;
import android.content.Context;
import android.content.res.Resources;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static rendering functions; nothing is stored between calls except what the composer
 * remembers.
 */
public abstract class CipherScreens {

    /**
     * Shows the key's current period, the time left in it and the profile label, but only when the
     * key source is not Manual, a key or label exists, and the state counts as modern. Otherwise
     * it leaves the group with nothing drawn.
     */
    public static final void renderKeyTimer(AlberichUiState state, Function0 onRefresh, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1683844434);
        int dirty;
        // Bit 8 of changed picks an instance check over an equality check for state. The result
        // goes into the low three bits: 4 means changed, 2 means unchanged. Callback bits use the
        // next slot (32 or 16).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRefresh) ? 32 : 16;
        }
        // The body runs unless both argument slots read "unchanged" and bit 1 is clear. For
        // example, dirty 0x12 masked by 0x13 equals 18, so the whole body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            KeyEntry activeKey = state.activeKey;
            KeyProfile profile = state.profile;
            KeySource source = state.keySource;
            String keyLabel = state.keyLabel;
            // Each early exit still closes the restart group and installs a restart object, so
            // later recompositions can re-enter. The byte tag only tells these exits apart.
            if (source == KeySource.Manual) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeyTimerRestart(state, onRefresh, changed, (byte) 0);
                    return;
                }
                return;
            }
            // A key id or a non-blank label is needed to show anything; with neither, the card is
            // omitted.
            if (activeKey == null && Strings.isBlank(keyLabel)) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeyTimerRestart(state, onRefresh, changed, (byte) 1);
                    return;
                }
                return;
            }
            if (!KeyRules.isModern(state)) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeyTimerRestart(state, onRefresh, changed, (byte) 2);
                    return;
                }
                return;
            }
            // Current time, remembered across recompositions and advanced by the effect below
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = SnapshotStates.mutableLongStateOf(System.currentTimeMillis());
                composerImpl.updateRememberedValue(remembered);
            }
            LongState now = (MutableLongState) remembered;
            // The key id and the label together key the launched effect, so a new key or label
            // restarts the ticking.
            String keyId = activeKey != null ? activeKey.keyId : null;
            // Compares the callback's slot (0x70) with 32 ("changed"), so a new onRefresh rebuilds
            // the remembered effect instead of keeping one that holds the old lambda.
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (refreshChanged != 0 || effect == empty) {
                effect = new TickerEffect(onRefresh, now, null, (byte) 6);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.launchedEffect(keyId, keyLabel, (Function2) effect, composerImpl);
            // Opened and closed at once, so this point leaves an empty group under its own key.
            composerImpl.startReplaceGroup(-1807720144);
            composerImpl.end(false);
            String dash = "\u2014";
            // With no active key and no key available, only a fallback block is drawn: the label
            // (or a dash when blank), a warning line and a hint, all from the theme read through
            // the composition local.
            if (activeKey == null && !state.keyAvailable) {
                composerImpl.startReplaceGroup(-1807657617);
                String shownLabel = Strings.isBlank(keyLabel) ? "\u2014" : keyLabel;
                CompositionLocal localTheme = ThemeLocals.LOCAL_THEME;
                TextStyle labelStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodySmall;
                Text.render(shownLabel, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.textPrimary, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                Text.render(StringResources.get(R.string.modern_epoch_missing, composerImpl), null,
                        ((ThemeValues) composerImpl.consume(localTheme)).colors.warning, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                String hint = StringResources.get(R.string.nkb_blitz_key_missing_hint, composerImpl);
                TextStyle hintStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodySmall;
                Text.render(hint, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.textSecondary, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0,
                        131066);
                composerImpl.end(false);
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeyTimerRestart(state, onRefresh, changed, (byte) 3);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-1807133872);
            composerImpl.end(false);
            int isBlitz;
            // Stored as an int flag; it chooses the colours, the period text and which extra rows
            // appear further down.
            if (source == KeySource.Blitz) {
                isBlitz = 1;
            } else {
                isBlitz = 0;
            }
            // For non-blitz sources the active key's own profile, when present, overrides the
            // state-wide profile.
            if (isBlitz == 0 && activeKey != null) {
                KeyProfile keyProfile = activeKey.profile;
                if (keyProfile != null) {
                    profile = keyProfile;
                }
            }
            // Ordinals 0, 1 and 2 map to the 24h, 4h and 1h strings. Any other ordinal closes its
            // group and falls into the no-branch error path before anything is drawn.
            int ordinal = profile.ordinal();
            String profileText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.startReplaceGroup(-1028120174);
                        composerImpl.end(false);
                        Errors.noWhenBranch();
                        return;
                    }
                    profileText = ComposeShortcuts.groupedString(composerImpl, -1028112709, R.string.setup_profile_1h,
                            composerImpl, false);
                } else {
                    profileText = ComposeShortcuts.groupedString(composerImpl, -1028115525, R.string.setup_profile_4h,
                            composerImpl, false);
                }
            } else {
                profileText = ComposeShortcuts.groupedString(composerImpl, -1028118404, R.string.setup_profile_24h,
                        composerImpl, false);
            }
            long frameColor;
            long textColor;
            // Blitz and non-blitz sources get distinct packed colour pairs. textColor tints the
            // header and the blitz note; frameColor tints the card fill and border.
            if (isBlitz != 0) {
                textColor = -16688400371286016L;
                frameColor = -41331909103452160L;
            } else {
                textColor = -36640142663876608L;
                frameColor = -67934524218015744L;
            }
            KeyClock clock = KeyClock.INSTANCE;
            // Both the period and the countdown use the same remembered clock value, so they agree
            // within one composition.
            KeyPeriod period = KeyClock.periodAt(((Number) now.getValue()).longValue(), profile);
            // Blitz keys with a non-blank label show that label; every other case shows the
            // formatted period.
            String periodText = isBlitz == 0 || Strings.isBlank(keyLabel) ? KeyClock.formatPeriod(period) : keyLabel;
            // The difference in milliseconds is turned into whole seconds and clamped at zero, so
            // a period that has already ended reads 0:00 rather than a negative time.
            long remaining = Math.max(0L, (clock.periodEnd(period) - ((Number) now.getValue()).longValue()) / 1000L);
            long hours = remaining / 3600L;
            long minutes = remaining % 3600L / 60L;
            long seconds = remaining % 60L;
            // Hours appear only when at least one is left. For example, 3725 s gives 1, 2 and 5,
            // shown as "1:02:05"; 125 s gives "2:05". Minutes and seconds are zero-padded to two
            // digits.
            String countdown = hours > 0L
                    ? hours + ":" + Strings.padStart(String.valueOf(minutes), 2, '0') + ":"
                            + Strings.padStart(String.valueOf(seconds), 2, '0')
                    : minutes + ":" + Strings.padStart(String.valueOf(seconds), 2, '0');
            // The frame colour is used twice: as a 12% alpha fill and as a 45% alpha 1-wide
            // border, both with a 12 corner radius, then 12 horizontal and 8 vertical padding.
            Modifier cardModifier = Paddings.symmetric(Borders.border(Backgrounds.color(Modifiers.BASE,
                    ColorValue.withAlpha(0.12F, frameColor), Shapes.rounded(12.0F)), 1.0F,
                    ColorValue.withAlpha(0.45F, frameColor), Shapes.rounded(12.0F)),
                    12.0F, 8.0F);
            // A column whose children sit 2 apart and are aligned to the start. The node setup
            // below must stay in this order: create or reuse the node, then set the policy,
            // locals, key hash and modifier.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, new ArrangementAnchor()),
                    Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            // The composer creates a fresh layout node on first insertion and reuses the existing
            // one on later passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, boxedKeyHash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // The header joins the hardened-kind string and the profile text with a middle dot,
            // drawn bold in textColor.
            String header = TextJoin.join3(StringResources.get(R.string.setup_kind_hardened, composerImpl), " \u00b7 ",
                    profileText);
            TextStyle headerStyle = AppTheme.typography(composerImpl).labelMedium;
            Text.render(header, null, textColor, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, headerStyle,
                    composerImpl, 1572864, 0, 131002);
            TextStyle periodStyle = AppTheme.typography(composerImpl).bodySmall;
            long periodColor = AppTheme.colors(composerImpl).textPrimary;
            TypefaceRef monospace = FontFamilies.MONOSPACE;
            Text.render(periodText, null, periodColor, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, periodStyle,
                    composerImpl, 0, 0, 130938);
            String remainText = TextJoin.join3(StringResources.get(R.string.codebook_live_remain, composerImpl), " ",
                    countdown);
            TextStyle remainStyle = AppTheme.typography(composerImpl).labelSmall;
            Text.render(remainText, null, AppTheme.colors(composerImpl).textSecondary, 0L, null, monospace, 0L, null, 0L,
                    0, false, 0, 0, remainStyle, composerImpl, 0, 0, 130938);
            // Non-blitz keys get a day row, plus a pinned-slot row when a slot is set; blitz keys
            // instead get a note line further down.
            if (isBlitz == 0) {
                composerImpl.startReplaceGroup(-112361833);
                String dayLabel = StringResources.get(R.string.setup_day_label, composerImpl);
                String daySetting = state.daySetting;
                // Only the part after the last slash is shown, so "a/b" becomes "b"; a null
                // setting shows a dash.
                Text.render(TextJoin.join3(dayLabel, ": ",
                        daySetting != null ? Strings.substringAfterLast(daySetting, '/') : dash), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).bodySmall, composerImpl,
                        0, 0, 131070);
                KeySlot slot = state.pinnedSlot;
                if (slot == null) {
                    composerImpl.startReplaceGroup(-112097869);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-112097868);
                    Text.render(StringResources.format(R.string.hardened_pinned_slot, new Object[]{slot.label},
                            composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composerImpl).labelSmall, composerImpl, 0, 0, 131070);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-111886138);
                composerImpl.end(false);
            }
            if (isBlitz != 0) {
                composerImpl.startReplaceGroup(-111847078);
                Text.render(StringResources.get(R.string.nkb_blitz_key_here, composerImpl), null, textColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).bodySmall, composerImpl,
                        0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-111671866);
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached after a normal or skipped pass, so the restart object (tag 4) replays the call
        // with the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyTimerRestart(state, onRefresh, changed, (byte) 4);
        }
    }

    /**
     * Computes the mode flags, the key to compare against the applied key, and the status line,
     * then draws a gradient card. All of the card's content comes from a remembered lambda that
     * captures these values and every callback.
     */
    public static final void renderModeCard(AlberichUiState state, Function1 onModeChange, Function1 onShareText,
            Function0 onScanKey, Function0 onClearKey, Function1 onRotorsChange, Function1 onRingsChange,
            Function1 onPlugboardChange, Function1 onMessageKeyChange, Function0 onGenerateKey, Function2 onCopy,
            Function0 onApply, Function0 onReset, Function0 onHelp, Function0 onToggleModern, Function0 onConfirmReady,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1989471597);
        // Ten arguments each take a three-bit slot, with 4/2, 32/16, … up to 536870912/268435456
        // as their changed/unchanged codes. The incoming changed bits are ORed in unaltered.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onModeChange) ? 32 : 16)
                | (composerImpl.changedInstance(onShareText) ? 256 : 128)
                | (composerImpl.changedInstance(onScanKey) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClearKey) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRotorsChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRingsChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPlugboardChange) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMessageKeyChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onGenerateKey) ? 536870912 : 268435456);
        // A second mask for the remaining callbacks, starting again from the lowest slot. Its
        // constant part fills both bits of the fourth slot.
        int dirty1 = 0xc00 | (composerImpl.changedInstance(onCopy) ? 4 : 2)
                | (composerImpl.changedInstance(onApply) ? 32 : 16)
                | (composerImpl.changedInstance(onReset) ? 256 : 128)
                | (composerImpl.changedInstance(onToggleModern) ? 16384 : 8192)
                | (composerImpl.changedInstance(onConfirmReady) ? 131072 : 65536);
        boolean isTraditional = true;
        // Each comparison value is the mask with only the "unchanged" bit set in every slot, plus
        // bit 1 clear. Any changed slot in either mask forces the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            // isTraditional starts true and turns false for any mode other than Traditional.
            if (state.mode != MainMode.Traditional) {
                isTraditional = false;
            }
            String messageKey = state.messageKey;
            boolean modern = KeyRules.isModern(state);
            boolean traditionalMessage = KeyRules.isTraditionalMessage(state);
            boolean cipherInput = KeyRules.isCipherInput(state);
            boolean usesMessageKey = modern || traditionalMessage;
            // The message key is used only when a message-key mode (traditional message or modern)
            // is on and that key is valid. For example, modern with an invalid message key falls
            // back to baseKey.
            String activeKey = (!traditionalMessage || !KeyRules.isValidKey(messageKey))
                    && (!modern || !KeyRules.isValidKey(messageKey)) ? state.baseKey : messageKey;
            // applied is true only when the key last applied equals the key that would be applied
            // now.
            boolean applied = Equality.areEqual(state.appliedKey, activeKey);
            boolean ready = KeyRules.isReady(state);
            String statusText;
            // Modern wins over traditional-message. If neither holds, the simple traditional
            // status is shown.
            if (modern) {
                statusText = ComposeShortcuts.groupedString(composerImpl, 621798232, R.string.mode_status_modern,
                        composerImpl, false);
            } else {
                int groupKey;
                int statusRes;
                if (traditionalMessage) {
                    groupKey = 621800325;
                    statusRes = R.string.mode_status_traditional_message;
                } else {
                    groupKey = 621802660;
                    statusRes = R.string.mode_status_traditional_simple;
                }
                statusText = ComposeShortcuts.groupedString(composerImpl, groupKey, statusRes, composerImpl, false);
            }
            // A two-colour gradient brush, drawn behind the card with a 24 corner radius.
            List gradientColors = CollectionUtil.listOf(new ColorValue[]{new ColorValue(-63568028536668160L),
                    new ColorValue(-71487948230492160L)});
            GradientBrush brush = new GradientBrush(gradientColors, 0L, 2139095040L);
            RoundedShape shape = Shapes.rounded(24.0F);
            // The content lambda is remembered under a fixed key, so its captured values change
            // only through that remember call.
            renderCard(Backgrounds.brush(CardModifiers.DEFAULT, brush, shape),
                    ComposableLambdas.remember(-1422757291,
                    new ModeCardContent(modern, state, onToggleModern, traditionalMessage, onMessageKeyChange,
                    onGenerateKey, onPlugboardChange, onCopy, cipherInput, onModeChange, onClearKey, applied, ready,
                    onConfirmReady, statusText, isTraditional, onRotorsChange, onRingsChange, usesMessageKey, onScanKey,
                    context, onShareText, onHelp, onApply, onReset), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeCardRestart(state, onModeChange, onShareText, onScanKey, onClearKey, onRotorsChange,
                    onRingsChange, onPlugboardChange, onMessageKeyChange, onGenerateKey, onCopy, onApply, onReset,
                    onHelp, onToggleModern, onConfirmReady, changed);
        }
    }

    /**
     * Builds one option per known rotor name and marks rotors already used in another position.
     * Selection goes through a remembered handler that gets the position, the state, the context
     * and both callbacks.
     */
    public static final void renderRotorPicker(String label, String selected, RotorPosition position,
            AlberichUiState state, Function1 onRotorChange, Function1 onOccupied, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1058763475);
        // Only label, selected, state and onRotorChange are recorded, in slots 1, 2, 4 and 5; slot
        // 3 stays at whatever the caller passed.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(state) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRotorChange) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.RESOURCES);
            Iterable rotorNames = Rotors.NAMES;
            // The list is sized from the name collection, with 10 as the fallback capacity.
            ArrayList options = new ArrayList<>(CollectionUtil.sizeOrDefault(rotorNames, 10));
            for (String rotor : (Iterable<String>) rotorNames) {
                String text;
                // A rotor already placed in another slot is marked as occupied
                if (position != RotorPosition.LEFT && Equality.areEqual(state.leftRotor, rotor)
                        || position != RotorPosition.MIDDLE && Equality.areEqual(state.middleRotor, rotor)
                        || position != RotorPosition.RIGHT && Equality.areEqual(state.rightRotor, rotor)) {
                    // For example, when the picker is for LEFT and middleRotor equals a name, that
                    // option's text becomes the formatted occupied string while its value stays
                    // the bare name.
                    text = resources.getString(R.string.setup_rotor_occupied, rotor);
                } else {
                    text = rotor;
                }
                options.add(new OptionItem(rotor, text));
            }
            // The handler is rebuilt when state, context or onRotorChange changed. Bitwise | is
            // used so that every changedInstance call still runs.
            boolean invalid = ((dirty & 0x1c00) == 2048 || composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(context) | (0xe000 & dirty) == 16384;
            Object handler = composerImpl.rememberedValue();
            if (invalid || handler == ComposerDefaults.EMPTY) {
                RotorSelectHandler selectHandler = new RotorSelectHandler(position, state, context, onOccupied,
                        onRotorChange, (byte) 1);
                composerImpl.updateRememberedValue(selectHandler);
                handler = selectHandler;
            }
            // Masking with 0x7e forwards only the label and selected slots, which line up with the
            // picker's first two parameters.
            showOptionPicker(label, selected, options, (Function1) handler, composerImpl, dirty & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RotorPickerRestart(label, selected, position, state, onRotorChange, onOccupied, changed,
                    (byte) 0);
        }
    }

    /**
     * Draws a bordered column holding a key note, a key row, a hint, an optional group header, an
     * input-type chooser and a traffic note. The hint and the chip states come from the
     * cipher-input flag and the validity of the message key.
     */
    public static final void renderMessagePanel(AlberichUiState state, Function1 onMessageKeyChange,
            Function0 onRefreshKey, Function1 onInputTypeChange, Function2 onCopy, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-85272541);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onMessageKeyChange) ? 32 : 16)
                | (composerImpl.changedInstance(onRefreshKey) ? 256 : 128)
                | (composerImpl.changedInstance(onInputTypeChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCopy) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            boolean cipherInput = KeyRules.isCipherInput(state);
            String groupHeader = state.groupHeader;
            String messageKey = state.messageKey;
            // Four hints: in cipher mode, receive versus paste, chosen by the receiving flag; in
            // plaintext mode, need-key when the message key is invalid, otherwise send.
            String hint = cipherInput
                    ? state.receiving ? ComposeShortcuts.groupedString(composerImpl, -342521003,
                            R.string.message_hint_receive_body, composerImpl, false)
                    : ComposeShortcuts.groupedString(composerImpl, -342518347, R.string.message_hint_paste_cipher,
                            composerImpl, false)
                    : !KeyRules.isValidKey(messageKey) ? ComposeShortcuts.groupedString(composerImpl, -342514831,
                            R.string.message_hint_need_key, composerImpl, false)
                    : ComposeShortcuts.groupedString(composerImpl, -342512435, R.string.message_hint_send,
                            composerImpl, false);
            ModifierBase base = Modifiers.BASE;
            // Border first and then background, both with a 14 corner radius, followed by 12
            // padding on every side.
            Modifier panelModifier = Paddings.all(Backgrounds.color(Borders.border(base, 1.0F,
                    ColorValue.withAlpha(0.28F, -1197213543825408L), Shapes.rounded(14.0F)),
                    ColorValue.withAlpha(0.45F, -63568011356798976L), Shapes.rounded(14.0F)), 12.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, new ArrangementAnchor()),
                    Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, panelModifier);
            // Outer column node; it holds all children up to the final end(true). The two row
            // nodes inside open and close within it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            String keyNote = StringResources.get(R.string.message_key_note, composerImpl);
            TextStyle noteStyle = AppTheme.typography(composerImpl).labelSmall;
            Text.render(keyNote, null, AppTheme.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, noteStyle, composerImpl, 0, 0, 131066);
            // The key row centres its children vertically and spaces them 8 apart.
            RowPolicy keyRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAnchor()),
                    Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int keyRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap keyRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier keyRowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, keyRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, keyRowLocalMap);
            ComposeShortcuts.setKeyHash(keyRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, keyRowModifier);
            // Shifting dirty left by 3 moves the onMessageKeyChange slot (0x70) into the field's
            // third slot (0x380). For example, 32 becomes 256.
            LabeledInputField(StringResources.get(R.string.message_key_label, composerImpl), state.messageKey,
                    onMessageKeyChange, WidthModifiers.fill(), false, 0, 4, composerImpl,
                    dirty << 3 & 0x380 | 0x180000, 48);
            // Shifting right by 6 moves the onRefreshKey slot (0x380) into the icon button's first
            // slot; 256 becomes 4.
            IconButtons.iconButton(onRefreshKey, null, false, null, null, IconContents.KEY_ICON, composerImpl,
                    dirty >> 6 & 0xe | 0x180000, 62);
            // Copy and share are both enabled only when the message key is valid.
            boolean validKey = KeyRules.isValidKey(messageKey);
            IconImage copyIcon = CopyIcon.get();
            String copyLabel = StringResources.get(R.string.message_key_copy, composerImpl);
            int stateBits = dirty & 0xe;
            // The copy action is rebuilt when onCopy's slot reads changed (16384) or state
            // changed.
            int copyInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | (stateBits != 4 && !composerImpl.changedInstance(state) ? 0 : 1);
            Object copyAction = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (copyInvalid != 0 || copyAction == empty) {
                copyAction = new CopyKeyAction(onCopy, state, (byte) 0);
                composerImpl.updateRememberedValue(copyAction);
            }
            showToggleCard(copyIcon, copyLabel, validKey, (Function0) copyAction, composerImpl, 0, 0);
            IconImage shareIcon = ShareIcon.get();
            String shareLabel = StringResources.get(R.string.message_key_share, composerImpl);
            // The share action depends on the context and the state, so a change to either one
            // rebuilds it.
            boolean shareInvalid = composerImpl.changedInstance(context)
                    | (stateBits == 4 || composerImpl.changedInstance(state));
            Object shareAction = composerImpl.rememberedValue();
            if (shareInvalid || shareAction == empty) {
                shareAction = new ShareKeyAction(context, state, (byte) 3);
                composerImpl.updateRememberedValue(shareAction);
            }
            showToggleCard(shareIcon, shareLabel, validKey, (Function0) shareAction, composerImpl, 0, 0);
            // Closes the key row.
            composerImpl.end(true);
            TextStyle hintStyle = AppTheme.typography(composerImpl).labelSmall;
            long hintColor = AppTheme.colors(composerImpl).textSecondary;
            TypefaceRef monospace = FontFamilies.MONOSPACE;
            Text.render(hint, null, hintColor, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                    composerImpl, 0, 0, 130938);
            // The group header line is shown only when the header is exactly four characters;
            // otherwise an empty group is left.
            if (groupHeader.length() == 4) {
                composerImpl.startReplaceGroup(-856262169);
                String headerText = StringResources.format(R.string.message_header_group, new Object[]{groupHeader},
                        composerImpl);
                TextStyle headerStyle = AppTheme.typography(composerImpl).bodySmall;
                Text.render(headerText, null, -1197213543825408L, 0L, FontWeights.BOLD, monospace, 0L, null, 0L, 0,
                        false, 0, 0, headerStyle, composerImpl, 1572864, 0,
                        130874);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-855962027);
                composerImpl.end(false);
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String inputTypeTitle = StringResources.get(R.string.message_input_type, composerImpl)
                    .toUpperCase(Locale.ROOT);
            TextStyle titleStyle = AppTheme.typography(composerImpl).labelMedium;
            Text.render(inputTypeTitle, null, -1197213543825408L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composerImpl, 1572864, 0,
                    131002);
            RowPolicy typeRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAnchor()),
                    Alignments.TOP, composerImpl, 6);
            int typeRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap typeRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier typeRowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, typeRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, typeRowLocalMap);
            ComposeShortcuts.setKeyHash(typeRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, typeRowModifier);
            String plaintextLabel = StringResources.get(R.string.field_plaintext, composerImpl);
            boolean plainInput = !cipherInput;
            // Both chips are invalidated by the same onInputTypeChange slot; they differ only in
            // the byte tag given to InputTypeAction.
            int inputTypeBits = dirty & 0x1c00;
            int plainInvalid = inputTypeBits == 2048 ? 1 : 0;
            Object plainAction = composerImpl.rememberedValue();
            if (plainInvalid != 0 || plainAction == empty) {
                plainAction = new InputTypeAction(onInputTypeChange, (byte) 9);
                composerImpl.updateRememberedValue(plainAction);
            }
            // The plaintext chip is selected exactly when the cipher chip is not, so one of the
            // two is always highlighted.
            showStyledChip(plaintextLabel, plainInput, (Function0) plainAction, WidthModifiers.fill(),
                    -10846656438206464L, -67253754721730560L, false, false, null, composerImpl, 196608,
                    448);
            String cipherLabel = StringResources.get(R.string.field_cipher, composerImpl);
            int cipherInvalid = inputTypeBits == 2048 ? 1 : 0;
            Object cipherAction = composerImpl.rememberedValue();
            if (cipherInvalid != 0 || cipherAction == empty) {
                cipherAction = new InputTypeAction(onInputTypeChange, (byte) 10);
                composerImpl.updateRememberedValue(cipherAction);
            }
            showStyledChip(cipherLabel, cipherInput, (Function0) cipherAction, WidthModifiers.fill(),
                    ColorValue.withAlpha(0.22F, -50983804424159232L), -50983804424159232L, false, false, null,
                    composerImpl, 0, 448);
            // Closes the input-type row.
            composerImpl.end(true);
            String trafficText = cipherInput
                    ? ComposeShortcuts.groupedString(composerImpl, -854816794, R.string.message_traffic_cipher,
                            composerImpl, false)
                    : ComposeShortcuts.groupedString(composerImpl, -854732505, R.string.message_traffic_plain,
                            composerImpl, false);
            TextStyle trafficStyle = AppTheme.typography(composerImpl).labelSmall;
            Text.render(trafficText, null, AppTheme.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, trafficStyle, composerImpl, 0, 0, 131066);
            // Closes the outer panel column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object replays the call with the original changed flags after either path.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new MessagePanelRestart(state, onMessageKeyChange, onRefreshKey, onInputTypeChange, onCopy,
                    changed);
        }
    }
}
