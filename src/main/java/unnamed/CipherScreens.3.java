/*
 * Four static UI functions for a cipher settings screen: a clickable info row that opens a dialog,
 * a card that derives and shows a notch plan from the plugboard and rotor settings, a session card
 * with copy and share actions, and a labelled single-line input field. Each function folds its
 * arguments into a dirty bit mask, passes that mask to composerImpl.W and either emits its nodes
 * or calls Z. It then stores a restart object holding its original arguments in the scope returned
 * by v. Every layout node is emitted in the same order: read the key hash, locals and materialized
 * modifier, call l or r0 depending on T, then apply measure policy, locals, key hash and modifier.
 * Values that must survive between passes are read back with R and rebuilt only when they equal
 * RememberMarkers.EMPTY or an input check reports a change.
 */
package unnamed;

import android.content.Context;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and holding only static methods, so it serves as a namespace for the section
 * functions rather than as an object with state.
 */
public abstract class CipherScreens {

    /**
     * Emits a full-width tappable row with an 18-unit icon and a summary label; a tap flips a
     * remembered boolean, and while it is true a dialog is shown whose body is built from
     * gefaltet.
     */
    public static final void ModeInfoSection(boolean gefaltet, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-1099751303);
        // The low two bits describe gefaltet: 4 or 2 is ORed in depending on
        // composerImpl.h(gefaltet). The second argument to W is false only when those bits equal
        // 2; for example changed = 0 with a false check gives dirty = 2 and a false argument.
        int dirty = changed | (composerImpl.h(gefaltet) ? 4 : 2);
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            // The value read back is compared with the EMPTY marker, and a new false state is
            // built and handed to o0 only in that case, so the row and the dialog below share one
            // showDialog object.
            Object remembered = composerImpl.R();
            RememberMarker empty = RememberMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.o0(remembered);
            }
            MutableState showDialog = (MutableState) remembered;
            SignatureVerifier fillWidth = SizeModifiers.FILL_WIDTH;
            Object onClick = composerImpl.R();
            if (onClick == empty) {
                // The click callback wraps showDialog and is created under the same EMPTY test, so
                // it keeps pointing at the same state as the dialog check further down.
                onClick = new StateLambda(showDialog, (byte) 29);
                composerImpl.o0(onClick);
            }
            // clickable is applied to the full-width modifier, which makes the whole row the tap
            // target, not just the icon or the text.
            UiModifier rowModifier = ClickModifiers.clickable(fillWidth, false, null, (Callback) onClick, 15);
            AlignmentValue centerVertically = ProfileLookup.centerVertically;
            // Children are spaced 6 units apart and vertically centred, so the 18-unit icon lines
            // up with the label beside it.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(6.0F, new SpacingAnchor()), centerVertically,
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.U);
            LocalValues locals = composerImpl.m();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.i0();
            if (composerImpl.T) {
                composerImpl.l(Flag.nodeFactory);
            } else {
                composerImpl.r0();
            }
            // The four setters run in this order on both the l and r0 paths, using the hash,
            // locals and modifier captured just before i0.
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // The icon gets the same summary string and the same colour constant as the label
            // below, so the two match visually and share one resource text.
            IconView.show(IconVectors.modeInfo(), Strings.get(R.string.mode_info_summary, composerImpl),
                    SizeModifiers.size(BaseModifier.NONE, 18.0F), -1197213543825408L, composerImpl, 384, 0);
            String summary = Strings.get(R.string.mode_info_summary, composerImpl);
            TextStyleSpec summaryStyle = ((ThemeValues) composerImpl.k(ThemeLocals.THEME)).typography.labelMedium;
            TextBlock.render(summary, null, -1197213543825408L, 0L, Weight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                    summaryStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.r(true);
            // Each branch calls f0 with its own key and then r(false), so the same calls are
            // paired whichever branch runs and only the key differs.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.f0(-679740772);
                Object onDismissValue = composerImpl.R();
                MutableState dialogState;
                if (onDismissValue == empty) {
                    // dialogState is assigned in both branches and always refers to showDialog;
                    // the dismiss callback is built only when the EMPTY marker is returned.
                    onDismissValue = new StateSetter(dialogState = showDialog, (byte) 0);
                    composerImpl.o0(onDismissValue);
                } else {
                    dialogState = showDialog;
                }
                Callback onDismiss = (Callback) onDismissValue;
                // The confirm button and the dialog text are wrapped with fixed keys; the text
                // lambda captures gefaltet, so the dialog body follows the flag passed to this
                // function.
                ComposableBlock confirmButton = Lambdas.remember(-547260532, new StateContent(dialogState, (byte) 10),
                        composerImpl);
                ComposableBlock dialogText = Lambdas.remember(-1984995801, new FlagLambda((byte) 0, gefaltet), composerImpl);
                Dialogs.show(onDismiss, confirmButton, null, null, SharedBlocks.dialogHeader, dialogText, null,
                        -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 102432822, 16028);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-679076535);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        // Runs after both the render and the skip path; when v returns a scope, its block receives
        // gefaltet and the original changed value, not the computed dirty mask.
        ScopeHandle scope = composerImpl.v();
        if (scope != null) {
            scope.block = new FlagLambda(gefaltet, changed);
        }
    }

    /**
     * Shows a bordered card with a title, two notes, a status row with an expand toggle and, when
     * expanded, a monospace block listing three notch lines. The NotchPlan behind it is computed
     * once and rebuilt only when one of its inputs changes.
     */
    public static final void ModernFeaturesSection(AlberichUiState appUiState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(2072062785);
        int dirty = changed | (composerImpl.i(appUiState) ? 4 : 2);
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composerImpl.R();
            RememberMarker empty = RememberMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.o0(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            String plugboard = appUiState.plugboard;
            NotchInfo notchInfo = appUiState.notchInfo;
            String rotorRight = appUiState.rotorRight;
            String rotorMiddle = appUiState.rotorMiddle;
            String rotorLeft = appUiState.rotorLeft;
            char positionRight = appUiState.positionRight;
            char positionMiddle = appUiState.positionMiddle;
            char positionLeft = appUiState.positionLeft;
            // The parsed pair list is cached and reparsed only when the plugboard check reports a
            // change or nothing has been stored yet.
            boolean plugboardChanged = composerImpl.g(plugboard);
            Object pairsValue = composerImpl.R();
            if (plugboardChanged || pairsValue == empty) {
                List notchTable = NotchMath.TABLE;
                pairsValue = NotchMath.parsePairs(plugboard);
                composerImpl.o0(pairsValue);
            }
            Iterable pairs = (List) pairsValue;
            boolean independent = StateChecks.notchesIndependent(appUiState);
            String fehlendeBuchstabenIds = appUiState.fehlendeBuchstabenIds;
            // Non-short-circuit | is used so that every check runs on every pass, even after an
            // earlier one has already returned true.
            boolean inputsChanged = composerImpl.c(positionLeft) | composerImpl.c(positionMiddle)
                    | composerImpl.c(positionRight) | composerImpl.g(plugboard) | composerImpl.g(rotorLeft)
                    | composerImpl.g(rotorMiddle) | composerImpl.g(rotorRight) | composerImpl.g(fehlendeBuchstabenIds)
                    | composerImpl.g(notchInfo) | composerImpl.h(independent);
            Object planValue = composerImpl.R();
            if (inputsChanged || planValue == empty) {
                NotchPlan computed;
                // With independent notches and a notchInfo present, the names are taken as given
                // and counts are the string lengths in left, middle, right order. For example "Q",
                // "EV" and "Z" give counts {1, 2, 1}.
                if (independent && notchInfo != null) {
                    int[] counts = new int[3];
                    String left = notchInfo.left;
                    String right = notchInfo.right;
                    String middle = notchInfo.middle;
                    NotchNames names = new NotchNames(left, middle, right);
                    counts[0] = left.length();
                    counts[1] = middle.length();
                    counts[2] = right.length();
                    computed = new NotchPlan(true, names, counts, null, null, null, 56);
                } else {
                    List notchTable = NotchMath.TABLE;
                    // Keep only two-letter pairs, upper-cased and with their letters in ascending order
                    ArrayList normalized = new ArrayList<>();
                    for (Object pair : pairs) {
                        String upper = String.valueOf(pair).toUpperCase(Locale.ROOT);
                        // Entries whose length is not 2 are dropped, and reversed pairs are
                        // swapped. For example "ba" becomes "BA" and then "AB", "abc" is dropped,
                        // and "AA" stays "AA" because the swap of equal letters changes nothing.
                        if (upper.length() != 2) {
                            upper = null;
                        } else if (upper.charAt(0) >= upper.charAt(1)) {
                            upper = "" + upper.charAt(1) + upper.charAt(0);
                        }
                        if (upper != null) {
                            normalized.add(upper);
                        }
                    }
                    // Normalization runs before distinct, so "ba" and "AB" arrive as the same
                    // string "AB" and count as one pair toward the threshold below.
                    List distinctPairs = SetUtil.distinct(normalized);
                    PlugPlan plugPlan;
                    // Fewer than three pairs yields an invalid plan that still carries the pairs.
                    // The same gate keeps the size used with % below from ever being 0, which
                    // would throw ArithmeticException.
                    if (distinctPairs.size() < 3) {
                        plugPlan = new PlugPlan(false, null, null, distinctPairs, 6);
                    } else {
                        // Index 0, 1 and 2 of positions hold the left, middle and right rotor
                        // letters, and the same index order is used for the offsets, table values
                        // and the NotchNames built from them.
                        int[] positions = {NotchMath.letterIndex(positionLeft), NotchMath.letterIndex(positionMiddle),
                                NotchMath.letterIndex(positionRight)};
                        int size = distinctPairs.size();
                        int[] offsets = new int[3];
                        int[] tableValues = new int[3];
                        int next;
                        // Each rotor mixes three consecutive pairs with its start position
                        for (int index = 0; index < 3; index = next) {
                            // Indices wrap modulo size. With exactly three pairs, index 2 reads
                            // pairs 2, 0 and 1.
                            String first = (String) distinctPairs.get(index % size);
                            next = index + 1;
                            String second = (String) distinctPairs.get(next % size);
                            String third = (String) distinctPairs.get((index + 2) % size);
                            int firstA = NotchMath.letterIndex(first.charAt(0));
                            int firstB = NotchMath.letterIndex(first.charAt(1));
                            int secondA = NotchMath.letterIndex(second.charAt(0));
                            int secondB = NotchMath.letterIndex(second.charAt(1));
                            int thirdA = NotchMath.letterIndex(third.charAt(0));
                            int thirdB = NotchMath.letterIndex(third.charAt(1));
                            // The offset is (7·firstA + 11·firstB + 3·secondA + 5·secondB +
                            // 13·thirdA + 17·size + 19·index + position) mod 26. If all six letter
                            // indices and the position are 0, size is 3 and index is 1, this gives
                            // (19 + 51) % 26 = 70 % 26 = 18.
                            offsets[index] = (index * 19
                                    + (size * 17 + (thirdA * 13 + (secondB * 5 + (secondA * 3
                                    + (firstB * 11 + (firstA * 7 + positions[index]))))))) % 26;
                            // tableIndex uses different weights and thirdB instead of thirdA, and
                            // it is reduced by the table size rather than by 26. With the same
                            // zero inputs, size 3 and index 1, it is 7 + 9 = 16, and the entry
                            // read is 16 % table.size().
                            int tableIndex = index * 7
                                    + (size * 3 + (thirdB * 23 + (secondB * 19 + (secondA * 17
                                    + (firstB * 13 + (firstA * 11 + positions[index]))))));
                            List table = NotchMath.TABLE;
                            tableValues[index] = ((Number) table.get(tableIndex % table.size())).intValue();
                        }
                        // Only this branch fills tableValues and offsets, which the validity test
                        // below requires before building names.
                        plugPlan = new PlugPlan(true, tableValues, offsets, distinctPairs, 16);
                    }
                    boolean planValid = plugPlan.valid;
                    List planPairs = plugPlan.pairs;
                    int[] baseIds;
                    int[] shifts;
                    // The arrays are assigned inside the condition, so baseIds and shifts are read
                    // only after planValid holds and both are non-null. Otherwise the plan is
                    // marked invalid and carries plugPlan.error together with the pairs.
                    if (planValid && (baseIds = plugPlan.tableValues) != null && (shifts = plugPlan.offsets) != null) {
                        // Each name comes from its table value via baseName and is then shifted by
                        // its offset; the three names go to NotchNames in left, middle, right
                        // order, matching the constructor used on the independent path.
                        String base0 = NotchMath.baseName(baseIds[0]);
                        String name0 = NotchMath.withOffset(shifts[0], base0);
                        String base1 = NotchMath.baseName(baseIds[1]);
                        String name1 = NotchMath.withOffset(shifts[1], base1);
                        String base2 = NotchMath.baseName(baseIds[2]);
                        String name2 = NotchMath.withOffset(shifts[2], base2);
                        NotchNames names = new NotchNames(name0, name1, name2);
                        computed = new NotchPlan(true, names, baseIds, shifts, planPairs, null, 32);
                    } else {
                        String error = plugPlan.error;
                        computed = new NotchPlan(false, null, null, null, planPairs, error, 14);
                    }
                }
                // The plan is stored whether it is valid or not, so an invalid result is also
                // reused until an input check changes.
                planValue = computed;
                composerImpl.o0(planValue);
            }
            NotchPlan plan = (NotchPlan) planValue;
            SignatureVerifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The border at 35 % alpha and the background at 8 % alpha share one colour constant
            // and a 16-unit rounded shape, and the 12-unit padding is applied last so that it
            // falls inside both.
            UiModifier cardModifier = Paddings.padding(IndexChecks.background(Borders.border(fillWidth, 1.0F,
                    ColorMath.withAlpha(0.35F, -67934524218015744L), Shapes.rounded(16.0F)),
                    ColorMath.withAlpha(0.08F, -67934524218015744L), Shapes.rounded(16.0F)), 12.0F);
            SpacingAnchor anchor = new SpacingAnchor();
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, anchor), ProfileLookup.start,
                    composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.U);
            LocalValues locals = composerImpl.m();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.i0();
            boolean inserting = composerImpl.T;
            NodeCreator nodeFactory = Flag.nodeFactory;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            String title = Strings.get(R.string.modern_features_title, composerImpl).toUpperCase(Locale.ROOT);
            TextStyleSpec titleStyle = AppTheme.typography(composerImpl).labelSmall;
            Weight bold = Weight.BOLD;
            TextBlock.render(title, null, -36640142663876608L, 0L, bold, null, Units.sp(0.6), null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 102236544, 0, 130746);
            String autoKeyStatus = Strings.get(R.string.modern_auto_key_status, composerImpl);
            TextStyleSpec statusStyle = AppTheme.typography(composerImpl).bodySmall;
            TextBlock.render(autoKeyStatus, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, statusStyle, composerImpl, 0, 0, 131066);
            String endwalzeNote = Strings.get(R.string.modern_endwalze_note, composerImpl);
            TextStyleSpec noteStyle = AppTheme.typography(composerImpl).bodySmall;
            TextBlock.render(endwalzeNote, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, noteStyle, composerImpl, 0, 0, 131066);
            AlignmentValue centerVertically = ProfileLookup.centerVertically;
            // spaceBetween with the weighted status text lets the text take the free width and
            // pushes the toggle button to the row's end.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.U);
            LocalValues rowLocals = composerImpl.m();
            UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
            composerImpl.i0();
            if (composerImpl.T) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            // ComposeHelpers.setKeyHash takes the place of the separate key-hash set and commit
            // used for the outer column.
            ComposeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            boolean planValid = plan.valid;
            boolean hasNames = plan.valid;
            NotchNames names = plan.names;
            String status;
            // A valid plan shows the independent or active text depending on the notch check, and
            // an invalid plan shows the inactive text through ComposeHelpers.groupString.
            if (planValid) {
                composerImpl.f0(2123730859);
                status = Strings.get(independent ? R.string.modern_lueckenfueller_independent
                        : R.string.modern_lueckenfueller_active, composerImpl);
                composerImpl.r(false);
            } else {
                status = ComposeHelpers.groupString(composerImpl, 2123951176, R.string.modern_lueckenfueller_inactive,
                        composerImpl, false);
            }
            TextStyleSpec statusLineStyle = AppTheme.typography(composerImpl).labelLarge;
            TextBlock.render(status, new WeightModifier(1.0F, true), -36640142663876608L, 0L, bold, null, 0L, null, 0L, 0,
                    false, 0, 0, statusLineStyle, composerImpl, 1573248, 0, 131000);
            // The toggle callback wraps the same expanded state that the icon content and the
            // detail branch read, and it is built only once.
            Object onToggle = composerImpl.R();
            if (onToggle == empty) {
                onToggle = new StateSetter(expanded, (byte) 3);
                composerImpl.o0(onToggle);
            }
            Buttons.iconButton((Callback) onToggle, null, false, null, null, null,
                    Lambdas.remember(-2070896168, new StateIconLambda(expanded, (byte) 2), composerImpl), composerImpl,
                    805306374, 510);
            composerImpl.r(true);
            if ((Boolean) expanded.getValue()) {
                composerImpl.f0(1274687952);
                String details;
                // hasNames mirrors plan.valid; names can still be null, so both are checked before
                // the lines are built. The result is a note line plus one notchLine per rotor,
                // left first, joined with newlines.
                if (hasNames && names != null) {
                    String right = names.right;
                    String middle = names.middle;
                    String left = names.left;
                    composerImpl.f0(1274830955);
                    int[] counts = plan.counts;
                    // When the plan carries no counts, the lengths of the three names stand in, in
                    // the same left, middle, right order as the names.
                    if (counts == null) {
                        counts = new int[]{left.length(), middle.length(), right.length()};
                    }
                    details = SetUtil.joinToString(CollectionUtil.listOf(new String[]{Strings.get(independent
                            ? R.string.modern_lueckenfueller_independent_note
                            : R.string.modern_lueckenfueller_count_note, composerImpl),
                            notchLine(counts[0], rotorLeft, left, Strings.get(R.string.modern_notch_line, composerImpl)),
                            notchLine(counts[1], rotorMiddle, middle, Strings.get(R.string.modern_notch_line, composerImpl)),
                            notchLine(counts[2], rotorRight, right, Strings.get(R.string.modern_notch_line, composerImpl))}),
                            "\n", null, null, 0, null, 62);
                    composerImpl.r(false);
                } else {
                    // Without a usable plan the block shows only the need-plugs text, drawn in the
                    // fixed colour chosen below.
                    details = ComposeHelpers.groupString(composerImpl, 1274698802,
                            R.string.modern_lueckenfueller_need_plugs, composerImpl, false);
                }
                // The detail text is monospace so that the three notch lines line up column by
                // column.
                TextStyleSpec detailStyle = TextStyleSpec.copyOf(AppTheme.typography(composerImpl).bodySmall, 0L, 0L, null,
                        Fonts.MONOSPACE, 0L, 0, 0L, null, 16777183);
                long detailColor;
                if (hasNames) {
                    composerImpl.f0(-97376448);
                    detailColor = AppTheme.colors(composerImpl).onSurface;
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(-97375960);
                    composerImpl.r(false);
                    detailColor = -943771818655744L;
                }
                // The detail block spans the full width on a 10-unit rounded background at 55 %
                // alpha, with 10 units of padding inside.
                TextBlock.render(details, Paddings.padding(IndexChecks.background(fillWidth,
                        ColorMath.withAlpha(0.55F, -67810000231202816L), Shapes.rounded(10.0F)), 10.0F), detailColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131064);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1276559019);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        ScopeHandle scope = composerImpl.v();
        if (scope != null) {
            // The restart keeps appUiState and the original changed value, so a re-run rebuilds
            // the plan from the same state object.
            scope.block = new StateRestart(appUiState, changed, (byte) 3);
        }
    }

    /**
     * Shows the session fields with dash placeholders for missing or wrong-length values, and
     * offers copy and share buttons that are enabled only when every field is complete.
     */
    public static final void SessionSection(AlberichUiState appUiState, ClipboardAccess clipboard, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-618921344);
        // appUiState uses bits 4 or 2 and clipboard uses 32 or 16. The mask 0x13 keeps bit 1 and
        // both low slot bits; with changed = 0 and both checks false, dirty is 18 and the second
        // argument to W is false.
        int dirty = changed | (composerImpl.i(appUiState) ? 4 : 2) | (composerImpl.i(clipboard) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.k(AndroidLocals.CONTEXT);
            String stampLabel = Strings.get(R.string.modern_stamp_label, composerImpl);
            String autoKeyLabel = Strings.get(R.string.modern_auto_key_label, composerImpl);
            String headerLabel = Strings.get(R.string.message_header_group_label, composerImpl);
            String messageIdLabel = Strings.get(R.string.modern_message_id_label, composerImpl);
            String pruefLabel = Strings.get(R.string.modern_pruef_label, composerImpl);
            String autoKey = appUiState.autoKey;
            String pruefCode = appUiState.pruefCode;
            String messageId = appUiState.messageId;
            String headerGroup = appUiState.headerGroup;
            // Completeness needs an auto key accepted by StateChecks.isAutoKey, a 4-character
            // header group, an 8-character message id and a 20-character check code. Any one
            // mismatch disables both buttons below.
            boolean complete = StateChecks.isAutoKey(autoKey) && headerGroup.length() == 4 && messageId.length() == 8
                    && pruefCode.length() == 20;
            // The shared text has five lines: the stamp label with ALBV, then auto key, header
            // group, message id and check code. The code is split into groups of four joined by
            // spaces, so 20 characters become five groups.
            String sessionText = SetUtil.joinToString(CollectionUtil.listOf(new String[]{stampLabel + " ALBV",
                    TextJoin.concat(autoKeyLabel, " ", autoKey), TextJoin.concat(headerLabel, " ", headerGroup),
                    TextJoin.concat(messageIdLabel, " ", messageId), TextJoin.concat(pruefLabel, " ",
                    SetUtil.joinToString(StringUtils.chunked(pruefCode, 4), " ", null, null, 0, null, 62))}),
                    "\n", null, null, 0, null, 62);
            SignatureVerifier fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier cardModifier = Paddings.padding(IndexChecks.background(Borders.border(fillWidth, 1.0F,
                    ColorMath.withAlpha(0.35F, -67934524218015744L), Shapes.rounded(14.0F)),
                    ColorMath.withAlpha(0.08F, -67934524218015744L), Shapes.rounded(14.0F)), 12.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(6.0F, new SpacingAnchor()),
                    ProfileLookup.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.U);
            LocalValues locals = composerImpl.m();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.i0();
            boolean inserting = composerImpl.T;
            NodeCreator nodeFactory = Flag.nodeFactory;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            String autoKeyStatus = Strings.get(R.string.modern_auto_key_status, composerImpl);
            ThemeLocal themeLocal = ThemeLocals.THEME;
            TextStyleSpec statusStyle = ((ThemeValues) composerImpl.k(themeLocal)).typography.labelMedium;
            TextBlock.render(autoKeyStatus, null, -36640142663876608L, 0L, Weight.MEDIUM, null, 0L, null, 0L, 0, false, 0,
                    0, statusStyle, composerImpl, 1573248, 0, 131002);
            // Each value shown is replaced by em dashes of its expected shape when its check
            // fails: four for the key and header, eight for the message id, and five
            // space-separated groups of four for the check code.
            showLabelPair(Strings.get(R.string.modern_stamp_label, composerImpl), "ALBV", composerImpl, 48);
            showLabelPair(Strings.get(R.string.modern_auto_key_label, composerImpl),
                    StateChecks.isAutoKey(autoKey) ? autoKey : "\u2014\u2014\u2014\u2014", composerImpl, 0);
            showLabelPair(Strings.get(R.string.message_header_group_label, composerImpl),
                    headerGroup.length() == 4 ? headerGroup : "\u2014\u2014\u2014\u2014", composerImpl, 0);
            showLabelPair(Strings.get(R.string.modern_message_id_label, composerImpl),
                    messageId.length() == 8 ? messageId : "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014",
                    composerImpl, 0);
            showLabelPair(Strings.get(R.string.modern_pruef_label, composerImpl),
                    pruefCode.length() == 20 ? SetUtil.joinToString(StringUtils.chunked(pruefCode, 4), " ", null, null, 0,
                            null, 62)
                    : "\u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014",
                    composerImpl, 0);
            String legend = Strings.get(R.string.modern_session_legend, composerImpl);
            TextStyleSpec legendStyle = ((ThemeValues) composerImpl.k(themeLocal)).typography.labelSmall;
            TextBlock.render(legend, null, ((ThemeValues) composerImpl.k(themeLocal)).colors.onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, legendStyle, composerImpl, 0, 0, 131066);
            // The copy and share buttons sit side by side from the start of a full-width row,
            // aligned to the top.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.fromStart, ProfileLookup.top, composerImpl, 6);
            int rowHash = Long.hashCode(composerImpl.U);
            LocalValues rowLocals = composerImpl.m();
            UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
            composerImpl.i0();
            if (composerImpl.T) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            IconVector copyIcon = CopyIcons.get();
            String copyLabel = Strings.get(R.string.modern_session_copy, composerImpl);
            // == binds tighter than |, so this is ((dirty & 0x70) == 32) | the text check, and
            // both parts are evaluated. The copy callback is rebuilt when the clipboard slot reads
            // 32 or the session text changes.
            boolean copyChanged = (dirty & 0x70) == 32 | composerImpl.g(sessionText);
            Object onCopy = composerImpl.R();
            RememberMarker empty = RememberMarkers.EMPTY;
            if (copyChanged || onCopy == empty) {
                onCopy = new ClipboardLambda(clipboard, sessionText, (byte) 1);
                composerImpl.o0(onCopy);
            }
            // complete is passed as the enabled flag, so the text can be copied only once every
            // field has its expected form.
            actionButton(copyIcon, copyLabel, complete, (Callback) onCopy, composerImpl, 0, 0);
            IconVector shareIcon = ShareIcons.get();
            String shareLabel = Strings.get(R.string.modern_session_share, composerImpl);
            // The share callback captures the Context from AndroidLocals.CONTEXT together with the
            // session text, and it is rebuilt when either one changes.
            boolean shareChanged = composerImpl.i(context) | composerImpl.g(sessionText);
            Object onShare = composerImpl.R();
            if (shareChanged || onShare == empty) {
                onShare = new ContextLambda(context, sessionText, (byte) 1);
                composerImpl.o0(onShare);
            }
            actionButton(shareIcon, shareLabel, complete, (Callback) onShare, composerImpl, 0, 0);
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        ScopeHandle scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SessionRestart((byte) 3, changed, appUiState, clipboard);
        }
    }

    /**
     * Emits a full-width outlined text field in monospace with a rounded 16-unit shape and a label
     * slot. Typed input goes through a callback built from maxLength and onValueChange. Bit 8 of
     * defaults marks an omitted modifier and bit 0x40 an omitted maxLength.
     */
    public static final void LabeledInputField(String label, String value, ValueCallback onValueChange, UiModifier modifier,
            boolean singleLine, int lineCount, int maxLength, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(999118934);
        // Three-bit slots per parameter: label sets 4 or 2, value sets 32 or 16, and onValueChange
        // sets 256 or 128.
        int dirty = changed | (composerImpl.g(label) ? 4 : 2) | (composerImpl.g(value) ? 32 : 16)
                | (composerImpl.i(onValueChange) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        UiModifier actualModifier;
        // An omitted modifier marks its slot with 0xc00 without a check; the replacement with
        // BaseModifier.NONE happens only inside the rendering branch below.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.g(modifier) ? 2048 : 1024);
        }
        // singleLine and lineCount are always treated as unchanged
        int dirtyAll = 0x36000 | dirtyWithModifier;
        int maxLengthDefault = defaults & 0x40;
        // An omitted maxLength fills its slot as well. Otherwise the maxLength check runs only
        // when changed has no bits in 0x180000, adding 1048576 or 524288.
        if (maxLengthDefault != 0) {
            dirtyAll = 0x1b6000 | dirtyWithModifier;
        } else if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.e(maxLength) ? 1048576 : 524288;
        }
        int one = 1;
        // 599186 is 0x92492, the mask with its lowest bit cleared, so the second argument is false
        // only when bit 0 is clear and every other bit selected by 0x92493 is set.
        if (composerImpl.W(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                actualModifier = BaseModifier.NONE;
            }
            if (maxLengthDefault != 0) {
                // An omitted maxLength becomes Integer.MAX_VALUE before it is captured by the
                // input callback.
                maxLength = Integer.MAX_VALUE;
            }
            // The caller's modifier comes first and full width is appended after it, so the field
            // always spans its parent.
            UiModifier fieldModifier = actualModifier.then(SizeModifiers.FILL_WIDTH);
            TextStyleSpec fieldStyle = TextStyleSpec.copyOf(((ThemeValues) composerImpl.k(ThemeLocals.THEME)).typography.bodyLarge,
                    0L, 0L, null, Fonts.MONOSPACE, 0L, 0, 0L, null, 16777183);
            KeyboardSpec keyboard = new KeyboardSpec(1, 126);
            FieldColors colors = fieldColors(0L, composerImpl, 1);
            RoundedShape shape = Shapes.rounded(16.0F);
            // Recreate the input callback when maxLength or onValueChange changed
            int callbackChanged = ((0x380000 & dirtyAll) == 1048576 ? 1 : 0) | ((dirtyAll & 0x380) != 256 ? 0 : one);
            Object onChange = composerImpl.R();
            if (callbackChanged != 0 || onChange == RememberMarkers.EMPTY) {
                onChange = new InputLambda((byte) 0, maxLength, onValueChange);
                composerImpl.o0(onChange);
            }
            // dirtyAll >> 3 & 0xe moves the value slot bits 16, 32 and 64 down to 2, 4 and 8 for
            // the call, and 0x180000 is ORed on top of them.
            TextFields.outlined(value, (ValueCallback) onChange, fieldModifier, false, false, fieldStyle,
                    Lambdas.remember(236868860, new TextLambda(label, (byte) 6), composerImpl), null, null, null, keyboard,
                    null, true, 0, 1, shape, colors, composerImpl, dirtyAll >> 3 & 0xe | 0x180000, 818085888, 1408920);
            // These assignments run only on the rendering path, and the restart below captures the
            // values set here.
            singleLine = true;
            lineCount = 1;
        } else {
            composerImpl.Z();
        }
        // The restart captures actualModifier and maxLength after any defaulting, together with
        // the original changed and defaults masks.
        ScopeHandle scope = composerImpl.v();
        if (scope != null) {
            scope.block = new FieldRestart(label, value, onValueChange, actualModifier, singleLine, lineCount, maxLength,
                    changed, defaults);
        }
    }
}
