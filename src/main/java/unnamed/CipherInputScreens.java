package unnamed;

import com.norlalio.alberich.model.MainMode;
import android.content.Context;
import android.content.res.Resources;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Iterator;
import android.content.res.Configuration;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import android.graphics.Bitmap;
import com.norlalio.alberich.AlberichApp;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;
import java.io.Serializable;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Log;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;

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

    // ========== Nachrichten-Ansicht ==========

    public static final void MessageInputFields(MessageItem message, lx0 onChange, jx0 onSubmit, lx0 actions, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(-1135371051);
        // Each parameter takes a three-bit group of $dirty: message in bits 0-2, onChange in 3-5,
        // onSubmit in 6-8, actions in 9-11. Within a group the value is 4 when composer.i returns
        // true and 2 otherwise, shifted to the group.
        int $dirty = $changed | (composer.i(message) ? 4 : 2) | (composer.i(onChange) ? 32 : 16)
                | (composer.i(onSubmit) ? 256 : 128) | (composer.i(actions) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the middle bit of each parameter's three-bit group. The result
        // equals 1170 (2 + 16 + 128 + 1024) only when bit 0 is clear and all four groups hold
        // their low value.
        if (composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean isReceivePreview = ViewModeChecks.isReceiving(message);
            String headerGroup = message.headerGroup;
            // The order of checks matters. Receiving with a header shows the body hint, and
            // receiving without one asks for the cipher text. When sending, a key that fails
            // isKeyValid takes precedence over the plain send hint.
            String modeHint = isReceivePreview && message.headerReceived
                    ? qx.a(composer, -169876505, R.string.message_hint_receive_body, composer, false)
                    : isReceivePreview ? qx.a(composer, -169873849, R.string.message_hint_paste_cipher, composer, false)
                    : !ViewModeChecks.isKeyValid(message.key)
                            ? qx.a(composer, -169870333, R.string.message_hint_need_key, composer, false)
                    : qx.a(composer, -169867937, R.string.message_hint_send, composer, false);
            xq0 cardShape = bp2.a;
            long warnAmber = a40.i;
            zn1 cardModifier = y44.j(ll3.b(bd4.b(cardShape, 1.0F, y30.b(0.28F, warnAmber), fe2.a(14.0F)),
                    y30.b(0.45F, a40.c), fe2.a(14.0F)), 12.0F);
            o40 columnMeasure = m40.a(new ym(10.0F, new ka()), pe4.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 columnModifier = ig4.c(composer, cardModifier);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            dg setMeasure = o70.f;
            of4.e(composer, setMeasure, columnMeasure);
            dg setLocals = o70.e;
            of4.e(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            dg setKey = o70.g;
            of4.e(composer, setKey, boxedKey);
            bb applyKey = o70.h;
            of4.d(composer, applyKey);
            dg setModifier = o70.d;
            of4.e(composer, setModifier, columnModifier);
            String keyNote = lc4.b(R.string.message_key_note, composer);
            a23 keyNoteStyle = ep3.b(composer).o;
            e13.b(keyNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keyNoteStyle, composer,
                    0, 0, 131066);
            ke2 keyRowMeasure = je2.a(new ym(8.0F, new ka()), pe4.r, composer, 54);
            int keyRowKey = Long.hashCode(composer.T);
            h42 keyRowLocals = composer.m();
            zn1 keyRowModifier = ig4.c(composer, cardShape);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, keyRowMeasure);
            of4.e(composer, setLocals, keyRowLocals);
            yx.a(keyRowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, keyRowModifier);
            // $dirty << 3 & 0x380 moves onChange's upper group bits into the group of
            // showActionButton's third parameter, where onChange is passed.
            showActionButton(lc4.b(R.string.message_key_label, composer), message.key, onChange, le2.a(1.0F), false, 0, 4,
                    composer, $dirty << 3 & 0x380 | 0x180000, 48);
            // $dirty >> 6 & 0xe brings onSubmit's group down to the first parameter's position,
            // since onSubmit is passed first here.
            vq3.a(onSubmit, null, false, null, null, km3.z, composer, $dirty >> 6 & 0xe | 0x180000, 62);
            composer.r(true);
            a23 hintStyle = ep3.b(composer).o;
            long hintColor = ep3.a(composer).s;
            gz0 hintFontStyle = bw2.c;
            e13.b(modeHint, null, hintColor, 0L, null, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                    0, 130938);
            // The group header line appears only for a group of exactly four characters. Any other
            // length shows nothing.
            if (headerGroup.length() == 4) {
                composer.f0(-1642377923);
                String groupHeader = lc4.c(R.string.message_header_group, new Object[]{headerGroup}, composer);
                a23 groupStyle = ep3.b(composer).l;
                e13.b(groupHeader, null, warnAmber, 0L, ev0.j, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, groupStyle,
                        composer, 1573248, 0, 130874);
            } else {
                composer.f0(-1727128637);
            }
            composer.r(false);
            // Locale.ROOT keeps upper-casing independent of the device language, for example the
            // dotted and dotless i in Turkish.
            String inputType = lc4.b(R.string.message_input_type, composer).toUpperCase(Locale.ROOT);
            a23 inputTypeStyle = ep3.b(composer).n;
            e13.b(inputType, null, warnAmber, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, inputTypeStyle, composer,
                    1573248, 0, 131002);
            ke2 modeRowMeasure = je2.a(new ym(8.0F, new ka()), pe4.q, composer, 6);
            int modeRowKey = Long.hashCode(composer.T);
            h42 modeRowLocals = composer.m();
            zn1 modeRowModifier = ig4.c(composer, cardShape);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, modeRowMeasure);
            of4.e(composer, setLocals, modeRowLocals);
            yx.a(modeRowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, modeRowModifier);
            String plaintextLabel = lc4.b(R.string.field_plaintext, composer);
            // The plaintext and cipher cards take opposite selection flags, so exactly one of them
            // is shown as selected.
            boolean plaintextSelected = !isReceivePreview;
            int actionsBits = $dirty & 0x1c00;
            // This holds only when the actions group is exactly 2048. In that case both click
            // objects are rebuilt, and otherwise the stored instances are kept.
            boolean actionsChanged = actionsBits == 2048;
            Object plaintextClick = composer.R();
            pe4 empty = v70.a;
            if (actionsChanged || plaintextClick == empty) {
                plaintextClick = new m4(actions, 7);
                composer.o0(plaintextClick);
            }
            showSelectableCard(plaintextLabel, plaintextSelected, (jx0) plaintextClick, le2.a(1.0F), a40.k,
                    rf4.c(4279308561L), false, false, null, composer, 221184, 448);
            String cipherLabel = lc4.b(R.string.field_cipher, composer);
            boolean actionsChangedAgain = actionsBits == 2048;
            Object cipherClick = composer.R();
            if (actionsChangedAgain || cipherClick == empty) {
                cipherClick = new m4(actions, 8);
                composer.o0(cipherClick);
            }
            jx0 onCipherClick = (jx0) cipherClick;
            zn1 cipherModifier = le2.a(1.0F);
            long desMutedColor = a40.o;
            showSelectableCard(cipherLabel, isReceivePreview, onCipherClick, cipherModifier, y30.b(0.22F, desMutedColor),
                    desMutedColor, false, false, null, composer, 221184, 448);
            composer.r(true);
            // The traffic note follows the same receive flag as the selected card.
            String trafficNote = isReceivePreview
                    ? qx.a(composer, -1640919404, R.string.message_traffic_cipher, composer, false)
                    : qx.a(composer, -1640835115, R.string.message_traffic_plain, composer, false);
            a23 trafficStyle = ep3.b(composer).o;
            e13.b(trafficNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, trafficStyle,
                    composer, 0, 0, 131066);
            composer.r(true);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures the original arguments and $changed, not $dirty.
            scope.d = new t5(message, onChange, onSubmit, actions, $changed, 4);
        }
    }

    public static final void ModeInfoCard(boolean counterCipher, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(-1099751303);
        int $dirty = $changed | (composer.h(counterCipher) ? 4 : 2);
        if (composer.W($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.R();
            pe4 empty = v70.a;
            // The expanded flag starts as false and is created only once. Later passes reuse the
            // stored holder.
            if (expandedSlot == empty) {
                expandedSlot = zb4.f(Boolean.FALSE);
                composer.o0(expandedSlot);
            }
            vq1 expanded = (vq1) expandedSlot;
            xq0 shape = bp2.a;
            Object toggleSlot = composer.R();
            if (toggleSlot == empty) {
                toggleSlot = new l4(expanded, 12);
                composer.o0(toggleSlot);
            }
            zn1 cardModifier = gm3.b(shape, false, null, (jx0) toggleSlot, 15);
            nr centerVertically = pe4.r;
            ke2 rowMeasure = je2.a(new ym(6.0F, new ka()), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 rowModifier = ig4.c(composer, cardModifier);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, o70.f, rowMeasure);
            of4.e(composer, o70.e, locals);
            Integer boxedKey = compositeKey;
            of4.e(composer, o70.g, boxedKey);
            of4.d(composer, o70.h);
            of4.e(composer, o70.d, rowModifier);
            v21 infoIcon = tk3.a();
            // The icon's description and the visible summary are read from the same string
            // resource.
            String iconDescription = lc4.b(R.string.mode_info_summary, composer);
            long amber = a40.i;
            o21.a(infoIcon, iconDescription, bp2.h(wn1.a, 18.0F), amber, composer, 3456, 0);
            String summary = lc4.b(R.string.mode_info_summary, composer);
            a23 summaryStyle = ((aj1) composer.k(cj1.a)).b.n;
            e13.b(summary, null, amber, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 1573248, 0,
                    131002);
            composer.r(true);
            // The dialog exists only while expanded is true. Both the dismiss action and the
            // confirm button receive the same holder.
            if ((Boolean) expanded.getValue()) {
                composer.f0(-679730356);
                long dialogColor = rf4.c(4279179050L);
                Object dismissSlot = composer.R();
                if (dismissSlot == empty) {
                    dismissSlot = new l4(expanded, 13);
                    composer.o0(dismissSlot);
                }
                jx0 onDismiss = (jx0) dismissSlot;
                j60 confirmButton = dg4.e(-547260532, new at(expanded, 6), composer);
                j60 content = dg4.e(-1984995801, new ModeInfoContent(counterCipher, 0, (byte) 0), composer);
                lb4.a(onDismiss, confirmButton, null, null, km3.y, content, null, dialogColor, 0L, 0L, 0L, null, composer,
                        102432822, 16028);
            } else {
                composer.f0(-752395255);
            }
            composer.r(false);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures counterCipher and the original $changed.
            scope.d = new ModeInfoContent(counterCipher, $changed);
        }
    }

    // ========== Modern-Features Panel ==========

    public static final void ModernFeaturesPanel(MessageItem message, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(2072062785);
        int $dirty = $changed | (composer.i(message) ? 4 : 2);
        if (composer.W($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.R();
            pe4 empty = v70.a;
            if (expandedSlot == empty) {
                expandedSlot = zb4.f(Boolean.FALSE);
                composer.o0(expandedSlot);
            }
            vq1 isExpanded = (vq1) expandedSlot;
            String plugboard = message.plugboard;
            CodebookEntry linkedCodebook = message.codebookEntry;
            String rotorRight = message.rotorRight;
            String rotorMiddle = message.rotorMiddle;
            String rotorLeft = message.rotorLeft;
            char positionRight = message.positionRight;
            char positionMiddle = message.positionMiddle;
            char positionLeft = message.positionLeft;
            boolean plugboardChanged = composer.g(plugboard);
            Object pairsSlot = composer.R();
            // The parsed pairs are reused until composer.g reports a change in the plugboard
            // string or no list has been stored yet.
            if (plugboardChanged || pairsSlot == empty) {
                pairsSlot = GapFiller.parsePairs(plugboard);
                composer.o0(pairsSlot);
            }
            Iterable letterPairs = (List) pairsSlot;
            boolean keyAvailable = ViewModeChecks.usesCodebook(message);
            String linkedGroupId = message.linkedGroupId;
            // Non-short-circuit | makes every comparison call run on each pass, whatever the
            // earlier results were.
            boolean settingsChanged = composer.c(positionLeft) | composer.c(positionMiddle) | composer.c(positionRight)
                    | composer.g(plugboard) | composer.g(rotorLeft) | composer.g(rotorMiddle) | composer.g(rotorRight);
            boolean inputsChanged = composer.g(linkedGroupId) | settingsChanged | composer.g(linkedCodebook)
                    | composer.h(keyAvailable);
            Object specSlot = composer.R();
            // The derived state is recomputed only when one of the compared inputs reports a
            // change or the slot still holds v70.a.
            if (inputsChanged || specSlot == empty) {
                // A linked codebook takes priority over the plugboard. The notch letters come
                // straight from the entry, the counts are their lengths, and no offsets or pairs
                // are kept.
                if (keyAvailable && linkedCodebook != null) {
                    String left = linkedCodebook.left;
                    int[] lengths = new int[3];
                    String right = linkedCodebook.right;
                    String middle = linkedCodebook.middle;
                    NotchLetters codebookLetters = new NotchLetters(left, middle, right);
                    lengths[0] = left.length();
                    lengths[1] = middle.length();
                    lengths[2] = right.length();
                    specSlot = new GapFillerState(true, codebookLetters, lengths, null, null, null, 56);
                } else {
                    // Each pair is upper-cased and its two letters brought into a fixed order
                    ArrayList<String> normalizedPairs = new ArrayList<>();
                    for (Object pair : letterPairs) {
                        String normalized = String.valueOf(pair).toUpperCase(Locale.ROOT);
                        // Entries that are not exactly two characters after upper-casing are
                        // dropped silently rather than reported.
                        if (normalized.length() != 2) {
                            normalized = null;
                        } else if (compareLetters(normalized.charAt(0), normalized.charAt(1)) >= 0) {
                            normalized = "" + normalized.charAt(1) + normalized.charAt(0);
                        }
                        if (normalized != null) {
                            normalizedPairs.add(normalized);
                        }
                    }
                    List sortedPairs = q30.F(normalizedPairs);
                    GapFillerPlan plan;
                    // With fewer than three usable pairs the plan is built without counts or
                    // offsets. It ends in the inactive state below, carrying the pairs along.
                    if (sortedPairs.size() < 3) {
                        plan = new GapFillerPlan(false, null, null, sortedPairs, 6);
                    } else {
                        // Notch counts and offsets of the three rotors follow from three consecutive pairs each
                        int[] positions = {GapFiller.letterIndex(positionLeft), GapFiller.letterIndex(positionMiddle),
                                GapFiller.letterIndex(positionRight)};
                        int size = sortedPairs.size();
                        int[] offsets = new int[3];
                        int[] counts = new int[3];
                        for (int i = 0; i < 3; i++) {
                            // Indices wrap modulo size. With exactly three pairs, rotor 1 reads
                            // pairs 1, 2, 0 and rotor 2 reads pairs 2, 0, 1. Every rotor therefore
                            // uses all pairs, just in a different order.
                            String first = (String) sortedPairs.get(i % size);
                            String second = (String) sortedPairs.get((i + 1) % size);
                            String third = (String) sortedPairs.get((i + 2) % size);
                            int first0 = GapFiller.letterIndex(first.charAt(0));
                            int first1 = GapFiller.letterIndex(first.charAt(1));
                            int second0 = GapFiller.letterIndex(second.charAt(0));
                            int second1 = GapFiller.letterIndex(second.charAt(1));
                            int third0 = GapFiller.letterIndex(third.charAt(0));
                            int third1 = GapFiller.letterIndex(third.charAt(1));
                            // With letter indices first (0,1), second (2,3), third (4,5), size 3
                            // and position 0, the rotor at i = 0 gets (0*7 + 1*11 + 2*3 + 3*5 +
                            // 4*13 + 3*17 + 0) % 26 = 135 % 26 = 5.
                            offsets[i] = (i * 19 + (size * 17 + (third0 * 13 + (second1 * 5
                                    + (second0 * 3 + (first1 * 11 + (first0 * 7 + positions[i]))))))) % 26;
                            // The same inputs give a count index of 1*13 + 2*17 + 3*19 + 5*23 +
                            // 3*3 = 228, reduced modulo the table size below. No modulo is applied
                            // before that, so the sum stays a small int.
                            int countIndex = i * 7 + (size * 3 + (third1 * 23 + (second1 * 19
                                    + (second0 * 17 + (first1 * 13 + (first0 * 11 + positions[i]))))));
                            List countTable = GapFiller.notchCounts;
                            counts[i] = ((Number) countTable.get(countIndex % countTable.size())).intValue();
                        }
                        plan = new GapFillerPlan(true, counts, offsets, sortedPairs, 16);
                    }
                    boolean planValid = plan.valid;
                    List planPairs = plan.pairs;
                    int[] planCounts;
                    int[] planOffsets;
                    // The state is active only when the plan is valid and carries both counts and
                    // offsets. Otherwise the plan's error and pairs are passed on with no letters.
                    if (planValid && (planCounts = plan.counts) != null && (planOffsets = plan.offsets) != null) {
                        String leftPattern = GapFiller.notchPattern(planCounts[0]);
                        String leftLetters = GapFiller.rotatePattern(planOffsets[0], leftPattern);
                        String middlePattern = GapFiller.notchPattern(planCounts[1]);
                        String middleLetters = GapFiller.rotatePattern(planOffsets[1], middlePattern);
                        String rightPattern = GapFiller.notchPattern(planCounts[2]);
                        String rightLetters = GapFiller.rotatePattern(planOffsets[2], rightPattern);
                        NotchLetters derivedLetters = new NotchLetters(leftLetters, middleLetters, rightLetters);
                        specSlot = new GapFillerState(true, derivedLetters, planCounts, planOffsets, planPairs, null, 32);
                    } else {
                        String error = plan.error;
                        specSlot = new GapFillerState(false, null, null, null, planPairs, error, 14);
                    }
                }
                composer.o0(specSlot);
            }
            GapFillerState cipherSpec = (GapFillerState) specSlot;
            xq0 background = bp2.a;
            zn1 padding = y44.j(ll3.b(bd4.b(background, 1.0F, y30.b(0.35F, rf4.c(4279150057L)), fe2.a(16.0F)),
                    y30.b(0.08F, rf4.c(4279150057L)), fe2.a(16.0F)), 12.0F);
            ka spacingAlignment = new ka();
            o40 columnMeasure = m40.a(new ym(8.0F, spacingAlignment), pe4.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 columnModifier = ig4.c(composer, padding);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            dg setMeasure = o70.f;
            of4.e(composer, setMeasure, columnMeasure);
            dg setLocals = o70.e;
            of4.e(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            dg setKey = o70.g;
            of4.e(composer, setKey, boxedKey);
            bb applyKey = o70.h;
            of4.d(composer, applyKey);
            dg setModifier = o70.d;
            of4.e(composer, setModifier, columnModifier);
            String title = lc4.b(R.string.modern_features_title, composer).toUpperCase(Locale.ROOT);
            a23 titleStyle = ep3.b(composer).o;
            ev0 boldWeight = ev0.k;
            e13.b(title, null, rf4.c(4286436348L), 0L, boldWeight, null, pd4.b(0.6), null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 102236544, 0, 130746);
            String autoKeyStatus = lc4.b(R.string.modern_auto_key_status, composer);
            a23 autoKeyStyle = ep3.b(composer).l;
            e13.b(autoKeyStatus, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, autoKeyStyle,
                    composer, 0, 0, 131066);
            String endwalzeNote = lc4.b(R.string.modern_endwalze_note, composer);
            a23 endwalzeStyle = ep3.b(composer).l;
            e13.b(endwalzeNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endwalzeStyle,
                    composer, 0, 0, 131066);
            nr centerVertically = pe4.r;
            ke2 rowMeasure = je2.a(bl3.f, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            h42 rowLocals = composer.m();
            zn1 rowModifier = ig4.c(composer, background);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, rowMeasure);
            of4.e(composer, setLocals, rowLocals);
            yx.a(rowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, rowModifier);
            // Both the status text and whether notch letters can be shown depend on the same
            // active flag.
            boolean active = cipherSpec.active;
            boolean showLetters = cipherSpec.active;
            NotchLetters notchLetters = cipherSpec.letters;
            String text;
            if (active) {
                composer.f0(2123730859);
                // An active state backed by a codebook is labelled as independent, and a
                // plugboard-derived one as active.
                text = lc4.b(keyAvailable ? R.string.modern_lueckenfueller_independent
                        : R.string.modern_lueckenfueller_active, composer);
                composer.r(false);
            } else {
                text = qx.a(composer, 2123951176, R.string.modern_lueckenfueller_inactive, composer, false);
            }
            a23 statusStyle = ep3.b(composer).m;
            long statusColor = rf4.c(4286436348L);
            e13.b(text, new pa1(1.0F, true), statusColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 1573248, 0, 131000);
            Object toggleSlot = composer.R();
            if (toggleSlot == empty) {
                toggleSlot = new l4(isExpanded, 27);
                composer.o0(toggleSlot);
            }
            ld4.c((jx0) toggleSlot, null, false, null, null, null, dg4.e(-2070896168, new v4(isExpanded, 4), composer),
                    composer, 805306374, 510);
            composer.r(true);
            if ((Boolean) isExpanded.getValue()) {
                composer.f0(1274687952);
                String notchText;
                if (showLetters && notchLetters != null) {
                    String rightLetters = notchLetters.right;
                    String middleLetters = notchLetters.middle;
                    String leftLetters = notchLetters.left;
                    composer.f0(1274830955);
                    int[] notchCounts = cipherSpec.notchCounts;
                    // States built from a codebook always carry counts, but this falls back to the
                    // letter string lengths if no counts are present.
                    if (notchCounts == null) {
                        notchCounts = new int[]{leftLetters.length(), middleLetters.length(), rightLetters.length()};
                    }
                    // The panel joins four lines with newlines: the note, then the notch lines for
                    // the left, middle and right rotors.
                    notchText = q30.y(r30.g(new String[]{lc4.b(keyAvailable ? R.string.modern_lueckenfueller_independent_note
                            : R.string.modern_lueckenfueller_count_note, composer),
                            formatNotchLine(notchCounts[0], rotorLeft, leftLetters, lc4.b(R.string.modern_notch_line, composer)),
                            formatNotchLine(notchCounts[1], rotorMiddle, middleLetters,
                                    lc4.b(R.string.modern_notch_line, composer)),
                            formatNotchLine(notchCounts[2], rotorRight, rightLetters,
                                    lc4.b(R.string.modern_notch_line, composer))}), "\n", null, null, null, 62);
                    composer.r(false);
                } else {
                    // Without an active state and letters, the panel asks for plugboard pairs
                    // instead of listing notches.
                    notchText = qx.a(composer, 1274698802, R.string.modern_lueckenfueller_need_plugs, composer, false);
                }
                a23 notchStyle = a23.a(ep3.b(composer).l, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
                long notchColor;
                // The colour follows the active flag alone, even if letters happen to be missing.
                if (showLetters) {
                    composer.f0(-97376448);
                    notchColor = ep3.a(composer).q;
                    composer.r(false);
                } else {
                    composer.f0(-97375960);
                    composer.r(false);
                    notchColor = rf4.c(4294747557L);
                }
                e13.b(notchText, y44.j(ll3.b(background, y30.b(0.55F, rf4.c(4279179050L)), fe2.a(10.0F)), 10.0F),
                        notchColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, notchStyle, composer, 0, 0, 131064);
            } else {
                composer.f0(1197909291);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures message and the original $changed.
            scope.d = new n4(message, $changed, 3);
        }
    }

    /*
     * Composable screens of the cipher UI: message details, text fields, banners,
     * dialogs, cards, plugboard lists and info rows.
     */
    /**
     * Displays message details card with groups and session info.
     */
    public static final void showMessageDetails(MessageItem message, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(1044883314);
        int $dirty = $changed | ($composer2.i(message) ? 4 : 2);
        // Each argument owns a 3-bit slot in $dirty. The test is false only when the slot holds 2,
        // the value its check gives when it reports false, and bit 0 is clear.
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            zn1 cardModifier = y44.j(ll3.b(bd4.b(bp2.a, 1.0F, y30.b(0.35F, rf4.c(4279150057L)), fe2.a(14.0F)),
                    y30.b(0.08F, rf4.c(4279150057L)), fe2.a(14.0F)), 12.0F);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, cardModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            String status = lc4.b(R.string.modern_auto_key_status, $composer2);
            qs2 themeLocal = cj1.a;
            a23 statusStyle = ((aj1) $composer2.k(themeLocal)).b.n;
            e13.b(status, null, rf4.c(4286436348L), 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, $composer2, 1573248, 0, 131002);
            showLabeledText(lc4.b(R.string.modern_stamp_label, $composer2), "ALBV", $composer2, 48);
            String autoKeyLabel = lc4.b(R.string.modern_auto_key_label, $composer2);
            // groupCode, messageId and checkCode must be non-null because length() is called on
            // them. Only autoKeyDate is passed through hasText first.
            String autoKeyDate = message.autoKeyDate;
            String checkCode = message.checkCode;
            String messageId = message.messageId;
            String groupCode = message.groupCode;
            // Four dashes stand in for a missing date, the same width as the group placeholder.
            showLabeledText(autoKeyLabel, ViewModeChecks.hasText(autoKeyDate) ? message.autoKeyDate : "\u2014\u2014\u2014\u2014", $composer2, 0);
            // Only an exact length of 4 is shown. Shorter or longer codes fall back to dashes.
            showLabeledText(lc4.b(R.string.message_header_group_label, $composer2), groupCode.length() != 4 ? "\u2014\u2014\u2014\u2014" : groupCode, $composer2, 0);
            // Only an exact length of 8 is shown. Anything else shows eight dashes.
            showLabeledText(lc4.b(R.string.modern_message_id_label, $composer2),
                    messageId.length() != 8 ? "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" : messageId, $composer2, 0);
            // The check code is shown as five groups of four characters.
            showLabeledText(lc4.b(R.string.modern_pruef_label, $composer2),
                    checkCode.length() == 20 ? q30.y(ys2.k(checkCode, 4), " ", null, null, null, 62)
                    : "\u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014",
                    $composer2, 0);
            // The legend is drawn after the last labeled row, so moving it changes the card's
            // reading order.
            String legend = lc4.b(R.string.modern_session_legend, $composer2);
            a23 legendStyle = ((aj1) $composer2.k(themeLocal)).b.o;
            e13.b(legend, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, legendStyle, $composer2, 0, 0, 131066);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 scope = $composer2.v();
        if (scope != null) {
            scope.d = new MessageLambda(message, $changed, 2);
        }
    }

    /**
     * Labeled single-line text field; edits are passed on with the given length limit.
     */
    public static final void showActionButton(String label, String value, lx0 onValueChange, zn1 modifier, boolean singleLine, int maxLines, int maxLength, w70 $composer, int $changed, int $default) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(999118934);
        int $dirty;
        // A slot is checked only when the caller left its bits at 0. Otherwise the caller's bits
        // are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onValueChange) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        zn1 modifier2;
        if (modifierDefault != 0) {
            // When modifier is defaulted, its slot is forced to 0xc00 and modifier is never
            // checked.
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The singleLine (0x6000) and maxLines (0x30000) slots are set outright and never checked.
        int $dirty2 = 0x36000 | $dirty;
        int maxLengthDefault = $default & 0x40;
        if (maxLengthDefault != 0) {
            // A defaulted maxLength also fills its slot with 0x180000, so it is never checked.
            $dirty2 = 0x1b6000 | $dirty;
        } else if (($changed & 0x180000) == 0) {
            $dirty2 |= $composer2.e(maxLength) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which sets the lower bit of each slot tested by 0x92493.
        if ($composer2.W($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            if (modifierDefault != 0) {
                modifier2 = wn1.a;
            }
            if (maxLengthDefault != 0) {
                // With no limit given, Integer.MAX_VALUE lets every edit through.
                maxLength = Integer.MAX_VALUE;
            }
            zn1 fieldModifier = modifier2.d(bp2.a);
            a23 textStyle = a23.a(((aj1) $composer2.k(cj1.a)).b.j, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
            u81 keyboardOptions = new u81(1, 126);
            ez2 colors = textFieldColors(0L, $composer2, 1);
            de2 shape = fe2.a(16.0F);
            // The callback captures both onValueChange and maxLength. It is rebuilt when either
            // slot reports the higher value: 256 for onValueChange, 1048576 for maxLength.
            int $i$f$remember = ((0x380000 & $dirty2) == 1048576 ? 1 : 0) | (($dirty2 & 0x380) != 256 ? 0 : 1);
            Object it = $composer2.R();
            if ($i$f$remember != 0 || it == v70.a) {
                it = new ValueChangeLambda(onValueChange, maxLength, 0);
                $composer2.o0(it);
            }
            // Slot bits are shifted to the callee's layout. For example, value's 32 >> 3 & 0xe
            // gives 4 in the first slot. The << 9 and << 12 terms carry the singleLine and
            // maxLines slots.
            k44.b(value, (lx0) it, fieldModifier, false, false, textStyle, dg4.e(236868860, new TextLambda(label, 3), $composer2), null, null, null, keyboardOptions, null,
                    true, 0, 1, shape, colors, $composer2, $dirty2 >> 3 & 0xe | 0x180000,
                    $dirty2 << 9 & 0x1c00000 | 0x30000 | $dirty2 << 12 & 0x70000000, 1408920);
            singleLine = true;
            maxLines = 1;
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldRestartLambda(label, value, onValueChange, modifier2, singleLine, maxLines, maxLength, $changed, $default);
        }
    }

    /**
     * Displays a banner with the two given months and two icon buttons below it.
     */
    public static final void showMonthBanner(String currentMonth, String tomorrowMonth, jx0 onFirstClick, jx0 onSecondClick, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-494325786);
        int $dirty = $changed | ($composer2.g(currentMonth) ? 4 : 2) | ($composer2.g(tomorrowMonth) ? 32 : 16)
                | ($composer2.i(onFirstClick) ? 256 : 128) | ($composer2.i(onSecondClick) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the lower value of all four slots. A change in any
        // argument, or bit 0 set, enters the body.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            xq0 base = bp2.a;
            long accentColor = a40.i;
            zn1 bannerModifier = y44.j(ll3.b(bd4.b(base, 1.0F, y30.b(0.45F, accentColor), fe2.a(12.0F)), y30.b(0.1F, accentColor), fe2.a(12.0F)), 10.0F);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, bannerModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            dg setMeasurePolicy = o70.f;
            of4.e($composer2, setMeasurePolicy, columnPolicy);
            dg setLocalMap = o70.e;
            of4.e($composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            dg setKeyHash = o70.g;
            of4.e($composer2, setKeyHash, keyHash);
            bb applyUpdate = o70.h;
            of4.d($composer2, applyUpdate);
            dg setModifier = o70.d;
            of4.e($composer2, setModifier, materializedModifier);
            // currentMonth is passed before tomorrowMonth.
            e13.b(lc4.c(R.string.setup_month_banner, new Object[]{currentMonth, tomorrowMonth}, $composer2), null, accentColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((aj1) $composer2.k(cj1.a)).b.l, $composer2, 384, 0, 131066);
            // This row is nested inside the column started at 156. Its node goes through the same
            // setter sequence as the column's.
            ke2 rowPolicy = je2.a(new ym(8.0F, new ka()), pe4.q, $composer2, 6);
            int rowKeyHash = Long.hashCode($composer2.T);
            h42 rowLocalMap = $composer2.m();
            zn1 rowModifier = ig4.c($composer2, wn1.a);
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, setMeasurePolicy, rowPolicy);
            of4.e($composer2, setLocalMap, rowLocalMap);
            // The setter order matches the column above: measure policy, local map, key hash,
            // update, then modifier.
            yx.a(rowKeyHash, $composer2, setKeyHash, $composer2, applyUpdate);
            of4.e($composer2, setModifier, rowModifier);
            // $dirty >> 6 & 0xe moves onFirstClick's slot to the lowest slot. For example, 256
            // becomes 4 and 128 becomes 2.
            ld4.c(onFirstClick, null, false, null, null, null, ScreenSingletons.firstButtonIcon, $composer2, $dirty >> 6 & 0xe | 0x30000000, 510);
            // For onSecondClick the shift is 9, so 2048 becomes 4 and 1024 becomes 2.
            ld4.c(onSecondClick, null, false, null, null, null, ScreenSingletons.secondButtonIcon, $composer2, $dirty >> 9 & 0xe | 0x30000000, 510);
            // One r(true) follows each i0 above, the row's before the column's, so the two calls
            // must stay paired and in this order.
            $composer2.r(true);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiArgLambda(currentMonth, tomorrowMonth, onFirstClick, onSecondClick, $changed, 5);
        }
    }

    /**
     * Dialog for a request; effects follow the request's text and state is cleared on dispose.
     */
    public static final void showInputField(CodebookRequest request, String label, jx0 onDismiss, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-165597561);
        int $dirty = $changed | ($composer2.i(request) ? 4 : 2) | ($composer2.g(label) ? 32 : 16);
        // 146 is 2 + 16 + 128. onDismiss is not checked, so its slot bits come only from $changed.
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            Object it = $composer2.R();
            pe4 empty = v70.a;
            if (it == empty) {
                // The three states are created only on the first run. Later runs reuse the same
                // objects: result starts null, loading starts false, error starts null.
                it = zb4.f(null);
                $composer2.o0(it);
            }
            vq1 resultState = (vq1) it;
            Object it2 = $composer2.R();
            if (it2 == empty) {
                it2 = zb4.f(Boolean.FALSE);
                $composer2.o0(it2);
            }
            vq1 loadingState = (vq1) it2;
            Object it3 = $composer2.R();
            if (it3 == empty) {
                it3 = zb4.f(null);
                $composer2.o0(it3);
            }
            vq1 errorState = (vq1) it3;
            String text = request.text;
            Boolean loading = (Boolean) loadingState.getValue();
            // This separate check decides whether the effect block is rebuilt. It is not read from
            // $dirty.
            boolean requestChanged = $composer2.i(request);
            Object effect = $composer2.R();
            if (requestChanged || effect == empty) {
                // The block captures all three states plus the current request. Rebuilding it on a
                // new request keeps it from holding a stale one.
                InputEffectLambda block = new InputEffectLambda(loadingState, request, errorState, resultState, null);
                $composer2.o0(block);
                effect = block;
            }
            // The effect is keyed on the request's text and the current loading flag.
            hp3.e(text, loading, (zx0) effect, $composer2);
            Object it4 = $composer2.R();
            if (it4 == empty) {
                // The dispose callback is built once and captures only resultState.
                it4 = new StateLambda(resultState, 0);
                $composer2.o0(it4);
            }
            lx0 onDispose = (lx0) it4;
            hp3.a(h83.a, onDispose, $composer2);
            cm3.a(0, $composer2);
            long containerColor = a40.c;
            j60 confirmButton = dg4.e(-1516732097, new FlagLambda(loadingState, 7), $composer2);
            j60 dismissButton = dg4.e(727826301, new ClickLambda(onDismiss, 5, (byte) 0), $composer2);
            // The dialog content reads label, errorState, resultState and loadingState, so all
            // four are captured here.
            j60 content = dg4.e(-200303398, new MultiArgLambda((Object) label, (Object) errorState, (Object) resultState, (Object) loadingState, 0), $composer2);
            lb4.a(onDismiss, confirmButton, null, dismissButton, ScreenSingletons.dialogIcon, content, null, containerColor, 0L, 0L, 0L, null, $composer2, 102435894, 16020);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RequestRestartLambda(request, label, onDismiss, $changed, 3);
        }
    }

    /**
     * Labeled text field that keeps its own field state, follows the given value
     * and reports focus changes.
     */
    public static final void showTextInput(String label, String value, lx0 onValueChange, zn1 modifier, jx0 onFocusChanged, w70 $composer, int $changed, int $default) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(355477220);
        int $dirty = $changed | ($composer2.g(label) ? 4 : 2) | ($composer2.g(value) ? 32 : 16) | ($composer2.i(onValueChange) ? 256 : 128);
        // The modifier slot is always marked 0xc00, so modifier is never checked against the
        // composer.
        int $dirtyWithModifier = $dirty | 0xc00;
        int focusDefault = $default & 0x20;
        int $dirty2;
        jx0 onFocusChanged2;
        if (focusDefault != 0) {
            // When onFocusChanged is defaulted, its slot gets 0x30000 and it is not checked.
            $dirty2 = $dirty | 0x30c00;
            onFocusChanged2 = onFocusChanged;
        } else {
            onFocusChanged2 = onFocusChanged;
            $dirty2 = $dirtyWithModifier | ($composer2.i(onFocusChanged) ? 131072 : 65536);
        }
        zn1 modifier2;
        // 74898 is 0x12492. The modifier and focus slots take part in the test through the forced
        // bits above.
        if ($composer2.W($dirty2 & 1, (0x12493 & $dirty2) != 74898)) {
            if (focusDefault != 0) {
                // FocusChangeLambda then receives null as its callback.
                onFocusChanged2 = null;
            }
            Object it = $composer2.R();
            pe4 empty = v70.a;
            if (it == empty) {
                // The field state is built from the first value only. On later runs the remembered
                // slot is reused rather than rebuilt from value.
                it = zb4.f(new r03(value, 0L, 6));
                $composer2.o0(it);
            }
            vq1 fieldState = (vq1) it;
            Object it2 = $composer2.R();
            if (it2 == empty) {
                it2 = zb4.f(Boolean.FALSE);
                $composer2.o0(it2);
            }
            vq1 focusedState = (vq1) it2;
            // 32 is the higher value of value's slot.
            int valueChanged = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object sync = $composer2.R();
            vq1 fieldState2;
            vq1 focusedState2;
            if (valueChanged == 0 && sync != empty) {
                fieldState2 = fieldState;
                focusedState2 = focusedState;
            } else {
                // A new block is built whenever value's slot reports a change, so the block passed
                // below always captures the current value.
                ValueSyncLambda block = new ValueSyncLambda(value, focusedState2 = focusedState, fieldState2 = fieldState, null, 2);
                $composer2.o0(block);
                sync = block;
            }
            // The effect is keyed on value.
            hp3.d($composer2, (zx0) sync, value);
            r03 fieldValue = (r03) fieldState2.getValue();
            xq0 base = bp2.a;
            // 131072 is the higher value of onFocusChanged's slot. The focus lambda is rebuilt
            // only then.
            int focusCallbackChanged = (0x70000 & $dirty2) == 131072 ? 1 : 0;
            Object onFocus = $composer2.R();
            if (focusCallbackChanged != 0 || onFocus == empty) {
                onFocus = new FocusChangeLambda(onFocusChanged2, focusedState2);
                $composer2.o0(onFocus);
            }
            zn1 fieldModifier = cq3.a(base, (lx0) onFocus);
            a23 textStyle = a23.a(((aj1) $composer2.k(cj1.a)).b.j, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
            u81 keyboardOptions = new u81(1, 126);
            ez2 colors = textFieldColors(0L, $composer2, 1);
            de2 shape = fe2.a(16.0F);
            // Only onValueChange is tested, because fieldState2 is the same remembered object on
            // every run.
            int $i$f$remember = ($dirty2 & 0x380) == 256 ? 1 : 0;
            Object onChange = $composer2.R();
            if ($i$f$remember != 0 || onChange == empty) {
                onChange = new FieldValueChangeLambda(3, onValueChange, fieldState2);
                $composer2.o0(onChange);
            }
            k44.a(fieldValue, (lx0) onChange, fieldModifier, false, false, textStyle, dg4.e(-344383362, new TextLambda(label, 6), $composer2), null, null, keyboardOptions, null, 0,
                    2, shape, colors, $composer2, 1572864, 818085888, 1408920);
            modifier2 = wn1.a;
        } else {
            $composer2.Z();
            modifier2 = modifier;
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextInputRestartLambda(label, value, onValueChange, modifier2, onFocusChanged2, $changed, $default);
        }
    }

    /**
     * Bordered, padded column card around the given content.
     */
    public static final void showCardContent(zn1 modifier, j60 content, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-519696330);
        int $dirty = ($composer2.g(modifier) ? 4 : 2) | $changed;
        // 18 is 2 + 16. content is not checked, so its slot bits come only from $changed.
        if ($composer2.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // The caller's modifier is applied first. The border and padding are added after it.
            zn1 cardModifier = y44.j(bd4.b(modifier.d(bp2.a), 1.0F, a40.d, fe2.a(24.0F)), 16.0F);
            o40 columnPolicy = m40.a(new ym(12.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, cardModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            content.invoke($composer2, Integer.valueOf(6));
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardRestartLambda(modifier, content, $changed, 0);
        }
    }

    /**
     * Displays the plugboard pairs parsed from the given string, or a note when there are none.
     */
    public static final void showPlugboard(String plugboardTokens, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(839458260);
        int $dirty = $changed | ($composer2.g(plugboardTokens) ? 4 : 2);
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            // Parsing runs on every execution of the body, since the result is not remembered.
            List connections = CodebookParser.parsePlugboard(plugboardTokens);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, wn1.a);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            // The count is shown even when it is 0, and the empty note follows it.
            String countText = lc4.c(R.string.rotor_plugboard_count, new Object[]{connections.size()}, $composer2);
            qs2 themeLocal = cj1.a;
            a23 countStyle = ((aj1) $composer2.k(themeLocal)).b.n;
            e13.b(countText, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer2, 0, 0, 131066);
            if (connections.isEmpty()) {
                // Each branch uses its own group key, so switching between empty and non-empty
                // does not reuse the other branch's content.
                $composer2.f0(1282008998);
                String emptyText = lc4.b(R.string.rotor_plugboard_empty, $composer2);
                a23 emptyStyle = ((aj1) $composer2.k(themeLocal)).b.l;
                e13.b(emptyText, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, bw2.c, 0L, null, 0L, 0, false, 0, 0, emptyStyle, $composer2, 0, 0, 130938);
                $composer2.r(false);
            } else {
                $composer2.f0(1282315929);
                ij4.a(null, new ym(6.0F, new ka()), new ym(6.0F, new ka()), null, 0, 0,
                        dg4.e(-830552267, new ListItemsLambda(0, connections), $composer2), $composer2, 1573296);
                $composer2.r(false);
            }
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(plugboardTokens, $changed, 4);
        }
    }

    /**
     * Clickable row with an info icon and the policy summary text.
     */
    public static final void showPolicyInfo(jx0 onClick, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-518710265);
        // onClick is never checked against the composer, so whether the body runs depends only on
        // the caller's $changed bits.
        if ($composer2.W($changed & 1, ($changed & 3) != 2)) {
            zn1 rowModifier = gm3.b(bp2.a, false, null, onClick, 15);
            nr verticalAlignment = pe4.r;
            ke2 rowPolicy = je2.a(new ym(6.0F, new ka()), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, rowModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, rowPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            v21 icon = tk3.a();
            // The icon description and the visible summary use the same string resource.
            String iconDescription = lc4.b(R.string.setup_policy_info_summary, $composer2);
            long tint = a40.l;
            o21.a(icon, iconDescription, bp2.h(wn1.a, 18.0F), tint, $composer2, 3456, 0);
            String summary = lc4.b(R.string.setup_policy_info_summary, $composer2);
            a23 summaryStyle = ((aj1) $composer2.k(cj1.a)).b.n;
            e13.b(summary, null, tint, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer2, 1573248, 0, 131002);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ClickLambda(onClick, $changed);
        }
    }

    /*
     * Composable pieces of the rotor screen. Every start of a group or node is matched by exactly one
     * end on each path, so edits must keep the pairs balanced.
     */
    // Row with an info icon and the policy summary; tapping it opens a dialog with the details.
    public static final void showPolicyInfo(int changedFlags, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1997666810);
        // The second argument is true whenever changedFlags is nonzero, because this function has
        // no parameters of its own to compare.
        if (composerImpl.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            // Each rememberedValue call reads the next remembered slot, so these reads must stay
            // in the same order on every composition. The EMPTY sentinel means the slot has never
            // been filled.
            Object remembered = composerImpl.rememberedValue();
            JobKey empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            // This state is created once and then reused, so the open or closed flag survives
            // recomposition.
            MutableState expanded = (MutableState) remembered;
            FillElement fillWidth = SizeModifiers.fillMaxWidth;
            Object onClick = composerImpl.rememberedValue();
            if (onClick == empty) {
                // The click handler is stored once. It captures the same remembered state object
                // that later compositions read back.
                onClick = new StateLambda(expanded, 10);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier modifierClickable = ClickableModifiers.clickable(fillWidth, false, null, (NullaryFunction) onClick, 15);
            VerticalAlignment centerVertically = JobKey.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()),
                    centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materializeModifier(composerImpl, modifierClickable);
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, NodeSetters.setResolvedCompositionLocals, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
            Updater.applyKeyHash(composerImpl, NodeSetters.keyHashHook);
            Updater.set(composerImpl, NodeSetters.setModifier, rowModifier);
            ImageVector infoIcon = AppIcons.infoIcon();
            // The same summary string serves as the icon's description and, below, as the visible
            // text.
            String summary = StringResources.stringResource(R.string.setup_policy_info_summary, composerImpl);
            long accent = Palette.accent;
            IconView.icon(infoIcon, summary, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), accent, composerImpl, 3456, 0);
            String label_setup_policy_info_summary = StringResources.stringResource(R.string.setup_policy_info_summary, composerImpl);
            TextStyle value = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).typography.headerStyle;
            TextView.text(label_setup_policy_info_summary, null, accent, 0L, FontWeight.strong, null, 0L, null, 0L, 0, false, 0, 0,
                    value, composerImpl, 1573248, 0, 131002);
            // Closes the row node opened by startReusableNode. The dialog that follows is not a
            // child of the row.
            composerImpl.end(true);
            if ((Boolean) expanded.getValue()) {
                // Each branch opens a group with its own key, so switching between open and closed
                // replaces the dialog's slots instead of misreading them. The single end below
                // closes whichever group was opened.
                composerImpl.startReplaceGroup(1425889553);
                long containerColor = ColorUtils.fromArgb(4279179050L);
                Object onDismiss = composerImpl.rememberedValue();
                MutableState dialogState;
                if (onDismiss == empty) {
                    // Both paths leave dialogState pointing at the same remembered state that the
                    // stored dismiss handler captured.
                    onDismiss = new StateLambda(dialogState = expanded, 11);
                    composerImpl.updateRememberedValue(onDismiss);
                } else {
                    dialogState = expanded;
                }
                Dialogs.alertDialog((NullaryFunction) onDismiss,
                        ComposableLambdas.composableLambdaInstance(-908573945, new DialogContentLambda(dialogState, 5), composerImpl),
                        null, null, PolicyDialogSlots.dialogIcon, PolicyDialogSlots.dialogTitle, null, containerColor, 0L, 0L, 0L,
                        null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(1355560008);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the same changedFlags when only
            // this scope needs recomposing.
            scope.updateBlock = new PolicyInfoRestart(changedFlags);
        }
    }

    // One rotor column: label, wheel box that shifts down briefly when the position steps, and the current letter.
    public static final void showRotorCharacter(RotorCharacter character, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1730234054);
        // Bits 1 to 3 record whether character changed: 4 if it did, 2 if not. The row loop passes
        // 0 for changedFlags, so dirty is then just 2 or 4.
        int dirty = changedFlags | (composerImpl.changed(character) ? 4 : 2);
        // Worked number: an unchanged character gives 2 & 3 = 2, so the body may be skipped. A
        // changed one gives 4 & 3 = 0, so it runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composerImpl.rememberedValue();
            JobKey empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                // On first composition the stored position equals the current one, so a column
                // never starts out stepped.
                remembered = SnapshotStates.mutableStateOf(character.position);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState previousPosition = (MutableState) remembered;
            char position = character.position;
            boolean stepped;
            // stepped stays true until the stored position catches up with character.position.
            // Nothing in this method writes previousPosition; only the effect receives it.
            if (position != ((Character) previousPosition.getValue()).charValue()) {
                stepped = true;
            } else {
                stepped = false;
            }
            Character boxedPosition = position;
            // The effect is rebuilt when character changed this pass, meaning (dirty & 0xe) == 4,
            // or when stepped flipped. Otherwise it would keep stale captured values.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedBoolean(stepped);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new RotorStepEffect(stepped, character, previousPosition, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the current letter, so the effect is restarted each time the position
            // changes.
            Effects.launchedEffect(composerImpl, (BinaryFunction) effect, boxedPosition);
            // The target is 24 while stepped and 0 otherwise. The animation moves the 56-sized
            // wheel box between the two, and the box returns only once stepped is false again.
            AnimatedState stepOffset = Animations.animateDp(stepped ? 24.0F : 0.0F, null, "rotorStep", composerImpl, 22);
            HorizontalAlignment centerHorizontally = JobKey.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materializeModifier(composerImpl, emptyModifier);
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, boxedKeyHash);
            KeyHashHook keyHashHook = NodeSetters.keyHashHook;
            Updater.applyKeyHash(composerImpl, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            String label = character.label;
            CompositionLocalKey localTheme = ThemeLocals.localTheme;
            TextStyle captionStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.captionStyle;
            TextView.text(label, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.mutedText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
            Modifier offsetModifier = OffsetModifiers.offset(SizeModifiers.size(emptyModifier, 56.0F),
                    ((Number) stepOffset.getValue()).floatValue());
            ColorValue[] gradientColors = new ColorValue[2];
            long gradientStart = Palette.gradientStart;
            gradientColors[0] = new ColorValue(gradientStart);
            long highlight = Palette.highlight;
            gradientColors[1] = new ColorValue(highlight);
            Modifier backgroundModifier = Backgrounds.brushBackground(offsetModifier,
                    Brushes.verticalGradient(Lists.listOf(gradientColors)), Shapes.rounded(12.0F));
            long outline = Palette.outline;
            Modifier borderModifier = Borders.border(backgroundModifier, 2.0F, outline, Shapes.rounded(12.0F));
            // The inner box reuses the factory and setters from the column. The same node sequence
            // is applied to this child.
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(JobKey.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materializeModifier(composerImpl, borderModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocals, boxLocalMap);
            KeyHashHelper.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, setModifier, boxModifier);
            String symbol = character.symbol;
            long symbolSize = TextUnits.sp(20);
            FontFamily monospace = FontFamilies.monospace;
            TextView.text(symbol, null, 0L, symbolSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
                    261998);
            // Closes the wheel box, so the position letter below is placed under it in the column.
            composerImpl.end(true);
            TextView.text(String.valueOf(position), null, outline, TextUnits.sp(18), null, monospace, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 24960, 0, 261994);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures character and changedFlags so this column can be recomposed on its own.
            scope.updateBlock = new RotorCharacterRestart(character, changedFlags, 2);
        }
    }

    // Rotor card: layout code, mode notes, ground/live settings, the rotor columns and the plugboard.
    public static final void showRotorDetails(RotorConfig config, boolean persistKeys, boolean isExpanded,
            NullaryFunction onToggleExpand, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(99231984);
        // Each parameter has a pair of bits for unchanged or changed. These are 2 or 4 for config,
        // 16 or 32 for persistKeys, 128 or 256 for isExpanded, and 1024 or 2048 for
        // onToggleExpand.
        int dirty = changedFlags | (composerImpl.changedInstance(config) ? 4 : 2) | (composerImpl.changedBoolean(persistKeys) ? 32 : 16)
                | (composerImpl.changedBoolean(isExpanded) ? 256 : 128) | (composerImpl.changedInstance(onToggleExpand) ? 2048 : 1024);
        // 0x493 is 1171. If all four parameters are unchanged, dirty is 1170 and the body may be
        // skipped. If config changed, dirty is 1172, which masks to 1168, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fillWidth = SizeModifiers.fillMaxWidth;
            Modifier modifierB = Backgrounds.colorBackground(ClickableModifiers.clickable(fillWidth, false, null, onToggleExpand, 15),
                    isExpanded ? ColorValue.withAlpha(0.35F, Palette.highlight) : ColorValue.TRANSPARENT, Shapes.rounded(16.0F));
            int isTraditional = config.cipherMode == MainMode.Traditional ? 1 : 0;
            String rotorName = config.liveSetting;
            RotorMode rotorMode = config.rotorMode;
            RotorMode blitz = RotorMode.Blitz;
            long color;
            // The checks run in priority order. Traditional mode wins over Blitz, Blitz wins over
            // modern Codebook, and only after those does the expanded state pick the border.
            if (isTraditional != 0) {
                color = ColorUtils.fromArgb(4293548044L);
            } else if (rotorMode == blitz) {
                color = ColorUtils.fromArgb(4285343961L);
            } else if (rotorMode == RotorMode.Codebook && ViewModeChecks.isModern(config)) {
                color = ColorUtils.fromArgb(4279150057L);
            } else if (isExpanded) {
                color = ColorValue.withAlpha(0.35F, Palette.outline);
            } else {
                color = ColorValue.TRANSPARENT;
            }
            Modifier modifierPadding = PaddingUtilsKt.padding(Borders.border(modifierB, 2.0F, color, Shapes.rounded(16.0F)), 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()),
                    JobKey.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierC = ModifierMaterializer.materializeModifier(composerImpl, modifierPadding);
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, boxedKeyHash);
            KeyHashHook keyHashHook = NodeSetters.keyHashHook;
            Updater.applyKeyHash(composerImpl, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, modifierC);
            // In the Blitz-without-key path, this group is closed inside that branch. In the other
            // path, it is closed right after the plugboard.
            composerImpl.startReplaceGroup(-2042969262);
            showUpperCaseLabel(StringResources.stringResource(R.string.rotor_section_title, composerImpl), composerImpl, 0);

            // In Blitz mode the rotor details need the key; without it only a hint is shown.
            if (rotorMode == blitz && !config.hasBlitzKey) {
                composerImpl.startReplaceGroup(-2042937209);
                TextView.text(StringResources.stringResource(R.string.nkb_blitz_key_missing_hint, composerImpl), null,
                        ColorUtils.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0,
                        262138);
                composerImpl.end(false);
                // The second end closes the section group opened above, because this path returns
                // early from the card's contents.
                composerImpl.end(false);
            } else {
                // This empty group gives the branch a group of its own, matching the hint path's
                // structure.
                composerImpl.startReplaceGroup(-2134693892);
                composerImpl.end(false);
                String rotor_inner_wheel = ViewModeChecks.isModern(config)
                        ? ComposeHelpers.groupedString(composerImpl, -2042711715, R.string.rotor_endwalze, composerImpl, false)
                        : ComposeHelpers.groupedString(composerImpl, -2042643174, R.string.rotor_umkehrwalze, composerImpl, false);
                // Used only in modern mode. If the wiring trims to empty, a resource string is
                // shown instead. Other modes show the reflector name and ignore the wiring.
                String stripUmlautBlanks = StringUtils.trim(config.endwalzeWiring).toString();
                if (ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2042478781);
                    if (stripUmlautBlanks.length() == 0) {
                        stripUmlautBlanks = StringResources.stringResource(R.string.sheet_export_col_perm, composerImpl);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2042385874);
                    composerImpl.end(false);
                    stripUmlautBlanks = config.reflectorName;
                }
                // The first argument joins the wheel label and the wiring or reflector with one
                // space. The second is the layout code.
                String rotor_layout_code = StringResources.formattedStringResource(R.string.rotor_layout_code,
                        new Object[]{Strings.concat3(rotor_inner_wheel, " ", stripUmlautBlanks), config.layoutCode}, composerImpl);
                TextStyle bodyStyle = ThemeAccess.typography(composerImpl).bodyStyle;
                long mutedText = ThemeAccess.colors(composerImpl).mutedText;
                FontFamily monospace = FontFamilies.monospace;
                TextView.text(rotor_layout_code, null, mutedText, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composerImpl, 0, 0, 130938);
                if (ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2041950479);
                    String modern_endwalze_note = StringResources.stringResource(R.string.modern_endwalze_note, composerImpl);
                    TextStyle captionStyle = ThemeAccess.typography(composerImpl).captionStyle;
                    TextView.text(modern_endwalze_note, null, ThemeAccess.colors(composerImpl).mutedText, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                CodebookEntry cb = config.notches;
                // When no notch entry exists, the hint is left out even in modern mode.
                if (ViewModeChecks.isModern(config) && cb != null) {
                    composerImpl.startReplaceGroup(-2041611308);
                    // Each notch string is passed followed by its length, giving six arguments in
                    // the order the format expects.
                    Object[] objArr = new Object[6];
                    String first = cb.first;
                    objArr[0] = first;
                    objArr[1] = first.length();
                    String second = cb.second;
                    objArr[2] = second;
                    objArr[3] = second.length();
                    String third = cb.third;
                    objArr[4] = third;
                    objArr[5] = third.length();
                    String rotor_notch_hint = StringResources.formattedStringResource(R.string.rotor_notch_hint, objArr, composerImpl);
                    TextStyle captionStyle = ThemeAccess.typography(composerImpl).captionStyle;
                    TextView.text(rotor_notch_hint, null, ThemeAccess.colors(composerImpl).mutedText, 0L, null, monospace, 0L, null,
                            0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 130938);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                String rotor_ground_and_live;
                // The ground setting appears only when the config uses neither a message key nor
                // modern mode. Otherwise only the live setting is shown.
                if (!ViewModeChecks.usesMessageKey(config) && !ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2040887272);
                    rotor_ground_and_live = StringResources.formattedStringResource(R.string.rotor_ground_and_live,
                            new Object[]{config.groundSetting, rotorName}, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2040989634);
                    rotor_ground_and_live = StringResources.formattedStringResource(R.string.rotor_live_only,
                            new Object[]{rotorName}, composerImpl);
                    composerImpl.end(false);
                }
                TextStyle settingsStyle = ThemeAccess.typography(composerImpl).bodyStyle;
                long j4;
                // persistKeys picks the theme's muted text color. Otherwise the settings line uses
                // the outline color.
                if (persistKeys) {
                    composerImpl.startReplaceGroup(-758561930);
                    j4 = ThemeAccess.colors(composerImpl).mutedText;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-758561234);
                    composerImpl.end(false);
                    j4 = Palette.outline;
                }
                TextView.text(rotor_ground_and_live, null, j4, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, settingsStyle,
                        composerImpl, 0, 0, 130938);
                if (isExpanded) {
                    composerImpl.startReplaceGroup(-2040459565);
                    // Hint priority is modern, then message key, then simple.
                    String rotor_hint_modern = ViewModeChecks.isModern(config)
                            ? ComposeHelpers.groupedString(composerImpl, -758555632, R.string.rotor_hint_modern, composerImpl, false)
                            : ViewModeChecks.usesMessageKey(config)
                            ? ComposeHelpers.groupedString(composerImpl, -758552399, R.string.rotor_hint_message, composerImpl, false)
                            : ComposeHelpers.groupedString(composerImpl, -758550096, R.string.rotor_hint_simple, composerImpl, false);
                    TextStyle captionStyle = ThemeAccess.typography(composerImpl).captionStyle;
                    TextView.text(rotor_hint_modern, null, ColorValue.withAlpha(0.8F, Palette.outline), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composerImpl, 384, 0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, JobKey.top, composerImpl, 6);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier modifierC2 = ModifierMaterializer.materializeModifier(composerImpl, fillWidth);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updater.set(composerImpl, setLocals, rowLocalMap);
                KeyHashHelper.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                Updater.set(composerImpl, setModifier, modifierC2);
                composerImpl.startReplaceGroup(1760966510);
                // Adds one column per rotor character, in list order. An empty list leaves an
                // empty row.
                Iterator iterator = config.rotorCharacters.iterator();
                while (iterator.hasNext()) {
                    showRotorCharacter((RotorCharacter) iterator.next(), composerImpl, 0);
                }
                composerImpl.end(false);
                // Closes the rotor row, so the plugboard is laid out below it in the card's
                // column.
                composerImpl.end(true);
                showPlugboard(config.plugboard, composerImpl, 0);
                composerImpl.end(false);
            }
            // Closes the card's column node on both paths.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RotorDetailsRestart(config, persistKeys, isExpanded, onToggleExpand, changedFlags);
        }
    }

    public static final void renderSetupScreen(final AlberichUiState state, final NullaryFunction onBack, final UnaryFunction onRotorPositionNudge,
                                               final UnaryFunction onCodebookEntryClick, final NullaryFunction onSetupSave,
                                               final UnaryFunction onRotorModeSelected, final UnaryFunction onRingSettingChanged,
                                               final UnaryFunction onPlugboardChanged, final UnaryFunction onPlatformKeyChanged,
                                               final UnaryFunction onMessageKeyChanged, final UnaryFunction onEnigmaRotorSelected,
                                               final UnaryFunction onUkwChanged, final UnaryFunction onEntryWheelPositionChanged,
                                               final NullaryFunction onEnigmaRotorReset, final NullaryFunction onUkwReset,
                                               final NullaryFunction onEntryWheelReset, final UnaryFunction onReflectorChanged,
                                               final NullaryFunction onRotorOrderChanged, final NullaryFunction onGrundstellungRandomolize,
                                               final UnaryFunction onEnigmaPositionTypedImpl,
                                               final NullaryFunction onPinChanged, final NullaryFunction onBiometricClick,
                                               final NullaryFunction onAutoOpenComplete, final boolean isPinAutoOpen,
                                               final boolean isBioAutoOpen, final String selectionSetting, final String slotSetting,
                                               final NullaryFunction onButtonArray0Index4,
                                               final NullaryFunction onButtonArray1Index4, final boolean callbackStateC,
                                               final boolean callbackStateD, final String lambdaStringD, final boolean booleanStateC,
                                               final boolean booleanStateD, final String lambdaStringC, final KeyTimeProfile keyTimeProfileType,
                                               final UnaryFunction onPlatformProfileChanged, final UnaryFunction onMessageProfileChanged,
                                               final NullaryFunction onMessageTimePadZ, final ComposeFunction contentLambdaD,
                                               final ComposeFunction contentLambdaC, final UnaryFunction onButtonDate,
                                               final NullaryFunction onButtonArray1IndexOptional, final UnaryFunction onButtonArrayOptional,
                                               final NullaryFunction onButtonArray0Index1, final NullaryFunction onButtonArray0Index0,
                                               final NullaryFunction onButtonArray0IndexOptional, final UnaryFunction onButtonArray0Index2,
                                               final UnaryFunction onButtonArray0Index3, final UnaryFunction onButtonArray0Index5,
                                               final NullaryFunction onButtonTotpClick, final NullaryFunction onButtonExportClick,
                                               final NullaryFunction onButtonArray1Index1, final NullaryFunction onButtonArray1Index2,
                                               final NullaryFunction onButtonArray1Index3, final NullaryFunction onButtonArray1Index0,
                                               final KeyInfo keyInfoNav, final NullaryFunction onKeyInfoConfirm,
                                               final NullaryFunction onKeyInfoDismiss, final String stringStateA,
                                               final NullaryFunction onMessageDismiss, final UnaryFunction onKeyInfoAction,
                                               final ComposeFunction contentLambdaA, final String stringStateB,
                                               final NullaryFunction onButtonArray1Index5,
                                               final Composer composer, final int flags)
    {
        // The cast throws ClassCastException unless the composer is a ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through this method must reach the endRestartGroup below so that this group
        // is closed.
        composerImpl.startRestartGroup(-614214059);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = flags | (composerImpl.changedInstance(state) ? 4 : 2);
        dirty |= composerImpl.changedInstance(onRotorPositionNudge) ? 256 : 128;
        dirty |= composerImpl.changedInstance(onCodebookEntryClick) ? 2048 : 1024;
        dirty |= composerImpl.changedInstance(onSetupSave) ? 16384 : 8192;
        dirty |= composerImpl.changedInstance(onRotorModeSelected) ? 131072 : 65536;
        dirty |= composerImpl.changedInstance(onRingSettingChanged) ? 1048576 : 524288;
        dirty |= composerImpl.changedInstance(onPlugboardChanged) ? 8388608 : 4194304;
        dirty |= composerImpl.changedInstance(onPlatformKeyChanged) ? 67108864 : 33554432;
        dirty |= composerImpl.changedInstance(onMessageKeyChanged) ? 536870912 : 268435456;
        int dirty1 = (composerImpl.changedInstance(onEnigmaRotorSelected) ? 4 : 2)
                | (composerImpl.changedInstance(onUkwChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onEntryWheelPositionChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onEnigmaRotorReset) ? 2048 : 1024)
                | (composerImpl.changedInstance(onUkwReset) ? 16384 : 8192)
                | (composerImpl.changedInstance(onEntryWheelReset) ? 131072 : 65536)
                | (composerImpl.changedInstance(onReflectorChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRotorOrderChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onGrundstellungRandomolize) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onEnigmaPositionTypedImpl) ? 536870912 : 268435456);
        // 0x180 fills slot 2, which the chain leaves out, with the "2" bit, so that slot always
        // reads as unchanged in the skip test.
        int dirty2 = 0x180 | (composerImpl.changedInstance(onPinChanged) ? 4 : 2)
                | (composerImpl.changedInstance(onBiometricClick) ? 32 : 16)
                | (composerImpl.changed(isPinAutoOpen) ? 2048 : 1024)
                | (composerImpl.changed(isBioAutoOpen) ? 16384 : 8192)
                | (composerImpl.changed(selectionSetting) ? 131072 : 65536)
                | (composerImpl.changed(slotSetting) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onButtonArray0Index4) ? 8388608 : 4194304);
        // This chain starts at 32, so slot 0 holds no change bit. The dirty3 mask 0x12492491 drops
        // bit 1 to match, and its target drops it too.
        int dirty3 = (composerImpl.changed(lambdaStringD) ? 32 : 16)
                | (composerImpl.changed(booleanStateC) ? 256 : 128)
                | (composerImpl.changed(booleanStateD) ? 2048 : 1024)
                | (composerImpl.changed(lambdaStringC) ? 16384 : 8192)
                | (composerImpl.changed(keyTimeProfileType.ordinal()) ? 131072 : 65536)
                | (composerImpl.changedInstance(onPlatformProfileChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onMessageProfileChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMessageTimePadZ) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(contentLambdaD) ? 536870912 : 268435456);
        // 0x180000 sets the "2" bit (524288) of the slot the chain leaves out between 131072 and
        // 4194304, so that slot never forces execution.
        int dirty4 = 0x180000 | (composerImpl.changedInstance(contentLambdaC) ? 4 : 2)
                | (composerImpl.changedInstance(onButtonDate) ? 32 : 16)
                | (composerImpl.changedInstance(onButtonArray1IndexOptional) ? 256 : 128)
                | (composerImpl.changedInstance(onButtonArrayOptional) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray0Index1) ? 16384 : 8192)
                | (composerImpl.changedInstance(onButtonArray0Index0) ? 131072 : 65536)
                | (composerImpl.changedInstance(onButtonArray0Index2) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onButtonArray0Index3) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onButtonArray0Index5) ? 536870912 : 268435456);
        // 0x30000 sets the "2" bit (65536) of the slot the chain leaves out between 16384 and
        // 1048576.
        int dirty5 = 0x30000 | (composerImpl.changedInstance(onButtonTotpClick) ? 4 : 2)
                | (composerImpl.changedInstance(onButtonExportClick) ? 32 : 16)
                | (composerImpl.changedInstance(onButtonArray1Index1) ? 256 : 128)
                | (composerImpl.changedInstance(onButtonArray1Index2) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray1Index3) ? 16384 : 8192)
                | (composerImpl.changedInstance(keyInfoNav) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onKeyInfoConfirm) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onKeyInfoDismiss) ? 67108864 : 33554432)
                | (composerImpl.changed(stringStateA) ? 536870912 : 268435456);
        // The inverted test gives the same bits as the other lines: 256 when changed, 128 when
        // not.
        int dirty6 = (composerImpl.changedInstance(onMessageDismiss) ? 4 : 2)
                | (composerImpl.changedInstance(onKeyInfoAction) ? 32 : 16)
                | (!composerImpl.changedInstance(contentLambdaA) ? 128 : 256)
                | (composerImpl.changed(stringStateB) ? 2048 : 1024)
                | (composerImpl.changedInstance(onButtonArray1Index5) ? 16384 : 8192);
        // Skip when every argument reads as unchanged and bit 0 of flags is clear. Each argument
        // owns a 3-bit slot in which 2 means unchanged and 4 means changed. Each mask keeps bit 0
        // plus the "2" bit of every slot, and the target has only those "2" bits set, so any
        // changed argument clears a bit and forces execution. For dirty6 with nothing changed:
        // 2|16|128|1024|8192 = 9362.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x492493) != 4793490
                || (dirty3 & 0x12492491) != 306783376 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378
                || (dirty6 & 0x2493) != 9362)) {

            Context context = (Context) composerImpl.consume(Locals.context);
            Configuration configuration = (Configuration) composerImpl.consume(Locals.configuration);
            boolean isDarkMode;
            // 2 & 1 is 0, so this branch is never taken and isDarkMode is always true.
            if ((2 & 1) != 0) {
                isDarkMode = false;
            } else {
                isDarkMode = true;
            }
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // rememberedValue reads the remembered slots in call order. Every remember step in
            // this method must run in the same order on every composition, or values get read back
            // into the wrong variables.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new CodebookSeed(19);
                composerImpl.updateRememberedValue(remembered);
            }
            // The seed action is created once and kept for as long as this slot stays in the
            // composition.
            UnaryFunction seedAction = (UnaryFunction) remembered;
            float circleShapePrimary = Dimens.base;
            float fA4 = Elevations.primary;
            // & binds tighter than |, so this is 6 | 0x180 = 390.
            int defaultsMask = 6 & 0xe | 0x180;
            float circleShapeCover = Elevations.secondary;
            Density density = (Density) composerImpl.consume(UiLocals.density);
            // The single | evaluates both changed() calls every time, so each one keeps its slot.
            // A short-circuit || would skip the second call whenever the first returns true.
            boolean changed = composerImpl.changed(density) | composerImpl.changed(fA4);
            remembered = composerImpl.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new DensityRule(density, fA4, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            NullaryFunction primaryRule = (NullaryFunction) remembered;
            boolean changed2 = composerImpl.changed(density) | composerImpl.changed(circleShapeCover);
            remembered = composerImpl.rememberedValue();
            if (changed2 || remembered == empty) {
                remembered = new DensityRule(density, circleShapeCover, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            NullaryFunction secondaryRule = (NullaryFunction) remembered;
            Object[] objArr = {isDarkMode, seedAction, Boolean.FALSE};
            OffsetRule offsetRule = new OffsetRule(29);
            StateRestorer restorer = new StateRestorer(isDarkMode, primaryRule, secondaryRule, seedAction);
            StateSaver saver = new StateSaver(8, offsetRule, restorer);
            // With defaultsMask 390, (390 & 0xe) ^ 6 is 0 and 390 & 6 is 6, so both tests are
            // false and changed(isDarkMode) is never called. The non-short-circuit | still runs
            // every other changed() call, so the slot order stays the same on each pass.
            boolean accessorSink = ((defaultsMask & 0xe ^ 6) > 4 && composerImpl.changed(isDarkMode) || (defaultsMask & 6) == 4)
                    | composerImpl.changed(primaryRule) | composerImpl.changed(secondaryRule) | composerImpl.changed(seedAction)
                    | composerImpl.changed(false);
            remembered = composerImpl.rememberedValue();
            if (accessorSink || remembered == empty) {
                remembered = new ScrollStateFactory(isDarkMode, primaryRule, secondaryRule, Visibility.Hidden, seedAction);
                composerImpl.updateRememberedValue(remembered);
            }
            // objArr is the input list for the saveable state: the saved value is discarded when
            // isDarkMode, seedAction or the constant false differ.
            ScrollState scrollState = (ScrollState) RememberUtils.rememberSaveable(objArr, saver, (NullaryFunction) remembered, composerImpl, 0);
            ScreenState screenState = ScreenStates.remember(composerImpl);
            // requireNonNull throws NullPointerException if any label string comes back null, so
            // export text is never built with a missing label.
            ExportLabels exportlabels = new ExportLabels(Objects.requireNonNull(context.getString(R.string.export_rotors)),
                    Objects.requireNonNull(context.getString(R.string.export_rings)),
                    Objects.requireNonNull(context.getString(R.string.export_plugboard)),
                    Objects.requireNonNull(context.getString(R.string.export_ukwd)),
                    Objects.requireNonNull(context.getString(R.string.export_ewd)),
                    Objects.requireNonNull(context.getString(R.string.export_ukw_prefix)),
                    Objects.requireNonNull(context.getString(R.string.export_ew_prefix)),
                    Objects.requireNonNull(context.getString(R.string.export_ground)),
                    Objects.requireNonNull(context.getString(R.string.export_message_key)),
                    Objects.requireNonNull(context.getString(R.string.export_message_key_empty)),
                    Objects.requireNonNull(context.getString(R.string.export_modern_note)),
                    Objects.requireNonNull(context.getString(R.string.export_modern_auto)),
                    Objects.requireNonNull(context.getString(R.string.export_notches)));

            String stPlatformKey = state.platformKey;
            String specificDate = state.specificDate;
            String enigmaProfileString = state.enigmaProfileString;
            boolean isModern = ViewModeChecks.isModern(state);
            boolean enigmaModeNow = ViewModeChecks.isCustomReflector(state);
            // With a custom reflector the raw plugboard string is shown; otherwise a display name
            // is derived from the profile string.
            String plugboardText = enigmaModeNow ? state.enigmaPlugboard : PlugboardUtils.displayName(enigmaProfileString);
            String profileLabel = isModern ? exportlabels.ewPrefix : exportlabels.ukwPrefix;
            String leadingRotor = state.leadingRotor;
            String rotorNumberA = state.rotorNumberA;
            String rotorNumberB = state.rotorNumberB;
            String rotorNumberC = state.rotorNumberC;
            StringBuilder summaryBuilder = new StringBuilder();
            // For example, with the label "L", plugboard "P" and rotors R, 1, 2, 3, the summary
            // reads "L P-R-1-2-3".
            summaryBuilder.append(profileLabel).append(" ").append(plugboardText).append("-").append(leadingRotor);
            summaryBuilder.append("-").append(rotorNumberA).append("-").append(rotorNumberB);
            summaryBuilder.append("-").append(rotorNumberC);
            String keyInfoSummary = summaryBuilder.toString();
            String codebookCodes = CollectionUtils.joinToString(CodebookParser.formatPairs(state.forcedRotorCount), " ", null, null, null, 62);
            StringBuilder exportBuilder = new StringBuilder();
            exportBuilder.append(exportlabels.rotors + ": " + keyInfoSummary).append('\n');
            String reversers = state.reflectorMatrix;
            exportBuilder.append(exportlabels.rings + ": " + reversers).append('\n');
            // The notches line is written only in modern mode, when deviceData is non-null and the
            // three notches pass validation.
            if (isModern) {
                CodebookEntry notches = state.deviceData;
                if (notches != null) {
                    String notchC = notches.notchC;
                    String notchB = notches.notchB;
                    String notchA = notches.notchA;
                    CodebookRegistry registry = CodebookRegistry.INSTANCE;
                    if (CodebookRegistry.validate(notchA, notchB, notchC).valid) {
                        Object[] objArr2 = {notchA, notchB, notchC};
                        exportBuilder.append(String.format(exportlabels.notches, Arrays.copyOf(objArr2, 3))).append('\n');
                    }
                }
            }
            exportBuilder.append(exportlabels.plugboard + ": " + codebookCodes).append('\n');
            // The wiring line appears only for profile "D" without a custom reflector. The label
            // depends on the mode.
            if (!enigmaModeNow && areEqual(enigmaProfileString, "D")) {
                String labelText = isModern ? exportlabels.ewd : exportlabels.ukwd;
                Map unused = PlugboardUtils.wirings;
                exportBuilder.append(labelText + ": " + PlugboardUtils.formatWiring(state.platformString, state.enigmaNotches)).append('\n');
            }
            // The ground line is written when a ground setting is used or in modern mode. The
            // message key then falls back to the "empty" label when stPlatformKey is not a valid
            // key.
            if (ViewModeChecks.usesGroundSetting(state) || isModern) {
                exportBuilder.append(exportlabels.ground + ": " + specificDate).append('\n');
                if (ViewModeChecks.usesGroundSetting(state)) {
                    if (ViewModeChecks.isValidKey(stPlatformKey)) {
                        exportBuilder.append(exportlabels.messageKey + ": " + stPlatformKey);
                    } else {
                        exportBuilder.append(exportlabels.messageKey + ": " + exportlabels.messageKeyEmpty);
                    }
                }
                if (isModern) {
                    exportBuilder.append(exportlabels.modernNote + ": " + exportlabels.modernAuto);
                }
            } else {
                // Otherwise specificDate is shown under the message-key label instead of the
                // ground label.
                exportBuilder.append(exportlabels.messageKey + ": " + specificDate);
            }
            String chunks = exportBuilder.toString();
            CalendarRule pickerOutput = state.pickerOutput;
            NetworkCodebook calendarInput = state.gapInput;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder msStateGap = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder showReflectorPickerState = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder showMessagePickerState = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerState = (ValueHolder) rememberedState;
            boolean modernCodebookMode = state.codebookMode == CodebookMode.Codebook;
            CalendarRule calendarRule = state.pickerOutput;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The initial value is true when gapInput exists or pickerOutput is null. It is
                // read only on the first composition, and later state changes do not reset it.
                rememberedState = ValueHolders.mutableState(calendarInput != null || pickerOutput == null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder gapFormStateGap = (ValueHolder) rememberedState;
            String inputTargetDate = state.targetDate;
            Boolean foundInDeviceData = calendarInput != null;
            Boolean calendarBoolUnknown = pickerOutput != null;
            boolean stateChanged = composerImpl.changedInstance(state);
            rememberedState = composerImpl.rememberedValue();
            // The lambda is rebuilt only when a different state instance arrives, so it never
            // holds on to an old state.
            if (stateChanged || rememberedState == empty) {
                rememberedState = new ChangeLambda(state, gapFormStateGap, null, 0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            // The launch restarts whenever targetDate or the presence of gapInput or pickerOutput
            // changes.
            KeySheetHost.launchWithKeys(inputTargetDate, foundInDeviceData, calendarBoolUnknown, (ComposeFunction) rememberedState, composerImpl);
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder editDialogState = (ValueHolder) rememberedState;
            boolean showDatePicker = ViewModeChecks.usesGroundSetting(state);
            boolean showDatePickerFlag = showDatePicker || ViewModeChecks.isModern(state);
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The Calendar is created once and kept. Later year and month values come from
                // this first instance, not from the current time.
                rememberedState = Calendar.getInstance();
                composerImpl.updateRememberedValue(rememberedState);
            }
            Calendar calendar = (Calendar) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so the +1 on the
                // next step gives months 1 to 12. Both values are taken only at the first
                // composition.
                rememberedState = ValueHolders.mutableState(calendar.get(1));
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerCurrentYear = (ValueHolder) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ValueHolders.mutableState(calendar.get(2) + 1);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueHolder pickerCurrentStateMonth = (ValueHolder) rememberedState;
            // Month names are rebuilt only when the language tags of the configuration's locales
            // change.
            boolean localeString = composerImpl.changed(configuration.getLocales().toLanguageTags());
            rememberedState = composerImpl.rememberedValue();
            if (localeString || rememberedState == empty) {
                // DateFormatSymbols.getMonths returns 13 entries, and the last is empty for
                // 12-month calendars. Only the first 12 are kept.
                String[] months = new DateFormatSymbols(configuration.getLocales().get(0)).getMonths();
                months.getClass();
                if (12 < months.length) {
                    ArrayList<String> ret = new ArrayList<>(12);
                    int count = 0;
                    for (String element : months) {
                        ret.add(element);
                        count++;
                        if (count == 12) {
                            break;
                        }
                    }
                    rememberedState = ret;
                } else {
                    // With 12 or fewer names, the whole array is used as it is.
                    rememberedState = LongArrays.toList(months);
                }
                composerImpl.updateRememberedValue(rememberedState);
            }
            List monthStrings = (List) rememberedState;
            // calendar is always the same remembered instance, so the year list is in practice
            // built only once.
            boolean calMs = composerImpl.changed(calendar);
            rememberedState = composerImpl.rememberedValue();
            if (calMs || rememberedState == empty) {
                int currentYear = calendar.get(1);
                // The range is inclusive with step 1. For year Y it holds Y-1 through Y+3, which
                // is five entries.
                IntRange yearRange = new IntRangeImpl(currentYear - 1, currentYear + 3, 1);
                ArrayList<ProfileCodePair> yearPairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(yearRange));
                Iterator iterator = yearRange.iterator();
                while (((IntIterator) iterator).hasNext) {
                    int year = ((IntIterator) iterator).nextInt();
                    String stringValue = String.valueOf(year);
                    String yearLabel = String.valueOf(year);
                    yearPairs.add(new ProfileCodePair(stringValue, yearLabel));
                }
                composerImpl.updateRememberedValue(yearPairs);
                rememberedState = yearPairs;
            }
            List<ProfileCodePair> pickerYearPairs = (List) rememberedState;
            // Month pairs are rebuilt on every composition and numbered from "1". Only the first
            // character is title-cased, and an empty name is kept as it is.
            ArrayList monthPairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(monthStrings));
            Iterator<Object> iterator = monthStrings.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object monthEntry = iterator.next();
                int monthNumber = index + 1;
                // This guards against the int index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                String monthName = (String) monthEntry;
                String accC = String.valueOf(monthNumber);
                monthName.getClass();
                if (monthName.length() > 0) {
                    monthName = Preconditions.titlecase(monthName.charAt(0)) + monthName.substring(1);
                }
                monthPairs.add(new ProfileCodePair(accC, monthName));
                index = monthNumber;
            }
            String gapValue = (String) msStateGap.getValue();
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // This is remembered once for the lifetime of this slot. launchWithKey restarts
                // only when the value in msStateGap changes.
                rememberedState = new RecomposeLambda(msStateGap, null, 0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            KeySheetHost.launchWithKey(composerImpl, (ComposeFunction) rememberedState, gapValue);
            ScaffoldHost.scaffold(onBack, null, scrollState, 0.0f, false, null, Clock.current(), 0L, 0L, null, null, null,
                    ComposeRestarts.composableLambda(-2070565453, new SetupContent(screenState, state, modernCodebookMode, showDatePicker,
                            onReflectorChanged, booleanStateC, lambdaStringC, slotSetting, isBioAutoOpen, isPinAutoOpen,
                            onBiometricClick, selectionSetting, onAutoOpenComplete, onButtonArray0Index4, booleanStateD,
                            onEnigmaPositionTypedImpl, onGrundstellungRandomolize, onRotorOrderChanged, lambdaStringD,
                            onButtonArrayOptional, onRotorPositionNudge, showDatePickerFlag, onPlatformKeyChanged,
                            onRotorModeSelected, onRingSettingChanged, onPlugboardChanged, onEntryWheelPositionChanged,
                            onEnigmaRotorReset, onUkwChanged, onBack, showMessagePickerState, keyTimeProfileType,
                            onPlatformProfileChanged, pickerState, showReflectorPickerState, onButtonArray0Index2,
                            onButtonArray0Index3, onButtonArray0Index5, onButtonTotpClick, onButtonExportClick,
                            onButtonArray1Index1, onButtonArray1Index2, onButtonArray1Index3, onButtonArray1IndexOptional,
                            onButtonArray1Index0, onKeyInfoAction, calendarRule, calendar, stringStateB, monthStrings,
                            onButtonArray1Index5, contentLambdaC, contentLambdaD, pickerCurrentYear, pickerCurrentStateMonth,
                            monthPairs, pickerYearPairs, gapFormStateGap, onButtonDate, editDialogState,
                            onButtonArray0Index1, onButtonArray0Index0, onButtonArray0IndexOptional, onMessageTimePadZ,
                            onMessageProfileChanged, onCodebookEntryClick, onSetupSave, onMessageKeyChanged,
                            onEnigmaRotorSelected, msStateGap, chunks, contentLambdaA, context, onUkwReset,
                            onEntryWheelReset), composerImpl),
                    composerImpl, 1597446);

            ValueHolder dialogState = showReflectorPickerState;
            // Each dialog opens a replace group under its own key when shown. When it is hidden,
            // an empty group under the shared key keeps the group structure the same on both
            // paths.
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1440835864);
                long circleShapeValue = Clock.current();
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss lambda is created once and reused across compositions. It
                    // captures the holder, not its current value.
                    dismissAction = new StateLambda(dialogState, 1);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                NullaryFunction onDismiss = (NullaryFunction) dismissAction;
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-1816985496, new ArgLambda(1, onEnigmaPositionTypedImpl, dialogState), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(1268980390, new ContentLambda(dialogState, 2), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(1602961923, new ActionLambda(state, 0), composerImpl);
                ButtonHost.dialog(onDismiss, confirmContent, null, dismissContent, Icons.confirmResetIcon, textContent, null, circleShapeValue, 0L, 0L, 0L, null,
                        composerImpl, 102435894, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }
            dialogState = pickerState;
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1439881839);
                long circleShapeValue2 = Clock.current();
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(dialogState, 3);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                NullaryFunction onDismiss = (NullaryFunction) dismissAction;
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-1681702177, new CardLambda(onPinChanged, dialogState, 0), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(404080029, new ContentLambda(dialogState, 3), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(-762213958, new ActionLambda(state, 1), composerImpl);
                ButtonHost.dialog(onDismiss, confirmContent, null, dismissContent, Icons.confirmClearIcon, textContent, null, circleShapeValue2, 0L, 0L, 0L, null,
                        composerImpl, 102435894, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }

            // Both branches open a group under different keys, and the single endReplaceGroup
            // after the if closes whichever one was opened.
            if (keyInfoNav == null) {
                composerImpl.startReplaceGroup(-1438932341);
            } else {
                composerImpl.startReplaceGroup(-1438932340);
                long infoColor = Clock.current();
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(105385947, new SlotLambda(onKeyInfoConfirm, 2, (byte) 0), composerImpl);
                RestartableLambda dismissContent = ComposeRestarts.composableLambda(-269826083, new SlotLambda(onKeyInfoDismiss, 3, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(1314839520, new ArgLambda(2, onKeyInfoAction, state), composerImpl);
                // Shifting dirty5 right by 24 moves onKeyInfoDismiss's slot to bits 1 to 3, where
                // the dialog expects its first argument's change bits. For example, 67108864 >> 24
                // = 4 (changed) and 33554432 >> 24 = 2 (unchanged).
                ButtonHost.dialog(onKeyInfoDismiss, confirmContent, null, dismissContent, Icons.keyInfoIcon, textContent, null, infoColor, 0L, 0L, 0L, null,
                        composerImpl, dirty5 >> 24 & 0xE | 0x61B0C30, 16020);
            }
            composerImpl.endReplaceGroup();

            String mo = stringStateA;
            // The notice dialog is shown only while stringStateA is non-null. Dismissing it goes
            // through onMessageDismiss.
            if (mo != null) {
                composerImpl.startReplaceGroup(-1437626651);
                long messageColor = Clock.current();
                RestartableLambda confirmContent = ComposeRestarts.composableLambda(-575482592, new SlotLambda(onMessageDismiss, 4, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposeRestarts.composableLambda(344005627, new TextLambda(mo, 2), composerImpl);
                ButtonHost.dialog(onMessageDismiss, confirmContent, null, null, Icons.noticeIcon, textContent, null, messageColor, 0L, 0L, 0L, null,
                        composerImpl, dirty6 & 0xE | 0x61B0030, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }

            // Only the flag in editDialogState controls this dialog. The endReplaceGroup after the
            // if closes the group from either branch.
            boolean showFab = (Boolean) editDialogState.getValue();
            if (showFab) {
                composerImpl.startReplaceGroup(-1437128171);
                long fabColor = Colors.fromArgb(4279179050L);
                Object fabDismiss = composerImpl.rememberedValue();
                if (fabDismiss == empty) {
                    fabDismiss = new StateLambda(editDialogState, 4);
                    composerImpl.updateRememberedValue(fabDismiss);
                }
                ButtonHost.dialog((NullaryFunction) fabDismiss, ComposeRestarts.composableLambda(530736993, new ContentLambda(editDialogState, 4), composerImpl), null, null, Icons.infoIcon, Icons.infoTitle, null, fabColor, 0L, 0L,
                        0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(-1586914963);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls this method again with the same arguments, so
        // the screen can recompose on its own. A null scope means there is nothing to register.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SetupScreenUpdater(state, onBack, onRotorPositionNudge, onCodebookEntryClick, onSetupSave, onRotorModeSelected, onRingSettingChanged, onPlugboardChanged, onPlatformKeyChanged, onMessageKeyChanged,
                    onEnigmaRotorSelected, onUkwChanged, onEntryWheelPositionChanged, onEnigmaRotorReset, onUkwReset, onEntryWheelReset, onReflectorChanged, onRotorOrderChanged, onGrundstellungRandomolize,
                    onEnigmaPositionTypedImpl, onPinChanged, onBiometricClick, onAutoOpenComplete, isPinAutoOpen, isBioAutoOpen, selectionSetting, slotSetting, onButtonArray0Index4, onButtonArray1Index4, callbackStateC,
                    callbackStateD, lambdaStringD, booleanStateC, booleanStateD, lambdaStringC, keyTimeProfileType, onPlatformProfileChanged, onMessageProfileChanged, onMessageTimePadZ, contentLambdaD, contentLambdaC,
                    onButtonDate, onButtonArray1IndexOptional, onButtonArrayOptional, onButtonArray0Index1, onButtonArray0Index0, onButtonArray0IndexOptional, onButtonArray0Index2, onButtonArray0Index3,
                    onButtonArray0Index5, onButtonTotpClick, onButtonExportClick, onButtonArray1Index1, onButtonArray1Index2, onButtonArray1Index3, onButtonArray1Index0, keyInfoNav, onKeyInfoConfirm,
                    onKeyInfoDismiss, stringStateA, onMessageDismiss, onKeyInfoAction, contentLambdaA, stringStateB, onButtonArray1Index5, flags));
        }
    }

    /*
     * Holds the setup screen. It keeps no state of its own; everything shown comes from the arguments
     * of showSetupScreen.
     */
    /**
     * Emits the setup screen in this order: title, intro, source cards, Blitz key section,
     * codebook sheet, machine settings, and Done. All state arrives as parameters or state
     * holders. User actions only reach the passed callbacks and states through the click objects
     * built here, and the method sets no fields itself.
     */
    public static final void showSetupScreen(th2 scrollState, MachineSettings settings, boolean codebookMode,
            boolean messageMode, lx0 onSourceChange, boolean blitzAvailable, String blitzSource, String receivers,
            boolean connecting, boolean connected, jx0 onConnect, String connectError, jx0 onRetryConnect,
            jx0 onEditReceivers, boolean canManageKey, lx0 onCreateKey, jx0 onSendKey, jx0 onRequestKey,
            String blitzStatus, lx0 onPolicyChange, lx0 onReflectorChange, boolean groundKeyMode,
            lx0 onThinRotorChange, lx0 onLeftRotorChange, lx0 onMiddleRotorChange, lx0 onRightRotorChange,
            lx0 onDoraWiringChange, jx0 onDoraRandom, lx0 onPlugboardChange, jx0 onDone, vq1 blitzExpanded,
            ProfileWindow selectedWindow, lx0 onWindowChange, vq1 showKeyState, vq1 deleteKeyState,
            lx0 onNetworkSelect, lx0 onNetworkRename, lx0 onNetworkRemove, jx0 onNetworkAdd, jx0 onNetworkImport,
            jx0 onNetworkExport, jx0 onNetworkShare, jx0 onNetworkJoin, jx0 onNetworkLeave, jx0 onNetworkReset,
            lx0 networkName, CalendarRule codebook, Calendar calendar, String dismissedMonth, List monthNames,
            jx0 onDismissMonth, zx0 onGenerateProfile, zx0 onGenerate, vq1 yearState, vq1 monthState,
            ArrayList monthOptions, List yearOptions, vq1 profileModeState, lx0 onProfileChange,
            vq1 profileHelpState, jx0 onImportFile, jx0 onImportText, jx0 onImportScan, jx0 onApplyDay,
            lx0 onDayChange, lx0 onEndwalzeWiringChange, jx0 onRandomEndwalze, lx0 onRingsChange,
            lx0 onKeyChange, vq1 rotorErrorState, String exportText, zx0 onCopy, Context context,
            jx0 onSaveProfile, jx0 onLoadProfile, p40 contentPadding, w70 composer, int changed) {
        Integer label24h = R.string.setup_profile_24h;
        Integer label4h = R.string.setup_profile_4h;
        Integer label1h = R.string.setup_profile_1h;
        mr alignStart = pe4.t;
        nr alignTop = pe4.q;
        // The mask keeps only bits 0 and 4 of changed, so the test is false only when bit 4 is set
        // and bit 0 is clear. For example, changed 16 gives 16 and skips rendering, 17 gives 17
        // and renders, and 0 and 1 both render. forceFlag passes bit 0 on its own to ui.W.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        zy0 ui = (zy0) composer;
        if (ui.W(forceFlag, shouldRender)) {
            wn1 base = wn1.a;
            // Root column: scrollable, padded, with 12dp spacing
            zn1 rootModifier = y44.n(y44.l(w74.k(bp2.b(base), scrollState), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            o40 rootPolicy = m40.a(new ym(12.0F, new ka()), alignStart, ui, 6);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). Every
            // block below repeats this step.
            int rootHash = Long.hashCode(eg4.a(ui));
            h42 rootLocals = ui.B();
            zn1 rootMaterialized = ig4.c(ui, rootModifier);
            k80 rootFactory = o70.b();
            // This ui.i0() is paired with the ui.t() just before the closing else of the method.
            // Every nested row and column below repeats the same sequence: ui.i0, the ui.F test,
            // five of4 calls, the content, then ui.t. The pairs must stay balanced in every
            // branch.
            ui.i0();
            if (ui.F()) {
                ui.l(rootFactory);
            } else {
                ui.r0();
            }
            of4.e(ui, o70.d(), rootPolicy);
            of4.e(ui, o70.f(), rootLocals);
            Integer rootBoxedHash = rootHash;
            of4.e(ui, o70.c(), rootBoxedHash);
            of4.d(ui, o70.a());
            of4.e(ui, o70.e(), rootMaterialized);
            String title = lc4.b(R.string.setup_title, ui);
            a23 titleStyle = ep3.b(ui).h;
            ev0 titleDefaultWeight = ev0.g;
            ev0 titleWeight = pj4.a();
            e13.b(title, null, a40.a(), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 1573248, 0, 131002);
            boolean modern = MachineKinds.isModern(settings);
            boolean doraFree = settings.doraRewirable;
            boolean keyConflict = settings.keyConflict;
            int introGroup;
            int introText;
            // Modern is checked first, so the codebook and message flags do not change the intro
            // for modern machines. The combined codebook-and-message case must be tested before
            // the single-flag cases, or it would never be reached.
            if (modern) {
                introGroup = -1371894776;
                introText = R.string.setup_intro_modern;
            } else if (codebookMode && messageMode) {
                introGroup = -1371890958;
                introText = R.string.setup_intro_message_codebook;
            } else if (codebookMode) {
                introGroup = -1371887375;
                introText = R.string.setup_intro_simple_codebook;
            } else if (messageMode) {
                introGroup = -1371883735;
                introText = R.string.setup_intro_message;
            } else {
                introGroup = -1371880632;
                introText = R.string.setup_intro_simple;
            }
            String intro = rx.a(ui, introGroup, introText, ui);
            a23 introStyle = ep3.b(ui).a();
            e13.b(intro, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, ui, 0, 0, 131066);
            String sourceTitle = lc4.b(R.string.setup_source, ui);
            a23 sourceStyle = ep3.b(ui).b();
            e13.b(sourceTitle, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, ui, 1573248, 0, 131002);
            String codebookLabel = lc4.b(R.string.setup_source_codebook, ui);
            // The three source cards pass the same onSourceChange to CallbackClick. They differ
            // only in the second argument: 3, 4 and 5.
            boolean codebookSelected = settings.source() == KeySource.Codebook;
            boolean codebookChanged = ui.g(onSourceChange);
            Object codebookAction = ui.R();
            pe4 empty = v70.a;
            // A new CallbackClick is built only when ui.g(onSourceChange) is true or ui.R()
            // returned the `empty` marker. Otherwise the object ui.R() returned is reused. Each
            // new object goes to ui.o0 at once. Every action in this method keeps the same order:
            // read with ui.R, compare, build, hand to ui.o0.
            if (codebookChanged || codebookAction == empty) {
                codebookAction = new CallbackClick(onSourceChange, 3);
                ui.o0(codebookAction);
            }
            showSelectableCard(codebookLabel, codebookSelected, (jx0) codebookAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            String alternativeTitle = lc4.b(R.string.setup_source_alternative, ui);
            a23 alternativeStyle = ep3.b(ui).b();
            e13.b(alternativeTitle, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, alternativeStyle, ui, 0, 0, 131066);
            String manualLabel = lc4.b(R.string.setup_source_manual, ui);
            boolean manualSelected = settings.source() == KeySource.Manual;
            boolean manualChanged = ui.g(onSourceChange);
            Object manualAction = ui.R();
            if (manualChanged || manualAction == empty) {
                manualAction = new CallbackClick(onSourceChange, 4);
                ui.o0(manualAction);
            }
            showSelectableCard(manualLabel, manualSelected, (jx0) manualAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            KeySource blitz = KeySource.Blitz;
            // Both branches call ui.f0 once and share the single ui.u() after the if. Every
            // conditional block in this method follows that rule, so a new branch must also call
            // ui.f0 exactly once before the shared ui.u.
            if (blitzAvailable) {
                ui.f0(422769610);
                String blitzHeader = lc4.b(R.string.setup_source_alternative, ui);
                a23 blitzHeaderStyle = ep3.b(ui).b();
                e13.b(blitzHeader, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, blitzHeaderStyle, ui, 384, 0,
                        131066);
                String blitzLabel = lc4.b(R.string.setup_source_blitz, ui);
                boolean blitzSelected = settings.source() == blitz;
                boolean blitzChanged = ui.g(onSourceChange);
                Object blitzAction = ui.R();
                if (blitzChanged || blitzAction == empty) {
                    blitzAction = new CallbackClick(onSourceChange, 5);
                    ui.o0(blitzAction);
                }
                showSelectableCard(blitzLabel, blitzSelected, (jx0) blitzAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), rf4.c(4285343961L), rf4.c(4294308863L), false,
                        false, null, ui, 224256, 448);
            } else {
                ui.f0(318709957);
            }
            ui.u();
            ProfileWindow window24h = ProfileWindow.DAY_24H;
            ProfileWindow window4h = ProfileWindow.HOURS_4;
            ProfileWindow window1h = ProfileWindow.HOUR_1;
            // The dash stands in for a missing day label. The key lines use the same character as
            // a literal.
            String dash = "\u2014";
            // The whole key section needs both blitzAvailable and a Blitz source. If the source is
            // Blitz but blitzAvailable is false, this section is skipped, and the manual settings
            // are also hidden by the source check further down. Only the title, the intro, the
            // codebook and manual cards, the codebook sheet when codebookMode is set, and Done
            // remain.
            if (blitzAvailable && settings.source() == blitz) {
                ui.f0(423908767);
                int keyGroup;
                int keyText;
                // keyConflict is tested before hasKey, so a conflict shows the conflict text even
                // when a key is present.
                if (keyConflict) {
                    keyGroup = -1371807732;
                    keyText = R.string.nkb_key_conflict_short;
                } else if (settings.hasKey()) {
                    keyGroup = -1371804859;
                    keyText = R.string.nkb_key_present;
                } else {
                    keyGroup = -1371802651;
                    keyText = R.string.nkb_key_missing;
                }
                String keyState = rx.a(ui, keyGroup, keyText, ui);
                String nextKeyState = settings.hasNextKey() ? rx.a(ui, 423909077, R.string.nkb_key_present, ui)
                        : rx.a(ui, 423994513, R.string.setup_blitz_pending, ui);
                // The ready label needs a key and no conflict. This is the same condition as
                // canSend below.
                e13.b(lc4.b(settings.hasKey() && !keyConflict ? R.string.nkb_crypto_ready : R.string.nkb_crypto_missing, ui), null,
                        rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, ep3.b(ui).h, ui, 1573248,
                        0, 131002);
                // Both the window row here and the detail block below read blitzExpanded. Both
                // follow the same value, which is also the state given to the details toggle.
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.f0(424563301);
                    String windowTitle = lc4.b(R.string.setup_blitz_window, ui);
                    a23 windowTitleStyle = ep3.b(ui).c();
                    e13.b(windowTitle, null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, windowTitleStyle, ui,
                            1573248, 0, 131002);
                    String windowHint = lc4.b(R.string.setup_blitz_window_hint, ui);
                    a23 windowHintStyle = ep3.b(ui).a();
                    e13.b(windowHint, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, windowHintStyle, ui, 384, 0,
                            131066);
                    zn1 windowRowModifier = bp2.b(base);
                    ke2 windowRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                    int windowRowHash = Long.hashCode(eg4.a(ui));
                    h42 windowRowLocals = ui.B();
                    zn1 windowRowMaterialized = ig4.c(ui, windowRowModifier);
                    k80 windowRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(windowRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), windowRowPolicy);
                    of4.e(ui, o70.f(), windowRowLocals);
                    Integer windowRowBoxedHash = windowRowHash;
                    of4.e(ui, o70.c(), windowRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), windowRowMaterialized);
                    ui.f0(2097742148);
                    // The options are listed 1h, 4h, 24h. The profile cards further down list the
                    // same windows in the reverse order.
                    for (d22 option : (List<d22>) r30.g(new d22[]{gf4.d(window1h, label1h), gf4.d(window4h, label4h),
                            gf4.d(window24h, label24h)})) {
                        ProfileWindow optionWindow = (ProfileWindow) option.f;
                        int optionLabel = ((Number) option.g).intValue();
                        int selected;
                        // Selection here compares against the selectedWindow parameter, whereas
                        // the profile cards compare against settings.profile(). The two can
                        // differ.
                        if (selectedWindow == optionWindow) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        String optionText = lc4.b(optionLabel, ui);
                        zn1 optionSize = bp2.d(new pa1(1.0F, true), 48.0F, 0.0F, 2);
                        // The change check also covers optionWindow.ordinal(). A WindowChoice is
                        // therefore rebuilt when it no longer matches this option's window, so
                        // each option stays tied to its own window.
                        boolean optionChanged = ui.g(onWindowChange) | ui.e(optionWindow.ordinal());
                        Object optionAction = ui.R();
                        if (optionChanged || optionAction == empty) {
                            optionAction = new WindowChoice(onWindowChange, optionWindow, 1);
                            ui.o0(optionAction);
                        }
                        // Only the selected option gets the filled background and the matching
                        // text color below.
                        zn1 optionModifier = y44.j(ll3.b(gm3.b(optionSize, false, null, (jx0) optionAction, 15),
                                selected != 0 ? rf4.c(4285343961L) : a40.c, fe2.a(12.0F)), 8.0F);
                        long optionColor = selected != 0 ? rf4.c(4294308863L) : a40.b();
                        ev0 optionWeight;
                        if (selected != 0) {
                            ev0 optionDefaultWeight = ev0.g;
                            optionWeight = pj4.a();
                        } else {
                            optionWeight = ev0.h;
                        }
                        e13.b(optionText, optionModifier, optionColor, 0L, optionWeight, null, 0L, new vx2(3), 0L, 0, false, 0, 0, null, ui, 0, 0, 261048);
                    }
                    ui.u();
                    ui.t();
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                String currentLabel = lc4.b(R.string.nkb_key_current, ui);
                String currentKey = settings.currentKey();
                // When ys2.s(currentKey) is true, the dash replaces the key. The state text chosen
                // above is the third format argument; the next-key line below follows the same
                // pattern.
                String currentLine = lc4.c(R.string.setup_blitz_line, new Object[]{currentLabel, ys2.s(currentKey) ? "\u2014" : currentKey, keyState}, ui);
                long currentColor;
                // A conflict and a missing key both take the theme color a.w. Only a present key
                // with no conflict uses the fixed color. Each branch opens and closes its own
                // ui.f0/ui.u pair, so the pair is complete before the shared code below.
                if (keyConflict) {
                    ui.f0(-1371700382);
                    currentColor = ((aj1) ui.k(cj1.a)).a.w;
                    ui.u();
                } else if (settings.hasKey()) {
                    ui.f0(-1371698706);
                    ui.u();
                    currentColor = rf4.c(4291081725L);
                } else {
                    ui.f0(-1371696286);
                    currentColor = ((aj1) ui.k(cj1.a)).a.w;
                    ui.u();
                }
                ev0 currentWeight;
                // The weight follows hasKey alone. A conflicting key therefore keeps the hasKey
                // weight while taking the conflict color.
                if (settings.hasKey()) {
                    ev0 keyDefaultWeight = ev0.g;
                    currentWeight = pj4.a();
                } else {
                    currentWeight = ev0.h;
                }
                e13.b(currentLine, null, currentColor, 0L, currentWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262074);
                String nextLabel = lc4.b(R.string.setup_blitz_after, ui);
                String nextKey = settings.nextKey();
                e13.b(lc4.c(R.string.setup_blitz_line, new Object[]{nextLabel, ys2.s(nextKey) ? "\u2014" : nextKey, nextKeyState}, ui), null,
                        rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0, 262138);
                // Any blitzSource other than "self" or "other" selects the unset label. The detail
                // block repeats this mapping, so the two must change together.
                e13.b(hy.a(lc4.b(R.string.setup_blitz_source_label, ui), ": ",
                        lc4.b(isEqual(blitzSource, "self") ? R.string.setup_blitz_source_self
                        : isEqual(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset, ui)),
                        null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0,
                        262138);
                String receiversLabel = lc4.b(R.string.nkb_receivers_label, ui);
                ui.f0(-1371659758);
                // The no-members text is used when ys2.s(receivers) is true. The connected block
                // repeats the same fallback.
                String receiversText = ys2.s(receivers) ? lc4.b(R.string.nkb_members_none, ui) : receivers;
                ui.u();
                e13.b(receiversLabel + ": " + receiversText, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ui, 384, 0, 262138);
                // This object is built only when ui.R() returns `empty`, with no change check on
                // blitzExpanded. If a different state object is passed on a later pass, the
                // earlier StateClick stays. The click objects for showKeyState, deleteKeyState,
                // profileModeState and profileHelpState, and the setters for monthState, yearState
                // and rotorErrorState, follow the same rule.
                Object toggleAction = ui.R();
                if (toggleAction == empty) {
                    toggleAction = new StateClick(blitzExpanded, 21);
                    ui.o0(toggleAction);
                }
                ld4.c((jx0) toggleAction, null, false, null, null, null, SetupLabels.DETAILS_TOGGLE, ui, 805306374, 510);
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.f0(428777720);
                    String connectionText = lc4.b(connecting ? R.string.setup_blitz_connecting
                            : connected ? R.string.setup_blitz_connected : R.string.setup_blitz_disconnected, ui);
                    a23 connectionStyle = ep3.b(ui).k;
                    e13.b(connectionText, null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, connectionStyle, ui,
                            1573248, 0, 131002);
                    // The progress indicator is emitted only while connecting. The connect button
                    // below gets !connecting as its flag argument, so that flag switches in the
                    // same pass.
                    if (connecting) {
                        ui.f0(429163143);
                        z82.b(bp2.c(bp2.b(base), 6.0F), rf4.c(4285343961L), y30.b(0.25F, rf4.c(4285343961L)), 0, 0.0F, ui,
                                438);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    ld4.a(onConnect, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), !connecting, null, blitzButtonColors(ui), null, null, null,
                            dg4.e(359204713, new ConnectLabel(connecting, connected), ui), ui, 805306416, 488);
                    // The error text and the retry button appear only when ys2.s(connectError) is
                    // false and the screen is neither connected nor connecting. The value "none"
                    // picks its own message; every other value uses the generic one.
                    if (!ys2.s(connectError) && !connected && !connecting) {
                        ui.f0(430238502);
                        e13.b(lc4.b(isEqual(connectError, "none") ? R.string.setup_blitz_connect_none
                                : R.string.setup_blitz_connect_missing, ui), null, ep3.a(ui).w, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ep3.b(ui).a(), ui, 0, 0, 131066);
                        ld4.a(onRetryConnect, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.CONNECT_RETRY, ui,
                                805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // The receiver list and the edit button appear only while connected. The
                    // summary line above shows the receivers whatever the connection state.
                    if (connected) {
                        ui.f0(431006248);
                        e13.b(lc4.b(R.string.nkb_receivers_label, ui), null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L,
                                null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                        ui.f0(-1371561262);
                        String receiversList = ys2.s(receivers) ? lc4.b(R.string.nkb_members_none, ui) : receivers;
                        ui.u();
                        e13.b(receiversList, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ep3.b(ui).a(), ui, 384, 0, 131066);
                        ld4.a(onEditReceivers, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.RECEIVERS_EDIT, ui,
                                805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    e13.b(lc4.b(R.string.setup_blitz_source_label, ui), null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L,
                            null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                    e13.b(lc4.b(isEqual(blitzSource, "self") ? R.string.setup_blitz_source_self
                            : isEqual(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset,
                            ui), null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ep3.b(ui).a(),
                            ui, 384, 0, 131066);
                    // When canManageKey is false, this text stands in place of the create, send
                    // and delete buttons. Show and request are still emitted.
                    if (!canManageKey) {
                        ui.f0(432523233);
                        e13.b(lc4.b(R.string.setup_blitz_only_source, ui), null, rf4.c(4291081725L), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ep3.b(ui).a(), ui, 384, 0, 131066);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // Create appears only with canManageKey and no key. Delete needs a key, so the
                    // two buttons never appear together.
                    if (canManageKey && !settings.hasKey()) {
                        ui.f0(432841603);
                        boolean createChanged = ui.g(onCreateKey);
                        Object createAction = ui.R();
                        if (createChanged || createAction == empty) {
                            createAction = new CallbackClick(onCreateKey, 6);
                            ui.o0(createAction);
                        }
                        ld4.a((jx0) createAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_CREATE,
                                ui, 805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    boolean hasKey = settings.hasKey();
                    zn1 showKeyModifier = bp2.d(bp2.b(base), 48.0F, 0.0F, 2);
                    fw showKeyColors = blitzButtonColors(ui);
                    Object showKeyAction = ui.R();
                    if (showKeyAction == empty) {
                        showKeyAction = new StateClick(showKeyState, 22);
                        ui.o0(showKeyAction);
                    }
                    // The show button's flag argument is hasKey. Its click object wraps
                    // showKeyState and is built only once.
                    ld4.a((jx0) showKeyAction, showKeyModifier, hasKey, null, showKeyColors, null, null, null, SetupLabels.KEY_SHOW, ui, 805306422, 488);
                    if (canManageKey) {
                        ui.f0(433543505);
                        // canSend needs a key and no conflict, matching the ready label above.
                        boolean canSend = settings.hasKey() && !keyConflict;
                        ld4.a(onSendKey, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), canSend, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_SEND, ui,
                                805306416, 488);
                        if (settings.hasKey()) {
                            ui.f0(433940801);
                            Object deleteAction = ui.R();
                            if (deleteAction == empty) {
                                deleteAction = new StateClick(deleteKeyState, 23);
                                ui.o0(deleteAction);
                            }
                            ld4.a((jx0) deleteAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null,
                                    SetupLabels.KEY_DELETE, ui, 805306422, 492);
                            ui.u();
                        } else {
                            ui.f0(318709957);
                            ui.u();
                        }
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // canRequest needs no key and no conflict. While keyConflict is true, both
                    // send and request get false. With a key and no conflict, only send is true;
                    // with neither, only request is true.
                    boolean canRequest = !settings.hasKey() && !keyConflict;
                    ld4.a(onRequestKey, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), canRequest, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_REQUEST, ui,
                            805306416, 488);
                    if (!ys2.s(blitzStatus)) {
                        ui.f0(434703277);
                        a23 statusStyle = ep3.b(ui).a();
                        e13.b(blitzStatus, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, ui, 0, 0,
                                131066);
                        ui.u();
                    } else {
                        ui.f0(318709957);
                        ui.u();
                    }
                    // The key details are emitted only when a key is present, after the status
                    // line.
                    if (settings.hasKey()) {
                        ui.f0(434984261);
                        showKeyDetails(settings, ui, 0);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                } else {
                    ui.f0(318709957);
                }
                ui.u();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            gz0 monospace = bw2.c;
            if (codebookMode) {
                ui.f0(435685450);
                zn1 sheetModifier = y44.j(ll3.b(bd4.b(bp2.b(base), 1.0F, y30.b(0.35F, a40.a()), fe2.a(14.0F)), y30.b(0.55F, a40.c),
                        fe2.a(14.0F)), 12.0F);
                o40 sheetPolicy = m40.a(new ym(10.0F, new ka()), alignStart, ui, 6);
                int sheetHash = Long.hashCode(eg4.a(ui));
                h42 sheetLocals = ui.B();
                zn1 sheetMaterialized = ig4.c(ui, sheetModifier);
                k80 sheetFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(sheetFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), sheetPolicy);
                of4.e(ui, o70.f(), sheetLocals);
                Integer sheetBoxedHash = sheetHash;
                of4.e(ui, o70.c(), sheetBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), sheetMaterialized);
                NetworkScreens.showNetworks(settings, onNetworkSelect, onNetworkRename, onNetworkRemove, onNetworkAdd, onNetworkImport,
                        onNetworkExport, onNetworkShare, onNetworkJoin, onNetworkLeave, onNetworkReset, networkName, ui, 0);
                // The empty-codebook text appears only when both codebook and daySetting are null.
                // A daySetting without a codebook shows neither this text nor the table block
                // below.
                if (codebook == null && settings.daySetting() == null) {
                    ui.f0(-930256484);
                    String emptyText = lc4.b(R.string.setup_codebook_empty, ui);
                    qs2 emptyTheme = cj1.a;
                    a23 emptyStyle = ((aj1) ui.k(emptyTheme)).b.a();
                    e13.b(emptyText, null, ((aj1) ui.k(emptyTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, ui, 0,
                            0, 131066);
                    ui.u();
                } else {
                    if (codebook != null) {
                        ui.f0(-929856863);
                        String tableWord = Codebooks.tableWord(codebook);
                        String tableText = lc4.c(R.string.setup_codebook_tafel, new Object[]{codebook.tableName}, ui);
                        qs2 tableTheme = cj1.a;
                        a23 tableStyle = ((aj1) ui.k(tableTheme)).b.a();
                        e13.b(tableText, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, tableStyle, ui, 1573248, 0,
                                131002);
                        // The word row and the compare hint appear only for a non-empty table
                        // word. Otherwise only the table name and the loaded line are shown.
                        if (tableWord.length() > 0) {
                            ui.f0(-929461117);
                            ke2 wordRowPolicy = je2.a(new ym(6.0F, new ka()), alignTop, ui, 6);
                            int wordRowHash = Long.hashCode(eg4.a(ui));
                            h42 wordRowLocals = ui.B();
                            zn1 wordRowMaterialized = ig4.c(ui, base);
                            k80 wordRowFactory = o70.b();
                            ui.i0();
                            if (ui.F()) {
                                ui.l(wordRowFactory);
                            } else {
                                ui.r0();
                            }
                            of4.e(ui, o70.d(), wordRowPolicy);
                            of4.e(ui, o70.f(), wordRowLocals);
                            Integer wordRowBoxedHash = wordRowHash;
                            of4.e(ui, o70.c(), wordRowBoxedHash);
                            of4.d(ui, o70.a());
                            of4.e(ui, o70.e(), wordRowMaterialized);
                            String wordLabel = lc4.b(R.string.setup_codebook_tafelwort, ui);
                            a23 wordLabelStyle = ((aj1) ui.k(tableTheme)).b.a();
                            e13.b(wordLabel, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, wordLabelStyle, ui, 1573248,
                                    0, 131002);
                            a23 wordStyle = ((aj1) ui.k(tableTheme)).b.a();
                            e13.b(tableWord, null, a40.a(), 0L, pj4.a(), monospace, pd4.c(1), null, 0L, 0, false, 0, 0, wordStyle, ui,
                                    102236544, 0, 130618);
                            ui.t();
                            String compareHint = lc4.b(R.string.setup_codebook_compare, ui);
                            a23 compareStyle = ((aj1) ui.k(tableTheme)).b.d();
                            e13.b(compareHint, null, ((aj1) ui.k(tableTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, compareStyle,
                                    ui, 0, 0, 131066);
                        } else {
                            ui.f0(-1047850706);
                        }
                        ui.u();
                        // Look up the network whose id matches the current one
                        Iterator networks = settings.networks().iterator();
                        Object found;
                        // The loop leaves found as null when settings.networks() is empty or no id
                        // matches. Otherwise found holds the first network whose id matches.
                        do {
                            if (!networks.hasNext()) {
                                found = null;
                                break;
                            }
                            found = networks.next();
                        } while (!isEqual(((Network) found).id, settings.networkId()));
                        Network network = (Network) found;
                        // When no network matches, a Network built on the spot with the current id
                        // and the name "My network" is passed to networkName. It is used only for
                        // this label. The count is codebook.entries.size(), which is zero for an
                        // empty codebook.
                        String loadedText = lc4.c(R.string.setup_codebook_loaded,
                                new Object[]{networkName.invoke(network == null
                                ? new Network(settings.networkId(), "My network", codebook, 0, null, null, null, 504) : network), codebook.entries.size()}, ui);
                        qs2 loadedTheme = cj1.a;
                        a23 loadedStyle = ((aj1) ui.k(loadedTheme)).b.d();
                        e13.b(loadedText, null, ((aj1) ui.k(loadedTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadedStyle, ui,
                                0, 0, 131066);
                    } else {
                        ui.f0(-1047850706);
                    }
                    ui.u();
                }
                if (codebook != null) {
                    ui.f0(-927282189);
                    // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0. Adding
                    // one gives the 1-based month, so March is index 2 and month 3.
                    int year = calendar.get(1);
                    int monthIndex = calendar.get(2);
                    int month = monthIndex + 1;
                    boolean monthDue = CodebookCalendar.isMonthDue(codebook, year, month);
                    // The dismissal key is codebook.year(), a hyphen and codebook.month() joined
                    // as they are, with no padding. dismissedMonth must be stored in exactly that
                    // form to match. The key names the codebook's month, while isMonthDue is asked
                    // about the calendar's year and month.
                    boolean dismissed = isEqual(dismissedMonth, codebook.year() + "-" + codebook.month());
                    if (monthDue && !dismissed) {
                        ui.f0(-926910964);
                        String tableName = codebook.tableName;
                        Object monthName;
                        // An index outside monthNames, including any index when the list is empty,
                        // falls back to the month number as text.
                        if (monthIndex >= 0 && monthIndex < monthNames.size()) {
                            monthName = monthNames.get(monthIndex);
                        } else {
                            monthName = String.valueOf(month);
                        }
                        String monthText = (String) monthName;
                        // Only the first character goes through tw0.d; the rest is kept unchanged.
                        // The length check keeps charAt(0) from throwing on an empty name. The
                        // year is appended after a space.
                        String monthLabel = (monthText.length() > 0 ? tw0.d(monthText.charAt(0)) + monthText.substring(1) : monthText) + " " + year;
                        // MonthGenerate is rebuilt when year or month changes. The yearState and
                        // monthState objects are not part of the check, so the ones from the first
                        // build stay.
                        boolean dateChanged = ui.e(year) | ui.e(month);
                        Object generateAction = ui.R();
                        if (dateChanged || generateAction == empty) {
                            generateAction = new MonthGenerate(year, month, yearState, monthState);
                            ui.o0(generateAction);
                        }
                        showMonthPrompt(tableName, monthLabel, onDismissMonth, (jx0) generateAction, ui, 0);
                        ui.u();
                    } else {
                        ui.f0(-1047850706);
                        ui.u();
                    }
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                String generateTitle = lc4.b(R.string.setup_generate_title, ui);
                a23 generateTitleStyle = ep3.b(ui).b();
                long generateTitleColor = a40.a();
                ev0 generateDefaultWeight = ev0.g;
                e13.b(generateTitle, null, generateTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, generateTitleStyle, ui, 1573248, 0, 131002);
                String generateHint = lc4.b(R.string.setup_generate_hint, ui);
                a23 generateHintStyle = ep3.b(ui).d();
                e13.b(generateHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, generateHintStyle, ui, 0, 0, 131066);
                zn1 monthRowModifier = bp2.b(base);
                ke2 monthRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                int monthRowHash = Long.hashCode(eg4.a(ui));
                h42 monthRowLocals = ui.B();
                zn1 monthRowMaterialized = ig4.c(ui, monthRowModifier);
                k80 monthRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(monthRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), monthRowPolicy);
                of4.e(ui, o70.f(), monthRowLocals);
                Integer monthRowBoxedHash = monthRowHash;
                of4.e(ui, o70.c(), monthRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), monthRowMaterialized);
                String monthFieldLabel = lc4.b(R.string.setup_generate_month, ui);
                // The dropdown value is monthState's number turned into text. The year field below
                // uses the same form.
                String monthValue = String.valueOf(((Number) monthState.getValue()).intValue());
                Object monthSetter = ui.R();
                if (monthSetter == empty) {
                    monthSetter = new StateSetter(monthState, 1);
                    ui.o0(monthSetter);
                }
                showDropdownField(monthFieldLabel, monthValue, monthOptions, (lx0) monthSetter, ui, 3072);
                ui.t();
                zn1 yearRowModifier = bp2.b(base);
                ke2 yearRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                int yearRowHash = Long.hashCode(eg4.a(ui));
                h42 yearRowLocals = ui.B();
                zn1 yearRowMaterialized = ig4.c(ui, yearRowModifier);
                k80 yearRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(yearRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), yearRowPolicy);
                of4.e(ui, o70.f(), yearRowLocals);
                Integer yearRowBoxedHash = yearRowHash;
                of4.e(ui, o70.c(), yearRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), yearRowMaterialized);
                String yearFieldLabel = lc4.b(R.string.setup_generate_year, ui);
                String yearValue = String.valueOf(((Number) yearState.getValue()).intValue());
                Object yearSetter = ui.R();
                if (yearSetter == empty) {
                    yearSetter = new StateSetter(yearState, 2);
                    ui.o0(yearSetter);
                }
                showDropdownField(yearFieldLabel, yearValue, yearOptions, (lx0) yearSetter, ui, 3072);
                ui.t();
                // This policy selector exists only in codebook mode. Outside codebook mode, the
                // one with the random hint appears in the manual section. Neither appears for a
                // Blitz source without codebookMode.
                showPolicySelector(settings.wiringPolicy, settings.policyOptions, lc4.b(R.string.setup_policy_hint, ui), onPolicyChange, ui, 0);
                if (MachineKinds.isModern(settings)) {
                    ui.f0(-924149887);
                    String kindLabel = lc4.b(R.string.setup_kind_label, ui);
                    a23 kindStyle = ep3.b(ui).c();
                    e13.b(kindLabel, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, kindStyle, ui, 1573248, 0,
                            131002);
                    zn1 kindRowModifier = bp2.b(base);
                    ke2 kindRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                    int kindRowHash = Long.hashCode(eg4.a(ui));
                    h42 kindRowLocals = ui.B();
                    zn1 kindRowMaterialized = ig4.c(ui, kindRowModifier);
                    k80 kindRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(kindRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), kindRowPolicy);
                    of4.e(ui, o70.f(), kindRowLocals);
                    Integer kindRowBoxedHash = kindRowHash;
                    of4.e(ui, o70.c(), kindRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), kindRowMaterialized);
                    zn1 profileWeight = le2.a(1.0F);
                    fw profileColors;
                    // The active mode's button gets the primary colors and the other gets the
                    // secondary colors. Both buttons hand the same profileModeState to StateClick,
                    // with 17 and 18 as the second argument.
                    if (isProfileMode(profileModeState)) {
                        ui.f0(1056436442);
                        profileColors = primaryButtonColors(ui);
                    } else {
                        ui.f0(1056437564);
                        profileColors = secondaryButtonColors(ui);
                    }
                    ui.u();
                    de2 profileShape = fe2.a(12.0F);
                    Object profileAction = ui.R();
                    if (profileAction == empty) {
                        profileAction = new StateClick(profileModeState, 17);
                        ui.o0(profileAction);
                    }
                    ld4.a((jx0) profileAction, profileWeight, false, profileShape, profileColors, null, null, null, SetupLabels.PROFILE_MODE, ui, 805306374, 484);
                    zn1 simpleWeight = le2.a(1.0F);
                    fw simpleColors;
                    if (!isProfileMode(profileModeState)) {
                        ui.f0(1056451034);
                        simpleColors = primaryButtonColors(ui);
                    } else {
                        ui.f0(1056452156);
                        simpleColors = secondaryButtonColors(ui);
                    }
                    ui.u();
                    de2 simpleShape = fe2.a(12.0F);
                    Object simpleAction = ui.R();
                    if (simpleAction == empty) {
                        simpleAction = new StateClick(profileModeState, 18);
                        ui.o0(simpleAction);
                    }
                    ld4.a((jx0) simpleAction, simpleWeight, false, simpleShape, simpleColors, null, null, null, SetupLabels.SIMPLE_MODE, ui, 805306374, 484);
                    ui.t();
                    if (isProfileMode(profileModeState)) {
                        ui.f0(-922742363);
                        String profileHint = lc4.b(R.string.setup_profile_hint, ui);
                        a23 profileHintStyle = ep3.b(ui).d();
                        e13.b(profileHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, profileHintStyle, ui, 0, 0,
                                131066);
                        zn1 profileRowModifier = bp2.b(base);
                        ke2 profileRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                        int profileRowHash = Long.hashCode(eg4.a(ui));
                        h42 profileRowLocals = ui.B();
                        zn1 profileRowMaterialized = ig4.c(ui, profileRowModifier);
                        k80 profileRowFactory = o70.b();
                        ui.i0();
                        if (ui.F()) {
                            ui.l(profileRowFactory);
                        } else {
                            ui.r0();
                        }
                        of4.e(ui, o70.d(), profileRowPolicy);
                        of4.e(ui, o70.f(), profileRowLocals);
                        Integer profileRowBoxedHash = profileRowHash;
                        of4.e(ui, o70.c(), profileRowBoxedHash);
                        of4.d(ui, o70.a());
                        of4.e(ui, o70.e(), profileRowMaterialized);
                        ui.f0(1803713369);
                        // The cards are listed 24h, 4h, 1h, and each carries a label and a hint
                        // resource.
                        for (b73 profile : (List<b73>) r30.g(new b73[]{new b73(window24h, label24h, R.string.setup_profile_24h_hint),
                                new b73(window4h, label4h, R.string.setup_profile_4h_hint),
                                new b73(window1h, label1h, R.string.setup_profile_1h_hint)})) {
                            ProfileWindow profileWindow = (ProfileWindow) profile.a();
                            int profileLabel = ((Number) profile.b()).intValue();
                            int profileHintText = ((Number) profile.c()).intValue();
                            int active;
                            // The active card is chosen by settings.profile(), not by the
                            // selectedWindow parameter.
                            if (settings.profile() == profileWindow) {
                                active = 1;
                            } else {
                                active = 0;
                            }
                            zn1 cardWeight = le2.a(1.0F);
                            boolean cardChanged = ui.g(onProfileChange) | ui.e(profileWindow.ordinal());
                            Object cardAction = ui.R();
                            if (cardChanged || cardAction == empty) {
                                cardAction = new WindowChoice(onProfileChange, profileWindow, 0);
                                ui.o0(cardAction);
                            }
                            zn1 cardModifier = y44.j(bd4.b(ll3.b(gm3.b(cardWeight, false, null, (jx0) cardAction, 15),
                                    active != 0 ? y30.b(0.18F, a40.a()) : a40.c, fe2.a(12.0F)), 1.0F,
                                    active != 0 ? a40.a() : a40.e, fe2.a(12.0F)), 8.0F);
                            mr alignCenter = pe4.u;
                            o40 cardPolicy = m40.a(bl3.c, alignCenter, ui, 48);
                            int cardHash = Long.hashCode(eg4.a(ui));
                            h42 cardLocals = ui.B();
                            zn1 cardMaterialized = ig4.c(ui, cardModifier);
                            k80 cardFactory = o70.b();
                            ui.i0();
                            if (ui.F()) {
                                ui.l(cardFactory);
                            } else {
                                ui.r0();
                            }
                            of4.e(ui, o70.d(), cardPolicy);
                            of4.e(ui, o70.f(), cardLocals);
                            Integer cardBoxedHash = cardHash;
                            of4.e(ui, o70.c(), cardBoxedHash);
                            of4.d(ui, o70.a());
                            of4.e(ui, o70.e(), cardMaterialized);
                            String cardTitle = lc4.b(profileLabel, ui);
                            qs2 cardTheme = cj1.a;
                            a23 cardTitleStyle = ((aj1) ui.k(cardTheme)).b.c();
                            long cardTitleColor;
                            if (active != 0) {
                                ui.f0(-512414109);
                                ui.u();
                                cardTitleColor = a40.a();
                            } else {
                                ui.f0(-512412828);
                                cardTitleColor = ((aj1) ui.k(cardTheme)).a.q;
                                ui.u();
                            }
                            ev0 cardDefaultWeight = ev0.g;
                            e13.b(cardTitle, null, cardTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, cardTitleStyle, ui, 1572864, 0,
                                    131002);
                            String cardHint = lc4.b(profileHintText, ui);
                            a23 cardHintStyle = ((aj1) ui.k(cardTheme)).b.d();
                            e13.b(cardHint, null, ((aj1) ui.k(cardTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cardHintStyle,
                                    ui, 0, 0, 131066);
                            ui.t();
                        }
                        ui.u();
                        ui.t();
                        Object helpAction = ui.R();
                        if (helpAction == empty) {
                            helpAction = new StateClick(profileHelpState, 19);
                            ui.o0(helpAction);
                        }
                        showProfileHelp((jx0) helpAction, ui, 6);
                    } else {
                        ui.f0(-1047850706);
                    }
                    ui.u();
                    zn1 generateModifier = bp2.b(base);
                    fw generateColors = primaryButtonColors(ui);
                    de2 generateShape = fe2.a(12.0F);
                    // The profile generator is rebuilt only when onGenerateProfile or onGenerate
                    // changes. The three state objects it holds are fixed at first build.
                    boolean generateChanged = ui.g(onGenerateProfile) | ui.g(onGenerate);
                    Object generateClick = ui.R();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new ProfileGenerate(onGenerateProfile, onGenerate, profileModeState, yearState, monthState);
                        ui.o0(generateClick);
                    }
                    ld4.a((jx0) generateClick, generateModifier, false, generateShape, generateColors, null, null, null, dg4.e(1067551601, new GenerateLabel(profileModeState, 3), ui), ui,
                            805306416, 484);
                    ui.u();
                } else {
                    // Machines that are not modern get only SimpleGenerate. It receives onGenerate
                    // and the year and month states, but not onGenerateProfile.
                    ui.f0(-918274209);
                    zn1 generateModifier = bp2.b(base);
                    fw generateColors = primaryButtonColors(ui);
                    de2 generateShape = fe2.a(12.0F);
                    boolean generateChanged = ui.g(onGenerate);
                    Object generateClick = ui.R();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new SimpleGenerate((Object) onGenerate, (Object) yearState, (Object) monthState, 3);
                        ui.o0(generateClick);
                    }
                    ld4.a((jx0) generateClick, generateModifier, false, generateShape, generateColors, null, null, null, SetupLabels.GENERATE_SIMPLE, ui, 805306416, 484);
                    ui.u();
                }
                String importTitle = lc4.b(R.string.setup_import_title, ui);
                qs2 importTheme = cj1.a;
                a23 importStyle = ((aj1) ui.k(importTheme)).b.b();
                long importColor = a40.a();
                ev0 importDefaultWeight = ev0.g;
                e13.b(importTitle, null, importColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, importStyle, ui, 1573248, 0, 131002);
                ij4.a(null, new ym(8.0F, new ka()), new ym(8.0F, new ka()), null, 0, 0,
                        dg4.e(-1642474289, new ImportButtons(settings, onImportFile, onImportText, onImportScan, profileModeState), ui), ui, 1573296);
                if (settings.daySetting() != null) {
                    ui.f0(-915904414);
                    DaySetting daySetting = settings.daySetting();
                    String dayTitle = lc4.b(R.string.setup_day_label, ui);
                    String dayName = settings.dayLabel();
                    // A null dayLabel() shows the dash; otherwise ys2.C(dayName) is shown after
                    // the title.
                    e13.b(hy.a(dayTitle, ": ", dayName != null ? ys2.C(dayName) : dash), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((aj1) ui.k(importTheme)).b.k, ui, 0, 0, 131070);
                    // The badge is the formatted hardening label, two spaces, and then ys2.D(12,
                    // daySetting.fingerprint), all in monospace.
                    String badge = hy.a(lc4.c(R.string.hardened_badge, new Object[]{daySetting.hardening.label}, ui), "  ", ys2.D(12, daySetting.fingerprint));
                    a23 badgeStyle = ((aj1) ui.k(importTheme)).b.d();
                    e13.b(badge, null, a40.a(), 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, badgeStyle, ui, 384, 0, 130938);
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                if (codebook != null) {
                    ui.f0(-914997044);
                    ArrayList entries = codebook.entries;
                    // Each entry becomes a pair of its day number and display text. A note that is
                    // not null is appended in parentheses; for example, note "x" gives text ending
                    // in " (x)".
                    ArrayList dayOptions = new ArrayList<>(s30.l(entries));
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object entryItem = entries.get(entryIndex);
                        entryIndex++;
                        DayEntry entry = (DayEntry) entryItem;
                        String dayNumber = ys2.v(String.valueOf(entry.day), 2, '0');
                        String note = entry.note();
                        String dayText = dayNumber + (note != null ? tx.a(" (", note, ")") : "");
                        dayOptions.add(gf4.d(Integer.valueOf(entry.day), dayText));
                    }
                    zn1 dayRowModifier = bp2.b(base);
                    ke2 dayRowPolicy = je2.a(new ym(8.0F, new ka()), pe4.s, ui, 54);
                    int dayRowHash = Long.hashCode(eg4.a(ui));
                    h42 dayRowLocals = ui.B();
                    zn1 dayRowMaterialized = ig4.c(ui, dayRowModifier);
                    k80 dayRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(dayRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), dayRowPolicy);
                    of4.e(ui, o70.f(), dayRowLocals);
                    Integer dayRowBoxedHash = dayRowHash;
                    of4.e(ui, o70.c(), dayRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), dayRowMaterialized);
                    pa1 dayBoxWeight = new pa1(1.0F, true);
                    lj1 dayBoxPolicy = wu.d(pe4.h, false);
                    int dayBoxHash = Long.hashCode(eg4.a(ui));
                    h42 dayBoxLocals = ui.B();
                    zn1 dayBoxMaterialized = ig4.c(ui, dayBoxWeight);
                    k80 dayBoxFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(dayBoxFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), dayBoxPolicy);
                    of4.e(ui, o70.f(), dayBoxLocals);
                    Integer dayBoxBoxedHash = dayBoxHash;
                    of4.e(ui, o70.c(), dayBoxBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), dayBoxMaterialized);
                    String dayFieldLabel = lc4.b(R.string.setup_day_label, ui);
                    String dayValue = String.valueOf(settings.day());
                    // A second pass turns each integer key into a String with String.valueOf. This
                    // is the same conversion used for dayValue, so the current day and the choice
                    // keys are in the same form.
                    ArrayList dayChoices = new ArrayList<>(s30.l(dayOptions));
                    int optionCount = dayOptions.size();
                    int optionIndex = 0;
                    while (optionIndex < optionCount) {
                        Object optionItem = dayOptions.get(optionIndex);
                        optionIndex++;
                        d22 pair = (d22) optionItem;
                        dayChoices.add(gf4.d(String.valueOf(((Number) pair.a()).intValue()), pair.g));
                    }
                    boolean dayChanged = ui.g(onDayChange);
                    Object daySetter = ui.R();
                    if (dayChanged || daySetter == empty) {
                        daySetter = new DaySelect(onDayChange, 0);
                        ui.o0(daySetter);
                    }
                    showDropdownField(dayFieldLabel, dayValue, dayChoices, (lx0) daySetter, ui, 0);
                    ui.t();
                    // Apply depends on today's date from DateUtils.today, not on settings.day() or
                    // the calendar parameter. Its flag is false when the codebook has no entry for
                    // today.
                    SimpleDate today = DateUtils.today(null);
                    Set supported = CodebookCalendar.SUPPORTED;
                    boolean dayAvailable = CodebookCalendar.findDay(codebook, today.year(), today.month(), today.day()) != null;
                    fw applyColors = secondaryButtonColors(ui);
                    ld4.a(onApplyDay, null, dayAvailable, fe2.a(12.0F), applyColors, null, null, null, SetupLabels.DAY_APPLY, ui, 805306368, 482);
                    ui.t();
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                String formatHint = lc4.b(R.string.setup_format_hint, ui);
                qs2 formatTheme = cj1.a;
                a23 formatStyle = ((aj1) ui.k(formatTheme)).b.d();
                e13.b(formatHint, null, ((aj1) ui.k(formatTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, formatStyle, ui, 0, 0,
                        131066);
                ui.t();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            // Machine settings, export, and save/load are hidden whenever the source is Blitz,
            // whether or not blitzAvailable is true.
            if (settings.source() != blitz) {
                ui.f0(454000405);
                if (!codebookMode) {
                    ui.f0(453705347);
                    showPolicySelector(settings.wiringPolicy, settings.policyOptions, lc4.b(R.string.setup_policy_random_hint, ui), onPolicyChange, ui, 0);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                // The reflector dropdown is offered for every policy except Permutation. With
                // Permutation, the Endwalze wiring field takes its place outside codebook mode,
                // and nothing takes its place inside codebook mode.
                if (settings.wiringPolicy != WiringPolicy.Permutation) {
                    ui.f0(454107200);
                    int reflectorGroup;
                    int reflectorText;
                    if (MachineKinds.isModern(settings)) {
                        reflectorGroup = 454172982;
                        reflectorText = R.string.setup_endwalze;
                    } else {
                        reflectorGroup = 454257333;
                        reflectorText = R.string.setup_reflector;
                    }
                    showDropdownField(rx.a(ui, reflectorGroup, reflectorText, ui), settings.reflector, RotorCatalog.reflectors(), onReflectorChange, ui, 0);
                    ui.u();
                } else {
                    if (!codebookMode) {
                        ui.f0(454596380);
                        o40 endwalzePolicy = m40.a(new ym(6.0F, new ka()), alignStart, ui, 6);
                        int endwalzeHash = Long.hashCode(eg4.a(ui));
                        h42 endwalzeLocals = ui.B();
                        zn1 endwalzeMaterialized = ig4.c(ui, base);
                        k80 endwalzeFactory = o70.b();
                        ui.i0();
                        if (ui.F()) {
                            ui.l(endwalzeFactory);
                        } else {
                            ui.r0();
                        }
                        of4.e(ui, o70.d(), endwalzePolicy);
                        of4.e(ui, o70.f(), endwalzeLocals);
                        Integer endwalzeBoxedHash = endwalzeHash;
                        of4.e(ui, o70.c(), endwalzeBoxedHash);
                        of4.d(ui, o70.a());
                        of4.e(ui, o70.e(), endwalzeMaterialized);
                        showLetterField(lc4.b(R.string.setup_endwalze_wiring, ui), settings.endwalzeWiring, onEndwalzeWiringChange, null, false, 0, 26, ui, 1572864, 56);
                        ValidationResult validation = EndwalzeValidator.validate(EndwalzeValidator.INSTANCE, settings.endwalzeWiring);
                        // An empty wiring never shows an error, although it is still validated
                        // above. The key "modern.endwalzeInvolutory" selects its own message; any
                        // other invalid result shows the generic one.
                        if (settings.endwalzeWiring.length() > 0 && !validation.isValid()) {
                            ui.f0(-421819200);
                            String validationText = lc4.b(isEqual(validation.messageKey(), "modern.endwalzeInvolutory")
                                    ? R.string.modern_endwalze_involutory : R.string.modern_endwalze_invalid, ui);
                            a23 validationStyle = ((aj1) ui.k(cj1.a)).b.a();
                            e13.b(validationText, null, rf4.c(4294747557L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validationStyle, ui,
                                    384, 0, 131066);
                        } else {
                            ui.f0(-558286966);
                        }
                        ui.u();
                        String wiringHint = lc4.b(R.string.setup_endwalze_wiring_hint, ui);
                        qs2 wiringTheme = cj1.a;
                        a23 wiringHintStyle = ((aj1) ui.k(wiringTheme)).b.d();
                        e13.b(wiringHint, null, ((aj1) ui.k(wiringTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wiringHintStyle, ui,
                                0, 0, 131066);
                        ld4.c(onRandomEndwalze, null, false, null, null, y44.a(8.0F, 4.0F), SetupLabels.ENDWALZE_RANDOM, ui, 817889280, 382);
                        ui.t();
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                }
                ym ringSpacing = new ym(8.0F, new ka());
                zn1 ringRowModifier = bp2.b(base);
                ke2 ringRowPolicy = je2.a(ringSpacing, alignTop, ui, 6);
                int ringRowHash = Long.hashCode(eg4.a(ui));
                h42 ringRowLocals = ui.B();
                zn1 ringRowMaterialized = ig4.c(ui, ringRowModifier);
                k80 ringRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(ringRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), ringRowPolicy);
                of4.e(ui, o70.f(), ringRowLocals);
                Integer ringRowBoxedHash = ringRowHash;
                of4.e(ui, o70.c(), ringRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), ringRowMaterialized);
                showLetterField(lc4.b(R.string.setup_rings, ui), settings.rings(), onRingsChange, le2.a(1.0F), false, 0, 0, ui, 0, 112);
                int keyFieldGroup;
                int keyFieldText;
                // groundKeyMode picks both the key field label here and the hint shown after the
                // row.
                if (groundKeyMode) {
                    keyFieldGroup = 1338544100;
                    keyFieldText = R.string.setup_key_ground;
                } else {
                    keyFieldGroup = 1338638340;
                    keyFieldText = R.string.setup_key_simple;
                }
                showLetterField(rx.a(ui, keyFieldGroup, keyFieldText, ui), settings.groundKey(), onKeyChange, le2.a(1.0F), false, 0, 0, ui, 0, 112);
                ui.t();
                if (groundKeyMode) {
                    ui.f0(457382722);
                    int groundHintGroup;
                    int groundHintText;
                    // Hint priority is modern first, then codebook, then the plain hint.
                    if (MachineKinds.isModern(settings)) {
                        groundHintGroup = -1370716398;
                        groundHintText = R.string.setup_hint_key_ground_modern;
                    } else if (codebookMode) {
                        groundHintGroup = -1370713452;
                        groundHintText = R.string.setup_hint_key_ground_codebook;
                    } else {
                        groundHintGroup = -1370710645;
                        groundHintText = R.string.setup_hint_key_ground;
                    }
                    String groundHint = rx.a(ui, groundHintGroup, groundHintText, ui);
                    qs2 groundTheme = cj1.a;
                    a23 groundStyle = ((aj1) ui.k(groundTheme)).b.d();
                    e13.b(groundHint, null, ((aj1) ui.k(groundTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, groundStyle, ui, 0,
                            0, 131066);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                String thinLabel = lc4.b(R.string.setup_rotor_thin, ui);
                String thinRotor = settings.thinRotor();
                ui.f0(-1370696700);
                Iterable thinRotors = RotorCatalog.thinRotors();
                ArrayList thinOptions = new ArrayList<>(s30.l(thinRotors));
                // Only "Beta" is matched by name. Every other entry from RotorCatalog.thinRotors()
                // gets the gamma label, so another thin rotor would need its own branch here.
                for (String rotor : (Iterable<String>) thinRotors) {
                    int rotorGroup;
                    int rotorText;
                    if (isEqual(rotor, "Beta")) {
                        rotorGroup = -2092639410;
                        rotorText = R.string.setup_rotor_thin_beta;
                    } else {
                        rotorGroup = -2092540179;
                        rotorText = R.string.setup_rotor_thin_gamma;
                    }
                    thinOptions.add(gf4.d(rotor, rx.a(ui, rotorGroup, rotorText, ui)));
                }
                ui.u();
                showDropdownField(thinLabel, thinRotor, thinOptions, onThinRotorChange, ui, 0);
                String rotorsHint = lc4.b(R.string.setup_main_rotors_hint, ui);
                a23 rotorsHintStyle = ep3.b(ui).d();
                e13.b(rotorsHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorsHintStyle, ui, 0, 0, 131066);
                String leftLabel = lc4.b(R.string.setup_rotor_left, ui);
                String leftRotor = settings.leftRotor();
                // The three rotor slots share rotorErrorState and pass 3, 4 and 5 as the
                // StateSetter's second argument. Each setter is built once.
                Object leftErrorSetter = ui.R();
                if (leftErrorSetter == empty) {
                    leftErrorSetter = new StateSetter(rotorErrorState, 3);
                    ui.o0(leftErrorSetter);
                }
                lx0 onLeftError = (lx0) leftErrorSetter;
                showRotorSelector(leftLabel, leftRotor, RotorSlot.LEFT, settings, onLeftRotorChange, onLeftError, ui, 196992);
                String middleLabel = lc4.b(R.string.setup_rotor_middle, ui);
                String middleRotor = settings.middleRotor();
                Object middleErrorSetter = ui.R();
                if (middleErrorSetter == empty) {
                    middleErrorSetter = new StateSetter(rotorErrorState, 4);
                    ui.o0(middleErrorSetter);
                }
                lx0 onMiddleError = (lx0) middleErrorSetter;
                showRotorSelector(middleLabel, middleRotor, RotorSlot.MIDDLE, settings, onMiddleRotorChange, onMiddleError, ui, 196992);
                String rightLabel = lc4.b(R.string.setup_rotor_right, ui);
                String rightRotor = settings.rightRotor();
                Object rightErrorSetter = ui.R();
                if (rightErrorSetter == empty) {
                    rightErrorSetter = new StateSetter(rotorErrorState, 5);
                    ui.o0(rightErrorSetter);
                }
                lx0 onRightError = (lx0) rightErrorSetter;
                showRotorSelector(rightLabel, rightRotor, RotorSlot.RIGHT, settings, onRightRotorChange, onRightError, ui, 196992);
                String rotorError = (String) rotorErrorState.getValue();
                // Only null hides the error. An empty string still emits an empty text line.
                if (rotorError == null) {
                    ui.f0(459721888);
                } else {
                    ui.f0(459721889);
                    a23 rotorErrorStyle = ep3.b(ui).d();
                    e13.b(rotorError, null, a40.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorErrorStyle, ui, 384, 0, 131066);
                }
                ui.u();
                // The Dora block appears only when settings.reflector equals "D", whatever the
                // policy or mode.
                if (isEqual(settings.reflector, "D")) {
                    ui.f0(460027797);
                    if (!doraFree) {
                        ui.f0(460031889);
                        // The same "BO" literal is formatted into the fixed hint further down.
                        // Keep the two equal.
                        String fixedText = lc4.c(R.string.setup_dora_fixed, new Object[]{"BO"}, ui);
                        a23 fixedStyle = ep3.b(ui).c();
                        e13.b(fixedText, null, a40.a(), 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, fixedStyle, ui, 384, 0, 130938);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    int doraGroup;
                    int doraText;
                    // Label priority is free and modern first, then free, then modern, then the
                    // default label.
                    if (doraFree && MachineKinds.isModern(settings)) {
                        doraGroup = -1370619740;
                        doraText = R.string.setup_ewd_free;
                    } else if (doraFree) {
                        doraGroup = -1370617173;
                        doraText = R.string.setup_dora_label_free;
                    } else if (MachineKinds.isModern(settings)) {
                        doraGroup = -1370614337;
                        doraText = R.string.setup_ewd;
                    } else {
                        doraGroup = -1370612314;
                        doraText = R.string.setup_dora_label;
                    }
                    showWiringField(rx.a(ui, doraGroup, doraText, ui), settings.doraWiring(), onDoraWiringChange, null, onDoraRandom, ui, 24576, 8);
                    String doraHint;
                    if (doraFree) {
                        doraHint = rx.a(ui, 461102536, R.string.setup_dora_hint_free, ui);
                    } else {
                        ui.f0(461201674);
                        doraHint = lc4.c(R.string.setup_dora_hint, new Object[]{"BO"}, ui);
                        ui.u();
                    }
                    a23 doraHintStyle = ep3.b(ui).d();
                    e13.b(doraHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, doraHintStyle, ui, 0, 0, 131066);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                showWiringField(lc4.b(R.string.setup_plugboard_label, ui), settings.plugboard(), onPlugboardChange, null, null, ui, 24576, 40);
                String plugboardHint = lc4.b(R.string.setup_plugboard_hint, ui);
                a23 plugboardHintStyle = ep3.b(ui).d();
                e13.b(plugboardHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, plugboardHintStyle, ui, 0, 0, 131066);
                o40 exportPolicy = m40.a(new ym(8.0F, new ka()), alignStart, ui, 6);
                int exportHash = Long.hashCode(eg4.a(ui));
                h42 exportLocals = ui.B();
                zn1 exportMaterialized = ig4.c(ui, base);
                k80 exportFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(exportFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), exportPolicy);
                of4.e(ui, o70.f(), exportLocals);
                Integer exportBoxedHash = exportHash;
                of4.e(ui, o70.c(), exportBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), exportMaterialized);
                String exportTitle = lc4.b(R.string.setup_export_title, ui);
                a23 exportTitleStyle = ep3.b(ui).b();
                long exportTitleColor = a40.a();
                ev0 exportDefaultWeight = ev0.g;
                e13.b(exportTitle, null, exportTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, exportTitleStyle, ui, 1573248, 0, 131002);
                a23 exportTextStyle = ep3.b(ui).a();
                long exportTextColor = ep3.a(ui).a();
                e13.b(exportText, y44.j(bd4.b(ll3.b(bp2.b(base), a40.c, fe2.a(12.0F)), 1.0F, a40.e, fe2.a(12.0F)), 12.0F), exportTextColor, 0L,
                        null, monospace, 0L, null, 0L, 0, false, 0, 0, exportTextStyle, ui, 0, 0, 130936);
                zn1 shareRowModifier = bp2.b(base);
                ke2 shareRowPolicy = je2.a(bl3.b, alignTop, ui, 6);
                int shareRowHash = Long.hashCode(eg4.a(ui));
                h42 shareRowLocals = ui.B();
                zn1 shareRowMaterialized = ig4.c(ui, shareRowModifier);
                k80 shareRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(shareRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), shareRowPolicy);
                of4.e(ui, o70.f(), shareRowLocals);
                Integer shareRowBoxedHash = shareRowHash;
                of4.e(ui, o70.c(), shareRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), shareRowMaterialized);
                v21 copyIcon = ng4.a();
                String copyLabel = lc4.b(R.string.setup_copy_key, ui);
                // Copy is rebuilt when onCopy or exportText changes, and share when context or
                // exportText changes. ExportAction takes 0 for copy and 1 for share as its first
                // argument.
                boolean copyChanged = ui.g(onCopy) | ui.g(exportText);
                Object copyAction = ui.R();
                if (copyChanged || copyAction == empty) {
                    copyAction = new ExportAction(0, onCopy, exportText);
                    ui.o0(copyAction);
                }
                showIconAction(copyIcon, copyLabel, false, (jx0) copyAction, ui, 0, 4);
                v21 shareIcon = kb4.d();
                String shareLabel = lc4.b(R.string.setup_share_key, ui);
                boolean shareChanged = ui.i(context) | ui.g(exportText);
                Object shareAction = ui.R();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ExportAction(1, context, exportText);
                    ui.o0(shareAction);
                }
                showIconAction(shareIcon, shareLabel, false, (jx0) shareAction, ui, 0, 4);
                ui.t();
                ui.t();
                ym actionSpacing = new ym(8.0F, new ka());
                zn1 actionRowModifier = bp2.b(base);
                ke2 actionRowPolicy = je2.a(actionSpacing, alignTop, ui, 6);
                int actionRowHash = Long.hashCode(eg4.a(ui));
                h42 actionRowLocals = ui.B();
                zn1 actionRowMaterialized = ig4.c(ui, actionRowModifier);
                k80 actionRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(actionRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), actionRowPolicy);
                of4.e(ui, o70.f(), actionRowLocals);
                Integer actionRowBoxedHash = actionRowHash;
                of4.e(ui, o70.c(), actionRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), actionRowMaterialized);
                zn1 saveWeight = le2.a(1.0F);
                fw saveColors = secondaryButtonColors(ui);
                ld4.a(onSaveProfile, saveWeight, false, fe2.a(16.0F), saveColors, null, null, null, SetupLabels.SAVE_PROFILE, ui, 805306368, 484);
                zn1 loadWeight = le2.a(1.0F);
                fw loadColors = secondaryButtonColors(ui);
                ld4.a(onLoadProfile, loadWeight, false, fe2.a(16.0F), loadColors, null, null, null, SetupLabels.LOAD_PROFILE, ui, 805306368, 484);
                ui.t();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            zn1 doneModifier = bp2.b(base);
            fw doneColors = primaryButtonColors(ui);
            // Done is emitted on every rendering pass, independent of the source and the mode
            // flags.
            ld4.a(onDone, doneModifier, false, fe2.a(16.0F), doneColors, null, null, null, SetupLabels.DONE, ui, 805306416, 484);
            ui.t();
        } else {
            // This branch runs only when ui.W returns false. Nothing else in the method runs on
            // that pass, so no click object below is built or replaced.
            ui.Z();
        }
    }

    public static final void showUpperCaseLabel(String label, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1339202358);
        int changedBits = (composerImpl.changed(label) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            String upper = label.toUpperCase(Locale.ROOT);
            upper.getClass();
            long textColor = ColorPalette.textPrimary;
            FontWeight fontWeight = FontWeight.Normal;
            long em = TextUnits.em(0.5);
            TextComposables.text(upper, null, textColor, TextUnits.sp(13), fontWeight, null, em, null, 0L, 0, false, 0, 0, null, composerImpl, 102261120, 0, 261802);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(label, changed, 10);
        }
    }

    public static final void showLabeledText(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1768747970);
        int changedBits = (composerImpl.changed(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            changedBits |= composerImpl.changed(value) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
            String joined = Strings.concat(label, " ", value);
            // The typography comes from the current theme local, so a theme change restyles this
            // text.
            TextStyle style = ((Theme) composerImpl.consume(ThemeLocals.theme)).typography.bodyLarge;
            TextComposables.text(joined, null, ColorPalette.textPrimary, 0L, FontWeight.Normal, TextDefaults.defaultDecoration, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 1573248, 0, 130874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledTextRestart(label, value, changed);
        }
    }

    public static final void showSelectableCard(String title, boolean selected, ContentSlot icon, Modifier modifier, long containerColor, long contentColor, boolean enabled, boolean checked, String description, Composer composer, int changed, int changed2) {
        Modifier modifierLocal = modifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(281653476);
        int changedBits;
        // An incoming slot that already holds bits is trusted as it stands. The argument is
        // compared here only when its slot is zero.
        if ((changed & 6) == 0) {
            changedBits = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // A set bit in changed2 means the argument takes its default value.
        int colorFlag = changed2 & 0x10;
        if (colorFlag != 0) {
            changedBits |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changedBits |= composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        int contentFlag = changed2 & 0x20;
        if (contentFlag != 0) {
            changedBits |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changedBits |= composerImpl.changed(contentColor) ? 131072 : 65536;
        }
        int enabledFlag = changed2 & 0x40;
        if (enabledFlag != 0) {
            changedBits |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            changedBits |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        int checkedFlag = changed2 & 0x80;
        if (checkedFlag != 0) {
            changedBits |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            changedBits |= composerImpl.changed(checked) ? 8388608 : 4194304;
        }
        int descriptionFlag = changed2 & 0x100;
        if (descriptionFlag != 0) {
            changedBits |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            changedBits |= composerImpl.changed(description) ? 67108864 : 33554432;
        }
        String descriptionLocal;
        // The parameter slots are three bits wide, starting at bit 1, and bit 0 forces a run.
        // 0x2492493 keeps bit 0 plus the low bit of every slot. 38347922 is 0x2492492, the value
        // where every argument reads unchanged and bit 0 is clear, so only that case skips.
        if (composerImpl.shouldExecute(changedBits & 1, (changedBits & 0x2492493) != 38347922)) {
            if (colorFlag != 0) {
                containerColor = ColorPalette.surface;
            }
            if (contentFlag != 0) {
                contentColor = ColorFactory.fromArgb(4279308561L);
            }
            // When enabled is defaulted, it becomes true.
            enabled = enabledFlag != 0 ? true : enabled;
            if (checkedFlag != 0) {
                checked = false;
            }
            if (descriptionFlag != 0) {
                descriptionLocal = null;
            } else {
                descriptionLocal = description;
            }
            if (descriptionLocal != null) {
                composerImpl.startReplaceableGroup(-1626965469);
                int changedInner = (changedBits & 0xe000000) == 67108864 ? 1 : 0;
                Object value = composerImpl.nextSlot();
                // The cached click action is rebuilt only when the description slot reads changed
                // (0x4000000) or the slot is still empty. Otherwise the instance from the last
                // composition is reused.
                if (changedInner != 0 || value == ComposerSentinels.empty) {
                    value = new ContentAction(descriptionLocal, 1);
                    composerImpl.updateValue(value);
                }
                modifierLocal = Modifiers.clickable(modifier, false, (Action) value);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1626871074);
                composerImpl.endReplaceableGroup(false);
            }
            // A checked card uses tighter padding of 4 and 8 instead of the default.
            Padding padding = checked ? new Padding(4.0F, 8.0F, 4.0F, 8.0F) : CardDefaults.DefaultPadding;
            ColorQuad colors;
            if (selected) {
                composerImpl.startReplaceableGroup(-1626600816);
                Padding defaultPadding = CardDefaults.DefaultPadding;
                // The third color is the container color at 85% alpha.
                colors = CardDefaults.cardColors(containerColor, contentColor, ColorValue.copyAlpha(0.85F, containerColor), contentColor, composerImpl, 0);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1626302937);
                colors = createDefaultCardColors(composerImpl);
                composerImpl.endReplaceableGroup(false);
            }
            Cards.card(icon, modifierLocal, enabled, Dimensions.dp(12.0F), colors, null, null, padding, ComposableLambdas.composableLambda(-1646348076, new CardTitleContent(0, title, checked), composerImpl), composerImpl,
                    changedBits >> 6 & 0xe | 0x30000000 | changedBits >> 12 & 0x380, 352);
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped run passes the incoming description to the restart, because no default was
            // resolved.
            descriptionLocal = description;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableCardRestart(title, selected, icon, modifier, containerColor, contentColor, enabled, checked, descriptionLocal, changed, changed2);
        }
    }

    public static final void showDialogContent(String title, DialogState dialogState, String subtitle, Action action, String text, boolean visible, ColorValue color, boolean flag1, boolean flag2,
            boolean flag3, boolean flag7, String footer, RestartableLambda content, Composer composer, int changed, int changed2, int changed3) {
        // getClass() throws NullPointerException on null, so these four arguments must be non-null
        // before any group starts.
        title.getClass();
        subtitle.getClass();
        action.getClass();
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-218686520);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= composerImpl.changed(text) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changedBits |= composerImpl.changed(visible) ? 131072 : 65536;
        }
        int colorFlag = changed3 & 0x40;
        if (colorFlag != 0) {
            changedBits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            changedBits |= composerImpl.changed(color) ? 1048576 : 524288;
        }
        int flag1Bit = changed3 & 0x80;
        if (flag1Bit != 0) {
            changedBits |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            changedBits |= composerImpl.changed(flag1) ? 8388608 : 4194304;
        }
        int flag2Bit = changed3 & 0x100;
        if (flag2Bit != 0) {
            changedBits |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            changedBits |= composerImpl.changed(flag2) ? 67108864 : 33554432;
        }
        int flag3Bit = changed3 & 0x200;
        if (flag3Bit != 0) {
            changedBits |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            changedBits |= composerImpl.changed(flag3) ? 536870912 : 268435456;
        }
        int flag7Bit = changed3 & 0x400;
        int changed2Bits;
        if (flag7Bit != 0) {
            changed2Bits = 390;
        } else if ((changed2 & 6) == 0) {
            changed2Bits = changed2 | (composerImpl.changed(flag7) ? 4 : 2);
        } else {
            changed2Bits = changed2;
        }
        int footerBit = changed3 & 0x800;
        int footerFlags;
        if (footerBit != 0) {
            footerFlags = changed2Bits | 0x30;
        } else {
            footerFlags = changed2Bits | (composerImpl.changed(footer) ? 32 : 16);
        }
        String footerLocal;
        boolean flag8;
        boolean flag9;
        ColorValue colorResult;
        boolean flag10;
        // Both masks work as in the other methods. 306783378 is 0x12492493 minus 1, and 146 is
        // 0x93 minus 1. Skipping happens only when every argument in both words reads unchanged.
        if (composerImpl.shouldExecute(changedBits & 1, (changedBits & 0x12492493) != 306783378 || (footerFlags & 0x93) != 146)) {
            ColorValue colorLocal;
            if (colorFlag != 0) {
                colorLocal = null;
            } else {
                colorLocal = color;
            }
            if (flag1Bit != 0) {
                flag1 = false;
            }
            if (flag2Bit != 0) {
                flag2 = true;
            }
            boolean flag11 = flag3Bit != 0 ? false : flag3;
            boolean flag12 = flag7Bit != 0 ? false : flag7;
            footerLocal = footerBit != 0 ? null : footer;
            ContentColors contentColors = (ContentColors) composerImpl.consume(CompositionLocals.contentColors);
            // Slots are read by position. The nextSlot calls must run in the same order on every
            // composition, or cached values get mixed up.
            Object value = composerImpl.nextSlot();
            JobKey sentinel = ComposerSentinels.empty;
            if (value == sentinel) {
                // The state is created once from the first subtitle. Later subtitles reach it only
                // through the effect below.
                value = States.mutableStateOf(new FocusManager(subtitle, 0L, 6));
                composerImpl.updateValue(value);
            }
            ValueHolder holder = (ValueHolder) value;
            // (changedBits & 0x380) == 256 means subtitle reads changed, so the effect body is
            // rebuilt with the new subtitle.
            int changedCheck = (changedBits & 0x380) == 256 ? 1 : 0;
            Object value1 = composerImpl.nextSlot();
            if (changedCheck != 0 || value1 == sentinel) {
                value1 = new NameSetter(subtitle, holder, null, 1);
                composerImpl.updateValue(value1);
            }
            // The effect is keyed on subtitle, so it restarts whenever subtitle differs.
            Effects.launchedEffect(composerImpl, (SuspendFunction2) value1, subtitle);
            MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangement.Start, JobKey.Center, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope scope1 = composerImpl.currentCompositionLocals();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier modifier = LayoutHelpers.materialize(composerImpl, companion);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            // Each startNode pairs with one endReplaceableGroup(true). The order is a column, then
            // a full-width row, then a row with 8 dp spacing. The title and showDialogTitle sit in
            // that innermost row. Reordering the starts or ends corrupts the node tree.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetterFn setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, policy);
            SetterFn setLocals = ComposeNodeFactories.setLocals;
            Updater.set(composerImpl, setLocals, scope1);
            Integer hashBoxed = hashCode;
            SetterFn setKeyHash = ComposeNodeFactories.setKeyHash;
            Updater.set(composerImpl, setKeyHash, hashBoxed);
            InitFn applyKeyHash = ComposeNodeFactories.applyKeyHash;
            Updater.init(composerImpl, applyKeyHash);
            SetterFn setModifier = ComposeNodeFactories.setModifier;
            Updater.set(composerImpl, setModifier, modifier);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Alignment vertical = JobKey.Vertical;
            ComposableLambdaKey key = Layouts.rowLayout(Arrangement.Center, vertical, composerImpl, 54);
            int hashCode1 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope scope3 = composerImpl.currentCompositionLocals();
            Modifier modifier2 = LayoutHelpers.materialize(composerImpl, fillWidth);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key);
            Updater.set(composerImpl, setLocals, scope3);
            ComposerHelpers.updateCompositeKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier2);
            ComposableLambdaKey key1 = Layouts.rowLayout(new SpacingArrangement(8.0F, new SpacingProvider()), vertical, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope scope6 = composerImpl.currentCompositionLocals();
            Modifier modifier3 = LayoutHelpers.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key1);
            Updater.set(composerImpl, setLocals, scope6);
            ComposerHelpers.updateCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier3);
            ProvidableLocal local = ThemeLocals.theme;
            TextStyle titleStyle = ((Theme) composerImpl.consume(local)).typography.labelLarge;
            TextComposables.text(title, null, ((Theme) composerImpl.consume(local)).colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, changedBits & 0xe, 0,
                    131066);
            // dialogState's slot (0x30) shifted right by 3 becomes 0x6, the callee's first slot.
            // footer's slot stays at 0x70, its second.
            showDialogTitle(dialogState, footerLocal, composerImpl, changedBits >> 3 & 0xe | footerFlags & 0x70);
            // This closes the 8 dp spaced row.
            composerImpl.endReplaceableGroup(true);
            // The bottom-aligned row is opened inside the full-width row.
            ComposableLambdaKey key3 = Layouts.rowLayout(Arrangement.Bottom, JobKey.Horizontal, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope scope8 = composerImpl.currentCompositionLocals();
            Modifier modifier4 = LayoutHelpers.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key3);
            Updater.set(composerImpl, setLocals, scope8);
            ComposerHelpers.updateCompositeKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier4);
            content.invoke(composerImpl, Integer.valueOf(6));
            // The first end closes the bottom row and the second closes the full-width row. The
            // column stays open for the content below.
            composerImpl.endReplaceableGroup(true);
            composerImpl.endReplaceableGroup(true);
            boolean flag13;
            // Layout direction is forced left to right for this content whatever the locale.
            CompositionLocalProvider.provides(CompositionLocals.layoutDirection.provides(LayoutDirection.Ltr),
                    ComposableLambdas.composableLambda(-267676974, new DialogContentLambda(flag8 = flag2, contentColors, flag9 = flag12, visible, colorResult = colorLocal, flag13 = flag1, flag10 = flag11, action, holder, text), composerImpl),
                    composerImpl, 56);
            // This closes the outer column.
            composerImpl.endReplaceableGroup(true);
            flag1 = flag13;
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped run passes the caller's raw arguments to the restart.
            colorResult = color;
            flag9 = flag7;
            footerLocal = footer;
            flag8 = flag2;
            flag10 = flag3;
        }
        ScopeUpdateScope scope11 = composerImpl.endRestartGroup();
        if (scope11 != null) {
            scope11.updateBlock = new DialogRestart(title, dialogState, subtitle, action, text, visible, colorResult, flag1, flag8, flag10, flag9, footerLocal, content, changed, changed2, changed3);
        }
    }

    public static final void showCircleIcon(ImageVector vector, String label, boolean enabled, ContentSlot slot, Composer composer, int changed, int changed2) {
        label.getClass();
        slot.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1482187399);
        int changedBits = (composerImpl.changed(vector) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16);
        int enabledFlag = changed2 & 4;
        int changedFinal = (enabledFlag != 0 ? changedBits | 0x180 : changedBits | (composerImpl.changed(enabled) ? 256 : 128)) | (composerImpl.changedInstance(slot) ? 2048 : 1024);
        // 1170 is 0x492. The icon is skipped only when all four slots read unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute(changedFinal & 1, (changedFinal & 0x493) != 1170)) {
            if (enabledFlag != 0) {
                // When enabled is defaulted, it becomes true.
                enabled = true;
            }
            VectorIcons.icon(slot, SizeModifiers.size(ModifierCompanion.instance, 36.0F), enabled, null, null, ComposableLambdas.composableLambda(-1128959959, new CircleIconContent(0, vector, label, enabled), composerImpl),
                    composerImpl, changedFinal >> 9 & 0xe | 0x180030 | changedFinal & 0x380, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CircleIconRestart(vector, label, enabled, slot, changed, changed2);
        }
    }

    public static final void showLicenseDialog(ContentSlot slot, boolean visible, Action action, ContentSlot slot1, ContentSlot slot2, boolean flag, Composer composer, int changed) {
        try {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(-1864490884);
            int changedBits = changed | (composerImpl.changed(visible) ? 32 : 16) | (composerImpl.changed(flag) ? 131072 : 65536);
            // 74898 is 0x12492, the all-unchanged value for the 0x12493 mask.
            if (composerImpl.shouldExecute(changedBits & 1, (0x12493 & changedBits) != 74898)) {
                Context context = (Context) composerImpl.consume(AndroidLocals.context);
                Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
                Object value = composerImpl.nextSlot();
                JobKey sentinel = ComposerSentinels.empty;
                if (value == sentinel) {
                    // The state starts false, so the license dialog stays hidden until something
                    // sets it.
                    value = States.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateValue(value);
                }
                ValueHolder holder = (ValueHolder) value;
                if ((Boolean) holder.getValue()) {
                    // Each branch uses a distinct group key, so the slots the dialog uses are
                    // never read as part of the empty branch.
                    composerImpl.startReplaceableGroup(1764612623);
                    Object value1 = composerImpl.nextSlot();
                    if (value1 == sentinel) {
                        // The license text is read once and kept in the slot table.
                        InputStream stream = resources.openRawResource(R.raw.nkb_desugar_license);
                        stream.getClass();
                        // The file is decoded with Charsets.defaultCharset through an
                        // 8192-character buffer.
                        Charset charset = Charsets.defaultCharset;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        BufferedReader reader1 = new BufferedReader(reader, 8192);
                        // If reading fails, the reader is closed and the same throwable is
                        // rethrown. On success it is closed after the read.
                        try {
                            value1 = Cards.readLines(reader1);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ClosableUtils.closeFinally(reader1, e);
                            }
                        }
                        reader1.close();
                        composerImpl.updateValue(value1);
                    }
                    String license = (String) value1;
                    Object value2 = composerImpl.nextSlot();
                    if (value2 == sentinel) {
                        // The dismiss action is created once per slot and is bound to the same
                        // state holder.
                        value2 = new ValueSetter(holder, 24);
                        composerImpl.updateValue(value2);
                    }
                    ContentSlot dismiss = (ContentSlot) value2;
                    RestartableLambda body = ComposableLambdas.composableLambda(685253263, new LicenseContent(holder, 8), composerImpl);
                    RestartableLambda title = ComposableLambdas.composableLambda(1222474794, new LabelRestart(license, 5), composerImpl);
                    Dialogs.alertDialog(dismiss, body, null, null, DialogTokens.Title, title, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
                } else {
                    // This group is empty, but it keeps the endReplaceableGroup below paired.
                    composerImpl.startReplaceableGroup(1716338214);
                }
                composerImpl.endReplaceableGroup(false);
                long color = ColorPalette.background;
                RestartableLambda confirm = ComposableLambdas.composableLambda(-1225152204, new ComposableContentLambda2(slot, 6, (byte) 0), composerImpl);
                RestartableLambda dismissContent = ComposableLambdas.composableLambda(1104820367, new LicenseBodyLambda(visible, action, slot1, slot2, flag, context, holder), composerImpl);
                Dialogs.alertDialog(slot, confirm, null, null, DialogTokens.Confirm, dismissContent, null, color, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
            if (scope2 != null) {
                scope2.updateBlock = new LicenseRestart(slot, visible, action, slot1, slot2, flag, changed);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final ColorQuad createSurfaceCardColors(Composer composer) {
        // The colors are passed in the same order as in the selected-card call in
        // showSelectableCard: container, content, then the two variants.
        Padding padding = CardDefaults.DefaultPadding;
        return CardDefaults.cardColors(ColorPalette.surface, ColorPalette.onSurface, ColorPalette.surfaceVariant, ColorPalette.onSurfaceVariant, composer, 0);
    }

    /*
     * Holds static composable screen functions. The class is abstract and is never instantiated.
     */
    /**
     * Builds the mesh details screen from the view model state, the optional mesh view model, and
     * a set of remembered sheets and dialogs. changed carries the caller's change bits.
     */
    public static final void ShowMeshDetails(AlberichViewModel model, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1944811828);
        // Adds bit value 4 when the model instance differs from the last composition, or 2 when it
        // does not, and merges the caller's bits in. Example: changed 0 with an unchanged model
        // gives flags 2, so (flags & 3) != 2 is false; a new model gives flags 4, so it is true.
        int flags = (composer.changedInstance(model) ? 4 : 2) | changed;
        // The body runs only when this check passes. Otherwise the whole group is skipped in the
        // final else.
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ValueHolder uiStateHolder = LifecycleStateCollector.collectWhenStarted(model.getStateView(), composer);
            // Remembered values are read and written in a fixed order, and the composer matches
            // them by position. Adding, removing or reordering a remember block here shifts every
            // later slot. EMPTY marks a slot that has not been filled yet, which is the case on
            // the first composition.
            Object slot = composer.rememberedValue();
            JobKey empty = ComposerSentinels.EMPTY;
            if (slot == empty) {
                slot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            ValueHolder loadingHolder = (ValueHolder) slot;
            Object slot1 = composer.rememberedValue();
            if (slot1 == empty) {
                slot1 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot1);
            }
            ValueHolder sharingHolder = (ValueHolder) slot1;
            Object slot2 = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (slot2 == empty) {
                slot2 = StateFactory.createState(emptyList);
                composer.updateRememberedValue(slot2);
            }
            // listHolder starts empty. It decides the early top-bar path and is shared with
            // several card actions as holderO and holderN.
            ValueHolder listHolder = (ValueHolder) slot2;
            Object slot3 = composer.rememberedValue();
            if (slot3 == empty) {
                slot3 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot3);
            }
            // dialogHolder becomes holderC. It gates the card, holds back the pending sheets and
            // is also handed to the screen content.
            ValueHolder dialogHolder = (ValueHolder) slot3;
            Object slot8 = composer.rememberedValue();
            if (slot8 == empty) {
                slot8 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot8);
            }
            // dialogOpenHolder becomes holderJ and gates the member dialog.
            ValueHolder dialogOpenHolder = (ValueHolder) slot8;
            LocalKey contextLocal = CompositionLocals.context;
            Context context = (Context) composer.consume(contextLocal);
            Object slot9 = composer.rememberedValue();
            if (slot9 == empty) {
                slot9 = new WindowPrefs(context);
                composer.updateRememberedValue(slot9);
            }
            WindowPrefs windowPrefs = (WindowPrefs) slot9;
            Object slot10 = composer.rememberedValue();
            if (slot10 == empty) {
                // Seeded from the preferences only when the slot is first filled. A later change
                // to the stored flag does not reach this state unless the state is written as
                // well.
                slot10 = StateFactory.createState(windowPrefs.isEnabled());
                composer.updateRememberedValue(slot10);
            }
            ValueHolder compactHolder = (ValueHolder) slot10;
            Object slot11 = composer.rememberedValue();
            if (slot11 == empty) {
                // The window preset falls back to "H4" both when the key is missing and when the
                // stored value is null.
                String savedWindow = windowPrefs.prefs.getString("window", "H4");
                slot11 = StateFactory.createState(savedWindow != null ? savedWindow : "H4");
                composer.updateRememberedValue(slot11);
            }
            ValueHolder windowHolder = (ValueHolder) slot11;
            NkbMeshViewModel model1;
            // The mesh view model is resolved only while the compact flag is on. Otherwise model1
            // stays null, and every lambda and remembered value below that takes model1 has to
            // cope with null.
            if (isOpen(compactHolder)) {
                composer.f0(-1218826677);
                Context applicationContext = context.getApplicationContext();
                // The application context must be an AlberichApp, or this cast throws
                // ClassCastException.
                AlberichApp app = (AlberichApp) applicationContext;
                ViewModelStoreHolder storeHolder = ViewModelStoreHolder.DEFAULT;
                ViewModelStoreHolder storeOwner = StoreFactory.storeFor(app);
                ViewModelFactory factory = FactoryProvider.factoryFor(app);
                model1 = (NkbMeshViewModel) ViewModelResolver.resolve(KotlinClasses.kotlinClass(NkbMeshViewModel.class), app, storeOwner, factory, composer);
                composer.u();
            } else {
                composer.f0(-1218571206);
                composer.u();
                model1 = null;
            }
            boolean model1Changed = composer.changedInstance(model1);
            Object slot12 = composer.rememberedValue();
            // Rebuilt whenever model1 changes identity, including a switch to or from null, so the
            // producer never holds a stale model.
            if (model1Changed || slot12 == empty) {
                slot12 = new ModelValueLambda(5, null, model1);
                composer.updateRememberedValue(slot12);
            }
            // choice starts as null, and the profile sheet below appears only once it holds a
            // value.
            ProfileChoice choice = selectedProfile(StateFactory.remember(null, model1, (ComposeFunction) slot12, composer, 0));
            KeyTimeProfile timeProfile = KeyTimeProfile.HOURS_4;
            KeyTimeProfile dayProfile = KeyTimeProfile.DAY_24H;
            KeyTimeProfile hourProfile = KeyTimeProfile.HOUR_1;
            if (choice != null) {
                composer.f0(-1218175367);
                String profileKey = choice.key();
                // Maps the profile key to an enum value: "H1" to HOUR_1, "H24" to DAY_24H, and any
                // other key to HOURS_4. The ordinal test below assumes DAY_24H has ordinal 0 and
                // HOUR_1 has ordinal 2, so reordering KeyTimeProfile changes which text is shown.
                // Example: "H1" gives ordinal 2 and the 1h label.
                int keyHash = (labelMatches(profileKey, "H1") ? hourProfile : labelMatches(profileKey, "H24") ? dayProfile : timeProfile).ordinal();
                int textColorKey;
                int textResId;
                if (keyHash != 0) {
                    if (keyHash != 2) {
                        textColorKey = 653465693;
                        textResId = R.string.setup_profile_4h;
                    } else {
                        textColorKey = 653459549;
                        textResId = R.string.setup_profile_1h;
                    }
                } else {
                    textColorKey = 653463678;
                    textResId = R.string.setup_profile_24h;
                }
                String profileText = StringResources.resolve(composer, textColorKey, textResId, composer);
                long delay = Timing.standard();
                boolean model1Changed2 = composer.changedInstance(model1);
                Object slot13 = composer.rememberedValue();
                if (model1Changed2 || slot13 == empty) {
                    slot13 = new ModelAction(model1, 0);
                    composer.updateRememberedValue(slot13);
                }
                NullaryFunction onDismiss = (NullaryFunction) slot13;
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(-390563583, new ModelContent(model1, 0), composer);
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(670656070, new LabelContent(3, profileText, choice), composer);
                SheetScaffold.layout(onDismiss, contentLambda, null, null, SheetStyle.PLAIN, titleLambda, null, delay, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // When model1 exists and listHolder holds entries, only the top bar is composed and
            // the rest of the screen is skipped. This path returns early, so it ends the restart
            // group and registers its own restart lambda; the shared ending at the bottom is not
            // reached.
            if (model1 != null && !((List) listHolder.getValue()).isEmpty()) {
                composer.f0(-1216718584);
                List listValue = (List) listHolder.getValue();
                Object slot14 = composer.rememberedValue();
                if (slot14 == empty) {
                    slot14 = new ListLambda(listHolder, 6);
                    composer.updateRememberedValue(slot14);
                }
                NkbScreensKt.SectionTopBar(model1, listValue, (UnaryFunction) slot14, composer, 384);
                composer.u();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ModelUpdate(model, changed, 4));
                    return;
                }
                return;
            }
            composer.f0(-1229693138);
            composer.u();
            Object slot15 = composer.rememberedValue();
            if (slot15 == empty) {
                slot15 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot15);
            }
            ValueHolder holder10 = (ValueHolder) slot15;
            Object slot16 = composer.rememberedValue();
            if (slot16 == empty) {
                slot16 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot16);
            }
            ValueHolder holder11 = (ValueHolder) slot16;
            Object slot17 = composer.rememberedValue();
            if (slot17 == empty) {
                slot17 = StateFactory.createState(null);
                composer.updateRememberedValue(slot17);
            }
            ValueHolder holder12 = (ValueHolder) slot17;
            Object slot18 = composer.rememberedValue();
            if (slot18 == empty) {
                slot18 = StateFactory.createState(null);
                composer.updateRememberedValue(slot18);
            }
            ValueHolder holder13 = (ValueHolder) slot18;
            Object slot19 = composer.rememberedValue();
            if (slot19 == empty) {
                slot19 = StateFactory.createState(null);
                composer.updateRememberedValue(slot19);
            }
            ValueHolder holder14 = (ValueHolder) slot19;
            Object slot20 = composer.rememberedValue();
            if (slot20 == empty) {
                slot20 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot20);
            }
            ValueHolder holder15 = (ValueHolder) slot20;
            Object slot21 = composer.rememberedValue();
            if (slot21 == empty) {
                slot21 = StateFactory.createState(null);
                composer.updateRememberedValue(slot21);
            }
            ValueHolder holder16 = (ValueHolder) slot21;
            Object slot22 = composer.rememberedValue();
            if (slot22 == empty) {
                slot22 = StateFactory.createState(0);
                composer.updateRememberedValue(slot22);
            }
            // holder17 starts as the int 0, not as false.
            ValueHolder holder17 = (ValueHolder) slot22;
            // routeState carries the pending channel and pendingState carries the selected peer.
            // Later code casts their values to PendingChannel and String.
            ComposeState routeState = LifecycleStateCollector.collectWhenStarted(model.getPendingChannelFlow(), composer);
            ComposeState pendingState = LifecycleStateCollector.collectWhenStarted(model.getSelectedPeerFlow(), composer);
            // isOpenHolder is collected from the contact list and is read through labelText to get
            // the network name.
            ValueHolder isOpenHolder = LifecycleStateCollector.collectWhenStarted(model.getContactList(), composer);
            Object slot23 = composer.rememberedValue();
            if (slot23 == empty) {
                slot23 = new MutableHolder();
                composer.updateRememberedValue(slot23);
            }
            MutableHolder holder = (MutableHolder) slot23;
            Object slot24 = composer.rememberedValue();
            if (slot24 == empty) {
                slot24 = Effects.rememberScope(composer);
                composer.updateRememberedValue(slot24);
            }
            // This one scope is shared by the launchers and the scan result handler.
            Scope scope = (Scope) slot24;
            Context context1 = (Context) composer.consume(contextLocal);
            Resources resources = (Resources) composer.consume(CompositionLocals.resources());
            String networkDefault = ResourceText.get(R.string.network_default_name, composer);
            // The locale list is the effect key below, so the sync restarts when the language tags
            // change, for example from "en-US" to "en-US,de-DE".
            String languageTags = ((Configuration) composer.consume(CompositionLocals.configuration)).getLocales().toLanguageTags();
            boolean modelChanged = composer.changedInstance(model);
            Object slot25 = composer.rememberedValue();
            if (modelChanged || slot25 == empty) {
                slot25 = new ModelSync(model, null, 0);
                composer.updateRememberedValue(slot25);
            }
            Effects.LaunchedEffect(composer, (ComposeFunction) slot25, languageTags);
            boolean context1Changed = composer.changedInstance(context1);
            Object slot26 = composer.rememberedValue();
            if (context1Changed || slot26 == empty) {
                Context context2;
                slot26 = new SessionLambda(context2 = context1, holder13, holder14, holder16, holder17, holder15, 0);
                context1 = context2;
                composer.updateRememberedValue(slot26);
            }
            UnaryFunction contextAction = (UnaryFunction) slot26;
            // Keyed on Unit, so recompositions alone do not restart this effect.
            Effects.DisposableEffect(Unit.INSTANCE, contextAction, composer);
            MeshPolicy policy = uiState(uiStateHolder).policy;
            boolean policyChanged = composer.changed(uiStateHolder) | composer.changedInstance(model);
            Object slot27 = composer.rememberedValue();
            if (policyChanged || slot27 == empty) {
                slot27 = new ModelEffect(model, uiStateHolder, null, 2);
                composer.updateRememberedValue(slot27);
            }
            // Restarts when the policy in the UI state changes.
            Effects.LaunchedEffect(composer, (ComposeFunction) slot27, policy);
            boolean modelChanged2 = composer.changedInstance(model);
            Object slot28 = composer.rememberedValue();
            if (modelChanged2 || slot28 == empty) {
                slot28 = new ModelEffect(model, holder, null, 4);
                composer.updateRememberedValue(slot28);
            }
            // Keyed on the model, so it restarts only when a different view model instance is
            // passed in.
            Effects.LaunchedEffect(composer, (ComposeFunction) slot28, model);
            ArrangementState arrangement1 = new ArrangementState(0);
            // Each of the three launchers below is rebuilt when the scope, context, resources or
            // model instance changes.
            boolean arrangementChanged = composer.changedInstance(scope) | composer.changedInstance(context1) | composer.changedInstance(resources) | composer.changedInstance(model);
            Object slot29 = composer.rememberedValue();
            Object slot30;
            Resources resources1;
            Scope scope1;
            MutableHolder holder1;
            // Both branches leave holder1, resources1 and scope1 equal to holder, resources and
            // scope. The assignments only give the same objects new names.
            if (!arrangementChanged && slot29 != empty) {
                slot30 = slot29;
                holder1 = holder;
                resources1 = resources;
                scope1 = scope;
            } else {
                slot30 = new ConnectLambda(scope1 = scope, holder1 = holder, resources1 = resources, model, context1, 0);
                composer.updateRememberedValue(slot30);
            }
            ValueResult animation1 = Animations.remember(arrangement1, (UnaryFunction) slot30, composer);
            ArrangementState arrangement2 = new ArrangementState(0);
            boolean arrangement2Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot31 = composer.rememberedValue();
            Object slot32;
            MutableHolder holder2;
            if (!arrangement2Changed && slot31 != empty) {
                slot32 = slot31;
                holder2 = holder1;
            } else {
                slot32 = new ConnectLambda(scope1, model, holder2 = holder1, resources1, context1);
                composer.updateRememberedValue(slot32);
            }
            ValueResult animation2 = Animations.remember(arrangement2, (UnaryFunction) slot32, composer);
            ArrangementState arrangement3 = new ArrangementState(0);
            boolean arrangement3Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot33 = composer.rememberedValue();
            if (arrangement3Changed || slot33 == empty) {
                Resources resources2;
                MutableHolder holder3;
                slot33 = new ConnectLambda(scope1, holder3 = holder2, resources2 = resources1, model, context1, 2);
                resources1 = resources2;
                holder2 = holder3;
                composer.updateRememberedValue(slot33);
            }
            ValueResult animation3 = Animations.remember(arrangement3, (UnaryFunction) slot33, composer);
            long delayBase = Timing.DEFAULT;
            ValueHolder holderA;
            ValueHolder holderB;
            MutableHolder holder4;
            ValueHolder holderC;
            Context context2;
            ValueHolder holderD;
            ValueHolder holderE;
            Scope scope2;
            Resources resources2;
            ValueHolder holderF;
            // The assignments inside this call set the aliases used for the rest of the method:
            // holderA is uiStateHolder, holderF is holder12, holderD is holder17, holderE is
            // holder16, holder4 is holder2, holderB is holder11 and holderC is dialogHolder.
            // Changing them here changes which state each later sheet reads.
            ScreenScaffold.layout(null, ComposableLambdas.rememberLambda(1831447792, new ContentLambda((Object) context1, (Object) loadingHolder, (Object) sharingHolder, 0), composer), null,
                    ComposableLambdas.rememberLambda(-461633234, new RefreshLambda(0, holder2), composer), null, 0, delayBase, 0L, null,
                    ComposableLambdas.rememberLambda(-249414779,
                    new AlberichScreenContent(holderA = uiStateHolder, model, context2 = context1, scope2 = scope1, resources2 = resources1, animation3, holderF = holder12,
                    holderD = holder17, holderE = holder16, holder4 = holder2, holderB = holder11, holderC = dialogHolder), composer), composer, 806882352, 437);
            Boolean dialogOpen = isOpen(compactHolder);
            RotorMode mode = uiState(holderA).mode();
            boolean modeChanged = composer.changed(holderA) | composer.changedInstance(model);
            Object slot34 = composer.rememberedValue();
            ValueHolder holderG;
            ValueHolder holderH;
            if (!modeChanged && slot34 != empty) {
                holderG = holderA;
                holderH = compactHolder;
            } else {
                PeerLambda peerLambda = new PeerLambda(model, holderH = compactHolder, holderG = holderA, null, 0);
                composer.updateRememberedValue(peerLambda);
                slot34 = peerLambda;
            }
            // Keyed on the compact flag and the current mode. PeerLambda itself is rebuilt when
            // the UI state holder or the model changes.
            Effects.SideEffect(dialogOpen, mode, (ComposeFunction) slot34, composer);
            boolean model1Changed3 = composer.changedInstance(model1);
            Object slot35 = composer.rememberedValue();
            if (model1Changed3 || slot35 == empty) {
                slot35 = new ModelValueLambda(1, null, model1);
                composer.updateRememberedValue(slot35);
            }
            // Starts as an empty list and is then produced from model1. All peer lookups below
            // read from this list.
            ValueHolder listValueHolder = StateFactory.remember(emptyList, model1, (ComposeFunction) slot35, composer, 6);
            List contactsList = contacts(listValueHolder);
            MeshContact peer1 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList);
            Route route;
            if (peer1 != null) {
                route = peer1.route;
            } else {
                route = null;
            }
            String peerKey = uiState(holderG).peerKey();
            // Uses -1 as the key when there is no route, so a missing route and a route with
            // ordinal 0 give different keys. Example: a peer going from no route to the first
            // Route constant moves the key from -1 to 0, which rebuilds the lambda.
            boolean routeChanged = composer.changed(route == null ? -1 : route.ordinal()) | composer.changedInstance(windowPrefs) | composer.changedInstance(model);
            Object slot36 = composer.rememberedValue();
            WindowPrefs windowPrefs2;
            if (!routeChanged && slot36 != empty) {
                windowPrefs2 = windowPrefs;
            } else {
                slot36 = new RouteLambda(route, model, windowPrefs2 = windowPrefs, null, 0);
                composer.updateRememberedValue(slot36);
            }
            Effects.SideEffect(peerKey, route, (ComposeFunction) slot36, composer);
            boolean model1Changed4 = composer.changedInstance(model1);
            Object slot37 = composer.rememberedValue();
            if (model1Changed4 || slot37 == empty) {
                slot37 = new ModelValueLambda(0, null, model1);
                composer.updateRememberedValue(slot37);
            }
            // This value and the ones below start at "", false or an empty list and are then
            // produced from model1.
            ValueHolder emptyText = StateFactory.remember("", model1, (ComposeFunction) slot37, composer, 6);
            Boolean falseValue = Boolean.FALSE;
            boolean model1Changed5 = composer.changedInstance(model1);
            Object slot38 = composer.rememberedValue();
            if (model1Changed5 || slot38 == empty) {
                slot38 = new ModelValueLambda(4, null, model1);
                composer.updateRememberedValue(slot38);
            }
            ValueHolder falseHolder = StateFactory.remember(falseValue, model1, (ComposeFunction) slot38, composer, 6);
            boolean model1Changed6 = composer.changedInstance(model1);
            Object slot39 = composer.rememberedValue();
            if (model1Changed6 || slot39 == empty) {
                slot39 = new ModelValueLambda(2, null, model1);
                composer.updateRememberedValue(slot39);
            }
            ComposeState falseState = StateFactory.remember(falseValue, model1, (ComposeFunction) slot39, composer, 6);
            boolean model1Changed7 = composer.changedInstance(model1);
            Object slot40 = composer.rememberedValue();
            if (model1Changed7 || slot40 == empty) {
                slot40 = new ModelValueLambda(3, null, model1);
                composer.updateRememberedValue(slot40);
            }
            ValueHolder emptyText2 = StateFactory.remember("", model1, (ComposeFunction) slot40, composer, 6);
            boolean model1Changed8 = composer.changedInstance(model1);
            Object slot41 = composer.rememberedValue();
            if (model1Changed8 || slot41 == empty) {
                slot41 = new ModelValueLambda(6, null, model1);
                composer.updateRememberedValue(slot41);
            }
            ValueHolder nullHolder = StateFactory.remember(emptyList, model1, (ComposeFunction) slot41, composer, 6);
            ValueHolder holderI;
            ValueHolder holderJ;
            ValueHolder holderK;
            ValueHolder holderL;
            ValueHolder holderM;
            ValueHolder holderN;
            // The card renders only while holderC is true and the view mode is not hidden. Both
            // branches must assign holderI, holderJ, holderK, holderL, holderM and holderN,
            // because later code reads them either way.
            if ((Boolean) holderC.getValue() && !ViewModeChecks.isHidden(uiState(holderG))) {
                composer.f0(-1199534199);
                UiState uiStateValue = uiState(holderG);
                boolean m1Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m1Changed || slot42 == empty) {
                    slot42 = new ModelLambda(model, 9);
                    composer.updateRememberedValue(slot42);
                }
                ky0 cb1 = (ky0) slot42;
                boolean m2Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m2Changed || slot43 == empty) {
                    slot43 = new ModelLambda(model, 10);
                    composer.updateRememberedValue(slot43);
                }
                ky0 cb2 = (ky0) slot43;
                boolean m3Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m3Changed || slot44 == empty) {
                    slot44 = new ModelOption(model, 5);
                    composer.updateRememberedValue(slot44);
                }
                ky0 cb3 = (ky0) slot44;
                boolean m4Changed = composer.changedInstance(model);
                Object slot45 = composer.rememberedValue();
                if (m4Changed || slot45 == empty) {
                    slot45 = new ModelLambda(model, 11);
                    composer.updateRememberedValue(slot45);
                }
                ky0 cb4 = (ky0) slot45;
                boolean m5Changed = composer.changedInstance(model);
                Object slot46 = composer.rememberedValue();
                if (m5Changed || slot46 == empty) {
                    slot46 = new ModelLambda(model, 12);
                    composer.updateRememberedValue(slot46);
                }
                ky0 cb5 = (ky0) slot46;
                boolean m6Changed = composer.changedInstance(model);
                Object slot47 = composer.rememberedValue();
                if (m6Changed || slot47 == empty) {
                    slot47 = new ModelLambda(model, 13);
                    composer.updateRememberedValue(slot47);
                }
                ky0 cb6 = (ky0) slot47;
                boolean m7Changed = composer.changedInstance(model);
                Object slot48 = composer.rememberedValue();
                if (m7Changed || slot48 == empty) {
                    slot48 = new ModelLambda(model, 14);
                    composer.updateRememberedValue(slot48);
                }
                ky0 cb7 = (ky0) slot48;
                boolean m8Changed = composer.changedInstance(model);
                Object slot49 = composer.rememberedValue();
                if (m8Changed || slot49 == empty) {
                    slot49 = new ModelLambda(model, 15);
                    composer.updateRememberedValue(slot49);
                }
                ky0 cb8 = (ky0) slot49;
                boolean m9Changed = composer.changedInstance(model);
                Object slot50 = composer.rememberedValue();
                if (m9Changed || slot50 == empty) {
                    slot50 = new ModelLambda(model, 16);
                    composer.updateRememberedValue(slot50);
                }
                ky0 cb9 = (ky0) slot50;
                boolean m10Changed = composer.changedInstance(model);
                Object slot51 = composer.rememberedValue();
                if (m10Changed || slot51 == empty) {
                    slot51 = new ModelLambda(model, 17);
                    composer.updateRememberedValue(slot51);
                }
                ky0 cb10 = (ky0) slot51;
                boolean m11Changed = composer.changedInstance(model);
                Object slot52 = composer.rememberedValue();
                if (m11Changed || slot52 == empty) {
                    slot52 = new ModelLambda(model, 18);
                    composer.updateRememberedValue(slot52);
                }
                ky0 cb11 = (ky0) slot52;
                boolean m12Changed = composer.changedInstance(model);
                Object slot53 = composer.rememberedValue();
                if (m12Changed || slot53 == empty) {
                    slot53 = new ModelOption(model, 6);
                    composer.updateRememberedValue(slot53);
                }
                ky0 cb12 = (ky0) slot53;
                boolean m13Changed = composer.changedInstance(model);
                Object slot54 = composer.rememberedValue();
                if (m13Changed || slot54 == empty) {
                    slot54 = new ModelOption(model, 7);
                    composer.updateRememberedValue(slot54);
                }
                ky0 cb13 = (ky0) slot54;
                boolean m14Changed = composer.changedInstance(model);
                Object slot55 = composer.rememberedValue();
                if (m14Changed || slot55 == empty) {
                    slot55 = new ModelOption(model, 8);
                    composer.updateRememberedValue(slot55);
                }
                ky0 cb14 = (ky0) slot55;
                boolean m15Changed = composer.changedInstance(model);
                Object slot56 = composer.rememberedValue();
                if (m15Changed || slot56 == empty) {
                    slot56 = new ModelLambda(model, 19);
                    composer.updateRememberedValue(slot56);
                }
                ky0 cb15 = (ky0) slot56;
                boolean hasGroup = isEnabledState(falseHolder);
                boolean enabledValue = (Boolean) falseState.getValue();
                String textValue = textOf(emptyText2);
                List contactsList1 = contacts(listValueHolder);
                // Each lookup reads the contacts and the current peer key again. Within one
                // composition they all resolve to the same peer, or all to null.
                MeshContact peer2 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList1);
                List memberList;
                if (peer2 != null) {
                    memberList = peer2.members;
                } else {
                    memberList = null;
                }
                String memberText;
                if (memberList == null) {
                    composer.f0(-1196941298);
                    composer.u();
                    memberText = null;
                } else {
                    composer.f0(654125651);
                    Object slot57 = composer.rememberedValue();
                    if (slot57 == empty) {
                        slot57 = new JoinFormatter(4);
                        composer.updateRememberedValue(slot57);
                    }
                    memberText = CollectionUtils.joinToString(memberList, null, null, null, (UnaryFunction) slot57, 31);
                    composer.u();
                }
                // A peer without members, or no peer at all, gives an empty member text.
                String memberTextOrEmpty = memberText == null ? "" : memberText;
                List contactsList2 = contacts(listValueHolder);
                MeshContact peer3 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList2);
                // With no matching peer, the selection counts as neither receiver nor source.
                boolean isReceiver = (peer3 != null ? peer3.role : null) == Role.RECEIVER;
                List contactsList3 = contacts(listValueHolder);
                MeshContact peer4 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList3);
                boolean isSource = (peer4 != null ? peer4.role : null) == Role.SOURCE;
                String titleValue = titleOf(emptyText);
                boolean openFlag = isOpen(holderH);
                String resolvedLabel = resolveLabel(contacts(listValueHolder), uiState(holderG).peerKey(), model1);
                boolean nodeFlag;
                // Without model1 the node flag is false. With model1, findPeer can still return
                // null, and that null is passed on to isFromLocalNode.
                if (model1 != null) {
                    List contactsList4 = contacts(listValueHolder);
                    nodeFlag = model1.isFromLocalNode(PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList4));
                } else {
                    nodeFlag = false;
                }
                List contactsList5 = contacts(listValueHolder);
                MeshContact peer5 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList5);
                Route route1;
                // Falls back to the saved window preset when there is no matching peer or the peer
                // has no route. Route.valueOf throws for an unknown name and for null; both cases
                // are caught and become Route.H4. Example: a stored "H4" parses directly, and a
                // stored "X" also ends as H4.
                if (peer5 == null || (route1 = peer5.route) == null) {
                    Serializable serializable;
                    try {
                        serializable = Route.valueOf(presetName(windowHolder));
                    } catch (Throwable e1) {
                        serializable = ResultChecks.failure(e1);
                    }
                    route1 = (Route) (Outcomes.isFailure(serializable) ? Route.H4 : serializable);
                }
                // Route ordinal 0 selects DAY_24H and ordinal 2 selects HOUR_1. Ordinal 1 keeps
                // the HOURS_4 value that timeProfile was given at the start of the method. Any
                // other ordinal, such as one from a fourth Route constant, ends in
                // Preconditions.fail and returns from the whole function.
                int routeOrdinal = route1.ordinal();
                if (routeOrdinal != 0) {
                    if (routeOrdinal != 1) {
                        if (routeOrdinal != 2) {
                            Preconditions.fail();
                            return;
                        }
                        timeProfile = hourProfile;
                    }
                } else {
                    timeProfile = dayProfile;
                }
                boolean m16Changed = composer.changedInstance(model);
                Object slot58 = composer.rememberedValue();
                if (m16Changed || slot58 == empty) {
                    slot58 = new ModelOption(model, 9);
                    composer.updateRememberedValue(slot58);
                }
                ky0 cb16 = (ky0) slot58;
                boolean m17Changed = composer.changedInstance(model);
                Object slot59 = composer.rememberedValue();
                if (m17Changed || slot59 == empty) {
                    slot59 = new ModelStatus(model);
                    composer.updateRememberedValue(slot59);
                }
                ky0 cb17 = (ky0) slot59;
                boolean m18Changed = composer.changedInstance(model);
                Object slot60 = composer.rememberedValue();
                if (m18Changed || slot60 == empty) {
                    slot60 = new ModelLambda(model, 20);
                    composer.updateRememberedValue(slot60);
                }
                ky0 cb18 = (ky0) slot60;
                boolean m19Changed = composer.changedInstance(model);
                Object slot61 = composer.rememberedValue();
                if (m19Changed || slot61 == empty) {
                    slot61 = new ModelLambda(model, 21);
                    composer.updateRememberedValue(slot61);
                }
                ky0 cb19 = (ky0) slot61;
                boolean m20Changed = composer.changedInstance(model);
                Object slot62 = composer.rememberedValue();
                if (m20Changed || slot62 == empty) {
                    slot62 = new ModelLambda(model, 22);
                    composer.updateRememberedValue(slot62);
                }
                ky0 cb20 = (ky0) slot62;
                boolean m21Changed = composer.changedInstance(model);
                Object slot63 = composer.rememberedValue();
                if (m21Changed || slot63 == empty) {
                    slot63 = new ModelLambda(model, 23);
                    composer.updateRememberedValue(slot63);
                }
                ky0 cb21 = (ky0) slot63;
                boolean m22Changed = composer.changedInstance(model);
                Object slot64 = composer.rememberedValue();
                if (m22Changed || slot64 == empty) {
                    slot64 = new ModelLambda(model, 24);
                    composer.updateRememberedValue(slot64);
                }
                ky0 cb22 = (ky0) slot64;
                boolean m23Changed = composer.changedInstance(model);
                Object slot65 = composer.rememberedValue();
                if (m23Changed || slot65 == empty) {
                    slot65 = new ModelOption(model, 10);
                    composer.updateRememberedValue(slot65);
                }
                ky0 cb23 = (ky0) slot65;
                boolean m24Changed = composer.changedInstance(model);
                Object slot66 = composer.rememberedValue();
                if (m24Changed || slot66 == empty) {
                    slot66 = new ModelOption(model, 11);
                    composer.updateRememberedValue(slot66);
                }
                ky0 cb24 = (ky0) slot66;
                boolean m25Changed = composer.changedInstance(model);
                Object slot67 = composer.rememberedValue();
                if (m25Changed || slot67 == empty) {
                    slot67 = new ModelOption(model, 12);
                    composer.updateRememberedValue(slot67);
                }
                ky0 cb25 = (ky0) slot67;
                PendingChannel pendingChannel = (PendingChannel) routeState.getValue();
                boolean m26Changed = composer.changedInstance(model);
                Object slot68 = composer.rememberedValue();
                if (m26Changed || slot68 == empty) {
                    slot68 = new ModelOption(model, 13);
                    composer.updateRememberedValue(slot68);
                }
                ky0 cb26 = (ky0) slot68;
                boolean m27Changed = composer.changedInstance(model);
                Object slot69 = composer.rememberedValue();
                if (m27Changed || slot69 == empty) {
                    slot69 = new ModelOption(model, 14);
                    composer.updateRememberedValue(slot69);
                }
                ky0 cb27 = (ky0) slot69;
                String nameValue = (String) pendingState.getValue();
                boolean m28Changed = composer.changedInstance(model);
                Object slot70 = composer.rememberedValue();
                if (m28Changed || slot70 == empty) {
                    slot70 = new ModelOption(model, 15);
                    composer.updateRememberedValue(slot70);
                }
                ky0 cb28 = (ky0) slot70;
                String networkName = labelText(isOpenHolder);
                boolean m29Changed = composer.changedInstance(model);
                Object slot71 = composer.rememberedValue();
                if (m29Changed || slot71 == empty) {
                    slot71 = new ModelOption(model, 16);
                    composer.updateRememberedValue(slot71);
                }
                ky0 cb29 = (ky0) slot71;
                // Lambdas that capture only remembered holders are created once, with no keys,
                // because those holders stay the same object while the screen is composed.
                Object slot72 = composer.rememberedValue();
                if (slot72 == empty) {
                    slot72 = new StateResetAction(holderC, 4);
                    composer.updateRememberedValue(slot72);
                }
                NullaryFunction showCb = (NullaryFunction) slot72;
                UnaryFunction cb1Fn = (UnaryFunction) cb1;
                UnaryFunction cb2Fn = (UnaryFunction) cb2;
                NullaryFunction cb3Fn = (NullaryFunction) cb3;
                UnaryFunction cb4Fn = (UnaryFunction) cb4;
                UnaryFunction cb5Fn = (UnaryFunction) cb5;
                UnaryFunction cb6Fn = (UnaryFunction) cb6;
                UnaryFunction cb7Fn = (UnaryFunction) cb7;
                UnaryFunction cb8Fn = (UnaryFunction) cb8;
                UnaryFunction cb9Fn = (UnaryFunction) cb9;
                UnaryFunction cb10Fn = (UnaryFunction) cb10;
                UnaryFunction cb11Fn = (UnaryFunction) cb11;
                NullaryFunction cb12Fn = (NullaryFunction) cb12;
                NullaryFunction cb13Fn = (NullaryFunction) cb13;
                NullaryFunction cb14Fn = (NullaryFunction) cb14;
                UnaryFunction cb15Fn = (UnaryFunction) cb15;
                boolean routeChanged2 = composer.changedInstance(model1) | composer.changed(holderG) | composer.changedInstance(windowPrefs2);
                Object slot73 = composer.rememberedValue();
                Object slot74;
                ValueHolder holderO;
                if (!routeChanged2 && slot73 != empty) {
                    holderO = listHolder;
                    slot74 = slot73;
                    holderI = holderG;
                } else {
                    slot74 = new ShowMeshLambda(model1, holderI = holderG, windowPrefs2, holderH, holderO = listHolder);
                    composer.updateRememberedValue(slot74);
                }
                NullaryFunction meshAction = (NullaryFunction) slot74;
                boolean selectChanged = composer.changedInstance(model1) | composer.changed(holderI);
                Object slot75 = composer.rememberedValue();
                if (selectChanged || slot75 == empty) {
                    slot75 = new ChannelRowLambda(0, holderI, model1);
                    composer.updateRememberedValue(slot75);
                }
                NullaryFunction channelAction = (NullaryFunction) slot75;
                boolean detailChanged = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model) | composer.changedInstance(windowPrefs2);
                Object slot76 = composer.rememberedValue();
                if (detailChanged || slot76 == empty) {
                    WindowPrefs windowPrefs3;
                    ValueHolder holderP;
                    ValueHolder holderQ;
                    ValueHolder holderR;
                    ValueHolder holderS;
                    NkbMeshViewModel model2;
                    // The inner variables receive the same objects they are copied back from, so
                    // after this block every name still refers to what it held before.
                    RouteDetailLambda detailLambda = new RouteDetailLambda(model2 = model1, model, holderP = listValueHolder, holderS = holderI, windowPrefs3 = windowPrefs2, holderQ = holderH, holderR = holderO);
                    holderH = holderQ;
                    holderO = holderR;
                    model1 = model2;
                    holderI = holderS;
                    listValueHolder = holderP;
                    windowPrefs2 = windowPrefs3;
                    composer.updateRememberedValue(detailLambda);
                    slot76 = detailLambda;
                }
                UnaryFunction detailAction = (UnaryFunction) slot76;
                boolean modelChanged3 = composer.changedInstance(model);
                Object slot77 = composer.rememberedValue();
                if (modelChanged3 || slot77 == empty) {
                    slot77 = new ModelLambda2(model, 1);
                    composer.updateRememberedValue(slot77);
                }
                NullaryFunction refreshAction = (NullaryFunction) slot77;
                boolean windowChanged = composer.changedInstance(windowPrefs2) | composer.changedInstance(model1);
                Object slot78 = composer.rememberedValue();
                Object slot79;
                if (!windowChanged && slot78 != empty) {
                    slot79 = slot78;
                } else {
                    NkbMeshViewModel model2;
                    WindowPrefs windowPrefs3;
                    slot79 = new FlagLambda(windowPrefs3 = windowPrefs2, model2 = model1, holderH, holderO, 0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    composer.updateRememberedValue(slot79);
                }
                NullaryFunction flagToggle = (NullaryFunction) slot79;
                Object slot80 = composer.rememberedValue();
                if (slot80 == empty) {
                    slot80 = new ValueLambda(holderO, 2);
                    composer.updateRememberedValue(slot80);
                }
                NullaryFunction valueReset = (NullaryFunction) slot80;
                boolean routeChanged3 = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(windowPrefs2);
                Object slot81 = composer.rememberedValue();
                if (!routeChanged3 && slot81 != empty) {
                    holderJ = dialogOpenHolder;
                } else {
                    ValueHolder holderP;
                    ValueHolder holderQ;
                    ValueHolder holderR;
                    slot81 = new RouteIconLambda(holderR = listValueHolder, holderQ = holderI, windowPrefs2, holderH, holderP = holderO, holderJ = dialogOpenHolder);
                    listValueHolder = holderR;
                    holderO = holderP;
                    holderI = holderQ;
                    composer.updateRememberedValue(slot81);
                }
                NullaryFunction routeIconAction = (NullaryFunction) slot81;
                boolean windowChanged2 = composer.changedInstance(windowPrefs2);
                Object slot82 = composer.rememberedValue();
                if (windowChanged2 || slot82 == empty) {
                    slot82 = new ProgressLambda((Object) windowPrefs2, (Object) holderH, (Object) holderO, 0);
                    composer.updateRememberedValue(slot82);
                }
                NullaryFunction progressAction = (NullaryFunction) slot82;
                boolean stateChanged = composer.changedInstance(windowPrefs2) | composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model);
                Object slot83 = composer.rememberedValue();
                if (!stateChanged && slot83 != empty) {
                    holderN = holderO;
                } else {
                    NkbMeshViewModel model2;
                    ValueHolder holderP;
                    WindowPrefs windowPrefs3;
                    ValueHolder holderQ;
                    DetailLambda dl = new DetailLambda(windowPrefs3 = windowPrefs2, model2 = model1, model, windowHolder, listValueHolder, holderP = holderI, holderQ = holderH, holderN = holderO,
                            0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    holderI = holderP;
                    holderH = holderQ;
                    composer.updateRememberedValue(dl);
                    slot83 = dl;
                }
                UnaryFunction dlAction = (UnaryFunction) slot83;
                boolean modelChanged4 = composer.changedInstance(model);
                Object slot84 = composer.rememberedValue();
                if (modelChanged4 || slot84 == empty) {
                    slot84 = new ModelFlag(4, model);
                    composer.updateRememberedValue(slot84);
                }
                UnaryFunction flagAction = (UnaryFunction) slot84;
                NullaryFunction cb16Fn = (NullaryFunction) cb16;
                ComposeFunction cb17Fn = (ComposeFunction) cb17;
                boolean modelChanged5 = composer.changedInstance(model);
                Object slot85 = composer.rememberedValue();
                if (modelChanged5 || slot85 == empty) {
                    slot85 = new ModelUpdate(model, 0);
                    composer.updateRememberedValue(slot85);
                }
                ComposeFunction updateAction = (ComposeFunction) slot85;
                UnaryFunction cb18Fn = (UnaryFunction) cb18;
                boolean contextChanged = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot86 = composer.rememberedValue();
                if (contextChanged || slot86 == empty) {
                    slot86 = new ContextLambda(0, context2, model);
                    composer.updateRememberedValue(slot86);
                }
                NullaryFunction openContextAction = (NullaryFunction) slot86;
                UnaryFunction cb19Fn = (UnaryFunction) cb19;
                boolean yhChanged = composer.changedInstance(animation1);
                Object slot87 = composer.rememberedValue();
                if (yhChanged || slot87 == empty) {
                    slot87 = new ArrangeLambda(animation1, 1);
                    composer.updateRememberedValue(slot87);
                }
                NullaryFunction arrangeAction1 = (NullaryFunction) slot87;
                boolean yh2Changed = composer.changedInstance(animation2);
                Object slot88 = composer.rememberedValue();
                if (yh2Changed || slot88 == empty) {
                    slot88 = new ArrangeLambda(animation2, 2);
                    composer.updateRememberedValue(slot88);
                }
                NullaryFunction arrangeAction2 = (NullaryFunction) slot88;
                Object slot89 = composer.rememberedValue();
                if (slot89 == empty) {
                    slot89 = new ValueLambda(holderK = holder10, 20);
                    composer.updateRememberedValue(slot89);
                } else {
                    holderK = holder10;
                }
                NullaryFunction valueAction20 = (NullaryFunction) slot89;
                UnaryFunction cb20Fn = (UnaryFunction) cb20;
                UnaryFunction cb21Fn = (UnaryFunction) cb21;
                UnaryFunction cb22Fn = (UnaryFunction) cb22;
                NullaryFunction cb23Fn = (NullaryFunction) cb23;
                NullaryFunction cb24Fn = (NullaryFunction) cb24;
                NullaryFunction cb25Fn = (NullaryFunction) cb25;
                boolean contextChanged2 = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot90 = composer.rememberedValue();
                if (contextChanged2 || slot90 == empty) {
                    slot90 = new ContextLambda(1, context2, model);
                    composer.updateRememberedValue(slot90);
                }
                NullaryFunction secondContextAction = (NullaryFunction) slot90;
                boolean modelChanged6 = composer.changedInstance(model);
                Object slot91 = composer.rememberedValue();
                ValueHolder holderT;
                if (!modelChanged6 && slot91 != empty) {
                    holderT = holder13;
                    holderM = holder14;
                } else {
                    slot91 = new ProgressLambda((Object) model, (Object) (holderM = holder14), (Object) (holderT = holder13), 4);
                    composer.updateRememberedValue(slot91);
                }
                NullaryFunction statusAction = (NullaryFunction) slot91;
                Object slot92 = composer.rememberedValue();
                if (slot92 == empty) {
                    holder13 = holderT;
                    slot92 = new ValueLambda(holderL = holder15, 28);
                    composer.updateRememberedValue(slot92);
                } else {
                    holder13 = holderT;
                    holderL = holder15;
                }
                NullaryFunction valueAction28 = (NullaryFunction) slot92;
                NullaryFunction cb26Fn = (NullaryFunction) cb26;
                NullaryFunction cb27Fn = (NullaryFunction) cb27;
                NullaryFunction cb28Fn = (NullaryFunction) cb28;
                boolean sChanged = composer.changed(networkDefault);
                Object slot93 = composer.rememberedValue();
                if (sChanged || slot93 == empty) {
                    slot93 = new LabelLambda(networkDefault, 0);
                    composer.updateRememberedValue(slot93);
                }
                UnaryFunction labelAction = (UnaryFunction) slot93;
                boolean formatChanged = composer.changedInstance(context2) | composer.changedInstance(model);
                Object slot94 = composer.rememberedValue();
                if (formatChanged || slot94 == empty) {
                    slot94 = new FormatLambda(1, context2, model);
                    composer.updateRememberedValue(slot94);
                }
                // Many of these parameters share the types UnaryFunction and NullaryFunction, so
                // swapping two callbacks still compiles. Keep the argument order in step with the
                // parameter list of renderCardContent.
                renderCardContent(uiStateValue, showCb, cb1Fn, cb2Fn, cb3Fn, cb4Fn, cb5Fn, cb6Fn, cb7Fn, cb8Fn, cb9Fn, cb10Fn, cb11Fn, cb12Fn, cb13Fn, cb14Fn, cb15Fn, meshAction, channelAction, detailAction,
                        refreshAction, flagToggle, valueReset, hasGroup, enabledValue, textValue, memberTextOrEmpty, routeIconAction, progressAction, isReceiver, isSource, titleValue, openFlag, nodeFlag, resolvedLabel, timeProfile, dlAction, flagAction,
                        cb16Fn, cb17Fn, updateAction, cb18Fn, openContextAction, cb19Fn, arrangeAction1, arrangeAction2, valueAction20, cb20Fn, cb21Fn, cb22Fn, cb23Fn, cb24Fn, cb25Fn, secondContextAction,
                        statusAction, valueAction28, pendingChannel, cb26Fn, cb27Fn, nameValue, cb28Fn, labelAction, (ComposeFunction) slot94, networkName, (NullaryFunction) cb29, composer, 48);
                composer.u();
            } else {
                // These are the same holders the card branch assigns, so later code sees identical
                // state whether or not the card was shown.
                holderI = holderG;
                holderN = listHolder;
                holderJ = dialogOpenHolder;
                holderK = holder10;
                holderM = holder14;
                holderL = holder15;
                composer.f0(-1229693138);
                composer.u();
            }
            // The action bar shows while holder10, aliased as holderK, is true.
            if (isOpenHolder(holderK)) {
                composer.f0(-1192794303);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new ValueLambda(holderK, 29);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean m17Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m17Changed || slot43 == empty) {
                    slot43 = new ModelLambda(model, 25);
                    composer.updateRememberedValue(slot43);
                }
                UnaryFunction modelAction = (UnaryFunction) (ky0) slot43;
                boolean m18Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m18Changed || slot44 == empty) {
                    slot44 = new HandlerLambda(4, model, holderK);
                    composer.updateRememberedValue(slot44);
                }
                ActionBar.show(dismissAction, modelAction, (UnaryFunction) slot44, composer, 6);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderB is holder11; the scanner sheet shows while it is set.
            if (isScanning(holderB)) {
                composer.f0(-1192451164);
                String scanTitle = ResourceText.get(R.string.courier_qr_scan_title, composer);
                String scanHint = ResourceText.get(R.string.courier_qr_hint, composer);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new ModelLambda();
                    composer.updateRememberedValue(slot42);
                }
                UnaryFunction modelAction = (UnaryFunction) (ky0) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderB, 0);
                    composer.updateRememberedValue(slot43);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot43;
                boolean scanChanged = composer.changedInstance(scope2) | composer.changedInstance(resources2) | composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (scanChanged || slot44 == empty) {
                    ScanResultLambda scanLambda = new ScanResultLambda(scope2, model, holder4, resources2, 0);
                    composer.updateRememberedValue(scanLambda);
                    slot44 = scanLambda;
                }
                UnaryFunction scanResult = (UnaryFunction) slot44;
                boolean animChanged = composer.changedInstance(animation3);
                Object slot45 = composer.rememberedValue();
                if (animChanged || slot45 == empty) {
                    slot45 = new BitmapLambda(3, animation3, holderB);
                    composer.updateRememberedValue(slot45);
                }
                ActionBar.showWithHint(scanTitle, scanHint, modelAction, dismissAction, scanResult, null, (NullaryFunction) slot45, null, composer, 3072, 160);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderE is holder16 and holds the bitmap; holderD is holder17 and holds its tint,
            // starting at 0.
            Bitmap bitmap = qrBitmap(holderE);
            // Every path sets matchFlag to 0. It is reused as the match marker in the contact
            // search further down, which depends on that starting value.
            int matchFlag;
            if (bitmap == null) {
                composer.f0(-1191577089);
                composer.u();
                matchFlag = 0;
            } else {
                composer.f0(-1191577088);
                int tint = colorOf(holderD);
                boolean bitmapChanged = composer.changedInstance(context2) | composer.changedInstance(bitmap);
                Object slot42 = composer.rememberedValue();
                if (bitmapChanged || slot42 == empty) {
                    slot42 = new BitmapLambda(4, context2, bitmap);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction shareAction = (NullaryFunction) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    matchFlag = 0;
                    slot43 = new SheetLambda(holderE, holderD, 0);
                    composer.updateRememberedValue(slot43);
                } else {
                    matchFlag = 0;
                }
                ImageTint.tinted(bitmap, tint, shareAction, (NullaryFunction) slot43, composer, 3072);
                composer.u();
            }
            if (isVisibleState(holderL)) {
                composer.f0(654311111);
                NetworkCodebook codebook = uiState(holderI).codebook();
                // When the flag is on but there is no codebook, nothing is shown.
                if (codebook == null) {
                    composer.f0(-1191165316);
                    composer.u();
                } else {
                    composer.f0(-1191165315);
                    // The badge reads as the formatted label, then a middle dot separator, then
                    // the fingerprint passed through StringUtils.padStart with 12.
                    String badgeText = TextJoiner.join(ResourceText.format(R.string.hardened_badge, new Object[]{codebook.info.label}, composer), " \u00b7 ",
                            StringUtils.padStart(12, codebook.fingerprint));
                    Object slot42 = composer.rememberedValue();
                    if (slot42 == empty) {
                        slot42 = new StateResetAction(holderL, 1);
                        composer.updateRememberedValue(slot42);
                    }
                    showInputField(codebook, badgeText, (NullaryFunction) slot42, composer, 384);
                    composer.u();
                }
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holder13 holds the bitmap for the QR share card; null means the card is not shown.
            Bitmap shareBitmap = shareQr(holder13);
            if (shareBitmap == null) {
                composer.f0(-1190794618);
                composer.u();
            } else {
                composer.f0(-1190794617);
                String modelName = model.networkName(model.findCurrentSheet());
                KeySheet keySheet = uiState(holderI).keySheet;
                String keySheetDay;
                if (keySheet != null) {
                    keySheetDay = keySheet.day;
                } else {
                    keySheetDay = null;
                }
                // A missing key sheet turns the day argument into an empty string instead of null.
                String shareMeta = ResourceText.format(R.string.share_qr_meta, new Object[]{modelName, keySheetDay == null ? "" : keySheetDay}, composer);
                KeySheet keySheet1 = uiState(holderI).keySheet;
                String keySheetText;
                if (keySheet1 != null) {
                    keySheetText = KeyFormatter.format(keySheet1);
                } else {
                    keySheetText = null;
                }
                // With no key sheet, the card gets an empty key text.
                if (keySheetText == null) {
                    keySheetText = "";
                }
                boolean shareChanged = composer.changedInstance(context2) | composer.changedInstance(shareBitmap);
                Object slot42 = composer.rememberedValue();
                ValueHolder holderU;
                if (!shareChanged && slot42 != empty) {
                    holderU = holderM;
                } else {
                    slot42 = new ProgressLambda(context2, shareBitmap, holderU = holderM, 5);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction shareAction = (NullaryFunction) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new SheetLambda(holder13, holderU, 1);
                    composer.updateRememberedValue(slot43);
                }
                QrCard.show(shareBitmap, shareMeta, keySheetText, shareAction, (NullaryFunction) slot43, composer, 24576);
                composer.u();
            }
            String value = (String) pendingState.getValue();
            // The pending peer sheet is held back while the card is showing, so the card takes
            // precedence.
            if (value != null && !(Boolean) holderC.getValue()) {
                composer.f0(-1190064970);
                boolean m19Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m19Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 17);
                    composer.updateRememberedValue(slot42);
                }
                ky0 optionRef = (ky0) slot42;
                long delayValue = Timing.standard();
                NullaryFunction dismissAction = (NullaryFunction) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(1322567877, new ModelUpdate(model, 1), composer);
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(-1047562038, new ValueLambda2(value, 8), composer);
                SheetScaffold.layout(dismissAction, titleLambda, null, null, SheetStyle.FILLED, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // The pending channel sheet also waits until the card is closed.
            if ((PendingChannel) routeState.getValue() != null && !(Boolean) holderC.getValue()) {
                composer.f0(-1189529445);
                String modelName2 = model.networkName(model.findCurrentSheet());
                boolean m20Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m20Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 19);
                    composer.updateRememberedValue(slot42);
                }
                ky0 optionRef = (ky0) slot42;
                long delayValue = Timing.standard();
                NullaryFunction dismissAction = (NullaryFunction) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(123832612, new ModelUpdate(model, 2), composer);
                RestartableLambda subLambda = ComposableLambdas.rememberLambda(-824219354, new ModelUpdate(model, 3), composer);
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(2048669993, new ValueLambda2(modelName2, 9), composer);
                SheetScaffold.layout(dismissAction, titleLambda, null, subLambda, SheetStyle.INSET, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102435888, 16020);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderF is holder12; the route sheet shows only while it holds a RouteKind.
            RouteKind routeKind = routeOf(holderF);
            if (routeKind == null) {
                composer.f0(-1188656796);
                composer.u();
            } else {
                composer.f0(-1188656795);
                boolean isCourier;
                if (routeKind == RouteKind.Courier) {
                    isCourier = true;
                } else {
                    isCourier = false;
                }
                // Courier is active only for a Courier route kind whose view mode allows it.
                boolean courierActive = isCourier && ViewModeChecks.allowsCourier(uiState(holderI));
                long delayValue = Timing.standard();
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderF, 2);
                    composer.updateRememberedValue(slot42);
                }
                SheetScaffold.layout((NullaryFunction) slot42, ComposableLambdas.rememberLambda(629855991, new ModeLambda(isCourier, model, routeKind, holderF, holderC), composer), null,
                        ComposableLambdas.rememberLambda(1235630773, new RouteContent(holderF, 10), composer), ComposableLambdas.rememberLambda(1841405555, new ModeInfoContent(isCourier, 2, (byte) 0), composer),
                        ComposableLambdas.rememberLambda(2144292946, new ModeLambda2(isCourier, courierActive), composer), null, delayValue, 0L, 0L, 0L, null, composer, 102435894, 16020);
                composer.u();
            }
            if (isDialogOpen(holderJ)) {
                composer.f0(-1186617305);
                Iterable contactIterable = contacts(listValueHolder);
                String peerKey2 = uiState(holderI).peerKey();
                // A blank key counts as no key, so no peer is searched for.
                if (StringUtils.isBlank(peerKey2)) {
                    peerKey2 = null;
                }
                MeshContact peer6;
                if (peerKey2 != null) {
                    // Picks the only contact with this key; none or several give null
                    Iterator iterator = contactIterable.iterator();
                    Object found = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate;
                            Object candidateOut = candidate = iterator.next();
                            if (!labelMatches(((MeshContact) candidate).key, peerKey2)) {
                                continue;
                            }
                            // matchFlag must be 0 when this search starts, and every branch above
                            // sets it to 0. The first match is kept and sets it to 1. A second
                            // match falls through to the null result. Example: keys [a, b, a]
                            // searched for a give null, while [a, b] give the first contact.
                            if (matchFlag == 0) {
                                found = candidateOut;
                                matchFlag = 1;
                                continue;
                            }
                        } else if (matchFlag != 0) {
                            break;
                        }
                        found = null;
                        break;
                    }
                    peer6 = (MeshContact) found;
                } else {
                    peer6 = null;
                }
                // The member set is rebuilt only when the peer identity changes, including a
                // change from a peer to null.
                boolean peerIdentity = composer.changed(peer6 != null ? peer6.identity() : null);
                Object slot42 = composer.rememberedValue();
                if (peerIdentity || slot42 == empty) {
                    Iterable memberIterable;
                    Set memberSet;
                    if (peer6 != null && (memberIterable = peer6.members) != null) {
                        // Sized from the member list so that the list does not need to grow while
                        // names are copied.
                        ArrayList memberNames = new ArrayList<>(IterableSizes.sizeOf(memberIterable));
                        for (Member member : (Iterable<Member>) memberIterable) {
                            memberNames.add(member.name);
                        }
                        // Duplicate member names collapse into a single entry here.
                        memberSet = CollectionUtils.toSet(memberNames);
                    } else {
                        // A missing peer, or a peer without a member list, gives an empty set.
                        memberSet = EmptySet.INSTANCE;
                    }
                    slot42 = StateFactory.createState(memberSet);
                    composer.updateRememberedValue(slot42);
                }
                ValueHolder memberHolder = (ValueHolder) slot42;
                Object slot43 = composer.rememberedValue();
                ValueHolder holderV;
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderV = holderJ, 3);
                    composer.updateRememberedValue(slot43);
                } else {
                    holderV = holderJ;
                }
                DialogLambda.show((NullaryFunction) slot43, null, ComposableLambdas.rememberLambda(1832421764, new MemberDialog(nullHolder, memberHolder, model1, peer6, holderI, windowPrefs2, holderV, 1), composer), composer,
                        390, 2);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            if (isSharing2(loadingHolder)) {
                composer.f0(-1182556615);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(loadingHolder, 5);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean contextChanged3 = composer.changedInstance(context2);
                Object slot43 = composer.rememberedValue();
                if (contextChanged3 || slot43 == empty) {
                    slot43 = new ContextAction(context2, 4);
                    composer.updateRememberedValue(slot43);
                }
                SheetPanel.show(dismissAction, (NullaryFunction) slot43, composer, 6);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // The license dialog receives the compact flag along with actions that update both the
            // sharing state and the list holder.
            if (isSharing(sharingHolder)) {
                composer.f0(-1182378830);
                Object slot42 = composer.rememberedValue();
                ValueHolder holderW;
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderW = sharingHolder, 6);
                    composer.updateRememberedValue(slot42);
                } else {
                    holderW = sharingHolder;
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean compactOpen = isOpen(holderH);
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new BooleanLambda(holderH, holderN, 1);
                    composer.updateRememberedValue(slot43);
                }
                UnaryFunction toggleAction = (UnaryFunction) slot43;
                Object slot44 = composer.rememberedValue();
                if (slot44 == empty) {
                    slot44 = new SheetLambda(holderW, holderN, 2);
                    composer.updateRememberedValue(slot44);
                }
                NullaryFunction confirmAction = (NullaryFunction) slot44;
                Object slot45 = composer.rememberedValue();
                if (slot45 == empty) {
                    slot45 = new SheetLambda(holderW, holderN, 3);
                    composer.updateRememberedValue(slot45);
                }
                showLicenseDialog(dismissAction, compactOpen, toggleAction, confirmAction, (NullaryFunction) slot45, (Boolean) falseState.getValue(), composer, 28038);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
        } else {
            // The inputs are unchanged, so the whole screen body is skipped.
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda with the same model and change bits, so this function can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelUpdate(model, changed, 5));
        }
    }

    public static final ColorQuad defaultColors(Composer composer) {
        return ColorSchemeFactory.create(ColorPalette.base, ColorPalette.light, ColorPalette.dim, ColorPalette.faint, composer, 0);
    }

    public static final MessageItem readMessage(ValueHolder state) {
        return (MessageItem) state.getValue();
    }

    public static final TextStyleSpec textStyleFor(long color, Composer composer, int defaults) {
        // Bit 1 of defaults means no color was passed, so the palette base color replaces the
        // argument.
        long textColor = (defaults & 1) != 0 ? ColorPalette.base : color;
        long highlight = ColorPalette.highlight;
        long focus = ColorPalette.focus;
        CompositionLocalKey themeLocal = ThemeLocals.theme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long focusedText = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onBackground;
        long unfocusedText = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onBackground;
        long muted = ColorPalette.muted;
        return JobKey.textStyle(focusedText, unfocusedText, 0L, focus, focus, 0L, muted, highlight, textColor, 0L, 0L, muted, ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, composer, 2122311372);
    }

    public static final boolean readFlag(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * null equals only null. Otherwise the first argument's equals decides.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    public static final List readItems(ValueHolder state) {
        return (List) state.getValue();
    }

    public static final ColorQuad accentColors(Composer composer) {
        return ColorSchemeFactory.create(ColorUtils.argb(4285343961L), ColorUtils.argb(4294308863L), ColorModifiers.withAlpha(0.35f, ColorUtils.argb(4285343961L)), ColorUtils.argb(4291081725L), composer, 0);
    }

    public static final String readText(ValueHolder state) {
        return (String) state.getValue();
    }

    /**
     * Returns "self" when the only message carrying nodeName has a non-blank public key equal to
     * the model's current local key, and "other" when the key differs or no model is given. It
     * returns "unset" for a blank name, no or several matching messages, or a blank key. A null
     * list or name throws at the getClass checks.
     */
    public static final String classifySender(List list, String nodeName, final NkbMeshViewModel model) {
        list.getClass();
        nodeName.getClass();
        boolean blank = StringUtils.isBlank(nodeName);
        String localKey = null;
        if (blank) {
            nodeName = null;
        }
        MeshMessage match;
        if (nodeName != null) {
            Iterator iterator = list.iterator();
            Object single = null;
            boolean found = false;
            // A name counts only if exactly one message carries it. A second hit is not caught by
            // either branch and falls through to the reset below, so a duplicate name gives
            // "unset" just like no hit.
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!equalsNullable(((MeshMessage) next).nodeName, nodeName)) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        single = next;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                // no message or more than one message carries this node name
                single = null;
                break;
            }
            match = (MeshMessage) single;
        } else {
            match = null;
        }
        if (match != null) {
            String publicKey = match.publicKey;
            if (!StringUtils.isBlank(publicKey)) {
                if (model != null) {
                    localKey = model.currentLocalKey();
                }
                if (localKey != null && TextCompare.equal(publicKey, localKey)) {
                    return "self";
                }
                return "other";
            }
        }
        return "unset";
    }

    public static final boolean readEnabled(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, never a difference, so large values cannot
     * overflow.
     */
    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        if (left != right) {
            return 1;
        }
        return 0;
    }

    public static final String readLabel(ValueHolder state) {
        return (String) state.getValue();
    }

    public static int compareLongs(long left, long right) {
        if (left < right) {
            return -1;
        }
        if (left != right) {
            return 1;
        }
        return 0;
    }

    public static final boolean readSelected(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.getClass();
        ClipboardManager clip = cm;
        ClipData data = ClipData.newPlainText("alberich", (CharSequence)text);
        ClipDescription desc = data.getDescription();
        // The IS_SENSITIVE extra tells system clipboard UI to hide the copied text in previews. It
        // only rides on the description, so the clip content itself is unchanged.
        PersistableBundle sensitive = new PersistableBundle();
        ((BaseBundle)sensitive).putBoolean("android.content.extra.IS_SENSITIVE", true);
        desc.setExtras(sensitive);
        clip.setPrimaryClip(data);
    }

    public static final boolean readChecked(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        // Below API 28 the hidden Handler(Looper, Callback, boolean) constructor is reached by
        // reflection, with TRUE as its boolean. If it cannot be reached, a plain Handler on the
        // same looper is returned instead, without that flag.
        try {
            return (Handler)Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        }
        catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        }
        catch(InvocationTargetException e) {
            // An exception thrown by the constructor itself is rethrown unwrapped when unchecked,
            // so callers see the original type rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if((cause instanceof RuntimeException)) {
                throw (RuntimeException)cause;
            }
            if((cause instanceof Error)) {
                throw (Error)cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static final String readTitle(ValueHolder state) {
        return (String) state.getValue();
    }

    public static final String formatRotorHint(int pool, String rotor, String rightTurnover, String template) {
        String letters;
        String joined = ResponseUnwrapper.join(StringUtils.characters(rightTurnover), " ", null, null, null, 62);
        // With no turnover letters the hint shows an em dash instead of an empty gap.
        if (joined.length() == 0) {
            letters = "\u2014";
        } else {
            letters = joined;
        }
        // Placeholders are replaced in this order, so a rotor value that itself contains "{count}"
        // or "{letters}" is substituted again by the later passes.
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(template, "{rotor}", rotor), "{count}", String.valueOf(pool)), "{letters}", letters);
    }

    public static final DialogState readDialogState(ValueHolder state) {
        return (DialogState) state.getValue();
    }

    public static final void openManual(Context context) {
        String lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        lang.getClass();
        // A device language of "de" gets the German manual. Every other language gets the English
        // one.
        Uri url = Uri.parse(StringUtils2.matches(lang, "de", true) ? "https://manual.example/de/" : "https://manual.example/en/");
        Intent intent = new Intent("android.intent.action.VIEW", url);
        // Any launch failure, such as no app handling VIEW for the link, is ignored and nothing
        // opens.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static final boolean readVisible(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final String readClipboardText(Context context) {
        CharSequence text;
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.getClass();
        ClipboardManager clip = cm;
        ClipData clipData = clip.getPrimaryClip();
        // Returns null when there is no primary clip, its first item is null, or the item cannot
        // be turned into text.
        if (clipData != null) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null) {
                text = item.coerceToText(context);
                if (text != null) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    public static final boolean readActive(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Keeps only the frames after the last frame of ownerClassName. For example, frames [A, Owner,
     * Owner, B] keep [B]. If the owner never appears, start goes from -1 to 0 and the whole trace
     * is kept.
     */
    public static void trimStackTrace(RuntimeException e, String ownerClassName) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int start = -1;
        for(int index = 0; index < length; index++) {
            if(ownerClassName.equals(stackTrace[index].getClassName())) {
                start = index;
            }
        }
        // drop every frame up to and including the last one of the owner class
        start++;
        e.setStackTrace(Arrays.copyOfRange(stackTrace, start, length));
    }

    public static final PolicyInfo readPolicy(ValueHolder state) {
        return (PolicyInfo) state.getValue();
    }

    public static final void shareBitmapPng(Context context, String fileName, Bitmap bitmap) {
        File image;
        FileOutputStream fos;
        try {
            // The file lives in the cache directory under the caller's name, so sharing twice with
            // the same name overwrites the earlier image.
            image = new File(context.getCacheDir(), fileName);
            fos = new FileOutputStream(image);
        } catch (Exception e) {
            return;
        }
        try {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Throwable t) {
                ClosingUtils.closeFinally(fos, t);
                // The stream is closed with the failure attached and the failure is rethrown. An
                // Exception then ends silently in the outer catch, while an Error propagates to
                // the caller.
                throw t;
            }
            fos.close();
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws and sharing is silently skipped.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image);
            Intent send = new Intent("android.intent.action.SEND");
            send.setType("image/png");
            send.putExtra("android.intent.extra.STREAM", uri);
            send.addFlags(1);
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share_chooser_png)));
        } catch (Exception e) {
            return;
        }
    }

    public static final Bitmap readIcon(ValueHolder state) {
        return (Bitmap) state.getValue();
    }

    public static final void shareText(Context context, String text) {
        // Blank text opens no chooser at all.
        if (StringUtils.isBlank(text)) {
            return;
        }
        Intent send = new Intent("android.intent.action.SEND");
        send.setType("text/plain");
        send.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.chooser_share)));
    }

    public static final boolean readLoading(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void submitCode(String code, CodeCallback onDecoded, ContentSlot onInvalid, ContentSlot onError) {
        if (!StringMatch.isValid(code)) {
            onInvalid.invoke();
            return;
        }
        try {
            // Locale.ROOT keeps upper-casing independent of the device language, so letters
            // outside A-Z produced by locale rules cannot change what is kept.
            Locale locale = Locale.ROOT;
            String upper = code.toUpperCase(locale);
            upper.getClass();
            StringBuilder letters = new StringBuilder();
            int length = upper.length();
            for(int index = 0; index < length; index++) {
                char c = upper.charAt(index);
                if('A' <= c && c <= 'Z') {
                    letters.append(c);
                }
            }
            // Only ASCII A-Z survive, so "ab-c 1d" yields payload "ALBERICH-CTQR1-ABCD" and a
            // count of 4. The count below always equals the number of letters appended here.
            String payload = "ALBERICH-CTQR1-" + letters;
            String upperAgain = code.toUpperCase(locale);
            upperAgain.getClass();
            int count = 0;
            for(int index = 0; index < upperAgain.length(); index++) {
                char c = upperAgain.charAt(index);
                if('A' <= c && c <= 'Z') {
                    ++count;
                }
            }
            // This call sits inside the try, so an exception thrown by onDecoded itself also ends
            // in onError.
            onDecoded.invoke(count, CodebookTools.encode(payload));
        } catch (Exception e) {
            onError.invoke();
        }
    }

    public static final boolean readExpanded(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static void throwLateinit(String propertyName) {
        String message = TextJoin.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitAccessException e = new LateinitAccessException(message);
        // Trims this class's own frames so the reported trace begins at the code that read the
        // property. The message reads "lateinit property <name> has not been initialized".
        trimStackTrace(e, CipherInputScreens.class.getName());
        throw e;
    }

    public static final Bitmap readBitmap(ValueHolder state) {
        return (Bitmap) state.getValue();
    }

    public static final int readCount(ValueHolder state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final String readHint(ValueHolder state) {
        return (String) state.getValue();
    }

    public static final void enableOnce(WindowPrefs windowPrefs, ValueHolder enabled, ValueHolder target) {
        // The preference is written only on the first enable, and apply() persists it
        // asynchronously. The target is set on every call, whether or not the flag was already on.
        if (!(Boolean) enabled.getValue()) {
            SharedPreferences prefs = windowPrefs.prefs;
            prefs.getClass();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("enabled", true);
            editor.apply();
            enabled.setValue(Boolean.TRUE);
        }
        target.setValue(Lists.listOfOne(ColorUtils2.value));
    }

    public static final void showSetupSteps(final MessageItem message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1168385484);
        // Bit 4 marks message as changed since the last composition and bit 2 as unchanged. With
        // nothing changed, the body is skipped and earlier output stays.
        int dirty = changed | (composerImpl.changedRef(message) ? 4 : 2);
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier framed = PaddingUtilsKt.padding(BorderModifiers.border(ShapeUtils.background(ColorLayouts.empty, ColorModifiers.withAlpha(0.16f, ColorUtils.argb(4285343961L)), BorderSizes.rounded(14.0f)), 2.0f, ColorUtils.argb(4285343961L), BorderSizes.rounded(14.0f)), 12.0f);
            ArrangementSpec arrangement = ColumnMeasure.policy(new PaddingSpec(4.0f, new PaddingKind()), JobKey.defaultShape, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compositionKey);
            DensityScope scope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, framed);
            NodeComposers.companion.getClass();
            NodeFactory factory = NodeFunctions.constructor;
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, NodeFunctions.setMeasurePolicy, arrangement);
            NodeUpdaters.set(composerImpl, NodeFunctions.setLocalScope, scope);
            Integer boxedHash = keyHash;
            NodeUpdaters.set(composerImpl, NodeFunctions.setKeyHash, boxedHash);
            NodeUpdaters.apply(composerImpl, NodeFunctions.attachHook);
            NodeUpdaters.set(composerImpl, NodeFunctions.setModifier, materialized);
            String blitzLabel = message.blitzLabel;
            String reflectorWiring = message.reflectorWiring;
            // A blank blitz label is shown as an em dash.
            TextComponents.text(ResourceStrings.format(R.string.setup_blitz_now, new Object[]{StringUtils.isBlank(blitzLabel) ? "\u2014" : blitzLabel}, composerImpl), null, ColorUtils.argb(4291081725L), 0L, TextAlignments.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573248, 0, 262074);
            composerImpl.startReplaceableGroup(-2008485790);
            // Rows always appear in this fixed order: rings, ground key, thin, left, middle and
            // right rotor, then plugboard.
            ProfileCodePair[] profiles = new ProfileCodePair[]{new ProfileCodePair(R.string.setup_rings, message.rings), new ProfileCodePair(R.string.setup_key_ground, message.groundKey), new ProfileCodePair(R.string.setup_rotor_thin, message.thinRotor), new ProfileCodePair(R.string.setup_rotor_left, message.leftRotor), new ProfileCodePair(R.string.setup_rotor_middle, message.middleRotor), new ProfileCodePair(R.string.setup_rotor_right, message.rightRotor), new ProfileCodePair(R.string.setup_plugboard_label, message.plugboard)};
            Iterator iterator = Lists.listOfAll(profiles).iterator();
            TextOverflowSpec font = TextDefaults.standard;
            while(iterator.hasNext()) {
                ProfileCodePair row = (ProfileCodePair) iterator.next();
                int labelRes = ((Number) row.first).intValue();
                String value = (String) row.second;
                TextComponents.text(StringJoiners.join(ResourceStrings.get(labelRes, composerImpl), "  ", value), null, ColorPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            }
            composerImpl.endGroup(false);
            // The two branches open groups with different keys, so the wiring row's slots are not
            // reused as the empty branch's when the wiring turns blank.
            if(!StringUtils.isBlank(reflectorWiring)) {
                composerImpl.startReplaceableGroup(-2133201392);
                TextComponents.text(StringJoiners.join(ResourceStrings.get(R.string.setup_endwalze_wiring, composerImpl), "  ", reflectorWiring), null, ColorPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            } else {
                composerImpl.startReplaceableGroup(2009344236);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // Re-runs this function with the same message and flags when its scope is invalidated.
            UpdateLambda restart = new UpdateLambda(message, changed, 4);
            updateScope.block = restart;
        }
    }

    public static final void showSettingRow(final TabLabel label, final String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1578404585);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changed(text) ? 32 : 16);
        }
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            ValueHolder open;
            JobKey empty = ComposerSentinels.empty;
            // The open state and the toggle and dismiss lambdas are created only on first
            // composition, so later recompositions keep the same dialog state.
            if(remembered == empty) {
                remembered = SnapshotStates.mutableOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            open = (ValueHolder)remembered;
            String shown = text;
            // Without explicit text, the label is shown as "first/second".
            if(shown == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(label.first);
                builder.append('/');
                builder.append(label.second);
                shown = builder.toString();
            }
            TextStyleHolder style = ((ThemeValues)composerImpl.consume(ThemeLocals.theme)).typography.labelLarge;
            long labelColor = ColorModifiers.withAlpha(0.9f, ColorPalette.muted);
            Object toggle = composerImpl.rememberedValue();
            if(toggle == empty) {
                toggle = new LambdaHolder(open, 25);
                composerImpl.updateRememberedValue(toggle);
            }
            ContentSlot onClick = (ContentSlot)toggle;
            TextComponents.text(shown, ClickModifiers.clickable(ColorSchemeMeta.empty, false, null, onClick, 15), labelColor, 0L, null, TextDefaults.standard, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 130936);
            // The dialog is composed only while open is true.
            if(((Boolean)open.getValue())) {
                composerImpl.startReplaceableGroup(949553418);
                long dialogColor = ColorPalette.backdrop;
                Object dismiss = composerImpl.rememberedValue();
                if(dismiss == empty) {
                    dismiss = new LambdaHolder(open, 26);
                    composerImpl.updateRememberedValue(dismiss);
                }
                ContentSlot onDismiss = (ContentSlot)dismiss;
                RestartableLambda confirmButton = ComposableLambdas.lambda(742354358, new LambdaAction(open, 9), composerImpl);
                RestartableLambda body = ComposableLambdas.lambda(2092254715, new LambdaAction5(1, label), composerImpl);
                ToggleComponents.show(onDismiss, confirmButton, null, null, ColorSchemeConsts.preset, body, null, dialogColor, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            }
            else {
                composerImpl.startReplaceableGroup(785883865);
            }
            composerImpl.endGroup(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new UpdateLambda2(changed, 1, label, text);
        }
    }

    /*
     * Compose screens for entering a message, written directly against the composer so that group
     * keys, remembered slots and node calls appear in the order the runtime expects.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Shows an uppercase label, a row with two selectable cards (plaintext and cipher), and below
     * them the alphabet when tabIsCipher is true, otherwise the plaintext.
     */
    public static final void CipherInputFields(boolean tabIsCipher, Action onSwapTab, String plaintext, String alphabet, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1846865325);
        // Each parameter gets its own bit group: 4, 32, 256 or 2048 means changed, and 2, 16, 128
        // or 1024 means unchanged. Bit 0, which comes from i, forces execution.
        int dirty = i | (composerImpl.changed(tabIsCipher) ? 4 : 2) | (composerImpl.changedInstance(onSwapTab) ? 32 : 16) | (composerImpl.changed(plaintext) ? 256 : 128) | (composerImpl.changed(alphabet) ? 2048 : 1024);
        // The value 0x493 masks bit 0 plus the four "unchanged" bits. If all four parameters are
        // unchanged (0x492 = 1170) and nothing forces execution, the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment()), ComposeDefaults.columnAlignment, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composerImpl, ModifierCompanion.instance);
            NodeConstructor constructor = NodeUpdates.constructor;
            composerImpl.startReusableNode();
            // On first composition a node is created; later passes reuse the existing node. The
            // setters after this point run in either case.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdates.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeUpdates.setLocals;
            NodeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdates.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeUpdates.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            NodeSetter setModifier = NodeUpdates.setModifier;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // Locale.ROOT keeps the uppercasing the same on every device locale, for example
            // Turkish dotted i.
            String inputTypeLabel = StringResources.stringResource(R.string.message_input_type, composerImpl).toUpperCase(Locale.ROOT);
            CompositionLocal themeLocal = ThemeLocals.theme;
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
            Texts.text(inputTypeLabel, null, Palette.labelColor, 0L, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1573248, 0, 131002);
            FillModifier fillWidth = Fill.maxWidth;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment()), ComposeDefaults.rowAlignment, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocalMap);
            CompositeKeys.apply(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            String plaintextLabel = StringResources.stringResource(R.string.field_plaintext, composerImpl);
            boolean plaintextSelected = !tabIsCipher;
            // A value of 32 means the onSwapTab instance changed. Only then are the remembered
            // click handlers rebuilt; otherwise the cached ones are reused.
            int swapBits = dirty & 0x70;
            int swapChanged = swapBits == 32 ? 1 : 0;
            // Each rememberedValue call reads the next slot. The order of these remember blocks
            // must stay the same on every pass.
            Object plaintextClick = composerImpl.rememberedValue();
            ComposeDefaults empty = Composers.empty;
            if (swapChanged != 0 || plaintextClick == empty) {
                plaintextClick = new ActionThunk(onSwapTab, 11);
                composerImpl.updateRememberedValue(plaintextClick);
            }
            showSelectableCard(plaintextLabel, plaintextSelected, (ContentSlot) plaintextClick, Weights.weight(1.0F), Palette.plainCardColor, Argb.toColor(4279308561L), false, false, null, composerImpl, 221184, 448);
            String cipherLabel = StringResources.stringResource(R.string.field_cipher, composerImpl);
            int swapChangedAgain = swapBits == 32 ? 1 : 0;
            Object cipherClick = composerImpl.rememberedValue();
            if (swapChangedAgain != 0 || cipherClick == empty) {
                cipherClick = new ActionThunk(onSwapTab, 12);
                composerImpl.updateRememberedValue(cipherClick);
            }
            ContentSlot cipherOnClick = (ContentSlot) cipherClick;
            Modifier cipherModifier = Weights.weight(1.0F);
            long cipherColor = Palette.cipherColor;
            // The shift moves tabIsCipher's change bits into the second-parameter slot of
            // showSelectableCard; for example, 4 << 3 = 32.
            showSelectableCard(cipherLabel, tabIsCipher, cipherOnClick, cipherModifier, ColorAlpha.withAlpha(0.22F, cipherColor), cipherColor, false, false, null, composerImpl, dirty << 3 & 0x70 | 0x36000, 448);
            // Closes the row node. The next end(true) closes the column, so starts and ends must
            // stay nested.
            composerImpl.end(true);
            String shownText = tabIsCipher ? alphabet : plaintext;
            TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle;
            Texts.text(shownText, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read during this pass can trigger a restart. Otherwise it
        // re-invokes the function with the same arguments.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new CipherInputFieldsRestart(tabIsCipher, onSwapTab, plaintext, alphabet, i);
        }
    }

    /**
     * Text field showing the matched profile's second value, or the raw title when there is none.
     * A click over the field can open a dialog listing the profiles.
     */
    public static final void ValidationDialog(String plaintext, String title, List profiles, Action onCreate, Composer composer, int i) {
        String title2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1203312106);
        int dirty = (composerImpl.changed(plaintext) ? 4 : 2) | i | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changedInstance(profiles) ? 256 : 128);
        // The bit for onCreate is computed only when the caller has not already supplied it in i.
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCreate) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object objR = composerImpl.rememberedValue();
            ComposeDefaults empty = Composers.empty;
            if (objR == empty) {
                // Created once with the value false, then kept across recompositions. The dialog
                // below is shown only while this state holds true.
                objR = StateFactory.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR);
            }
            ValueHolder valueHolder = (ValueHolder) objR;
            // Look up the entry whose key matches the current selection.
            Iterator it = profiles.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!sameKey(((ProfileCodePair) obj).first, title));
            final ProfileCodePair pair = (ProfileCodePair) obj;
            // Falls back to title when profiles is empty, when no key matches, or when the matched
            // pair's second value is null. The loop takes the first match, so later duplicates are
            // ignored.
            if (pair == null || (title2 = (String) pair.second) == null) {
                title2 = title;
            }
            CompositionLocal themeLocal = ThemeLocals.theme;
            long accentColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.accentColor;
            long contentColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.contentColor;
            FillModifier fillWidth = Fill.maxWidth;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(composerImpl, fillWidth);
            NodeConstructor constructor = NodeUpdates.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeUpdates.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, NodeUpdates.setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeUpdates.setKeyHash, keyHashValue);
            NodeUpdater.apply(composerImpl, NodeUpdates.applyKeyHash);
            NodeUpdater.set(composerImpl, NodeUpdates.setModifier, boxModifier);
            long labelColor = Palette.labelColor;
            long indicatorColor = Palette.indicatorColor;
            TextFieldColors fieldColors = ComposeDefaults.textFieldColors(0L, 0L, accentColor, 0L, 0L, Palette.cursorColor, 0L, 0L, 0L, indicatorColor, labelColor, 0L, 0L, contentColor, composerImpl, 2111823803);
            CornerShape shape = Shapes.rounded(16.0F);
            Object objR2 = composerImpl.rememberedValue();
            if (objR2 == empty) {
                // Remembered without keys, so it is created once and never replaced.
                objR2 = new NoOpCallback(6);
                composerImpl.updateRememberedValue(objR2);
            }
            TextFields.textField(title2, (Action) objR2, fillWidth, false, true, null, ComposableLambdas.rememberLambda(-2042680202, new TitleContent(plaintext, 11), composerImpl),
                    ComposableLambdas.rememberLambda(1028216249, new ExpandedContent(valueHolder, 11), composerImpl), null, null, null, null, false, 0, 0, shape, fieldColors, composerImpl, 806907312,
                    0, 2096544);
            AlignedBoxModifier overlay = new AlignedBoxModifier(ComposeDefaults.overlayAlignment, true);
            Object objR3 = composerImpl.rememberedValue();
            // Remembered without keys, so it always refers to the valueHolder from first
            // composition. That is the same holder, since valueHolder is itself remembered once.
            if (objR3 == empty) {
                objR3 = new ExpandedSetter(valueHolder, 14);
                composerImpl.updateRememberedValue(objR3);
            }
            BoxKt.box(Clickables.clickable(overlay, false, null, (ContentSlot) objR3, 15), composerImpl, 0);
            composerImpl.end(true);
            if ((Boolean) valueHolder.getValue()) {
                // Each branch opens a replace group under its own key, so the dialog content is
                // kept apart from the empty branch. The end(false) after the branches closes
                // whichever group was opened.
                composerImpl.startReplaceGroup(-2072519788);
                long dialogColor = Palette.dialogColor;
                Object objR4 = composerImpl.rememberedValue();
                if (objR4 == empty) {
                    objR4 = new ExpandedSetter(valueHolder, 15);
                    composerImpl.updateRememberedValue(objR4);
                }
                Dialogs.alertDialog((ContentSlot) objR4, ComposableLambdas.rememberLambda(-1488695901, new ExpandedContent(valueHolder, 12), composerImpl), null, null,
                        ComposableLambdas.rememberLambda(-1349400153, new TitleContent(plaintext, 12), composerImpl), ComposableLambdas.rememberLambda(-1314576216, new ProfileListContent(profiles, onCreate, title, valueHolder), composerImpl), null,
                        dialogColor, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(2062870668);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new DialogRestart(plaintext, title, profiles, onCreate, i, 0);
        }
    }
}
