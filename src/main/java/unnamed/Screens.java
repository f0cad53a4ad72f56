package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's page scaffold for a sub-page of a screen (the pickers of the Blitz home): a padded column over the
 * full width with a Back button on top (onBack) and the page's content (a ColumnScope composable) below. Bit 1
 * of defaults leaves modifier at its default.
 */
public final class Screens {
    private Screens() {
    }

    public static void page(Function0 onBack, Modifier modifier, Function3 content, Composer uiComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceGroup(-1577052893);
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        startNode(composer, ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.start, composer, 6),
                PaddingModifiers.padding(Sizes.fillWidth(base), 16.0F));
        Buttons.text(onBack, null, false, null, null, null, new ButtonLabel(R.string.nkb_back), composer, changed & 0xe | 0x30000000, 510);
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Opens a layout node (a Column or Row) with the given measure policy and modifier, the way the lowered
     * layouts do; the caller closes it with end(true).
     */
    public static void startNode(ComposerImpl composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentLocals();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeKeys.setMeasurePolicy, policy);
        Updater.set(composer, UiNodeKeys.setLocals, locals);
        Updater.set(composer, UiNodeKeys.setKeyHash, keyHash);
        Updater.apply(composer, UiNodeKeys.applyKeyHash);
        Updater.set(composer, UiNodeKeys.setModifier, materialized);
    }
}
