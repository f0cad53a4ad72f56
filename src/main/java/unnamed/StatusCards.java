/*
 * Draws the simple mode's pieces with the app theme read from ThemeLocals.theme. statusCard builds
 * the card body as a lambda that captures the colour, texts, theme and actions, then hands that
 * lambda to Cards.card. The button helpers only resolve their defaults bits before calling
 * Buttons. The caller's actions lambda runs inside the card's bottom row with RowScope.INSTANCE,
 * so it emits row content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The simple mode's building blocks: a status card (a coloured dot with the title, a detail line, an optional
 * interval line and a row of actions), a section title, and the full-width filled and outlined buttons with a
 * text. In the buttons' defaults, bit 1 leaves modifier at its default and bit 2 makes enabled true; in the
 * card's, bit 3 leaves interval out.
 */
public final class StatusCards {
    private StatusCards() {
    }

    public static void statusCard(StatusColor color, String title, String detail, String interval, Function3 actions, Composer uiComposer, int changed,
            int defaults) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceGroup(-1326201551);
        // With defaults 8, for example, intervalLine is null whatever interval holds, and the card
        // shows no interval line.
        String intervalLine = (defaults & 8) != 0 ? null : interval;
        // The theme is read once here, outside the body, and the lambda captures it, so the card
        // body does not consume the local again.
        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.theme);
        Function3 body = (scope, innerComposer, innerChanged) -> {
            ComposerImpl inner = (ComposerImpl) innerComposer;
            Screens.startNode(inner, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, inner, 48), Sizes.FILL_WIDTH);
            // The dot is drawn in the status colour and the title in onSurface with weight 1, so
            // the title takes the row's remaining width.
            Texts.text("\u25cf ", null, color.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleMedium, inner, 6, 0, 131066);
            Texts.text(title, RowWeights.weight(1.0F), theme.colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleMedium,
                    inner, 0, 0, 131064);
            inner.end(true);
            Texts.text(detail, null, theme.colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodyMedium, inner, 0, 0,
                    131066);
            // The two branches open groups with different keys, so the interval text keeps its own
            // group, and the shared endReplaceGroup below closes whichever group was opened.
            if (intervalLine != null) {
                inner.startReplaceGroup(-1326180711);
                Texts.text(intervalLine, null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.labelMedium, inner, 0, 0,
                        131066);
            } else {
                inner.startReplaceGroup(-1326175470);
            }
            inner.endReplaceGroup();
            // The action row spaces its children 8.0F apart and centres them vertically.
            Screens.startNode(inner, RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.centerVertically, inner, 54),
                    Sizes.FILL_WIDTH);
            actions.invoke(RowScope.INSTANCE, inner, 6);
            inner.end(true);
            return Unit.INSTANCE;
        };
        Cards.card(null, Sizes.FILL_WIDTH, true, null, Cards.colors(AppPalette.surface, 0L, 0L, 0L, composer, 0), null, null, null, body, composer, 0, 0);
        composer.endReplaceGroup();
    }

    public static void sectionTitle(String title, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.theme);
        Texts.text(title, null, theme.colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleMedium, composer, 0, 0, 131066);
    }

    public static void filledButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // defaults 6 passes a null modifier and enabled true, ignoring both arguments. defaults 0
        // passes both arguments as given. outlinedButton resolves its bits the same way.
        Buttons.filled(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, null, null, new ButtonLabel(label),
                composer, 0x30000000, 0);
    }

    public static void outlinedButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Buttons.outlined(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, null, null, null,
                new ButtonLabel(label), composer, 0x30000000, 0);
    }
}
