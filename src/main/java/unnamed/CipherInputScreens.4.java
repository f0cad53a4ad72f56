package unnamed;

import com.norlalio.alberich.model.MainMode;

import com.norlalio.alberich.blitz.R;
import java.util.Iterator;

/**
 * Composable pieces of the rotor screen. Every start of a group or node is matched by exactly one
 * end on each path, so edits must keep the pairs balanced.
 */
public abstract class CipherInputScreens {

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
}
