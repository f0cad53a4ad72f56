/*
 * Draws the cipher machine's setup summary, selectors and dialogs through a shared composer, and
 * also holds one helper that saves an enabled flag. Every UI method follows the same steps. It
 * opens a restart group with a fixed key and merges the caller's changed bits with a change check
 * for each argument into a dirty mask. It then either emits its content or skips to the group end,
 * and finally stores a restart lambda that captures its arguments. Layouts are emitted as nodes
 * whose measure policy, local map, key hash and modifier are set in a fixed order. Each
 * conditional branch opens a replace group with its own key, even when the group is empty, and
 * small pieces of state live in remembered slots that are filled on the first run and reused
 * afterwards.
 */
package unnamed;

import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.blitz.R;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import android.content.Context;
import android.content.res.Resources;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Holder for static functions only; it declares no fields, so all state between calls lives in the
 * composer or in values the caller passes in.
 */
public abstract class CipherScreens {
   /**
    * Writes the "enabled" preference only while preferenceEnabled still reads false, so repeated
    * calls don't issue another write, and sets the MutableValue to true alongside so later calls
    * see it. preferenceEnabled must hold a Boolean, because its value is cast and unboxed
    * directly.
    */
   public static final void enablePreferenceOnce(PreferenceStore store, MutableValue preferenceEnabled, MutableValue consumeAwaitingKey) {
      if (!((Boolean)preferenceEnabled.getValue()).booleanValue()) {
         store.prefs.edit().putBoolean("enabled", true).apply();
         preferenceEnabled.setValue(true);
      }

      // Runs on every call, whether or not the preference was just enabled: consumeAwaitingKey is
      // replaced with a fresh one-element list holding DefaultItem.INSTANCE.
      consumeAwaitingKey.setValue(ListUtils.singletonList(DefaultItem.INSTANCE));
   }

   /**
    * Draws the summary card for a MachineSetup: a title line, seven label/value rows in monospace,
    * and an optional end-rotor wiring line, all stacked in one column node.
    */
   public static final void SetupSummaryCard(MachineSetup setup, UiComposer composer, int changed) {
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.beginRestartGroup(1168385484);
      // Only setup is checked here: 4 marks it changed and 2 marks it unchanged, ORed onto the
      // caller's bits. With changed 0 and the same setup instance, dirty is 2, so (dirty & 3) != 2
      // is false, and with bit 0 clear the else branch skips to the group end.
      int dirty = changed | (impl.changedInstance(setup) ? 4 : 2);
      if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Builds the card from the root modifier: a 0.16-alpha background and a 2-unit border in
         // the same colour constant, both with 14-unit rounding, then 12 units of padding on all
         // sides.
         UiModifier cardModifier = PaddingModifiers.paddingAll(BorderModifiers.border(BackgroundModifiers.background(ModifierRoot.INSTANCE, Colors.withAlpha(0.16F, -41331909103452160L), RoundedShapes.rounded(14.0F)), 2.0F,
               -41331909103452160L, RoundedShapes.rounded(14.0F)), 12.0F);
         // Column children are spaced 4 units apart.
         ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(4.0F, new ArrangementAlignment()), LayoutDefaults.COLUMN_ALIGNMENT, impl, 6);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap localMap = impl.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(impl, cardModifier);
         // Creates a fresh node when the composer is inserting and reuses the current node
         // otherwise; the setters below apply to whichever node is current.
         impl.beginNode();
         if (impl.inserting) {
            impl.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            impl.reuseNode();
         }

         // Sets the measure policy, local map and key hash, runs applyPending, then sets the
         // modifier. The other column and box layouts in this class repeat the same order.
         NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
         NodeUpdater.set(impl, NodeSetters.SET_LOCAL_MAP, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHashValue);
         NodeUpdater.applyPending(impl);
         NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
         String setupName = setup.setupName;
         String endwalzeWiring = setup.endwalzeWiring;
         // A blank setup name is replaced by an em dash before it is formatted into the title, so
         // the title never shows an empty gap.
         TextViews.text(Resources.formattedString(R.string.setup_blitz_now, new Object[]{StringChecks.isBlank(setupName) ? "\u2014" : setupName}, impl), null, -16688400371286016L,
               0L, TextWeight.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1573248, 0, 262074);
         // Wraps the row loop in its own replace group, closed at the endGroup(false) after the
         // loop.
         impl.beginReplaceGroup(-2008485790);
         // label resource paired with the setting's value
         ValuePair[] rows = new ValuePair[7];
         Integer ringsLabel = R.string.setup_rings;
         rows[0] = new ValuePair(ringsLabel, setup.rings);
         Integer keyGroundLabel = R.string.setup_key_ground;
         rows[1] = new ValuePair(keyGroundLabel, setup.keyGround);
         Integer thinRotorLabel = R.string.setup_rotor_thin;
         rows[2] = new ValuePair(thinRotorLabel, setup.thinRotor);
         Integer leftRotorLabel = R.string.setup_rotor_left;
         rows[3] = new ValuePair(leftRotorLabel, setup.leftRotor);
         Integer middleRotorLabel = R.string.setup_rotor_middle;
         rows[4] = new ValuePair(middleRotorLabel, setup.middleRotor);
         Integer rightRotorLabel = R.string.setup_rotor_right;
         rows[5] = new ValuePair(rightRotorLabel, setup.rightRotor);
         Integer plugboardLabel = R.string.setup_plugboard_label;
         rows[6] = new ValuePair(plugboardLabel, setup.plugboard);
         // Rows appear in array order: rings, key ground, the thin, left, middle and right rotors,
         // then the plugboard.
         Iterator iterator = ListUtils.listOf(rows).iterator();
         TypeFamily mono = FontFamilies.MONO;
         while (iterator.hasNext()) {
            ValuePair row = (ValuePair) iterator.next();
            int labelRes = ((Number) row.first).intValue();
            // The value half is cast to String, so every setup field placed in the array must be a
            // String.
            String value = (String) row.second;
            // Each line is the resolved label, two spaces and the value. For example, label L and
            // value V give "L  V", drawn in the monospace family and the theme's detail style.
            TextViews.text(StringJoins.concat(Resources.string(labelRes, impl), "  ", value), null, -8188131811524608L, 0L, null, mono, 0L, null, 0L, 0,
                  false, 0, 0, ((ThemeValues) impl.consumeLocal(ThemeLocals.THEME)).typography.detailStyle, impl, 0, 0, 130938);
         }

         impl.endGroup(false);
         // The wiring line appears only when endwalzeWiring has non-blank text. The else branch
         // opens and closes an empty group with a different key, so either outcome leaves exactly
         // one group in this position.
         if (!StringChecks.isBlank(endwalzeWiring)) {
            impl.beginReplaceGroup(-2133201392);
            TextViews.text(StringJoins.concat(Resources.string(R.string.setup_endwalze_wiring, impl), "  ", endwalzeWiring), null, -8188131811524608L, 0L, null,
                  mono, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) impl.consumeLocal(ThemeLocals.THEME)).typography.detailStyle, impl, 0, 0, 130938);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(-2132928468);
            impl.endGroup(false);
         }

         // Closes the column node opened by beginNode above; node groups end with true here, while
         // plain replace groups end with false.
         impl.endGroup(true);
      } else {
         impl.skipToEnd();
      }

      // When the composer returns a scope, its update block is set to a lambda holding setup and
      // the caller's original changed bits, so the card can be run again with the same inputs.
      RestartScope scope = impl.finishRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CardRestartLambda(setup, changed, (byte) 2);
      }
   }

   /**
    * Shows a clickable counter or label in monospace; tapping it sets a remembered flag that opens
    * an info dialog about the counter.
    */
   public static final void CountLabel(Counter counter, String label, UiComposer composer, int changed) {
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.beginRestartGroup(1578404585);
      int dirty;
      // When the caller's bits for counter (mask 6) are both clear, counter is compared here. Bit
      // 8 selects comparison by instance, and otherwise it is compared by value; if either caller
      // bit is set, those bits are used as given.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changedValue(counter) : impl.changedInstance(counter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // label is compared only when the caller left its pair (mask 0x30) clear, giving 32 for
      // changed and 16 for unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedValue(label) ? 32 : 16;
      }

      // 0x13 keeps bit 0 and the unchanged bits of both parameters. Counter 2 plus label 16 gives
      // 18, the only value that lets the body be skipped.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The first remembered slot holds the dialog flag, created as false on the first run and
         // kept on later runs.
         Object remembered = impl.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (remembered == empty) {
            remembered = States.mutableOf(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
         }

         MutableValue showInfo = (MutableValue) remembered;
         // without an explicit label the counter is shown as "current/total"
         String text = label == null ? counter.current + "/" + counter.total : label;
         TextAppearance bodyStyle = ((ThemeValues) impl.consumeLocal(ThemeLocals.THEME)).typography.bodyStyle;
         long color = Colors.withAlpha(0.9F, -1197213543825408L);
         // The click handler is remembered in the next slot, so the same instance, holding
         // showInfo, is passed on every run.
         Object openInfo = impl.rememberedValue();
         if (openInfo == empty) {
            openInfo = new FlagToggleLambda(showInfo, (byte) 1);
            impl.updateRememberedValue(openInfo);
         }

         // The text is wrapped in a full-width clickable modifier that calls the remembered
         // handler.
         TextViews.text(text, ClickModifiers.clickable(FullWidthModifier.INSTANCE, false, null, (Callback0) openInfo, 15), color, 0L, null, FontFamilies.MONO, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0,
               130936);
         // While showInfo reads true, an alert dialog is emitted. Its dismiss handler and confirm
         // button both receive showInfo, and its body receives counter.
         if ((Boolean) showInfo.getValue()) {
            impl.beginReplaceGroup(949543002);
            Object dismiss = impl.rememberedValue();
            if (dismiss == empty) {
               dismiss = new FlagToggleLambda(showInfo, (byte) 2);
               impl.updateRememberedValue(dismiss);
            }

            ComposableBlock confirmButton = ComposableLambdas.composable(742354358, new FlagContentLambda(showInfo, (byte) 11), impl);
            ComposableBlock body = ComposableLambdas.composable(2092254715, new LabelContentLambda(counter, (byte) 2), impl);
            // The title comes from the shared INFO_TITLE content rather than a string built here.
            Dialogs.alertDialog((Callback0) dismiss, confirmButton, null, null, StaticContent.INFO_TITLE, body, null, -67810000231202816L, 0L, 0L, 0L, null, impl, 1769526, 16028);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(950716569);
            impl.endGroup(false);
         }
      } else {
         impl.skipToEnd();
      }

      RestartScope scope = impl.finishRestartGroup();
      if (scope != null) {
         // The restart lambda keeps counter, label and the caller's changed bits for a later
         // rerun.
         scope.updateBlock = new LabelRestartLambda((byte) 0, changed, counter, label);
      }
   }

   /**
    * Draws a header, a row with two selectable options (plaintext and cipher) and a description
    * line that switches with the chosen input type.
    */
   public static final void MessageInputTypeSelector(boolean cipherInput, Callback1 onChange, String plainText, String cipherText, UiComposer composer, int changed) {
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.beginRestartGroup(1846865325);
      // Each parameter has its own bit pair: cipherInput 4/2, onChange 32/16, plainText 256/128,
      // cipherText 2048/1024. The mask 0x493 keeps bit 0 and the low bit of each pair, so 1170
      // (2+16+128+1024) means all four are unchanged.
      int dirty = changed | (impl.changedBoolean(cipherInput) ? 4 : 2) | (impl.changedInstance(onChange) ? 32 : 16) | (impl.changedValue(plainText) ? 256 : 128) | (impl.changedValue(cipherText) ? 2048 : 1024);
      if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(8.0F, new ArrangementAlignment()), LayoutDefaults.COLUMN_ALIGNMENT, impl, 6);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap localMap = impl.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(impl, FullWidthModifier.INSTANCE);
         impl.beginNode();
         NodeFactory factory = NodeFactories.CONSTRUCTOR;
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(impl, setPolicy, columnPolicy);
         NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
         NodeUpdater.set(impl, setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(impl, setKeyHash, keyHashValue);
         NodeUpdater.applyPending(impl);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(impl, setModifier, materialized);
         // Upper-casing uses Locale.ROOT, so the header doesn't change with the device language's
         // casing rules.
         String title = Resources.string(R.string.message_input_type, impl).toUpperCase(Locale.ROOT);
         ThemeLocal themeLocal = ThemeLocals.THEME;
         TextAppearance headerStyle = ((ThemeValues) impl.consumeLocal(themeLocal)).typography.headerStyle;
         TextViews.text(title, null, -1197213543825408L, 0L, TextWeight.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, impl, 1572864, 0,
               131002);
         EmptyModifier root = ModifierRoot.INSTANCE;
         // A row node nested inside the column, with its two options spaced 8 units apart.
         RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(8.0F, new ArrangementAlignment()), LayoutDefaults.ROW_ALIGNMENT, impl, 6);
         int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap rowLocalMap = impl.currentLocalMap();
         UiModifier rowModifier = ModifierMaterializer.materialize(impl, root);
         impl.beginNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }

         NodeUpdater.set(impl, setPolicy, rowPolicy);
         NodeUpdater.set(impl, setLocalMap, rowLocalMap);
         // The row's key hash goes through NodeHelpers.applyKeyHash, where the column above used
         // the direct set followed by applyPending.
         NodeHelpers.applyKeyHash(rowKeyHash, impl, setKeyHash, impl);
         NodeUpdater.set(impl, setModifier, rowModifier);
         String plainLabel = Resources.string(R.string.field_plaintext, impl);
         boolean plainSelected = !cipherInput;
         // dirty & 0x70 equals 32 only when onChange was reported changed (32 set, 16 and 64
         // clear). Both option handlers are then rebuilt so they capture the new onChange rather
         // than the remembered one.
         int callbackBits = dirty & 0x70;
         boolean plainCallbackChanged = callbackBits == 32;
         Object selectPlain = impl.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (plainCallbackChanged || selectPlain == empty) {
            selectPlain = new CallbackLambda(onChange, (byte) 7);
            impl.updateRememberedValue(selectPlain);
         }

         // The plaintext option is marked selected exactly when cipherInput is false.
         SelectableOption(plainLabel, plainSelected, (Callback0) selectPlain, OptionModifiers.defaultModifier(), -10846656438206464L, -67253754721730560L, false, false, null, impl, 196608, 448);
         String cipherLabel = Resources.string(R.string.field_cipher, impl);
         boolean cipherCallbackChanged = callbackBits == 32;
         Object selectCipher = impl.rememberedValue();
         if (cipherCallbackChanged || selectCipher == empty) {
            selectCipher = new CallbackLambda(onChange, (byte) 8);
            impl.updateRememberedValue(selectCipher);
         }

         // dirty << 3 & 0x70 moves cipherInput's change pair into the bits passed for
         // SelectableOption's selected argument: 4 becomes 32 and 2 becomes 16.
         SelectableOption(cipherLabel, cipherInput, (Callback0) selectCipher, OptionModifiers.defaultModifier(), Colors.withAlpha(0.22F, -50983804424159232L), -50983804424159232L, false, false, null, impl,
               dirty << 3 & 0x70, 448);
         // Closes the row node; the description below is placed in the outer column under the row.
         impl.endGroup(true);
         // Shows cipherText when cipher input is selected and plainText otherwise.
         String description = cipherInput ? cipherText : plainText;
         TextAppearance bodyStyle = ((ThemeValues) impl.consumeLocal(themeLocal)).typography.bodyStyle;
         TextViews.text(description, null, ((ThemeValues) impl.consumeLocal(themeLocal)).palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
         // Closes the outer column node.
         impl.endGroup(true);
      } else {
         impl.skipToEnd();
      }

      RestartScope scope = impl.finishRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ToggleRestartLambda(cipherInput, onChange, plainText, cipherText, changed);
      }
   }

   /**
    * Shows a read-only outlined field with the label of the selected option; tapping it opens a
    * dialog listing options, and the choice is reported through onSelect.
    */
   public static final void DropdownSelector(String label, String selectedKey, List options, Callback1 onSelect, UiComposer composer, int changed) {
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.beginRestartGroup(-1203312106);
      // label, selectedKey and options are always compared by value. onSelect is compared by
      // instance only when the caller left its pair (mask 0xc00) clear.
      int dirty = (impl.changedValue(label) ? 4 : 2) | changed | (impl.changedValue(selectedKey) ? 32 : 16) | (impl.changedValue(options) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(onSelect) ? 2048 : 1024;
      }

      if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The expanded flag starts as false on the first run and controls whether the option
         // dialog is shown.
         Object remembered = impl.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (remembered == empty) {
            remembered = States.mutableOf(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
         }

         MutableValue expanded = (MutableValue) remembered;
         // Linear search for the first option whose first element equals selectedKey, with each
         // element cast to ValuePair. An empty list or no match leaves match null.
         Iterator iterator = options.iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
         } while (!Equality.areEqual(((ValuePair) match).first, selectedKey));

         ValuePair selected = (ValuePair) match;
         // show the matching entry's label, or the raw key when there is none
         String shown;
         // Example: with options [("a","Alpha")], key "a" shows "Alpha". Key "z", or a match whose
         // second element is null, shows the key itself.
         if (selected == null || (shown = (String) selected.second) == null) {
            shown = selectedKey;
         }

         ThemeLocal themeLocal = ThemeLocals.THEME;
         long fieldBackground = ((ThemeValues) impl.consumeLocal(themeLocal)).palette.fieldBackground;
         long secondaryText = ((ThemeValues) impl.consumeLocal(themeLocal)).palette.secondaryText;
         EmptyModifier root = ModifierRoot.INSTANCE;
         BoxPolicy boxPolicy = Boxes.policy(LayoutDefaults.BOX_ALIGNMENT, false);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap localMap = impl.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(impl, root);
         impl.beginNode();
         if (impl.inserting) {
            impl.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            impl.reuseNode();
         }

         NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
         NodeUpdater.set(impl, NodeSetters.SET_LOCAL_MAP, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHashValue);
         NodeUpdater.applyPending(impl);
         NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
         // Field colours take the theme's field background and secondary text colour, with 0L
         // passed for the remaining colour arguments.
         FieldColors colors = LayoutDefaults.textFieldColors(0L, 0L, fieldBackground, 0L, 0L, secondaryText, impl, 2111823803);
         RoundedShape shape = RoundedShapes.rounded(16.0F);
         // The value-change handler is a remembered no-op, so edits in the field change nothing.
         // The field only mirrors selectedKey as the caller passes it.
         Object onValueChange = impl.rememberedValue();
         if (onValueChange == empty) {
            onValueChange = new NoOpLambda((byte) 6);
            impl.updateRememberedValue(onValueChange);
         }

         TextFields.outlinedField(shown, (Callback1) onValueChange, root, false, true, null, ComposableLambdas.composable(-2042680202, new TextContentLambda(label, (byte) 4), impl),
               ComposableLambdas.composable(1028216249, new FlagContentLambda(expanded, (byte) 7), impl), null, null, null, null, false, 0, 0, shape, colors, impl,
               806907312, 0, 2096544);
         // transparent overlay that opens the option list when the field is tapped
         AlignModifier overlay = new AlignModifier(LayoutDefaults.OVERLAY_ALIGNMENT, true);
         // The overlay's click handler is remembered once and acts on expanded (tag 23); the
         // dialog's dismiss handler below also acts on expanded, with tag 24.
         Object open = impl.rememberedValue();
         if (open == empty) {
            open = new FlagActionLambda(expanded, (byte) 23);
            impl.updateRememberedValue(open);
         }

         // The clickable overlay box is emitted after the field, inside the same box node.
         Boxes.box(ClickModifiers.clickable(overlay, false, null, (Callback0) open, 15), impl, 0);
         // Closes the box node that holds both the field and the overlay.
         impl.endGroup(true);
         // While expanded is true, the option dialog is emitted in its own replace group;
         // otherwise an empty group with another key takes its place.
         if ((Boolean) expanded.getValue()) {
            impl.beginReplaceGroup(-2072569884);
            Object dismiss = impl.rememberedValue();
            if (dismiss == empty) {
               dismiss = new FlagActionLambda(expanded, (byte) 24);
               impl.updateRememberedValue(dismiss);
            }

            // The list body receives options, onSelect, selectedKey and expanded together, and the
            // dialog title is built from label.
            Dialogs.alertDialog((Callback0) dismiss, ComposableLambdas.composable(-1488695901, new FlagContentLambda(expanded, (byte) 8), impl), null, null,
                  ComposableLambdas.composable(-1349400153, new TextContentLambda(label, (byte) 5), impl), ComposableLambdas.composable(-1314576216, new SettingsLambda(options, onSelect, selectedKey, expanded), impl),
                  null, -67810000231202816L, 0L, 0L, 0L, null, impl, 1769526, 16028);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(-2071264660);
            impl.endGroup(false);
         }
      } else {
         impl.skipToEnd();
      }

      RestartScope scope = impl.finishRestartGroup();
      if (scope != null) {
         // The restart lambda keeps all four arguments and the caller's changed bits.
         scope.updateBlock = new DropdownRestartLambda(label, selectedKey, options, onSelect, changed, (byte) 0);
      }
   }

   /**
    * Draws the end-rotor policy picker: a title, the options allowed for cipherMode, a divider, a
    * description and, when region doesn't fit cipherMode, a warning box.
    */
   public static final void PolicyInfoDialog(Region2 region, MainMode cipherMode, String description, Callback1 onSelect, UiComposer composer, int changed) {
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.beginRestartGroup(289942764);
      // Both enums are compared by ordinal as ints (region 4/2, cipherMode 32/16), description by
      // value (256/128) and onSelect by instance (2048/1024).
      int dirty = changed | (impl.changedInt(region.ordinal()) ? 4 : 2) | (impl.changedInt(cipherMode.ordinal()) ? 32 : 16) | (impl.changedValue(description) ? 256 : 128)
            | (impl.changedInstance(onSelect) ? 2048 : 1024);
      if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(8.0F, new ArrangementAlignment()), LayoutDefaults.COLUMN_ALIGNMENT, impl, 6);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap localMap = impl.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(impl, FullWidthModifier.INSTANCE);
         impl.beginNode();
         NodeFactory factory = NodeFactories.CONSTRUCTOR;
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(impl, setPolicy, columnPolicy);
         NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
         NodeUpdater.set(impl, setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(impl, setKeyHash, keyHashValue);
         NodeUpdater.applyPending(impl);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(impl, setModifier, materialized);
         String title = Resources.string(R.string.setup_endwalze_policy, impl);
         ThemeLocal themeLocal = ThemeLocals.THEME;
         TextAppearance titleStyle = ((ThemeValues) impl.consumeLocal(themeLocal)).typography.bodyStyle;
         TextViews.text(title, null, ((ThemeValues) impl.consumeLocal(themeLocal)).palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131066);
         EmptyModifier root = ModifierRoot.INSTANCE;
         RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(6.0F, new ArrangementAlignment()), LayoutDefaults.ROW_ALIGNMENT, impl, 6);
         int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap rowLocalMap = impl.currentLocalMap();
         UiModifier rowModifier = ModifierMaterializer.materialize(impl, root);
         impl.beginNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }

         NodeUpdater.set(impl, setPolicy, rowPolicy);
         NodeUpdater.set(impl, setLocalMap, rowLocalMap);
         NodeHelpers.applyKeyHash(rowKeyHash, impl, setKeyHash, impl);
         NodeUpdater.set(impl, setModifier, rowModifier);
         // only the policies allowed for the current cipher mode are offered
         Region2 permutation = Region2.Permutation;
         boolean permutationAllowed = PolicyRules.isAllowed(permutation, cipherMode);
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (permutationAllowed) {
            impl.beginReplaceGroup(-2021432355);
            String optionLabel = Resources.string(R.string.setup_policy_permutation, impl);
            boolean selected = region == permutation;
            UiModifier optionModifier = OptionModifiers.defaultModifier();
            String hint = Resources.string(R.string.setup_policy_permutation_hint, impl);
            // (dirty & 0x1c00) == 2048 holds only when onSelect was reported changed. The handler
            // is then rebuilt to capture the new onSelect; otherwise the one remembered on the
            // first run is kept.
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            Object select = impl.rememberedValue();
            if (callbackChanged || select == empty) {
               // Each option builds its handler from onSelect with its own tag: 4 for permutation,
               // 5 for mix, 6 for historic.
               select = new CallbackLambda(onSelect, (byte) 4);
               impl.updateRememberedValue(select);
            }

            // Only the permutation option passes two colour constants; the mix and historic
            // options pass 0L for both.
            SelectableOption(optionLabel, selected, (Callback0) select, optionModifier, -67934524218015744L, -67810000231202816L, false, true, hint, impl, 12582912, 64);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(-2020896644);
            impl.endGroup(false);
         }

         Region2 mix = Region2.Mix;
         // Each option is shown only if PolicyRules.isAllowed accepts it for cipherMode. A hidden
         // option still leaves an empty group with its own key, so the slot layout stays the same.
         if (PolicyRules.isAllowed(mix, cipherMode)) {
            impl.beginReplaceGroup(-2020823205);
            String optionLabel = Resources.string(R.string.setup_policy_mix, impl);
            boolean selected = region == mix;
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            Object select = impl.rememberedValue();
            if (callbackChanged || select == empty) {
               select = new CallbackLambda(onSelect, (byte) 5);
               impl.updateRememberedValue(select);
            }

            SelectableOption(optionLabel, selected, (Callback0) select, OptionModifiers.defaultModifier(), 0L, 0L, false, true, Resources.string(R.string.setup_policy_mix_hint, impl), impl,
                  12582912, 112);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(-2020391716);
            impl.endGroup(false);
         }

         Region2 historic = Region2.Historic;
         if (PolicyRules.isAllowed(historic, cipherMode)) {
            impl.beginReplaceGroup(-2020312697);
            String optionLabel = Resources.string(R.string.setup_policy_historic, impl);
            boolean selected = region == historic;
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            Object select = impl.rememberedValue();
            if (callbackChanged || select == empty) {
               select = new CallbackLambda(onSelect, (byte) 6);
               impl.updateRememberedValue(select);
            }

            SelectableOption(optionLabel, selected, (Callback0) select, OptionModifiers.defaultModifier(), 0L, 0L, false, true, Resources.string(R.string.setup_policy_historic_hint, impl), impl,
                  12582912, 112);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(-2019861988);
            impl.endGroup(false);
         }

         // Closes the row of options before the divider and description are added to the column.
         impl.endGroup(true);
         SectionDivider(0, impl);
         TextAppearance descriptionStyle = ((ThemeValues) impl.consumeLocal(themeLocal)).typography.bodyStyle;
         // dirty >> 6 & 0xe moves description's change pair into the text call's first-argument
         // bits: 256 becomes 4 and 128 becomes 2.
         TextViews.text(description, null, ((ThemeValues) impl.consumeLocal(themeLocal)).palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, impl, dirty >> 6 & 0xe, 0,
               131066);
         // warn when the chosen policy does not fit the cipher mode
         if (!PolicyRules.isAllowed(region, cipherMode)) {
            impl.beginReplaceGroup(1477288202);
            // Modern mode picks the modern mismatch message, and every other mode gets the
            // traditional one.
            String warning = Resources.string(cipherMode == MainMode.Modern ? R.string.setup_policy_mismatch_modern
                  : R.string.setup_policy_mismatch_traditional, impl);
            TextAppearance captionStyle = ((ThemeValues) impl.consumeLocal(themeLocal)).typography.captionStyle;
            TextWeight weight = TextWeight.WARNING_WEIGHT;
            // The warning is drawn in the caption style with warning weight, on a 0.28-alpha
            // background with a 1.5-unit border in the same colour constant and 10-unit rounding,
            // then padded by 12 and 10 units.
            TextViews.text(warning,
                  PaddingModifiers.paddingHorizontalVertical(BorderModifiers.border(BackgroundModifiers.background(root, Colors.withAlpha(0.28F, -2922454661988352L), RoundedShapes.rounded(10.0F)), 1.5F, -2922454661988352L,
                  RoundedShapes.rounded(10.0F)), 12.0F, 10.0F), -590944550256640L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                  impl, 1573248, 0, 131000);
            impl.endGroup(false);
         } else {
            impl.beginReplaceGroup(1478026560);
            impl.endGroup(false);
         }

         // Closes the column node opened at the start of the body.
         impl.endGroup(true);
      } else {
         impl.skipToEnd();
      }

      RestartScope scope = impl.finishRestartGroup();
      if (scope != null) {
         // The restart lambda keeps region, cipherMode, description, onSelect and the caller's
         // changed bits.
         scope.updateBlock = new SettingsLambda(region, cipherMode, description, onSelect, changed);
      }
   }


    /**
     * Draws the clickable rotor panel for the current state. It shows the section title and then
     * either a missing Blitz key hint or the reflector, notch and position lines, the rotor letter
     * row and the plugboard summary.
     */
    public static final void RotorDetails(AlberichUiState state, boolean isActive, boolean isSelected, ClickHandler onClick, UiComposer composerParam, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerParam;
        composer.startRestartGroup(99231984);
        // Change flags for each parameter: "changed" or "unchanged" bit per argument slot
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedFlag(isActive) ? 32 : 16) | (composer.changedFlag(isSelected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BaseModifier emptyModifier = Modifiers.empty;
            // The whole panel calls onClick when tapped. When selected it gets a 0.35-alpha tinted
            // background, and otherwise 0L is passed as the background colour.
            UiModifier background = Backgrounds.background(Clickables.clickable(emptyModifier, false, null, onClick, 15), isSelected ? ColorUtils.withAlpha(0.35F, -63568011356798976L) : 0L, RoundedShapes.ofDp(16.0F));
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
            // Column children are spaced 8 units apart.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, new StartAlignment()), ProfileLookup.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, bordered);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Flag.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
            NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
            NodeSetter localsSetter = NodeSetters.localsSetter;
            NodeUpdater.set(composer, localsSetter, locals);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdater.set(composer, keyHashSetter, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdater.set(composer, modifierSetter, materialized);
            // This replace group is closed in both branches below: by the second endGroup in the
            // missing-key branch, and by the endGroup after PlugboardSummary in the other.
            composer.startReplaceGroup(-2042969262);
            showUppercaseText(Resources.string(R.string.rotor_section_title, composer), composer, 0);
            // In Blitz key mode without a Blitz key only the hint is shown. The layout, notch,
            // position, letter and plugboard lines are all left out.
            if (keyMode == blitz && !state.hasBlitzKey) {
                composer.startReplaceGroup(-2042937209);
                Texts.text(Resources.string(R.string.nkb_blitz_key_missing_hint, composer), null, -16688400371286016L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2042763268);
                composer.endGroup(false);
                // Modern state labels the wheel with the end-rotor string, and any other state
                // uses the reflector string. Each lookup is wrapped in its own group.
                String walzeLabel = StateChecks.isModern(state) ? GroupHelpers.groupString(composer, -2042711715, R.string.rotor_endwalze, composer, false)
                        : GroupHelpers.groupString(composer, -2042643174, R.string.rotor_umkehrwalze, composer, false);
                // The trimmed wiring is kept only in modern state, where an empty result falls
                // back to the sheet_export_col_perm text; other states replace it with
                // state.reflectorName.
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
                // The layout line is formatted from "walzeLabel walzeName" joined by a space,
                // together with state.layoutCode.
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
                // Notches are shown only in modern state with non-null notches. Each of first,
                // second and third must be non-null, because length() is called on them.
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
                    String notchLabel = Resources.format(R.string.rotor_notch_hint, notchArgs, composer);
                    UiTextStyle bodySmall = AppTheme.typography(composer).bodySmall;
                    Texts.text(notchLabel, null, AppTheme.colors(composer).mutedText, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 130938);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2041080836);
                    composer.endGroup(false);
                }
                String positionLabel;
                // Ground setting and live position are shown together only when neither a message
                // key nor modern state is in use; otherwise only the live position is shown.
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
                // An active panel draws the position in the theme's muted text colour, and an
                // inactive one uses a fixed colour constant.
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
                // The selection hint is chosen in priority order: modern first, then message key,
                // then the simple hint.
                if (isSelected) {
                    composer.startReplaceGroup(-2040446421);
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
                // One RotorLetterDisplay is drawn for each entry in state.letters, in list order;
                // an empty list leaves the row empty.
                Iterator it = state.letters.iterator();
                while (it.hasNext()) {
                    RotorLetterDisplay((RotorLetter) it.next(), composer, 0);
                }
                composer.endGroup(false);
                // Closes the row node, so the plugboard summary is placed in the column below the
                // letters.
                composer.endGroup(true);
                PlugboardSummary(state.plugboard, composer, 0);
                composer.endGroup(false);
            }
            // Closes the column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps state, both flags, onClick and the caller's changed bits.
            scope.updateBlock = new RotorDetailsRestart(state, isActive, isSelected, onClick, changed);
        }
    }


    /**
     * Shows the about dialog. Through a remembered flag it can also show a second dialog with
     * license text read from a raw resource.
     */
    public static final void showLicense(Action attrs, boolean showAuthor, ValueAction onDismissRequest, Action authorAttrs, Action authorTextAttrs, boolean adaptToBrightness, ComposerHandle modifier, int attr) {
        try {
            ComposerState composer = (ComposerState) modifier;
            composer.startRestartGroup(-1864490884);
            // Only showAuthor (32/16) and adaptToBrightness (131072/65536) are compared here, and
            // the other slots come from attr as given. The mask 0x12493 gives 74898 when all slots
            // are unchanged and bit 0 is clear.
            int dirty = attr | (composer.changed(showAuthor) ? 32 : 16) | (composer.changed(adaptToBrightness) ? 131072 : 65536);
            // Skip the body when nothing relevant has changed
            if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                // The Android context and resources are read from composition locals on every run
                // that executes the body.
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
                Object localValue = composer.rememberedValue();
                EmptySlot empty = ComposerSlots.EMPTY;
                if (localValue == empty) {
                    localValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(localValue);
                }
                ObservableValue licenseVisible = (ObservableValue) localValue;
                // The license dialog is emitted only while licenseVisible reads true.
                if ((Boolean) licenseVisible.getValue()) {
                    composer.startReplaceGroup(1764592783);
                    // The license text is read once and stored in the remembered slot, so later
                    // runs with the dialog open don't open the raw resource again.
                    Object licenseValue = composer.rememberedValue();
                    if (licenseValue == empty) {
                        InputStream stream = resources.openRawResource(R.raw.nkb_desugar_license);
                        stream.getClass();
                        Charset charset = TextEncodings.DEFAULT_CHARSET;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        // The stream is decoded with TextEncodings.DEFAULT_CHARSET through a
                        // reader with an 8192-character buffer.
                        BufferedReader buffered = new BufferedReader(streamReader, 8192);
                        try {
                            licenseValue = ReaderTexts.readText(buffered);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ResourceClosing.closeFinally(buffered, e);
                            }
                        }
                        buffered.close();
                        composer.updateRememberedValue(licenseValue);
                    }
                    String licenseText = (String) licenseValue;
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        // The license dialog's dismiss handler acts on licenseVisible and is
                        // remembered after the cached text.
                        dismissValue = new StateAction(licenseVisible, (byte) 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action content = (Action) dismissValue;
                    ComposableBlock confirmButton = ComposableBlocks.rememberBlock(685253263, new StateContent(licenseVisible, (byte) 6), composer);
                    ComposableBlock licenseBody = ComposableBlocks.rememberBlock(1222474794, new TextContent(licenseText, (byte) 3), composer);
                    DialogViews.alertDialog(content, confirmButton, null, null, ScreenSingletons.LICENSE_SLOT, licenseBody, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1765260678);
                    composer.endGroup(false);
                }
                // The about dialog is emitted on every run that executes the body, with attrs as
                // its dismiss action and as the content of its close button.
                ComposableBlock closeButton = ComposableBlocks.rememberBlock(-1225152204, new ActionContent(attrs, (byte) 6), composer);
                // The settings body receives licenseVisible, the same state that gates the license
                // dialog above, along with context and the author and brightness arguments.
                ComposableBlock settingsBody = ComposableBlocks.rememberBlock(1104820367, new SettingsDialogContent(showAuthor, onDismissRequest, authorAttrs, authorTextAttrs, adaptToBrightness, context, licenseVisible), composer);
                DialogViews.alertDialog(attrs, closeButton, null, null, ScreenSingletons.ABOUT_SLOT, settingsBody, null, -67810000231202816L, 0L, 0L, 0L, null, composer, 1769526, 16028);
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new LicenseDialogRestart(attrs, showAuthor, onDismissRequest, authorAttrs, authorTextAttrs, adaptToBrightness, attr);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws text in upper case using Locale.ROOT, at 13 sp with 0.5 sp letter spacing and LABEL
     * weight. The body is skipped when text compares equal to the last value and bit 0 is clear.
     */
    public static final void showUppercaseText(String text, ComposerHandle modifier, int attr) {
        ComposerState composer = (ComposerState) modifier;
        composer.startRestartGroup(1339202358);
        int dirty = (composer.changed(text) ? 4 : 2) | attr;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextWeight weight = TextWeight.LABEL;
            long letterSpacing = TextSizes.sp(0.5);
            TextViews.text(upperCase, null, -1197213543825408L, TextSizes.sp(13), weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0,
                    261802);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps text and attr, so a rerun draws the same label.
            scope.block = new TextContent(text, attr, (byte) 9);
        }
    }
}
