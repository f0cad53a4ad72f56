package unnamed;

import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.blitz.R;
import java.util.Iterator;

public abstract class CipherScreens {

    public static final void RotorDetails(AlberichUiState state, boolean isActive, boolean isSelected, ClickHandler onClick, UiComposer composerParam, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerParam;
        composer.startRestartGroup(99231984);
        // Change flags for each parameter: "changed" or "unchanged" bit per argument slot
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedFlag(isActive) ? 32 : 16) | (composer.changedFlag(isSelected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // The body runs unless every argument slot reports "unchanged" and bit 0 of changed is
        // clear; all four unchanged gives 2 + 16 + 128 + 1024 = 1170 under mask 0x493, so any
        // other value forces a recompose. Otherwise the group is skipped as a whole.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BaseModifier emptyModifier = Modifiers.empty;
            UiModifier background = Backgrounds.background(Clickables.clickable(emptyModifier, false, null, onClick, 15), isSelected ? ColorUtils.withAlpha(0.35F, -63568011356798976L) : 0L, RoundedShapes.ofDp(16.0F));
            // The border colour is chosen in order of precedence: Traditional mode wins over any
            // key mode, then Blitz, then Codebook (only when the state is modern), then selection,
            // and 0L when none applies.
            boolean traditional = state.mode == MainMode.Traditional;
            String livePosition = state.livePosition;
            KeyMode keyMode = state.keyMode;
            KeyMode blitz = KeyMode.Blitz;
            // Border colour depends on cipher mode, key mode and selection
            UiModifier bordered = Paddings.padding(Borders.border(background, 2.0F,
                    traditional ? -6095640924782592L
                    : keyMode == blitz ? -41331909103452160L
                    : keyMode == KeyMode.Codebook && StateChecks.isModern(state) ? -67934524218015744L : isSelected ? ColorUtils.withAlpha(0.35F, -1197213543825408L) : 0L,
                    RoundedShapes.ofDp(16.0F)), 12.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, new StartAlignment()), ProfileLookup.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, bordered);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Flag.nodeFactory;
            // The first composition creates the column node; later passes reuse the node already
            // in the slot table.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
            // Measure policy, locals, key hash and modifier are applied to the node just started,
            // and finishKeyHash must follow the key hash setter.
            NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
            NodeSetter localsSetter = NodeSetters.localsSetter;
            NodeUpdater.set(composer, localsSetter, locals);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdater.set(composer, keyHashSetter, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdater.set(composer, modifierSetter, materialized);
            composer.startReplaceGroup(-2042969262);
            showUppercaseText(Resources.string(R.string.rotor_section_title, composer), composer, 0);
            // With Blitz selected and no key present, only the hint is shown. Both the replace
            // group and the outer group opened above are closed here, because the other branch
            // closes the outer group at its own end.
            if (keyMode == blitz && !state.hasBlitzKey) {
                composer.startReplaceGroup(-2042937209);
                Texts.text(Resources.string(R.string.nkb_blitz_key_missing_hint, composer), null, -16688400371286016L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure the same on both sides of the modern
                // check.
                composer.startReplaceGroup(-2042763268);
                composer.endGroup(false);
                String walzeLabel = StateChecks.isModern(state) ? GroupHelpers.groupString(composer, -2042711715, R.string.rotor_endwalze, composer, false)
                        : GroupHelpers.groupString(composer, -2042643174, R.string.rotor_umkehrwalze, composer, false);
                // The trimmed wiring is used only in modern mode, where an empty value falls back
                // to a fixed resource string. In other modes reflectorName replaces it.
                String walzeName = StringTools.trim(state.endwalzeWiring).toString();
                if (StateChecks.isModern(state)) {
                    composer.startReplaceGroup(-2042478781);
                    if (walzeName.length() == 0) {
                        walzeName = Resources.string(R.string.sheet_export_col_perm, composer);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2042385874);
                    composer.endGroup(false);
                    walzeName = state.reflectorName;
                }
                // The label is joined with a single space before layoutCode is formatted in.
                String layoutLabel = Resources.format(R.string.rotor_layout_code, new Object[]{TextJoiner.concat(walzeLabel, " ", walzeName), state.layoutCode}, composer);
                UiTextStyle bodyMedium = AppTheme.typography(composer).bodyMedium;
                long mutedText = AppTheme.colors(composer).mutedText;
                UiFontFamily monospace = Fonts.monospace;
                Texts.text(layoutLabel, null, mutedText, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 130938);
                if (StateChecks.isModern(state)) {
                    composer.startReplaceGroup(-2041937335);
                    String note = Resources.string(R.string.modern_endwalze_note, composer);
                    UiTextStyle bodySmall = AppTheme.typography(composer).bodySmall;
                    Texts.text(note, null, AppTheme.colors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2041724644);
                    composer.endGroup(false);
                }
                NotchInfo notches = state.notches;
                // Notch text needs both modern mode and non-null notches. The three notch strings
                // themselves are dereferenced without a null check.
                if (StateChecks.isModern(state) && notches != null) {
                    composer.startReplaceGroup(-2041598164);
                    // Each notch string is followed by its length
                    Object[] notchArgs = new Object[6];
                    String first = notches.first;
                    notchArgs[0] = first;
                    notchArgs[1] = first.length();
                    String second = notches.second;
                    notchArgs[2] = second;
                    notchArgs[3] = second.length();
                    String third = notches.third;
                    notchArgs[4] = third;
                    notchArgs[5] = third.length();
                    // With a first notch of "ABC", arguments 0 and 1 become "ABC" and 3.
                    String notchLabel = Resources.format(R.string.rotor_notch_hint, notchArgs, composer);
                    UiTextStyle bodySmall = AppTheme.typography(composer).bodySmall;
                    Texts.text(notchLabel, null, AppTheme.colors(composer).mutedText, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 130938);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2041080836);
                    composer.endGroup(false);
                }
                String positionLabel;
                // Ground and live settings are both shown only when the state is neither
                // message-keyed nor modern. Otherwise only the live position is shown.
                if (!StateChecks.usesMessageKey(state) && !StateChecks.isModern(state)) {
                    composer.startReplaceGroup(-2040887272);
                    positionLabel = Resources.format(R.string.rotor_ground_and_live, new Object[]{state.groundSetting, livePosition}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2040989634);
                    positionLabel = Resources.format(R.string.rotor_live_only, new Object[]{livePosition}, composer);
                    composer.endGroup(false);
                }
                UiTextStyle positionStyle = AppTheme.typography(composer).bodyMedium;
                long positionColor;
                // The live position uses the muted theme colour while active and a fixed colour
                // otherwise.
                if (isActive) {
                    composer.startReplaceGroup(-758561930);
                    positionColor = AppTheme.colors(composer).mutedText;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-758561234);
                    composer.endGroup(false);
                    positionColor = -1197213543825408L;
                }
                Texts.text(positionLabel, null, positionColor, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 130938);
                if (isSelected) {
                    composer.startReplaceGroup(-2040446421);
                    // Modern mode takes precedence over the message-key hint; the simple hint is
                    // the fallback.
                    String text = StateChecks.isModern(state) ? GroupHelpers.groupString(composer, -758555632, R.string.rotor_hint_modern, composer, false)
                            : StateChecks.usesMessageKey(state) ? GroupHelpers.groupString(composer, -758552399, R.string.rotor_hint_message, composer, false)
                            : GroupHelpers.groupString(composer, -758550096, R.string.rotor_hint_simple, composer, false);
                    UiTextStyle bodySmall = AppTheme.typography(composer).bodySmall;
                    Texts.text(text, null, ColorUtils.withAlpha(0.8F, -1197213543825408L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall,
                            composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2040020388);
                    composer.endGroup(false);
                }
                // Row holding one display per rotor letter
                RowMeasurePolicy rowPolicy = Rows.measurePolicy(HorizontalArrangements.start, ProfileLookup.rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
                NodeUpdater.set(composer, localsSetter, rowLocals);
                GroupHelpers.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, modifierSetter, rowModifier);
                composer.startReplaceGroup(1760966510);
                // One display is emitted per letter, so an empty list leaves an empty row.
                Iterator it = state.letters.iterator();
                while (it.hasNext()) {
                    RotorLetterDisplay((RotorLetter) it.next(), composer, 0);
                }
                composer.endGroup(false);
                // Closes the row node; the endGroup after the plugboard summary closes the outer
                // group left open by the non-Blitz branch.
                composer.endGroup(true);
                PlugboardSummary(state.plugboard, composer, 0);
                composer.endGroup(false);
            }
            // Closes the column node started before the title.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing needs re-running. Otherwise the restart block recomposes with
        // the same arguments and the original changed flags.
        if (scope != null) {
            scope.updateBlock = new RotorDetailsRestart(state, isActive, isSelected, onClick, changed);
        }
    }
}
