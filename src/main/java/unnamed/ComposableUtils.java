package unnamed;

public abstract class ComposableUtils {
    /**
     * Each parameter owns a 3-bit slot in changed: 0x6 for content, 0x30 for modifier, 0x180 for
     * enabled, 0xC00 for colors, and so on. In changed1, bit 2 marks modifier as defaulted and bit
     * 4 marks enabled as defaulted.
     */
    public static final void button(jx0 content, zn1 modifier, boolean enabled, k21 colors, am2 factory, zx0 contentFn, w70 composer, int changed, int changed1) {
        zy0 impl = (zy0) composer;
        impl.g0(1413012038);

        int dirty;
        // A zero slot means the state is computed here: 4 versus 2 in the first slot, 32 versus 16
        // in the second.
        if ((changed & 6) == 0) {
            dirty = (impl.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = changed1 & 2;
        zn1 actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets its slot filled with 0x30, so the value itself is not
            // inspected.
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= impl.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }

        int enabledDefault = changed1 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            // When the caller leaves the colors slot empty, it is set to 0x400 without inspecting
            // colors.
            dirty |= 0x400;
        }

        // 0x6000 fills the factory slot. When the 0x30000 slot is empty, 0x10000 is set as well.
        int dirtyAll = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= impl.i(contentFn) ? 1048576 : 524288;
        }

        am2 actualFactory;
        k21 actualColors;
        // 599187 is 0x92493, which selects bit 0 and bits 1, 4, 7, 10, 13, 16 and 19. The second
        // argument is false only when exactly those bits other than bit 0 are set.
        if (impl.W(dirtyAll & 1, (dirtyAll & 599187) != 599186)) {
            impl.b0();
            int passed;
            // This path keeps the colors and factory that were passed in, rather than resolving
            // defaults.
            if ((changed & 1) != 0 && !impl.D()) {
                impl.Z();
                // ~0x71c00 clears the colors slot (0x1c00) and the 0x70000 slot before the flags
                // are passed on.
                passed = dirtyAll & ~0x71c00;
                actualColors = colors;
                actualFactory = factory;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = wn1.a;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }

                long contentColor = ((y30) impl.k(t90.a)).a;
                d40 scheme = ((aj1) impl.k(cj1.a)).a;
                k21 defaultColors = scheme.c0;
                // Default colors are built once, stored on scheme.c0, and reused. Disabled content
                // is the content color at alpha 0.38.
                if (defaultColors == null) {
                    defaultColors = new k21(y30.f,
                            contentColor,
                            y30.f,
                            y30.b(0.38F, contentColor));
                    scheme.c0 = defaultColors;
                }
                long cachedContent = defaultColors.b;
                // If the cached colors were built with another content color, a new k21 is made
                // for this call only, and the cache is left unchanged.
                if (!y30.c(cachedContent, contentColor)) {
                    long disabledContent = y30.b(0.38F, contentColor);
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

            impl.s();
            // The slots are remapped for buttonContent's parameter order. The modifier slot moves
            // from 0x70 to 0xe, content moves from 0xe to 0x70, and 0x380 and 0x380000 stay in
            // place.
            int shifted = passed << 3;
            buttonContent(actualModifier, content, enabled, actualFactory, actualColors, contentFn, impl,
                    (passed >> 3 & 0xe)
                    | (shifted & 0x70)
                    | (passed & 0x380)
                    | (shifted & 0x70000)
                    | (passed & 0x380000));
        } else {
            impl.Z();
            actualFactory = factory;
            actualColors = colors;
        }

        z92 scope = impl.v();
        if (scope != null) {
            // l21 receives the original changed and changed1, together with the resolved colors
            // and factory.
            scope.d = new l21(content, actualModifier, enabled, actualColors, actualFactory, contentFn, changed, changed1);
        }
    }

    /**
     * Slots follow this parameter order: 0x6 modifier, 0x30 content, 0x180 enabled, 0xC00 factory,
     * 0x6000 colors, 0x30000 and then 0x180000 contentFn.
     */
    public static final void buttonContent(zn1 modifier, jx0 content, boolean enabled, am2 factory, k21 colors, zx0 contentFn, w70 composer, int changed) {
        zy0 impl = (zy0) composer;
        impl.g0(-1134296466);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= impl.i(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= impl.g(factory) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(colors) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // The 0x30000 slot is always computed against null.
            dirty |= impl.g(null) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.i(contentFn) ? 1048576 : 524288;
        }

        if (impl.W(dirty & 1, (dirty & 599187) != 599186)) {

            impl.f0(976976045);
            Object rememberedValue = impl.R();
            // The xp1 is created and stored only when the remembered value equals v70.a. Otherwise
            // the stored instance is reused.
            if (rememberedValue == v70.a) {
                rememberedValue = new xp1();
                impl.o0(rememberedValue);
            }

            xp1 interactionSource = (xp1) rememberedValue;

            impl.r(false);

            r11 defaults = i61.a;

            zn1 base = modifier.d(rm1.a);

            float padding = n84.b;
            // The width is n84.c plus padding on both sides, and the height is 40.
            long size = zh4.a(n84.c + (padding + padding), 40.0F);

            xq0 fill = bp2.a;

            zn1 sized = bp2.i(base, ni0.b(size), ni0.a(size));

            zn1 withShape = jf4.a(sized, factory);

            // The container uses colors.a when enabled and colors.c when disabled. Content
            // likewise uses b or d below.
            zn1 withColor = ll3.b(withShape, enabled ? colors.a : colors.c, factory);

            zn1 clickable = gm3.a(withColor, interactionSource, pd2.a(0.0F, 7, 0L, false), enabled, new td2(0), content, 8);

            zn1 node = hf4.c(clickable);

            lj1 measurePolicy = wu.d(pe4.l, false);

            int hashCode = Long.hashCode(impl.T);

            h42 locals = impl.m();

            zn1 materialized = ig4.c(impl, node);

            k80 factoryFunction = o70.b;
            impl.i0();

            if (impl.S) {
                impl.l(factoryFunction);
            } else {
                impl.r0();
            }
            of4.e(impl, o70.f, measurePolicy);
            of4.e(impl, o70.e, locals);

            Integer hash = hashCode;
            of4.e(impl, o70.g, hash);
            of4.d(impl, o70.h);

            of4.e(impl, o70.d, materialized);

            long contentColor = enabled ? colors.b : colors.d;

            // Shifting right by 15 moves the contentFn slot from 0x380000 down to 0x70, and bit 3
            // is added.
            kg4.a(t90.a.a(new y30(contentColor)), contentFn, impl, (dirty >> 15 & 0x70) | 8);
            impl.r(true);
        } else {
            impl.Z();
        }

        z92 scope = impl.v();
        if (scope != null) {
            scope.d = new br(modifier, content, enabled, factory, colors, contentFn, changed);
        }
    }

    /**
     * Returns the pf stored under xl0.s. If none is present, bw.g is called with the message and
     * the method returns null.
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
