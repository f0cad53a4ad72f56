package unnamed;
import android.content.Context;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the setup screen. It keeps no state of its own; everything shown comes from the arguments
 * of showSetupScreen.
 */
public abstract class CipherInputScreens {

    /**
     * Emits the setup screen in this order: title, intro, source cards, Blitz key section,
     * codebook sheet, machine settings, and Done. All state arrives as parameters or state
     * holders. User actions only reach the passed callbacks and states through the click objects
     * built here, and the method sets no fields itself.
     */
    public static final void showSetupScreen(th2 scrollState, MachineSettings settings, boolean codebookMode,
            boolean messageMode, lx0 onSourceChange, boolean blitzAvailable, String blitzSource, String receivers,
            boolean connecting, boolean connected, jx0 onConnect, String connectError, jx0 onRetryConnect,
            jx0 onEditReceivers, boolean canManageKey, lx0 onCreateKey, jx0 onSendKey, jx0 onRequestKey,
            String blitzStatus, lx0 onPolicyChange, lx0 onReflectorChange, boolean groundKeyMode,
            lx0 onThinRotorChange, lx0 onLeftRotorChange, lx0 onMiddleRotorChange, lx0 onRightRotorChange,
            lx0 onDoraWiringChange, jx0 onDoraRandom, lx0 onPlugboardChange, jx0 onDone, vq1 blitzExpanded,
            ProfileWindow selectedWindow, lx0 onWindowChange, vq1 showKeyState, vq1 deleteKeyState,
            lx0 onNetworkSelect, lx0 onNetworkRename, lx0 onNetworkRemove, jx0 onNetworkAdd, jx0 onNetworkImport,
            jx0 onNetworkExport, jx0 onNetworkShare, jx0 onNetworkJoin, jx0 onNetworkLeave, jx0 onNetworkReset,
            lx0 networkName, CalendarRule codebook, Calendar calendar, String dismissedMonth, List monthNames,
            jx0 onDismissMonth, zx0 onGenerateProfile, zx0 onGenerate, vq1 yearState, vq1 monthState,
            ArrayList monthOptions, List yearOptions, vq1 profileModeState, lx0 onProfileChange,
            vq1 profileHelpState, jx0 onImportFile, jx0 onImportText, jx0 onImportScan, jx0 onApplyDay,
            lx0 onDayChange, lx0 onEndwalzeWiringChange, jx0 onRandomEndwalze, lx0 onRingsChange,
            lx0 onKeyChange, vq1 rotorErrorState, String exportText, zx0 onCopy, Context context,
            jx0 onSaveProfile, jx0 onLoadProfile, p40 contentPadding, w70 composer, int changed) {
        Integer label24h = R.string.setup_profile_24h;
        Integer label4h = R.string.setup_profile_4h;
        Integer label1h = R.string.setup_profile_1h;
        mr alignStart = pe4.t;
        nr alignTop = pe4.q;
        // The mask keeps only bits 0 and 4 of changed, so the test is false only when bit 4 is set
        // and bit 0 is clear. For example, changed 16 gives 16 and skips rendering, 17 gives 17
        // and renders, and 0 and 1 both render. forceFlag passes bit 0 on its own to ui.W.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        zy0 ui = (zy0) composer;
        if (ui.W(forceFlag, shouldRender)) {
            wn1 base = wn1.a;
            // Root column: scrollable, padded, with 12dp spacing
            zn1 rootModifier = y44.n(y44.l(w74.k(bp2.b(base), scrollState), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            o40 rootPolicy = m40.a(new ym(12.0F, new ka()), alignStart, ui, 6);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). Every
            // block below repeats this step.
            int rootHash = Long.hashCode(eg4.a(ui));
            h42 rootLocals = ui.B();
            zn1 rootMaterialized = ig4.c(ui, rootModifier);
            k80 rootFactory = o70.b();
            // This ui.i0() is paired with the ui.t() just before the closing else of the method.
            // Every nested row and column below repeats the same sequence: ui.i0, the ui.F test,
            // five of4 calls, the content, then ui.t. The pairs must stay balanced in every
            // branch.
            ui.i0();
            if (ui.F()) {
                ui.l(rootFactory);
            } else {
                ui.r0();
            }
            of4.e(ui, o70.d(), rootPolicy);
            of4.e(ui, o70.f(), rootLocals);
            Integer rootBoxedHash = rootHash;
            of4.e(ui, o70.c(), rootBoxedHash);
            of4.d(ui, o70.a());
            of4.e(ui, o70.e(), rootMaterialized);
            String title = lc4.b(R.string.setup_title, ui);
            a23 titleStyle = ep3.b(ui).h;
            ev0 titleDefaultWeight = ev0.g;
            ev0 titleWeight = pj4.a();
            e13.b(title, null, a40.a(), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 1573248, 0, 131002);
            boolean modern = MachineKinds.isModern(settings);
            boolean doraFree = settings.doraRewirable;
            boolean keyConflict = settings.keyConflict;
            int introGroup;
            int introText;
            // Modern is checked first, so the codebook and message flags do not change the intro
            // for modern machines. The combined codebook-and-message case must be tested before
            // the single-flag cases, or it would never be reached.
            if (modern) {
                introGroup = -1371894776;
                introText = R.string.setup_intro_modern;
            } else if (codebookMode && messageMode) {
                introGroup = -1371890958;
                introText = R.string.setup_intro_message_codebook;
            } else if (codebookMode) {
                introGroup = -1371887375;
                introText = R.string.setup_intro_simple_codebook;
            } else if (messageMode) {
                introGroup = -1371883735;
                introText = R.string.setup_intro_message;
            } else {
                introGroup = -1371880632;
                introText = R.string.setup_intro_simple;
            }
            String intro = rx.a(ui, introGroup, introText, ui);
            a23 introStyle = ep3.b(ui).a();
            e13.b(intro, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, ui, 0, 0, 131066);
            String sourceTitle = lc4.b(R.string.setup_source, ui);
            a23 sourceStyle = ep3.b(ui).b();
            e13.b(sourceTitle, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, ui, 1573248, 0, 131002);
            String codebookLabel = lc4.b(R.string.setup_source_codebook, ui);
            // The three source cards pass the same onSourceChange to CallbackClick. They differ
            // only in the second argument: 3, 4 and 5.
            boolean codebookSelected = settings.source() == KeySource.Codebook;
            boolean codebookChanged = ui.g(onSourceChange);
            Object codebookAction = ui.R();
            pe4 empty = v70.a;
            // A new CallbackClick is built only when ui.g(onSourceChange) is true or ui.R()
            // returned the `empty` marker. Otherwise the object ui.R() returned is reused. Each
            // new object goes to ui.o0 at once. Every action in this method keeps the same order:
            // read with ui.R, compare, build, hand to ui.o0.
            if (codebookChanged || codebookAction == empty) {
                codebookAction = new CallbackClick(onSourceChange, 3);
                ui.o0(codebookAction);
            }
            showSelectableCard(codebookLabel, codebookSelected, (jx0) codebookAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            String alternativeTitle = lc4.b(R.string.setup_source_alternative, ui);
            a23 alternativeStyle = ep3.b(ui).b();
            e13.b(alternativeTitle, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, alternativeStyle, ui, 0, 0, 131066);
            String manualLabel = lc4.b(R.string.setup_source_manual, ui);
            boolean manualSelected = settings.source() == KeySource.Manual;
            boolean manualChanged = ui.g(onSourceChange);
            Object manualAction = ui.R();
            if (manualChanged || manualAction == empty) {
                manualAction = new CallbackClick(onSourceChange, 4);
                ui.o0(manualAction);
            }
            showSelectableCard(manualLabel, manualSelected, (jx0) manualAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), 0L, 0L, false, false, null, ui, 3072, 496);
            KeySource blitz = KeySource.Blitz;
            // Both branches call ui.f0 once and share the single ui.u() after the if. Every
            // conditional block in this method follows that rule, so a new branch must also call
            // ui.f0 exactly once before the shared ui.u.
            if (blitzAvailable) {
                ui.f0(422769610);
                String blitzHeader = lc4.b(R.string.setup_source_alternative, ui);
                a23 blitzHeaderStyle = ep3.b(ui).b();
                e13.b(blitzHeader, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, blitzHeaderStyle, ui, 384, 0,
                        131066);
                String blitzLabel = lc4.b(R.string.setup_source_blitz, ui);
                boolean blitzSelected = settings.source() == blitz;
                boolean blitzChanged = ui.g(onSourceChange);
                Object blitzAction = ui.R();
                if (blitzChanged || blitzAction == empty) {
                    blitzAction = new CallbackClick(onSourceChange, 5);
                    ui.o0(blitzAction);
                }
                showSelectableCard(blitzLabel, blitzSelected, (jx0) blitzAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), rf4.c(4285343961L), rf4.c(4294308863L), false,
                        false, null, ui, 224256, 448);
            } else {
                ui.f0(318709957);
            }
            ui.u();
            ProfileWindow window24h = ProfileWindow.DAY_24H;
            ProfileWindow window4h = ProfileWindow.HOURS_4;
            ProfileWindow window1h = ProfileWindow.HOUR_1;
            // The dash stands in for a missing day label. The key lines use the same character as
            // a literal.
            String dash = "\u2014";
            // The whole key section needs both blitzAvailable and a Blitz source. If the source is
            // Blitz but blitzAvailable is false, this section is skipped, and the manual settings
            // are also hidden by the source check further down. Only the title, the intro, the
            // codebook and manual cards, the codebook sheet when codebookMode is set, and Done
            // remain.
            if (blitzAvailable && settings.source() == blitz) {
                ui.f0(423908767);
                int keyGroup;
                int keyText;
                // keyConflict is tested before hasKey, so a conflict shows the conflict text even
                // when a key is present.
                if (keyConflict) {
                    keyGroup = -1371807732;
                    keyText = R.string.nkb_key_conflict_short;
                } else if (settings.hasKey()) {
                    keyGroup = -1371804859;
                    keyText = R.string.nkb_key_present;
                } else {
                    keyGroup = -1371802651;
                    keyText = R.string.nkb_key_missing;
                }
                String keyState = rx.a(ui, keyGroup, keyText, ui);
                String nextKeyState = settings.hasNextKey() ? rx.a(ui, 423909077, R.string.nkb_key_present, ui)
                        : rx.a(ui, 423994513, R.string.setup_blitz_pending, ui);
                // The ready label needs a key and no conflict. This is the same condition as
                // canSend below.
                e13.b(lc4.b(settings.hasKey() && !keyConflict ? R.string.nkb_crypto_ready : R.string.nkb_crypto_missing, ui), null,
                        rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, ep3.b(ui).h, ui, 1573248,
                        0, 131002);
                // Both the window row here and the detail block below read blitzExpanded. Both
                // follow the same value, which is also the state given to the details toggle.
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.f0(424563301);
                    String windowTitle = lc4.b(R.string.setup_blitz_window, ui);
                    a23 windowTitleStyle = ep3.b(ui).c();
                    e13.b(windowTitle, null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, windowTitleStyle, ui,
                            1573248, 0, 131002);
                    String windowHint = lc4.b(R.string.setup_blitz_window_hint, ui);
                    a23 windowHintStyle = ep3.b(ui).a();
                    e13.b(windowHint, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, windowHintStyle, ui, 384, 0,
                            131066);
                    zn1 windowRowModifier = bp2.b(base);
                    ke2 windowRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                    int windowRowHash = Long.hashCode(eg4.a(ui));
                    h42 windowRowLocals = ui.B();
                    zn1 windowRowMaterialized = ig4.c(ui, windowRowModifier);
                    k80 windowRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(windowRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), windowRowPolicy);
                    of4.e(ui, o70.f(), windowRowLocals);
                    Integer windowRowBoxedHash = windowRowHash;
                    of4.e(ui, o70.c(), windowRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), windowRowMaterialized);
                    ui.f0(2097742148);
                    // The options are listed 1h, 4h, 24h. The profile cards further down list the
                    // same windows in the reverse order.
                    for (d22 option : (List<d22>) r30.g(new d22[]{gf4.d(window1h, label1h), gf4.d(window4h, label4h),
                            gf4.d(window24h, label24h)})) {
                        ProfileWindow optionWindow = (ProfileWindow) option.f;
                        int optionLabel = ((Number) option.g).intValue();
                        int selected;
                        // Selection here compares against the selectedWindow parameter, whereas
                        // the profile cards compare against settings.profile(). The two can
                        // differ.
                        if (selectedWindow == optionWindow) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        String optionText = lc4.b(optionLabel, ui);
                        zn1 optionSize = bp2.d(new pa1(1.0F, true), 48.0F, 0.0F, 2);
                        // The change check also covers optionWindow.ordinal(). A WindowChoice is
                        // therefore rebuilt when it no longer matches this option's window, so
                        // each option stays tied to its own window.
                        boolean optionChanged = ui.g(onWindowChange) | ui.e(optionWindow.ordinal());
                        Object optionAction = ui.R();
                        if (optionChanged || optionAction == empty) {
                            optionAction = new WindowChoice(onWindowChange, optionWindow, 1);
                            ui.o0(optionAction);
                        }
                        // Only the selected option gets the filled background and the matching
                        // text color below.
                        zn1 optionModifier = y44.j(ll3.b(gm3.b(optionSize, false, null, (jx0) optionAction, 15),
                                selected != 0 ? rf4.c(4285343961L) : a40.c, fe2.a(12.0F)), 8.0F);
                        long optionColor = selected != 0 ? rf4.c(4294308863L) : a40.b();
                        ev0 optionWeight;
                        if (selected != 0) {
                            ev0 optionDefaultWeight = ev0.g;
                            optionWeight = pj4.a();
                        } else {
                            optionWeight = ev0.h;
                        }
                        e13.b(optionText, optionModifier, optionColor, 0L, optionWeight, null, 0L, new vx2(3), 0L, 0, false, 0, 0, null, ui, 0, 0, 261048);
                    }
                    ui.u();
                    ui.t();
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                String currentLabel = lc4.b(R.string.nkb_key_current, ui);
                String currentKey = settings.currentKey();
                // When ys2.s(currentKey) is true, the dash replaces the key. The state text chosen
                // above is the third format argument; the next-key line below follows the same
                // pattern.
                String currentLine = lc4.c(R.string.setup_blitz_line, new Object[]{currentLabel, ys2.s(currentKey) ? "\u2014" : currentKey, keyState}, ui);
                long currentColor;
                // A conflict and a missing key both take the theme color a.w. Only a present key
                // with no conflict uses the fixed color. Each branch opens and closes its own
                // ui.f0/ui.u pair, so the pair is complete before the shared code below.
                if (keyConflict) {
                    ui.f0(-1371700382);
                    currentColor = ((aj1) ui.k(cj1.a)).a.w;
                    ui.u();
                } else if (settings.hasKey()) {
                    ui.f0(-1371698706);
                    ui.u();
                    currentColor = rf4.c(4291081725L);
                } else {
                    ui.f0(-1371696286);
                    currentColor = ((aj1) ui.k(cj1.a)).a.w;
                    ui.u();
                }
                ev0 currentWeight;
                // The weight follows hasKey alone. A conflicting key therefore keeps the hasKey
                // weight while taking the conflict color.
                if (settings.hasKey()) {
                    ev0 keyDefaultWeight = ev0.g;
                    currentWeight = pj4.a();
                } else {
                    currentWeight = ev0.h;
                }
                e13.b(currentLine, null, currentColor, 0L, currentWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262074);
                String nextLabel = lc4.b(R.string.setup_blitz_after, ui);
                String nextKey = settings.nextKey();
                e13.b(lc4.c(R.string.setup_blitz_line, new Object[]{nextLabel, ys2.s(nextKey) ? "\u2014" : nextKey, nextKeyState}, ui), null,
                        rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0, 262138);
                // Any blitzSource other than "self" or "other" selects the unset label. The detail
                // block repeats this mapping, so the two must change together.
                e13.b(hy.a(lc4.b(R.string.setup_blitz_source_label, ui), ": ",
                        lc4.b(isEqual(blitzSource, "self") ? R.string.setup_blitz_source_self
                        : isEqual(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset, ui)),
                        null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 384, 0,
                        262138);
                String receiversLabel = lc4.b(R.string.nkb_receivers_label, ui);
                ui.f0(-1371659758);
                // The no-members text is used when ys2.s(receivers) is true. The connected block
                // repeats the same fallback.
                String receiversText = ys2.s(receivers) ? lc4.b(R.string.nkb_members_none, ui) : receivers;
                ui.u();
                e13.b(receiversLabel + ": " + receiversText, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ui, 384, 0, 262138);
                // This object is built only when ui.R() returns `empty`, with no change check on
                // blitzExpanded. If a different state object is passed on a later pass, the
                // earlier StateClick stays. The click objects for showKeyState, deleteKeyState,
                // profileModeState and profileHelpState, and the setters for monthState, yearState
                // and rotorErrorState, follow the same rule.
                Object toggleAction = ui.R();
                if (toggleAction == empty) {
                    toggleAction = new StateClick(blitzExpanded, 21);
                    ui.o0(toggleAction);
                }
                ld4.c((jx0) toggleAction, null, false, null, null, null, SetupLabels.DETAILS_TOGGLE, ui, 805306374, 510);
                if ((Boolean) blitzExpanded.getValue()) {
                    ui.f0(428777720);
                    String connectionText = lc4.b(connecting ? R.string.setup_blitz_connecting
                            : connected ? R.string.setup_blitz_connected : R.string.setup_blitz_disconnected, ui);
                    a23 connectionStyle = ep3.b(ui).k;
                    e13.b(connectionText, null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, connectionStyle, ui,
                            1573248, 0, 131002);
                    // The progress indicator is emitted only while connecting. The connect button
                    // below gets !connecting as its flag argument, so that flag switches in the
                    // same pass.
                    if (connecting) {
                        ui.f0(429163143);
                        z82.b(bp2.c(bp2.b(base), 6.0F), rf4.c(4285343961L), y30.b(0.25F, rf4.c(4285343961L)), 0, 0.0F, ui,
                                438);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    ld4.a(onConnect, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), !connecting, null, blitzButtonColors(ui), null, null, null,
                            dg4.e(359204713, new ConnectLabel(connecting, connected), ui), ui, 805306416, 488);
                    // The error text and the retry button appear only when ys2.s(connectError) is
                    // false and the screen is neither connected nor connecting. The value "none"
                    // picks its own message; every other value uses the generic one.
                    if (!ys2.s(connectError) && !connected && !connecting) {
                        ui.f0(430238502);
                        e13.b(lc4.b(isEqual(connectError, "none") ? R.string.setup_blitz_connect_none
                                : R.string.setup_blitz_connect_missing, ui), null, ep3.a(ui).w, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ep3.b(ui).a(), ui, 0, 0, 131066);
                        ld4.a(onRetryConnect, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.CONNECT_RETRY, ui,
                                805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // The receiver list and the edit button appear only while connected. The
                    // summary line above shows the receivers whatever the connection state.
                    if (connected) {
                        ui.f0(431006248);
                        e13.b(lc4.b(R.string.nkb_receivers_label, ui), null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L,
                                null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                        ui.f0(-1371561262);
                        String receiversList = ys2.s(receivers) ? lc4.b(R.string.nkb_members_none, ui) : receivers;
                        ui.u();
                        e13.b(receiversList, null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ep3.b(ui).a(), ui, 384, 0, 131066);
                        ld4.a(onEditReceivers, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.RECEIVERS_EDIT, ui,
                                805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    e13.b(lc4.b(R.string.setup_blitz_source_label, ui), null, rf4.c(4291081725L), 0L, pj4.a(), null, 0L,
                            null, 0L, 0, false, 0, 0, null, ui, 1573248, 0, 262074);
                    e13.b(lc4.b(isEqual(blitzSource, "self") ? R.string.setup_blitz_source_self
                            : isEqual(blitzSource, "other") ? R.string.setup_blitz_source_other : R.string.setup_blitz_source_unset,
                            ui), null, rf4.c(4291081725L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ep3.b(ui).a(),
                            ui, 384, 0, 131066);
                    // When canManageKey is false, this text stands in place of the create, send
                    // and delete buttons. Show and request are still emitted.
                    if (!canManageKey) {
                        ui.f0(432523233);
                        e13.b(lc4.b(R.string.setup_blitz_only_source, ui), null, rf4.c(4291081725L), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ep3.b(ui).a(), ui, 384, 0, 131066);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // Create appears only with canManageKey and no key. Delete needs a key, so the
                    // two buttons never appear together.
                    if (canManageKey && !settings.hasKey()) {
                        ui.f0(432841603);
                        boolean createChanged = ui.g(onCreateKey);
                        Object createAction = ui.R();
                        if (createChanged || createAction == empty) {
                            createAction = new CallbackClick(onCreateKey, 6);
                            ui.o0(createAction);
                        }
                        ld4.a((jx0) createAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_CREATE,
                                ui, 805306416, 492);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    boolean hasKey = settings.hasKey();
                    zn1 showKeyModifier = bp2.d(bp2.b(base), 48.0F, 0.0F, 2);
                    fw showKeyColors = blitzButtonColors(ui);
                    Object showKeyAction = ui.R();
                    if (showKeyAction == empty) {
                        showKeyAction = new StateClick(showKeyState, 22);
                        ui.o0(showKeyAction);
                    }
                    // The show button's flag argument is hasKey. Its click object wraps
                    // showKeyState and is built only once.
                    ld4.a((jx0) showKeyAction, showKeyModifier, hasKey, null, showKeyColors, null, null, null, SetupLabels.KEY_SHOW, ui, 805306422, 488);
                    if (canManageKey) {
                        ui.f0(433543505);
                        // canSend needs a key and no conflict, matching the ready label above.
                        boolean canSend = settings.hasKey() && !keyConflict;
                        ld4.a(onSendKey, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), canSend, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_SEND, ui,
                                805306416, 488);
                        if (settings.hasKey()) {
                            ui.f0(433940801);
                            Object deleteAction = ui.R();
                            if (deleteAction == empty) {
                                deleteAction = new StateClick(deleteKeyState, 23);
                                ui.o0(deleteAction);
                            }
                            ld4.a((jx0) deleteAction, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), false, null, blitzButtonColors(ui), null, null, null,
                                    SetupLabels.KEY_DELETE, ui, 805306422, 492);
                            ui.u();
                        } else {
                            ui.f0(318709957);
                            ui.u();
                        }
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    // canRequest needs no key and no conflict. While keyConflict is true, both
                    // send and request get false. With a key and no conflict, only send is true;
                    // with neither, only request is true.
                    boolean canRequest = !settings.hasKey() && !keyConflict;
                    ld4.a(onRequestKey, bp2.d(bp2.b(base), 48.0F, 0.0F, 2), canRequest, null, blitzButtonColors(ui), null, null, null, SetupLabels.KEY_REQUEST, ui,
                            805306416, 488);
                    if (!ys2.s(blitzStatus)) {
                        ui.f0(434703277);
                        a23 statusStyle = ep3.b(ui).a();
                        e13.b(blitzStatus, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, ui, 0, 0,
                                131066);
                        ui.u();
                    } else {
                        ui.f0(318709957);
                        ui.u();
                    }
                    // The key details are emitted only when a key is present, after the status
                    // line.
                    if (settings.hasKey()) {
                        ui.f0(434984261);
                        showKeyDetails(settings, ui, 0);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                } else {
                    ui.f0(318709957);
                }
                ui.u();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            gz0 monospace = bw2.c;
            if (codebookMode) {
                ui.f0(435685450);
                zn1 sheetModifier = y44.j(ll3.b(bd4.b(bp2.b(base), 1.0F, y30.b(0.35F, a40.a()), fe2.a(14.0F)), y30.b(0.55F, a40.c),
                        fe2.a(14.0F)), 12.0F);
                o40 sheetPolicy = m40.a(new ym(10.0F, new ka()), alignStart, ui, 6);
                int sheetHash = Long.hashCode(eg4.a(ui));
                h42 sheetLocals = ui.B();
                zn1 sheetMaterialized = ig4.c(ui, sheetModifier);
                k80 sheetFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(sheetFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), sheetPolicy);
                of4.e(ui, o70.f(), sheetLocals);
                Integer sheetBoxedHash = sheetHash;
                of4.e(ui, o70.c(), sheetBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), sheetMaterialized);
                NetworkScreens.showNetworks(settings, onNetworkSelect, onNetworkRename, onNetworkRemove, onNetworkAdd, onNetworkImport,
                        onNetworkExport, onNetworkShare, onNetworkJoin, onNetworkLeave, onNetworkReset, networkName, ui, 0);
                // The empty-codebook text appears only when both codebook and daySetting are null.
                // A daySetting without a codebook shows neither this text nor the table block
                // below.
                if (codebook == null && settings.daySetting() == null) {
                    ui.f0(-930256484);
                    String emptyText = lc4.b(R.string.setup_codebook_empty, ui);
                    qs2 emptyTheme = cj1.a;
                    a23 emptyStyle = ((aj1) ui.k(emptyTheme)).b.a();
                    e13.b(emptyText, null, ((aj1) ui.k(emptyTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, ui, 0,
                            0, 131066);
                    ui.u();
                } else {
                    if (codebook != null) {
                        ui.f0(-929856863);
                        String tableWord = Codebooks.tableWord(codebook);
                        String tableText = lc4.c(R.string.setup_codebook_tafel, new Object[]{codebook.tableName}, ui);
                        qs2 tableTheme = cj1.a;
                        a23 tableStyle = ((aj1) ui.k(tableTheme)).b.a();
                        e13.b(tableText, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, tableStyle, ui, 1573248, 0,
                                131002);
                        // The word row and the compare hint appear only for a non-empty table
                        // word. Otherwise only the table name and the loaded line are shown.
                        if (tableWord.length() > 0) {
                            ui.f0(-929461117);
                            ke2 wordRowPolicy = je2.a(new ym(6.0F, new ka()), alignTop, ui, 6);
                            int wordRowHash = Long.hashCode(eg4.a(ui));
                            h42 wordRowLocals = ui.B();
                            zn1 wordRowMaterialized = ig4.c(ui, base);
                            k80 wordRowFactory = o70.b();
                            ui.i0();
                            if (ui.F()) {
                                ui.l(wordRowFactory);
                            } else {
                                ui.r0();
                            }
                            of4.e(ui, o70.d(), wordRowPolicy);
                            of4.e(ui, o70.f(), wordRowLocals);
                            Integer wordRowBoxedHash = wordRowHash;
                            of4.e(ui, o70.c(), wordRowBoxedHash);
                            of4.d(ui, o70.a());
                            of4.e(ui, o70.e(), wordRowMaterialized);
                            String wordLabel = lc4.b(R.string.setup_codebook_tafelwort, ui);
                            a23 wordLabelStyle = ((aj1) ui.k(tableTheme)).b.a();
                            e13.b(wordLabel, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, wordLabelStyle, ui, 1573248,
                                    0, 131002);
                            a23 wordStyle = ((aj1) ui.k(tableTheme)).b.a();
                            e13.b(tableWord, null, a40.a(), 0L, pj4.a(), monospace, pd4.c(1), null, 0L, 0, false, 0, 0, wordStyle, ui,
                                    102236544, 0, 130618);
                            ui.t();
                            String compareHint = lc4.b(R.string.setup_codebook_compare, ui);
                            a23 compareStyle = ((aj1) ui.k(tableTheme)).b.d();
                            e13.b(compareHint, null, ((aj1) ui.k(tableTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, compareStyle,
                                    ui, 0, 0, 131066);
                        } else {
                            ui.f0(-1047850706);
                        }
                        ui.u();
                        // Look up the network whose id matches the current one
                        Iterator networks = settings.networks().iterator();
                        Object found;
                        // The loop leaves found as null when settings.networks() is empty or no id
                        // matches. Otherwise found holds the first network whose id matches.
                        do {
                            if (!networks.hasNext()) {
                                found = null;
                                break;
                            }
                            found = networks.next();
                        } while (!isEqual(((Network) found).id, settings.networkId()));
                        Network network = (Network) found;
                        // When no network matches, a Network built on the spot with the current id
                        // and the name "My network" is passed to networkName. It is used only for
                        // this label. The count is codebook.entries.size(), which is zero for an
                        // empty codebook.
                        String loadedText = lc4.c(R.string.setup_codebook_loaded,
                                new Object[]{networkName.invoke(network == null
                                ? new Network(settings.networkId(), "My network", codebook, 0, null, null, null, 504) : network), codebook.entries.size()}, ui);
                        qs2 loadedTheme = cj1.a;
                        a23 loadedStyle = ((aj1) ui.k(loadedTheme)).b.d();
                        e13.b(loadedText, null, ((aj1) ui.k(loadedTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadedStyle, ui,
                                0, 0, 131066);
                    } else {
                        ui.f0(-1047850706);
                    }
                    ui.u();
                }
                if (codebook != null) {
                    ui.f0(-927282189);
                    // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0. Adding
                    // one gives the 1-based month, so March is index 2 and month 3.
                    int year = calendar.get(1);
                    int monthIndex = calendar.get(2);
                    int month = monthIndex + 1;
                    boolean monthDue = CodebookCalendar.isMonthDue(codebook, year, month);
                    // The dismissal key is codebook.year(), a hyphen and codebook.month() joined
                    // as they are, with no padding. dismissedMonth must be stored in exactly that
                    // form to match. The key names the codebook's month, while isMonthDue is asked
                    // about the calendar's year and month.
                    boolean dismissed = isEqual(dismissedMonth, codebook.year() + "-" + codebook.month());
                    if (monthDue && !dismissed) {
                        ui.f0(-926910964);
                        String tableName = codebook.tableName;
                        Object monthName;
                        // An index outside monthNames, including any index when the list is empty,
                        // falls back to the month number as text.
                        if (monthIndex >= 0 && monthIndex < monthNames.size()) {
                            monthName = monthNames.get(monthIndex);
                        } else {
                            monthName = String.valueOf(month);
                        }
                        String monthText = (String) monthName;
                        // Only the first character goes through tw0.d; the rest is kept unchanged.
                        // The length check keeps charAt(0) from throwing on an empty name. The
                        // year is appended after a space.
                        String monthLabel = (monthText.length() > 0 ? tw0.d(monthText.charAt(0)) + monthText.substring(1) : monthText) + " " + year;
                        // MonthGenerate is rebuilt when year or month changes. The yearState and
                        // monthState objects are not part of the check, so the ones from the first
                        // build stay.
                        boolean dateChanged = ui.e(year) | ui.e(month);
                        Object generateAction = ui.R();
                        if (dateChanged || generateAction == empty) {
                            generateAction = new MonthGenerate(year, month, yearState, monthState);
                            ui.o0(generateAction);
                        }
                        showMonthPrompt(tableName, monthLabel, onDismissMonth, (jx0) generateAction, ui, 0);
                        ui.u();
                    } else {
                        ui.f0(-1047850706);
                        ui.u();
                    }
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                String generateTitle = lc4.b(R.string.setup_generate_title, ui);
                a23 generateTitleStyle = ep3.b(ui).b();
                long generateTitleColor = a40.a();
                ev0 generateDefaultWeight = ev0.g;
                e13.b(generateTitle, null, generateTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, generateTitleStyle, ui, 1573248, 0, 131002);
                String generateHint = lc4.b(R.string.setup_generate_hint, ui);
                a23 generateHintStyle = ep3.b(ui).d();
                e13.b(generateHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, generateHintStyle, ui, 0, 0, 131066);
                zn1 monthRowModifier = bp2.b(base);
                ke2 monthRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                int monthRowHash = Long.hashCode(eg4.a(ui));
                h42 monthRowLocals = ui.B();
                zn1 monthRowMaterialized = ig4.c(ui, monthRowModifier);
                k80 monthRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(monthRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), monthRowPolicy);
                of4.e(ui, o70.f(), monthRowLocals);
                Integer monthRowBoxedHash = monthRowHash;
                of4.e(ui, o70.c(), monthRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), monthRowMaterialized);
                String monthFieldLabel = lc4.b(R.string.setup_generate_month, ui);
                // The dropdown value is monthState's number turned into text. The year field below
                // uses the same form.
                String monthValue = String.valueOf(((Number) monthState.getValue()).intValue());
                Object monthSetter = ui.R();
                if (monthSetter == empty) {
                    monthSetter = new StateSetter(monthState, 1);
                    ui.o0(monthSetter);
                }
                showDropdownField(monthFieldLabel, monthValue, monthOptions, (lx0) monthSetter, ui, 3072);
                ui.t();
                zn1 yearRowModifier = bp2.b(base);
                ke2 yearRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                int yearRowHash = Long.hashCode(eg4.a(ui));
                h42 yearRowLocals = ui.B();
                zn1 yearRowMaterialized = ig4.c(ui, yearRowModifier);
                k80 yearRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(yearRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), yearRowPolicy);
                of4.e(ui, o70.f(), yearRowLocals);
                Integer yearRowBoxedHash = yearRowHash;
                of4.e(ui, o70.c(), yearRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), yearRowMaterialized);
                String yearFieldLabel = lc4.b(R.string.setup_generate_year, ui);
                String yearValue = String.valueOf(((Number) yearState.getValue()).intValue());
                Object yearSetter = ui.R();
                if (yearSetter == empty) {
                    yearSetter = new StateSetter(yearState, 2);
                    ui.o0(yearSetter);
                }
                showDropdownField(yearFieldLabel, yearValue, yearOptions, (lx0) yearSetter, ui, 3072);
                ui.t();
                // This policy selector exists only in codebook mode. Outside codebook mode, the
                // one with the random hint appears in the manual section. Neither appears for a
                // Blitz source without codebookMode.
                showPolicySelector(settings.wiringPolicy, settings.policyOptions, lc4.b(R.string.setup_policy_hint, ui), onPolicyChange, ui, 0);
                if (MachineKinds.isModern(settings)) {
                    ui.f0(-924149887);
                    String kindLabel = lc4.b(R.string.setup_kind_label, ui);
                    a23 kindStyle = ep3.b(ui).c();
                    e13.b(kindLabel, null, a40.a(), 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, kindStyle, ui, 1573248, 0,
                            131002);
                    zn1 kindRowModifier = bp2.b(base);
                    ke2 kindRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                    int kindRowHash = Long.hashCode(eg4.a(ui));
                    h42 kindRowLocals = ui.B();
                    zn1 kindRowMaterialized = ig4.c(ui, kindRowModifier);
                    k80 kindRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(kindRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), kindRowPolicy);
                    of4.e(ui, o70.f(), kindRowLocals);
                    Integer kindRowBoxedHash = kindRowHash;
                    of4.e(ui, o70.c(), kindRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), kindRowMaterialized);
                    zn1 profileWeight = le2.a(1.0F);
                    fw profileColors;
                    // The active mode's button gets the primary colors and the other gets the
                    // secondary colors. Both buttons hand the same profileModeState to StateClick,
                    // with 17 and 18 as the second argument.
                    if (isProfileMode(profileModeState)) {
                        ui.f0(1056436442);
                        profileColors = primaryButtonColors(ui);
                    } else {
                        ui.f0(1056437564);
                        profileColors = secondaryButtonColors(ui);
                    }
                    ui.u();
                    de2 profileShape = fe2.a(12.0F);
                    Object profileAction = ui.R();
                    if (profileAction == empty) {
                        profileAction = new StateClick(profileModeState, 17);
                        ui.o0(profileAction);
                    }
                    ld4.a((jx0) profileAction, profileWeight, false, profileShape, profileColors, null, null, null, SetupLabels.PROFILE_MODE, ui, 805306374, 484);
                    zn1 simpleWeight = le2.a(1.0F);
                    fw simpleColors;
                    if (!isProfileMode(profileModeState)) {
                        ui.f0(1056451034);
                        simpleColors = primaryButtonColors(ui);
                    } else {
                        ui.f0(1056452156);
                        simpleColors = secondaryButtonColors(ui);
                    }
                    ui.u();
                    de2 simpleShape = fe2.a(12.0F);
                    Object simpleAction = ui.R();
                    if (simpleAction == empty) {
                        simpleAction = new StateClick(profileModeState, 18);
                        ui.o0(simpleAction);
                    }
                    ld4.a((jx0) simpleAction, simpleWeight, false, simpleShape, simpleColors, null, null, null, SetupLabels.SIMPLE_MODE, ui, 805306374, 484);
                    ui.t();
                    if (isProfileMode(profileModeState)) {
                        ui.f0(-922742363);
                        String profileHint = lc4.b(R.string.setup_profile_hint, ui);
                        a23 profileHintStyle = ep3.b(ui).d();
                        e13.b(profileHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, profileHintStyle, ui, 0, 0,
                                131066);
                        zn1 profileRowModifier = bp2.b(base);
                        ke2 profileRowPolicy = je2.a(new ym(8.0F, new ka()), alignTop, ui, 6);
                        int profileRowHash = Long.hashCode(eg4.a(ui));
                        h42 profileRowLocals = ui.B();
                        zn1 profileRowMaterialized = ig4.c(ui, profileRowModifier);
                        k80 profileRowFactory = o70.b();
                        ui.i0();
                        if (ui.F()) {
                            ui.l(profileRowFactory);
                        } else {
                            ui.r0();
                        }
                        of4.e(ui, o70.d(), profileRowPolicy);
                        of4.e(ui, o70.f(), profileRowLocals);
                        Integer profileRowBoxedHash = profileRowHash;
                        of4.e(ui, o70.c(), profileRowBoxedHash);
                        of4.d(ui, o70.a());
                        of4.e(ui, o70.e(), profileRowMaterialized);
                        ui.f0(1803713369);
                        // The cards are listed 24h, 4h, 1h, and each carries a label and a hint
                        // resource.
                        for (b73 profile : (List<b73>) r30.g(new b73[]{new b73(window24h, label24h, R.string.setup_profile_24h_hint),
                                new b73(window4h, label4h, R.string.setup_profile_4h_hint),
                                new b73(window1h, label1h, R.string.setup_profile_1h_hint)})) {
                            ProfileWindow profileWindow = (ProfileWindow) profile.a();
                            int profileLabel = ((Number) profile.b()).intValue();
                            int profileHintText = ((Number) profile.c()).intValue();
                            int active;
                            // The active card is chosen by settings.profile(), not by the
                            // selectedWindow parameter.
                            if (settings.profile() == profileWindow) {
                                active = 1;
                            } else {
                                active = 0;
                            }
                            zn1 cardWeight = le2.a(1.0F);
                            boolean cardChanged = ui.g(onProfileChange) | ui.e(profileWindow.ordinal());
                            Object cardAction = ui.R();
                            if (cardChanged || cardAction == empty) {
                                cardAction = new WindowChoice(onProfileChange, profileWindow, 0);
                                ui.o0(cardAction);
                            }
                            zn1 cardModifier = y44.j(bd4.b(ll3.b(gm3.b(cardWeight, false, null, (jx0) cardAction, 15),
                                    active != 0 ? y30.b(0.18F, a40.a()) : a40.c, fe2.a(12.0F)), 1.0F,
                                    active != 0 ? a40.a() : a40.e, fe2.a(12.0F)), 8.0F);
                            mr alignCenter = pe4.u;
                            o40 cardPolicy = m40.a(bl3.c, alignCenter, ui, 48);
                            int cardHash = Long.hashCode(eg4.a(ui));
                            h42 cardLocals = ui.B();
                            zn1 cardMaterialized = ig4.c(ui, cardModifier);
                            k80 cardFactory = o70.b();
                            ui.i0();
                            if (ui.F()) {
                                ui.l(cardFactory);
                            } else {
                                ui.r0();
                            }
                            of4.e(ui, o70.d(), cardPolicy);
                            of4.e(ui, o70.f(), cardLocals);
                            Integer cardBoxedHash = cardHash;
                            of4.e(ui, o70.c(), cardBoxedHash);
                            of4.d(ui, o70.a());
                            of4.e(ui, o70.e(), cardMaterialized);
                            String cardTitle = lc4.b(profileLabel, ui);
                            qs2 cardTheme = cj1.a;
                            a23 cardTitleStyle = ((aj1) ui.k(cardTheme)).b.c();
                            long cardTitleColor;
                            if (active != 0) {
                                ui.f0(-512414109);
                                ui.u();
                                cardTitleColor = a40.a();
                            } else {
                                ui.f0(-512412828);
                                cardTitleColor = ((aj1) ui.k(cardTheme)).a.q;
                                ui.u();
                            }
                            ev0 cardDefaultWeight = ev0.g;
                            e13.b(cardTitle, null, cardTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, cardTitleStyle, ui, 1572864, 0,
                                    131002);
                            String cardHint = lc4.b(profileHintText, ui);
                            a23 cardHintStyle = ((aj1) ui.k(cardTheme)).b.d();
                            e13.b(cardHint, null, ((aj1) ui.k(cardTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cardHintStyle,
                                    ui, 0, 0, 131066);
                            ui.t();
                        }
                        ui.u();
                        ui.t();
                        Object helpAction = ui.R();
                        if (helpAction == empty) {
                            helpAction = new StateClick(profileHelpState, 19);
                            ui.o0(helpAction);
                        }
                        showProfileHelp((jx0) helpAction, ui, 6);
                    } else {
                        ui.f0(-1047850706);
                    }
                    ui.u();
                    zn1 generateModifier = bp2.b(base);
                    fw generateColors = primaryButtonColors(ui);
                    de2 generateShape = fe2.a(12.0F);
                    // The profile generator is rebuilt only when onGenerateProfile or onGenerate
                    // changes. The three state objects it holds are fixed at first build.
                    boolean generateChanged = ui.g(onGenerateProfile) | ui.g(onGenerate);
                    Object generateClick = ui.R();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new ProfileGenerate(onGenerateProfile, onGenerate, profileModeState, yearState, monthState);
                        ui.o0(generateClick);
                    }
                    ld4.a((jx0) generateClick, generateModifier, false, generateShape, generateColors, null, null, null, dg4.e(1067551601, new GenerateLabel(profileModeState, 3), ui), ui,
                            805306416, 484);
                    ui.u();
                } else {
                    // Machines that are not modern get only SimpleGenerate. It receives onGenerate
                    // and the year and month states, but not onGenerateProfile.
                    ui.f0(-918274209);
                    zn1 generateModifier = bp2.b(base);
                    fw generateColors = primaryButtonColors(ui);
                    de2 generateShape = fe2.a(12.0F);
                    boolean generateChanged = ui.g(onGenerate);
                    Object generateClick = ui.R();
                    if (generateChanged || generateClick == empty) {
                        generateClick = new SimpleGenerate((Object) onGenerate, (Object) yearState, (Object) monthState, 3);
                        ui.o0(generateClick);
                    }
                    ld4.a((jx0) generateClick, generateModifier, false, generateShape, generateColors, null, null, null, SetupLabels.GENERATE_SIMPLE, ui, 805306416, 484);
                    ui.u();
                }
                String importTitle = lc4.b(R.string.setup_import_title, ui);
                qs2 importTheme = cj1.a;
                a23 importStyle = ((aj1) ui.k(importTheme)).b.b();
                long importColor = a40.a();
                ev0 importDefaultWeight = ev0.g;
                e13.b(importTitle, null, importColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, importStyle, ui, 1573248, 0, 131002);
                ij4.a(null, new ym(8.0F, new ka()), new ym(8.0F, new ka()), null, 0, 0,
                        dg4.e(-1642474289, new ImportButtons(settings, onImportFile, onImportText, onImportScan, profileModeState), ui), ui, 1573296);
                if (settings.daySetting() != null) {
                    ui.f0(-915904414);
                    DaySetting daySetting = settings.daySetting();
                    String dayTitle = lc4.b(R.string.setup_day_label, ui);
                    String dayName = settings.dayLabel();
                    // A null dayLabel() shows the dash; otherwise ys2.C(dayName) is shown after
                    // the title.
                    e13.b(hy.a(dayTitle, ": ", dayName != null ? ys2.C(dayName) : dash), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((aj1) ui.k(importTheme)).b.k, ui, 0, 0, 131070);
                    // The badge is the formatted hardening label, two spaces, and then ys2.D(12,
                    // daySetting.fingerprint), all in monospace.
                    String badge = hy.a(lc4.c(R.string.hardened_badge, new Object[]{daySetting.hardening.label}, ui), "  ", ys2.D(12, daySetting.fingerprint));
                    a23 badgeStyle = ((aj1) ui.k(importTheme)).b.d();
                    e13.b(badge, null, a40.a(), 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, badgeStyle, ui, 384, 0, 130938);
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                if (codebook != null) {
                    ui.f0(-914997044);
                    ArrayList entries = codebook.entries;
                    // Each entry becomes a pair of its day number and display text. A note that is
                    // not null is appended in parentheses; for example, note "x" gives text ending
                    // in " (x)".
                    ArrayList dayOptions = new ArrayList<>(s30.l(entries));
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object entryItem = entries.get(entryIndex);
                        entryIndex++;
                        DayEntry entry = (DayEntry) entryItem;
                        String dayNumber = ys2.v(String.valueOf(entry.day), 2, '0');
                        String note = entry.note();
                        String dayText = dayNumber + (note != null ? tx.a(" (", note, ")") : "");
                        dayOptions.add(gf4.d(Integer.valueOf(entry.day), dayText));
                    }
                    zn1 dayRowModifier = bp2.b(base);
                    ke2 dayRowPolicy = je2.a(new ym(8.0F, new ka()), pe4.s, ui, 54);
                    int dayRowHash = Long.hashCode(eg4.a(ui));
                    h42 dayRowLocals = ui.B();
                    zn1 dayRowMaterialized = ig4.c(ui, dayRowModifier);
                    k80 dayRowFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(dayRowFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), dayRowPolicy);
                    of4.e(ui, o70.f(), dayRowLocals);
                    Integer dayRowBoxedHash = dayRowHash;
                    of4.e(ui, o70.c(), dayRowBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), dayRowMaterialized);
                    pa1 dayBoxWeight = new pa1(1.0F, true);
                    lj1 dayBoxPolicy = wu.d(pe4.h, false);
                    int dayBoxHash = Long.hashCode(eg4.a(ui));
                    h42 dayBoxLocals = ui.B();
                    zn1 dayBoxMaterialized = ig4.c(ui, dayBoxWeight);
                    k80 dayBoxFactory = o70.b();
                    ui.i0();
                    if (ui.F()) {
                        ui.l(dayBoxFactory);
                    } else {
                        ui.r0();
                    }
                    of4.e(ui, o70.d(), dayBoxPolicy);
                    of4.e(ui, o70.f(), dayBoxLocals);
                    Integer dayBoxBoxedHash = dayBoxHash;
                    of4.e(ui, o70.c(), dayBoxBoxedHash);
                    of4.d(ui, o70.a());
                    of4.e(ui, o70.e(), dayBoxMaterialized);
                    String dayFieldLabel = lc4.b(R.string.setup_day_label, ui);
                    String dayValue = String.valueOf(settings.day());
                    // A second pass turns each integer key into a String with String.valueOf. This
                    // is the same conversion used for dayValue, so the current day and the choice
                    // keys are in the same form.
                    ArrayList dayChoices = new ArrayList<>(s30.l(dayOptions));
                    int optionCount = dayOptions.size();
                    int optionIndex = 0;
                    while (optionIndex < optionCount) {
                        Object optionItem = dayOptions.get(optionIndex);
                        optionIndex++;
                        d22 pair = (d22) optionItem;
                        dayChoices.add(gf4.d(String.valueOf(((Number) pair.a()).intValue()), pair.g));
                    }
                    boolean dayChanged = ui.g(onDayChange);
                    Object daySetter = ui.R();
                    if (dayChanged || daySetter == empty) {
                        daySetter = new DaySelect(onDayChange, 0);
                        ui.o0(daySetter);
                    }
                    showDropdownField(dayFieldLabel, dayValue, dayChoices, (lx0) daySetter, ui, 0);
                    ui.t();
                    // Apply depends on today's date from DateUtils.today, not on settings.day() or
                    // the calendar parameter. Its flag is false when the codebook has no entry for
                    // today.
                    SimpleDate today = DateUtils.today(null);
                    Set supported = CodebookCalendar.SUPPORTED;
                    boolean dayAvailable = CodebookCalendar.findDay(codebook, today.year(), today.month(), today.day()) != null;
                    fw applyColors = secondaryButtonColors(ui);
                    ld4.a(onApplyDay, null, dayAvailable, fe2.a(12.0F), applyColors, null, null, null, SetupLabels.DAY_APPLY, ui, 805306368, 482);
                    ui.t();
                } else {
                    ui.f0(-1047850706);
                }
                ui.u();
                String formatHint = lc4.b(R.string.setup_format_hint, ui);
                qs2 formatTheme = cj1.a;
                a23 formatStyle = ((aj1) ui.k(formatTheme)).b.d();
                e13.b(formatHint, null, ((aj1) ui.k(formatTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, formatStyle, ui, 0, 0,
                        131066);
                ui.t();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            // Machine settings, export, and save/load are hidden whenever the source is Blitz,
            // whether or not blitzAvailable is true.
            if (settings.source() != blitz) {
                ui.f0(454000405);
                if (!codebookMode) {
                    ui.f0(453705347);
                    showPolicySelector(settings.wiringPolicy, settings.policyOptions, lc4.b(R.string.setup_policy_random_hint, ui), onPolicyChange, ui, 0);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                // The reflector dropdown is offered for every policy except Permutation. With
                // Permutation, the Endwalze wiring field takes its place outside codebook mode,
                // and nothing takes its place inside codebook mode.
                if (settings.wiringPolicy != WiringPolicy.Permutation) {
                    ui.f0(454107200);
                    int reflectorGroup;
                    int reflectorText;
                    if (MachineKinds.isModern(settings)) {
                        reflectorGroup = 454172982;
                        reflectorText = R.string.setup_endwalze;
                    } else {
                        reflectorGroup = 454257333;
                        reflectorText = R.string.setup_reflector;
                    }
                    showDropdownField(rx.a(ui, reflectorGroup, reflectorText, ui), settings.reflector, RotorCatalog.reflectors(), onReflectorChange, ui, 0);
                    ui.u();
                } else {
                    if (!codebookMode) {
                        ui.f0(454596380);
                        o40 endwalzePolicy = m40.a(new ym(6.0F, new ka()), alignStart, ui, 6);
                        int endwalzeHash = Long.hashCode(eg4.a(ui));
                        h42 endwalzeLocals = ui.B();
                        zn1 endwalzeMaterialized = ig4.c(ui, base);
                        k80 endwalzeFactory = o70.b();
                        ui.i0();
                        if (ui.F()) {
                            ui.l(endwalzeFactory);
                        } else {
                            ui.r0();
                        }
                        of4.e(ui, o70.d(), endwalzePolicy);
                        of4.e(ui, o70.f(), endwalzeLocals);
                        Integer endwalzeBoxedHash = endwalzeHash;
                        of4.e(ui, o70.c(), endwalzeBoxedHash);
                        of4.d(ui, o70.a());
                        of4.e(ui, o70.e(), endwalzeMaterialized);
                        showLetterField(lc4.b(R.string.setup_endwalze_wiring, ui), settings.endwalzeWiring, onEndwalzeWiringChange, null, false, 0, 26, ui, 1572864, 56);
                        ValidationResult validation = EndwalzeValidator.validate(EndwalzeValidator.INSTANCE, settings.endwalzeWiring);
                        // An empty wiring never shows an error, although it is still validated
                        // above. The key "modern.endwalzeInvolutory" selects its own message; any
                        // other invalid result shows the generic one.
                        if (settings.endwalzeWiring.length() > 0 && !validation.isValid()) {
                            ui.f0(-421819200);
                            String validationText = lc4.b(isEqual(validation.messageKey(), "modern.endwalzeInvolutory")
                                    ? R.string.modern_endwalze_involutory : R.string.modern_endwalze_invalid, ui);
                            a23 validationStyle = ((aj1) ui.k(cj1.a)).b.a();
                            e13.b(validationText, null, rf4.c(4294747557L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validationStyle, ui,
                                    384, 0, 131066);
                        } else {
                            ui.f0(-558286966);
                        }
                        ui.u();
                        String wiringHint = lc4.b(R.string.setup_endwalze_wiring_hint, ui);
                        qs2 wiringTheme = cj1.a;
                        a23 wiringHintStyle = ((aj1) ui.k(wiringTheme)).b.d();
                        e13.b(wiringHint, null, ((aj1) ui.k(wiringTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wiringHintStyle, ui,
                                0, 0, 131066);
                        ld4.c(onRandomEndwalze, null, false, null, null, y44.a(8.0F, 4.0F), SetupLabels.ENDWALZE_RANDOM, ui, 817889280, 382);
                        ui.t();
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                }
                ym ringSpacing = new ym(8.0F, new ka());
                zn1 ringRowModifier = bp2.b(base);
                ke2 ringRowPolicy = je2.a(ringSpacing, alignTop, ui, 6);
                int ringRowHash = Long.hashCode(eg4.a(ui));
                h42 ringRowLocals = ui.B();
                zn1 ringRowMaterialized = ig4.c(ui, ringRowModifier);
                k80 ringRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(ringRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), ringRowPolicy);
                of4.e(ui, o70.f(), ringRowLocals);
                Integer ringRowBoxedHash = ringRowHash;
                of4.e(ui, o70.c(), ringRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), ringRowMaterialized);
                showLetterField(lc4.b(R.string.setup_rings, ui), settings.rings(), onRingsChange, le2.a(1.0F), false, 0, 0, ui, 0, 112);
                int keyFieldGroup;
                int keyFieldText;
                // groundKeyMode picks both the key field label here and the hint shown after the
                // row.
                if (groundKeyMode) {
                    keyFieldGroup = 1338544100;
                    keyFieldText = R.string.setup_key_ground;
                } else {
                    keyFieldGroup = 1338638340;
                    keyFieldText = R.string.setup_key_simple;
                }
                showLetterField(rx.a(ui, keyFieldGroup, keyFieldText, ui), settings.groundKey(), onKeyChange, le2.a(1.0F), false, 0, 0, ui, 0, 112);
                ui.t();
                if (groundKeyMode) {
                    ui.f0(457382722);
                    int groundHintGroup;
                    int groundHintText;
                    // Hint priority is modern first, then codebook, then the plain hint.
                    if (MachineKinds.isModern(settings)) {
                        groundHintGroup = -1370716398;
                        groundHintText = R.string.setup_hint_key_ground_modern;
                    } else if (codebookMode) {
                        groundHintGroup = -1370713452;
                        groundHintText = R.string.setup_hint_key_ground_codebook;
                    } else {
                        groundHintGroup = -1370710645;
                        groundHintText = R.string.setup_hint_key_ground;
                    }
                    String groundHint = rx.a(ui, groundHintGroup, groundHintText, ui);
                    qs2 groundTheme = cj1.a;
                    a23 groundStyle = ((aj1) ui.k(groundTheme)).b.d();
                    e13.b(groundHint, null, ((aj1) ui.k(groundTheme)).a.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, groundStyle, ui, 0,
                            0, 131066);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                String thinLabel = lc4.b(R.string.setup_rotor_thin, ui);
                String thinRotor = settings.thinRotor();
                ui.f0(-1370696700);
                Iterable thinRotors = RotorCatalog.thinRotors();
                ArrayList thinOptions = new ArrayList<>(s30.l(thinRotors));
                // Only "Beta" is matched by name. Every other entry from RotorCatalog.thinRotors()
                // gets the gamma label, so another thin rotor would need its own branch here.
                for (String rotor : (Iterable<String>) thinRotors) {
                    int rotorGroup;
                    int rotorText;
                    if (isEqual(rotor, "Beta")) {
                        rotorGroup = -2092639410;
                        rotorText = R.string.setup_rotor_thin_beta;
                    } else {
                        rotorGroup = -2092540179;
                        rotorText = R.string.setup_rotor_thin_gamma;
                    }
                    thinOptions.add(gf4.d(rotor, rx.a(ui, rotorGroup, rotorText, ui)));
                }
                ui.u();
                showDropdownField(thinLabel, thinRotor, thinOptions, onThinRotorChange, ui, 0);
                String rotorsHint = lc4.b(R.string.setup_main_rotors_hint, ui);
                a23 rotorsHintStyle = ep3.b(ui).d();
                e13.b(rotorsHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorsHintStyle, ui, 0, 0, 131066);
                String leftLabel = lc4.b(R.string.setup_rotor_left, ui);
                String leftRotor = settings.leftRotor();
                // The three rotor slots share rotorErrorState and pass 3, 4 and 5 as the
                // StateSetter's second argument. Each setter is built once.
                Object leftErrorSetter = ui.R();
                if (leftErrorSetter == empty) {
                    leftErrorSetter = new StateSetter(rotorErrorState, 3);
                    ui.o0(leftErrorSetter);
                }
                lx0 onLeftError = (lx0) leftErrorSetter;
                showRotorSelector(leftLabel, leftRotor, RotorSlot.LEFT, settings, onLeftRotorChange, onLeftError, ui, 196992);
                String middleLabel = lc4.b(R.string.setup_rotor_middle, ui);
                String middleRotor = settings.middleRotor();
                Object middleErrorSetter = ui.R();
                if (middleErrorSetter == empty) {
                    middleErrorSetter = new StateSetter(rotorErrorState, 4);
                    ui.o0(middleErrorSetter);
                }
                lx0 onMiddleError = (lx0) middleErrorSetter;
                showRotorSelector(middleLabel, middleRotor, RotorSlot.MIDDLE, settings, onMiddleRotorChange, onMiddleError, ui, 196992);
                String rightLabel = lc4.b(R.string.setup_rotor_right, ui);
                String rightRotor = settings.rightRotor();
                Object rightErrorSetter = ui.R();
                if (rightErrorSetter == empty) {
                    rightErrorSetter = new StateSetter(rotorErrorState, 5);
                    ui.o0(rightErrorSetter);
                }
                lx0 onRightError = (lx0) rightErrorSetter;
                showRotorSelector(rightLabel, rightRotor, RotorSlot.RIGHT, settings, onRightRotorChange, onRightError, ui, 196992);
                String rotorError = (String) rotorErrorState.getValue();
                // Only null hides the error. An empty string still emits an empty text line.
                if (rotorError == null) {
                    ui.f0(459721888);
                } else {
                    ui.f0(459721889);
                    a23 rotorErrorStyle = ep3.b(ui).d();
                    e13.b(rotorError, null, a40.a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rotorErrorStyle, ui, 384, 0, 131066);
                }
                ui.u();
                // The Dora block appears only when settings.reflector equals "D", whatever the
                // policy or mode.
                if (isEqual(settings.reflector, "D")) {
                    ui.f0(460027797);
                    if (!doraFree) {
                        ui.f0(460031889);
                        // The same "BO" literal is formatted into the fixed hint further down.
                        // Keep the two equal.
                        String fixedText = lc4.c(R.string.setup_dora_fixed, new Object[]{"BO"}, ui);
                        a23 fixedStyle = ep3.b(ui).c();
                        e13.b(fixedText, null, a40.a(), 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, fixedStyle, ui, 384, 0, 130938);
                    } else {
                        ui.f0(318709957);
                    }
                    ui.u();
                    int doraGroup;
                    int doraText;
                    // Label priority is free and modern first, then free, then modern, then the
                    // default label.
                    if (doraFree && MachineKinds.isModern(settings)) {
                        doraGroup = -1370619740;
                        doraText = R.string.setup_ewd_free;
                    } else if (doraFree) {
                        doraGroup = -1370617173;
                        doraText = R.string.setup_dora_label_free;
                    } else if (MachineKinds.isModern(settings)) {
                        doraGroup = -1370614337;
                        doraText = R.string.setup_ewd;
                    } else {
                        doraGroup = -1370612314;
                        doraText = R.string.setup_dora_label;
                    }
                    showWiringField(rx.a(ui, doraGroup, doraText, ui), settings.doraWiring(), onDoraWiringChange, null, onDoraRandom, ui, 24576, 8);
                    String doraHint;
                    if (doraFree) {
                        doraHint = rx.a(ui, 461102536, R.string.setup_dora_hint_free, ui);
                    } else {
                        ui.f0(461201674);
                        doraHint = lc4.c(R.string.setup_dora_hint, new Object[]{"BO"}, ui);
                        ui.u();
                    }
                    a23 doraHintStyle = ep3.b(ui).d();
                    e13.b(doraHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, doraHintStyle, ui, 0, 0, 131066);
                } else {
                    ui.f0(318709957);
                }
                ui.u();
                showWiringField(lc4.b(R.string.setup_plugboard_label, ui), settings.plugboard(), onPlugboardChange, null, null, ui, 24576, 40);
                String plugboardHint = lc4.b(R.string.setup_plugboard_hint, ui);
                a23 plugboardHintStyle = ep3.b(ui).d();
                e13.b(plugboardHint, null, ep3.a(ui).a(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, plugboardHintStyle, ui, 0, 0, 131066);
                o40 exportPolicy = m40.a(new ym(8.0F, new ka()), alignStart, ui, 6);
                int exportHash = Long.hashCode(eg4.a(ui));
                h42 exportLocals = ui.B();
                zn1 exportMaterialized = ig4.c(ui, base);
                k80 exportFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(exportFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), exportPolicy);
                of4.e(ui, o70.f(), exportLocals);
                Integer exportBoxedHash = exportHash;
                of4.e(ui, o70.c(), exportBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), exportMaterialized);
                String exportTitle = lc4.b(R.string.setup_export_title, ui);
                a23 exportTitleStyle = ep3.b(ui).b();
                long exportTitleColor = a40.a();
                ev0 exportDefaultWeight = ev0.g;
                e13.b(exportTitle, null, exportTitleColor, 0L, pj4.a(), null, 0L, null, 0L, 0, false, 0, 0, exportTitleStyle, ui, 1573248, 0, 131002);
                a23 exportTextStyle = ep3.b(ui).a();
                long exportTextColor = ep3.a(ui).a();
                e13.b(exportText, y44.j(bd4.b(ll3.b(bp2.b(base), a40.c, fe2.a(12.0F)), 1.0F, a40.e, fe2.a(12.0F)), 12.0F), exportTextColor, 0L,
                        null, monospace, 0L, null, 0L, 0, false, 0, 0, exportTextStyle, ui, 0, 0, 130936);
                zn1 shareRowModifier = bp2.b(base);
                ke2 shareRowPolicy = je2.a(bl3.b, alignTop, ui, 6);
                int shareRowHash = Long.hashCode(eg4.a(ui));
                h42 shareRowLocals = ui.B();
                zn1 shareRowMaterialized = ig4.c(ui, shareRowModifier);
                k80 shareRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(shareRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), shareRowPolicy);
                of4.e(ui, o70.f(), shareRowLocals);
                Integer shareRowBoxedHash = shareRowHash;
                of4.e(ui, o70.c(), shareRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), shareRowMaterialized);
                v21 copyIcon = ng4.a();
                String copyLabel = lc4.b(R.string.setup_copy_key, ui);
                // Copy is rebuilt when onCopy or exportText changes, and share when context or
                // exportText changes. ExportAction takes 0 for copy and 1 for share as its first
                // argument.
                boolean copyChanged = ui.g(onCopy) | ui.g(exportText);
                Object copyAction = ui.R();
                if (copyChanged || copyAction == empty) {
                    copyAction = new ExportAction(0, onCopy, exportText);
                    ui.o0(copyAction);
                }
                showIconAction(copyIcon, copyLabel, false, (jx0) copyAction, ui, 0, 4);
                v21 shareIcon = kb4.d();
                String shareLabel = lc4.b(R.string.setup_share_key, ui);
                boolean shareChanged = ui.i(context) | ui.g(exportText);
                Object shareAction = ui.R();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ExportAction(1, context, exportText);
                    ui.o0(shareAction);
                }
                showIconAction(shareIcon, shareLabel, false, (jx0) shareAction, ui, 0, 4);
                ui.t();
                ui.t();
                ym actionSpacing = new ym(8.0F, new ka());
                zn1 actionRowModifier = bp2.b(base);
                ke2 actionRowPolicy = je2.a(actionSpacing, alignTop, ui, 6);
                int actionRowHash = Long.hashCode(eg4.a(ui));
                h42 actionRowLocals = ui.B();
                zn1 actionRowMaterialized = ig4.c(ui, actionRowModifier);
                k80 actionRowFactory = o70.b();
                ui.i0();
                if (ui.F()) {
                    ui.l(actionRowFactory);
                } else {
                    ui.r0();
                }
                of4.e(ui, o70.d(), actionRowPolicy);
                of4.e(ui, o70.f(), actionRowLocals);
                Integer actionRowBoxedHash = actionRowHash;
                of4.e(ui, o70.c(), actionRowBoxedHash);
                of4.d(ui, o70.a());
                of4.e(ui, o70.e(), actionRowMaterialized);
                zn1 saveWeight = le2.a(1.0F);
                fw saveColors = secondaryButtonColors(ui);
                ld4.a(onSaveProfile, saveWeight, false, fe2.a(16.0F), saveColors, null, null, null, SetupLabels.SAVE_PROFILE, ui, 805306368, 484);
                zn1 loadWeight = le2.a(1.0F);
                fw loadColors = secondaryButtonColors(ui);
                ld4.a(onLoadProfile, loadWeight, false, fe2.a(16.0F), loadColors, null, null, null, SetupLabels.LOAD_PROFILE, ui, 805306368, 484);
                ui.t();
            } else {
                ui.f0(318709957);
            }
            ui.u();
            zn1 doneModifier = bp2.b(base);
            fw doneColors = primaryButtonColors(ui);
            // Done is emitted on every rendering pass, independent of the source and the mode
            // flags.
            ld4.a(onDone, doneModifier, false, fe2.a(16.0F), doneColors, null, null, null, SetupLabels.DONE, ui, 805306416, 484);
            ui.t();
        } else {
            // This branch runs only when ui.W returns false. Nothing else in the method runs on
            // that pass, so no click object below is built or replaced.
            ui.Z();
        }
    }
}
