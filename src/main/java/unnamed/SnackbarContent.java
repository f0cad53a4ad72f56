/*
 * Draws the host's current message as a full-width, padded, rounded text that a tap dismisses, or
 * draws nothing while the host holds no message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Scaffold's snackbar host (tag 0): the message the state holds, hidden by a tap. */
public final class SnackbarContent implements Function2 {
    public final int tag;
    public final SnackbarHostState host;

    public SnackbarContent(int tag, SnackbarHostState host) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Reading the state during composition makes the host redraw when a message is set or
        // cleared.
        String message = (String) host.currentMessage.getValue();
        if (message != null) {
            // Each branch opens a replace group with its own key, so the composer can tell the
            // text branch from the empty one.
            composer.startReplaceGroup(1361017345);
            Texts.text(message, PaddingModifiers.padding(BackgroundModifiers.background(Clickables.clickable(Sizes.FILL_WIDTH, true, null,
                    new MainScreenAction(6, host, null), 15), AppPalette.surfaceVariant, CornerShapes.rounded(8.0F)), 12.0F), AppPalette.text, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(1361017346);
        }
        // Closes whichever of the two groups was opened above.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
