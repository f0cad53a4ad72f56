/*
 * Builds a button in two layers: button resolves defaults for the modifier, enabled flag, colors
 * and shape from the theme and the current content color, then calls buttonContent. buttonContent
 * emits one box node with minimum size, clipped background and click handling, and provides a
 * content color to contentFn. Both read per-parameter bit groups in changed and ask the composer
 * only about parameters whose group the caller left zero. Both store their arguments in the
 * restart scope's update block. getMonotonicFrameClock separately looks up a frame clock in a
 * coroutine context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposableUtils {
    public static final void button(Function0 content, Modifier modifier, boolean enabled, k21 colors, Shape factory, Function2 contentFn, Composer composer, int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1413012038);

        int dirty;
        // Each parameter owns a three-bit group in changed; a zero group means the composer must
        // compare the value, which sets 4 (changed) or 2 (unchanged) here, 32 or 16 for the next
        // group, and so on.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bit 2 of changed1 marks modifier as defaulted and bit 4 marks enabled; a defaulted
        // parameter gets its group filled without a comparison.
        int modifierDefault = changed1 & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }

        int enabledDefault = changed1 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= 0x400;
        }

        int dirtyAll = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= impl.changedInstance(contentFn) ? 1048576 : 524288;
        }

        Shape actualFactory;
        k21 actualColors;
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 599187) != 599186)) {
            impl.startDefaults();
            int passed;
            // With the caller's lowest bit set and defaults still valid, the given colors and
            // shape are kept and no defaults are computed.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                passed = dirtyAll & ~0x71c00;
                actualColors = colors;
                actualFactory = factory;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }

                long contentColor = (Long) impl.consume(UiLocals.contentColor);
                AppColors scheme = ((AppTheme) impl.consume(ThemeLocals.theme)).colors;
                k21 defaultColors = scheme.c0;
                // Default colors are built once from the content color and cached in the scheme's
                // c0 field for later calls.
                if (defaultColors == null) {
                    defaultColors = new k21(y30.f,
                            contentColor,
                            y30.f,
                            ColorAlpha.withAlpha(0.38F, contentColor));
                    scheme.c0 = defaultColors;
                }
                long cachedContent = defaultColors.b;
                // When the cached content color differs from the current one, a fresh k21 takes
                // the current color and its 0.38 alpha variant and keeps the cached container
                // colors; this copy is not stored in c0. A value of 16L in either new color keeps
                // the cached component instead.
                if (!y30.c(cachedContent, contentColor)) {
                    long disabledContent = ColorAlpha.withAlpha(0.38F, contentColor);
                    long container = defaultColors.a;
                    long disabledContainer = defaultColors.c;
                    long newContent = contentColor != 16L ? contentColor : cachedContent;
                    long newDisabledContent = disabledContent != 16L ? disabledContent : defaultColors.d;
                    defaultColors = new k21(container, newContent, disabledContainer, newDisabledContent);
                }
                actualColors = defaultColors;
                actualFactory = sm2.a(n84.a, impl);
                passed = dirtyAll & ~0x71c00;
            }

            impl.endDefaults();
            // Reorders the bit groups to buttonContent's parameter order, swapping the first two:
            // groups 0x14 (content changed, modifier unchanged) become 0x22. The groups at 0x1c00
            // and 0xe000 come out empty, so buttonContent compares shape and colors itself.
            int shifted = passed << 3;
            buttonContent(actualModifier, content, enabled, actualFactory, actualColors, contentFn, impl,
                    (passed >> 3 & 0xe)
                    | (shifted & 0x70)
                    | (passed & 0x380)
                    | (shifted & 0x70000)
                    | (passed & 0x380000));
        } else {
            impl.skipToGroupEnd();
            actualFactory = factory;
            actualColors = colors;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved arguments together with the original changed and changed1
            // values.
            scope.updateBlock = new l21(content, actualModifier, enabled, actualColors, actualFactory, contentFn, changed, changed1);
        }
    }

    public static final void buttonContent(Modifier modifier, Function0 content, boolean enabled, Shape factory, k21 colors, Function2 contentFn, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1134296466);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= impl.changed(factory) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(colors) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(null) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(contentFn) ? 1048576 : 524288;
        }

        if (impl.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {

            impl.startReplaceGroup(976976045);
            Object rememberedValue = impl.rememberedValue();
            // The xp1 is created and stored only when the remembered value equals ComposerSentinels.EMPTY. Otherwise
            // the stored instance is reused.
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new xp1();
                impl.updateRememberedValue(rememberedValue);
            }

            xp1 interactionSource = (xp1) rememberedValue;

            impl.end(false);

            r11 defaults = i61.a;

            // Modifiers apply in this order: rm1.a, minimum size, clip to the shape, background
            // (colors.a when enabled, colors.c when disabled), click handling, then hf4.c.
            Modifier base = modifier.then(rm1.a);

            float padding = n84.b;
            // zh4.a builds the minimum size from n84.c plus twice n84.b and from 40; ni0.b and
            // ni0.a unpack it for minSize.
            long size = zh4.a(n84.c + (padding + padding), 40.0F);

            Modifier fill = Sizes.FILL_WIDTH;

            Modifier sized = Sizes.minSize(base, ni0.b(size), ni0.a(size));

            Modifier withShape = Clipping.clip(sized, factory);

            Modifier withColor = BackgroundModifiers.background(withShape, enabled ? colors.a : colors.c, factory);

            // content is the click handler, gated by the same enabled flag.
            Modifier clickable = Clickables.clickable(withColor, enabled, null, content, 0);

            Modifier node = hf4.c(clickable);

            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.center, false);

            int hashCode = Long.hashCode(impl.compoundKeyHash);

            LocalsMap locals = impl.currentLocals();

            Modifier materialized = ModifierMaterializer.materialize(impl, node);

            NodeConstructor factoryFunction = UiNodeKeys.constructor;
            impl.startReusableNode();

            // A node is created only while inserting; otherwise the current node is reused, and
            // the setters below update it.
            if (impl.inserting) {
                impl.createNode(factoryFunction);
            } else {
                impl.useNode();
            }
            Updater.set(impl, UiNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(impl, UiNodeKeys.setLocals, locals);

            Integer hash = hashCode;
            Updater.set(impl, UiNodeKeys.setKeyHash, hash);
            Updater.apply(impl, UiNodeKeys.applyKeyHash);

            Updater.set(impl, UiNodeKeys.setModifier, materialized);

            // contentFn sees colors.b when enabled and colors.d when disabled.
            long contentColor = enabled ? colors.b : colors.d;

            // Shifting dirty right by 15 moves the contentFn group from 0x380000 to 0x70 for the
            // provider call.
            CompositionLocalProvider.provides(UiLocals.contentColor.provides(contentColor), contentFn, impl, (dirty >> 15 & 0x70) | 8);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new br(modifier, content, enabled, factory, colors, contentFn, changed);
        }
    }

    /**
     * Reads the element under xl0.s from the context; when it is absent, the message goes to bw.g
     * and null is returned if that call returns.
     */
    public static final pf getMonotonicFrameClock(ob0 coroutineObject) {
        pf clock = (pf) coroutineObject.j(xl0.s);

        if (clock != null) {
            return clock;
        }
        bw.g("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
