package unnamed;
import android.content.Context;
import android.content.res.Resources;
import com.norlalio.alberich.blitz.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

public abstract class CipherInputScreens {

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
}
