/*
 * Lays out the settings dialog body in one column. First comes a row with the mesh label and
 * switch, then a hint. While meshEnabled is true, an optional connecting note and a row of two
 * buttons for the mesh screen and diagnostics follow. Next are the app version from the package
 * manager and a licence button whose click is a StateClick over licenceOpen. Each openColumn or
 * openRow is matched by a closeNode before the next sibling starts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings dialog's body: the switch of the mesh radio part (Blitz keys over the mesh); when on, the mesh
 * radio's sections and its diagnostics, and a note while connecting; the app's version and the third-party
 * licences (which open the licence text).
 */
public final class LicenseBodyLambda implements Function2 {
    public final boolean meshEnabled;
    public final Function1 onMeshToggle;
    public final Function0 onOpenMesh;
    public final Function0 onOpenDiagnostics;
    public final boolean connecting;
    public final Context context;
    public final MutableState licenceOpen;

    public LicenseBodyLambda(boolean meshEnabled, Function1 onMeshToggle, Function0 onOpenMesh, Function0 onOpenDiagnostics, boolean connecting,
            Context context, MutableState licenceOpen) {
        this.meshEnabled = meshEnabled;
        this.onMeshToggle = onMeshToggle;
        this.onOpenMesh = onOpenMesh;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.connecting = connecting;
        this.context = context;
        this.licenceOpen = licenceOpen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        MainScreens.openColumn(composer, Sizes.FILL_WIDTH, 8.0F);
        MainScreens.openRow(composer, Sizes.FILL_WIDTH, 8.0F);
        Texts.text(StringResources.stringResource(R.string.mesh_toggle_label, composer), RowWeights.weight(1.0F), AppPalette.text, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyLarge, composer, 0, 0, 131070);
        // The switch shows meshEnabled and reports changes to onMeshToggle. meshEnabled itself is
        // a final capture, so the switch only moves once the dialog is composed again with the new
        // value.
        Switches.toggle(meshEnabled, onMeshToggle, null, true, null, composer, 0);
        // Closes the toggle row, so the hint caption goes below it in the column rather than
        // beside the switch.
        MainScreens.closeNode(composer);
        MainScreens.caption(composer, StringResources.stringResource(R.string.mesh_toggle_hint, composer), AppTheme.colors(composer).onSurfaceVariant);
        // The two branches open groups with different keys, so turning the mesh on or off swaps
        // the whole block of mesh controls. Both branches close at composer.end(false) below.
        if (meshEnabled) {
            composer.startReplaceGroup(-1431813761);
            // The connecting note sits inside the mesh group without a group of its own, so it
            // appears only when the mesh is on and a connection is in progress.
            if (connecting) {
                MainScreens.caption(composer, StringResources.stringResource(R.string.setup_blitz_connecting, composer), AppPalette.accent);
            }
            MainScreens.openRow(composer, Sizes.FILL_WIDTH, 4.0F);
            MainScreens.textButton(composer, -1431813762, R.string.nkb_blitz_title, onOpenMesh, true);
            MainScreens.textButton(composer, -1431813763, R.string.nkb_diagnose, onOpenDiagnostics, true);
            MainScreens.closeNode(composer);
        } else {
            composer.startReplaceGroup(-1431813764);
        }
        composer.end(false);
        String version;
        // Either outcome ends with version set to null and shown as an em dash: getPackageInfo
        // throwing NameNotFoundException, or versionName itself being null.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        MainScreens.caption(composer, StringResources.stringResource(R.string.app_version, new Object[]{version == null ? "\u2014" : version}, composer),
                AppTheme.colors(composer).onSurfaceVariant);
        MainScreens.textButton(composer, -1431813765, R.string.licence_show, new StateClick(licenceOpen, 10), true);
        // Closes the outer column opened at the top; it must come after the licence button so the
        // button stays inside the column.
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
