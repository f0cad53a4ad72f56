/*
 * A composable function object with two bodies, selected by kind. Kind 0 renders a styled box from
 * the stored modifier, size and id. Kind 1 is a restartable group: unless the composer lets it
 * skip, it emits one layout node. That node has a required size from 40 and the stored size,
 * padding, and a box measure policy. It then provides a color built from uniqueId and the body
 * text style to the wrapped lambda, which composes inside the node. Both bodies return the unit
 * value.
 */
package unnamed;

public final class ComposeLambda implements ComposeFunction {

    public final int kind;
    /**
     * Holds the modifier for kind 0 and the wrapped content lambda for kind 1.
     */
    public final Object payload;
    public final long uniqueId;
    public final float size;

    public ComposeLambda(UiModifier modifier, float size, long uniqueId, int flags) {
        kind = 0;
        this.payload = modifier;
        this.size = size;
        this.uniqueId = uniqueId;
    }

    public ComposeLambda(float size, long uniqueId, RestartableLambda payload) {
        kind = 1;
        this.size = size;
        this.uniqueId = uniqueId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object host, Object changed) {
        int kind = this.kind;
        UnitValue r = UnitValue.INSTANCE;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    UiModifier modifier = (UiModifier) payload;

                    ComposeHost composer = (ComposeHost) host;
                    ((Integer) changed).getClass();
                    // Kind 0 uses the changed argument only for the cast and null check. It always
                    // passes the fixed flags from ChangedFlags.update(1) to the renderer.
                    int flags = ChangedFlags.update(1);
                    StyledBox.render(modifier, size, this.uniqueId, composer, flags);
                }
                return r;
            default:
                {
                    RestartableLambda l = (RestartableLambda) payload;

                    ComposeHost composer = (ComposeHost) host;
                    int flags = (Integer) changed;
                    // shouldRun is false only when the low two bits equal 2, and forced is bit 0.
                    // For flags 6, 6 & 3 = 2, so shouldRun is false and forced is 0. For flags 3,
                    // shouldRun is true and forced is 1. shouldExecute makes the final decision
                    // from these two values.
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposeHostImpl impl = (ComposeHostImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        UiModifier boxModifier = PaddingUtilsKt.paddingValues(SizeModifiers.requiredSize(BaseModifier.INSTANCE, 40f, size, 8), CornerShapes.DEFAULT);
                        LayoutPolicy policy = BoxPolicies.create(JobKey.DEFAULT, false);
                        int hash = Long.hashCode(impl.keyHash);
                        LocalsMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.apply(impl, boxModifier);
                        ComposeNodes.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Opens the node: it is created on first insertion, otherwise the existing
                        // one is reused. The setters below apply to this node until end(true)
                        // closes it after the provided content.
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updaters.set(impl, NodeSetters.SET_MEASURE_POLICY, policy);
                        Updaters.set(impl, NodeSetters.SET_LOCALS, locals);
                        Integer it = hash;
                        Updaters.set(impl, NodeSetters.SET_KEY_HASH, it);
                        Updaters.init(impl, NodeSetters.APPLY_KEY_HASH);
                        Updaters.set(impl, NodeSetters.SET_MODIFIER, materialized);

                        ProvidedEntry[] arr = new ProvidedEntry[2];
                        StyleValue style = Themes.resolve(TypographyTokens.BODY, impl);
                        ColorLocal key = ColorLocal.INSTANCE;
                        arr[0] = key.provides(new ColorValue(uniqueId));
                        StyleLocal lp = StyleLocal.INSTANCE;
                        arr[1] = lp.provides(style);
                        // Both locals stay in effect while the wrapped lambda runs, so anything
                        // composed inside the node sees the new color and text style.
                        LocalProviders.provide(arr, l, impl, 8);
                        impl.end(true);
                    } else {
                        // Skipping leaves the previously composed group untouched.
                        impl.skipToGroupEnd();
                    }
                }
                return r;
        }
    }
}
