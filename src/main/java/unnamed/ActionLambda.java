/*
 * Wraps one of two render calls as a two-argument callback, and the constructor that was used
 * decides which one. Kind 0 holds a Provider and calls ProviderRenderer.render, while kind 1 holds
 * a Surface and calls Renderer.render. Both branches cast the first argument to a Composer and
 * return Unit.
 */
package unnamed;

public final class ActionLambda implements Function2 {
    public final boolean $enabled;
    public final Object target;
    public final byte kind;
    public final boolean $reversed;

    public ActionLambda(Surface surface, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.target = surface;
        this.$enabled = z;
        this.$reversed = z2;
    }

    public ActionLambda(boolean z, Provider provider, int i, int i2) {
        this.kind = 0;
        this.$enabled = z;
        this.target = provider;
        // Any nonzero i2 sets the flag. invoke turns it back into 0 or 1 for ProviderRenderer and
        // into a boolean for Renderer.
        this.$reversed = i2 != 0;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int reversed = this.$reversed ? 1 : 0;
        boolean enabled = this.$enabled;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Provider provider = (Provider) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProviderRenderer.render(enabled, provider, composer, Indexes.of(1), reversed);
                return unit;
            }
            default: {
                Surface surface = (Surface) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Renderer.render(surface, enabled, reversed != 0, composer, Indexes.of(1));
                return unit;
            }
        }
    }
}
