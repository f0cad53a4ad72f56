/*
 * One Function2 serves two composables. With tag 5 it repeats the showMonthBanner call from the
 * four captured values. With any other tag it draws the hardening dialog body from a label and
 * three MutableStates: error, result and loading. What each slot holds therefore depends on the
 * tag, and the casts in invoke fail if a caller mixes the two shapes.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Four captured values, selected by tag: 0 the body of the hardening dialog (label; while checking, a note; the
 * check's error or result); 5 restarts showMonthBanner with the same months and actions.
 */
public final class MultiArgLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int tag;

    public MultiArgLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this(first, second, third, fourth, 0, tag);
    }

    public MultiArgLambda(Object first, Object second, Object third, Object fourth, int changed, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (tag == 5) {
            CipherInputScreens.showMonthBanner((String) first, (String) second, (Function0) third, (Function0) fourth, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        // For any tag other than 5, the second, third and fourth values must be MutableStates
        // holding, in order, a String or null, any value or null, and a non-null Boolean. A null
        // loading value fails when it is unboxed.
        String error = (String) ((MutableState) second).getValue();
        Object result = ((MutableState) third).getValue();
        boolean loading = (Boolean) ((MutableState) fourth).getValue();
        MainScreens.openColumn(composer, Sizes.FILL_WIDTH, 6.0F);
        Texts.text((String) first, null, AppPalette.amber, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        // Loading takes priority over an error, and an error over a result, so a stale result
        // stays hidden while a new check runs. When none is set, only an empty group is opened.
        if (loading) {
            composer.startReplaceGroup(1153209569);
            MainScreens.caption(composer, StringResources.stringResource(R.string.hardening_checking, composer), AppTheme.colors(composer).onSurfaceVariant);
        } else if (error != null) {
            composer.startReplaceGroup(1153209570);
            MainScreens.caption(composer, StringResources.stringResource(R.string.hardening_failed, new Object[]{error}, composer), AppPalette.danger);
        } else if (result != null) {
            composer.startReplaceGroup(1153209571);
            MainScreens.caption(composer, StringResources.stringResource(R.string.hardening_ok, new Object[]{result}, composer), AppPalette.accent);
        } else {
            composer.startReplaceGroup(1153209572);
        }
        // Closes whichever replace group the branch above started. Every branch starts exactly
        // one, so the start and end calls stay balanced.
        composer.end(false);
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
