package unnamed;
import com.norlalio.alberich.blitz.R;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Compose screens for entering a message, written directly against the composer so that group
 * keys, remembered slots and node calls appear in the order the runtime expects.
 */
public abstract class CipherInputScreens {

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
