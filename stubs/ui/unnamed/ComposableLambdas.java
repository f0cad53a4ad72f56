// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for rememberComposableLambda(key, tracked, block): the remembered RestartableLambda (the
// first commit's composable-lambda holder) whose content is refreshed to the latest block.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static RestartableLambda remember(int key, Object block, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object slot = comp.rememberedValue();
        RestartableLambda lambda;
        if (slot == ComposerSentinels.EMPTY) {
            lambda = new RestartableLambda(key, true, (kotlin.Function) block);
            comp.updateRememberedValue(lambda);
        } else {
            lambda = (RestartableLambda) slot;
            lambda.content = block;
        }
        return lambda;
    }
}
