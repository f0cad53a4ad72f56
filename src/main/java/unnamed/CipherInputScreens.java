package unnamed;

import com.norlalio.alberich.model.MainMode;

import android.content.Context;
import android.content.res.Resources;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;

// This file is one of ten parts of a single large class. It also refers to these members,
// which live in other parts:
//   public static final void showCardContent(Modifier modifier, ComposableLambda content, Composer composer, int changed)
//   public static final void showPolicyInfo(int changed, Composer composer)
//   public static final void showSelectableCard(String label, boolean selected, ContentSlot onClick, Modifier modifier, long accent, long accentDim, boolean bordered, boolean filled, String hint, Composer composer, int changed, int defaults)
//   public static boolean valuesMatch(Object first, Object second)
//   public static final void ValidationDialog(String current, String title, List items, Action onSelect, Composer composer, int changed)
public abstract class CipherInputScreens {

    /**
     * Endwalze policy column: one selectable option card for each policy that the current
     * mode allows, followed by the given message. A policy that does not fit the mode shows
     * a warning below.
     */
    public static final void renderPolicyPanel(EndwalzeRule rules, MainMode boxing, String message, Action function,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartableGroup(289942764);
        int dirty = changed | (composerImpl.changedInt(rules.ordinal()) ? 4 : 2)
                | (composerImpl.changedInt(boxing.ordinal()) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128)
                | (composerImpl.changedInstance(function) ? 2048 : 1024);
        // The body is skipped only when every parameter reports "unchanged". That means 2 | 16 |
        // 128 | 1024 = 1170 for rules, boxing, message and function, with the low bit clear. Any
        // "changed" bit, such as 4 in place of 2 for rules, breaks the equality and forces
        // execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment()), ComposeValues.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalCompositionMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, ModifierFactory.Empty);
            NodeFactory constructor = NodeSetters.constructor;
            composerImpl.startNode();
            // A node is created on first composition. Later passes reuse the existing node and
            // only reapply the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeCallback applyOnDeactivated = NodeSetters.applyOnDeactivated;
            Updater.init(composerImpl, applyOnDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.string(R.string.setup_endwalze_policy, composerImpl);
            CompositionLocalKey themeLocal = ThemeLocals.LocalAlberichTheme;
            TextStyle headingStyle = ((AlberichTheme) composerImpl.consume(themeLocal)).typography.body;
            TextComposables.Text(heading, null, ((AlberichTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0, 131066);
            FillModifier fill = FillNode.Fill;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, new SpacingAlignment()), ComposeValues.top, composerImpl, 6);
            int rowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalCompositionMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fill);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocalMap);
            // This does in one call what the hash set and init steps above do for the column.
            ComposerOps.setHashAndInit(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl, applyOnDeactivated);
            Updater.set(composerImpl, setModifier, rowModifier);
            EndwalzeRule permutation = EndwalzeRule.Permutation;
            boolean permutationAllowed = PolicyRules.matches(permutation, boxing);
            ComposeValues emptyValue = ComposerConstants.empty;
            // Only policies that the mode allows get a card. If none match, the row stays empty.
            if (permutationAllowed) {
                composerImpl.startReplaceGroup(-2021449219);
                String label = StringResources.string(R.string.setup_policy_permutation, composerImpl);
                boolean selected = rules == permutation;
                Modifier weight = LayoutWeight.weight(1.0F);
                long accent = AlberichColors.ACCENT;
                long accentDim = AlberichColors.ACCENT_DIM;
                String hint = StringResources.string(R.string.setup_policy_permutation_hint, composerImpl);
                // "Changed" for function sits at 2048 within the 0x1c00 slot. The remembered
                // PolicyClick is rebuilt only when function changes or nothing is remembered yet.
                // Otherwise the card keeps its earlier click object across recompositions.
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new PolicyClick(function, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (ContentSlot) onClick, weight, accent, accentDim, false, true, hint,
                        composerImpl, 12804096, 64);
            } else {
                // A hidden card still opens a replace group, under a key shared by all three
                // hidden branches. This makes the following endGroup balance on either path.
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.endGroup(false);
            EndwalzeRule mix = EndwalzeRule.Mix;
            if (PolicyRules.matches(mix, boxing)) {
                composerImpl.startReplaceGroup(-2020823205);
                String label = StringResources.string(R.string.setup_policy_mix, composerImpl);
                boolean selected = rules == mix;
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new PolicyClick(function, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (ContentSlot) onClick, LayoutWeight.weight(1.0F), 0L, 0L, false, true,
                        StringResources.string(R.string.setup_policy_mix_hint, composerImpl), composerImpl, 12582912, 112);
            } else {
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.endGroup(false);
            EndwalzeRule historic = EndwalzeRule.Historic;
            if (PolicyRules.matches(historic, boxing)) {
                composerImpl.startReplaceGroup(-2020312697);
                String label = StringResources.string(R.string.setup_policy_historic, composerImpl);
                boolean selected = rules == historic;
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new PolicyClick(function, 2);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (ContentSlot) onClick, LayoutWeight.weight(1.0F), 0L, 0L, false, true,
                        StringResources.string(R.string.setup_policy_historic_hint, composerImpl), composerImpl, 12582912,
                        112);
            } else {
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.endGroup(false);
            // This closes the row node. The column node stays open for the info block, the message
            // and the warning.
            composerImpl.endGroup(true);
            showPolicyInfo(0, composerImpl);
            TextStyle messageStyle = ((AlberichTheme) composerImpl.consume(themeLocal)).typography.body;
            TextComposables.Text(message, null, ((AlberichTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, dirty >> 6 & 0xe, 0, 131066);
            // The warning appears whenever the selected rule does not fit the mode. In that case
            // the selected rule has no card above.
            if (!PolicyRules.matches(rules, boxing)) {
                composerImpl.startReplaceGroup(1477275058);
                // The mismatch text depends on the mode: modern has its own wording, and every
                // other mode gets the traditional one.
                String warning = StringResources.string(boxing == MainMode.Modern ? R.string.setup_policy_mismatch_modern
                        : R.string.setup_policy_mismatch_traditional, composerImpl);
                TextStyle warningStyle = ((AlberichTheme) composerImpl.consume(themeLocal)).typography.label;
                TextWeight semiBold = TextWeight.SemiBold;
                long warningColor = ColorUtils.color(4294829706L);
                long danger = AlberichColors.DANGER;
                TextComposables.Text(warning,
                        PaddingModifiers.padding(BorderModifiers.border(BackgroundModifiers.background(fill,
                                ColorValue.withAlpha(0.28F, danger), RoundedShapes.rounded(10.0F)), 1.5F, danger,
                                RoundedShapes.rounded(10.0F)), 12.0F, 10.0F),
                        warningColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composerImpl,
                        1573248, 0, 131000);
            } else {
                composerImpl.startReplaceGroup(1408513152);
            }
            composerImpl.endGroup(false);
            // This closes the column node opened at the top of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null; in that case no restart block is stored. The restart
        // block is given the caller's original changed bits, not dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EndwalzePolicyUpdate(rules, boxing, message, function, changed);
        }
    }

    /**
     * Profile status card for modern mode: shows the key profile, the day and a live countdown
     * to the end of that day. Nothing is shown in manual mode, without any key or label, or
     * outside modern mode; an epoch conflict or a missing key shows a notice instead.
     */
    public static final void renderProfileStatus(AlberichUiState uiState, ContentSlot onRefresh, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartableGroup(1683844434);
        int dirty;
        // The state is compared only when the caller's changed bits leave its slot undecided (both
        // bits 2 and 4 clear). Otherwise the caller's verdict is used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRefresh) ? 32 : 16;
        }
        // 18 is 2 | 16, meaning uiState and onRefresh both report unchanged. Any other combination
        // runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            NkbKey nkb = uiState.nkbKey;
            KeyTimeProfile profile = uiState.keyTimeProfile;
            RotorMode mode = uiState.rotorMode;
            String displayLabel = uiState.blitzLabel;
            if (mode == RotorMode.Manual) {
                // Every early exit must still close the restartable group opened above. The
                // trailing number passed to ProfileStatusUpdate differs for each exit point (0 to
                // 5).
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 0);
                    return;
                }
                return;
            }
            // The card is shown only when there is a key object or a non-blank label.
            if (nkb == null && StringUtil.isBlank(displayLabel)) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 1);
                    return;
                }
                return;
            }
            if (!ViewModeChecks.isModern(uiState)) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 2);
                    return;
                }
                return;
            }
            // The clock state is seeded with the wall time only on first composition. Later passes
            // reuse the same holder, so the countdown moves only when that state is written.
            Object remembered = composerImpl.rememberedValue();
            ComposeValues emptyValue = ComposerConstants.empty;
            if (remembered == emptyValue) {
                remembered = SnapshotStates.mutableLongState(System.currentTimeMillis());
                composerImpl.updateRememberedValue(remembered);
            }
            ValueHolder now = (MutableLongHolder) remembered;
            String nkbLabel = nkb != null ? nkb.label : null;
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object ticker = composerImpl.rememberedValue();
            // The ticker is recreated when onRefresh changes (32 within the 0x70 slot) or on first
            // composition. It is always handed the same remembered clock holder.
            if (refreshChanged != 0 || ticker == emptyValue) {
                ticker = new ClockTicker(onRefresh, now, null, 6);
                composerImpl.updateRememberedValue(ticker);
            }
            ClockRefresher.refresh(nkbLabel, displayLabel, (ComposeFunction) ticker, composerImpl);
            if (uiState.epochConflict) {
                composerImpl.startReplaceGroup(-1807853103);
                TextComposables.Text(StringResources.string(R.string.modern_epoch_conflict, composerImpl), null,
                        ((AlberichTheme) composerImpl.consume(ThemeLocals.LocalAlberichTheme)).colors.error, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                composerImpl.endGroup(false);
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 3);
                    return;
                }
                return;
            }
            // This empty group mirrors the one opened in the conflict branch, so the group
            // sequence stays aligned whether or not that branch ran.
            composerImpl.startReplaceGroup(-1894993328);
            composerImpl.endGroup(false);
            String dash = "\u2014";
            // With no key object and no key flagged as present, only the label (or a dash), the
            // missing-epoch notice and a hint are shown.
            if (nkb == null && !uiState.keyPresent) {
                composerImpl.startReplaceGroup(-1807637777);
                String shownLabel = StringUtil.isBlank(displayLabel) ? "\u2014" : displayLabel;
                CompositionLocalKey themeLocal = ThemeLocals.LocalAlberichTheme;
                TextStyle labelStyle = ((AlberichTheme) composerImpl.consume(themeLocal)).typography.caption;
                TextComposables.Text(shownLabel, null, ((AlberichTheme) composerImpl.consume(themeLocal)).colors.secondary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                TextComposables.Text(StringResources.string(R.string.modern_epoch_missing, composerImpl), null,
                        ((AlberichTheme) composerImpl.consume(themeLocal)).colors.error, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 0, 0, 262138);
                String missingHint = StringResources.string(R.string.nkb_blitz_key_missing_hint, composerImpl);
                TextStyle hintStyle = ((AlberichTheme) composerImpl.consume(themeLocal)).typography.caption;
                TextComposables.Text(missingHint, null,
                        ((AlberichTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 4);
                    return;
                }
                return;
            }
            // This empty group mirrors the one in the missing-key branch, keeping group order the
            // same on both paths.
            composerImpl.startReplaceGroup(-1894993328);
            composerImpl.endGroup(false);
            int blitz;
            if (mode == RotorMode.Blitz) {
                blitz = 1;
            } else {
                blitz = 0;
            }
            // Outside blitz mode the key's own profile takes precedence.
            if (blitz == 0 && nkb != null) {
                KeyTimeProfile nkbProfile = nkb.profile;
                // A key with no profile of its own leaves the profile from uiState in place.
                if (nkbProfile != null) {
                    profile = nkbProfile;
                }
            }
            // Ordinals 0, 1 and 2 map to the 24h, 4h and 1h profile texts. Any other ordinal falls
            // through to noMatch.
            int ordinal = profile.ordinal();
            String profileText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.startReplaceGroup(-1028119534);
                        composerImpl.endGroup(false);
                        WhenBranches.noMatch();
                        return;
                    }
                    profileText = ResourceStrings.stringFor(composerImpl, -1028112069, R.string.setup_profile_1h,
                            composerImpl, false);
                } else {
                    profileText = ResourceStrings.stringFor(composerImpl, -1028114885, R.string.setup_profile_4h,
                            composerImpl, false);
                }
            } else {
                profileText = ResourceStrings.stringFor(composerImpl, -1028117764, R.string.setup_profile_24h,
                        composerImpl, false);
            }
            long blitzColor = ColorUtils.color(blitz != 0 ? 4291081725L : 4286436348L);
            long accent = ColorUtils.color(blitz != 0 ? 4285343961L : 4279150057L);
            ClockUtils clock = ClockUtils.DEFAULT;
            // The day is resolved from the current clock value and the profile chosen above. A
            // key's profile can therefore shift which day is shown.
            KeyDay day = ClockUtils.dayFor(((Number) now.getValue()).longValue(), profile);
            // The label replaces the computed day text only in blitz mode and only when it is not
            // blank.
            String dayText = blitz == 0 || StringUtil.isBlank(displayLabel) ? ClockUtils.dayLabel(day) : displayLabel;
            // Remaining whole seconds until the day ends, clamped to 0 once the end has passed.
            // Integer division drops the milliseconds; for example, 3,725,400 ms becomes 3725 s.
            long remaining = Math.max(0L, (clock.endMillis(day) - ((Number) now.getValue()).longValue()) / 1000L);
            long hours = remaining / 3600L;
            long minutes = remaining % 3600L / 60L;
            long seconds = remaining % 60L;
            // Hours appear only when at least one is left. For example, 3725 s gives "1:02:05",
            // while 125 s gives "2:05". Minutes and seconds after a colon are zero-padded to two
            // digits.
            String remainingText = hours > 0L
                    ? hours + ":" + StringUtil.padStart(String.valueOf(minutes), 2, '0') + ":"
                            + StringUtil.padStart(String.valueOf(seconds), 2, '0')
                    : minutes + ":" + StringUtil.padStart(String.valueOf(seconds), 2, '0');
            Modifier cardModifier = PaddingModifiers.padding(BorderModifiers.border(
                    BackgroundModifiers.background(FillNode.Fill, ColorValue.withAlpha(0.12F, accent),
                            RoundedShapes.rounded(12.0F)),
                    1.0F, ColorValue.withAlpha(0.45F, accent), RoundedShapes.rounded(12.0F)), 12.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, new SpacingAlignment()), ComposeValues.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalCompositionMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, cardModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
            Updater.init(composerImpl, NodeSetters.applyOnDeactivated);
            Updater.set(composerImpl, NodeSetters.setModifier, columnModifier);
            String heading = TextJoin.join(StringResources.string(R.string.setup_kind_hardened, composerImpl), " \u00b7 ",
                    profileText);
            TextStyle titleStyle = ThemeStyles.typography(composerImpl).title;
            TextComposables.Text(heading, null, blitzColor, 0L, TextWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 1572864, 0, 131002);
            TextStyle dayStyle = ThemeStyles.typography(composerImpl).caption;
            long secondary = ThemeStyles.colors(composerImpl).secondary;
            FontFamilyRef monospace = FontFamilies.monospace;
            TextComposables.Text(dayText, null, secondary, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, dayStyle,
                    composerImpl, 0, 0, 130938);
            String remainText = TextJoin.join(StringResources.string(R.string.codebook_live_remain, composerImpl), " ",
                    remainingText);
            TextStyle remainStyle = ThemeStyles.typography(composerImpl).body;
            TextComposables.Text(remainText, null, ThemeStyles.colors(composerImpl).onBackground, 0L, null, monospace,
                    0L, null, 0L, 0, false, 0, 0, remainStyle, composerImpl, 0, 0, 130938);
            // The day line and the pinned slot appear only outside blitz mode. The key-here note
            // appears only in blitz mode.
            if (blitz == 0) {
                composerImpl.startReplaceGroup(-1804739893);
                String dayTitle = StringResources.string(R.string.setup_day_label, composerImpl);
                String dayValue = uiState.dayLabel;
                // The day value is upper-cased, and a missing value shows as a dash.
                TextComposables.Text(TextJoin.join(dayTitle, ": ", dayValue != null ? StringUtil.upperCase(dayValue) : dash),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ThemeStyles.typography(composerImpl).caption, composerImpl, 0, 0, 131070);
                PinnedSlot pinnedSlot = uiState.pinnedSlot;
                if (pinnedSlot == null) {
                    // The two keys differ by one, keeping the pinned and unpinned groups distinct.
                    composerImpl.startReplaceGroup(-112097869);
                } else {
                    composerImpl.startReplaceGroup(-112097868);
                    TextComposables.Text(StringResources.formatted(R.string.hardened_pinned_slot,
                            new Object[]{pinnedSlot.label}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ThemeStyles.typography(composerImpl).body, composerImpl, 0, 0, 131070);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-202232538);
            }
            composerImpl.endGroup(false);
            if (blitz != 0) {
                composerImpl.startReplaceGroup(-111860222);
                TextComposables.Text(StringResources.string(R.string.nkb_blitz_key_here, composerImpl), null, blitzColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeStyles.typography(composerImpl).caption,
                        composerImpl, 0, 0, 131066);
            } else {
                composerImpl.startReplaceGroup(-202232538);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileStatusUpdate(uiState, onRefresh, changed, 5);
        }
    }

    /**
     * Mode-status panel: a gradient card whose content depends on whether the state is in
     * modern, traditional or hardened mode, with a status line for the current mode.
     */
    public static final void renderModeStatus(AlberichUiState uiState, Action onHardenedChange, Action onSettingChange,
            ContentSlot onKeyClick, ContentSlot onHardenedClick, Action onLabelChange, Action onLabelSubmit,
            Action onTraditionalInput, Action onTraditionalChange, ContentSlot onTraditionalClick,
            ComposeFunction keyContent, ContentSlot onConfirm, ContentSlot onCancel, ContentSlot onDismiss,
            ContentSlot onModernClick, ContentSlot onPinClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartableGroup(1989471597);
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2)
                | (composerImpl.changedInstance(onHardenedChange) ? 32 : 16)
                | (composerImpl.changedInstance(onSettingChange) ? 256 : 128)
                | (composerImpl.changedInstance(onKeyClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onHardenedClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLabelChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLabelSubmit) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTraditionalInput) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTraditionalChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onTraditionalClick) ? 536870912 : 268435456);
        // The 0xc00 preset fills the onDismiss slot, and onDismiss is never passed to
        // changedInstance. A new onDismiss alone therefore never forces this body to run.
        int dirtyExtra = 0xc00 | (composerImpl.changedInstance(keyContent) ? 4 : 2)
                | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onCancel) ? 256 : 128)
                | (composerImpl.changedInstance(onModernClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPinClick) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LocalContext);
            boolean traditionalCipher = uiState.cipherMode == MainMode.Traditional;
            String preferredLabel = uiState.preferredLabel;
            boolean modern = ViewModeChecks.isModern(uiState);
            boolean traditional = ViewModeChecks.isTraditional(uiState);
            boolean hardened = ViewModeChecks.isHardened(uiState);
            boolean modernOrTraditional = modern || traditional;
            // The preferred label is used only when it is usable and the state is traditional or
            // modern. In every other case, the fallback label is shown.
            String label = (!traditional || !ViewModeChecks.isUsableLabel(preferredLabel))
                    && (!modern || !ViewModeChecks.isUsableLabel(preferredLabel)) ? uiState.fallbackLabel : preferredLabel;
            // This compares the saved label with the label actually chosen above, not with the
            // preferred one.
            boolean labelSaved = valuesMatch(uiState.savedLabel, label);
            boolean pinned = ViewModeChecks.isPinned(uiState);
            String status;
            // Modern takes precedence. Any state that is neither modern nor traditional, hardened
            // included, gets the simple traditional status text.
            if (modern) {
                status = ResourceStrings.stringFor(composerImpl, 621798872, R.string.mode_status_modern, composerImpl,
                        false);
            } else {
                int groupKey;
                int statusId;
                if (traditional) {
                    groupKey = 621800965;
                    statusId = R.string.mode_status_traditional_message;
                } else {
                    groupKey = 621803300;
                    statusId = R.string.mode_status_traditional_simple;
                }
                status = ResourceStrings.stringFor(composerImpl, groupKey, statusId, composerImpl, false);
            }
            ColorValue[] gradientColors = new ColorValue[2];
            long topColor = ColorUtils.color(4280166711L);
            gradientColors[0] = new ColorValue(topColor);
            long background = AlberichColors.BACKGROUND;
            gradientColors[1] = new ColorValue(background);
            // The vertical gradient runs from a fixed top colour down to the app background.
            Brush brush = ClockUtils.gradient(ListUtils.listOf(gradientColors));
            RoundedShape shape = RoundedShapes.rounded(24.0F);
            showCardContent(BackgroundModifiers.brushBackground(ModifierFactory.Empty, brush, shape),
                    ComposableLambdas.composableLambda(-1422757291,
                    new ModeStatusContent(modern, uiState, onModernClick, traditional, onTraditionalChange,
                    onTraditionalClick, onTraditionalInput, hardened, onHardenedChange, onHardenedClick, labelSaved,
                    pinned, onPinClick, status, traditionalCipher, onLabelChange, onLabelSubmit, modernOrTraditional,
                    onKeyClick, keyContent, context, onSettingChange, onDismiss, onConfirm, onCancel), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModeStatusUpdate(uiState, onHardenedChange, onSettingChange, onKeyClick,
                    onHardenedClick, onLabelChange, onLabelSubmit, onTraditionalInput, onTraditionalChange,
                    onTraditionalClick, keyContent, onConfirm, onCancel, onDismiss, onModernClick, onPinClick, changed);
        }
    }

    /**
     * Rotor selector: lists the rotors; a rotor already placed in another slot is marked as
     * occupied.
     */
    public static final void renderRotorSelector(String invertcarry, String title, RotorSlot slot,
            AlberichUiState uiState, Action onSelected, Action onSwap, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartableGroup(-1058763475);
        int dirty = changed | (composerImpl.changed(invertcarry) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(uiState) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelected) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LocalContext);
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.LocalResources);
            Iterable rotorNames = PlugboardUtils.ROTOR_NAMES;
            ArrayList items = new ArrayList<>(CollectionUtils.sizeOf(rotorNames));
            for (String name : (Iterable<String>) rotorNames) {
                String shown;
                if (slot != RotorSlot.LEFT && valuesMatch(uiState.leftRotor, name)
                        || slot != RotorSlot.MIDDLE && valuesMatch(uiState.middleRotor, name)
                        || slot != RotorSlot.RIGHT && valuesMatch(uiState.rightRotor, name)) {
                    shown = resources.getString(R.string.setup_rotor_occupied, name);
                } else {
                    shown = name;
                }
                // Each entry keeps the raw rotor name next to the text shown for it.
                items.add(new ProfileCodePair(name, shown));
            }
            // The non-short-circuit "|" makes all three changedInstance calls run on every pass,
            // so the order of remembered slots stays fixed. The handler is rebuilt when uiState,
            // context or onSelected changes, or on first composition.
            boolean invalid = composerImpl.changedInstance(uiState) | composerImpl.changedInstance(context)
                    | (0xe000 & dirty) == 16384;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerConstants.empty) {
                RotorChoiceHandler handler = new RotorChoiceHandler(slot, uiState, context, onSwap, onSelected, 1);
                composerImpl.updateRememberedValue(handler);
                remembered = handler;
            }
            // The mask 0x7e forwards just the change bits of invertcarry and title, the first two
            // parameters.
            ValidationDialog(invertcarry, title, items, (Action) remembered, composerImpl, dirty & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RotorSelectorUpdate(invertcarry, title, slot, uiState, onSelected, onSwap, changed);
        }
    }
}
