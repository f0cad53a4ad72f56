package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's top bar (tag 0): the app's name, and (tag 1, the bar's actions) "About", which opens the about
 * sheet (the first state), and "Settings", which opens the settings dialog (the second state).
 */
public final class TopBarContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final Object context;
    public final Object aboutOpen;
    public final Object settingsOpen;
    public final int tag;

    public TopBarContent(Object context, Object aboutOpen, Object settingsOpen, int tag) {
        this.context = context;
        this.aboutOpen = aboutOpen;
        this.settingsOpen = settingsOpen;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        AppBars.topAppBar(null, ComposableLambdas.remember(-1720340231, new TextContent(((Context) context).getString(R.string.app_name), 13), composer),
                null, null, null, 0, AppPalette.background, AppPalette.text, AppTheme.typography(composer).titleMedium,
                ComposableLambdas.remember(-1720340232, new TopBarContent(context, aboutOpen, settingsOpen, 1), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        MainScreens.textButton(composer, -1720340233, R.string.about_title,
                new SetTrueAction(true, (MutableState) aboutOpen, (MutableState) settingsOpen), true);
        MainScreens.textButton(composer, -1720340234, R.string.settings_title,
                new SetTrueAction(false, (MutableState) aboutOpen, (MutableState) settingsOpen), true);
        return Unit.INSTANCE;
    }

    /** The actions take the bar's RowScope; the bar itself is a composable slot. */
    @Override
    public int getArity() {
        return tag == 1 ? 3 : 2;
    }
}
