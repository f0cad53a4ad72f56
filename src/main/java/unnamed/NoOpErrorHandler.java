/*
 * Error handler that ignores every error it receives; its constructor only hands config to
 * BaseHandler.
 */
package unnamed;

public final class NoOpErrorHandler extends BaseHandler implements ErrorHandler {
    public NoOpErrorHandler(Config config) {
        super(config);
    }

    @Override
    public final void handleError(Context2 context, Throwable error) {
    }
}
