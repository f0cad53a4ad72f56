package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;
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
import androidx.lifecycle.ViewModelProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.UninitializedPropertyAccessException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.TextStreamsKt;
import kotlin.reflect.KFunction;

// This file is one of ten parts of a single large class. It also refers to these members,
// which live in other parts:
//   public static final void showCardContent(Modifier modifier, RestartableLambda content, Composer composer, int changed)
//   public static final void showPolicyInfo(int changed, Composer composer)
//   public static final void showSelectableCard(String label, boolean selected, Function0 onClick, Modifier modifier, long accent, long accentDim, boolean bordered, boolean filled, String hint, Composer composer, int changed, int defaults)
//   public static boolean equalsNullable(Object first, Object second)
//   public static final void ValidationDialog(String current, String title, List items, Function1 onSelect, Composer composer, int changed)
public abstract class CipherInputScreens {

    /**
     * Endwalze policy column: one selectable option card for each policy that the current
     * mode allows, followed by the given message. A policy that does not fit the mode shows
     * a warning below.
     */
    public static final void renderPolicyPanel(EndwalzePolicy rules, MainMode boxing, String message, Function1 function,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(289942764);
        int dirty = changed | (composerImpl.changedInt(rules.ordinal()) ? 4 : 2)
                | (composerImpl.changedInt(boxing.ordinal()) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128)
                | (composerImpl.changedInstance(function) ? 2048 : 1024);
        // The body is skipped only when every parameter reports "unchanged". That means 2 | 16 |
        // 128 | 1024 = 1170 for rules, boxing, message and function, with the low bit clear. Any
        // "changed" bit, such as 4 in place of 2 for rules, breaks the equality and forces
        // execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE);
            NodeConstructor constructor = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            // A node is created on first composition. Later passes reuse the existing node and
            // only reapply the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeApplier applyOnDeactivated = UiNodeKeys.applyKeyHash;
            Updater.apply(composerImpl, applyOnDeactivated);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.stringResource(R.string.setup_endwalze_policy, composerImpl);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            TextStyle headingStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium;
            Texts.text(heading, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0, 131066);
            Modifier fill = Sizes.FILL_WIDTH;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(
                    new SpacedArrangement(6.0F, new SpacingAlignment()), Alignment.top, composerImpl, 6);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocalMap = composerImpl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fill);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocalMap);
            // This does in one call what the hash set and init steps above do for the column.
            Updater.setKeyHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl, applyOnDeactivated);
            Updater.set(composerImpl, setModifier, rowModifier);
            EndwalzePolicy permutation = EndwalzePolicy.Permutation;
            boolean permutationAllowed = ViewModeChecks.policyMatches(permutation, boxing);
            Object emptyValue = ComposerSentinels.EMPTY;
            // Only policies that the mode allows get a card. If none match, the row stays empty.
            if (permutationAllowed) {
                composerImpl.startReplaceGroup(-2021449219);
                String label = StringResources.stringResource(R.string.setup_policy_permutation, composerImpl);
                boolean selected = rules == permutation;
                Modifier weight = RowWeights.weight(1.0F);
                long accent = AppPalette.accent;
                long accentDim = AppPalette.accentDim;
                String hint = StringResources.stringResource(R.string.setup_policy_permutation_hint, composerImpl);
                // "Changed" for function sits at 2048 within the 0x1c00 slot. The remembered
                // PolicyClick is rebuilt only when function changes or nothing is remembered yet.
                // Otherwise the card keeps its earlier click object across recompositions.
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new ChoiceClick(function, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (Function0) onClick, weight, accent, accentDim, false, true, hint,
                        composerImpl, 12804096, 64);
            } else {
                // A hidden card still opens a replace group, under a key shared by all three
                // hidden branches. This makes the following endGroup balance on either path.
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.end(false);
            EndwalzePolicy mix = EndwalzePolicy.Mix;
            if (ViewModeChecks.policyMatches(mix, boxing)) {
                composerImpl.startReplaceGroup(-2020823205);
                String label = StringResources.stringResource(R.string.setup_policy_mix, composerImpl);
                boolean selected = rules == mix;
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new ChoiceClick(function, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (Function0) onClick, RowWeights.weight(1.0F), 0L, 0L, false, true,
                        StringResources.stringResource(R.string.setup_policy_mix_hint, composerImpl), composerImpl, 12582912, 112);
            } else {
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.end(false);
            EndwalzePolicy historic = EndwalzePolicy.Historic;
            if (ViewModeChecks.policyMatches(historic, boxing)) {
                composerImpl.startReplaceGroup(-2020312697);
                String label = StringResources.stringResource(R.string.setup_policy_historic, composerImpl);
                boolean selected = rules == historic;
                int functionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composerImpl.rememberedValue();
                if (functionChanged != 0 || onClick == emptyValue) {
                    onClick = new ChoiceClick(function, 2);
                    composerImpl.updateRememberedValue(onClick);
                }
                showSelectableCard(label, selected, (Function0) onClick, RowWeights.weight(1.0F), 0L, 0L, false, true,
                        StringResources.stringResource(R.string.setup_policy_historic_hint, composerImpl), composerImpl, 12582912,
                        112);
            } else {
                composerImpl.startReplaceGroup(-2088359588);
            }
            composerImpl.end(false);
            // This closes the row node. The column node stays open for the info block, the message
            // and the warning.
            composerImpl.end(true);
            showPolicyInfo(0, composerImpl);
            TextStyle messageStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium;
            Texts.text(message, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, dirty >> 6 & 0xe, 0, 131066);
            // The warning appears whenever the selected rule does not fit the mode. In that case
            // the selected rule has no card above.
            if (!ViewModeChecks.policyMatches(rules, boxing)) {
                composerImpl.startReplaceGroup(1477275058);
                // The mismatch text depends on the mode: modern has its own wording, and every
                // other mode gets the traditional one.
                String warning = StringResources.stringResource(boxing == MainMode.Modern ? R.string.setup_policy_mismatch_modern
                        : R.string.setup_policy_mismatch_traditional, composerImpl);
                TextStyle warningStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.labelMedium;
                FontWeight semiBold = FontWeight.SemiBold;
                long warningColor = ColorFactory.fromArgb(4294829706L);
                long danger = AppPalette.danger;
                Texts.text(warning,
                        PaddingModifiers.padding(Borders.border(BackgroundModifiers.background(fill,
                                ColorAlpha.withAlpha(0.28F, danger), CornerShapes.rounded(10.0F)), 1.5F, danger,
                                CornerShapes.rounded(10.0F)), 12.0F, 10.0F),
                        warningColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composerImpl,
                        1573248, 0, 131000);
            } else {
                composerImpl.startReplaceGroup(1408513152);
            }
            composerImpl.end(false);
            // This closes the column node opened at the top of the body.
            composerImpl.end(true);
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
    public static final void renderProfileStatus(AlberichUiState uiState, Function0 onRefresh, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1683844434);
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
            CodebookRequest nkb = uiState.timebook;
            AlberichKeyTime.TimeProfile profile = uiState.timeProfile;
            KeySource mode = uiState.keySource;
            String displayLabel = uiState.blitzLabel;
            if (mode == KeySource.Manual) {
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
            if (nkb == null && StringsKt.isBlank(displayLabel)) {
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
            Object emptyValue = ComposerSentinels.EMPTY;
            if (remembered == emptyValue) {
                remembered = StateFactory.mutableStateOf(System.currentTimeMillis());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState now = (MutableState) remembered;
            String nkbLabel = nkb != null ? nkb.codebookFingerprint : null;
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object ticker = composerImpl.rememberedValue();
            // The ticker is recreated when onRefresh changes (32 within the 0x70 slot) or on first
            // composition. It is always handed the same remembered clock holder.
            if (refreshChanged != 0 || ticker == emptyValue) {
                ticker = new ClockTicker(onRefresh, now, null, 6);
                composerImpl.updateRememberedValue(ticker);
            }
            Effects.LaunchedEffect(nkbLabel, displayLabel, (Function2) ticker, composerImpl);
            if (uiState.epochConflict) {
                composerImpl.startReplaceGroup(-1807853103);
                Texts.text(StringResources.stringResource(R.string.modern_epoch_conflict, composerImpl), null,
                        ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.error, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                composerImpl.end(false);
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
            composerImpl.end(false);
            String dash = "\u2014";
            // With no key object and no key flagged as present, only the label (or a dash), the
            // missing-epoch notice and a hint are shown.
            if (nkb == null && !uiState.keyPresent) {
                composerImpl.startReplaceGroup(-1807637777);
                String shownLabel = StringsKt.isBlank(displayLabel) ? "\u2014" : displayLabel;
                ProvidableLocal themeLocal = ThemeLocals.theme;
                TextStyle labelStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodySmall;
                Texts.text(shownLabel, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.secondary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                Texts.text(StringResources.stringResource(R.string.modern_epoch_missing, composerImpl), null,
                        ((AppTheme) composerImpl.consume(themeLocal)).colors.error, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 0, 0, 262138);
                String missingHint = StringResources.stringResource(R.string.nkb_blitz_key_missing_hint, composerImpl);
                TextStyle hintStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodySmall;
                Texts.text(missingHint, null,
                        ((AppTheme) composerImpl.consume(themeLocal)).colors.onBackground, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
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
            composerImpl.end(false);
            int blitz;
            if (mode == KeySource.Blitz) {
                blitz = 1;
            } else {
                blitz = 0;
            }
            // Outside blitz mode the key's own profile takes precedence.
            if (blitz == 0 && nkb != null) {
                AlberichKeyTime.TimeProfile nkbProfile = nkb.timeProfile;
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
                        composerImpl.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    profileText = GroupedStrings.get(composerImpl, -1028112069, R.string.setup_profile_1h,
                            composerImpl, false);
                } else {
                    profileText = GroupedStrings.get(composerImpl, -1028114885, R.string.setup_profile_4h,
                            composerImpl, false);
                }
            } else {
                profileText = GroupedStrings.get(composerImpl, -1028117764, R.string.setup_profile_24h,
                        composerImpl, false);
            }
            long blitzColor = ColorFactory.fromArgb(blitz != 0 ? 4291081725L : 4286436348L);
            long accent = ColorFactory.fromArgb(blitz != 0 ? 4285343961L : 4279150057L);
            CodebookTools clock = CodebookTools.KIND_ONE;
            // The day is resolved from the current clock value and the profile chosen above. A
            // key's profile can therefore shift which day is shown.
            SlotInfo day = CodebookTools.currentSlot(((Number) now.getValue()).longValue(), profile);
            // The label replaces the computed day text only in blitz mode and only when it is not
            // blank.
            String dayText = blitz == 0 || StringsKt.isBlank(displayLabel) ? CodebookTools.formatDateKey(day) : displayLabel;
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
                    ? hours + ":" + StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":"
                            + StringsKt.padStart(String.valueOf(seconds), 2, '0')
                    : minutes + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0');
            Modifier cardModifier = PaddingModifiers.padding(Borders.border(
                    BackgroundModifiers.background(Sizes.FILL_WIDTH, ColorAlpha.withAlpha(0.12F, accent),
                            CornerShapes.rounded(12.0F)),
                    1.0F, ColorAlpha.withAlpha(0.45F, accent), CornerShapes.rounded(12.0F)), 12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(2.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, cardModifier);
            NodeConstructor constructor = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, localMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, keyHash);
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, columnModifier);
            String heading = (StringResources.stringResource(R.string.setup_kind_hardened, composerImpl) + " \u00b7 " + profileText);
            TextStyle titleStyle = AppTheme.typography(composerImpl).titleMedium;
            Texts.text(heading, null, blitzColor, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 1572864, 0, 131002);
            TextStyle dayStyle = AppTheme.typography(composerImpl).bodySmall;
            long secondary = AppTheme.colors(composerImpl).secondary;
            FontFamily monospace = FontFamilies.monospace;
            Texts.text(dayText, null, secondary, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, dayStyle,
                    composerImpl, 0, 0, 130938);
            String remainText = (StringResources.stringResource(R.string.codebook_live_remain, composerImpl) + " " + remainingText);
            TextStyle remainStyle = AppTheme.typography(composerImpl).bodyMedium;
            Texts.text(remainText, null, AppTheme.colors(composerImpl).onBackground, 0L, null, monospace,
                    0L, null, 0L, 0, false, 0, 0, remainStyle, composerImpl, 0, 0, 130938);
            // The day line and the pinned slot appear only outside blitz mode. The key-here note
            // appears only in blitz mode.
            if (blitz == 0) {
                composerImpl.startReplaceGroup(-1804739893);
                String dayTitle = StringResources.stringResource(R.string.setup_day_label, composerImpl);
                String dayValue = uiState.dayLabel;
                // The day value is upper-cased, and a missing value shows as a dash.
                Texts.text((dayTitle + ": " + (dayValue != null ? dayValue.toUpperCase(Locale.ROOT) : dash)),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composerImpl).bodySmall, composerImpl, 0, 0, 131070);
                SlotInfo pinnedSlot = uiState.pinnedSlot;
                if (pinnedSlot == null) {
                    // The two keys differ by one, keeping the pinned and unpinned groups distinct.
                    composerImpl.startReplaceGroup(-112097869);
                } else {
                    composerImpl.startReplaceGroup(-112097868);
                    Texts.text(StringResources.stringResource(R.string.hardened_pinned_slot,
                            new Object[]{CodebookTools.formatLocalHours(pinnedSlot)}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, AppTheme.typography(composerImpl).bodyMedium, composerImpl, 0, 0, 131070);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-202232538);
            }
            composerImpl.end(false);
            if (blitz != 0) {
                composerImpl.startReplaceGroup(-111860222);
                Texts.text(StringResources.stringResource(R.string.nkb_blitz_key_here, composerImpl), null, blitzColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).bodySmall,
                        composerImpl, 0, 0, 131066);
            } else {
                composerImpl.startReplaceGroup(-202232538);
            }
            composerImpl.end(false);
            composerImpl.end(true);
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
    public static final void renderModeStatus(AlberichUiState uiState, Function1 onPlaintextChanged, Function1 onPasteInput,
            Function0 onClearPlaintext, Function0 onClearAll, Function1 onMainModeChanged, Function1 onKeyModeChanged,
            Function1 onInputRoleChanged, Function1 onMessageKeyChanged, Function0 onRandomizeKey,
            Function2 onCopy, Function0 onCopyOutput, Function0 onShowQr, Function0 onScan,
            Function0 onRefreshKey, Function0 onOpenSetup, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1989471597);
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2)
                | (composerImpl.changedInstance(onPlaintextChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onPasteInput) ? 256 : 128)
                | (composerImpl.changedInstance(onClearPlaintext) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClearAll) ? 16384 : 8192)
                | (composerImpl.changedInstance(onMainModeChanged) ? 131072 : 65536)
                | (composerImpl.changedInstance(onKeyModeChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onInputRoleChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMessageKeyChanged) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRandomizeKey) ? 536870912 : 268435456);
        // The 0xc00 preset fills the onScan slot, and onScan is never passed to
        // changedInstance. A new onScan alone therefore never forces this body to run.
        int dirtyExtra = 0xc00 | (composerImpl.changedInstance(onCopy) ? 4 : 2)
                | (composerImpl.changedInstance(onCopyOutput) ? 32 : 16) | (composerImpl.changedInstance(onShowQr) ? 256 : 128)
                | (composerImpl.changedInstance(onRefreshKey) ? 16384 : 8192)
                | (composerImpl.changedInstance(onOpenSetup) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            boolean traditionalMachine = uiState.mainMode == MainMode.Traditional;
            String preferredLabel = uiState.messageKey;
            boolean modern = ViewModeChecks.isModern(uiState);
            boolean messageMode = ViewModeChecks.isMessageMode(uiState);
            boolean cipherInput = ViewModeChecks.isCipherInput(uiState);
            boolean usesMessageKey = modern || messageMode;
            // The preferred label is used only when it is usable and the state is in message mode
            // or modern. In every other case, the fallback label is shown.
            String label = (!messageMode || !ViewModeChecks.isValidMessageKey(preferredLabel))
                    && (!modern || !ViewModeChecks.isValidMessageKey(preferredLabel)) ? uiState.keyCode : preferredLabel;
            // This compares the saved label with the label actually chosen above, not with the
            // preferred one.
            boolean keyApplied = equalsNullable(uiState.livePosition, label);
            boolean ready = ViewModeChecks.isMachineReady(uiState);
            String status;
            // Modern takes precedence. Any state that is neither modern nor in message mode, cipher
            // input included, gets the simple traditional status text.
            if (modern) {
                status = GroupedStrings.get(composerImpl, 621798872, R.string.mode_status_modern, composerImpl,
                        false);
            } else {
                int groupKey;
                int statusId;
                if (messageMode) {
                    groupKey = 621800965;
                    statusId = R.string.mode_status_traditional_message;
                } else {
                    groupKey = 621803300;
                    statusId = R.string.mode_status_traditional_simple;
                }
                status = GroupedStrings.get(composerImpl, groupKey, statusId, composerImpl, false);
            }
            Long[] gradientColors = new Long[2];
            long topColor = ColorFactory.fromArgb(4280166711L);
            gradientColors[0] = Long.valueOf(topColor);
            long background = AppPalette.background;
            gradientColors[1] = Long.valueOf(background);
            // The vertical gradient runs from a fixed top colour down to the app background.
            Brush brush = Brushes.verticalGradient(CollectionsKt.listOf(gradientColors));
            Shape shape = CornerShapes.rounded(24.0F);
            showCardContent(BackgroundModifiers.brushBackground(EmptyModifier.INSTANCE, brush, shape),
                    ComposableLambdas.remember(-1422757291,
                    new ModeStatusContent(modern, uiState, onRefreshKey, messageMode, onMessageKeyChanged,
                    onRandomizeKey, onInputRoleChanged, cipherInput, onPlaintextChanged, onClearAll, keyApplied,
                    ready, onOpenSetup, status, traditionalMachine, onMainModeChanged, onKeyModeChanged, usesMessageKey,
                    onClearPlaintext, onCopy, context, onPasteInput, onScan, onCopyOutput, onShowQr), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModeStatusUpdate(uiState, onPlaintextChanged, onPasteInput, onClearPlaintext,
                    onClearAll, onMainModeChanged, onKeyModeChanged, onInputRoleChanged, onMessageKeyChanged,
                    onRandomizeKey, onCopy, onCopyOutput, onShowQr, onScan, onRefreshKey, onOpenSetup, changed);
        }
    }

    /**
     * Rotor selector: lists the rotors; a rotor already placed in another slot is marked as
     * occupied.
     */
    public static final void renderRotorSelector(String invertcarry, String title, RotorSlot slot,
            AlberichUiState uiState, Function1 onSelected, Function1 onSwap, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1058763475);
        int dirty = changed | (composerImpl.changed(invertcarry) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(uiState) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelected) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            Iterable rotorNames = CollectionsKt.sorted(CodebookUtils.MAIN_ROTORS);
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rotorNames, 10));
            for (String name : (Iterable<String>) rotorNames) {
                String shown;
                if (slot != RotorSlot.LEFT && equalsNullable(uiState.rotorLeft, name)
                        || slot != RotorSlot.MIDDLE && equalsNullable(uiState.rotorMiddle, name)
                        || slot != RotorSlot.RIGHT && equalsNullable(uiState.rotorRight, name)) {
                    shown = resources.getString(R.string.setup_rotor_occupied, name);
                } else {
                    shown = name;
                }
                // Each entry keeps the raw rotor name next to the text shown for it.
                items.add(new Pair(name, shown));
            }
            // The non-short-circuit "|" makes all three changedInstance calls run on every pass,
            // so the order of remembered slots stays fixed. The handler is rebuilt when uiState,
            // context or onSelected changes, or on first composition.
            boolean invalid = composerImpl.changedInstance(uiState) | composerImpl.changedInstance(context)
                    | (0xe000 & dirty) == 16384;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerSentinels.EMPTY) {
                RotorChoiceHandler handler = new RotorChoiceHandler(slot, uiState, context, onSwap, onSelected, 1);
                composerImpl.updateRememberedValue(handler);
                remembered = handler;
            }
            // The mask 0x7e forwards just the change bits of invertcarry and title, the first two
            // parameters.
            ValidationDialog(invertcarry, title, items, (Function1) remembered, composerImpl, dirty & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableContentLambda(invertcarry, title, slot, uiState, onSelected, onSwap, changed);
        }
    }

    // ========== Nachrichten-Ansicht ==========

    public static final void MessageInputFields(AlberichUiState message, Function1 onChange, Function0 onSubmit, Function1 actions, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1135371051);
        // Each parameter takes a three-bit group of $dirty: message in bits 0-2, onChange in 3-5,
        // onSubmit in 6-8, actions in 9-11. Within a group the value is 4 when composer.changedInstance returns
        // true and 2 otherwise, shifted to the group.
        int $dirty = $changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the middle bit of each parameter's three-bit group. The result
        // equals 1170 (2 + 16 + 128 + 1024) only when bit 0 is clear and all four groups hold
        // their low value.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean isReceivePreview = ViewModeChecks.isCipherInput(message);
            String headerGroup = message.headerGroup;
            // The order of checks matters. Receiving with a header shows the body hint, and
            // receiving without one asks for the cipher text. When sending, a key that fails
            // isKeyValid takes precedence over the plain send hint.
            String modeHint = isReceivePreview && message.headerReceived
                    ? GroupedStrings.get(composer, -169876505, R.string.message_hint_receive_body, composer, false)
                    : isReceivePreview ? GroupedStrings.get(composer, -169873849, R.string.message_hint_paste_cipher, composer, false)
                    : !ViewModeChecks.isValidMessageKey(message.messageKey)
                            ? GroupedStrings.get(composer, -169870333, R.string.message_hint_need_key, composer, false)
                    : GroupedStrings.get(composer, -169867937, R.string.message_hint_send, composer, false);
            Modifier cardShape = Sizes.FILL_WIDTH;
            long warnAmber = AppPalette.amber;
            Modifier cardModifier = PaddingModifiers.padding(BackgroundModifiers.background(Borders.border(cardShape, 1.0F, ColorAlpha.withAlpha(0.28F, warnAmber), CornerShapes.rounded(14.0F)),
                    ColorAlpha.withAlpha(0.45F, AppPalette.panel), CornerShapes.rounded(14.0F)), 12.0F);
            MeasurePolicy columnMeasure = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment()), Alignment.start, composer, 6);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, cardModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = UiNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasure, columnMeasure);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            NodeSetter setKey = UiNodeKeys.setKeyHash;
            Updater.set(composer, setKey, boxedKey);
            NodeApplier applyKey = UiNodeKeys.applyKeyHash;
            Updater.apply(composer, applyKey);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composer, setModifier, columnModifier);
            String keyNote = StringResources.stringResource(R.string.message_key_note, composer);
            TextStyle keyNoteStyle = AppTheme.typography(composer).labelSmall;
            Texts.text(keyNote, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keyNoteStyle, composer,
                    0, 0, 131066);
            MeasurePolicy keyRowMeasure = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.centerVertically, composer, 54);
            int keyRowKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap keyRowLocals = composer.currentLocals();
            Modifier keyRowModifier = ModifierMaterializer.materialize(composer, cardShape);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasure, keyRowMeasure);
            Updater.set(composer, setLocals, keyRowLocals);
            Updater.setKeyHash(keyRowKey, composer, setKey, composer, applyKey);
            Updater.set(composer, setModifier, keyRowModifier);
            // $dirty << 3 & 0x380 moves onChange's upper group bits into the group of
            // showActionButton's third parameter, where onChange is passed.
            showActionButton(StringResources.stringResource(R.string.message_key_label, composer), message.messageKey, onChange, RowWeights.weight(1.0F), false, 0, 4,
                    composer, $dirty << 3 & 0x380 | 0x180000, 48);
            // $dirty >> 6 & 0xe brings onSubmit's group down to the first parameter's position,
            // since onSubmit is passed first here.
            Buttons.icon(onSubmit, null, false, null, null, ScreenTexts.RANDOM_KEY_ICON, composer, $dirty >> 6 & 0xe | 0x180000, 62);
            composer.end(true);
            TextStyle hintStyle = AppTheme.typography(composer).labelSmall;
            long hintColor = AppTheme.colors(composer).onSurfaceVariant;
            FontFamily hintFontStyle = FontFamilies.monospace;
            Texts.text(modeHint, null, hintColor, 0L, null, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                    0, 130938);
            // The group header line appears only for a group of exactly four characters. Any other
            // length shows nothing.
            if (headerGroup.length() == 4) {
                composer.startReplaceGroup(-1642377923);
                String groupHeader = StringResources.stringResource(R.string.message_header_group, new Object[]{headerGroup}, composer);
                TextStyle groupStyle = AppTheme.typography(composer).bodySmall;
                Texts.text(groupHeader, null, warnAmber, 0L, FontWeight.Medium, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, groupStyle,
                        composer, 1573248, 0, 130874);
            } else {
                composer.startReplaceGroup(-1727128637);
            }
            composer.end(false);
            // Locale.ROOT keeps upper-casing independent of the device language, for example the
            // dotted and dotless i in Turkish.
            String inputType = StringResources.stringResource(R.string.message_input_type, composer).toUpperCase(Locale.ROOT);
            TextStyle inputTypeStyle = AppTheme.typography(composer).labelMedium;
            Texts.text(inputType, null, warnAmber, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, inputTypeStyle, composer,
                    1573248, 0, 131002);
            MeasurePolicy modeRowMeasure = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.top, composer, 6);
            int modeRowKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap modeRowLocals = composer.currentLocals();
            Modifier modeRowModifier = ModifierMaterializer.materialize(composer, cardShape);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasure, modeRowMeasure);
            Updater.set(composer, setLocals, modeRowLocals);
            Updater.setKeyHash(modeRowKey, composer, setKey, composer, applyKey);
            Updater.set(composer, setModifier, modeRowModifier);
            String plaintextLabel = StringResources.stringResource(R.string.field_plaintext, composer);
            // The plaintext and cipher cards take opposite selection flags, so exactly one of them
            // is shown as selected.
            boolean plaintextSelected = !isReceivePreview;
            int actionsBits = $dirty & 0x1c00;
            // This holds only when the actions group is exactly 2048. In that case both click
            // objects are rebuilt, and otherwise the stored instances are kept.
            boolean actionsChanged = actionsBits == 2048;
            Object plaintextClick = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (actionsChanged || plaintextClick == empty) {
                plaintextClick = new ChoiceClick(actions, 7);
                composer.updateRememberedValue(plaintextClick);
            }
            showSelectableCard(plaintextLabel, plaintextSelected, (Function0) plaintextClick, RowWeights.weight(1.0F), AppPalette.plainCard,
                    ColorFactory.fromArgb(4279308561L), false, false, null, composer, 221184, 448);
            String cipherLabel = StringResources.stringResource(R.string.field_cipher, composer);
            boolean actionsChangedAgain = actionsBits == 2048;
            Object cipherClick = composer.rememberedValue();
            if (actionsChangedAgain || cipherClick == empty) {
                cipherClick = new ChoiceClick(actions, 8);
                composer.updateRememberedValue(cipherClick);
            }
            Function0 onCipherClick = (Function0) cipherClick;
            Modifier cipherModifier = RowWeights.weight(1.0F);
            long desMutedColor = AppPalette.cipherCard;
            showSelectableCard(cipherLabel, isReceivePreview, onCipherClick, cipherModifier, ColorAlpha.withAlpha(0.22F, desMutedColor),
                    desMutedColor, false, false, null, composer, 221184, 448);
            composer.end(true);
            // The traffic note follows the same receive flag as the selected card.
            String trafficNote = isReceivePreview
                    ? GroupedStrings.get(composer, -1640919404, R.string.message_traffic_cipher, composer, false)
                    : GroupedStrings.get(composer, -1640835115, R.string.message_traffic_plain, composer, false);
            TextStyle trafficStyle = AppTheme.typography(composer).labelSmall;
            Texts.text(trafficNote, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, trafficStyle,
                    composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored object captures the original arguments and $changed, not $dirty.
            scope.updateBlock = new MessageFieldsRestart(message, onChange, onSubmit, actions, $changed, 4);
        }
    }

    public static final void ModeInfoCard(boolean counterCipher, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1099751303);
        int $dirty = $changed | (composer.changedBoolean(counterCipher) ? 4 : 2);
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The expanded flag starts as false and is created only once. Later passes reuse the
            // stored holder.
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            Modifier fillWidth = Sizes.FILL_WIDTH;
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = new StateClick(expanded, 12);
                composer.updateRememberedValue(toggleSlot);
            }
            Modifier cardModifier = Clickables.clickable(fillWidth, false, null, (Function0) toggleSlot, 15);
            Alignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowMeasure = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, cardModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeKeys.setMeasurePolicy, rowMeasure);
            Updater.set(composer, UiNodeKeys.setLocals, locals);
            Integer boxedKey = compositeKey;
            Updater.set(composer, UiNodeKeys.setKeyHash, boxedKey);
            Updater.apply(composer, UiNodeKeys.applyKeyHash);
            Updater.set(composer, UiNodeKeys.setModifier, rowModifier);
            ImageVector infoIcon = IconVectors.info();
            // The icon's description and the visible summary are read from the same string
            // resource.
            String iconDescription = StringResources.stringResource(R.string.mode_info_summary, composer);
            long amber = AppPalette.amber;
            IconView.icon(infoIcon, iconDescription, Sizes.size(EmptyModifier.INSTANCE, 18.0F), amber, composer, 3456, 0);
            String summary = StringResources.stringResource(R.string.mode_info_summary, composer);
            TextStyle summaryStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.labelMedium;
            Texts.text(summary, null, amber, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 1573248, 0,
                    131002);
            composer.end(true);
            // The dialog exists only while expanded is true. Both the dismiss action and the
            // confirm button receive the same holder.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-679730356);
                long dialogColor = ColorFactory.fromArgb(4279179050L);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateClick(expanded, 13);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                RestartableLambda confirmButton = ComposableLambdas.remember(-547260532, new StateContent(expanded, 6), composer);
                RestartableLambda content = ComposableLambdas.remember(-1984995801, new ModeInfoContent(counterCipher, 0, (byte) 0), composer);
                Dialogs.alert(onDismiss, confirmButton, null, null, ScreenTexts.MODE_INFO_TITLE, content, null, dialogColor, 0L, 0L, 0L, null, composer,
                        102432822, 16028);
            } else {
                composer.startReplaceGroup(-752395255);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored object captures counterCipher and the original $changed.
            scope.updateBlock = new ModeInfoContent(counterCipher, $changed);
        }
    }

    // ========== Modern-Features Panel ==========

    public static final void ModernFeaturesPanel(AlberichUiState message, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2072062785);
        int $dirty = $changed | (composer.changedInstance(message) ? 4 : 2);
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState isExpanded = (MutableState) expandedSlot;
            String plugboard = message.plugboard;
            GapFiller linkedCodebook = message.notches;
            String rotorRight = message.rotorRight;
            String rotorMiddle = message.rotorMiddle;
            String rotorLeft = message.rotorLeft;
            char positionRight = message.positionRight;
            char positionMiddle = message.positionMiddle;
            char positionLeft = message.positionLeft;
            boolean plugboardChanged = composer.changed(plugboard);
            Object pairsSlot = composer.rememberedValue();
            // The parsed pairs are reused until composer.changed reports a change in the plugboard
            // string or no list has been stored yet.
            if (plugboardChanged || pairsSlot == empty) {
                pairsSlot = PlugboardUtils.parsePairs(plugboard);
                composer.updateRememberedValue(pairsSlot);
            }
            Iterable letterPairs = (List) pairsSlot;
            boolean keyAvailable = ViewModeChecks.usesCodebook(message);
            String linkedGroupId = message.activeNetworkId;
            // Non-short-circuit | makes every comparison call run on each pass, whatever the
            // earlier results were.
            boolean settingsChanged = composer.changed(positionLeft) | composer.changed(positionMiddle) | composer.changed(positionRight)
                    | composer.changed(plugboard) | composer.changed(rotorLeft) | composer.changed(rotorMiddle) | composer.changed(rotorRight);
            boolean inputsChanged = composer.changed(linkedGroupId) | settingsChanged | composer.changed(linkedCodebook)
                    | composer.changedBoolean(keyAvailable);
            Object specSlot = composer.rememberedValue();
            // The derived state is recomputed only when one of the compared inputs reports a
            // change or the slot still holds ComposerSentinels.EMPTY.
            if (inputsChanged || specSlot == empty) {
                // A linked codebook takes priority over the plugboard. The notch letters come
                // straight from the entry, the counts are their lengths, and no offsets or pairs
                // are kept.
                if (keyAvailable && linkedCodebook != null) {
                    String left = linkedCodebook.left;
                    int[] lengths = new int[3];
                    String right = linkedCodebook.right;
                    String middle = linkedCodebook.middle;
                    GapFiller codebookLetters = new GapFiller(left, middle, right);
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
                        } else if (compareInts(normalized.charAt(0), normalized.charAt(1)) >= 0) {
                            normalized = "" + normalized.charAt(1) + normalized.charAt(0);
                        }
                        if (normalized != null) {
                            normalizedPairs.add(normalized);
                        }
                    }
                    List sortedPairs = CollectionsKt.sorted(normalizedPairs);
                    GapFillerPlan plan;
                    // With fewer than three usable pairs the plan is built without counts or
                    // offsets. It ends in the inactive state below, carrying the pairs along.
                    if (sortedPairs.size() < 3) {
                        plan = new GapFillerPlan(false, null, null, sortedPairs, 6);
                    } else {
                        // Notch counts and offsets of the three rotors follow from three consecutive pairs each
                        int[] positions = {EnigmaCodec.letterToIndex(positionLeft), EnigmaCodec.letterToIndex(positionMiddle),
                                EnigmaCodec.letterToIndex(positionRight)};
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
                            int first0 = EnigmaCodec.letterToIndex(first.charAt(0));
                            int first1 = EnigmaCodec.letterToIndex(first.charAt(1));
                            int second0 = EnigmaCodec.letterToIndex(second.charAt(0));
                            int second1 = EnigmaCodec.letterToIndex(second.charAt(1));
                            int third0 = EnigmaCodec.letterToIndex(third.charAt(0));
                            int third1 = EnigmaCodec.letterToIndex(third.charAt(1));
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
                        GapFiller derivedLetters = new GapFiller(leftLetters, middleLetters, rightLetters);
                        specSlot = new GapFillerState(true, derivedLetters, planCounts, planOffsets, planPairs, null, 32);
                    } else {
                        String error = plan.error;
                        specSlot = new GapFillerState(false, null, null, null, planPairs, error, 14);
                    }
                }
                composer.updateRememberedValue(specSlot);
            }
            GapFillerState cipherSpec = (GapFillerState) specSlot;
            Modifier background = Sizes.FILL_WIDTH;
            Modifier padding = PaddingModifiers.padding(BackgroundModifiers.background(Borders.border(background, 1.0F, ColorAlpha.withAlpha(0.35F, ColorFactory.fromArgb(4279150057L)), CornerShapes.rounded(16.0F)),
                    ColorAlpha.withAlpha(0.08F, ColorFactory.fromArgb(4279150057L)), CornerShapes.rounded(16.0F)), 12.0F);
            SpacingAlignment spacingAlignment = new SpacingAlignment();
            MeasurePolicy columnMeasure = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, spacingAlignment), Alignment.start, composer, 6);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, padding);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = UiNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasure, columnMeasure);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            NodeSetter setKey = UiNodeKeys.setKeyHash;
            Updater.set(composer, setKey, boxedKey);
            NodeApplier applyKey = UiNodeKeys.applyKeyHash;
            Updater.apply(composer, applyKey);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composer, setModifier, columnModifier);
            String title = StringResources.stringResource(R.string.modern_features_title, composer).toUpperCase(Locale.ROOT);
            TextStyle titleStyle = AppTheme.typography(composer).labelSmall;
            FontWeight boldWeight = FontWeight.Bold;
            Texts.text(title, null, ColorFactory.fromArgb(4286436348L), 0L, boldWeight, null, TextUnits.sp(0.6F), null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 102236544, 0, 130746);
            String autoKeyStatus = StringResources.stringResource(R.string.modern_auto_key_status, composer);
            TextStyle autoKeyStyle = AppTheme.typography(composer).bodySmall;
            Texts.text(autoKeyStatus, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, autoKeyStyle,
                    composer, 0, 0, 131066);
            String endwalzeNote = StringResources.stringResource(R.string.modern_endwalze_note, composer);
            TextStyle endwalzeStyle = AppTheme.typography(composer).bodySmall;
            Texts.text(endwalzeNote, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endwalzeStyle,
                    composer, 0, 0, 131066);
            Alignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowMeasure = RowPolicies.measurePolicy(Arrangements.SPACE_EVENLY, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasure, rowMeasure);
            Updater.set(composer, setLocals, rowLocals);
            Updater.setKeyHash(rowKey, composer, setKey, composer, applyKey);
            Updater.set(composer, setModifier, rowModifier);
            // Both the status text and whether notch letters can be shown depend on the same
            // active flag.
            boolean active = cipherSpec.active;
            boolean showLetters = cipherSpec.active;
            GapFiller notchLetters = cipherSpec.letters;
            String text;
            if (active) {
                composer.startReplaceGroup(2123730859);
                // An active state backed by a codebook is labelled as independent, and a
                // plugboard-derived one as active.
                text = StringResources.stringResource(keyAvailable ? R.string.modern_lueckenfueller_independent
                        : R.string.modern_lueckenfueller_active, composer);
                composer.end(false);
            } else {
                text = GroupedStrings.get(composer, 2123951176, R.string.modern_lueckenfueller_inactive, composer, false);
            }
            TextStyle statusStyle = AppTheme.typography(composer).labelLarge;
            long statusColor = ColorFactory.fromArgb(4286436348L);
            Texts.text(text, RowWeights.weight(1.0F), statusColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 1573248, 0, 131000);
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = new StateClick(isExpanded, 27);
                composer.updateRememberedValue(toggleSlot);
            }
            Buttons.text((Function0) toggleSlot, null, false, null, null, null, ComposableLambdas.remember(-2070896168, new ExpandToggleLabel(isExpanded, 4), composer),
                    composer, 805306374, 510);
            composer.end(true);
            if ((Boolean) isExpanded.getValue()) {
                composer.startReplaceGroup(1274687952);
                String notchText;
                if (showLetters && notchLetters != null) {
                    String rightLetters = notchLetters.right;
                    String middleLetters = notchLetters.middle;
                    String leftLetters = notchLetters.left;
                    composer.startReplaceGroup(1274830955);
                    int[] notchCounts = cipherSpec.notchCounts;
                    // States built from a codebook always carry counts, but this falls back to the
                    // letter string lengths if no counts are present.
                    if (notchCounts == null) {
                        notchCounts = new int[]{leftLetters.length(), middleLetters.length(), rightLetters.length()};
                    }
                    // The panel joins four lines with newlines: the note, then the notch lines for
                    // the left, middle and right rotors.
                    notchText = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{StringResources.stringResource(keyAvailable ? R.string.modern_lueckenfueller_independent_note
                            : R.string.modern_lueckenfueller_count_note, composer),
                            formatRotorHint(notchCounts[0], rotorLeft, leftLetters, StringResources.stringResource(R.string.modern_notch_line, composer)),
                            formatRotorHint(notchCounts[1], rotorMiddle, middleLetters,
                                    StringResources.stringResource(R.string.modern_notch_line, composer)),
                            formatRotorHint(notchCounts[2], rotorRight, rightLetters,
                                    StringResources.stringResource(R.string.modern_notch_line, composer))}), "\n", "", "", -1, "...", null);
                    composer.end(false);
                } else {
                    // Without an active state and letters, the panel asks for plugboard pairs
                    // instead of listing notches.
                    notchText = GroupedStrings.get(composer, 1274698802, R.string.modern_lueckenfueller_need_plugs, composer, false);
                }
                TextStyle notchStyle = TextStyle.copy(AppTheme.typography(composer).bodySmall, 0L, 0L, null, FontFamilies.monospace, 0L, 0, 0L, null, 16777183);
                long notchColor;
                // The colour follows the active flag alone, even if letters happen to be missing.
                if (showLetters) {
                    composer.startReplaceGroup(-97376448);
                    notchColor = AppTheme.colors(composer).onSurface;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-97375960);
                    composer.end(false);
                    notchColor = ColorFactory.fromArgb(4294747557L);
                }
                Texts.text(notchText, PaddingModifiers.padding(BackgroundModifiers.background(background, ColorAlpha.withAlpha(0.55F, ColorFactory.fromArgb(4279179050L)), CornerShapes.rounded(10.0F)), 10.0F),
                        notchColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, notchStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(1197909291);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored object captures message and the original $changed.
            scope.updateBlock = new StateCardRestart(message, $changed, 3);
        }
    }

    /*
     * Composable screens of the cipher UI: message details, text fields, banners,
     * dialogs, cards, plugboard lists and info rows.
     */
    /**
     * Displays message details card with groups and session info.
     */
    public static final void showMessageDetails(AlberichUiState message, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1044883314);
        int $dirty = $changed | ($composer2.changedInstance(message) ? 4 : 2);
        // Each argument owns a 3-bit slot in $dirty. The test is false only when the slot holds 2,
        // the value its check gives when it reports false, and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier cardModifier = PaddingModifiers.padding(BackgroundModifiers.background(Borders.border(Sizes.FILL_WIDTH, 1.0F, ColorAlpha.withAlpha(0.35F, ColorFactory.fromArgb(4279150057L)), CornerShapes.rounded(14.0F)),
                    ColorAlpha.withAlpha(0.08F, ColorFactory.fromArgb(4279150057L)), CornerShapes.rounded(14.0F)), 12.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), Alignment.start, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap localMap = $composer2.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, cardModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set($composer2, UiNodeKeys.setLocals, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeKeys.setKeyHash, keyHash);
            Updater.apply($composer2, UiNodeKeys.applyKeyHash);
            Updater.set($composer2, UiNodeKeys.setModifier, materializedModifier);
            String status = StringResources.stringResource(R.string.modern_auto_key_status, $composer2);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            TextStyle statusStyle = ((AppTheme) $composer2.consume(themeLocal)).typography.labelMedium;
            Texts.text(status, null, ColorFactory.fromArgb(4286436348L), 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, $composer2, 1573248, 0, 131002);
            showLabeledText(StringResources.stringResource(R.string.modern_stamp_label, $composer2), "ALBV", $composer2, 48);
            String autoKeyLabel = StringResources.stringResource(R.string.modern_auto_key_label, $composer2);
            // groupCode, messageId and checkCode must be non-null because length() is called on
            // them. Only autoKeyDate is passed through hasText first.
            String autoKeyDate = message.autoKeyDate;
            String checkCode = message.checkCode;
            String messageId = message.messageId;
            String groupCode = message.headerGroup;
            // Four dashes stand in for a missing date, the same width as the group placeholder.
            showLabeledText(autoKeyLabel, autoKeyDate != null && !StringsKt.isBlank(autoKeyDate) ? message.autoKeyDate : "\u2014\u2014\u2014\u2014", $composer2, 0);
            // Only an exact length of 4 is shown. Shorter or longer codes fall back to dashes.
            showLabeledText(StringResources.stringResource(R.string.message_header_group_label, $composer2), groupCode.length() != 4 ? "\u2014\u2014\u2014\u2014" : groupCode, $composer2, 0);
            // Only an exact length of 8 is shown. Anything else shows eight dashes.
            showLabeledText(StringResources.stringResource(R.string.modern_message_id_label, $composer2),
                    messageId.length() != 8 ? "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" : messageId, $composer2, 0);
            // The check code is shown as five groups of four characters.
            showLabeledText(StringResources.stringResource(R.string.modern_pruef_label, $composer2),
                    checkCode.length() == 20 ? CollectionsKt.joinToString(StringsKt.chunked(checkCode, 4), " ", "", "", -1, "...", null)
                    : "\u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014",
                    $composer2, 0);
            // The legend is drawn after the last labeled row, so moving it changes the card's
            // reading order.
            String legend = StringResources.stringResource(R.string.modern_session_legend, $composer2);
            TextStyle legendStyle = ((AppTheme) $composer2.consume(themeLocal)).typography.labelSmall;
            Texts.text(legend, null, ((AppTheme) $composer2.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, legendStyle, $composer2, 0, 0, 131066);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateCardRestart(message, $changed, 2);
        }
    }

    /**
     * Labeled single-line text field; edits are passed on with the given length limit.
     */
    public static final void showActionButton(String label, String value, Function1 onValueChange, Modifier modifier, boolean singleLine, int maxLines, int maxLength, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(999118934);
        int $dirty;
        // A slot is checked only when the caller left its bits at 0. Otherwise the caller's bits
        // are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onValueChange) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // When modifier is defaulted, its slot is forced to 0xc00 and modifier is never
            // checked.
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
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
            $dirty2 |= $composer2.changedInt(maxLength) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which sets the lower bit of each slot tested by 0x92493.
        if ($composer2.shouldExecute($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (maxLengthDefault != 0) {
                // With no limit given, Integer.MAX_VALUE lets every edit through.
                maxLength = Integer.MAX_VALUE;
            }
            Modifier fieldModifier = modifier2.then(Sizes.FILL_WIDTH);
            TextStyle textStyle = TextStyle.copy(((AppTheme) $composer2.consume(ThemeLocals.theme)).typography.bodyLarge, 0L, 0L, null, FontFamilies.monospace, 0L, 0, 0L, null, 16777183);
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 126);
            TextFieldColors colors = textStyleFor(0L, $composer2, 1);
            Shape shape = CornerShapes.rounded(16.0F);
            // The callback captures both onValueChange and maxLength. It is rebuilt when either
            // slot reports the higher value: 256 for onValueChange, 1048576 for maxLength.
            int $i$f$remember = ((0x380000 & $dirty2) == 1048576 ? 1 : 0) | (($dirty2 & 0x380) != 256 ? 0 : 1);
            Object it = $composer2.rememberedValue();
            if ($i$f$remember != 0 || it == ComposerSentinels.EMPTY) {
                it = new ValueChangeLambda(onValueChange, maxLength, 0);
                $composer2.updateRememberedValue(it);
            }
            // Slot bits are shifted to the callee's layout. For example, value's 32 >> 3 & 0xe
            // gives 4 in the first slot. The << 9 and << 12 terms carry the singleLine and
            // maxLines slots.
            TextFields.outlinedField(value, (Function1) it, fieldModifier, false, false, textStyle, ComposableLambdas.remember(236868860, new TextContent(label, 3), $composer2), null, null, null, keyboardOptions, null,
                    true, 0, 1, shape, colors, $composer2, $dirty2 >> 3 & 0xe | 0x180000,
                    $dirty2 << 9 & 0x1c00000 | 0x30000 | $dirty2 << 12 & 0x70000000, 1408920);
            singleLine = true;
            maxLines = 1;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextFieldRestartLambda(label, value, onValueChange, modifier2, singleLine, maxLines, maxLength, $changed, $default);
        }
    }

    /**
     * Displays a banner with the two given months and two icon buttons below it.
     */
    public static final void showMonthBanner(String currentMonth, String tomorrowMonth, Function0 onFirstClick, Function0 onSecondClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-494325786);
        int $dirty = $changed | ($composer2.changed(currentMonth) ? 4 : 2) | ($composer2.changed(tomorrowMonth) ? 32 : 16)
                | ($composer2.changedInstance(onFirstClick) ? 256 : 128) | ($composer2.changedInstance(onSecondClick) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the lower value of all four slots. A change in any
        // argument, or bit 0 set, enters the body.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Modifier base = Sizes.FILL_WIDTH;
            long accentColor = AppPalette.amber;
            Modifier bannerModifier = PaddingModifiers.padding(BackgroundModifiers.background(Borders.border(base, 1.0F, ColorAlpha.withAlpha(0.45F, accentColor), CornerShapes.rounded(12.0F)), ColorAlpha.withAlpha(0.1F, accentColor), CornerShapes.rounded(12.0F)), 10.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), Alignment.start, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap localMap = $composer2.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, bannerModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set($composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeKeys.setLocals;
            Updater.set($composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set($composer2, setKeyHash, keyHash);
            NodeApplier applyUpdate = UiNodeKeys.applyKeyHash;
            Updater.apply($composer2, applyUpdate);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set($composer2, setModifier, materializedModifier);
            // currentMonth is passed before tomorrowMonth.
            Texts.text(StringResources.stringResource(R.string.setup_month_banner, new Object[]{currentMonth, tomorrowMonth}, $composer2), null, accentColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((AppTheme) $composer2.consume(ThemeLocals.theme)).typography.bodySmall, $composer2, 384, 0, 131066);
            // This row is nested inside the column started at 156. Its node goes through the same
            // setter sequence as the column's.
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.top, $composer2, 6);
            int rowKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap rowLocalMap = $composer2.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize($composer2, EmptyModifier.INSTANCE);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, setMeasurePolicy, rowPolicy);
            Updater.set($composer2, setLocalMap, rowLocalMap);
            // The setter order matches the column above: measure policy, local map, key hash,
            // update, then modifier.
            Updater.setKeyHash(rowKeyHash, $composer2, setKeyHash, $composer2, applyUpdate);
            Updater.set($composer2, setModifier, rowModifier);
            // $dirty >> 6 & 0xe moves onFirstClick's slot to the lowest slot. For example, 256
            // becomes 4 and 128 becomes 2.
            Buttons.text(onFirstClick, null, false, null, null, null, ScreenTexts.MONTH_BANNER_DISMISS, $composer2, $dirty >> 6 & 0xe | 0x30000000, 510);
            // For onSecondClick the shift is 9, so 2048 becomes 4 and 1024 becomes 2.
            Buttons.text(onSecondClick, null, false, null, null, null, ScreenTexts.MONTH_BANNER_NEXT, $composer2, $dirty >> 9 & 0xe | 0x30000000, 510);
            // One r(true) follows each i0 above, the row's before the column's, so the two calls
            // must stay paired and in this order.
            $composer2.end(true);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MultiArgLambda(currentMonth, tomorrowMonth, onFirstClick, onSecondClick, $changed, 5);
        }
    }

    /**
     * Dialog for a request; effects follow the request's text and state is cleared on dispose.
     */
    public static final void showInputField(CodebookRequest request, String label, Function0 onDismiss, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-165597561);
        int $dirty = $changed | ($composer2.changedInstance(request) ? 4 : 2) | ($composer2.changed(label) ? 32 : 16);
        // 146 is 2 + 16 + 128. onDismiss is not checked, so its slot bits come only from $changed.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Object it = $composer2.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (it == empty) {
                // The three states are created only on the first run. Later runs reuse the same
                // objects: result starts null, loading starts false, error starts null.
                it = StateFactory.mutableStateOf(null);
                $composer2.updateRememberedValue(it);
            }
            MutableState resultState = (MutableState) it;
            Object it2 = $composer2.rememberedValue();
            if (it2 == empty) {
                it2 = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(it2);
            }
            MutableState loadingState = (MutableState) it2;
            Object it3 = $composer2.rememberedValue();
            if (it3 == empty) {
                it3 = StateFactory.mutableStateOf(null);
                $composer2.updateRememberedValue(it3);
            }
            MutableState errorState = (MutableState) it3;
            String text = request.codebookFingerprint;
            Boolean loading = (Boolean) loadingState.getValue();
            // This separate check decides whether the effect block is rebuilt. It is not read from
            // $dirty.
            boolean requestChanged = $composer2.changedInstance(request);
            Object effect = $composer2.rememberedValue();
            if (requestChanged || effect == empty) {
                // The block captures all three states plus the current request. Rebuilding it on a
                // new request keeps it from holding a stale one.
                InputEffectLambda block = new InputEffectLambda(loadingState, request, errorState, resultState, null);
                $composer2.updateRememberedValue(block);
                effect = block;
            }
            // The effect is keyed on the request's text and the current loading flag.
            Effects.LaunchedEffect(text, loading, (Function2) effect, $composer2);
            Object it4 = $composer2.rememberedValue();
            if (it4 == empty) {
                // The dispose callback is built once and captures only resultState.
                it4 = new StateClick(resultState, 0);
                $composer2.updateRememberedValue(it4);
            }
            Function1 onDispose = (Function1) it4;
            Effects.DisposableEffect(Unit.INSTANCE, onDispose, $composer2);
            MainScreens.SecureScreen(0, $composer2);
            long containerColor = AppPalette.panel;
            RestartableLambda confirmButton = ComposableLambdas.remember(-1516732097, new StateContent(loadingState, 7), $composer2);
            RestartableLambda dismissButton = ComposableLambdas.remember(727826301, new ComposableContentLambda2(onDismiss, 5, (byte) 0), $composer2);
            // The dialog content reads label, errorState, resultState and loadingState, so all
            // four are captured here.
            RestartableLambda content = ComposableLambdas.remember(-200303398, new MultiArgLambda((Object) label, (Object) errorState, (Object) resultState, (Object) loadingState, 0), $composer2);
            Dialogs.alert(onDismiss, confirmButton, null, dismissButton, ScreenTexts.HARDENED_TITLE, content, null, containerColor, 0L, 0L, 0L, null, $composer2, 102435894, 16020);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RequestRestartLambda(request, label, onDismiss, $changed, 3);
        }
    }

    /**
     * Labeled text field that keeps its own field state, follows the given value
     * and reports focus changes.
     */
    public static final void showTextInput(String label, String value, Function1 onValueChange, Modifier modifier, Function0 onFocusChanged, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(355477220);
        int $dirty = $changed | ($composer2.changed(label) ? 4 : 2) | ($composer2.changed(value) ? 32 : 16) | ($composer2.changedInstance(onValueChange) ? 256 : 128);
        // The modifier slot is always marked 0xc00, so modifier is never checked against the
        // composer.
        int $dirtyWithModifier = $dirty | 0xc00;
        int focusDefault = $default & 0x20;
        int $dirty2;
        Function0 onFocusChanged2;
        if (focusDefault != 0) {
            // When onFocusChanged is defaulted, its slot gets 0x30000 and it is not checked.
            $dirty2 = $dirty | 0x30c00;
            onFocusChanged2 = onFocusChanged;
        } else {
            onFocusChanged2 = onFocusChanged;
            $dirty2 = $dirtyWithModifier | ($composer2.changedInstance(onFocusChanged) ? 131072 : 65536);
        }
        Modifier modifier2;
        // 74898 is 0x12492. The modifier and focus slots take part in the test through the forced
        // bits above.
        if ($composer2.shouldExecute($dirty2 & 1, (0x12493 & $dirty2) != 74898)) {
            if (focusDefault != 0) {
                // FocusChangeLambda then receives null as its callback.
                onFocusChanged2 = null;
            }
            Object it = $composer2.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (it == empty) {
                // The field state is built from the first value only. On later runs the remembered
                // slot is reused rather than rebuilt from value.
                it = StateFactory.mutableStateOf(new TextFieldValue(value, 0L, 6));
                $composer2.updateRememberedValue(it);
            }
            MutableState fieldState = (MutableState) it;
            Object it2 = $composer2.rememberedValue();
            if (it2 == empty) {
                it2 = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(it2);
            }
            MutableState focusedState = (MutableState) it2;
            // 32 is the higher value of value's slot.
            int valueChanged = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object sync = $composer2.rememberedValue();
            MutableState fieldState2;
            MutableState focusedState2;
            if (valueChanged == 0 && sync != empty) {
                fieldState2 = fieldState;
                focusedState2 = focusedState;
            } else {
                // A new block is built whenever value's slot reports a change, so the block passed
                // below always captures the current value.
                ValueSyncLambda block = new ValueSyncLambda(value, focusedState2 = focusedState, fieldState2 = fieldState, null, 2);
                $composer2.updateRememberedValue(block);
                sync = block;
            }
            // The effect is keyed on value.
            Effects.LaunchedEffect($composer2, (Function2) sync, value);
            TextFieldValue fieldValue = (TextFieldValue) fieldState2.getValue();
            Modifier base = Sizes.FILL_WIDTH;
            // 131072 is the higher value of onFocusChanged's slot. The focus lambda is rebuilt
            // only then.
            int focusCallbackChanged = (0x70000 & $dirty2) == 131072 ? 1 : 0;
            Object onFocus = $composer2.rememberedValue();
            if (focusCallbackChanged != 0 || onFocus == empty) {
                onFocus = new FocusChangeLambda(onFocusChanged2, focusedState2);
                $composer2.updateRememberedValue(onFocus);
            }
            Modifier fieldModifier = FocusModifiers.onFocusChanged(base, (Function1) onFocus);
            TextStyle textStyle = TextStyle.copy(((AppTheme) $composer2.consume(ThemeLocals.theme)).typography.bodyLarge, 0L, 0L, null, FontFamilies.monospace, 0L, 0, 0L, null, 16777183);
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 126);
            TextFieldColors colors = textStyleFor(0L, $composer2, 1);
            Shape shape = CornerShapes.rounded(16.0F);
            // Only onValueChange is tested, because fieldState2 is the same remembered object on
            // every run.
            int $i$f$remember = ($dirty2 & 0x380) == 256 ? 1 : 0;
            Object onChange = $composer2.rememberedValue();
            if ($i$f$remember != 0 || onChange == empty) {
                onChange = new FieldValueChangeLambda(3, onValueChange, fieldState2);
                $composer2.updateRememberedValue(onChange);
            }
            TextFields.outlinedValueField(fieldValue, (Function1) onChange, fieldModifier, false, false, textStyle, ComposableLambdas.remember(-344383362, new TextContent(label, 6), $composer2), null, null, keyboardOptions, null, 0,
                    2, shape, colors, $composer2, 1572864, 818085888, 1408920);
            modifier2 = EmptyModifier.INSTANCE;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambdaInvoker(label, value, onValueChange, modifier2, onFocusChanged2, $changed, $default);
        }
    }

    /**
     * Bordered, padded column card around the given content.
     */
    public static final void showCardContent(Modifier modifier, RestartableLambda content, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-519696330);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        // 18 is 2 + 16. content is not checked, so its slot bits come only from $changed.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The caller's modifier is applied first. The border and padding are added after it.
            Modifier cardModifier = PaddingModifiers.padding(Borders.border(modifier.then(Sizes.FILL_WIDTH), 1.0F, AppPalette.outline, CornerShapes.rounded(24.0F)), 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment()), Alignment.start, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap localMap = $composer2.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, cardModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set($composer2, UiNodeKeys.setLocals, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeKeys.setKeyHash, keyHash);
            Updater.apply($composer2, UiNodeKeys.applyKeyHash);
            Updater.set($composer2, UiNodeKeys.setModifier, materializedModifier);
            content.invoke($composer2, Integer.valueOf(6));
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CardRestartLambda(modifier, content, $changed, 0);
        }
    }

    /**
     * Displays the plugboard pairs parsed from the given string, or a note when there are none.
     */
    public static final void showPlugboard(String plugboardTokens, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(839458260);
        int $dirty = $changed | ($composer2.changed(plugboardTokens) ? 4 : 2);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Parsing runs on every execution of the body, since the result is not remembered.
            List connections = PlugboardUtils.parsePairs(plugboardTokens);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), Alignment.start, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap localMap = $composer2.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, EmptyModifier.INSTANCE);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set($composer2, UiNodeKeys.setLocals, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeKeys.setKeyHash, keyHash);
            Updater.apply($composer2, UiNodeKeys.applyKeyHash);
            Updater.set($composer2, UiNodeKeys.setModifier, materializedModifier);
            // The count is shown even when it is 0, and the empty note follows it.
            String countText = StringResources.stringResource(R.string.rotor_plugboard_count, new Object[]{connections.size()}, $composer2);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            TextStyle countStyle = ((AppTheme) $composer2.consume(themeLocal)).typography.labelMedium;
            Texts.text(countText, null, ((AppTheme) $composer2.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer2, 0, 0, 131066);
            if (connections.isEmpty()) {
                // Each branch uses its own group key, so switching between empty and non-empty
                // does not reuse the other branch's content.
                $composer2.startReplaceGroup(1282008998);
                String emptyText = StringResources.stringResource(R.string.rotor_plugboard_empty, $composer2);
                TextStyle emptyStyle = ((AppTheme) $composer2.consume(themeLocal)).typography.bodySmall;
                Texts.text(emptyText, null, ((AppTheme) $composer2.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, emptyStyle, $composer2, 0, 0, 130938);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(1282315929);
                FlowRows.flowRow(null, new SpacedArrangement(6.0F, new SpacingAlignment()), new SpacedArrangement(6.0F, new SpacingAlignment()), null, 0, 0,
                        ComposableLambdas.remember(-830552267, new ListItemsLambda(0, connections), $composer2), $composer2, 1573296);
                $composer2.end(false);
            }
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextContent(plugboardTokens, $changed, 4);
        }
    }

    /**
     * Clickable row with an info icon and the policy summary text.
     */
    public static final void showPolicyInfo(Function0 onClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-518710265);
        // onClick is never checked against the composer, so whether the body runs depends only on
        // the caller's $changed bits.
        if ($composer2.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Modifier rowModifier = Clickables.clickable(Sizes.FILL_WIDTH, false, null, onClick, 15);
            Alignment verticalAlignment = Alignment.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap localMap = $composer2.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, rowModifier);
            NodeConstructor nodeFactory = UiNodeKeys.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set($composer2, UiNodeKeys.setLocals, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeKeys.setKeyHash, keyHash);
            Updater.apply($composer2, UiNodeKeys.applyKeyHash);
            Updater.set($composer2, UiNodeKeys.setModifier, materializedModifier);
            ImageVector icon = IconVectors.info();
            // The icon description and the visible summary use the same string resource.
            String iconDescription = StringResources.stringResource(R.string.setup_policy_info_summary, $composer2);
            long tint = AppPalette.accent;
            IconView.icon(icon, iconDescription, Sizes.size(EmptyModifier.INSTANCE, 18.0F), tint, $composer2, 3456, 0);
            String summary = StringResources.stringResource(R.string.setup_policy_info_summary, $composer2);
            TextStyle summaryStyle = ((AppTheme) $composer2.consume(ThemeLocals.theme)).typography.labelMedium;
            Texts.text(summary, null, tint, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer2, 1573248, 0, 131002);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableContentLambda2(onClick, $changed);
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
            Object empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            // This state is created once and then reused, so the open or closed flag survives
            // recomposition.
            MutableState expanded = (MutableState) remembered;
            Modifier fillWidth = Sizes.FILL_WIDTH;
            Object onClick = composerImpl.rememberedValue();
            if (onClick == empty) {
                // The click handler is stored once. It captures the same remembered state object
                // that later compositions read back.
                onClick = new StateClick(expanded, 10);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier modifierClickable = Clickables.clickable(fillWidth, false, null, (Function0) onClick, 15);
            Alignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()),
                    centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifierClickable);
            NodeConstructor factory = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, boxedKeyHash);
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, rowModifier);
            ImageVector infoIcon = IconVectors.info();
            // The same summary string serves as the icon's description and, below, as the visible
            // text.
            String summary = StringResources.stringResource(R.string.setup_policy_info_summary, composerImpl);
            long accent = AppPalette.accent;
            IconView.icon(infoIcon, summary, Sizes.size(EmptyModifier.INSTANCE, 18.0F), accent, composerImpl, 3456, 0);
            String label_setup_policy_info_summary = StringResources.stringResource(R.string.setup_policy_info_summary, composerImpl);
            TextStyle value = ((AppTheme) composerImpl.consume(ThemeLocals.theme)).typography.titleMedium;
            Texts.text(label_setup_policy_info_summary, null, accent, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                    value, composerImpl, 1573248, 0, 131002);
            // Closes the row node opened by startReusableNode. The dialog that follows is not a
            // child of the row.
            composerImpl.end(true);
            if ((Boolean) expanded.getValue()) {
                // Each branch opens a group with its own key, so switching between open and closed
                // replaces the dialog's slots instead of misreading them. The single end below
                // closes whichever group was opened.
                composerImpl.startReplaceGroup(1425889553);
                long containerColor = ColorFactory.fromArgb(4279179050L);
                Object onDismiss = composerImpl.rememberedValue();
                MutableState dialogState;
                if (onDismiss == empty) {
                    // Both paths leave dialogState pointing at the same remembered state that the
                    // stored dismiss handler captured.
                    onDismiss = new StateClick(dialogState = expanded, 11);
                    composerImpl.updateRememberedValue(onDismiss);
                } else {
                    dialogState = expanded;
                }
                Dialogs.alert((Function0) onDismiss,
                        ComposableLambdas.remember(-908573945, new StateContent(dialogState, 5), composerImpl),
                        null, null, ScreenTexts.POLICY_INFO_TITLE, ScreenTexts.POLICY_INFO_TEXT, null, containerColor, 0L, 0L, 0L,
                        null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(1355560008);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the same changedFlags when only
            // this scope needs recomposing.
            scope.updateBlock = new PolicyInfoRestart(changedFlags);
        }
    }

    // One rotor column: label, wheel box that shifts down briefly when the position steps, and the current letter.
    public static final void showRotorCharacter(RotorVisual character, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1730234054);
        // Bits 1 to 3 record whether character changed: 4 if it did, 2 if not. The row loop passes
        // 0 for changedFlags, so dirty is then just 2 or 4.
        int dirty = changedFlags | (composerImpl.changed(character) ? 4 : 2);
        // Worked number: an unchanged character gives 2 & 3 = 2, so the body may be skipped. A
        // changed one gives 4 & 3 = 0, so it runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                // On first composition the stored position equals the current one, so a column
                // never starts out stepped.
                remembered = StateFactory.mutableStateOf(character.position);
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
            Effects.LaunchedEffect(composerImpl, (Function2) effect, boxedPosition);
            // The target is 24 while stepped and 0 otherwise. The animation moves the 56-sized
            // wheel box between the two, and the box returns only once stepped is false again.
            State stepOffset = AnimateAsState.animateDp(stepped ? 24.0F : 0.0F, null, "rotorStep", composerImpl, 22);
            Alignment centerHorizontally = Alignment.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            NodeConstructor factory = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeApplier keyHashHook = UiNodeKeys.applyKeyHash;
            Updater.apply(composerImpl, keyHashHook);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            String label = character.label;
            ProvidableLocal localTheme = ThemeLocals.theme;
            TextStyle captionStyle = ((AppTheme) composerImpl.consume(localTheme)).typography.bodySmall;
            Texts.text(label, null, ((AppTheme) composerImpl.consume(localTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
            Modifier offsetModifier = OffsetModifiers.offset(Sizes.size(emptyModifier, 56.0F), 0.0F,
                    ((Number) stepOffset.getValue()).floatValue());
            Long[] gradientColors = new Long[2];
            long gradientStart = AppPalette.gradientStart;
            gradientColors[0] = Long.valueOf(gradientStart);
            long highlight = AppPalette.highlight;
            gradientColors[1] = Long.valueOf(highlight);
            Modifier backgroundModifier = BackgroundModifiers.brushBackground(offsetModifier,
                    Brushes.verticalGradient(CollectionsKt.listOf(gradientColors)), CornerShapes.rounded(12.0F));
            long outline = AppPalette.outline;
            Modifier borderModifier = Borders.border(backgroundModifier, 2.0F, outline, CornerShapes.rounded(12.0F));
            // The inner box reuses the factory and setters from the column. The same node sequence
            // is applied to this child.
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap boxLocalMap = composerImpl.currentLocals();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, borderModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocals, boxLocalMap);
            Updater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, setModifier, boxModifier);
            String symbol = character.text;
            long symbolSize = TextUnits.sp(20);
            FontFamily monospace = FontFamilies.monospace;
            Texts.text(symbol, null, 0L, symbolSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
                    261998);
            // Closes the wheel box, so the position letter below is placed under it in the column.
            composerImpl.end(true);
            Texts.text(String.valueOf(position), null, outline, TextUnits.sp(18), null, monospace, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 24960, 0, 261994);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures character and changedFlags so this column can be recomposed on its own.
            scope.updateBlock = new RotorCharacterRestart(character, changedFlags, 2);
        }
    }

    // Rotor card: layout code, mode notes, ground/live settings, the rotor columns and the plugboard.
    public static final void showRotorDetails(AlberichUiState config, boolean persistKeys, boolean isExpanded,
            Function0 onToggleExpand, Composer composer, int changedFlags) {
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
            Modifier fillWidth = Sizes.FILL_WIDTH;
            Modifier modifierB = BackgroundModifiers.background(Clickables.clickable(fillWidth, false, null, onToggleExpand, 15),
                    isExpanded ? ColorAlpha.withAlpha(0.35F, AppPalette.highlight) : ColorFactory.TRANSPARENT, CornerShapes.rounded(16.0F));
            int isTraditional = config.mainMode == MainMode.Traditional ? 1 : 0;
            String rotorName = config.livePosition != null ? config.livePosition : config.keyCode;
            KeySource rotorMode = config.keySource;
            KeySource blitz = KeySource.Blitz;
            long color;
            // The checks run in priority order. Traditional mode wins over Blitz, Blitz wins over
            // modern Codebook, and only after those does the expanded state pick the border.
            if (isTraditional != 0) {
                color = ColorFactory.fromArgb(4293548044L);
            } else if (rotorMode == blitz) {
                color = ColorFactory.fromArgb(4285343961L);
            } else if (rotorMode == KeySource.Codebook && ViewModeChecks.isModern(config)) {
                color = ColorFactory.fromArgb(4279150057L);
            } else if (isExpanded) {
                color = ColorAlpha.withAlpha(0.35F, AppPalette.outline);
            } else {
                color = ColorFactory.TRANSPARENT;
            }
            Modifier modifierPadding = PaddingModifiers.padding(Borders.border(modifierB, 2.0F, color, CornerShapes.rounded(16.0F)), 12.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()),
                    Alignment.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier modifierC = ModifierMaterializer.materialize(composerImpl, modifierPadding);
            NodeConstructor factory = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeApplier keyHashHook = UiNodeKeys.applyKeyHash;
            Updater.apply(composerImpl, keyHashHook);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, modifierC);
            // In the Blitz-without-key path, this group is closed inside that branch. In the other
            // path, it is closed right after the plugboard.
            composerImpl.startReplaceGroup(-2042969262);
            showUpperCaseLabel(StringResources.stringResource(R.string.rotor_section_title, composerImpl), composerImpl, 0);

            // In Blitz mode the rotor details need the key; without it only a hint is shown.
            if (rotorMode == blitz && !config.keyPresent) {
                composerImpl.startReplaceGroup(-2042937209);
                Texts.text(StringResources.stringResource(R.string.nkb_blitz_key_missing_hint, composerImpl), null,
                        ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0,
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
                        ? GroupedStrings.get(composerImpl, -2042711715, R.string.rotor_endwalze, composerImpl, false)
                        : GroupedStrings.get(composerImpl, -2042643174, R.string.rotor_umkehrwalze, composerImpl, false);
                // Used only in modern mode. If the wiring trims to empty, a resource string is
                // shown instead. Other modes show the reflector name and ignore the wiring.
                String stripUmlautBlanks = StringsKt.trim((CharSequence) config.endwalzeWiring).toString();
                if (ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2042478781);
                    if (stripUmlautBlanks.length() == 0) {
                        stripUmlautBlanks = StringResources.stringResource(R.string.sheet_export_col_perm, composerImpl);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2042385874);
                    composerImpl.end(false);
                    stripUmlautBlanks = config.reflector;
                }
                // The first argument joins the wheel label and the wiring or reflector with one
                // space. The second is the layout code.
                String rotor_layout_code = StringResources.stringResource(R.string.rotor_layout_code,
                        new Object[]{(rotor_inner_wheel + " " + stripUmlautBlanks), config.layoutCode}, composerImpl);
                TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyMedium;
                long mutedText = AppTheme.colors(composerImpl).onSurfaceVariant;
                FontFamily monospace = FontFamilies.monospace;
                Texts.text(rotor_layout_code, null, mutedText, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composerImpl, 0, 0, 130938);
                if (ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2041950479);
                    String modern_endwalze_note = StringResources.stringResource(R.string.modern_endwalze_note, composerImpl);
                    TextStyle captionStyle = AppTheme.typography(composerImpl).bodySmall;
                    Texts.text(modern_endwalze_note, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                GapFiller cb = config.notches;
                // When no notch entry exists, the hint is left out even in modern mode.
                if (ViewModeChecks.isModern(config) && cb != null) {
                    composerImpl.startReplaceGroup(-2041611308);
                    // Each notch string is passed followed by its length, giving six arguments in
                    // the order the format expects.
                    Object[] objArr = new Object[6];
                    String first = cb.left;
                    objArr[0] = first;
                    objArr[1] = first.length();
                    String second = cb.middle;
                    objArr[2] = second;
                    objArr[3] = second.length();
                    String third = cb.right;
                    objArr[4] = third;
                    objArr[5] = third.length();
                    String rotor_notch_hint = StringResources.stringResource(R.string.rotor_notch_hint, objArr, composerImpl);
                    TextStyle captionStyle = AppTheme.typography(composerImpl).bodySmall;
                    Texts.text(rotor_notch_hint, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, monospace, 0L, null,
                            0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 130938);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                String rotor_ground_and_live;
                // The ground setting appears only when the config uses neither a message key nor
                // modern mode. Otherwise only the live setting is shown.
                if (!ViewModeChecks.isMessageMode(config) && !ViewModeChecks.isModern(config)) {
                    composerImpl.startReplaceGroup(-2040887272);
                    rotor_ground_and_live = StringResources.stringResource(R.string.rotor_ground_and_live,
                            new Object[]{config.keyCode, rotorName}, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2040989634);
                    rotor_ground_and_live = StringResources.stringResource(R.string.rotor_live_only,
                            new Object[]{rotorName}, composerImpl);
                    composerImpl.end(false);
                }
                TextStyle settingsStyle = AppTheme.typography(composerImpl).bodyMedium;
                long j4;
                // persistKeys picks the theme's muted text color. Otherwise the settings line uses
                // the outline color.
                if (persistKeys) {
                    composerImpl.startReplaceGroup(-758561930);
                    j4 = AppTheme.colors(composerImpl).onSurfaceVariant;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-758561234);
                    composerImpl.end(false);
                    j4 = AppPalette.outline;
                }
                Texts.text(rotor_ground_and_live, null, j4, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, settingsStyle,
                        composerImpl, 0, 0, 130938);
                if (isExpanded) {
                    composerImpl.startReplaceGroup(-2040459565);
                    // Hint priority is modern, then message key, then simple.
                    String rotor_hint_modern = ViewModeChecks.isModern(config)
                            ? GroupedStrings.get(composerImpl, -758555632, R.string.rotor_hint_modern, composerImpl, false)
                            : ViewModeChecks.isMessageMode(config)
                            ? GroupedStrings.get(composerImpl, -758552399, R.string.rotor_hint_message, composerImpl, false)
                            : GroupedStrings.get(composerImpl, -758550096, R.string.rotor_hint_simple, composerImpl, false);
                    TextStyle captionStyle = AppTheme.typography(composerImpl).bodySmall;
                    Texts.text(rotor_hint_modern, null, ColorAlpha.withAlpha(0.8F, AppPalette.outline), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composerImpl, 384, 0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-2134693892);
                }
                composerImpl.end(false);
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignment.top, composerImpl, 6);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap rowLocalMap = composerImpl.currentLocals();
                Modifier modifierC2 = ModifierMaterializer.materialize(composerImpl, fillWidth);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updater.set(composerImpl, setLocals, rowLocalMap);
                Updater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                Updater.set(composerImpl, setModifier, modifierC2);
                composerImpl.startReplaceGroup(1760966510);
                // Adds one column per rotor character, in list order. An empty list leaves an
                // empty row.
                Iterator iterator = config.rotorCharacters.iterator();
                while (iterator.hasNext()) {
                    showRotorCharacter((RotorVisual) iterator.next(), composerImpl, 0);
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
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RotorDetailsRestart(config, persistKeys, isExpanded, onToggleExpand, changedFlags);
        }
    }

    public static final void renderSetupScreen(final AlberichUiState state, final Function0 onBack, final Function1 onRotorPositionNudge,
                                               final Function1 onCodebookEntryClick, final Function0 onSetupSave,
                                               final Function1 onRotorModeSelected, final Function1 onRingSettingChanged,
                                               final Function1 onPlugboardChanged, final Function1 onPlatformKeyChanged,
                                               final Function1 onMessageKeyChanged, final Function1 onEnigmaRotorSelected,
                                               final Function1 onUkwChanged, final Function1 onEntryWheelPositionChanged,
                                               final Function0 onEnigmaRotorReset, final Function0 onUkwReset,
                                               final Function0 onEntryWheelReset, final Function1 onReflectorChanged,
                                               final Function0 onRotorOrderChanged, final Function0 onGrundstellungRandomolize,
                                               final Function1 onEnigmaPositionTypedImpl,
                                               final Function0 onPinChanged, final Function0 onBiometricClick,
                                               final Function0 onAutoOpenComplete, final boolean isPinAutoOpen,
                                               final boolean isBioAutoOpen, final String selectionSetting, final String slotSetting,
                                               final Function0 onButtonArray0Index4,
                                               final Function0 onButtonArray1Index4, final boolean callbackStateC,
                                               final boolean callbackStateD, final String lambdaStringD, final boolean booleanStateC,
                                               final boolean booleanStateD, final String lambdaStringC, final AlberichKeyTime.TimeProfile keyTimeProfileType,
                                               final Function1 onPlatformProfileChanged, final Function1 onMessageProfileChanged,
                                               final Function0 onMessageTimePadZ, final Function2 contentLambdaD,
                                               final Function2 contentLambdaC, final Function1 onButtonDate,
                                               final Function0 onButtonArray1IndexOptional, final Function1 onButtonArrayOptional,
                                               final Function0 onButtonArray0Index1, final Function0 onButtonArray0Index0,
                                               final Function0 onButtonArray0IndexOptional, final Function1 onButtonArray0Index2,
                                               final Function1 onButtonArray0Index3, final Function1 onButtonArray0Index5,
                                               final Function0 onButtonTotpClick, final Function0 onButtonExportClick,
                                               final Function0 onButtonArray1Index1, final Function0 onButtonArray1Index2,
                                               final Function0 onButtonArray1Index3, final Function0 onButtonArray1Index0,
                                               final KeySheet keyInfoNav, final Function0 onKeyInfoConfirm,
                                               final Function0 onKeyInfoDismiss, final String stringStateA,
                                               final Function0 onMessageDismiss, final Function1 onKeyInfoAction,
                                               final Function2 contentLambdaA, final String stringStateB,
                                               final Function0 onButtonArray1Index5,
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

            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            Configuration configuration = (Configuration) composerImpl.consume(AndroidLocals.configuration);
            boolean isDarkMode;
            // 2 & 1 is 0, so this branch is never taken and isDarkMode is always true.
            if ((2 & 1) != 0) {
                isDarkMode = false;
            } else {
                isDarkMode = true;
            }
            Object empty = ComposerSentinels.EMPTY;
            // rememberedValue reads the remembered slots in call order. Every remember step in
            // this method must run in the same order on every composition, or values get read back
            // into the wrong variables.
            // The sheet's state: rememberModalBottomSheetState(skipPartiallyExpanded = isDarkMode), kept while the
            // sheet is composed.
            SheetState sheetState = ModalSheet.rememberState(isDarkMode, composerImpl, 0);
            ScrollState screenState = ScrollHelpers.rememberScroll(composerImpl);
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

            String stPlatformKey = state.messageKey;
            String specificDate = state.keyCode;
            String enigmaProfileString = state.reflector;
            boolean isModern = ViewModeChecks.isModern(state);
            boolean enigmaModeNow = ViewModeChecks.isCustomReflector(state);
            // With a custom reflector the raw plugboard string is shown; otherwise a display name
            // is derived from the profile string.
            String plugboardText = enigmaModeNow ? state.reflector : enigmaProfileString;
            String profileLabel = isModern ? exportlabels.ewPrefix : exportlabels.ukwPrefix;
            String leadingRotor = state.rotorThin;
            String rotorNumberA = state.rotorLeft;
            String rotorNumberB = state.rotorMiddle;
            String rotorNumberC = state.rotorRight;
            StringBuilder summaryBuilder = new StringBuilder();
            // For example, with the label "L", plugboard "P" and rotors R, 1, 2, 3, the summary
            // reads "L P-R-1-2-3".
            summaryBuilder.append(profileLabel).append(" ").append(plugboardText).append("-").append(leadingRotor);
            summaryBuilder.append("-").append(rotorNumberA).append("-").append(rotorNumberB);
            summaryBuilder.append("-").append(rotorNumberC);
            String keyInfoSummary = summaryBuilder.toString();
            String codebookCodes = CollectionsKt.joinToString(PlugboardUtils.parsePairs(state.plugboard), " ", "", "", -1, "...", null);
            StringBuilder exportBuilder = new StringBuilder();
            exportBuilder.append(exportlabels.rotors + ": " + keyInfoSummary).append('\n');
            String reversers = state.ringCode;
            exportBuilder.append(exportlabels.rings + ": " + reversers).append('\n');
            // The notches line is written only in modern mode, when deviceData is non-null and the
            // three notches pass validation.
            if (isModern) {
                GapFiller notches = state.notches;
                if (notches != null) {
                    String notchC = notches.right;
                    String notchB = notches.middle;
                    String notchA = notches.left;
                                        if (CodebookUtils.isGapFiller(notches)) {
                        Object[] objArr2 = {notchA, notchB, notchC};
                        exportBuilder.append(String.format(exportlabels.notches, Arrays.copyOf(objArr2, 3))).append('\n');
                    }
                }
            }
            exportBuilder.append(exportlabels.plugboard + ": " + codebookCodes).append('\n');
            // The wiring line appears only for profile "D" without a custom reflector. The label
            // depends on the mode.
            if (!enigmaModeNow && equalsNullable(enigmaProfileString, "D")) {
                String labelText = isModern ? exportlabels.ewd : exportlabels.ukwd;
                exportBuilder.append(labelText + ": " + PlugboardUtils.normalizePairs(state.reflectorDWiring)).append('\n');
            }
            // The ground line is written when a ground setting is used or in modern mode. The
            // message key then falls back to the "empty" label when stPlatformKey is not a valid
            // key.
            if (ViewModeChecks.isMessageMode(state) || isModern) {
                exportBuilder.append(exportlabels.ground + ": " + specificDate).append('\n');
                if (ViewModeChecks.isMessageMode(state)) {
                    if (ViewModeChecks.isValidMessageKey(stPlatformKey)) {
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
            KeySheet pickerOutput = state.keySheet;
            CodebookRequest calendarInput = state.timebook;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState msStateGap = (MutableState) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState showReflectorPickerState = (MutableState) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState showMessagePickerState = (MutableState) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState pickerState = (MutableState) rememberedState;
            boolean modernCodebookMode = state.keySource == KeySource.Codebook;
            KeySheet calendarRule = state.keySheet;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The initial value is true when gapInput exists or pickerOutput is null. It is
                // read only on the first composition, and later state changes do not reset it.
                rememberedState = StateFactory.mutableStateOf(calendarInput != null || pickerOutput == null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState gapFormStateGap = (MutableState) rememberedState;
            String inputTargetDate = state.activeNetworkId;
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
            Effects.LaunchedEffect(inputTargetDate, foundInDeviceData, calendarBoolUnknown, (Function2) rememberedState, composerImpl);
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState editDialogState = (MutableState) rememberedState;
            boolean showDatePicker = ViewModeChecks.isMessageMode(state);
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
                rememberedState = StateFactory.mutableStateOf(calendar.get(1));
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState pickerCurrentYear = (MutableState) rememberedState;
            rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(calendar.get(2) + 1);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState pickerCurrentStateMonth = (MutableState) rememberedState;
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
                    rememberedState = ArraysKt.toList(months);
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
                IntRange yearRange = new IntRange(currentYear - 1, currentYear + 3);
                ArrayList<Pair> yearPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(yearRange, 10));
                Iterator iterator = yearRange.iterator();
                while (iterator.hasNext()) {
                    int year = ((IntIterator) iterator).nextInt();
                    String stringValue = String.valueOf(year);
                    String yearLabel = String.valueOf(year);
                    yearPairs.add(new Pair(stringValue, yearLabel));
                }
                composerImpl.updateRememberedValue(yearPairs);
                rememberedState = yearPairs;
            }
            List<Pair> pickerYearPairs = (List) rememberedState;
            // Month pairs are rebuilt on every composition and numbered from "1". Only the first
            // character is title-cased, and an empty name is kept as it is.
            ArrayList monthPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthStrings, 10));
            Iterator<Object> iterator = monthStrings.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object monthEntry = iterator.next();
                int monthNumber = index + 1;
                // This guards against the int index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String monthName = (String) monthEntry;
                String accC = String.valueOf(monthNumber);
                monthName.getClass();
                if (monthName.length() > 0) {
                    monthName = CharsKt.titlecase(monthName.charAt(0)) + monthName.substring(1);
                }
                monthPairs.add(new Pair(accC, monthName));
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
            Effects.LaunchedEffect(composerImpl, (Function2) rememberedState, gapValue);
            ModalSheet.show(onBack, null, sheetState, 0.0f, false, null, AppPalette.panel, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(-2070565453, new SetupContent(screenState, state, modernCodebookMode, showDatePicker,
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

            MutableState dialogState = showReflectorPickerState;
            // Each dialog opens a replace group under its own key when shown. When it is hidden,
            // an empty group under the shared key keeps the group structure the same on both
            // paths.
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1440835864);
                long circleShapeValue = AppPalette.panel;
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss lambda is created once and reused across compositions. It
                    // captures the holder, not its current value.
                    dismissAction = new StateClick(dialogState, 1);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                RestartableLambda confirmContent = ComposableLambdas.remember(-1816985496, new ArgLambda(1, onEnigmaPositionTypedImpl, dialogState), composerImpl);
                RestartableLambda dismissContent = ComposableLambdas.remember(1268980390, new StateContent(dialogState, 2), composerImpl);
                RestartableLambda textContent = ComposableLambdas.remember(1602961923, new SetupDialogText(state, 0), composerImpl);
                Dialogs.alert(onDismiss, confirmContent, null, dismissContent, ScreenTexts.RESEND_KEYS_TITLE, textContent, null, circleShapeValue, 0L, 0L, 0L, null,
                        composerImpl, 102435894, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1586914963);
                composerImpl.endReplaceGroup();
            }
            dialogState = pickerState;
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(-1439881839);
                long circleShapeValue2 = AppPalette.panel;
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateClick(dialogState, 3);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                RestartableLambda confirmContent = ComposableLambdas.remember(-1681702177, new CardLambda(onPinChanged, dialogState, 0), composerImpl);
                RestartableLambda dismissContent = ComposableLambdas.remember(404080029, new StateContent(dialogState, 3), composerImpl);
                RestartableLambda textContent = ComposableLambdas.remember(-762213958, new SetupDialogText(state, 1), composerImpl);
                Dialogs.alert(onDismiss, confirmContent, null, dismissContent, ScreenTexts.DELETE_KEY_TITLE, textContent, null, circleShapeValue2, 0L, 0L, 0L, null,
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
                long infoColor = AppPalette.panel;
                RestartableLambda confirmContent = ComposableLambdas.remember(105385947, new ComposableContentLambda2(onKeyInfoConfirm, 2, (byte) 0), composerImpl);
                RestartableLambda dismissContent = ComposableLambdas.remember(-269826083, new ComposableContentLambda2(onKeyInfoDismiss, 3, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposableLambdas.remember(1314839520, new ArgLambda(2, onKeyInfoAction, state), composerImpl);
                // Shifting dirty5 right by 24 moves onKeyInfoDismiss's slot to bits 1 to 3, where
                // the dialog expects its first argument's change bits. For example, 67108864 >> 24
                // = 4 (changed) and 33554432 >> 24 = 2 (unchanged).
                Dialogs.alert(onKeyInfoDismiss, confirmContent, null, dismissContent, ScreenTexts.IMPORT_PENDING_TITLE, textContent, null, infoColor, 0L, 0L, 0L, null,
                        composerImpl, dirty5 >> 24 & 0xE | 0x61B0C30, 16020);
            }
            composerImpl.endReplaceGroup();

            String mo = stringStateA;
            // The notice dialog is shown only while stringStateA is non-null. Dismissing it goes
            // through onMessageDismiss.
            if (mo != null) {
                composerImpl.startReplaceGroup(-1437626651);
                long messageColor = AppPalette.panel;
                RestartableLambda confirmContent = ComposableLambdas.remember(-575482592, new ComposableContentLambda2(onMessageDismiss, 4, (byte) 0), composerImpl);
                RestartableLambda textContent = ComposableLambdas.remember(344005627, new TextContent(mo, 2), composerImpl);
                Dialogs.alert(onMessageDismiss, confirmContent, null, null, ScreenTexts.NOTICE_TITLE, textContent, null, messageColor, 0L, 0L, 0L, null,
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
                long fabColor = ColorFactory.fromArgb(4279179050L);
                Object fabDismiss = composerImpl.rememberedValue();
                if (fabDismiss == empty) {
                    fabDismiss = new StateClick(editDialogState, 4);
                    composerImpl.updateRememberedValue(fabDismiss);
                }
                Dialogs.alert((Function0) fabDismiss, ComposableLambdas.remember(530736993, new StateContent(editDialogState, 4), composerImpl), null, null, ScreenTexts.PROFILE_HELP_TITLE, ScreenTexts.PROFILE_HELP_TEXT, null, fabColor, 0L, 0L,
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
            updateScope.updateBlock = new SetupScreenUpdater(state, onBack, onRotorPositionNudge, onCodebookEntryClick, onSetupSave, onRotorModeSelected, onRingSettingChanged, onPlugboardChanged, onPlatformKeyChanged, onMessageKeyChanged,
                    onEnigmaRotorSelected, onUkwChanged, onEntryWheelPositionChanged, onEnigmaRotorReset, onUkwReset, onEntryWheelReset, onReflectorChanged, onRotorOrderChanged, onGrundstellungRandomolize,
                    onEnigmaPositionTypedImpl, onPinChanged, onBiometricClick, onAutoOpenComplete, isPinAutoOpen, isBioAutoOpen, selectionSetting, slotSetting, onButtonArray0Index4, onButtonArray1Index4, callbackStateC,
                    callbackStateD, lambdaStringD, booleanStateC, booleanStateD, lambdaStringC, keyTimeProfileType, onPlatformProfileChanged, onMessageProfileChanged, onMessageTimePadZ, contentLambdaD, contentLambdaC,
                    onButtonDate, onButtonArray1IndexOptional, onButtonArrayOptional, onButtonArray0Index1, onButtonArray0Index0, onButtonArray0IndexOptional, onButtonArray0Index2, onButtonArray0Index3,
                    onButtonArray0Index5, onButtonTotpClick, onButtonExportClick, onButtonArray1Index1, onButtonArray1Index2, onButtonArray1Index3, onButtonArray1Index0, keyInfoNav, onKeyInfoConfirm,
                    onKeyInfoDismiss, stringStateA, onMessageDismiss, onKeyInfoAction, contentLambdaA, stringStateB, onButtonArray1Index5, flags);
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
    public static final void showSetupScreen(ScrollState scrollState, AlberichUiState settings, boolean codebookMode,
            boolean messageMode, Function1 onSourceChange, boolean blitzAvailable, String blitzSource, String receivers,
            boolean connecting, boolean connected, Function0 onConnect, String connectError, Function0 onRetryConnect,
            Function0 onEditReceivers, boolean canManageKey, Function1 onCreateKey, Function0 onSendKey, Function0 onRequestKey,
            String blitzStatus, Function1 onPolicyChange, Function1 onReflectorChange, boolean groundKeyMode,
            Function1 onThinRotorChange, Function1 onLeftRotorChange, Function1 onMiddleRotorChange, Function1 onRightRotorChange,
            Function1 onDoraWiringChange, Function0 onDoraCommit, Function1 onPlugboardChange, Function0 onDone, MutableState blitzExpanded,
            AlberichKeyTime.TimeProfile selectedWindow, Function1 onWindowChange, MutableState deleteKeyState, MutableState resendKeyState,
            Function1 onActivateNetwork, Function1 onAddNetwork, Function1 onRenameNetwork, Function0 onClearSheet, Function0 onWipeSheets,
            Function0 onDeleteNetwork, Function0 onShareSheetText, Function0 onShowSheetQr, Function0 onCopySheetText, Function0 onShowHardening,
            Function1 networkName, KeySheet codebook, Calendar calendar, String dismissedMonth, List monthNames,
            Function0 onDismissMonth, Function2 onGenerateTimebook, Function2 onGenerateSheet, MutableState yearState, MutableState monthState,
            ArrayList monthOptions, List yearOptions, MutableState profileModeState, Function1 onProfileChange,
            MutableState profileHelpState, Function0 onImportFile, Function0 onImportImage, Function0 onImportScan, Function0 onApplyDay,
            Function1 onDayChange, Function1 onEndwalzeWiringChange, Function0 onRandomEndwalze, Function1 onRingsChange,
            Function1 onKeyChange, MutableState rotorErrorState, String exportText, Function2 onCopy, Context context,
            Function0 onResetDefaults, Function0 onRandomSettings, PaddingValues contentPadding, Composer composer, int changed) {
        Integer label24h = R.string.setup_profile_24h;
        Integer label4h = R.string.setup_profile_4h;
        Integer label1h = R.string.setup_profile_1h;
        Alignment alignStart = Alignment.start;
        Alignment alignTop = Alignment.top;
        // The mask keeps only bits 0 and 4 of changed, so the test is false only when bit 4 is set
        // and bit 0 is clear. For example, changed 16 gives 16 and skips rendering, 17 gives 17
        // and renders, and 0 and 1 both render. forceFlag passes bit 0 on its own to ui.shouldExecute.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl ui = (ComposerImpl) composer;
        if (ui.shouldExecute(forceFlag, shouldRender)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Root column: scrollable, padded, with 12dp spacing
            Modifier rootModifier = PaddingModifiers.padding(PaddingModifiers.padding(ScrollHelpers.verticalScroll(Sizes.fillWidth(base), scrollState), 20.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
            MeasurePolicy rootPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment()), alignStart, ui, 6);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). Every
            // block below repeats this step.
            int rootHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap rootLocals = ui.currentLocals();
            Modifier rootMaterialized = ModifierMaterializer.materialize(ui, rootModifier);
            NodeConstructor rootFactory = UiNodeKeys.constructor;
            // This ui.startReusableNode() is paired with the ui.endNode() just before the closing else of the method.
            // Every nested row and column below repeats the same sequence: ui.startReusableNode, the ui.F test,
            // five Updater calls, the content, then ui.endNode. The pairs must stay balanced in every
            // branch.
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(rootFactory);
            } else {
                ui.useNode();
            }
            Updater.set(ui, UiNodeKeys.setMeasurePolicy, rootPolicy);
            Updater.set(ui, UiNodeKeys.setLocals, rootLocals);
            Integer rootBoxedHash = rootHash;
            Updater.set(ui, UiNodeKeys.setKeyHash, rootBoxedHash);
            Updater.apply(ui, UiNodeKeys.applyKeyHash);
            Updater.set(ui, UiNodeKeys.setModifier, rootMaterialized);
            String title = StringResources.stringResource(R.string.setup_title, ui);
            TextStyle titleStyle = AppTheme.typography(ui).titleMedium;
            FontWeight titleDefaultWeight = FontWeight.SemiBold;
            FontWeight titleWeight = FontWeight.SemiBold;
            Texts.text(title, null, AppPalette.amber, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 1573248, 0, 131002);
            boolean modern = ViewModeChecks.isModern(settings);
            boolean doraFree = settings.doraFree;
            boolean keyConflict = settings.epochConflict;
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
            String intro = GroupedStrings.get(ui, introGroup, introText, ui, false);
            TextStyle introStyle = AppTheme.typography(ui).bodySmall;
            Texts.text(intro, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, ui, 0, 0, 131066);
            String sourceTitle = StringResources.stringResource(R.string.setup_source, ui);
            TextStyle sourceStyle = AppTheme.typography(ui).labelLarge;
            Texts.text(sourceTitle, null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, ui, 1573248, 0, 131002);
            String codebookLabel = StringResources.stringResource(R.string.setup_source_codebook, ui);
            // The three source cards pass the same onSourceChange to CallbackClick. They differ
            // only in the second argument: 3, 4 and 5.
            boolean codebookSelected = settings.keySource == KeySource.Codebook;
            boolean codebookChanged = ui.changed(onSourceChange);
            Object codebookAction = ui.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // A new CallbackClick is built only when ui.changed(onSourceChange) is true or ui.rememberedValue()
            // returned the `empty` marker. Otherwise the object ui.rememberedValue() returned is reused. Each
            // new object goes to ui.updateRememberedValue at once. Every action in this method keeps the same order:
            // read with ui.rememberedValue, compare, build, hand to ui.updateRememberedValue.
            if (codebookChanged || codebookAction == empty) {
                codebookAction = new ChoiceClick(onSourceChange, 3);
                ui.updateRememberedValue(codebookAction);
            }
            showSelectableCard(codebookLabel, codebookSelected, (Function0) codebookAction, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            String alternativeTitle = StringResources.stringResource(R.string.setup_source_alternative, ui);
            TextStyle alternativeStyle = AppTheme.typography(ui).labelLarge;
            Texts.text(alternativeTitle, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, alternativeStyle, ui, 0, 0, 131066);
            String manualLabel = StringResources.stringResource(R.string.setup_source_manual, ui);
            boolean manualSelected = settings.keySource == KeySource.Manual;
            boolean manualChanged = ui.changed(onSourceChange);
            Object manualAction = ui.rememberedValue();
            if (manualChanged || manualAction == empty) {
                manualAction = new ChoiceClick(onSourceChange, 4);
                ui.updateRememberedValue(manualAction);
            }
            showSelectableCard(manualLabel, manualSelected, (Function0) manualAction, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            KeySource blitz = KeySource.Blitz;
            // Both branches call ui.startReplaceGroup once and share the single ui.endReplaceGroup() after the if. Every
            // conditional block in this method follows that rule, so a new branch must also call
            // ui.startReplaceGroup exactly once before the shared ui.endReplaceGroup.
            if (blitzAvailable) {
                ui.startReplaceGroup(422769610);
                String blitzHeader = StringResources.stringResource(R.string.setup_source_alternative, ui);
                TextStyle blitzHeaderStyle = AppTheme.typography(ui).labelLarge;
                Texts.text(blitzHeader, null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, blitzHeaderStyle, ui, 384, 0,
                        131066);
                String blitzLabel = StringResources.stringResource(R.string.setup_source_blitz, ui);
                boolean blitzSelected = settings.keySource == blitz;
                boolean blitzChanged = ui.changed(onSourceChange);
                Object blitzAction = ui.rememberedValue();
                if (blitzChanged || blitzAction == empty) {
                    blitzAction = new ChoiceClick(onSourceChange, 5);
                    ui.updateRememberedValue(blitzAction);
                }
                showSelectableCard(blitzLabel, blitzSelected, (Function0) blitzAction, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), ColorFactory.fromArgb(4285343961L), ColorFactory.fromArgb(4294308863L), false,
                        false, null, ui, 224256, 448);
            } else {
                ui.startReplaceGroup(318709957);
            }
            ui.endReplaceGroup();
            AlberichKeyTime.TimeProfile window24h = AlberichKeyTime.TimeProfile.DAY_24H;
            AlberichKeyTime.TimeProfile window4h = AlberichKeyTime.TimeProfile.HOURS_4;
            AlberichKeyTime.TimeProfile window1h = AlberichKeyTime.TimeProfile.HOUR_1;
            // The dash stands in for a missing day label. The key lines use the same character as
            // a literal.
            String dash = "\u2014";
            // The whole key section needs both blitzAvailable and a Blitz source. If the source is
            // Blitz but blitzAvailable is false, this section is skipped, and the manual settings
            // are also hidden by the source check further down. Only the title, the intro, the
            // codebook and manual cards, the codebook sheet when codebookMode is set, and Done
            // remain.
            if (blitzAvailable && settings.keySource == blitz) {
                ui.startReplaceGroup(423908767);
                int keyGroup;
                int keyText;
                // keyConflict is tested before hasKey, so a conflict shows the conflict text even
                // when a key is present.
                if (keyConflict) {
                    keyGroup = -1371807732;
                    keyText = R.string.nkb_key_conflict_short;
                } else if (settings.keyPresent) {
                    keyGroup = -1371804859;
                    keyText = R.string.nkb_key_present;
                } else {
                    keyGroup = -1371802651;
                    keyText = R.string.nkb_key_missing;
                }
                String keyState = GroupedStrings.get(ui, keyGroup, keyText, ui, false);
                String nextKeyState = settings.nextKeyPresent ? GroupedStrings.get(ui, 423909077, R.string.nkb_key_present, ui, false)
                        : GroupedStrings.get(ui, 423994513, R.string.setup_blitz_pending, ui, false);
                // The ready label needs a key and no conflict. This is the same condition as
                // canSend below.
                Texts.text(StringResources.stringResource(settings.keyPresent && !keyConflict ? R.string.nkb_crypto_ready : R.string.nkb_crypto_missing, ui), null,
                        ColorFactory.fromArgb(4291081725L), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(ui).titleMedium, ui, 1573248,
                        0, 131002);
                // Both the window row here and the detail block below read blitzExpanded. Both
                // follow the same value, which is also the state given to the details toggle.
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.startReplaceGroup(424563301);
                    String windowTitle = StringResources.stringResource(R.string.setup_blitz_window, ui);
                    TextStyle windowTitleStyle = AppTheme.typography(ui).labelMedium;
                    Texts.text(windowTitle, null, ColorFactory.fromArgb(4291081725L), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, windowTitleStyle, ui,
                            1573248, 0, 131002);
                    String windowHint = StringResources.stringResource(R.string.setup_blitz_window_hint, ui);
                    TextStyle windowHintStyle = AppTheme.typography(ui).bodySmall;
                    Texts.text(windowHint, null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, windowHintStyle, ui, 384, 0,
                            131066);
                    Modifier windowRowModifier = Sizes.fillWidth(base);
                    MeasurePolicy windowRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignTop, ui, 6);
                    int windowRowHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap windowRowLocals = ui.currentLocals();
                    Modifier windowRowMaterialized = ModifierMaterializer.materialize(ui, windowRowModifier);
                    NodeConstructor windowRowFactory = UiNodeKeys.constructor;
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(windowRowFactory);
                    } else {
                        ui.useNode();
                    }
                    Updater.set(ui, UiNodeKeys.setMeasurePolicy, windowRowPolicy);
                    Updater.set(ui, UiNodeKeys.setLocals, windowRowLocals);
                    Integer windowRowBoxedHash = windowRowHash;
                    Updater.set(ui, UiNodeKeys.setKeyHash, windowRowBoxedHash);
                    Updater.apply(ui, UiNodeKeys.applyKeyHash);
                    Updater.set(ui, UiNodeKeys.setModifier, windowRowMaterialized);
                    ui.startReplaceGroup(2097742148);
                    // The options are listed 1h, 4h, 24h. The profile cards further down list the
                    // same windows in the reverse order.
                    for (Pair option : CollectionsKt.listOf(new Pair[]{TuplesKt.to(window1h, label1h), TuplesKt.to(window4h, label4h),
                            TuplesKt.to(window24h, label24h)})) {
                        AlberichKeyTime.TimeProfile optionWindow = (AlberichKeyTime.TimeProfile) option.getFirst();
                        int optionLabel = ((Number) option.getSecond()).intValue();
                        int selected;
                        // Selection here compares against the selectedWindow parameter, whereas
                        // the profile cards compare against settings.timeProfile. The two can
                        // differ.
                        if (selectedWindow == optionWindow) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        String optionText = StringResources.stringResource(optionLabel, ui);
                        Modifier optionSize = Sizes.minHeight(RowWeights.weight(1.0F), 48.0F, 0.0F, 2);
                        // The change check also covers optionWindow.ordinal(). A WindowChoice is
                        // therefore rebuilt when it no longer matches this option's window, so
                        // each option stays tied to its own window.
                        boolean optionChanged = ui.changed(onWindowChange) | ui.changedInt(optionWindow.ordinal());
                        Object optionAction = ui.rememberedValue();
                        if (optionChanged || optionAction == empty) {
                            optionAction = new WindowChoice(onWindowChange, optionWindow, 1);
                            ui.updateRememberedValue(optionAction);
                        }
                        // Only the selected option gets the filled background and the matching
                        // text color below.
                        Modifier optionModifier = PaddingModifiers.padding(BackgroundModifiers.background(Clickables.clickable(optionSize, false, null, (Function0) optionAction, 15),
                                selected != 0 ? ColorFactory.fromArgb(4285343961L) : AppPalette.panel, CornerShapes.rounded(12.0F)), 8.0F);
                        long optionColor = selected != 0 ? ColorFactory.fromArgb(4294308863L) : AppPalette.optionText;
                        FontWeight optionWeight;
                        if (selected != 0) {
                            FontWeight optionDefaultWeight = FontWeight.SemiBold;
                            optionWeight = FontWeight.SemiBold;
                        } else {
                            optionWeight = FontWeight.Normal;
                        }
                        Texts.text(optionText, optionModifier, optionColor, 0L, optionWeight, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, ui, 0, 0, 261048);
                    }
                    ui.endReplaceGroup();
                    ui.endNode();
                } else {
                    ui.startReplaceGroup(318709957);
                }
                ui.endReplaceGroup();
                String currentLabel = StringResources.stringResource(R.string.nkb_key_current, ui);
                String currentKey = settings.currentKeyFingerprint;
                // When StringsKt.isBlank(currentKey) is true, the dash replaces the key. The state text chosen
                // above is the third format argument; the next-key line below follows the same
                // pattern.
                String currentLine = StringResources.stringResource(R.string.setup_blitz_line, new Object[]{currentLabel, StringsKt.isBlank(currentKey) ? "\u2014" : currentKey, keyState}, ui);
                long currentColor;
                // A conflict and a missing key both take the theme color a.w. Only a present key
                // with no conflict uses the fixed color. Each branch opens and closes its own
                // ui.startReplaceGroup/ui.endReplaceGroup pair, so the pair is complete before the shared code below.
                if (keyConflict) {
                    ui.startReplaceGroup(-1371700382);
                    currentColor = ((AppTheme) ui.consume(ThemeLocals.theme)).colors.error;
                    ui.endReplaceGroup();
                } else if (settings.keyPresent) {
                    ui.startReplaceGroup(-1371698706);
                    ui.endReplaceGroup();
                    currentColor = ColorFactory.fromArgb(4291081725L);
                } else {
                    ui.startReplaceGroup(-1371696286);
                    currentColor = ((AppTheme) ui.consume(ThemeLocals.theme)).colors.error;
                    ui.endReplaceGroup();
                }
                FontWeight currentWeight;
                // The weight follows hasKey alone. A conflicting key therefore keeps the hasKey
                // weight while taking the conflict color.
                if (settings.keyPresent) {
                    FontWeight keyDefaultWeight = FontWeight.SemiBold;
                    currentWeight = FontWeight.SemiBold;
                } else {
                    currentWeight = FontWeight.Normal;
                }
                Texts.text(currentLine, null, currentColor, 0L, currentWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262074);
                String nextLabel = StringResources.stringResource(R.string.setup_blitz_after, ui);
                String nextKey = settings.nextKeyFingerprint;
                Texts.text(StringResources.stringResource(R.string.setup_blitz_line, new Object[]{nextLabel, StringsKt.isBlank(nextKey) ? "\u2014" : nextKey, nextKeyState}, ui), null,
                        ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0, 262138);
                // Any blitzSource other than "self" or "other" selects the unset label. The detail
                // block repeats this mapping, so the two must change together.
                Texts.text((StringResources.stringResource(R.string.setup_blitz_source_label, ui) + ": " + (StringResources.stringResource(equalsNullable(blitzSource, "self") ? R.string.setup_blitz_source_self
                        : equalsNullable(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset, ui))),
                        null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0,
                        262138);
                String receiversLabel = StringResources.stringResource(R.string.nkb_receivers_label, ui);
                ui.startReplaceGroup(-1371659758);
                // The no-members text is used when StringsKt.isBlank(receivers) is true. The connected block
                // repeats the same fallback.
                String receiversText = StringsKt.isBlank(receivers) ? StringResources.stringResource(R.string.nkb_members_none, ui) : receivers;
                ui.endReplaceGroup();
                Texts.text(receiversLabel + ": " + receiversText, null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ui, 384, 0, 262138);
                // This object is built only when ui.rememberedValue() returns `empty`, with no change check on
                // blitzExpanded. If a different state object is passed on a later pass, the
                // earlier StateClick stays. The click objects for deleteKeyState, resendKeyState,
                // profileModeState and profileHelpState, and the setters for monthState, yearState
                // and rotorErrorState, follow the same rule.
                Object toggleAction = ui.rememberedValue();
                if (toggleAction == empty) {
                    toggleAction = new StateClick(blitzExpanded, 21);
                    ui.updateRememberedValue(toggleAction);
                }
                Buttons.text((Function0) toggleAction, null, false, null, null, null, ScreenTexts.SETUP_DETAILS, ui, 805306374, 510);
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.startReplaceGroup(428777720);
                    String connectionText = StringResources.stringResource(connecting ? R.string.setup_blitz_connecting
                            : connected ? R.string.setup_blitz_connected : R.string.setup_blitz_disconnected, ui);
                    TextStyle connectionStyle = AppTheme.typography(ui).bodyMedium;
                    Texts.text(connectionText, null, ColorFactory.fromArgb(4291081725L), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, connectionStyle, ui,
                            1573248, 0, 131002);
                    // The progress indicator is emitted only while connecting. The connect button
                    // below gets !connecting as its flag argument, so that flag switches in the
                    // same pass.
                    if (connecting) {
                        ui.startReplaceGroup(429163143);
                        ProgressIndicators.linear(Sizes.height(Sizes.fillWidth(base), 6.0F), ColorFactory.fromArgb(4285343961L), ColorAlpha.withAlpha(0.25F, ColorFactory.fromArgb(4285343961L)), 0, 0.0F, ui,
                                438);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    Buttons.filled(onConnect, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), !connecting, null, accentColors(ui), null, null,
                            ComposableLambdas.remember(359204713, new ConnectLabel(connecting, connected), ui), ui, 805306416, 488);
                    // The error text and the retry button appear only when StringsKt.isBlank(connectError) is
                    // false and the screen is neither connected nor connecting. The value "none"
                    // picks its own message; every other value uses the generic one.
                    if (!StringsKt.isBlank(connectError) && !connected && !connecting) {
                        ui.startReplaceGroup(430238502);
                        Texts.text(StringResources.stringResource(equalsNullable(connectError, "none") ? R.string.setup_blitz_connect_none
                                : R.string.setup_blitz_connect_missing, ui), null, AppTheme.colors(ui).error, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, AppTheme.typography(ui).bodySmall, ui, 0, 0, 131066);
                        Buttons.filled(onRetryConnect, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), false, null, accentColors(ui), null, null, ScreenTexts.SETUP_RETRY_CONNECT, ui,
                                805306416, 492);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    // The receiver list and the edit button appear only while connected. The
                    // summary line above shows the receivers whatever the connection state.
                    if (connected) {
                        ui.startReplaceGroup(431006248);
                        Texts.text(StringResources.stringResource(R.string.nkb_receivers_label, ui), null, ColorFactory.fromArgb(4291081725L), 0L, FontWeight.SemiBold, null, 0L,
                                null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                        ui.startReplaceGroup(-1371561262);
                        String receiversList = StringsKt.isBlank(receivers) ? StringResources.stringResource(R.string.nkb_members_none, ui) : receivers;
                        ui.endReplaceGroup();
                        Texts.text(receiversList, null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                AppTheme.typography(ui).bodySmall, ui, 384, 0, 131066);
                        Buttons.filled(onEditReceivers, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), false, null, accentColors(ui), null, null, ScreenTexts.SETUP_RECEIVERS_EDIT, ui,
                                805306416, 492);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    Texts.text(StringResources.stringResource(R.string.setup_blitz_source_label, ui), null, ColorFactory.fromArgb(4291081725L), 0L, FontWeight.SemiBold, null, 0L,
                            null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                    Texts.text(StringResources.stringResource(equalsNullable(blitzSource, "self") ? R.string.setup_blitz_source_self
                            : equalsNullable(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset,
                            ui), null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(ui).bodySmall,
                            ui, 384, 0, 131066);
                    // When canManageKey is false, this text stands in place of the create, send
                    // and delete buttons. Show and request are still emitted.
                    if (!canManageKey) {
                        ui.startReplaceGroup(432523233);
                        Texts.text(StringResources.stringResource(R.string.setup_blitz_only_source, ui), null, ColorFactory.fromArgb(4291081725L), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, AppTheme.typography(ui).bodySmall, ui, 384, 0, 131066);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    // Create appears only with canManageKey and no key. Delete needs a key, so the
                    // two buttons never appear together.
                    if (canManageKey && !settings.keyPresent) {
                        ui.startReplaceGroup(432841603);
                        boolean createChanged = ui.changed(onCreateKey);
                        Object createAction = ui.rememberedValue();
                        if (createChanged || createAction == empty) {
                            createAction = new ChoiceClick(onCreateKey, 6);
                            ui.updateRememberedValue(createAction);
                        }
                        Buttons.filled((Function0) createAction, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), false, null, accentColors(ui), null, null, ScreenTexts.SETUP_KEY_CREATE,
                                ui, 805306416, 492);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    boolean hasKey = settings.keyPresent;
                    Modifier showKeyModifier = Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2);
                    ButtonColorSet showKeyColors = accentColors(ui);
                    Object showKeyAction = ui.rememberedValue();
                    if (showKeyAction == empty) {
                        showKeyAction = new StateClick(deleteKeyState, 22);
                        ui.updateRememberedValue(showKeyAction);
                    }
                    // The show button's flag argument is hasKey. Its click object wraps
                    // deleteKeyState and is built only once.
                    Buttons.filled((Function0) showKeyAction, showKeyModifier, hasKey, null, showKeyColors, null, null, ScreenTexts.SETUP_KEY_DELETE, ui, 805306422, 488);
                    if (canManageKey) {
                        ui.startReplaceGroup(433543505);
                        // canSend needs a key and no conflict, matching the ready label above.
                        boolean canSend = settings.keyPresent && !keyConflict;
                        Buttons.filled(onSendKey, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), canSend, null, accentColors(ui), null, null, ScreenTexts.SETUP_KEY_SEND, ui,
                                805306416, 488);
                        if (settings.keyPresent) {
                            ui.startReplaceGroup(433940801);
                            Object deleteAction = ui.rememberedValue();
                            if (deleteAction == empty) {
                                deleteAction = new StateClick(resendKeyState, 23);
                                ui.updateRememberedValue(deleteAction);
                            }
                            Buttons.filled((Function0) deleteAction, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), false, null, accentColors(ui), null, null,
                                    ScreenTexts.SETUP_KEY_RESEND, ui, 805306422, 492);
                            ui.endReplaceGroup();
                        } else {
                            ui.startReplaceGroup(318709957);
                            ui.endReplaceGroup();
                        }
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    // canRequest needs no key and no conflict. While keyConflict is true, both
                    // send and request get false. With a key and no conflict, only send is true;
                    // with neither, only request is true.
                    boolean canRequest = !settings.keyPresent && !keyConflict;
                    Buttons.filled(onRequestKey, Sizes.minHeight(Sizes.fillWidth(base), 48.0F, 0.0F, 2), canRequest, null, accentColors(ui), null, null, ScreenTexts.SETUP_KEY_REQUEST, ui,
                            805306416, 488);
                    if (!StringsKt.isBlank(blitzStatus)) {
                        ui.startReplaceGroup(434703277);
                        TextStyle statusStyle = AppTheme.typography(ui).bodySmall;
                        Texts.text(blitzStatus, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, ui, 0, 0,
                                131066);
                        ui.endReplaceGroup();
                    } else {
                        ui.startReplaceGroup(318709957);
                        ui.endReplaceGroup();
                    }
                    // The key details are emitted only when a key is present, after the status
                    // line.
                    if (settings.keyPresent) {
                        ui.startReplaceGroup(434984261);
                        showSetupSteps(settings, ui, 0);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                } else {
                    ui.startReplaceGroup(318709957);
                }
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(318709957);
            }
            ui.endReplaceGroup();
            FontFamily monospace = FontFamilies.monospace;
            if (codebookMode) {
                ui.startReplaceGroup(435685450);
                Modifier sheetModifier = PaddingModifiers.padding(BackgroundModifiers.background(Borders.border(Sizes.fillWidth(base), 1.0F, ColorAlpha.withAlpha(0.35F, AppPalette.amber), CornerShapes.rounded(14.0F)), ColorAlpha.withAlpha(0.55F, AppPalette.panel),
                        CornerShapes.rounded(14.0F)), 12.0F);
                MeasurePolicy sheetPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment()), alignStart, ui, 6);
                int sheetHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap sheetLocals = ui.currentLocals();
                Modifier sheetMaterialized = ModifierMaterializer.materialize(ui, sheetModifier);
                NodeConstructor sheetFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(sheetFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, sheetPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, sheetLocals);
                Integer sheetBoxedHash = sheetHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, sheetBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, sheetMaterialized);
                MainScreens.NetworkSection(settings, onActivateNetwork, onAddNetwork, onRenameNetwork, onClearSheet, onWipeSheets,
                        onDeleteNetwork, onShareSheetText, onShowSheetQr, onCopySheetText, onShowHardening, networkName, ui, 0);
                // The empty-codebook text appears only when both codebook and daySetting are null.
                // A daySetting without a codebook shows neither this text nor the table block
                // below.
                if (codebook == null && settings.timebook == null) {
                    ui.startReplaceGroup(-930256484);
                    String emptyText = StringResources.stringResource(R.string.setup_codebook_empty, ui);
                    ProvidableLocal emptyTheme = ThemeLocals.theme;
                    TextStyle emptyStyle = ((AppTheme) ui.consume(emptyTheme)).typography.bodySmall;
                    Texts.text(emptyText, null, ((AppTheme) ui.consume(emptyTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, ui, 0,
                            0, 131066);
                    ui.endReplaceGroup();
                } else {
                    if (codebook != null) {
                        ui.startReplaceGroup(-929856863);
                        String tableWord = CodebookUtils.tableWord(codebook);
                        String tableText = StringResources.stringResource(R.string.setup_codebook_tafel, new Object[]{codebook.tableName()}, ui);
                        ProvidableLocal tableTheme = ThemeLocals.theme;
                        TextStyle tableStyle = ((AppTheme) ui.consume(tableTheme)).typography.bodySmall;
                        Texts.text(tableText, null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, tableStyle, ui, 1573248, 0,
                                131002);
                        // The word row and the compare hint appear only for a non-empty table
                        // word. Otherwise only the table name and the loaded line are shown.
                        if (tableWord.length() > 0) {
                            ui.startReplaceGroup(-929461117);
                            MeasurePolicy wordRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), alignTop, ui, 6);
                            int wordRowHash = Long.hashCode(ui.compoundKeyHash);
                            LocalsMap wordRowLocals = ui.currentLocals();
                            Modifier wordRowMaterialized = ModifierMaterializer.materialize(ui, base);
                            NodeConstructor wordRowFactory = UiNodeKeys.constructor;
                            ui.startReusableNode();
                            if (ui.inserting) {
                                ui.createNode(wordRowFactory);
                            } else {
                                ui.useNode();
                            }
                            Updater.set(ui, UiNodeKeys.setMeasurePolicy, wordRowPolicy);
                            Updater.set(ui, UiNodeKeys.setLocals, wordRowLocals);
                            Integer wordRowBoxedHash = wordRowHash;
                            Updater.set(ui, UiNodeKeys.setKeyHash, wordRowBoxedHash);
                            Updater.apply(ui, UiNodeKeys.applyKeyHash);
                            Updater.set(ui, UiNodeKeys.setModifier, wordRowMaterialized);
                            String wordLabel = StringResources.stringResource(R.string.setup_codebook_tafelwort, ui);
                            TextStyle wordLabelStyle = ((AppTheme) ui.consume(tableTheme)).typography.bodySmall;
                            Texts.text(wordLabel, null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, wordLabelStyle, ui, 1573248,
                                    0, 131002);
                            TextStyle wordStyle = ((AppTheme) ui.consume(tableTheme)).typography.bodySmall;
                            Texts.text(tableWord, null, AppPalette.amber, 0L, FontWeight.SemiBold, monospace, TextUnits.sp(1), null, 0L, 0, false, 0, 0, wordStyle, ui,
                                    102236544, 0, 130618);
                            ui.endNode();
                            String compareHint = StringResources.stringResource(R.string.setup_codebook_compare, ui);
                            TextStyle compareStyle = ((AppTheme) ui.consume(tableTheme)).typography.labelSmall;
                            Texts.text(compareHint, null, ((AppTheme) ui.consume(tableTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, compareStyle,
                                    ui, 0, 0, 131066);
                        } else {
                            ui.startReplaceGroup(-1047850706);
                        }
                        ui.endReplaceGroup();
                        // Look up the network whose id matches the current one
                        Iterator networks = settings.networks.iterator();
                        Object found;
                        // The loop leaves found as null when settings.networks is empty or no id
                        // matches. Otherwise found holds the first network whose id matches.
                        do {
                            if (!networks.hasNext()) {
                                found = null;
                                break;
                            }
                            found = networks.next();
                        } while (!equalsNullable(((KeyNetwork) found).id, settings.activeNetworkId));
                        KeyNetwork network = (KeyNetwork) found;
                        // When no network matches, a Network built on the spot with the current id
                        // and the name "My network" is passed to networkName. It is used only for
                        // this label. The count is codebook.days.size(), which is zero for an
                        // empty codebook.
                        String loadedText = StringResources.stringResource(R.string.setup_codebook_loaded,
                                new Object[]{networkName.invoke(network == null
                                ? new KeyNetwork(settings.activeNetworkId, "My network", codebook, 0, null, null, null, 504) : network), codebook.days.size()}, ui);
                        ProvidableLocal loadedTheme = ThemeLocals.theme;
                        TextStyle loadedStyle = ((AppTheme) ui.consume(loadedTheme)).typography.labelSmall;
                        Texts.text(loadedText, null, ((AppTheme) ui.consume(loadedTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadedStyle, ui,
                                0, 0, 131066);
                    } else {
                        ui.startReplaceGroup(-1047850706);
                    }
                    ui.endReplaceGroup();
                }
                if (codebook != null) {
                    ui.startReplaceGroup(-927282189);
                    // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0. Adding
                    // one gives the 1-based month, so March is index 2 and month 3.
                    int year = calendar.get(1);
                    int monthIndex = calendar.get(2);
                    int month = monthIndex + 1;
                    boolean monthDue = ValidityChecker.isMonthDue(codebook, year, month);
                    // The dismissal key is codebook.year(), a hyphen and codebook.month() joined
                    // as they are, with no padding. dismissedMonth must be stored in exactly that
                    // form to match. The key names the codebook's month, while isMonthDue is asked
                    // about the calendar's year and month.
                    boolean dismissed = equalsNullable(dismissedMonth, codebook.year + "-" + codebook.month);
                    if (monthDue && !dismissed) {
                        ui.startReplaceGroup(-926910964);
                        String tableName = codebook.tableName();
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
                        String monthLabel = (monthText.length() > 0 ? CharsKt.titlecase(monthText.charAt(0)) + monthText.substring(1) : monthText) + " " + year;
                        // MonthGenerate is rebuilt when year or month changes. The yearState and
                        // monthState objects are not part of the check, so the ones from the first
                        // build stay.
                        boolean dateChanged = ui.changedInt(year) | ui.changedInt(month);
                        Object generateAction = ui.rememberedValue();
                        if (dateChanged || generateAction == empty) {
                            generateAction = new MonthGenerate(year, month, yearState, monthState);
                            ui.updateRememberedValue(generateAction);
                        }
                        showMonthBanner(tableName, monthLabel, onDismissMonth, (Function0) generateAction, ui, 0);
                        ui.endReplaceGroup();
                    } else {
                        ui.startReplaceGroup(-1047850706);
                        ui.endReplaceGroup();
                    }
                } else {
                    ui.startReplaceGroup(-1047850706);
                }
                ui.endReplaceGroup();
                String generateTitle = StringResources.stringResource(R.string.setup_generate_title, ui);
                TextStyle generateTitleStyle = AppTheme.typography(ui).labelLarge;
                long generateTitleColor = AppPalette.amber;
                FontWeight generateDefaultWeight = FontWeight.SemiBold;
                Texts.text(generateTitle, null, generateTitleColor, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, generateTitleStyle, ui, 1573248, 0, 131002);
                String generateHint = StringResources.stringResource(R.string.setup_generate_hint, ui);
                TextStyle generateHintStyle = AppTheme.typography(ui).labelSmall;
                Texts.text(generateHint, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, generateHintStyle, ui, 0, 0, 131066);
                Modifier monthRowModifier = Sizes.fillWidth(base);
                MeasurePolicy monthRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignTop, ui, 6);
                int monthRowHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap monthRowLocals = ui.currentLocals();
                Modifier monthRowMaterialized = ModifierMaterializer.materialize(ui, monthRowModifier);
                NodeConstructor monthRowFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(monthRowFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, monthRowPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, monthRowLocals);
                Integer monthRowBoxedHash = monthRowHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, monthRowBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, monthRowMaterialized);
                String monthFieldLabel = StringResources.stringResource(R.string.setup_generate_month, ui);
                // The dropdown value is monthState's number turned into text. The year field below
                // uses the same form.
                String monthValue = String.valueOf(((Number) monthState.getValue()).intValue());
                Object monthSetter = ui.rememberedValue();
                if (monthSetter == empty) {
                    monthSetter = new StateSetter(monthState, 1);
                    ui.updateRememberedValue(monthSetter);
                }
                ValidationDialog(monthFieldLabel, monthValue, monthOptions, (Function1) monthSetter, ui, 3072);
                ui.endNode();
                Modifier yearRowModifier = Sizes.fillWidth(base);
                MeasurePolicy yearRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignTop, ui, 6);
                int yearRowHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap yearRowLocals = ui.currentLocals();
                Modifier yearRowMaterialized = ModifierMaterializer.materialize(ui, yearRowModifier);
                NodeConstructor yearRowFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(yearRowFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, yearRowPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, yearRowLocals);
                Integer yearRowBoxedHash = yearRowHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, yearRowBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, yearRowMaterialized);
                String yearFieldLabel = StringResources.stringResource(R.string.setup_generate_year, ui);
                String yearValue = String.valueOf(((Number) yearState.getValue()).intValue());
                Object yearSetter = ui.rememberedValue();
                if (yearSetter == empty) {
                    yearSetter = new StateSetter(yearState, 2);
                    ui.updateRememberedValue(yearSetter);
                }
                ValidationDialog(yearFieldLabel, yearValue, yearOptions, (Function1) yearSetter, ui, 3072);
                ui.endNode();
                // This policy selector exists only in codebook mode. Outside codebook mode, the
                // one with the random hint appears in the manual section. Neither appears for a
                // Blitz source without codebookMode.
                renderPolicyPanel(settings.endwalzePolicy, settings.mainMode, StringResources.stringResource(R.string.setup_policy_hint, ui), onPolicyChange, ui, 0);
                if (ViewModeChecks.isModern(settings)) {
                    ui.startReplaceGroup(-924149887);
                    String kindLabel = StringResources.stringResource(R.string.setup_kind_label, ui);
                    TextStyle kindStyle = AppTheme.typography(ui).labelMedium;
                    Texts.text(kindLabel, null, AppPalette.amber, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, kindStyle, ui, 1573248, 0,
                            131002);
                    Modifier kindRowModifier = Sizes.fillWidth(base);
                    MeasurePolicy kindRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignTop, ui, 6);
                    int kindRowHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap kindRowLocals = ui.currentLocals();
                    Modifier kindRowMaterialized = ModifierMaterializer.materialize(ui, kindRowModifier);
                    NodeConstructor kindRowFactory = UiNodeKeys.constructor;
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(kindRowFactory);
                    } else {
                        ui.useNode();
                    }
                    Updater.set(ui, UiNodeKeys.setMeasurePolicy, kindRowPolicy);
                    Updater.set(ui, UiNodeKeys.setLocals, kindRowLocals);
                    Integer kindRowBoxedHash = kindRowHash;
                    Updater.set(ui, UiNodeKeys.setKeyHash, kindRowBoxedHash);
                    Updater.apply(ui, UiNodeKeys.applyKeyHash);
                    Updater.set(ui, UiNodeKeys.setModifier, kindRowMaterialized);
                    Modifier profileWeight = RowWeights.weight(1.0F);
                    ButtonColorSet profileColors;
                    // The active mode's button gets the primary colors and the other gets the
                    // secondary colors. Both buttons hand the same profileModeState to StateClick,
                    // with 17 and 18 as the second argument.
                    if (readFlag(profileModeState)) {
                        ui.startReplaceGroup(1056436442);
                        profileColors = defaultColors(ui);
                    } else {
                        ui.startReplaceGroup(1056437564);
                        profileColors = secondaryColors(ui);
                    }
                    ui.endReplaceGroup();
                    Shape profileShape = CornerShapes.rounded(12.0F);
                    Object profileAction = ui.rememberedValue();
                    if (profileAction == empty) {
                        profileAction = new StateClick(profileModeState, 17);
                        ui.updateRememberedValue(profileAction);
                    }
                    Buttons.filled((Function0) profileAction, profileWeight, false, profileShape, profileColors, null, null, ScreenTexts.SETUP_PROFILE_MODE, ui, 805306374, 484);
                    Modifier simpleWeight = RowWeights.weight(1.0F);
                    ButtonColorSet simpleColors;
                    if (!readFlag(profileModeState)) {
                        ui.startReplaceGroup(1056451034);
                        simpleColors = defaultColors(ui);
                    } else {
                        ui.startReplaceGroup(1056452156);
                        simpleColors = secondaryColors(ui);
                    }
                    ui.endReplaceGroup();
                    Shape simpleShape = CornerShapes.rounded(12.0F);
                    Object simpleAction = ui.rememberedValue();
                    if (simpleAction == empty) {
                        simpleAction = new StateClick(profileModeState, 18);
                        ui.updateRememberedValue(simpleAction);
                    }
                    Buttons.filled((Function0) simpleAction, simpleWeight, false, simpleShape, simpleColors, null, null, ScreenTexts.SETUP_SIMPLE_MODE, ui, 805306374, 484);
                    ui.endNode();
                    if (readFlag(profileModeState)) {
                        ui.startReplaceGroup(-922742363);
                        String profileHint = StringResources.stringResource(R.string.setup_profile_hint, ui);
                        TextStyle profileHintStyle = AppTheme.typography(ui).labelSmall;
                        Texts.text(profileHint, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, profileHintStyle, ui, 0, 0,
                                131066);
                        Modifier profileRowModifier = Sizes.fillWidth(base);
                        MeasurePolicy profileRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignTop, ui, 6);
                        int profileRowHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap profileRowLocals = ui.currentLocals();
                        Modifier profileRowMaterialized = ModifierMaterializer.materialize(ui, profileRowModifier);
                        NodeConstructor profileRowFactory = UiNodeKeys.constructor;
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(profileRowFactory);
                        } else {
                            ui.useNode();
                        }
                        Updater.set(ui, UiNodeKeys.setMeasurePolicy, profileRowPolicy);
                        Updater.set(ui, UiNodeKeys.setLocals, profileRowLocals);
                        Integer profileRowBoxedHash = profileRowHash;
                        Updater.set(ui, UiNodeKeys.setKeyHash, profileRowBoxedHash);
                        Updater.apply(ui, UiNodeKeys.applyKeyHash);
                        Updater.set(ui, UiNodeKeys.setModifier, profileRowMaterialized);
                        ui.startReplaceGroup(1803713369);
                        // The cards are listed 24h, 4h, 1h, and each carries a label and a hint
                        // resource.
                        for (Triple profile : CollectionsKt.listOf(new Triple[]{new Triple(window24h, label24h, R.string.setup_profile_24h_hint),
                                new Triple(window4h, label4h, R.string.setup_profile_4h_hint),
                                new Triple(window1h, label1h, R.string.setup_profile_1h_hint)})) {
                            AlberichKeyTime.TimeProfile profileWindow = (AlberichKeyTime.TimeProfile) profile.getFirst();
                            int profileLabel = ((Number) profile.getSecond()).intValue();
                            int profileHintText = ((Number) profile.getThird()).intValue();
                            int active;
                            // The active card is chosen by settings.timeProfile, not by the
                            // selectedWindow parameter.
                            if (settings.timeProfile == profileWindow) {
                                active = 1;
                            } else {
                                active = 0;
                            }
                            Modifier cardWeight = RowWeights.weight(1.0F);
                            boolean cardChanged = ui.changed(onProfileChange) | ui.changedInt(profileWindow.ordinal());
                            Object cardAction = ui.rememberedValue();
                            if (cardChanged || cardAction == empty) {
                                cardAction = new WindowChoice(onProfileChange, profileWindow, 0);
                                ui.updateRememberedValue(cardAction);
                            }
                            Modifier cardModifier = PaddingModifiers.padding(Borders.border(BackgroundModifiers.background(Clickables.clickable(cardWeight, false, null, (Function0) cardAction, 15),
                                    active != 0 ? ColorAlpha.withAlpha(0.18F, AppPalette.amber) : AppPalette.panel, CornerShapes.rounded(12.0F)), 1.0F,
                                    active != 0 ? AppPalette.amber : AppPalette.outlineStrong, CornerShapes.rounded(12.0F)), 8.0F);
                            Alignment alignCenter = Alignment.centerHorizontally;
                            MeasurePolicy cardPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, alignCenter, ui, 48);
                            int cardHash = Long.hashCode(ui.compoundKeyHash);
                            LocalsMap cardLocals = ui.currentLocals();
                            Modifier cardMaterialized = ModifierMaterializer.materialize(ui, cardModifier);
                            NodeConstructor cardFactory = UiNodeKeys.constructor;
                            ui.startReusableNode();
                            if (ui.inserting) {
                                ui.createNode(cardFactory);
                            } else {
                                ui.useNode();
                            }
                            Updater.set(ui, UiNodeKeys.setMeasurePolicy, cardPolicy);
                            Updater.set(ui, UiNodeKeys.setLocals, cardLocals);
                            Integer cardBoxedHash = cardHash;
                            Updater.set(ui, UiNodeKeys.setKeyHash, cardBoxedHash);
                            Updater.apply(ui, UiNodeKeys.applyKeyHash);
                            Updater.set(ui, UiNodeKeys.setModifier, cardMaterialized);
                            String cardTitle = StringResources.stringResource(profileLabel, ui);
                            ProvidableLocal cardTheme = ThemeLocals.theme;
                            TextStyle cardTitleStyle = ((AppTheme) ui.consume(cardTheme)).typography.labelMedium;
                            long cardTitleColor;
                            if (active != 0) {
                                ui.startReplaceGroup(-512414109);
                                ui.endReplaceGroup();
                                cardTitleColor = AppPalette.amber;
                            } else {
                                ui.startReplaceGroup(-512412828);
                                cardTitleColor = ((AppTheme) ui.consume(cardTheme)).colors.onSurface;
                                ui.endReplaceGroup();
                            }
                            FontWeight cardDefaultWeight = FontWeight.SemiBold;
                            Texts.text(cardTitle, null, cardTitleColor, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, cardTitleStyle, ui, 1572864, 0,
                                    131002);
                            String cardHint = StringResources.stringResource(profileHintText, ui);
                            TextStyle cardHintStyle = ((AppTheme) ui.consume(cardTheme)).typography.labelSmall;
                            Texts.text(cardHint, null, ((AppTheme) ui.consume(cardTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cardHintStyle,
                                    ui, 0, 0, 131066);
                            ui.endNode();
                        }
                        ui.endReplaceGroup();
                        ui.endNode();
                        Object helpAction = ui.rememberedValue();
                        if (helpAction == empty) {
                            helpAction = new StateClick(profileHelpState, 19);
                            ui.updateRememberedValue(helpAction);
                        }
                        showPolicyInfo((Function0) helpAction, ui, 6);
                    } else {
                        ui.startReplaceGroup(-1047850706);
                    }
                    ui.endReplaceGroup();
                    Modifier generateModifier = Sizes.fillWidth(base);
                    ButtonColorSet generateColors = defaultColors(ui);
                    Shape generateShape = CornerShapes.rounded(12.0F);
                    // The profile generator is rebuilt only when onGenerateTimebook or onGenerateSheet
                    // changes. The three state objects it holds are fixed at first build.
                    boolean generateChanged = ui.changed(onGenerateTimebook) | ui.changed(onGenerateSheet);
                    Object generateClick = ui.rememberedValue();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new ProfileGenerate(onGenerateTimebook, onGenerateSheet, profileModeState, yearState, monthState);
                        ui.updateRememberedValue(generateClick);
                    }
                    Buttons.filled((Function0) generateClick, generateModifier, false, generateShape, generateColors, null, null, ComposableLambdas.remember(1067551601, new GenerateLabel(profileModeState, 3), ui), ui,
                            805306416, 484);
                    ui.endReplaceGroup();
                } else {
                    // Machines that are not modern get only SimpleGenerate. It receives onGenerateSheet
                    // and the year and month states, but not onGenerateTimebook.
                    ui.startReplaceGroup(-918274209);
                    Modifier generateModifier = Sizes.fillWidth(base);
                    ButtonColorSet generateColors = defaultColors(ui);
                    Shape generateShape = CornerShapes.rounded(12.0F);
                    boolean generateChanged = ui.changed(onGenerateSheet);
                    Object generateClick = ui.rememberedValue();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new SimpleGenerate((Object) onGenerateSheet, (Object) yearState, (Object) monthState, 3);
                        ui.updateRememberedValue(generateClick);
                    }
                    Buttons.filled((Function0) generateClick, generateModifier, false, generateShape, generateColors, null, null, ScreenTexts.SETUP_GENERATE_SHEET, ui, 805306416, 484);
                    ui.endReplaceGroup();
                }
                String importTitle = StringResources.stringResource(R.string.setup_import_title, ui);
                ProvidableLocal importTheme = ThemeLocals.theme;
                TextStyle importStyle = ((AppTheme) ui.consume(importTheme)).typography.labelLarge;
                long importColor = AppPalette.amber;
                FontWeight importDefaultWeight = FontWeight.SemiBold;
                Texts.text(importTitle, null, importColor, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, importStyle, ui, 1573248, 0, 131002);
                FlowRows.flowRow(null, new SpacedArrangement(8.0F, new SpacingAlignment()), new SpacedArrangement(8.0F, new SpacingAlignment()), null, 0, 0,
                        ComposableLambdas.remember(-1642474289, new ImportButtons(settings, onImportFile, onImportImage, onImportScan, profileModeState), ui), ui, 1573296);
                if (settings.timebook != null) {
                    ui.startReplaceGroup(-915904414);
                    CodebookRequest daySetting = settings.timebook;
                    String dayTitle = StringResources.stringResource(R.string.setup_day_label, ui);
                    String dayName = settings.dayLabel;
                    // A null dayLabel() shows the dash; otherwise dayName.toUpperCase(Locale.ROOT) is shown after
                    // the title.
                    Texts.text((dayTitle + ": " + (dayName != null ? dayName.toUpperCase(Locale.ROOT) : dash)), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((AppTheme) ui.consume(importTheme)).typography.bodyMedium, ui, 0, 0, 131070);
                    // The badge is the formatted hardening label, two spaces, and then ys2.D(12,
                    // daySetting.fingerprint), all in monospace.
                    String badge = (StringResources.stringResource(R.string.hardened_badge, new Object[]{daySetting.timeProfile.id}, ui) + "  " + StringsKt.take(daySetting.codebookFingerprint, 12));
                    TextStyle badgeStyle = ((AppTheme) ui.consume(importTheme)).typography.labelSmall;
                    Texts.text(badge, null, AppPalette.amber, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, badgeStyle, ui, 384, 0, 130938);
                } else {
                    ui.startReplaceGroup(-1047850706);
                }
                ui.endReplaceGroup();
                if (codebook != null) {
                    ui.startReplaceGroup(-914997044);
                    List entries = codebook.days;
                    // Each entry becomes a pair of its day number and display text. A note that is
                    // not null is appended in parentheses; for example, note "x" gives text ending
                    // in " (x)".
                    ArrayList dayOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object entryItem = entries.get(entryIndex);
                        entryIndex++;
                        DefaultSlot entry = (DefaultSlot) entryItem;
                        String dayNumber = StringsKt.padStart(String.valueOf(entry.day), 2, '0');
                        String note = entry.date;
                        String dayText = dayNumber + (note != null ? (" (" + note + ")") : "");
                        dayOptions.add(TuplesKt.to(Integer.valueOf(entry.day), dayText));
                    }
                    Modifier dayRowModifier = Sizes.fillWidth(base);
                    MeasurePolicy dayRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.bottom, ui, 54);
                    int dayRowHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap dayRowLocals = ui.currentLocals();
                    Modifier dayRowMaterialized = ModifierMaterializer.materialize(ui, dayRowModifier);
                    NodeConstructor dayRowFactory = UiNodeKeys.constructor;
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(dayRowFactory);
                    } else {
                        ui.useNode();
                    }
                    Updater.set(ui, UiNodeKeys.setMeasurePolicy, dayRowPolicy);
                    Updater.set(ui, UiNodeKeys.setLocals, dayRowLocals);
                    Integer dayRowBoxedHash = dayRowHash;
                    Updater.set(ui, UiNodeKeys.setKeyHash, dayRowBoxedHash);
                    Updater.apply(ui, UiNodeKeys.applyKeyHash);
                    Updater.set(ui, UiNodeKeys.setModifier, dayRowMaterialized);
                    Modifier dayBoxWeight = RowWeights.weight(1.0F);
                    MeasurePolicy dayBoxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false);
                    int dayBoxHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap dayBoxLocals = ui.currentLocals();
                    Modifier dayBoxMaterialized = ModifierMaterializer.materialize(ui, dayBoxWeight);
                    NodeConstructor dayBoxFactory = UiNodeKeys.constructor;
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(dayBoxFactory);
                    } else {
                        ui.useNode();
                    }
                    Updater.set(ui, UiNodeKeys.setMeasurePolicy, dayBoxPolicy);
                    Updater.set(ui, UiNodeKeys.setLocals, dayBoxLocals);
                    Integer dayBoxBoxedHash = dayBoxHash;
                    Updater.set(ui, UiNodeKeys.setKeyHash, dayBoxBoxedHash);
                    Updater.apply(ui, UiNodeKeys.applyKeyHash);
                    Updater.set(ui, UiNodeKeys.setModifier, dayBoxMaterialized);
                    String dayFieldLabel = StringResources.stringResource(R.string.setup_day_label, ui);
                    String dayValue = String.valueOf(settings.codebookDay);
                    // A second pass turns each integer key into a String with String.valueOf. This
                    // is the same conversion used for dayValue, so the current day and the choice
                    // keys are in the same form.
                    ArrayList dayChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayOptions, 10));
                    int optionCount = dayOptions.size();
                    int optionIndex = 0;
                    while (optionIndex < optionCount) {
                        Object optionItem = dayOptions.get(optionIndex);
                        optionIndex++;
                        Pair pair = (Pair) optionItem;
                        dayChoices.add(TuplesKt.to(String.valueOf(((Number) pair.getFirst()).intValue()), pair.getSecond()));
                    }
                    boolean dayChanged = ui.changed(onDayChange);
                    Object daySetter = ui.rememberedValue();
                    if (dayChanged || daySetter == empty) {
                        daySetter = new DelegatingLambda(onDayChange, 0);
                        ui.updateRememberedValue(daySetter);
                    }
                    ValidationDialog(dayFieldLabel, dayValue, dayChoices, (Function1) daySetter, ui, 0);
                    ui.endNode();
                    // Apply depends on today's date from DateUtils.today, not on settings.codebookDay or
                    // the calendar parameter. Its flag is false when the codebook has no entry for
                    // today.
                    DateTimeParts today = CodebookTools.toDateParts(null);
                    boolean dayAvailable = ValidityChecker.dayForDate(codebook, today.year, today.month, today.dayOfMonth) != null;
                    ButtonColorSet applyColors = secondaryColors(ui);
                    Buttons.filled(onApplyDay, null, dayAvailable, CornerShapes.rounded(12.0F), applyColors, null, null, ScreenTexts.SETUP_APPLY_TODAY, ui, 805306368, 482);
                    ui.endNode();
                } else {
                    ui.startReplaceGroup(-1047850706);
                }
                ui.endReplaceGroup();
                String formatHint = StringResources.stringResource(R.string.setup_format_hint, ui);
                ProvidableLocal formatTheme = ThemeLocals.theme;
                TextStyle formatStyle = ((AppTheme) ui.consume(formatTheme)).typography.labelSmall;
                Texts.text(formatHint, null, ((AppTheme) ui.consume(formatTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, formatStyle, ui, 0, 0,
                        131066);
                ui.endNode();
            } else {
                ui.startReplaceGroup(318709957);
            }
            ui.endReplaceGroup();
            // Machine settings, export, and save/load are hidden whenever the source is Blitz,
            // whether or not blitzAvailable is true.
            if (settings.keySource != blitz) {
                ui.startReplaceGroup(454000405);
                if (!codebookMode) {
                    ui.startReplaceGroup(453705347);
                    renderPolicyPanel(settings.endwalzePolicy, settings.mainMode, StringResources.stringResource(R.string.setup_policy_random_hint, ui), onPolicyChange, ui, 0);
                } else {
                    ui.startReplaceGroup(318709957);
                }
                ui.endReplaceGroup();
                // The reflector dropdown is offered for every policy except Permutation. With
                // Permutation, the Endwalze wiring field takes its place outside codebook mode,
                // and nothing takes its place inside codebook mode.
                if (settings.endwalzePolicy != EndwalzePolicy.Permutation) {
                    ui.startReplaceGroup(454107200);
                    int reflectorGroup;
                    int reflectorText;
                    if (ViewModeChecks.isModern(settings)) {
                        reflectorGroup = 454172982;
                        reflectorText = R.string.setup_endwalze;
                    } else {
                        reflectorGroup = 454257333;
                        reflectorText = R.string.setup_reflector;
                    }
                    ValidationDialog(GroupedStrings.get(ui, reflectorGroup, reflectorText, ui, false), settings.reflector, reflectorOptions(), onReflectorChange, ui, 0);
                    ui.endReplaceGroup();
                } else {
                    if (!codebookMode) {
                        ui.startReplaceGroup(454596380);
                        MeasurePolicy endwalzePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment()), alignStart, ui, 6);
                        int endwalzeHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap endwalzeLocals = ui.currentLocals();
                        Modifier endwalzeMaterialized = ModifierMaterializer.materialize(ui, base);
                        NodeConstructor endwalzeFactory = UiNodeKeys.constructor;
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(endwalzeFactory);
                        } else {
                            ui.useNode();
                        }
                        Updater.set(ui, UiNodeKeys.setMeasurePolicy, endwalzePolicy);
                        Updater.set(ui, UiNodeKeys.setLocals, endwalzeLocals);
                        Integer endwalzeBoxedHash = endwalzeHash;
                        Updater.set(ui, UiNodeKeys.setKeyHash, endwalzeBoxedHash);
                        Updater.apply(ui, UiNodeKeys.applyKeyHash);
                        Updater.set(ui, UiNodeKeys.setModifier, endwalzeMaterialized);
                        showActionButton(StringResources.stringResource(R.string.setup_endwalze_wiring, ui), settings.endwalzeWiring, onEndwalzeWiringChange, null, false, 0, 26, ui, 1572864, 56);
                        ValidationResult validation = CodebookUtils.validateEndwalze(settings.endwalzeWiring);
                        // An empty wiring never shows an error, although it is still validated
                        // above. The key "modern.endwalzeInvolutory" selects its own message; any
                        // other invalid result shows the generic one.
                        if (settings.endwalzeWiring.length() > 0 && !validation.isValid()) {
                            ui.startReplaceGroup(-421819200);
                            String validationText = StringResources.stringResource(equalsNullable(validation.messageKey(), "modern.endwalzeInvolutory")
                                    ? R.string.modern_endwalze_involutory : R.string.modern_endwalze_invalid, ui);
                            TextStyle validationStyle = ((AppTheme) ui.consume(ThemeLocals.theme)).typography.bodySmall;
                            Texts.text(validationText, null, ColorFactory.fromArgb(4294747557L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validationStyle, ui,
                                    384, 0, 131066);
                        } else {
                            ui.startReplaceGroup(-558286966);
                        }
                        ui.endReplaceGroup();
                        String wiringHint = StringResources.stringResource(R.string.setup_endwalze_wiring_hint, ui);
                        ProvidableLocal wiringTheme = ThemeLocals.theme;
                        TextStyle wiringHintStyle = ((AppTheme) ui.consume(wiringTheme)).typography.labelSmall;
                        Texts.text(wiringHint, null, ((AppTheme) ui.consume(wiringTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wiringHintStyle, ui,
                                0, 0, 131066);
                        Buttons.text(onRandomEndwalze, null, false, null, null, new PaddingValues(8.0F, 4.0F), ScreenTexts.SETUP_RANDOM_ENDWALZE, ui, 817889280, 382);
                        ui.endNode();
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                }
                SpacedArrangement ringSpacing = new SpacedArrangement(8.0F, new SpacingAlignment());
                Modifier ringRowModifier = Sizes.fillWidth(base);
                MeasurePolicy ringRowPolicy = RowPolicies.measurePolicy(ringSpacing, alignTop, ui, 6);
                int ringRowHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap ringRowLocals = ui.currentLocals();
                Modifier ringRowMaterialized = ModifierMaterializer.materialize(ui, ringRowModifier);
                NodeConstructor ringRowFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(ringRowFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, ringRowPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, ringRowLocals);
                Integer ringRowBoxedHash = ringRowHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, ringRowBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, ringRowMaterialized);
                showActionButton(StringResources.stringResource(R.string.setup_rings, ui), settings.ringCode, onRingsChange, RowWeights.weight(1.0F), false, 0, 0, ui, 0, 112);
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
                showActionButton(GroupedStrings.get(ui, keyFieldGroup, keyFieldText, ui, false), settings.keyCode, onKeyChange, RowWeights.weight(1.0F), false, 0, 0, ui, 0, 112);
                ui.endNode();
                if (groundKeyMode) {
                    ui.startReplaceGroup(457382722);
                    int groundHintGroup;
                    int groundHintText;
                    // Hint priority is modern first, then codebook, then the plain hint.
                    if (ViewModeChecks.isModern(settings)) {
                        groundHintGroup = -1370716398;
                        groundHintText = R.string.setup_hint_key_ground_modern;
                    } else if (codebookMode) {
                        groundHintGroup = -1370713452;
                        groundHintText = R.string.setup_hint_key_ground_codebook;
                    } else {
                        groundHintGroup = -1370710645;
                        groundHintText = R.string.setup_hint_key_ground;
                    }
                    String groundHint = GroupedStrings.get(ui, groundHintGroup, groundHintText, ui, false);
                    ProvidableLocal groundTheme = ThemeLocals.theme;
                    TextStyle groundStyle = ((AppTheme) ui.consume(groundTheme)).typography.labelSmall;
                    Texts.text(groundHint, null, ((AppTheme) ui.consume(groundTheme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, groundStyle, ui, 0,
                            0, 131066);
                } else {
                    ui.startReplaceGroup(318709957);
                }
                ui.endReplaceGroup();
                String thinLabel = StringResources.stringResource(R.string.setup_rotor_thin, ui);
                String thinRotor = settings.rotorThin;
                ui.startReplaceGroup(-1370696700);
                Iterable thinRotors = CollectionsKt.sorted(CodebookUtils.THIN_ROTORS);
                ArrayList thinOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thinRotors, 10));
                // Only "Beta" is matched by name. Every other entry from CollectionsKt.sorted(CodebookUtils.THIN_ROTORS)
                // gets the gamma label, so another thin rotor would need its own branch here.
                for (String rotor : (Iterable<String>) thinRotors) {
                    int rotorGroup;
                    int rotorText;
                    if (equalsNullable(rotor, "Beta")) {
                        rotorGroup = -2092639410;
                        rotorText = R.string.setup_rotor_thin_beta;
                    } else {
                        rotorGroup = -2092540179;
                        rotorText = R.string.setup_rotor_thin_gamma;
                    }
                    thinOptions.add(TuplesKt.to(rotor, GroupedStrings.get(ui, rotorGroup, rotorText, ui, false)));
                }
                ui.endReplaceGroup();
                ValidationDialog(thinLabel, thinRotor, thinOptions, onThinRotorChange, ui, 0);
                String rotorsHint = StringResources.stringResource(R.string.setup_main_rotors_hint, ui);
                TextStyle rotorsHintStyle = AppTheme.typography(ui).labelSmall;
                Texts.text(rotorsHint, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorsHintStyle, ui, 0, 0, 131066);
                String leftLabel = StringResources.stringResource(R.string.setup_rotor_left, ui);
                String leftRotor = settings.rotorLeft;
                // The three rotor slots share rotorErrorState and pass 3, 4 and 5 as the
                // StateSetter's second argument. Each setter is built once.
                Object leftErrorSetter = ui.rememberedValue();
                if (leftErrorSetter == empty) {
                    leftErrorSetter = new StateSetter(rotorErrorState, 3);
                    ui.updateRememberedValue(leftErrorSetter);
                }
                Function1 onLeftError = (Function1) leftErrorSetter;
                renderRotorSelector(leftLabel, leftRotor, RotorSlot.LEFT, settings, onLeftRotorChange, onLeftError, ui, 196992);
                String middleLabel = StringResources.stringResource(R.string.setup_rotor_middle, ui);
                String middleRotor = settings.rotorMiddle;
                Object middleErrorSetter = ui.rememberedValue();
                if (middleErrorSetter == empty) {
                    middleErrorSetter = new StateSetter(rotorErrorState, 4);
                    ui.updateRememberedValue(middleErrorSetter);
                }
                Function1 onMiddleError = (Function1) middleErrorSetter;
                renderRotorSelector(middleLabel, middleRotor, RotorSlot.MIDDLE, settings, onMiddleRotorChange, onMiddleError, ui, 196992);
                String rightLabel = StringResources.stringResource(R.string.setup_rotor_right, ui);
                String rightRotor = settings.rotorRight;
                Object rightErrorSetter = ui.rememberedValue();
                if (rightErrorSetter == empty) {
                    rightErrorSetter = new StateSetter(rotorErrorState, 5);
                    ui.updateRememberedValue(rightErrorSetter);
                }
                Function1 onRightError = (Function1) rightErrorSetter;
                renderRotorSelector(rightLabel, rightRotor, RotorSlot.RIGHT, settings, onRightRotorChange, onRightError, ui, 196992);
                String rotorError = (String) rotorErrorState.getValue();
                // Only null hides the error. An empty string still emits an empty text line.
                if (rotorError == null) {
                    ui.startReplaceGroup(459721888);
                } else {
                    ui.startReplaceGroup(459721889);
                    TextStyle rotorErrorStyle = AppTheme.typography(ui).labelSmall;
                    Texts.text(rotorError, null, AppPalette.amber, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorErrorStyle, ui, 384, 0, 131066);
                }
                ui.endReplaceGroup();
                // The Dora block appears only when settings.reflector equals "D", whatever the
                // policy or mode.
                if (equalsNullable(settings.reflector, "D")) {
                    ui.startReplaceGroup(460027797);
                    if (!doraFree) {
                        ui.startReplaceGroup(460031889);
                        // The same "BO" literal is formatted into the fixed hint further down.
                        // Keep the two equal.
                        String fixedText = StringResources.stringResource(R.string.setup_dora_fixed, new Object[]{"BO"}, ui);
                        TextStyle fixedStyle = AppTheme.typography(ui).labelMedium;
                        Texts.text(fixedText, null, AppPalette.amber, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, fixedStyle, ui, 384, 0, 130938);
                    } else {
                        ui.startReplaceGroup(318709957);
                    }
                    ui.endReplaceGroup();
                    int doraGroup;
                    int doraText;
                    // Label priority is free and modern first, then free, then modern, then the
                    // default label.
                    if (doraFree && ViewModeChecks.isModern(settings)) {
                        doraGroup = -1370619740;
                        doraText = R.string.setup_ewd_free;
                    } else if (doraFree) {
                        doraGroup = -1370617173;
                        doraText = R.string.setup_dora_label_free;
                    } else if (ViewModeChecks.isModern(settings)) {
                        doraGroup = -1370614337;
                        doraText = R.string.setup_ewd;
                    } else {
                        doraGroup = -1370612314;
                        doraText = R.string.setup_dora_label;
                    }
                    showTextInput(GroupedStrings.get(ui, doraGroup, doraText, ui, false), settings.reflectorDWiring, onDoraWiringChange, null, onDoraCommit, ui, 24576, 8);
                    String doraHint;
                    if (doraFree) {
                        doraHint = GroupedStrings.get(ui, 461102536, R.string.setup_dora_hint_free, ui, false);
                    } else {
                        ui.startReplaceGroup(461201674);
                        doraHint = StringResources.stringResource(R.string.setup_dora_hint, new Object[]{"BO"}, ui);
                        ui.endReplaceGroup();
                    }
                    TextStyle doraHintStyle = AppTheme.typography(ui).labelSmall;
                    Texts.text(doraHint, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, doraHintStyle, ui, 0, 0, 131066);
                } else {
                    ui.startReplaceGroup(318709957);
                }
                ui.endReplaceGroup();
                showTextInput(StringResources.stringResource(R.string.setup_plugboard_label, ui), settings.plugboard, onPlugboardChange, null, null, ui, 24576, 40);
                String plugboardHint = StringResources.stringResource(R.string.setup_plugboard_hint, ui);
                TextStyle plugboardHintStyle = AppTheme.typography(ui).labelSmall;
                Texts.text(plugboardHint, null, AppTheme.colors(ui).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, plugboardHintStyle, ui, 0, 0, 131066);
                MeasurePolicy exportPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), alignStart, ui, 6);
                int exportHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap exportLocals = ui.currentLocals();
                Modifier exportMaterialized = ModifierMaterializer.materialize(ui, base);
                NodeConstructor exportFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(exportFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, exportPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, exportLocals);
                Integer exportBoxedHash = exportHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, exportBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, exportMaterialized);
                String exportTitle = StringResources.stringResource(R.string.setup_export_title, ui);
                TextStyle exportTitleStyle = AppTheme.typography(ui).labelLarge;
                long exportTitleColor = AppPalette.amber;
                FontWeight exportDefaultWeight = FontWeight.SemiBold;
                Texts.text(exportTitle, null, exportTitleColor, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, exportTitleStyle, ui, 1573248, 0, 131002);
                TextStyle exportTextStyle = AppTheme.typography(ui).bodySmall;
                long exportTextColor = AppTheme.colors(ui).onSurfaceVariant;
                Texts.text(exportText, PaddingModifiers.padding(Borders.border(BackgroundModifiers.background(Sizes.fillWidth(base), AppPalette.panel, CornerShapes.rounded(12.0F)), 1.0F, AppPalette.outlineStrong, CornerShapes.rounded(12.0F)), 12.0F), exportTextColor, 0L,
                        null, monospace, 0L, null, 0L, 0, false, 0, 0, exportTextStyle, ui, 0, 0, 130936);
                Modifier shareRowModifier = Sizes.fillWidth(base);
                MeasurePolicy shareRowPolicy = RowPolicies.measurePolicy(Arrangements.END, alignTop, ui, 6);
                int shareRowHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap shareRowLocals = ui.currentLocals();
                Modifier shareRowMaterialized = ModifierMaterializer.materialize(ui, shareRowModifier);
                NodeConstructor shareRowFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(shareRowFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, shareRowPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, shareRowLocals);
                Integer shareRowBoxedHash = shareRowHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, shareRowBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, shareRowMaterialized);
                ImageVector copyIcon = IconVectors.copy();
                String copyLabel = StringResources.stringResource(R.string.setup_copy_key, ui);
                // Copy is rebuilt when onCopy or exportText changes, and share when context or
                // exportText changes. ExportAction takes 0 for copy and 1 for share as its first
                // argument.
                boolean copyChanged = ui.changed(onCopy) | ui.changed(exportText);
                Object copyAction = ui.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    copyAction = new ExportAction(0, onCopy, exportText);
                    ui.updateRememberedValue(copyAction);
                }
                showCircleIcon(copyIcon, copyLabel, false, (Function0) copyAction, ui, 0, 4);
                ImageVector shareIcon = IconVectors.share();
                String shareLabel = StringResources.stringResource(R.string.setup_share_key, ui);
                boolean shareChanged = ui.changedInstance(context) | ui.changed(exportText);
                Object shareAction = ui.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ExportAction(1, context, exportText);
                    ui.updateRememberedValue(shareAction);
                }
                showCircleIcon(shareIcon, shareLabel, false, (Function0) shareAction, ui, 0, 4);
                ui.endNode();
                ui.endNode();
                SpacedArrangement actionSpacing = new SpacedArrangement(8.0F, new SpacingAlignment());
                Modifier actionRowModifier = Sizes.fillWidth(base);
                MeasurePolicy actionRowPolicy = RowPolicies.measurePolicy(actionSpacing, alignTop, ui, 6);
                int actionRowHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap actionRowLocals = ui.currentLocals();
                Modifier actionRowMaterialized = ModifierMaterializer.materialize(ui, actionRowModifier);
                NodeConstructor actionRowFactory = UiNodeKeys.constructor;
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(actionRowFactory);
                } else {
                    ui.useNode();
                }
                Updater.set(ui, UiNodeKeys.setMeasurePolicy, actionRowPolicy);
                Updater.set(ui, UiNodeKeys.setLocals, actionRowLocals);
                Integer actionRowBoxedHash = actionRowHash;
                Updater.set(ui, UiNodeKeys.setKeyHash, actionRowBoxedHash);
                Updater.apply(ui, UiNodeKeys.applyKeyHash);
                Updater.set(ui, UiNodeKeys.setModifier, actionRowMaterialized);
                Modifier saveWeight = RowWeights.weight(1.0F);
                ButtonColorSet saveColors = secondaryColors(ui);
                Buttons.filled(onResetDefaults, saveWeight, false, CornerShapes.rounded(16.0F), saveColors, null, null, ScreenTexts.SETUP_RESET_DEFAULTS, ui, 805306368, 484);
                Modifier loadWeight = RowWeights.weight(1.0F);
                ButtonColorSet loadColors = secondaryColors(ui);
                Buttons.filled(onRandomSettings, loadWeight, false, CornerShapes.rounded(16.0F), loadColors, null, null, ScreenTexts.SETUP_RANDOM_SETTINGS, ui, 805306368, 484);
                ui.endNode();
            } else {
                ui.startReplaceGroup(318709957);
            }
            ui.endReplaceGroup();
            Modifier doneModifier = Sizes.fillWidth(base);
            ButtonColorSet doneColors = defaultColors(ui);
            // Done is emitted on every rendering pass, independent of the source and the mode
            // flags.
            Buttons.filled(onDone, doneModifier, false, CornerShapes.rounded(16.0F), doneColors, null, null, ScreenTexts.SETUP_DONE, ui, 805306416, 484);
            ui.endNode();
        } else {
            // This branch runs only when ui.shouldExecute returns false. Nothing else in the method runs on
            // that pass, so no click object below is built or replaced.
            ui.skipToGroupEnd();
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
            long textColor = AppPalette.text;
            FontWeight fontWeight = FontWeight.Normal;
            long em = TextUnits.em(0.5F);
            Texts.text(upper, null, textColor, TextUnits.sp(13), fontWeight, null, em, null, 0L, 0, false, 0, 0, null, composerImpl, 102261120, 0, 261802);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextContent(label, changed, 10);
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
            String joined = (label + " " + value);
            // The typography comes from the current theme local, so a theme change restyles this
            // text.
            TextStyle style = ((AppTheme) composerImpl.consume(ThemeLocals.theme)).typography.bodyLarge;
            Texts.text(joined, null, AppPalette.text, 0L, FontWeight.Normal, FontFamilies.sansSerif, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 1573248, 0, 130874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledTextRestart(label, value, changed);
        }
    }

    public static final void showSelectableCard(String title, boolean selected, Function0 icon, Modifier modifier, long containerColor, long contentColor, boolean enabled, boolean checked, String description, Composer composer, int changed, int changed2) {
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
                containerColor = AppPalette.surface;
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
                composerImpl.startReplaceGroup(-1626965469);
                int changedInner = (changedBits & 0xe000000) == 67108864 ? 1 : 0;
                Object value = composerImpl.rememberedValue();
                // The cached click action is rebuilt only when the description slot reads changed
                // (0x4000000) or the slot is still empty. Otherwise the instance from the last
                // composition is reused.
                if (changedInner != 0 || value == ComposerSentinels.EMPTY) {
                    value = new ContentAction(descriptionLocal, 1);
                    composerImpl.updateRememberedValue(value);
                }
                modifierLocal = Clickables.clickable(modifier, false, null, (Function0) value, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1626871074);
                composerImpl.end(false);
            }
            // A checked card uses tighter padding of 4 and 8 instead of the default.
            PaddingValues padding = checked ? new PaddingValues(4.0F, 8.0F, 4.0F, 8.0F) : Cards.DEFAULT_PADDING;
            CardColorSet colors;
            if (selected) {
                composerImpl.startReplaceGroup(-1626600816);
                PaddingValues defaultPadding = Cards.DEFAULT_PADDING;
                // The third color is the container color at 85% alpha.
                colors = Cards.colors(containerColor, contentColor, ColorAlpha.withAlpha(0.85F, containerColor), contentColor, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1626302937);
                colors = createSurfaceCardColors(composerImpl);
                composerImpl.end(false);
            }
            Cards.card(icon, modifierLocal, enabled, CornerShapes.rounded(12.0F), colors, null, null, padding, ComposableLambdas.remember(-1646348076, new CardTitleContent(0, title, checked), composerImpl), composerImpl,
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

    public static final void showDialogContent(String title, String dialogState, String subtitle, Function1 action, String text, boolean visible, Long color, boolean flag1, boolean flag2,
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
        Long colorResult;
        boolean flag10;
        // Both masks work as in the other methods. 306783378 is 0x12492493 minus 1, and 146 is
        // 0x93 minus 1. Skipping happens only when every argument in both words reads unchanged.
        if (composerImpl.shouldExecute(changedBits & 1, (changedBits & 0x12492493) != 306783378 || (footerFlags & 0x93) != 146)) {
            Long colorLocal;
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
            Long contentColors = (Long) composerImpl.consume(UiLocals.contentColor);
            // Slots are read by position. The nextSlot calls must run in the same order on every
            // composition, or cached values get mixed up.
            Object value = composerImpl.rememberedValue();
            Object sentinel = ComposerSentinels.EMPTY;
            if (value == sentinel) {
                // The state is created once from the first subtitle. Later subtitles reach it only
                // through the effect below.
                value = StateFactory.mutableStateOf(new TextFieldValue(subtitle, 0L, 6));
                composerImpl.updateRememberedValue(value);
            }
            MutableState holder = (MutableState) value;
            // (changedBits & 0x380) == 256 means subtitle reads changed, so the effect body is
            // rebuilt with the new subtitle.
            int changedCheck = (changedBits & 0x380) == 256 ? 1 : 0;
            Object value1 = composerImpl.rememberedValue();
            if (changedCheck != 0 || value1 == sentinel) {
                value1 = new NameSetter(subtitle, holder, null, 1);
                composerImpl.updateRememberedValue(value1);
            }
            // The effect is keyed on subtitle, so it restarts whenever subtitle differs.
            Effects.LaunchedEffect(composerImpl, (Function2) value1, subtitle);
            MeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.START, Alignment.centerHorizontally, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap scope1 = composerImpl.currentLocals();
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifier = ModifierMaterializer.materialize(composerImpl, companion);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeKeys.constructor;
            // Each startNode pairs with one endReplaceableGroup(true). The order is a column, then
            // a full-width row, then a row with 8 dp spacing. The title and showDialogTitle sit in
            // that innermost row. Reordering the starts or ends corrupts the node tree.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, policy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocals, scope1);
            Integer hashBoxed = hashCode;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, hashBoxed);
            NodeApplier applyKeyHash = UiNodeKeys.applyKeyHash;
            Updater.apply(composerImpl, applyKeyHash);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, modifier);
            Modifier fillWidth = Sizes.FILL_WIDTH;
            Alignment vertical = Alignment.centerVertically;
            MeasurePolicy key = RowPolicies.measurePolicy(Arrangements.CENTER, vertical, composerImpl, 54);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap scope3 = composerImpl.currentLocals();
            Modifier modifier2 = ModifierMaterializer.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key);
            Updater.set(composerImpl, setLocals, scope3);
            Updater.setKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier2);
            MeasurePolicy key1 = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), vertical, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap scope6 = composerImpl.currentLocals();
            Modifier modifier3 = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key1);
            Updater.set(composerImpl, setLocals, scope6);
            Updater.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier3);
            ProvidableLocal local = ThemeLocals.theme;
            TextStyle titleStyle = ((AppTheme) composerImpl.consume(local)).typography.labelLarge;
            Texts.text(title, null, ((AppTheme) composerImpl.consume(local)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, changedBits & 0xe, 0,
                    131066);
            // dialogState's slot (0x30) shifted right by 3 becomes 0x6, the callee's first slot.
            // footer's slot stays at 0x70, its second.
            showDialogTitle(dialogState, footerLocal, composerImpl, changedBits >> 3 & 0xe | footerFlags & 0x70);
            // This closes the 8 dp spaced row.
            composerImpl.end(true);
            // The bottom-aligned row is opened inside the full-width row.
            MeasurePolicy key3 = RowPolicies.measurePolicy(Arrangements.BOTTOM, Alignment.centerVertically, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap scope8 = composerImpl.currentLocals();
            Modifier modifier4 = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, key3);
            Updater.set(composerImpl, setLocals, scope8);
            Updater.setKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, modifier4);
            content.invoke(composerImpl, Integer.valueOf(6));
            // The first end closes the bottom row and the second closes the full-width row. The
            // column stays open for the content below.
            composerImpl.end(true);
            composerImpl.end(true);
            boolean flag13;
            // Layout direction is forced left to right for this content whatever the locale.
            CompositionLocalProvider.provides(UiLocals.layoutDirection.provides(LayoutDirection.Ltr),
                    ComposableLambdas.remember(-267676974, new DialogFieldContent(flag8 = flag2, contentColors, flag9 = flag12, visible, colorResult = colorLocal, flag13 = flag1, flag10 = flag11, action, holder, text), composerImpl),
                    composerImpl, 56);
            // This closes the outer column.
            composerImpl.end(true);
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

    public static final void showCircleIcon(ImageVector vector, String label, boolean enabled, Function0 slot, Composer composer, int changed, int changed2) {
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
            Buttons.icon(slot, Sizes.size(EmptyModifier.INSTANCE, 36.0F), enabled, null, null, ComposableLambdas.remember(-1128959959, new CircleIconContent(0, vector, label, enabled), composerImpl),
                    composerImpl, changedFinal >> 9 & 0xe | 0x180030 | changedFinal & 0x380, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CircleIconRestart(vector, label, enabled, slot, changed, changed2);
        }
    }

    public static final void showLicenseDialog(Function0 slot, boolean visible, Function1 action, Function0 slot1, Function0 slot2, boolean flag, Composer composer, int changed) {
        try {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(-1864490884);
            int changedBits = changed | (composerImpl.changed(visible) ? 32 : 16) | (composerImpl.changed(flag) ? 131072 : 65536);
            // 74898 is 0x12492, the all-unchanged value for the 0x12493 mask.
            if (composerImpl.shouldExecute(changedBits & 1, (0x12493 & changedBits) != 74898)) {
                Context context = (Context) composerImpl.consume(AndroidLocals.context);
                Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
                Object value = composerImpl.rememberedValue();
                Object sentinel = ComposerSentinels.EMPTY;
                if (value == sentinel) {
                    // The state starts false, so the license dialog stays hidden until something
                    // sets it.
                    value = StateFactory.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(value);
                }
                MutableState holder = (MutableState) value;
                if ((Boolean) holder.getValue()) {
                    // Each branch uses a distinct group key, so the slots the dialog uses are
                    // never read as part of the empty branch.
                    composerImpl.startReplaceGroup(1764612623);
                    Object value1 = composerImpl.rememberedValue();
                    if (value1 == sentinel) {
                        // The license text is read once and kept in the slot table.
                        InputStream stream = resources.openRawResource(R.raw.nkb_desugar_license);
                        stream.getClass();
                        // The file is decoded with kotlin.text.Charsets.UTF_8 through an
                        // 8192-character buffer.
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        BufferedReader reader1 = new BufferedReader(reader, 8192);
                        // If reading fails, the reader is closed and the same throwable is
                        // rethrown. On success it is closed after the read.
                        try {
                            value1 = TextStreamsKt.readText(reader1);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(reader1, e);
                            }
                        }
                        reader1.close();
                        composerImpl.updateRememberedValue(value1);
                    }
                    String license = (String) value1;
                    Object value2 = composerImpl.rememberedValue();
                    if (value2 == sentinel) {
                        // The dismiss action is created once per slot and is bound to the same
                        // state holder.
                        value2 = new StateClick(holder, 24);
                        composerImpl.updateRememberedValue(value2);
                    }
                    Function0 dismiss = (Function0) value2;
                    RestartableLambda body = ComposableLambdas.remember(685253263, new StateContent(holder, 8), composerImpl);
                    RestartableLambda title = ComposableLambdas.remember(1222474794, new TextContent(license, 5), composerImpl);
                    Dialogs.alert(dismiss, body, null, null, ScreenTexts.LICENCE_TITLE, title, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
                } else {
                    // This group is empty, but it keeps the endReplaceableGroup below paired.
                    composerImpl.startReplaceGroup(1716338214);
                }
                composerImpl.end(false);
                long color = AppPalette.background;
                RestartableLambda confirm = ComposableLambdas.remember(-1225152204, new ComposableContentLambda2(slot, 6, (byte) 0), composerImpl);
                RestartableLambda dismissContent = ComposableLambdas.remember(1104820367, new LicenseBodyLambda(visible, action, slot1, slot2, flag, context, holder), composerImpl);
                Dialogs.alert(slot, confirm, null, null, ScreenTexts.SETTINGS_TITLE, dismissContent, null, color, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
            if (scope2 != null) {
                scope2.updateBlock = new LicenseRestart(slot, visible, action, slot1, slot2, flag, changed);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final CardColorSet createSurfaceCardColors(Composer composer) {
        // The colors are passed in the same order as in the selected-card call in
        // showSelectableCard: container, content, then the two variants.
        PaddingValues padding = Cards.DEFAULT_PADDING;
        return Cards.colors(AppPalette.surface, AppPalette.onSurface, AppPalette.surfaceVariant, AppPalette.onSurfaceVariant, composer, 0);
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
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            MutableState uiStateHolder = FlowStates.collect(model.getStateView(), composer);
            // Remembered values are read and written in a fixed order, and the composer matches
            // them by position. Adding, removing or reordering a remember block here shifts every
            // later slot. EMPTY marks a slot that has not been filled yet, which is the case on
            // the first composition.
            Object slot = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (slot == empty) {
                slot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState loadingHolder = (MutableState) slot;
            Object slot1 = composer.rememberedValue();
            if (slot1 == empty) {
                slot1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot1);
            }
            MutableState sharingHolder = (MutableState) slot1;
            Object slot2 = composer.rememberedValue();
            List emptyList = CollectionsKt.emptyList();
            if (slot2 == empty) {
                slot2 = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(slot2);
            }
            // listHolder starts empty. It decides the early top-bar path and is shared with
            // several card actions as holderO and holderN.
            MutableState listHolder = (MutableState) slot2;
            Object slot3 = composer.rememberedValue();
            if (slot3 == empty) {
                slot3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot3);
            }
            // dialogHolder becomes holderC. It gates the card, holds back the pending sheets and
            // is also handed to the screen content.
            MutableState dialogHolder = (MutableState) slot3;
            Object slot8 = composer.rememberedValue();
            if (slot8 == empty) {
                slot8 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot8);
            }
            // dialogOpenHolder becomes holderJ and gates the member dialog.
            MutableState dialogOpenHolder = (MutableState) slot8;
            ProvidableLocal contextLocal = AndroidLocals.context;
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
                slot10 = StateFactory.mutableStateOf(windowPrefs.isEnabled());
                composer.updateRememberedValue(slot10);
            }
            MutableState compactHolder = (MutableState) slot10;
            Object slot11 = composer.rememberedValue();
            if (slot11 == empty) {
                // The window preset falls back to "H4" both when the key is missing and when the
                // stored value is null.
                String savedWindow = windowPrefs.prefs.getString("window", "H4");
                slot11 = StateFactory.mutableStateOf(savedWindow != null ? savedWindow : "H4");
                composer.updateRememberedValue(slot11);
            }
            MutableState windowHolder = (MutableState) slot11;
            NkbMeshViewModel model1;
            // The mesh view model is resolved only while the compact flag is on. Otherwise model1
            // stays null, and every lambda and remembered value below that takes model1 has to
            // cope with null.
            if (readFlag(compactHolder)) {
                composer.startReplaceGroup(-1218826677);
                Context applicationContext = context.getApplicationContext();
                // The application context must be an AlberichApp, or this cast throws
                // ClassCastException.
                AlberichApp app = (AlberichApp) applicationContext;
                Object storeHolder = ViewModels.NO_EXTRAS;
                Object storeOwner = ViewModels.creationExtras(app);
                ViewModelProvider.Factory factory = ViewModels.defaultFactory(app);
                model1 = (NkbMeshViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(NkbMeshViewModel.class), app, storeOwner, factory, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1218571206);
                composer.endReplaceGroup();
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
            ValidityPeriod choice = (ValidityPeriod) StateFactory.remember(null, model1, (Function2) slot12, composer, 0).getValue();
            AlberichKeyTime.TimeProfile timeProfile = AlberichKeyTime.TimeProfile.HOURS_4;
            AlberichKeyTime.TimeProfile dayProfile = AlberichKeyTime.TimeProfile.DAY_24H;
            AlberichKeyTime.TimeProfile hourProfile = AlberichKeyTime.TimeProfile.HOUR_1;
            if (choice != null) {
                composer.startReplaceGroup(-1218175367);
                String profileKey = choice.name();
                // Maps the profile key to an enum value: "H1" to HOUR_1, "H24" to DAY_24H, and any
                // other key to HOURS_4. The ordinal test below assumes DAY_24H has ordinal 0 and
                // HOUR_1 has ordinal 2, so reordering AlberichKeyTime.TimeProfile changes which text is shown.
                // Example: "H1" gives ordinal 2 and the 1h label.
                int keyHash = (equalsNullable(profileKey, "H1") ? hourProfile : equalsNullable(profileKey, "H24") ? dayProfile : timeProfile).ordinal();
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
                String profileText = GroupedStrings.get(composer, textColorKey, textResId, composer, false);
                long delay = AppPalette.dialog;
                boolean model1Changed2 = composer.changedInstance(model1);
                Object slot13 = composer.rememberedValue();
                if (model1Changed2 || slot13 == empty) {
                    slot13 = new ModelAction(model1, 0);
                    composer.updateRememberedValue(slot13);
                }
                Function0 onDismiss = (Function0) slot13;
                RestartableLambda contentLambda = ComposableLambdas.remember(-390563583, new ModelContent(model1, 0), composer);
                RestartableLambda titleLambda = ComposableLambdas.remember(670656070, new LabelContent(3, profileText, choice), composer);
                Dialogs.alert(onDismiss, contentLambda, null, null, ScreenTexts.PROFILE_PROMPT_TITLE, titleLambda, null, delay, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // When model1 exists and listHolder holds entries, only the top bar is composed and
            // the rest of the screen is skipped. This path returns early, so it ends the restart
            // group and registers its own restart lambda; the shared ending at the bottom is not
            // reached.
            if (model1 != null && !((List) listHolder.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1216718584);
                List listValue = (List) listHolder.getValue();
                Object slot14 = composer.rememberedValue();
                if (slot14 == empty) {
                    slot14 = new StateClick(listHolder, 6);
                    composer.updateRememberedValue(slot14);
                }
                NkbScreensKt.SectionTopBar(model1, listValue, (Function1) slot14, composer, 384);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ModelUpdate(model, changed, 4);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1229693138);
            composer.endReplaceGroup();
            Object slot15 = composer.rememberedValue();
            if (slot15 == empty) {
                slot15 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot15);
            }
            MutableState holder10 = (MutableState) slot15;
            Object slot16 = composer.rememberedValue();
            if (slot16 == empty) {
                slot16 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot16);
            }
            MutableState holder11 = (MutableState) slot16;
            Object slot17 = composer.rememberedValue();
            if (slot17 == empty) {
                slot17 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(slot17);
            }
            MutableState holder12 = (MutableState) slot17;
            Object slot18 = composer.rememberedValue();
            if (slot18 == empty) {
                slot18 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(slot18);
            }
            MutableState holder13 = (MutableState) slot18;
            Object slot19 = composer.rememberedValue();
            if (slot19 == empty) {
                slot19 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(slot19);
            }
            MutableState holder14 = (MutableState) slot19;
            Object slot20 = composer.rememberedValue();
            if (slot20 == empty) {
                slot20 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot20);
            }
            MutableState holder15 = (MutableState) slot20;
            Object slot21 = composer.rememberedValue();
            if (slot21 == empty) {
                slot21 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(slot21);
            }
            MutableState holder16 = (MutableState) slot21;
            Object slot22 = composer.rememberedValue();
            if (slot22 == empty) {
                slot22 = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(slot22);
            }
            // holder17 starts as the int 0, not as false.
            MutableState holder17 = (MutableState) slot22;
            // routeState carries the pending channel and pendingState carries the selected peer.
            // Later code casts their values to KeySheet and String.
            MutableState routeState = FlowStates.collect(model.pendingSheetImport, composer);
            MutableState pendingState = FlowStates.collect(model.importDone, composer);
            // isOpenHolder is collected from the contact list and is read through labelText to get
            // the network name.
            MutableState isOpenHolder = FlowStates.collect(model.dismissedMonthMismatch, composer);
            Object slot23 = composer.rememberedValue();
            if (slot23 == empty) {
                slot23 = new SnackbarHostState();
                composer.updateRememberedValue(slot23);
            }
            SnackbarHostState holder = (SnackbarHostState) slot23;
            Object slot24 = composer.rememberedValue();
            if (slot24 == empty) {
                slot24 = Effects.rememberScope(composer);
                composer.updateRememberedValue(slot24);
            }
            // This one scope is shared by the launchers and the scan result handler.
            CoroutineScope scope = (CoroutineScope) slot24;
            Context context1 = (Context) composer.consume(contextLocal);
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);
            String networkDefault = StringResources.stringResource(R.string.network_default_name, composer);
            // The locale list is the effect key below, so the sync restarts when the language tags
            // change, for example from "en-US" to "en-US,de-DE".
            String languageTags = ((Configuration) composer.consume(AndroidLocals.configuration)).getLocales().toLanguageTags();
            boolean modelChanged = composer.changedInstance(model);
            Object slot25 = composer.rememberedValue();
            if (modelChanged || slot25 == empty) {
                slot25 = new ModelSync(model, null, 0);
                composer.updateRememberedValue(slot25);
            }
            Effects.LaunchedEffect(composer, (Function2) slot25, languageTags);
            boolean context1Changed = composer.changedInstance(context1);
            Object slot26 = composer.rememberedValue();
            if (context1Changed || slot26 == empty) {
                Context context2;
                slot26 = new SessionLambda(context2 = context1, holder13, holder14, holder16, holder17, holder15, 0);
                context1 = context2;
                composer.updateRememberedValue(slot26);
            }
            Function1 contextAction = (Function1) slot26;
            // Keyed on Unit, so recompositions alone do not restart this effect.
            Effects.DisposableEffect(Unit.INSTANCE, contextAction, composer);
            KeySource policy = readMessage(uiStateHolder).keySource;
            boolean policyChanged = composer.changed(uiStateHolder) | composer.changedInstance(model);
            Object slot27 = composer.rememberedValue();
            if (policyChanged || slot27 == empty) {
                slot27 = new ModelEffect(model, uiStateHolder, null, 2);
                composer.updateRememberedValue(slot27);
            }
            // Restarts when the policy in the UI state changes.
            Effects.LaunchedEffect(composer, (Function2) slot27, policy);
            boolean modelChanged2 = composer.changedInstance(model);
            Object slot28 = composer.rememberedValue();
            if (modelChanged2 || slot28 == empty) {
                slot28 = new ModelEffect(model, holder, null, 4);
                composer.updateRememberedValue(slot28);
            }
            // Keyed on the model, so it restarts only when a different view model instance is
            // passed in.
            Effects.LaunchedEffect(composer, (Function2) slot28, model);
            ActivityResultContract arrangement1 = new ActivityResultContract(0);
            // Each of the three launchers below is rebuilt when the scope, context, resources or
            // model instance changes.
            boolean arrangementChanged = composer.changedInstance(scope) | composer.changedInstance(context1) | composer.changedInstance(resources) | composer.changedInstance(model);
            Object slot29 = composer.rememberedValue();
            Object slot30;
            Resources resources1;
            CoroutineScope scope1;
            SnackbarHostState holder1;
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
            ResultLauncher animation1 = LauncherFactory.remember(arrangement1, (Function1) slot30, composer);
            ActivityResultContract arrangement2 = new ActivityResultContract(0);
            boolean arrangement2Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot31 = composer.rememberedValue();
            Object slot32;
            SnackbarHostState holder2;
            if (!arrangement2Changed && slot31 != empty) {
                slot32 = slot31;
                holder2 = holder1;
            } else {
                slot32 = new ConnectLambda(scope1, model, holder2 = holder1, resources1, context1);
                composer.updateRememberedValue(slot32);
            }
            ResultLauncher animation2 = LauncherFactory.remember(arrangement2, (Function1) slot32, composer);
            ActivityResultContract arrangement3 = new ActivityResultContract(0);
            boolean arrangement3Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot33 = composer.rememberedValue();
            if (arrangement3Changed || slot33 == empty) {
                Resources resources2;
                SnackbarHostState holder3;
                slot33 = new ConnectLambda(scope1, holder3 = holder2, resources2 = resources1, model, context1, 2);
                resources1 = resources2;
                holder2 = holder3;
                composer.updateRememberedValue(slot33);
            }
            ResultLauncher animation3 = LauncherFactory.remember(arrangement3, (Function1) slot33, composer);
            long delayBase = AppPalette.background;
            MutableState holderA;
            MutableState holderB;
            SnackbarHostState holder4;
            MutableState holderC;
            Context context2;
            MutableState holderD;
            MutableState holderE;
            CoroutineScope scope2;
            Resources resources2;
            MutableState holderF;
            // The assignments inside this call set the aliases used for the rest of the method:
            // holderA is uiStateHolder, holderF is holder12, holderD is holder17, holderE is
            // holder16, holder4 is holder2, holderB is holder11 and holderC is dialogHolder.
            // Changing them here changes which state each later sheet reads.
            ScreenScaffold.layout(null, ComposableLambdas.remember(1831447792, new TopBarContent((Object) context1, (Object) loadingHolder, (Object) sharingHolder, 0), composer), null,
                    ComposableLambdas.remember(-461633234, new SnackbarContent(0, holder2), composer), null, 0, delayBase, 0L, null,
                    ComposableLambdas.remember(-249414779,
                    new AlberichScreenContent(holderA = uiStateHolder, model, context2 = context1, scope2 = scope1, resources2 = resources1, animation3, holderF = holder12,
                    holderD = holder17, holderE = holder16, holder4 = holder2, holderB = holder11, holderC = dialogHolder), composer), composer, 806882352, 437);
            Boolean dialogOpen = readFlag(compactHolder);
            KeySource mode = readMessage(holderA).keySource;
            boolean modeChanged = composer.changed(holderA) | composer.changedInstance(model);
            Object slot34 = composer.rememberedValue();
            MutableState holderG;
            MutableState holderH;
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
            Effects.LaunchedEffect(dialogOpen, mode, (Function2) slot34, composer);
            boolean model1Changed3 = composer.changedInstance(model1);
            Object slot35 = composer.rememberedValue();
            if (model1Changed3 || slot35 == empty) {
                slot35 = new ModelValueLambda(1, null, model1);
                composer.updateRememberedValue(slot35);
            }
            // Starts as an empty list and is then produced from model1. All peer lookups below
            // read from this list.
            MutableState listValueHolder = StateFactory.remember(emptyList, model1, (Function2) slot35, composer, 6);
            List contactsList = readItems(listValueHolder);
            NetworkConfig peer1 = findNetwork(readMessage(holderG).activeNetworkId, contactsList);
            ValidityPeriod route;
            if (peer1 != null) {
                route = peer1.profile;
            } else {
                route = null;
            }
            String peerKey = readMessage(holderG).activeNetworkId;
            // Uses -1 as the key when there is no route, so a missing route and a route with
            // ordinal 0 give different keys. Example: a peer going from no route to the first
            // ValidityPeriod constant moves the key from -1 to 0, which rebuilds the lambda.
            boolean routeChanged = composer.changed(route == null ? -1 : route.ordinal()) | composer.changedInstance(windowPrefs) | composer.changedInstance(model);
            Object slot36 = composer.rememberedValue();
            WindowPrefs windowPrefs2;
            if (!routeChanged && slot36 != empty) {
                windowPrefs2 = windowPrefs;
            } else {
                slot36 = new RouteLambda(route, model, windowPrefs2 = windowPrefs, null, 0);
                composer.updateRememberedValue(slot36);
            }
            Effects.LaunchedEffect(peerKey, route, (Function2) slot36, composer);
            boolean model1Changed4 = composer.changedInstance(model1);
            Object slot37 = composer.rememberedValue();
            if (model1Changed4 || slot37 == empty) {
                slot37 = new ModelValueLambda(0, null, model1);
                composer.updateRememberedValue(slot37);
            }
            // This value and the ones below start at "", false or an empty list and are then
            // produced from model1.
            MutableState emptyText = StateFactory.remember("", model1, (Function2) slot37, composer, 6);
            Boolean falseValue = Boolean.FALSE;
            boolean model1Changed5 = composer.changedInstance(model1);
            Object slot38 = composer.rememberedValue();
            if (model1Changed5 || slot38 == empty) {
                slot38 = new ModelValueLambda(4, null, model1);
                composer.updateRememberedValue(slot38);
            }
            MutableState falseHolder = StateFactory.remember(falseValue, model1, (Function2) slot38, composer, 6);
            boolean model1Changed6 = composer.changedInstance(model1);
            Object slot39 = composer.rememberedValue();
            if (model1Changed6 || slot39 == empty) {
                slot39 = new ModelValueLambda(2, null, model1);
                composer.updateRememberedValue(slot39);
            }
            MutableState falseState = StateFactory.remember(falseValue, model1, (Function2) slot39, composer, 6);
            boolean model1Changed7 = composer.changedInstance(model1);
            Object slot40 = composer.rememberedValue();
            if (model1Changed7 || slot40 == empty) {
                slot40 = new ModelValueLambda(3, null, model1);
                composer.updateRememberedValue(slot40);
            }
            MutableState emptyText2 = StateFactory.remember("", model1, (Function2) slot40, composer, 6);
            boolean model1Changed8 = composer.changedInstance(model1);
            Object slot41 = composer.rememberedValue();
            if (model1Changed8 || slot41 == empty) {
                slot41 = new ModelValueLambda(6, null, model1);
                composer.updateRememberedValue(slot41);
            }
            MutableState nullHolder = StateFactory.remember(emptyList, model1, (Function2) slot41, composer, 6);
            MutableState holderI;
            MutableState holderJ;
            MutableState holderK;
            MutableState holderL;
            MutableState holderM;
            MutableState holderN;
            // The card renders only while holderC is true and the view mode is not hidden. Both
            // branches must assign holderI, holderJ, holderK, holderL, holderM and holderN,
            // because later code reads them either way.
            if ((Boolean) holderC.getValue() && !ViewModeChecks.isCourier(readMessage(holderG))) {
                composer.startReplaceGroup(-1199534199);
                AlberichUiState uiStateValue = readMessage(holderG);
                boolean m1Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m1Changed || slot42 == empty) {
                    slot42 = new ViewModelActionReference(model, 9);
                    composer.updateRememberedValue(slot42);
                }
                KFunction cb1 = (KFunction) slot42;
                boolean m2Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m2Changed || slot43 == empty) {
                    slot43 = new ViewModelActionReference(model, 10);
                    composer.updateRememberedValue(slot43);
                }
                KFunction cb2 = (KFunction) slot43;
                boolean m3Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m3Changed || slot44 == empty) {
                    slot44 = new ModelOption(model, 5);
                    composer.updateRememberedValue(slot44);
                }
                KFunction cb3 = (KFunction) slot44;
                boolean m4Changed = composer.changedInstance(model);
                Object slot45 = composer.rememberedValue();
                if (m4Changed || slot45 == empty) {
                    slot45 = new ViewModelActionReference(model, 11);
                    composer.updateRememberedValue(slot45);
                }
                KFunction cb4 = (KFunction) slot45;
                boolean m5Changed = composer.changedInstance(model);
                Object slot46 = composer.rememberedValue();
                if (m5Changed || slot46 == empty) {
                    slot46 = new ViewModelActionReference(model, 12);
                    composer.updateRememberedValue(slot46);
                }
                KFunction cb5 = (KFunction) slot46;
                boolean m6Changed = composer.changedInstance(model);
                Object slot47 = composer.rememberedValue();
                if (m6Changed || slot47 == empty) {
                    slot47 = new ViewModelActionReference(model, 13);
                    composer.updateRememberedValue(slot47);
                }
                KFunction cb6 = (KFunction) slot47;
                boolean m7Changed = composer.changedInstance(model);
                Object slot48 = composer.rememberedValue();
                if (m7Changed || slot48 == empty) {
                    slot48 = new ViewModelActionReference(model, 14);
                    composer.updateRememberedValue(slot48);
                }
                KFunction cb7 = (KFunction) slot48;
                boolean m8Changed = composer.changedInstance(model);
                Object slot49 = composer.rememberedValue();
                if (m8Changed || slot49 == empty) {
                    slot49 = new ViewModelActionReference(model, 15);
                    composer.updateRememberedValue(slot49);
                }
                KFunction cb8 = (KFunction) slot49;
                boolean m9Changed = composer.changedInstance(model);
                Object slot50 = composer.rememberedValue();
                if (m9Changed || slot50 == empty) {
                    slot50 = new ViewModelActionReference(model, 16);
                    composer.updateRememberedValue(slot50);
                }
                KFunction cb9 = (KFunction) slot50;
                boolean m10Changed = composer.changedInstance(model);
                Object slot51 = composer.rememberedValue();
                if (m10Changed || slot51 == empty) {
                    slot51 = new ViewModelActionReference(model, 17);
                    composer.updateRememberedValue(slot51);
                }
                KFunction cb10 = (KFunction) slot51;
                boolean m11Changed = composer.changedInstance(model);
                Object slot52 = composer.rememberedValue();
                if (m11Changed || slot52 == empty) {
                    slot52 = new ViewModelActionReference(model, 18);
                    composer.updateRememberedValue(slot52);
                }
                KFunction cb11 = (KFunction) slot52;
                boolean m12Changed = composer.changedInstance(model);
                Object slot53 = composer.rememberedValue();
                if (m12Changed || slot53 == empty) {
                    slot53 = new ModelOption(model, 6);
                    composer.updateRememberedValue(slot53);
                }
                KFunction cb12 = (KFunction) slot53;
                boolean m13Changed = composer.changedInstance(model);
                Object slot54 = composer.rememberedValue();
                if (m13Changed || slot54 == empty) {
                    slot54 = new ModelOption(model, 7);
                    composer.updateRememberedValue(slot54);
                }
                KFunction cb13 = (KFunction) slot54;
                boolean m14Changed = composer.changedInstance(model);
                Object slot55 = composer.rememberedValue();
                if (m14Changed || slot55 == empty) {
                    slot55 = new ModelOption(model, 8);
                    composer.updateRememberedValue(slot55);
                }
                KFunction cb14 = (KFunction) slot55;
                boolean m15Changed = composer.changedInstance(model);
                Object slot56 = composer.rememberedValue();
                if (m15Changed || slot56 == empty) {
                    slot56 = new ViewModelActionReference(model, 19);
                    composer.updateRememberedValue(slot56);
                }
                KFunction cb15 = (KFunction) slot56;
                boolean hasGroup = readFlag(falseHolder);
                boolean enabledValue = (Boolean) falseState.getValue();
                String textValue = readText(emptyText2);
                List contactsList1 = readItems(listValueHolder);
                // Each lookup reads the contacts and the current peer key again. Within one
                // composition they all resolve to the same peer, or all to null.
                NetworkConfig peer2 = findNetwork(readMessage(holderG).activeNetworkId, contactsList1);
                List memberList;
                if (peer2 != null) {
                    memberList = peer2.members;
                } else {
                    memberList = null;
                }
                String memberText;
                if (memberList == null) {
                    composer.startReplaceGroup(-1196941298);
                    composer.endReplaceGroup();
                    memberText = null;
                } else {
                    composer.startReplaceGroup(654125651);
                    Object slot57 = composer.rememberedValue();
                    if (slot57 == empty) {
                        slot57 = new SimpleLambda(4);
                        composer.updateRememberedValue(slot57);
                    }
                    memberText = CollectionsKt.joinToString(memberList, ", ", "", "", -1, "...", (Function1) slot57);
                    composer.endReplaceGroup();
                }
                // A peer without members, or no peer at all, gives an empty member text.
                String memberTextOrEmpty = memberText == null ? "" : memberText;
                List contactsList2 = readItems(listValueHolder);
                NetworkConfig peer3 = findNetwork(readMessage(holderG).activeNetworkId, contactsList2);
                // With no matching peer, the selection counts as neither receiver nor source.
                boolean isReceiver = (peer3 != null ? peer3.role : null) == NodeRole.RECEIVER;
                List contactsList3 = readItems(listValueHolder);
                NetworkConfig peer4 = findNetwork(readMessage(holderG).activeNetworkId, contactsList3);
                boolean isSource = (peer4 != null ? peer4.role : null) == NodeRole.SOURCE;
                String titleValue = readText(emptyText);
                boolean openFlag = readFlag(holderH);
                String resolvedLabel = classifySender(readItems(listValueHolder), readMessage(holderG).activeNetworkId, model1);
                boolean nodeFlag;
                // Without model1 the node flag is false. With model1, findPeer can still return
                // null, and that null is passed on to isFromLocalNode.
                if (model1 != null) {
                    List contactsList4 = readItems(listValueHolder);
                    nodeFlag = model1.isShareable(findNetwork(readMessage(holderG).activeNetworkId, contactsList4));
                } else {
                    nodeFlag = false;
                }
                List contactsList5 = readItems(listValueHolder);
                NetworkConfig peer5 = findNetwork(readMessage(holderG).activeNetworkId, contactsList5);
                ValidityPeriod route1;
                // Falls back to the saved window preset when there is no matching peer or the peer
                // has no route. ValidityPeriod.valueOf throws for an unknown name and for null; both cases
                // are caught and become ValidityPeriod.H4. Example: a stored "H4" parses directly, and a
                // stored "X" also ends as H4.
                if (peer5 == null || (route1 = peer5.profile) == null) {
                    Serializable serializable;
                    try {
                        serializable = ValidityPeriod.valueOf(readText(windowHolder));
                    } catch (Throwable e1) {
                        serializable = (Serializable) ResultKt.createFailure(e1);
                    }
                    route1 = (ValidityPeriod) (serializable instanceof Result.Failure ? ValidityPeriod.H4 : serializable);
                }
                // ValidityPeriod ordinal 0 selects DAY_24H and ordinal 2 selects HOUR_1. Ordinal 1 keeps
                // the HOURS_4 value that timeProfile was given at the start of the method. Any
                // other ordinal, such as one from a fourth ValidityPeriod constant, ends in
                // Preconditions.fail and returns from the whole function.
                int routeOrdinal = route1.ordinal();
                if (routeOrdinal != 0) {
                    if (routeOrdinal != 1) {
                        if (routeOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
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
                KFunction cb16 = (KFunction) slot58;
                boolean m17Changed = composer.changedInstance(model);
                Object slot59 = composer.rememberedValue();
                if (m17Changed || slot59 == empty) {
                    slot59 = new MonthSheetReference(model);
                    composer.updateRememberedValue(slot59);
                }
                KFunction cb17 = (KFunction) slot59;
                boolean m18Changed = composer.changedInstance(model);
                Object slot60 = composer.rememberedValue();
                if (m18Changed || slot60 == empty) {
                    slot60 = new ViewModelActionReference(model, 20);
                    composer.updateRememberedValue(slot60);
                }
                KFunction cb18 = (KFunction) slot60;
                boolean m19Changed = composer.changedInstance(model);
                Object slot61 = composer.rememberedValue();
                if (m19Changed || slot61 == empty) {
                    slot61 = new ViewModelActionReference(model, 21);
                    composer.updateRememberedValue(slot61);
                }
                KFunction cb19 = (KFunction) slot61;
                boolean m20Changed = composer.changedInstance(model);
                Object slot62 = composer.rememberedValue();
                if (m20Changed || slot62 == empty) {
                    slot62 = new ViewModelActionReference(model, 22);
                    composer.updateRememberedValue(slot62);
                }
                KFunction cb20 = (KFunction) slot62;
                boolean m21Changed = composer.changedInstance(model);
                Object slot63 = composer.rememberedValue();
                if (m21Changed || slot63 == empty) {
                    slot63 = new ViewModelActionReference(model, 23);
                    composer.updateRememberedValue(slot63);
                }
                KFunction cb21 = (KFunction) slot63;
                boolean m22Changed = composer.changedInstance(model);
                Object slot64 = composer.rememberedValue();
                if (m22Changed || slot64 == empty) {
                    slot64 = new ViewModelActionReference(model, 24);
                    composer.updateRememberedValue(slot64);
                }
                KFunction cb22 = (KFunction) slot64;
                boolean m23Changed = composer.changedInstance(model);
                Object slot65 = composer.rememberedValue();
                if (m23Changed || slot65 == empty) {
                    slot65 = new ModelOption(model, 10);
                    composer.updateRememberedValue(slot65);
                }
                KFunction cb23 = (KFunction) slot65;
                boolean m24Changed = composer.changedInstance(model);
                Object slot66 = composer.rememberedValue();
                if (m24Changed || slot66 == empty) {
                    slot66 = new ModelOption(model, 11);
                    composer.updateRememberedValue(slot66);
                }
                KFunction cb24 = (KFunction) slot66;
                boolean m25Changed = composer.changedInstance(model);
                Object slot67 = composer.rememberedValue();
                if (m25Changed || slot67 == empty) {
                    slot67 = new ModelOption(model, 12);
                    composer.updateRememberedValue(slot67);
                }
                KFunction cb25 = (KFunction) slot67;
                KeySheet pendingChannel = (KeySheet) routeState.getValue();
                boolean m26Changed = composer.changedInstance(model);
                Object slot68 = composer.rememberedValue();
                if (m26Changed || slot68 == empty) {
                    slot68 = new ModelOption(model, 13);
                    composer.updateRememberedValue(slot68);
                }
                KFunction cb26 = (KFunction) slot68;
                boolean m27Changed = composer.changedInstance(model);
                Object slot69 = composer.rememberedValue();
                if (m27Changed || slot69 == empty) {
                    slot69 = new ModelOption(model, 14);
                    composer.updateRememberedValue(slot69);
                }
                KFunction cb27 = (KFunction) slot69;
                String nameValue = (String) pendingState.getValue();
                boolean m28Changed = composer.changedInstance(model);
                Object slot70 = composer.rememberedValue();
                if (m28Changed || slot70 == empty) {
                    slot70 = new ModelOption(model, 15);
                    composer.updateRememberedValue(slot70);
                }
                KFunction cb28 = (KFunction) slot70;
                String networkName = readText(isOpenHolder);
                boolean m29Changed = composer.changedInstance(model);
                Object slot71 = composer.rememberedValue();
                if (m29Changed || slot71 == empty) {
                    slot71 = new ModelOption(model, 16);
                    composer.updateRememberedValue(slot71);
                }
                KFunction cb29 = (KFunction) slot71;
                // Lambdas that capture only remembered holders are created once, with no keys,
                // because those holders stay the same object while the screen is composed.
                Object slot72 = composer.rememberedValue();
                if (slot72 == empty) {
                    slot72 = new StateResetAction(holderC, 4);
                    composer.updateRememberedValue(slot72);
                }
                Function0 showCb = (Function0) slot72;
                Function1 cb1Fn = (Function1) cb1;
                Function1 cb2Fn = (Function1) cb2;
                Function0 cb3Fn = (Function0) cb3;
                Function1 cb4Fn = (Function1) cb4;
                Function1 cb5Fn = (Function1) cb5;
                Function1 cb6Fn = (Function1) cb6;
                Function1 cb7Fn = (Function1) cb7;
                Function1 cb8Fn = (Function1) cb8;
                Function1 cb9Fn = (Function1) cb9;
                Function1 cb10Fn = (Function1) cb10;
                Function1 cb11Fn = (Function1) cb11;
                Function0 cb12Fn = (Function0) cb12;
                Function0 cb13Fn = (Function0) cb13;
                Function0 cb14Fn = (Function0) cb14;
                Function1 cb15Fn = (Function1) cb15;
                boolean routeChanged2 = composer.changedInstance(model1) | composer.changed(holderG) | composer.changedInstance(windowPrefs2);
                Object slot73 = composer.rememberedValue();
                Object slot74;
                MutableState holderO;
                if (!routeChanged2 && slot73 != empty) {
                    holderO = listHolder;
                    slot74 = slot73;
                    holderI = holderG;
                } else {
                    slot74 = new ViewModelActionLambda(model1, holderI = holderG, windowPrefs2, holderH, holderO = listHolder);
                    composer.updateRememberedValue(slot74);
                }
                Function0 meshAction = (Function0) slot74;
                boolean selectChanged = composer.changedInstance(model1) | composer.changed(holderI);
                Object slot75 = composer.rememberedValue();
                if (selectChanged || slot75 == empty) {
                    slot75 = new MeshActionRunner(0, holderI, model1);
                    composer.updateRememberedValue(slot75);
                }
                Function0 channelAction = (Function0) slot75;
                boolean detailChanged = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model) | composer.changedInstance(windowPrefs2);
                Object slot76 = composer.rememberedValue();
                if (detailChanged || slot76 == empty) {
                    WindowPrefs windowPrefs3;
                    MutableState holderP;
                    MutableState holderQ;
                    MutableState holderR;
                    MutableState holderS;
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
                Function1 detailAction = (Function1) slot76;
                boolean modelChanged3 = composer.changedInstance(model);
                Object slot77 = composer.rememberedValue();
                if (modelChanged3 || slot77 == empty) {
                    slot77 = new BlitzActionRunner(model, 1);
                    composer.updateRememberedValue(slot77);
                }
                Function0 refreshAction = (Function0) slot77;
                boolean windowChanged = composer.changedInstance(windowPrefs2) | composer.changedInstance(model1);
                Object slot78 = composer.rememberedValue();
                Object slot79;
                if (!windowChanged && slot78 != empty) {
                    slot79 = slot78;
                } else {
                    NkbMeshViewModel model2;
                    WindowPrefs windowPrefs3;
                    slot79 = new MeshConnectAction(windowPrefs3 = windowPrefs2, model2 = model1, holderH, holderO, 0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    composer.updateRememberedValue(slot79);
                }
                Function0 flagToggle = (Function0) slot79;
                Object slot80 = composer.rememberedValue();
                if (slot80 == empty) {
                    slot80 = new StateClick(holderO, 2);
                    composer.updateRememberedValue(slot80);
                }
                Function0 valueReset = (Function0) slot80;
                boolean routeChanged3 = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(windowPrefs2);
                Object slot81 = composer.rememberedValue();
                if (!routeChanged3 && slot81 != empty) {
                    holderJ = dialogOpenHolder;
                } else {
                    MutableState holderP;
                    MutableState holderQ;
                    MutableState holderR;
                    slot81 = new RouteIconLambda(holderR = listValueHolder, holderQ = holderI, windowPrefs2, holderH, holderP = holderO, holderJ = dialogOpenHolder);
                    listValueHolder = holderR;
                    holderO = holderP;
                    holderI = holderQ;
                    composer.updateRememberedValue(slot81);
                }
                Function0 routeIconAction = (Function0) slot81;
                boolean windowChanged2 = composer.changedInstance(windowPrefs2);
                Object slot82 = composer.rememberedValue();
                if (windowChanged2 || slot82 == empty) {
                    slot82 = new AlberichActions((Object) windowPrefs2, (Object) holderH, (Object) holderO, 0);
                    composer.updateRememberedValue(slot82);
                }
                Function0 progressAction = (Function0) slot82;
                boolean stateChanged = composer.changedInstance(windowPrefs2) | composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model);
                Object slot83 = composer.rememberedValue();
                if (!stateChanged && slot83 != empty) {
                    holderN = holderO;
                } else {
                    NkbMeshViewModel model2;
                    MutableState holderP;
                    WindowPrefs windowPrefs3;
                    MutableState holderQ;
                    TabSelectionLambda dl = new TabSelectionLambda(windowPrefs3 = windowPrefs2, model2 = model1, model, windowHolder, listValueHolder, holderP = holderI, holderQ = holderH, holderN = holderO,
                            0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    holderI = holderP;
                    holderH = holderQ;
                    composer.updateRememberedValue(dl);
                    slot83 = dl;
                }
                Function1 dlAction = (Function1) slot83;
                boolean modelChanged4 = composer.changedInstance(model);
                Object slot84 = composer.rememberedValue();
                if (modelChanged4 || slot84 == empty) {
                    slot84 = new ModelFlag(4, model);
                    composer.updateRememberedValue(slot84);
                }
                Function1 flagAction = (Function1) slot84;
                Function0 cb16Fn = (Function0) cb16;
                Function2 cb17Fn = (Function2) cb17;
                boolean modelChanged5 = composer.changedInstance(model);
                Object slot85 = composer.rememberedValue();
                if (modelChanged5 || slot85 == empty) {
                    slot85 = new ModelUpdate(model, 0);
                    composer.updateRememberedValue(slot85);
                }
                Function2 updateAction = (Function2) slot85;
                Function1 cb18Fn = (Function1) cb18;
                boolean contextChanged = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot86 = composer.rememberedValue();
                if (contextChanged || slot86 == empty) {
                    slot86 = new ContextLambda(0, context2, model);
                    composer.updateRememberedValue(slot86);
                }
                Function0 openContextAction = (Function0) slot86;
                Function1 cb19Fn = (Function1) cb19;
                boolean yhChanged = composer.changedInstance(animation1);
                Object slot87 = composer.rememberedValue();
                if (yhChanged || slot87 == empty) {
                    slot87 = new ArrangeLambda(animation1, 1);
                    composer.updateRememberedValue(slot87);
                }
                Function0 arrangeAction1 = (Function0) slot87;
                boolean yh2Changed = composer.changedInstance(animation2);
                Object slot88 = composer.rememberedValue();
                if (yh2Changed || slot88 == empty) {
                    slot88 = new ArrangeLambda(animation2, 2);
                    composer.updateRememberedValue(slot88);
                }
                Function0 arrangeAction2 = (Function0) slot88;
                Object slot89 = composer.rememberedValue();
                if (slot89 == empty) {
                    slot89 = new StateClick(holderK = holder10, 20);
                    composer.updateRememberedValue(slot89);
                } else {
                    holderK = holder10;
                }
                Function0 valueAction20 = (Function0) slot89;
                Function1 cb20Fn = (Function1) cb20;
                Function1 cb21Fn = (Function1) cb21;
                Function1 cb22Fn = (Function1) cb22;
                Function0 cb23Fn = (Function0) cb23;
                Function0 cb24Fn = (Function0) cb24;
                Function0 cb25Fn = (Function0) cb25;
                boolean contextChanged2 = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot90 = composer.rememberedValue();
                if (contextChanged2 || slot90 == empty) {
                    slot90 = new ContextLambda(1, context2, model);
                    composer.updateRememberedValue(slot90);
                }
                Function0 secondContextAction = (Function0) slot90;
                boolean modelChanged6 = composer.changedInstance(model);
                Object slot91 = composer.rememberedValue();
                MutableState holderT;
                if (!modelChanged6 && slot91 != empty) {
                    holderT = holder13;
                    holderM = holder14;
                } else {
                    slot91 = new AlberichActions((Object) model, (Object) (holderM = holder14), (Object) (holderT = holder13), 4);
                    composer.updateRememberedValue(slot91);
                }
                Function0 statusAction = (Function0) slot91;
                Object slot92 = composer.rememberedValue();
                if (slot92 == empty) {
                    holder13 = holderT;
                    slot92 = new StateClick(holderL = holder15, 28);
                    composer.updateRememberedValue(slot92);
                } else {
                    holder13 = holderT;
                    holderL = holder15;
                }
                Function0 valueAction28 = (Function0) slot92;
                Function0 cb26Fn = (Function0) cb26;
                Function0 cb27Fn = (Function0) cb27;
                Function0 cb28Fn = (Function0) cb28;
                boolean sChanged = composer.changed(networkDefault);
                Object slot93 = composer.rememberedValue();
                if (sChanged || slot93 == empty) {
                    slot93 = new LabelLambda(networkDefault, 0);
                    composer.updateRememberedValue(slot93);
                }
                Function1 labelAction = (Function1) slot93;
                boolean formatChanged = composer.changedInstance(context2) | composer.changedInstance(model);
                Object slot94 = composer.rememberedValue();
                if (formatChanged || slot94 == empty) {
                    slot94 = new FormatLambda(1, context2, model);
                    composer.updateRememberedValue(slot94);
                }
                // Many of these parameters share the types Function1 and Function0, so
                // swapping two callbacks still compiles. Keep the argument order in step with the
                // parameter list of renderCardContent.
                renderSetupScreen(uiStateValue, showCb, cb1Fn, cb2Fn, cb3Fn, cb4Fn, cb5Fn, cb6Fn, cb7Fn, cb8Fn, cb9Fn, cb10Fn, cb11Fn, cb12Fn, cb13Fn, cb14Fn, cb15Fn, meshAction, channelAction, detailAction,
                        refreshAction, flagToggle, valueReset, hasGroup, enabledValue, textValue, memberTextOrEmpty, routeIconAction, progressAction, isReceiver, isSource, titleValue, openFlag, nodeFlag, resolvedLabel, timeProfile, dlAction, flagAction,
                        cb16Fn, cb17Fn, updateAction, cb18Fn, openContextAction, cb19Fn, arrangeAction1, arrangeAction2, valueAction20, cb20Fn, cb21Fn, cb22Fn, cb23Fn, cb24Fn, cb25Fn, secondContextAction,
                        statusAction, valueAction28, pendingChannel, cb26Fn, cb27Fn, nameValue, cb28Fn, labelAction, (Function2) slot94, networkName, (Function0) cb29, composer, 48);
                composer.endReplaceGroup();
            } else {
                // These are the same holders the card branch assigns, so later code sees identical
                // state whether or not the card was shown.
                holderI = holderG;
                holderN = listHolder;
                holderJ = dialogOpenHolder;
                holderK = holder10;
                holderM = holder14;
                holderL = holder15;
                composer.startReplaceGroup(-1229693138);
                composer.endReplaceGroup();
            }
            // The action bar shows while holder10, aliased as holderK, is true.
            if (readFlag(holderK)) {
                composer.startReplaceGroup(-1192794303);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateClick(holderK, 29);
                    composer.updateRememberedValue(slot42);
                }
                Function0 dismissAction = (Function0) slot42;
                boolean m17Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m17Changed || slot43 == empty) {
                    slot43 = new ViewModelActionReference(model, 25);
                    composer.updateRememberedValue(slot43);
                }
                Function1 modelAction = (Function1) (KFunction) slot43;
                boolean m18Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m18Changed || slot44 == empty) {
                    slot44 = new KeySheetScanResult(4, model, holderK);
                    composer.updateRememberedValue(slot44);
                }
                MainScreens.KeySheetScanner(dismissAction, modelAction, (Function1) slot44, composer, 6);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // holderB is holder11; the scanner sheet shows while it is set.
            if (readFlag(holderB)) {
                composer.startReplaceGroup(-1192451164);
                String scanTitle = StringResources.stringResource(R.string.courier_qr_scan_title, composer);
                String scanHint = StringResources.stringResource(R.string.courier_qr_hint, composer);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new ViewModelActionReference();
                    composer.updateRememberedValue(slot42);
                }
                Function1 modelAction = (Function1) (KFunction) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderB, 0);
                    composer.updateRememberedValue(slot43);
                }
                Function0 dismissAction = (Function0) slot43;
                boolean scanChanged = composer.changedInstance(scope2) | composer.changedInstance(resources2) | composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (scanChanged || slot44 == empty) {
                    LambdaFunction scanLambda = new LambdaFunction(scope2, model, holder4, resources2, 0);
                    composer.updateRememberedValue(scanLambda);
                    slot44 = scanLambda;
                }
                Function1 scanResult = (Function1) slot44;
                boolean animChanged = composer.changedInstance(animation3);
                Object slot45 = composer.rememberedValue();
                if (animChanged || slot45 == empty) {
                    slot45 = new ContextLambda(3, animation3, holderB);
                    composer.updateRememberedValue(slot45);
                }
                QrScanner.dialog(scanTitle, scanHint, modelAction, dismissAction, scanResult, null, (Function0) slot45, null, composer, 3072, 160);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // holderE is holder16 and holds the bitmap; holderD is holder17 and holds its tint,
            // starting at 0.
            Bitmap bitmap = readBitmap(holderE);
            // Every path sets matchFlag to 0. It is reused as the match marker in the contact
            // search further down, which depends on that starting value.
            int matchFlag;
            if (bitmap == null) {
                composer.startReplaceGroup(-1191577089);
                composer.endReplaceGroup();
                matchFlag = 0;
            } else {
                composer.startReplaceGroup(-1191577088);
                int tint = readCount(holderD);
                boolean bitmapChanged = composer.changedInstance(context2) | composer.changedInstance(bitmap);
                Object slot42 = composer.rememberedValue();
                if (bitmapChanged || slot42 == empty) {
                    slot42 = new ContextLambda(4, context2, bitmap);
                    composer.updateRememberedValue(slot42);
                }
                Function0 shareAction = (Function0) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    matchFlag = 0;
                    slot43 = new SheetLambda(holderE, holderD, 0);
                    composer.updateRememberedValue(slot43);
                } else {
                    matchFlag = 0;
                }
                MainScreens.CipherQrDialog(bitmap, tint, shareAction, (Function0) slot43, composer, 3072);
                composer.endReplaceGroup();
            }
            if (readFlag(holderL)) {
                composer.startReplaceGroup(654311111);
                CodebookRequest codebook = readMessage(holderI).timebook;
                // When the flag is on but there is no codebook, nothing is shown.
                if (codebook == null) {
                    composer.startReplaceGroup(-1191165316);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1191165315);
                    // The badge reads as the formatted label, then a middle dot separator, then
                    // the fingerprint passed through StringUtils.padStart with 12.
                    String badgeText = (StringResources.stringResource(R.string.hardened_badge, new Object[]{codebook.timeProfile.id}, composer) + " \u00b7 " + StringsKt.take(codebook.codebookFingerprint, 12));
                    Object slot42 = composer.rememberedValue();
                    if (slot42 == empty) {
                        slot42 = new StateResetAction(holderL, 1);
                        composer.updateRememberedValue(slot42);
                    }
                    showInputField(codebook, badgeText, (Function0) slot42, composer, 384);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // holder13 holds the bitmap for the QR share card; null means the card is not shown.
            Bitmap shareBitmap = readBitmap(holder13);
            if (shareBitmap == null) {
                composer.startReplaceGroup(-1190794618);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1190794617);
                String modelName = model.networkDisplayName(model.findCurrentSheet());
                KeySheet keySheet = readMessage(holderI).keySheet;
                String keySheetDay;
                if (keySheet != null) {
                    keySheetDay = String.valueOf(readMessage(holderI).codebookDay);
                } else {
                    keySheetDay = null;
                }
                // A missing key sheet turns the day argument into an empty string instead of null.
                String shareMeta = StringResources.stringResource(R.string.share_qr_meta, new Object[]{modelName, keySheetDay == null ? "" : keySheetDay}, composer);
                KeySheet keySheet1 = readMessage(holderI).keySheet;
                String keySheetText;
                if (keySheet1 != null) {
                    keySheetText = keySheet1.tableName() + " \u00b7 " + CodebookUtils.tableWord(keySheet1);
                } else {
                    keySheetText = null;
                }
                // With no key sheet, the card gets an empty key text.
                if (keySheetText == null) {
                    keySheetText = "";
                }
                boolean shareChanged = composer.changedInstance(context2) | composer.changedInstance(shareBitmap);
                Object slot42 = composer.rememberedValue();
                MutableState holderU;
                if (!shareChanged && slot42 != empty) {
                    holderU = holderM;
                } else {
                    slot42 = new AlberichActions(context2, shareBitmap, holderU = holderM, 5);
                    composer.updateRememberedValue(slot42);
                }
                Function0 shareAction = (Function0) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new SheetLambda(holder13, holderU, 1);
                    composer.updateRememberedValue(slot43);
                }
                MainScreens.KeySheetQrDialog(shareBitmap, shareMeta, keySheetText, shareAction, (Function0) slot43, composer, 24576);
                composer.endReplaceGroup();
            }
            String value = (String) pendingState.getValue();
            // The pending peer sheet is held back while the card is showing, so the card takes
            // precedence.
            if (value != null && !(Boolean) holderC.getValue()) {
                composer.startReplaceGroup(-1190064970);
                boolean m19Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m19Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 17);
                    composer.updateRememberedValue(slot42);
                }
                KFunction optionRef = (KFunction) slot42;
                long delayValue = AppPalette.dialog;
                Function0 dismissAction = (Function0) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.remember(1322567877, new ModelUpdate(model, 1), composer);
                RestartableLambda contentLambda = ComposableLambdas.remember(-1047562038, new TextContent(value, 8), composer);
                Dialogs.alert(dismissAction, titleLambda, null, null, ScreenTexts.IMPORT_DONE_TITLE, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // The pending channel sheet also waits until the card is closed.
            if ((KeySheet) routeState.getValue() != null && !(Boolean) holderC.getValue()) {
                composer.startReplaceGroup(-1189529445);
                String modelName2 = model.networkDisplayName(model.findCurrentSheet());
                boolean m20Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m20Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 19);
                    composer.updateRememberedValue(slot42);
                }
                KFunction optionRef = (KFunction) slot42;
                long delayValue = AppPalette.dialog;
                Function0 dismissAction = (Function0) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.remember(123832612, new ModelUpdate(model, 2), composer);
                RestartableLambda subLambda = ComposableLambdas.remember(-824219354, new ModelUpdate(model, 3), composer);
                RestartableLambda contentLambda = ComposableLambdas.remember(2048669993, new TextContent(modelName2, 9), composer);
                Dialogs.alert(dismissAction, titleLambda, null, subLambda, ScreenTexts.IMPORT_PENDING_TITLE, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102435888, 16020);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // holderF is holder12; the route sheet shows only while it holds a DeviceRole.
            DeviceRole routeKind = (DeviceRole) holderF.getValue();
            if (routeKind == null) {
                composer.startReplaceGroup(-1188656796);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1188656795);
                boolean isCourier;
                if (routeKind == DeviceRole.Courier) {
                    isCourier = true;
                } else {
                    isCourier = false;
                }
                // Courier is active only for a Courier route kind whose view mode allows it.
                boolean courierActive = isCourier && ViewModeChecks.allowsCourier(readMessage(holderI));
                long delayValue = AppPalette.dialog;
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderF, 2);
                    composer.updateRememberedValue(slot42);
                }
                Dialogs.alert((Function0) slot42, ComposableLambdas.remember(629855991, new ModeLambda(isCourier, model, routeKind, holderF, holderC), composer), null,
                        ComposableLambdas.remember(1235630773, new StateContent(holderF, 10), composer), ComposableLambdas.remember(1841405555, new ModeInfoContent(isCourier, 2, (byte) 0), composer),
                        ComposableLambdas.remember(2144292946, new ModeLambda2(isCourier, courierActive), composer), null, delayValue, 0L, 0L, 0L, null, composer, 102435894, 16020);
                composer.endReplaceGroup();
            }
            if (readFlag(holderJ)) {
                composer.startReplaceGroup(-1186617305);
                Iterable contactIterable = readItems(listValueHolder);
                String peerKey2 = readMessage(holderI).activeNetworkId;
                // A blank key counts as no key, so no peer is searched for.
                if (StringsKt.isBlank(peerKey2)) {
                    peerKey2 = null;
                }
                NetworkConfig peer6;
                if (peerKey2 != null) {
                    // Picks the only contact with this key; none or several give null
                    Iterator iterator = contactIterable.iterator();
                    Object found = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate;
                            Object candidateOut = candidate = iterator.next();
                            if (!equalsNullable(((NetworkConfig) candidate).alberichId, peerKey2)) {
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
                    peer6 = (NetworkConfig) found;
                } else {
                    peer6 = null;
                }
                // The member set is rebuilt only when the peer identity changes, including a
                // change from a peer to null.
                boolean peerIdentity = composer.changed(peer6 != null ? peer6.id() : null);
                Object slot42 = composer.rememberedValue();
                if (peerIdentity || slot42 == empty) {
                    Iterable memberIterable;
                    Set memberSet;
                    if (peer6 != null && (memberIterable = peer6.members) != null) {
                        // Sized from the member list so that the list does not need to grow while
                        // names are copied.
                        ArrayList memberNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
                        for (NetworkMember member : (Iterable<NetworkMember>) memberIterable) {
                            memberNames.add(member.name);
                        }
                        // Duplicate member names collapse into a single entry here.
                        memberSet = CollectionsKt.toSet(memberNames);
                    } else {
                        // A missing peer, or a peer without a member list, gives an empty set.
                        memberSet = SetsKt.emptySet();
                    }
                    slot42 = StateFactory.mutableStateOf(memberSet);
                    composer.updateRememberedValue(slot42);
                }
                MutableState memberHolder = (MutableState) slot42;
                Object slot43 = composer.rememberedValue();
                MutableState holderV;
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderV = holderJ, 3);
                    composer.updateRememberedValue(slot43);
                } else {
                    holderV = holderJ;
                }
                Dialogs.basic((Function0) slot43, null, ComposableLambdas.remember(1832421764, new MemberDialog(nullHolder, memberHolder, model1, peer6, holderI, windowPrefs2, holderV, 1), composer), composer,
                        390, 2);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            if (readFlag(loadingHolder)) {
                composer.startReplaceGroup(-1182556615);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(loadingHolder, 5);
                    composer.updateRememberedValue(slot42);
                }
                Function0 dismissAction = (Function0) slot42;
                boolean contextChanged3 = composer.changedInstance(context2);
                Object slot43 = composer.rememberedValue();
                if (contextChanged3 || slot43 == empty) {
                    slot43 = new ContextAction(context2, 4);
                    composer.updateRememberedValue(slot43);
                }
                MainScreens.AboutSheet(dismissAction, (Function0) slot43, composer, 6);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
            // The license dialog receives the compact flag along with actions that update both the
            // sharing state and the list holder.
            if (readFlag(sharingHolder)) {
                composer.startReplaceGroup(-1182378830);
                Object slot42 = composer.rememberedValue();
                MutableState holderW;
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderW = sharingHolder, 6);
                    composer.updateRememberedValue(slot42);
                } else {
                    holderW = sharingHolder;
                }
                Function0 dismissAction = (Function0) slot42;
                boolean compactOpen = readFlag(holderH);
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new BooleanLambda(holderH, holderN, 1);
                    composer.updateRememberedValue(slot43);
                }
                Function1 toggleAction = (Function1) slot43;
                Object slot44 = composer.rememberedValue();
                if (slot44 == empty) {
                    slot44 = new SheetLambda(holderW, holderN, 2);
                    composer.updateRememberedValue(slot44);
                }
                Function0 confirmAction = (Function0) slot44;
                Object slot45 = composer.rememberedValue();
                if (slot45 == empty) {
                    slot45 = new SheetLambda(holderW, holderN, 3);
                    composer.updateRememberedValue(slot45);
                }
                showLicenseDialog(dismissAction, compactOpen, toggleAction, confirmAction, (Function0) slot45, (Boolean) falseState.getValue(), composer, 28038);
            } else {
                composer.startReplaceGroup(-1229693138);
            }
            composer.endReplaceGroup();
        } else {
            // The inputs are unchanged, so the whole screen body is skipped.
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda with the same model and change bits, so this function can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModelUpdate(model, changed, 5);
        }
    }

    public static final ButtonColorSet defaultColors(Composer composer) {
        return ButtonDefaultsHolder.buttonColors(AppPalette.base, AppPalette.light, AppPalette.dim, AppPalette.faint, composer, 0);
    }

    public static final AlberichUiState readMessage(MutableState state) {
        return (AlberichUiState) state.getValue();
    }

    public static final TextFieldColors textStyleFor(long color, Composer composer, int defaults) {
        // Bit 1 of defaults means no color was passed, so the palette base color replaces the
        // argument.
        long textColor = (defaults & 1) != 0 ? AppPalette.base : color;
        long highlight = AppPalette.highlight;
        long focus = AppPalette.focus;
        ProvidableLocal themeLocal = ThemeLocals.theme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long focusedText = ((AppTheme) composerImpl.consume(themeLocal)).colors.onBackground;
        long unfocusedText = ((AppTheme) composerImpl.consume(themeLocal)).colors.onBackground;
        long muted = AppPalette.muted;
        return TextFields.colors(focusedText, unfocusedText, 0L, focus, focus, 0L, muted, highlight, textColor, 0L, 0L, muted, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, composer, 2122311372);
    }

    public static final boolean readFlag(MutableState state) {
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

    public static final List readItems(MutableState state) {
        return (List) state.getValue();
    }

    public static final ButtonColorSet accentColors(Composer composer) {
        return ButtonDefaultsHolder.buttonColors(ColorFactory.fromArgb(4285343961L), ColorFactory.fromArgb(4294308863L), ColorAlpha.withAlpha(0.35f, ColorFactory.fromArgb(4285343961L)), ColorFactory.fromArgb(4291081725L), composer, 0);
    }

    public static final String readText(MutableState state) {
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
        boolean blank = StringsKt.isBlank(nodeName);
        String localKey = null;
        if (blank) {
            nodeName = null;
        }
        NetworkConfig match;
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
                    if (!equalsNullable(((NetworkConfig) next).alberichId, nodeName)) {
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
            match = (NetworkConfig) single;
        } else {
            match = null;
        }
        if (match != null) {
            String publicKey = match.distributor;
            if (!StringsKt.isBlank(publicKey)) {
                if (model != null) {
                    localKey = model.currentSourceId();
                }
                if (localKey != null && Intrinsics.areEqual(publicKey, localKey)) {
                    return "self";
                }
                return "other";
            }
        }
        return "unset";
    }

    public static final boolean readEnabled(MutableState state) {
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

    public static final String readLabel(MutableState state) {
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

    public static final boolean readSelected(MutableState state) {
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

    public static final boolean readChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Below API 28 the hidden Handler(Looper, Callback, boolean) constructor is reached by
        // reflection, with TRUE as its boolean. If it cannot be reached, a plain Handler on the
        // same looper is returned instead, without that flag.
        try {
            return Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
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

    public static final String readTitle(MutableState state) {
        return (String) state.getValue();
    }

    public static final String formatRotorHint(int pool, String rotor, String rightTurnover, String template) {
        String letters;
        String joined = CollectionsKt.joinToString(StringsKt.toList(rightTurnover), " ", "", "", -1, "...", null);
        // With no turnover letters the hint shows an em dash instead of an empty gap.
        if (joined.length() == 0) {
            letters = "\u2014";
        } else {
            letters = joined;
        }
        // Placeholders are replaced in this order, so a rotor value that itself contains "{count}"
        // or "{letters}" is substituted again by the later passes.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(template, "{rotor}", rotor, false), "{count}", String.valueOf(pool), false), "{letters}", letters, false);
    }

    public static final String readDialogState(MutableState state) {
        return (String) state.getValue();
    }

    public static final void openManual(Context context) {
        String lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        lang.getClass();
        // A device language of "de" gets the German manual. Every other language gets the English
        // one.
        Uri url = Uri.parse(StringsKt.equals(lang, "de", true) ? "https://manual.example/de/" : "https://manual.example/en/");
        Intent intent = new Intent("android.intent.action.VIEW", url);
        // Any launch failure, such as no app handling VIEW for the link, is ignored and nothing
        // opens.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static final boolean readVisible(MutableState state) {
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

    public static final boolean readActive(MutableState state) {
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

    public static final EndwalzePolicy readPolicy(MutableState state) {
        return (EndwalzePolicy) state.getValue();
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
                CloseableKt.closeFinally(fos, t);
                // The stream is closed with the failure attached and the failure is rethrown. An
                // Exception then ends silently in the outer catch, while an Error propagates to
                // the caller.
                throw t;
            }
            fos.close();
            // The manifest declares the FileProvider under the package name plus ".fileprovider".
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

    public static final Bitmap readIcon(MutableState state) {
        return (Bitmap) state.getValue();
    }

    public static final void shareText(Context context, String text) {
        // Blank text opens no chooser at all.
        if (StringsKt.isBlank(text)) {
            return;
        }
        Intent send = new Intent("android.intent.action.SEND");
        send.setType("text/plain");
        send.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.chooser_share)));
    }

    public static final boolean readLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void submitCode(String code, Function2 onDecoded, Function0 onInvalid, Function0 onError) {
        if (!!StringsKt.isBlank(code)) {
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
            onDecoded.invoke(count, CodebookTools.makeQrBitmap(payload));
        } catch (Exception e) {
            onError.invoke();
        }
    }

    public static final boolean readExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void throwLateinit(String propertyName) {
        String message = ("lateinit property " + propertyName + " has not been initialized");
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(message);
        // Trims this class's own frames so the reported trace begins at the code that read the
        // property. The message reads "lateinit property <name> has not been initialized".
        trimStackTrace(e, CipherInputScreens.class.getName());
        throw e;
    }

    public static final Bitmap readBitmap(MutableState state) {
        return (Bitmap) state.getValue();
    }

    public static final int readCount(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final String readHint(MutableState state) {
        return (String) state.getValue();
    }

    public static final void enableOnce(WindowPrefs windowPrefs, MutableState enabled, MutableState target) {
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
        target.setValue(CollectionsKt.listOf(BlitzDestination.INSTANCE));
    }

    public static final void showSetupSteps(final AlberichUiState message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1168385484);
        // Bit 4 marks message as changed since the last composition and bit 2 as unchanged. With
        // nothing changed, the body is skipped and earlier output stays.
        int dirty = changed | (composerImpl.changedInstance(message) ? 4 : 2);
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier framed = PaddingModifiers.padding(Borders.border(BackgroundModifiers.background(EmptyModifier.INSTANCE, ColorAlpha.withAlpha(0.16f, ColorFactory.fromArgb(4285343961L)), CornerShapes.rounded(14.0f)), 2.0f, ColorFactory.fromArgb(4285343961L), CornerShapes.rounded(14.0f)), 12.0f);
            MeasurePolicy arrangement = ColumnPolicies.measurePolicy(new SpacedArrangement(4.0f, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap scope = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, framed);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor factory = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, arrangement);
            Updater.set(composerImpl, UiNodeKeys.setLocals, scope);
            Integer boxedHash = keyHash;
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, boxedHash);
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, materialized);
            String blitzLabel = message.blitzLabel;
            String reflectorWiring = message.endwalzeWiring;
            // A blank blitz label is shown as an em dash.
            Texts.text(StringResources.stringResource(R.string.setup_blitz_now, new Object[]{StringsKt.isBlank(blitzLabel) ? "\u2014" : blitzLabel}, composerImpl), null, ColorFactory.fromArgb(4291081725L), 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573248, 0, 262074);
            composerImpl.startReplaceGroup(-2008485790);
            // Rows always appear in this fixed order: rings, ground key, thin, left, middle and
            // right rotor, then plugboard.
            Pair[] profiles = new Pair[]{new Pair(R.string.setup_rings, message.ringCode), new Pair(R.string.setup_key_ground, message.keyCode), new Pair(R.string.setup_rotor_thin, message.rotorThin), new Pair(R.string.setup_rotor_left, message.rotorLeft), new Pair(R.string.setup_rotor_middle, message.rotorMiddle), new Pair(R.string.setup_rotor_right, message.rotorRight), new Pair(R.string.setup_plugboard_label, message.plugboard)};
            Iterator iterator = CollectionsKt.listOf(profiles).iterator();
            FontFamily font = FontFamilies.sansSerif;
            while(iterator.hasNext()) {
                Pair row = (Pair) iterator.next();
                int labelRes = ((Number) row.getFirst()).intValue();
                String value = (String) row.getSecond();
                Texts.text((StringResources.stringResource(labelRes, composerImpl) + "  " + value), null, AppPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            }
            composerImpl.end(false);
            // The two branches open groups with different keys, so the wiring row's slots are not
            // reused as the empty branch's when the wiring turns blank.
            if(!StringsKt.isBlank(reflectorWiring)) {
                composerImpl.startReplaceGroup(-2133201392);
                Texts.text((StringResources.stringResource(R.string.setup_endwalze_wiring, composerImpl) + "  " + reflectorWiring), null, AppPalette.light, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(ThemeLocals.theme)).typography.bodyMedium, composerImpl, 384, 0, 130938);
            } else {
                composerImpl.startReplaceGroup(2009344236);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // Re-runs this function with the same message and flags when its scope is invalidated.
            StateCardRestart restart = new StateCardRestart(message, changed, 4);
            updateScope.updateBlock = restart;
        }
    }

    public static final void showSettingRow(final Pair label, final String text, Composer composer, int changed) {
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
            MutableState open;
            Object empty = ComposerSentinels.EMPTY;
            // The open state and the toggle and dismiss lambdas are created only on first
            // composition, so later recompositions keep the same dialog state.
            if(remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            open = (MutableState)remembered;
            String shown = text;
            // Without explicit text, the label is shown as "first/second".
            if(shown == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(label.getFirst());
                builder.append('/');
                builder.append(label.getSecond());
                shown = builder.toString();
            }
            TextStyle style = ((AppTheme) composerImpl.consume(ThemeLocals.theme)).typography.labelLarge;
            long labelColor = ColorAlpha.withAlpha(0.9f, AppPalette.muted);
            Object toggle = composerImpl.rememberedValue();
            if(toggle == empty) {
                toggle = new StateClick(open, 25);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 onClick = (Function0)toggle;
            Texts.text(shown, Clickables.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15), labelColor, 0L, null, FontFamilies.sansSerif, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 130936);
            // The dialog is composed only while open is true.
            if(((Boolean)open.getValue())) {
                composerImpl.startReplaceGroup(949553418);
                long dialogColor = AppPalette.backdrop;
                Object dismiss = composerImpl.rememberedValue();
                if(dismiss == empty) {
                    dismiss = new StateClick(open, 26);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0)dismiss;
                RestartableLambda confirmButton = ComposableLambdas.remember(742354358, new StateContent(open, 9), composerImpl);
                RestartableLambda body = ComposableLambdas.remember(2092254715, new SettingRowContent(1, label), composerImpl);
                Dialogs.alert(onDismiss, confirmButton, null, null, ScreenTexts.DETAILS_TITLE, body, null, dialogColor, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            }
            else {
                composerImpl.startReplaceGroup(785883865);
            }
            composerImpl.end(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateBlock = new SettingRowRestart(changed, 1, label, text);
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
    public static final void CipherInputFields(boolean tabIsCipher, Function1 onSwapTab, String plaintext, String alphabet, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1846865325);
        // Each parameter gets its own bit group: 4, 32, 256 or 2048 means changed, and 2, 16, 128
        // or 1024 means unchanged. Bit 0, which comes from i, forces execution.
        int dirty = i | (composerImpl.changed(tabIsCipher) ? 4 : 2) | (composerImpl.changedInstance(onSwapTab) ? 32 : 16) | (composerImpl.changed(plaintext) ? 256 : 128) | (composerImpl.changed(alphabet) ? 2048 : 1024);
        // The value 0x493 masks bit 0 plus the four "unchanged" bits. If all four parameters are
        // unchanged (0x492 = 1170) and nothing forces execution, the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE);
            NodeConstructor constructor = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            // On first composition a node is created; later passes reuse the existing node. The
            // setters after this point run in either case.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeKeys.setLocals;
            Updater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            NodeApplier applyKeyHash = UiNodeKeys.applyKeyHash;
            Updater.apply(composerImpl, applyKeyHash);
            NodeSetter setModifier = UiNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            // Locale.ROOT keeps the uppercasing the same on every device locale, for example
            // Turkish dotted i.
            String inputTypeLabel = StringResources.stringResource(R.string.message_input_type, composerImpl).toUpperCase(Locale.ROOT);
            ProvidableLocal themeLocal = ThemeLocals.theme;
            TextStyle labelStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.labelMedium;
            Texts.text(inputTypeLabel, null, AppPalette.label, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1573248, 0, 131002);
            Modifier fillWidth = Sizes.FILL_WIDTH;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.top, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocalMap = composerImpl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocalMap);
            Updater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, rowModifier);
            String plaintextLabel = StringResources.stringResource(R.string.field_plaintext, composerImpl);
            boolean plaintextSelected = !tabIsCipher;
            // A value of 32 means the onSwapTab instance changed. Only then are the remembered
            // click handlers rebuilt; otherwise the cached ones are reused.
            int swapBits = dirty & 0x70;
            int swapChanged = swapBits == 32 ? 1 : 0;
            // Each rememberedValue call reads the next slot. The order of these remember blocks
            // must stay the same on every pass.
            Object plaintextClick = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (swapChanged != 0 || plaintextClick == empty) {
                plaintextClick = new ChoiceClick(onSwapTab, 11);
                composerImpl.updateRememberedValue(plaintextClick);
            }
            showSelectableCard(plaintextLabel, plaintextSelected, (Function0) plaintextClick, RowWeights.weight(1.0F), AppPalette.plainCard, ColorFactory.fromArgb(4279308561L), false, false, null, composerImpl, 221184, 448);
            String cipherLabel = StringResources.stringResource(R.string.field_cipher, composerImpl);
            int swapChangedAgain = swapBits == 32 ? 1 : 0;
            Object cipherClick = composerImpl.rememberedValue();
            if (swapChangedAgain != 0 || cipherClick == empty) {
                cipherClick = new ChoiceClick(onSwapTab, 12);
                composerImpl.updateRememberedValue(cipherClick);
            }
            Function0 cipherOnClick = (Function0) cipherClick;
            Modifier cipherModifier = RowWeights.weight(1.0F);
            long cipherColor = AppPalette.cipherCard;
            // The shift moves tabIsCipher's change bits into the second-parameter slot of
            // showSelectableCard; for example, 4 << 3 = 32.
            showSelectableCard(cipherLabel, tabIsCipher, cipherOnClick, cipherModifier, ColorAlpha.withAlpha(0.22F, cipherColor), cipherColor, false, false, null, composerImpl, dirty << 3 & 0x70 | 0x36000, 448);
            // Closes the row node. The next end(true) closes the column, so starts and ends must
            // stay nested.
            composerImpl.end(true);
            String shownText = tabIsCipher ? alphabet : plaintext;
            TextStyle bodyStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyMedium;
            Texts.text(shownText, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read during this pass can trigger a restart. Otherwise it
        // re-invokes the function with the same arguments.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new CipherInputFieldsRestart(tabIsCipher, onSwapTab, plaintext, alphabet, i);
        }
    }

    /**
     * Text field showing the matched profile's second value, or the raw title when there is none.
     * A click over the field can open a dialog listing the profiles.
     */
    public static final void ValidationDialog(String plaintext, String title, List profiles, Function1 onCreate, Composer composer, int i) {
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
            Object empty = ComposerSentinels.EMPTY;
            if (objR == empty) {
                // Created once with the value false, then kept across recompositions. The dialog
                // below is shown only while this state holds true.
                objR = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR);
            }
            MutableState valueHolder = (MutableState) objR;
            // Look up the entry whose key matches the current selection.
            Iterator it = profiles.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!equalsNullable(((Pair) obj).getFirst(), title));
            final Pair pair = (Pair) obj;
            // Falls back to title when profiles is empty, when no key matches, or when the matched
            // pair's second value is null. The loop takes the first match, so later duplicates are
            // ignored.
            if (pair == null || (title2 = (String) pair.getSecond()) == null) {
                title2 = title;
            }
            ProvidableLocal themeLocal = ThemeLocals.theme;
            long accentColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.primary;
            long contentColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface;
            Modifier fillWidth = Sizes.FILL_WIDTH;
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap localMap = composerImpl.currentLocals();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
            NodeConstructor constructor = UiNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeKeys.setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, UiNodeKeys.setLocals, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, UiNodeKeys.setKeyHash, keyHashValue);
            Updater.apply(composerImpl, UiNodeKeys.applyKeyHash);
            Updater.set(composerImpl, UiNodeKeys.setModifier, boxModifier);
            long labelColor = AppPalette.label;
            long indicatorColor = AppPalette.indicator;
            TextFieldColors fieldColors = TextFields.colors(0L, 0L, accentColor, 0L, 0L, AppPalette.cursor, 0L, 0L, 0L, indicatorColor, labelColor, 0L, 0L, contentColor, composerImpl, 2111823803);
            Shape shape = CornerShapes.rounded(16.0F);
            Object objR2 = composerImpl.rememberedValue();
            if (objR2 == empty) {
                // Remembered without keys, so it is created once and never replaced.
                objR2 = new SimpleLambda(6);
                composerImpl.updateRememberedValue(objR2);
            }
            TextFields.outlinedField(title2, (Function1) objR2, fillWidth, false, true, null, ComposableLambdas.remember(-2042680202, new TextContent(plaintext, 11), composerImpl),
                    ComposableLambdas.remember(1028216249, new StateContent(valueHolder, 11), composerImpl), null, null, null, null, false, 0, 0, shape, fieldColors, composerImpl, 806907312,
                    0, 2096544);
            Modifier overlay = Sizes.FILL_SIZE;
            Object objR3 = composerImpl.rememberedValue();
            // Remembered without keys, so it always refers to the valueHolder from first
            // composition. That is the same holder, since valueHolder is itself remembered once.
            if (objR3 == empty) {
                objR3 = new StateClick(valueHolder, 14);
                composerImpl.updateRememberedValue(objR3);
            }
            BoxLayouts.box(Clickables.clickable(overlay, false, null, (Function0) objR3, 15), composerImpl, 0);
            composerImpl.end(true);
            if ((Boolean) valueHolder.getValue()) {
                // Each branch opens a replace group under its own key, so the dialog content is
                // kept apart from the empty branch. The end(false) after the branches closes
                // whichever group was opened.
                composerImpl.startReplaceGroup(-2072519788);
                long dialogColor = AppPalette.dialog;
                Object objR4 = composerImpl.rememberedValue();
                if (objR4 == empty) {
                    objR4 = new StateClick(valueHolder, 15);
                    composerImpl.updateRememberedValue(objR4);
                }
                Dialogs.alert((Function0) objR4, ComposableLambdas.remember(-1488695901, new StateContent(valueHolder, 12), composerImpl), null, null,
                        ComposableLambdas.remember(-1349400153, new TextContent(plaintext, 12), composerImpl), ComposableLambdas.remember(-1314576216, new ProfileListContent(profiles, onCreate, title, valueHolder), composerImpl), null,
                        dialogColor, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
            } else {
                composerImpl.startReplaceGroup(2062870668);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new DialogRestart(plaintext, title, profiles, onCreate, i, 0);
        }
    }

    /** Colours of a secondary button (panel container, light text). */
    public static final ButtonColorSet secondaryColors(Composer composer) {
        return ButtonDefaultsHolder.buttonColors(AppPalette.panel, AppPalette.light, AppPalette.dim, AppPalette.faint, composer, 0);
    }

    /** The reflectors a machine offers, as key and label for the drop-down field. */
    public static final List reflectorOptions() {
        ArrayList options = new ArrayList();
        for (Object reflector : CollectionsKt.sorted(MachineConfig.REFLECTORS)) {
            options.add(TuplesKt.to(reflector, reflector));
        }
        return options;
    }

    /** The mesh Blitz network linked to the key network with this id: the only one that names it, else null. */
    public static final NetworkConfig findNetwork(String alberichId, List networks) {
        if (StringsKt.isBlank(alberichId)) {
            return null;
        }
        NetworkConfig found = null;
        for (Object item : networks) {
            NetworkConfig network = (NetworkConfig) item;
            if (equalsNullable(network.alberichId, alberichId)) {
                if (found != null) {
                    return null;
                }
                found = network;
            }
        }
        return found;
    }

    /** The status beside a dialog field's title (accent) and its footer (muted), when given. */
    public static final void showDialogTitle(String status, String footer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1139519431);
        if (status != null) {
            Texts.text(status, null, AppPalette.accent, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composerImpl).labelMedium, composerImpl, 0, 0, 131070);
        }
        if (footer != null) {
            Texts.text(footer, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composerImpl).labelSmall, composerImpl, 0, 0, 131070);
        }
        composerImpl.endRestartGroup();
    }
}
