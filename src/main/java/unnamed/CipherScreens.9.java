/*
 * Builds one screen of the app in a single static method, MainScreen, from an AlberichViewModel.
 * The model's state, mode, alert, busy, message, statusText and incoming values are read through
 * ew3.a. Local flags, bitmaps, launchers and callbacks are kept in slots of the g21 passed as
 * composer. An NkbMeshViewModel is obtained only while the stored mesh flag is on, and it feeds
 * the groups, route, connected, syncing, name and nodes states. When that model exists and pending
 * nodes are listed, ag4.l is shown instead and the method returns early; otherwise effects and
 * three launchers are set up, pm4.a receives the top bar and body, and a fixed run of optional
 * dialogs and sheets follows, each gated by its own flag or value. Slot reads and f0/u pairs
 * happen in a fixed order inside each branch, and the end of the method hands an s7 built from
 * model and changed to the object that v() returns.
 */
package unnamed;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.norlalio.alberich.AlberichApp;
import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds MainScreen as a static member. The unqualified helpers it calls, such as currentState,
 * groupList, MainContent, BadgeDialog and SettingsDialog, resolve to static members of this same
 * class, because the class extends nothing but Object and nothing is imported statically.
 */
public abstract class CipherScreens {

    /**
     * Takes the screen's view model, the u90 passed in as composer and the changed bit mask from
     * the caller. composer is cast to g21 on the first line, so passing any other u90
     * implementation ends in ClassCastException before anything is drawn. The received model and
     * changed values are handed unchanged to the s7 objects built on the early pending-nodes exit
     * and at the very end.
     */
    public static final void MainScreen(AlberichViewModel model, u90 composer, int changed) {
        g21 impl = (g21) composer;
        impl.g0(1944811828);
        // Either bit value 4 or bit value 2 is added, depending on i(model). With changed = 0, a
        // true result gives dirty = 4 and a false result gives dirty = 2. Those low bits decide
        // both the W check below and each later model test built from dirty & 6 or from modelBits.
        int dirty = changed | (impl.i(model) ? 4 : 2);
        // W receives dirty & 1 and whether the low two bits differ from the pattern 2. Tracing
        // from changed = 0: dirty = 4 gives 4 & 3 = 0, so the second argument is true; dirty = 2
        // gives 2 & 3 = 2, so it is false. When W returns false, the whole body is skipped and
        // only the else branch at the bottom runs.
        if (impl.W(dirty & 1, (dirty & 3) != 2)) {
            impl.b0();
            // Z runs here only when bit 0 of changed is set and C() returns false. In either case,
            // s() follows before any slot is read.
            if ((changed & 1) != 0 && !impl.C()) {
                impl.Z();
            }
            impl.s();
            // ui4.b is called with the constant 0 before the first flow is read, and it takes no
            // value from the model.
            ui4.b(0, impl);
            // uiState wraps model.state through ew3.a. Later code reads it only through
            // currentState and passes the same object, under several local names, into the effects
            // and callbacks that capture the state.
            jw1 uiState = ew3.a(model.state, impl);
            // Slot pattern used throughout: the object returned by R is kept unless it is the
            // sentinel t90.a, held as empty and later aliased as empty2 to empty17. In that case a
            // fresh value is built, passed to o0 and used. Here the info flag starts as
            // Boolean.FALSE from cp4.a.
            Object infoSlot = impl.R();
            s90 empty = t90.a;
            if (infoSlot == empty) {
                infoSlot = cp4.a(Boolean.FALSE);
                impl.o0(infoSlot);
            }
            jw1 infoShown = (jw1) infoSlot;
            Object settingsSlot = impl.R();
            if (settingsSlot == empty) {
                settingsSlot = cp4.a(Boolean.FALSE);
                impl.o0(settingsSlot);
            }
            jw1 settingsShown = (jw1) settingsSlot;
            Object nodesSlot = impl.R();
            // fq0.a is held once as emptyList. It is the starting value for the pending nodes
            // state here and, under later aliases, for the groups and nodes states built from the
            // mesh model.
            fq0 emptyList = fq0.a;
            if (nodesSlot == empty) {
                nodesSlot = cp4.a(emptyList);
                impl.o0(nodesSlot);
            }
            jw1 pendingNodes = (jw1) nodesSlot;
            // detailsShown starts as Boolean.FALSE. It gates the details panel and also hides the
            // standalone message and alert dialogs further down, whatever the mode.
            Object detailsSlot = impl.R();
            if (detailsSlot == empty) {
                detailsSlot = cp4.a(Boolean.FALSE);
                impl.o0(detailsSlot);
            }
            jw1 detailsShown = (jw1) detailsSlot;
            Object memberSheetSlot = impl.R();
            if (memberSheetSlot == empty) {
                memberSheetSlot = cp4.a(Boolean.FALSE);
                impl.o0(memberSheetSlot);
            }
            jw1 memberSheetShown = (jw1) memberSheetSlot;
            // The qc.b value read through k is cast to Context. The same localContext key is read
            // again before the effects, so context and context1 come from the same source.
            ma0 localContext = qc.b;
            Context context = (Context) impl.k(localContext);
            // The lu holder is built from the first Context seen and then kept. This slot has no
            // check other than the sentinel test, so a later call with a different context still
            // reuses the first lu.
            Object prefsSlot = impl.R();
            if (prefsSlot == empty) {
                prefsSlot = new lu(context);
                impl.o0(prefsSlot);
            }
            lu prefs = (lu) prefsSlot;
            Object enabledSlot = impl.R();
            // prefs.getClass() only throws NullPointerException for a null holder. The stored flag
            // still starts as Boolean.TRUE rather than as any value read through prefs.
            if (enabledSlot == empty) {
                prefs.getClass();
                enabledSlot = cp4.a(Boolean.TRUE);
                impl.o0(enabledSlot);
            }
            jw1 meshEnabled = (jw1) enabledSlot;
            Object windowSlot = impl.R();
            // Key "window" is read from prefs.a with "H4" as the default argument, and a null
            // result is also mapped to "H4", so savedWindow never starts out null. The details
            // branch parses this string again when the selected group carries no window.
            if (windowSlot == empty) {
                String storedWindow = prefs.a.getString("window", "H4");
                windowSlot = cp4.a(storedWindow != null ? storedWindow : "H4");
                impl.o0(windowSlot);
            }
            jw1 savedWindow = (jw1) windowSlot;
            NkbMeshViewModel meshModel;
            // The mesh model is fetched only while isMeshEnabled reports the flag as on. Otherwise
            // meshModel is null, and each loader, effect and callback below that captures it
            // receives null. Both branches call f0 with their own key and then u, so the two calls
            // stay paired whichever branch runs.
            if (isMeshEnabled(meshEnabled)) {
                impl.f0(-1218852469);
                // The application context is cast to AlberichApp. getClass() throws for a null
                // context, and the cast throws ClassCastException if the application object is of
                // any other class.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                AlberichApp app = (AlberichApp) applicationContext;
                xl3 defaultQualifier = xl3.c;
                xl3 qualifier = ks4.a(app);
                int appFlags = AlberichApp.flags;
                ve0 scope = ns4.a(app);
                // js4.b receives the class reference from oi2.a, the app, the qualifier from
                // ks4.a, the scope from ns4.a and impl. Its result is cast to NkbMeshViewModel.
                meshModel = (NkbMeshViewModel) js4.b(oi2.a(NkbMeshViewModel.class), app, qualifier, scope, impl);
                impl.u();
            } else {
                impl.f0(-1218596998);
                impl.u();
                meshModel = null;
            }
            // The q8 loader with tag 5 is rebuilt when i(meshModel) returns true or when the slot
            // holds the sentinel. Otherwise the earlier q8 is reused.
            boolean meshModelChanged = impl.i(meshModel);
            Object profileSlot = impl.R();
            if (meshModelChanged || profileSlot == empty) {
                profileSlot = new q8(meshModel, null, (byte) 5);
                impl.o0(profileSlot);
            }
            j11 profileLoader = (j11) profileSlot;
            AtomicReference instanceRef = NkbMeshViewModel.instance;
            // ap4.b starts from null and is fed by the q8 loader. profileRequest turns the
            // resulting state into an x02, and a non-null request opens the profile dialog below.
            x02 request = profileRequest(ap4.b(null, meshModel, profileLoader, impl));
            q4 profile4h = q4.HOURS_4;
            q4 profile24h = q4.DAY_24H;
            q4 profile1h = q4.HOUR_1;
            // Both branches of the request check assign these locals from the same earlier values.
            // After the check they hold exactly what their originals held before it.
            NkbMeshViewModel meshModel2;
            jw1 settingsShown2;
            lu prefs2;
            jw1 infoShown2;
            jw1 pendingNodes2;
            fq0 emptyList2;
            s90 empty2;
            jw1 uiState2;
            g21 impl2;
            if (request != null) {
                impl.f0(-1218201159);
                String requestedWindow = request.a;
                // request.a names the requested window. When ia1.b matches "H1", the q4 HOUR_1
                // constant is used; when it matches "H24", DAY_24H is used. Any other string,
                // including an unknown one, falls back to HOURS_4.
                int ordinal = (ia1.b(requestedWindow, "H1") ? profile1h : ia1.b(requestedWindow, "H24") ? profile24h : profile4h).ordinal();
                int groupKey;
                int labelRes;
                // The label resource and group key follow the chosen constant's ordinal. Ordinal 0
                // selects setup_profile_24h, ordinal 2 selects setup_profile_1h, and every other
                // ordinal selects setup_profile_4h, each with its own key for pd0.g.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        groupKey = 653464861;
                        labelRes = R.string.setup_profile_4h;
                    } else {
                        groupKey = 653458717;
                        labelRes = R.string.setup_profile_1h;
                    }
                } else {
                    groupKey = 653462846;
                    labelRes = R.string.setup_profile_24h;
                }
                // pd0.g receives impl twice along with the key and resource id. Its String result
                // is used only by the title content e5.
                String profileLabel = pd0.g(impl, groupKey, labelRes, impl);
                boolean meshModelKey = impl.i(meshModel);
                Object dismissSlot = impl.R();
                // The dismiss handler r4 (tag 0) is rebuilt when i(meshModel) returns true. The
                // confirm content g5 and title e5, by contrast, are built fresh on every pass
                // through this branch and capture the same meshModel and request.
                if (meshModelKey || dismissSlot == empty) {
                    dismissSlot = new r4(meshModel, (byte) 0);
                    impl.o0(dismissSlot);
                }
                t01 onDismiss = (t01) dismissSlot;
                f80 confirmButton = sq4.c(-390563583, new g5(meshModel, (byte) 0), impl);
                meshModel2 = meshModel;
                f80 dialogTitle = sq4.c(670656070, new e5(profileLabel, request, (byte) 2), impl);
                settingsShown2 = settingsShown;
                f80 dialogIcon = ox3.b;
                prefs2 = prefs;
                infoShown2 = infoShown;
                pendingNodes2 = pendingNodes;
                g21 dialogImpl = impl;
                emptyList2 = emptyList;
                empty2 = empty;
                uiState2 = uiState;
                // tl4.a receives the dismiss handler, the confirm content, icon ox3.b and the
                // title. The remaining numbers are passed as they stand. In this method, dialogs
                // that pass null as the fourth argument use 16028 as the last value, and those
                // that pass a dismiss content use 16020.
                tl4.a(onDismiss, confirmButton, null, null, dialogIcon, dialogTitle, null, -67810000231202816L, 0L, 0L, 0L, null, dialogImpl, 1769520, 16028);
                impl2 = dialogImpl;
                impl2.u();
            } else {
                impl2 = impl;
                emptyList2 = emptyList;
                meshModel2 = meshModel;
                empty2 = empty;
                uiState2 = uiState;
                infoShown2 = infoShown;
                settingsShown2 = settingsShown;
                prefs2 = prefs;
                pendingNodes2 = pendingNodes;
                impl2.f0(-1216797138);
                impl2.u();
            }
            // modeState is read from model.mode before the pending-nodes check, because that
            // branch needs the mode to compute the simpleMode flag it passes to ag4.l.
            jw1 modeState = ew3.a(model.mode, impl2);
            ih3 simple = ih3.Simple;
            // While a mesh model exists and pendingNodes holds at least one entry, this branch
            // renders ag4.l in place of the whole rest of the screen. The k5 handler (tag 6) is
            // created once and captures pendingNodes. A later pass with an empty list skips this
            // branch and builds the normal screen.
            if (meshModel2 != null && !((List) pendingNodes2.getValue()).isEmpty()) {
                impl2.f0(-1216676796);
                boolean simpleMode = (ih3) modeState.getValue() == simple;
                List pending = (List) pendingNodes2.getValue();
                Object clearSlot = impl2.R();
                if (clearSlot == empty2) {
                    clearSlot = new k5(pendingNodes2, (byte) 6);
                    impl2.o0(clearSlot);
                }
                ag4.l(meshModel2, simpleMode, pending, (v01) clearSlot, impl2, 3080);
                g21 pendingImpl = impl2;
                pendingImpl.u();
                // On this exit the object from v() gets an s7 with tag 1 rather than the tag 5
                // used at the end. Both outcomes of the null check return, so none of the slots
                // read after this point are touched on such a pass.
                oh2 restartScope = pendingImpl.v();
                if (restartScope != null) {
                    restartScope.g(new s7(model, changed, (byte) 1));
                    return;
                }
                return;
            }
            // From here on the normal screen is built. impl3 and meshModel3 are plain renames of
            // impl2 and meshModel2.
            g21 impl3 = impl2;
            NkbMeshViewModel meshModel3 = meshModel2;
            impl3.f0(-1216544178);
            impl3.u();
            // The remaining screen flags start as Boolean.FALSE: confirm, courier scan, badge,
            // group setup, prompt, notice and invite scan. The role, share, share detail, preview
            // and invite holders start as null. Each of these slots is rebuilt only when it holds
            // the sentinel.
            Object confirmSlot = impl3.R();
            if (confirmSlot == empty2) {
                confirmSlot = cp4.a(Boolean.FALSE);
                impl3.o0(confirmSlot);
            }
            jw1 confirmShown = (jw1) confirmSlot;
            Object courierScanSlot = impl3.R();
            if (courierScanSlot == empty2) {
                courierScanSlot = cp4.a(Boolean.FALSE);
                impl3.o0(courierScanSlot);
            }
            jw1 courierScanShown = (jw1) courierScanSlot;
            Object roleSlot = impl3.R();
            if (roleSlot == empty2) {
                roleSlot = cp4.a(null);
                impl3.o0(roleSlot);
            }
            jw1 roleState = (jw1) roleSlot;
            Object shareSlot = impl3.R();
            if (shareSlot == empty2) {
                shareSlot = cp4.a(null);
                impl3.o0(shareSlot);
            }
            jw1 shareBitmapState = (jw1) shareSlot;
            Object shareDetailSlot = impl3.R();
            if (shareDetailSlot == empty2) {
                shareDetailSlot = cp4.a(null);
                impl3.o0(shareDetailSlot);
            }
            jw1 shareDetailState = (jw1) shareDetailSlot;
            Object badgeSlot = impl3.R();
            if (badgeSlot == empty2) {
                badgeSlot = cp4.a(Boolean.FALSE);
                impl3.o0(badgeSlot);
            }
            jw1 badgeShown = (jw1) badgeSlot;
            Object previewSlot = impl3.R();
            if (previewSlot == empty2) {
                previewSlot = cp4.a(null);
                impl3.o0(previewSlot);
            }
            jw1 previewBitmapState = (jw1) previewSlot;
            Object previewIndexSlot = impl3.R();
            if (previewIndexSlot == empty2) {
                // The preview index starts at 0. vr4.a reads it together with the preview bitmap,
                // and the e6 handler (tag 2) captures both states.
                previewIndexSlot = cp4.a(0);
                impl3.o0(previewIndexSlot);
            }
            jw1 previewIndexState = (jw1) previewIndexSlot;
            // alert and busy are read as x03 rather than jw1. busyState later feeds the busy
            // effect, and the alert value decides whether the alert dialog shows and what
            // MainContent receives.
            x03 alertState = ew3.a(model.alert, impl3);
            x03 busyState = ew3.a(model.busy, impl3);
            boolean simpleMode;
            // simpleMode is true only when the mode value is the ih3.Simple constant. A null mode
            // compares unequal and so counts as not simple.
            if ((ih3) modeState.getValue() == simple) {
                simpleMode = true;
            } else {
                simpleMode = false;
            }
            Object groupSetupSlot = impl3.R();
            if (groupSetupSlot == empty2) {
                groupSetupSlot = cp4.a(Boolean.FALSE);
                impl3.o0(groupSetupSlot);
            }
            jw1 groupSetupShown = (jw1) groupSetupSlot;
            jw1 pendingNodes3 = pendingNodes2;
            Object promptSlot = impl3.R();
            if (promptSlot == empty2) {
                promptSlot = cp4.a(Boolean.FALSE);
                impl3.o0(promptSlot);
            }
            jw1 promptShown = (jw1) promptSlot;
            Object noticeSlot = impl3.R();
            if (noticeSlot == empty2) {
                noticeSlot = cp4.a(Boolean.FALSE);
                impl3.o0(noticeSlot);
            }
            jw1 noticeShown = (jw1) noticeSlot;
            Object inviteScanSlot = impl3.R();
            if (inviteScanSlot == empty2) {
                inviteScanSlot = cp4.a(Boolean.FALSE);
                impl3.o0(inviteScanSlot);
            }
            jw1 inviteScanShown = (jw1) inviteScanSlot;
            Object inviteSlot = impl3.R();
            if (inviteSlot == empty2) {
                inviteSlot = cp4.a(null);
                impl3.o0(inviteSlot);
            }
            jw1 inviteBitmapState = (jw1) inviteSlot;
            Object inviteCodeSlot = impl3.R();
            jw1 meshEnabled2 = meshEnabled;
            if (inviteCodeSlot == empty2) {
                // The invite code starts as the empty string. onInvite, the i7 share action and
                // the e6 close action (tag 1) all capture this state.
                inviteCodeSlot = cp4.a("");
                impl3.o0(inviteCodeSlot);
            }
            jw1 inviteCode = (jw1) inviteCodeSlot;
            // messageState and statusState are read on every pass. The message value is used by
            // the details panel and the message dialog, while the status text is used only by the
            // details panel.
            x03 messageState = ew3.a(model.message, impl3);
            jw1 statusState = ew3.a(model.statusText, impl3);
            Object snackbarSlot = impl3.R();
            if (snackbarSlot == empty2) {
                // The dy2 snackbar host and the be0 scope from a14.h are each created once. They
                // are shared by the message helper, the busy effect, the send action, the launcher
                // callbacks, the screen body and the courier code handler.
                snackbarSlot = new dy2();
                impl3.o0(snackbarSlot);
            }
            dy2 snackbarHost = (dy2) snackbarSlot;
            Object scopeSlot = impl3.R();
            if (scopeSlot == empty2) {
                scopeSlot = a14.h(impl3);
                impl3.o0(scopeSlot);
            }
            be0 coroutineScope = (be0) scopeSlot;
            Object contextValue = impl3.k(localContext);
            fq0 emptyList3 = emptyList2;
            Context context1 = (Context) contextValue;
            // Resources come from qc.c. The same object is checked by i() before the busy effect,
            // message helper, send action, launcher callbacks and courier code handler are reused.
            Object resourcesValue = impl3.k(qc.c);
            Context context2 = context1;
            Resources resources = (Resources) resourcesValue;
            String defaultNetworkName = sp4.c(R.string.network_default_name, impl3);
            Boolean enabledKey = isMeshEnabled(meshEnabled2);
            // lastUpdate is field Q of the current state. Together with the enabled flag, it is
            // passed to a14.d with the l8 effect below.
            pc1 lastUpdate = currentState(uiState2).Q;
            boolean uiStateChanged = impl3.g(uiState2);
            String defaultNetworkName2 = defaultNetworkName;
            // The model counts as changed when the caller flagged it or it differs from the last composition.
            int modelBits = dirty & 0xe ^ 6;
            be0 coroutineScope2 = coroutineScope;
            pc1 lastUpdate2;
            boolean modelChanged;
            // Worked example: dirty = 4 gives (4 & 14) ^ 6 = 2, which is not above 4, and dirty &
            // 6 = 4, so modelChanged is true. dirty = 2 gives 4 and 2, so modelChanged is false.
            // Only when bit value 8 is set, as with dirty = 10 giving 12, is i(model) called again
            // and its result used. The same test is repeated inline for the later model-checked
            // slots.
            if (modelBits > 4 && impl3.i(model)) {
                lastUpdate2 = lastUpdate;
                modelChanged = true;
            } else {
                lastUpdate2 = lastUpdate;
                if ((dirty & 6) != 4) {
                    modelChanged = false;
                } else {
                    modelChanged = true;
                }
            }
            boolean enabledKeysChanged = uiStateChanged | modelChanged;
            Object enabledEffect = impl3.R();
            jw1 settingsShown3;
            jw1 modeState2;
            jw1 inviteScanShown2;
            jw1 meshEnabled3;
            lu prefs3;
            Context context3;
            String defaultNetworkName3;
            int modelBits2;
            boolean simpleMode3;
            jw1 groupSetupShown2;
            fq0 emptyList4;
            Boolean enabledKey2;
            x03 busyState2;
            jw1 promptShown2;
            jw1 confirmShown2;
            pc1 lastUpdate3;
            // The l8 effect (tag 0) captures model, meshEnabled and uiState. It is replaced when
            // g(uiState) or modelChanged is true; otherwise the stored one is passed to a14.d.
            if (!enabledKeysChanged && enabledEffect != empty2) {
                settingsShown3 = settingsShown2;
                modeState2 = modeState;
                inviteScanShown2 = inviteScanShown;
                meshEnabled3 = meshEnabled2;
                prefs3 = prefs2;
                context3 = context2;
                defaultNetworkName3 = defaultNetworkName2;
                modelBits2 = modelBits;
                simpleMode3 = simpleMode;
                groupSetupShown2 = groupSetupShown;
                emptyList4 = emptyList3;
                enabledKey2 = enabledKey;
                busyState2 = busyState;
                promptShown2 = promptShown;
                confirmShown2 = confirmShown;
                lastUpdate3 = lastUpdate2;
            } else {
                jw1 uiState3 = uiState2;
                settingsShown3 = settingsShown2;
                modeState2 = modeState;
                inviteScanShown2 = inviteScanShown;
                prefs3 = prefs2;
                context3 = context2;
                defaultNetworkName3 = defaultNetworkName2;
                modelBits2 = modelBits;
                simpleMode3 = simpleMode;
                groupSetupShown2 = groupSetupShown;
                emptyList4 = emptyList3;
                enabledKey2 = enabledKey;
                busyState2 = busyState;
                promptShown2 = promptShown;
                confirmShown2 = confirmShown;
                lastUpdate3 = lastUpdate2;
                enabledEffect = new l8(model, meshEnabled2, uiState3, null, (byte) 0);
                meshEnabled3 = meshEnabled2;
                uiState2 = uiState3;
                impl3.o0(enabledEffect);
            }
            a14.d(enabledKey2, lastUpdate3, (j11) enabledEffect, impl3);
            boolean meshModelChanged2 = impl3.i(meshModel3);
            Object groupsSlot = impl3.R();
            if (meshModelChanged2 || groupsSlot == empty2) {
                groupsSlot = new q8(meshModel3, null, (byte) 1);
                impl3.o0(groupsSlot);
            }
            // groupsState starts from emptyList and is fed by q8 (tag 1). oo4.a then picks the
            // entry for the selected id Y in the current state, and that entry's field c becomes
            // selectedWindow, which is null when no group matches.
            jw1 groupsState = ap4.b(emptyList4, meshModel3, (j11) groupsSlot, impl3);
            List groups = groupList(groupsState);
            iu selectedGroup = oo4.a(currentState(uiState2).Y, groups);
            mu selectedWindow;
            if (selectedGroup != null) {
                selectedWindow = selectedGroup.c;
            } else {
                selectedWindow = null;
            }
            String selectedGroupId = currentState(uiState2).Y;
            // A null window is passed to e as -1, so it stays distinct from a window with ordinal
            // 0. For example, no group gives -1, and a group whose window has ordinal 1 gives 1.
            // The non-short-circuit | calls e and i(prefs) on each pass, while i(model) inside the
            // parenthesis runs only when modelBits is above 4.
            boolean windowKeysChanged = impl3.e(selectedWindow == null ? -1 : selectedWindow.ordinal()) | impl3.i(prefs3) | (modelBits2 > 4 && impl3.i(model) || (dirty & 6) == 4);
            Object windowEffectSlot = impl3.R();
            Object windowEffect;
            lu prefs4;
            mu selectedWindow2;
            jw1 uiState4;
            if (!windowKeysChanged && windowEffectSlot != empty2) {
                windowEffect = windowEffectSlot;
                prefs4 = prefs3;
                selectedWindow2 = selectedWindow;
                uiState4 = uiState2;
            } else {
                uiState4 = uiState2;
                lu effectPrefs;
                windowEffect = new n8(selectedWindow, model, effectPrefs = prefs3, null, (byte) 0);
                prefs4 = effectPrefs;
                selectedWindow2 = selectedWindow;
                impl3.o0(windowEffect);
            }
            // a14.d receives the selected id and the selected window, along with n8, which
            // captures selectedWindow, model and prefs.
            a14.d(selectedGroupId, selectedWindow2, (j11) windowEffect, impl3);
            boolean meshModelChanged3 = impl3.i(meshModel3);
            Object routeSlot = impl3.R();
            if (meshModelChanged3 || routeSlot == empty2) {
                routeSlot = new q8(meshModel3, null, (byte) 0);
                impl3.o0(routeSlot);
            }
            // Further q8 loaders over the mesh model feed the route (starting at ""), connected
            // and syncing (starting at Boolean.FALSE), the mesh name (starting at "") and the
            // nodes (starting from emptyList). Their tags are 0, 4, 2, 3 and 6, apart from the
            // groups loader's tag 1 and the profile loader's tag 5. Each is rebuilt when
            // i(meshModel3) returns true.
            x03 routeState = ap4.b("", meshModel3, (j11) routeSlot, impl3);
            Boolean falseValue = Boolean.FALSE;
            boolean meshModelChanged4 = impl3.i(meshModel3);
            Object connectedSlot = impl3.R();
            if (meshModelChanged4 || connectedSlot == empty2) {
                connectedSlot = new q8(meshModel3, null, (byte) 4);
                impl3.o0(connectedSlot);
            }
            jw1 connectedState = ap4.b(falseValue, meshModel3, (j11) connectedSlot, impl3);
            boolean meshModelChanged5 = impl3.i(meshModel3);
            Object syncingSlot = impl3.R();
            if (meshModelChanged5 || syncingSlot == empty2) {
                syncingSlot = new q8(meshModel3, null, (byte) 2);
                impl3.o0(syncingSlot);
            }
            jw1 syncingState = ap4.b(falseValue, meshModel3, (j11) syncingSlot, impl3);
            boolean meshModelChanged6 = impl3.i(meshModel3);
            Object meshNameSlot = impl3.R();
            if (meshModelChanged6 || meshNameSlot == empty2) {
                meshNameSlot = new q8(meshModel3, null, (byte) 3);
                impl3.o0(meshNameSlot);
            }
            jw1 meshNameState = ap4.b("", meshModel3, (j11) meshNameSlot, impl3);
            boolean meshModelChanged7 = impl3.i(meshModel3);
            Object nodesSlot2 = impl3.R();
            if (meshModelChanged7 || nodesSlot2 == empty2) {
                nodesSlot2 = new q8(meshModel3, null, (byte) 6);
                impl3.o0(nodesSlot2);
            }
            jw1 nodesState = ap4.b(emptyList4, meshModel3, (j11) nodesSlot2, impl3);
            // defaultGroupName comes from R.string.simple_group_default. It is wrapped by m5 (tag
            // 0) for the group setup sheet and rebuilt when g reports that the string changed.
            String defaultGroupName = sp4.c(R.string.simple_group_default, impl3);
            List groups2 = groupList(groupsState);
            iu selectedGroup2 = oo4.a(currentState(uiState4).Y, groups2);
            // isSource is true only when a selected group exists and its role field k equals
            // ou.SOURCE. No selection gives a null role and so false.
            ou selectedRole = selectedGroup2 != null ? selectedGroup2.k : null;
            ou sourceRole = ou.SOURCE;
            boolean isSource = selectedRole == sourceRole;
            // busy.getClass() throws NullPointerException if the busy flow holds null. The same
            // Boolean is later passed to a14.c with the o8 effect.
            Boolean busy = (Boolean) busyState2.getValue();
            busy.getClass();
            x03 busyState3 = busyState2;
            boolean busyChanged = impl3.g(busyState3);
            Resources resources1 = resources;
            boolean busyKeysChanged = busyChanged | impl3.i(resources1);
            x03 busyState4 = busyState3;
            iu selectedGroup3;
            boolean modelChanged2;
            if (modelBits2 > 4 && impl3.i(model)) {
                selectedGroup3 = selectedGroup2;
                modelChanged2 = true;
            } else {
                selectedGroup3 = selectedGroup2;
                if ((dirty & 6) != 4) {
                    modelChanged2 = false;
                } else {
                    modelChanged2 = true;
                }
            }
            // The o8 effect, built from the snackbar host, resources, model and busyState, is
            // replaced when g(busyState), i(resources) or the model test reports a change.
            boolean busyEffectChanged = busyKeysChanged | modelChanged2;
            Object busyEffect = impl3.R();
            ou sourceRole2;
            jw1 confirmShown3;
            dy2 snackbarHost2;
            jw1 groupsState2;
            jw1 connectedState2;
            iu selectedGroup4;
            String defaultGroupName2;
            Boolean busy2;
            if (!busyEffectChanged && busyEffect != empty2) {
                sourceRole2 = sourceRole;
                confirmShown3 = confirmShown2;
                snackbarHost2 = snackbarHost;
                groupsState2 = groupsState;
                connectedState2 = connectedState;
                selectedGroup4 = selectedGroup3;
                defaultGroupName2 = defaultGroupName;
                busy2 = busy;
            } else {
                groupsState2 = groupsState;
                confirmShown3 = confirmShown2;
                sourceRole2 = sourceRole;
                connectedState2 = connectedState;
                selectedGroup4 = selectedGroup3;
                defaultGroupName2 = defaultGroupName;
                busy2 = busy;
                dy2 effectSnackbar;
                Resources effectResources;
                busyEffect = new o8(effectSnackbar = snackbarHost, effectResources = resources1, model, busyState4, null, (byte) 0);
                resources1 = effectResources;
                snackbarHost2 = effectSnackbar;
                impl3.o0(busyEffect);
            }
            a14.c(impl3, (j11) busyEffect, busy2);
            boolean uiStateChanged2 = impl3.g(uiState4);
            jw1 modeState3 = modeState2;
            boolean detailsKeysChanged = uiStateChanged2 | impl3.g(modeState3) | (modelBits2 > 4 && impl3.i(model) || (dirty & 6) == 4);
            Object detailsActionSlot = impl3.R();
            jw1 modeState4;
            Object detailsAction;
            jw1 uiState5;
            jw1 noticeShown2;
            jw1 detailsShown2;
            Resources resources2;
            if (!detailsKeysChanged && detailsActionSlot != empty2) {
                modeState4 = modeState3;
                detailsAction = detailsActionSlot;
                uiState5 = uiState4;
                noticeShown2 = noticeShown;
                detailsShown2 = detailsShown;
                resources2 = resources1;
            } else {
                resources2 = resources1;
                jw1 actionMode;
                jw1 actionState;
                jw1 actionDetails;
                // onDetails is the u3 action over model, uiState, mode, the notice flag and the
                // details flag. It is rebuilt when uiState or mode reports a change or when the
                // model test fires, and it is handed to the screen body z7.
                detailsAction = new u3(model, actionState = uiState4, actionMode = modeState3, noticeShown2 = noticeShown, actionDetails = detailsShown);
                uiState5 = actionState;
                modeState4 = actionMode;
                detailsShown2 = actionDetails;
                impl3.o0(detailsAction);
            }
            v01 onDetails = (v01) detailsAction;
            boolean uiStateChanged3 = impl3.g(uiState5);
            Object setupSlot = impl3.R();
            jw1 groupSetupShown3;
            jw1 promptShown3;
            if (!uiStateChanged3 && setupSlot != empty2) {
                groupSetupShown3 = groupSetupShown2;
                promptShown3 = promptShown2;
            } else {
                // onSetup (x7, tag 0) captures uiState plus the prompt and group setup flags. It
                // is rebuilt only when g(uiState) reports a change, and it is passed to the screen
                // body z7.
                setupSlot = new x7(uiState5, promptShown3 = promptShown2, groupSetupShown3 = groupSetupShown2, (byte) 0);
                impl3.o0(setupSlot);
            }
            t01 onSetup = (t01) setupSlot;
            be0 coroutineScope3 = coroutineScope2;
            boolean messageKeysChanged = impl3.i(coroutineScope3) | impl3.i(resources2);
            Object messageSlot = impl3.R();
            if (messageKeysChanged || messageSlot == empty2) {
                // showMessage (b8) ties the scope, snackbar host and resources together, and it is
                // replaced when the scope or resources report a change. g(showMessage) is in turn
                // one input to the send action's rebuild test.
                messageSlot = new b8(coroutineScope3, snackbarHost2, resources2, (byte) 0);
                impl3.o0(messageSlot);
            }
            v01 showMessage = (v01) messageSlot;
            boolean sendKeysChanged = impl3.i(meshModel3) | impl3.g(showMessage);
            jw1 promptShown4 = promptShown3;
            jw1 groupSetupShown4;
            boolean modelChanged3;
            if (modelBits2 > 4 && impl3.i(model)) {
                groupSetupShown4 = groupSetupShown3;
                modelChanged3 = true;
            } else {
                groupSetupShown4 = groupSetupShown3;
                if ((dirty & 6) != 4) {
                    modelChanged3 = false;
                } else {
                    modelChanged3 = true;
                }
            }
            // The send action c8 is rebuilt when the mesh model, showMessage, the model test, the
            // scope or resources report a change. It captures all of these plus the snackbar host,
            // and it reaches the incoming effect, the paste action and the invite scanner under
            // later names.
            boolean sendChanged = sendKeysChanged | modelChanged3 | impl3.i(coroutineScope3) | impl3.i(resources2);
            Object sendSlot = impl3.R();
            dy2 snackbarHost3;
            v01 showMessage2;
            iu selectedGroup5;
            s90 empty3;
            jw1 noticeShown3;
            Resources resources3;
            jw1 infoShown3;
            jw1 groupSetupShown5;
            if (!sendChanged && sendSlot != empty2) {
                snackbarHost3 = snackbarHost2;
                showMessage2 = showMessage;
                selectedGroup5 = selectedGroup4;
                empty3 = empty2;
                noticeShown3 = noticeShown2;
                resources3 = resources2;
                infoShown3 = infoShown2;
                groupSetupShown5 = groupSetupShown4;
            } else {
                empty3 = empty2;
                selectedGroup5 = selectedGroup4;
                infoShown3 = infoShown2;
                groupSetupShown5 = groupSetupShown4;
                be0 actionScope;
                NkbMeshViewModel actionModel;
                v01 actionMessage;
                dy2 actionSnackbar;
                Resources actionResources;
                sendSlot = new c8(actionModel = meshModel3, actionMessage = showMessage, model, actionScope = coroutineScope3, actionSnackbar = snackbarHost2, actionResources = resources2, (byte) 0);
                showMessage2 = actionMessage;
                snackbarHost3 = actionSnackbar;
                noticeShown3 = noticeShown2;
                meshModel3 = actionModel;
                coroutineScope3 = actionScope;
                resources3 = actionResources;
                impl3.o0(sendSlot);
            }
            v01 onSend = (v01) sendSlot;
            // incomingState follows model.incoming, and incomingValue extracts the text that a14.c
            // receives together with the l8 effect. That effect is rebuilt when the state, the
            // model test or g(onSend) reports a change, so it captures the current send action.
            jw1 incomingState = ew3.a(model.incoming, impl3);
            String incomingText = incomingValue(incomingState);
            boolean incomingChanged = impl3.g(incomingState);
            jw1 noticeShown4;
            boolean modelChanged4;
            if (modelBits2 > 4 && impl3.i(model)) {
                noticeShown4 = noticeShown3;
                modelChanged4 = true;
            } else {
                noticeShown4 = noticeShown3;
                if ((dirty & 6) != 4) {
                    modelChanged4 = false;
                } else {
                    modelChanged4 = true;
                }
            }
            boolean incomingKeysChanged = incomingChanged | modelChanged4 | impl3.g(onSend);
            Object incomingEffect = impl3.R();
            if (incomingKeysChanged || incomingEffect == empty3) {
                incomingEffect = new l8(model, onSend, incomingState, null);
                impl3.o0(incomingEffect);
            }
            a14.c(impl3, (j11) incomingEffect, incomingText);
            // Configuration.getLocales().toLanguageTags() yields the locale list as a
            // comma-separated string such as "en-US,de-DE". That string is what a14.c receives
            // with the e8 effect, so a change of locales hands it a different value.
            String languageTags = ((Configuration) impl3.k(qc.a)).getLocales().toLanguageTags();
            // localeKeyChanged is an int form of the same model test. A value of 1, or the
            // sentinel in the slot, rebuilds e8 (tag 0) over model.
            int localeKeyChanged = modelBits2 > 4 && impl3.i(model) || (dirty & 6) == 4 ? 1 : 0;
            Object localeEffect = impl3.R();
            if (localeKeyChanged != 0 || localeEffect == empty3) {
                localeEffect = new e8(model, null, (byte) 0);
                impl3.o0(localeEffect);
            }
            a14.c(impl3, (j11) localeEffect, languageTags);
            // The q7 share result handler captures the context and the share, share detail,
            // preview, preview index, badge and invite states. It is rebuilt only when i(context)
            // returns true, and a14.a receives it together with uh3.a.
            Context context4 = context3;
            boolean contextChanged = impl3.i(context4);
            Object shareResultSlot = impl3.R();
            if (contextChanged || shareResultSlot == empty3) {
                shareResultSlot = new q7(context4, shareBitmapState, shareDetailState, previewBitmapState, previewIndexState, badgeShown, inviteBitmapState);
                impl3.o0(shareResultSlot);
            }
            v01 onShareResult = (v01) shareResultSlot;
            a14.a(uh3.a, onShareResult, impl3);
            // config is field P of the current state. a14.c receives it with the g effect (tag 2),
            // which captures model and uiState and is rebuilt on a uiState change or the model
            // test.
            vc0 config = currentState(uiState5).P;
            boolean uiStateChanged4 = impl3.g(uiState5);
            v01 onSend2;
            boolean modelChanged5;
            if (modelBits2 > 4 && impl3.i(model)) {
                onSend2 = onSend;
                modelChanged5 = true;
            } else {
                onSend2 = onSend;
                if ((dirty & 6) != 4) {
                    modelChanged5 = false;
                } else {
                    modelChanged5 = true;
                }
            }
            boolean configKeysChanged = uiStateChanged4 | modelChanged5;
            Object configEffect = impl3.R();
            if (configKeysChanged || configEffect == empty3) {
                configEffect = new g(model, uiState5, null, (byte) 2);
                impl3.o0(configEffect);
            }
            a14.c(impl3, (j11) configEffect, config);
            // The snackbar effect g (tag 4) captures model and the snackbar host. a14.c receives
            // model itself as the value next to it.
            int snackbarKeyChanged = modelBits2 > 4 && impl3.i(model) || (dirty & 6) == 4 ? 1 : 0;
            Object snackbarEffect = impl3.R();
            if (snackbarKeyChanged != 0 || snackbarEffect == empty3) {
                snackbarEffect = new g(model, snackbarHost3, null, (byte) 4);
                impl3.o0(snackbarEffect);
            }
            a14.c(impl3, (j11) snackbarEffect, model);
            // Three launchers come from rl4.b, each with its own new k3 contract. The first and
            // the courier launcher use l6 tags 0 and 2, built from the scope, snackbar host,
            // resources, model and context. The second uses the l6 constructor that takes model
            // before the snackbar host. Each callback is rebuilt when the scope, context,
            // resources or the model test reports a change.
            k3 contract1 = new k3((byte) 0);
            boolean firstLauncherChanged = impl3.i(coroutineScope3) | impl3.i(context4) | impl3.i(resources3) | (modelBits2 > 4 && impl3.i(model) || (dirty & 6) == 4);
            Object firstCallback = impl3.R();
            if (firstLauncherChanged || firstCallback == empty3) {
                Resources callbackResources;
                dy2 callbackSnackbar;
                l6 callback = new l6(coroutineScope3, callbackSnackbar = snackbarHost3, callbackResources = resources3, model, context4, (byte) 0);
                snackbarHost3 = callbackSnackbar;
                resources3 = callbackResources;
                impl3.o0(callback);
                firstCallback = callback;
            }
            zm1 firstLauncher = rl4.b(contract1, (v01) firstCallback, impl3);
            k3 contract2 = new k3((byte) 0);
            boolean secondKeysChanged = impl3.i(coroutineScope3) | impl3.i(context4) | impl3.i(resources3);
            boolean secondKeysChanged2;
            boolean modelChanged6;
            if (modelBits2 > 4 && impl3.i(model)) {
                secondKeysChanged2 = secondKeysChanged;
                modelChanged6 = true;
            } else {
                secondKeysChanged2 = secondKeysChanged;
                if ((dirty & 6) != 4) {
                    modelChanged6 = false;
                } else {
                    modelChanged6 = true;
                }
            }
            boolean secondLauncherChanged = secondKeysChanged2 | modelChanged6;
            Object secondCallback = impl3.R();
            if (secondLauncherChanged || secondCallback == empty3) {
                l6 callback = new l6(coroutineScope3, model, snackbarHost3, resources3, context4);
                impl3.o0(callback);
                secondCallback = callback;
            }
            zm1 secondLauncher = rl4.b(contract2, (v01) secondCallback, impl3);
            k3 contract3 = new k3((byte) 0);
            boolean courierKeysChanged = impl3.i(coroutineScope3) | impl3.i(context4) | impl3.i(resources3);
            k3 contract3b;
            boolean modelChanged7;
            if (modelBits2 > 4 && impl3.i(model)) {
                contract3b = contract3;
                modelChanged7 = true;
            } else {
                contract3b = contract3;
                if ((dirty & 6) != 4) {
                    modelChanged7 = false;
                } else {
                    modelChanged7 = true;
                }
            }
            boolean courierLauncherChanged = courierKeysChanged | modelChanged7;
            Object courierCallback = impl3.R();
            zm1 firstLauncher2;
            k3 contract3c;
            if (!courierLauncherChanged && courierCallback != empty3) {
                firstLauncher2 = firstLauncher;
                contract3c = contract3b;
            } else {
                firstLauncher2 = firstLauncher;
                contract3c = contract3b;
                dy2 callbackSnackbar;
                Resources callbackResources;
                courierCallback = new l6(coroutineScope3, callbackSnackbar = snackbarHost3, callbackResources = resources3, model, context4, (byte) 2);
                resources3 = callbackResources;
                snackbarHost3 = callbackSnackbar;
                impl3.o0(courierCallback);
            }
            // courierLauncher goes both into the screen body z7 and, through b3 (tag 5), into the
            // courier scan dialog. The first two launchers are used only inside the details
            // branch, through u7 tags 0 and 1.
            zm1 courierLauncher = rl4.b(contract3c, (v01) courierCallback, impl3);
            WeakHashMap insetsHolders = uo3.w;
            // safeInsets is field l of zs4.a(impl3) and is handed to pm4.a for the frame.
            rh3 safeInsets = zs4.a(impl3).l;
            be0 coroutineScope4 = coroutineScope3;
            boolean simpleMode4;
            // The top bar v7 captures the context, the info flag, simpleMode and the settings
            // flag. sq4.c wraps it, and separately wraps the r content (tag 4) over the snackbar
            // host.
            v7 topBarContent = new v7(context4, infoShown3, simpleMode4 = simpleMode3, settingsShown3);
            rh3 safeInsets2 = safeInsets;
            f80 topBar = sq4.c(1831447792, topBarContent, impl3);
            f80 snackbarContent = sq4.c(-461633234, new r(snackbarHost3, (byte) 4), impl3);
            String defaultGroupName3 = defaultGroupName2;
            jw1 infoShown4 = infoShown3;
            s90 empty4 = empty3;
            int modelBits3 = modelBits2;
            jw1 confirmShown4 = confirmShown3;
            zm1 firstLauncher3 = firstLauncher2;
            jw1 groupSetupShown6 = groupSetupShown5;
            v01 onSend3 = onSend2;
            jw1 shareBitmapState2 = shareBitmapState;
            jw1 badgeShown2 = badgeShown;
            jw1 groupsState3 = groupsState2;
            jw1 detailsShown3;
            be0 coroutineScope5;
            jw1 syncingState2;
            iu selectedGroup6;
            jw1 meshNameState2;
            zm1 courierLauncher2;
            Resources resources4;
            Context context5;
            jw1 uiState6;
            v01 showMessage3;
            dy2 snackbarHost4;
            jw1 pendingNodes4;
            // The screen body z7 receives the setup action, the context, state, scope, resources,
            // courier launcher, message helper, details action and flag, mode, selected group,
            // isSource, the mesh model with its connected, syncing and name states, prefs, pending
            // nodes, role, preview index and bitmap, the snackbar host and the courier scan flag.
            z7 screenContent = new z7(simpleMode4, model, onSetup, context5 = context4, uiState6 = uiState5, coroutineScope5 = coroutineScope4, resources4 = resources3,
                    courierLauncher2 = courierLauncher, showMessage3 = showMessage2, onDetails, detailsShown3 = detailsShown2, modeState4, selectedGroup6 = selectedGroup5, isSource, meshModel3, connectedState2, syncingState2 = syncingState, meshNameState2 = meshNameState,
                    prefs4, pendingNodes4 = pendingNodes3, roleState, previewIndexState, previewBitmapState, snackbarHost4 = snackbarHost3, courierScanShown);
            // From here to the pm4.a call the locals are renamed copies of values already
            // computed; none of them is recomputed.
            boolean simpleMode5 = simpleMode4;
            Context context6 = context5;
            be0 coroutineScope6 = coroutineScope5;
            x03 syncingState3 = syncingState2;
            dy2 snackbarHost5 = snackbarHost4;
            x03 connectedState3 = connectedState2;
            jw1 pendingNodes5 = pendingNodes4;
            jw1 meshNameState3 = meshNameState2;
            g21 impl14 = impl3;
            f80 screenBody = sq4.c(-249414779, screenContent, impl14);
            v01 showMessage4 = showMessage3;
            NkbMeshViewModel meshModel4 = meshModel3;
            Resources resources5 = resources4;
            jw1 uiState7 = uiState6;
            iu selectedGroup7 = selectedGroup6;
            g21 impl15 = impl14;
            zm1 courierLauncher3 = courierLauncher2;
            jw1 detailsShown4 = detailsShown3;
            jw1 roleState2 = roleState;
            jw1 courierScanShown2 = courierScanShown;
            lu prefs5 = prefs4;
            Context context7 = context6;
            jw1 previewBitmapState2 = previewBitmapState;
            jw1 previewIndexState2 = previewIndexState;
            be0 coroutineScope7 = coroutineScope6;
            v01 showMessage5 = showMessage4;
            // pm4.a receives the top bar, snackbar content, insets and body. Every dialog and
            // sheet below is evaluated after it in the same pass.
            pm4.a(null, topBar, null, snackbarContent, null, 0, -71487948230492160L, 0L, safeInsets2, screenBody, impl15, 805309488, 181);
            g21 impl16 = impl15;
            s90 empty5;
            g21 impl17;
            // In the notice dialog, the dismiss handler l7 (tag 18) is created once. The confirm
            // content f6 captures model, the notice flag and the details flag, and the dismiss
            // content tu (tag 13) captures the notice flag.
            if (isNoticeShown(noticeShown4)) {
                impl16.f0(-1191149505);
                Object noticeDismissSlot = impl16.R();
                s90 noticeEmpty = empty4;
                jw1 noticeShown5;
                if (noticeDismissSlot == noticeEmpty) {
                    noticeDismissSlot = new l7(noticeShown5 = noticeShown4, (byte) 18);
                    impl16.o0(noticeDismissSlot);
                } else {
                    noticeShown5 = noticeShown4;
                }
                t01 onNoticeDismiss = (t01) noticeDismissSlot;
                f80 noticeConfirm = sq4.c(1822541641, new f6(model, noticeShown5, detailsShown4, (byte) 1), impl16);
                f80 noticeDismiss = sq4.c(874489675, new tu(noticeShown5, (byte) 13), impl16);
                g21 noticeImpl = impl16;
                f80 noticeIcon = ox3.g;
                f80 noticeTitle = ox3.h;
                empty5 = noticeEmpty;
                tl4.a(onNoticeDismiss, noticeConfirm, null, noticeDismiss, noticeIcon, noticeTitle, null, -67810000231202816L, 0L, 0L, 0L, null, noticeImpl, 1772598, 16020);
                impl17 = noticeImpl;
                impl17.u();
            } else {
                impl17 = impl16;
                empty5 = empty4;
                impl17.f0(-1190360338);
                impl17.u();
            }
            int modelBits4;
            s90 empty6;
            jw1 groupSetupShown7;
            // The prompt dialog's confirm b5 (tag 0) captures model plus the prompt and group
            // setup flags and is rebuilt on the model test. The dismiss t4 (tag 4) over the prompt
            // flag is created once, and both go to vj4.e.
            if (isPromptShown(promptShown4)) {
                impl17.f0(-1190319108);
                modelBits4 = modelBits3;
                int promptKeyChanged = modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object promptConfirmSlot = impl17.R();
                empty6 = empty5;
                jw1 promptShown5;
                if (promptKeyChanged == 0 && promptConfirmSlot != empty6) {
                    promptShown5 = promptShown4;
                    groupSetupShown7 = groupSetupShown6;
                } else {
                    promptConfirmSlot = new b5(model, promptShown5 = promptShown4, groupSetupShown7 = groupSetupShown6, (byte) 0);
                    impl17.o0(promptConfirmSlot);
                }
                t01 onPromptConfirm = (t01) promptConfirmSlot;
                Object promptDismissSlot = impl17.R();
                if (promptDismissSlot == empty6) {
                    promptDismissSlot = new t4(promptShown5, (byte) 4);
                    impl17.o0(promptDismissSlot);
                }
                vj4.e(onPromptConfirm, (t01) promptDismissSlot, impl17, 48);
                impl17.u();
            } else {
                groupSetupShown7 = groupSetupShown6;
                modelBits4 = modelBits3;
                empty6 = empty5;
                impl17.f0(-1190055794);
                impl17.u();
            }
            NkbMeshViewModel meshModel5;
            jw1 inviteCode2;
            v01 onSend4;
            int modelBits5;
            s90 empty7;
            Context context8;
            g21 impl18;
            // Group setup is shown only when its flag is set and the mode is simple. In the other
            // mode the flag can be true without anything appearing here.
            if (isGroupSetupShown(groupSetupShown7) && simpleMode5) {
                impl17.f0(-1189938893);
                nm1 setupState = currentState(uiState7);
                String defaultGroupName4 = defaultGroupName3;
                boolean groupNameChanged = impl17.g(defaultGroupName4);
                Object groupNameSlot = impl17.R();
                if (groupNameChanged || groupNameSlot == empty6) {
                    groupNameSlot = new m5(defaultGroupName4, (byte) 0);
                    impl17.o0(groupNameSlot);
                }
                v01 defaultGroupNameFor = (v01) groupNameSlot;
                List nodes = nodeList(nodesState);
                // Unboxing the connected value throws NullPointerException if that state ever
                // holds null. It starts at Boolean.FALSE.
                boolean connected = (Boolean) connectedState3.getValue();
                // The three h actions over model with tags 12 to 14, and later the f8 task with
                // tag 12, are each rebuilt when the model test fires. In tj4.a's argument list,
                // the h actions come just before onCreate and the f8 task just before onClose.
                int actionKeyChanged12 = modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot12 = impl17.R();
                if (actionKeyChanged12 != 0 || actionSlot12 == empty6) {
                    actionSlot12 = new h(model, (byte) 12);
                    impl17.o0(actionSlot12);
                }
                // The (v01) and (ub1) casts are checked at run time, so the stored object must
                // implement both types or this line throws ClassCastException.
                v01 onModelAction12 = (v01) (ub1) actionSlot12;
                int actionKeyChanged13 = modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot13 = impl17.R();
                if (actionKeyChanged13 != 0 || actionSlot13 == empty6) {
                    actionSlot13 = new h(model, (byte) 13);
                    impl17.o0(actionSlot13);
                }
                v01 onModelAction13 = (v01) (ub1) actionSlot13;
                int actionKeyChanged14 = modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot14 = impl17.R();
                if (actionKeyChanged14 != 0 || actionSlot14 == empty6) {
                    actionSlot14 = new h(model, (byte) 14);
                    impl17.o0(actionSlot14);
                }
                v01 onModelAction14 = (v01) (ub1) actionSlot14;
                NkbMeshViewModel setupModel = meshModel4;
                boolean setupModelChanged = impl17.i(setupModel);
                jw1 uiState8 = uiState7;
                // onCreate (q5, tag 0) captures the mesh model, model and uiState, and it is
                // rebuilt when any of the three reports a change. onGroupChange (w82, tag 3)
                // depends only on the selected group and the mesh model.
                boolean createKeysChanged = setupModelChanged | impl17.g(uiState8) | (modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4);
                Object createSlot = impl17.R();
                if (createKeysChanged || createSlot == empty6) {
                    createSlot = new q5(setupModel, model, uiState8, (byte) 0);
                    impl17.o0(createSlot);
                }
                t01 onCreate = (t01) createSlot;
                iu selectedGroup8 = selectedGroup7;
                boolean groupKeysChanged = impl17.i(selectedGroup8) | impl17.i(setupModel);
                Object groupSlot = impl17.R();
                if (groupKeysChanged || groupSlot == empty6) {
                    groupSlot = new w82(selectedGroup8, setupModel, (byte) 3);
                    impl17.o0(groupSlot);
                }
                v01 onGroupChange = (v01) groupSlot;
                boolean inviteKeysChanged = impl17.i(selectedGroup8) | impl17.i(setupModel);
                v01 showMessage6 = showMessage5;
                // onInvite (s4) captures the selected group, the mesh model, showMessage, model,
                // uiState, the invite code and the invite bitmap state. It is rebuilt when the
                // group, the mesh model, showMessage, uiState or the model test reports a change.
                // The invite display further down reads the same two invite states.
                boolean inviteChanged = inviteKeysChanged | impl17.g(showMessage6) | impl17.g(uiState8) | (modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4);
                Object inviteActionSlot = impl17.R();
                Object inviteAction;
                NkbMeshViewModel setupModel2;
                iu selectedGroup9;
                jw1 inviteCode4;
                if (!inviteChanged && inviteActionSlot != empty6) {
                    inviteAction = inviteActionSlot;
                    setupModel2 = setupModel;
                    selectedGroup9 = selectedGroup8;
                    inviteCode4 = inviteCode;
                } else {
                    iu actionGroup;
                    inviteAction = new s4(actionGroup = selectedGroup8, setupModel2 = setupModel, showMessage6, model, uiState8, inviteCode4 = inviteCode, inviteBitmapState);
                    selectedGroup9 = actionGroup;
                    impl17.o0(inviteAction);
                }
                t01 onInvite = (t01) inviteAction;
                // onScan (e6, tag 0) over the group setup and invite scan flags, and onClose (t4,
                // tag 21) over the group setup flag, are created once. onPaste (g6) is rebuilt
                // when onSend or the context reports a change.
                Object scanSlot = impl17.R();
                jw1 inviteScanShown4;
                if (scanSlot == empty6) {
                    scanSlot = new e6(groupSetupShown7, inviteScanShown4 = inviteScanShown2, (byte) 0);
                    impl17.o0(scanSlot);
                } else {
                    inviteScanShown4 = inviteScanShown2;
                }
                t01 onScan = (t01) scanSlot;
                v01 onSend5 = onSend3;
                boolean sendChanged2 = impl17.g(onSend5);
                Context setupContext = context7;
                boolean pasteKeysChanged = sendChanged2 | impl17.i(setupContext);
                Object pasteSlot = impl17.R();
                if (pasteKeysChanged || pasteSlot == empty6) {
                    pasteSlot = new g6(onSend5, setupContext, groupSetupShown7);
                    impl17.o0(pasteSlot);
                }
                t01 onPaste = (t01) pasteSlot;
                int taskKeyChanged12 = modelBits4 > 4 && impl17.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot12 = impl17.R();
                if (taskKeyChanged12 != 0 || taskSlot12 == empty6) {
                    taskSlot12 = new f8(model, (byte) 12);
                    impl17.o0(taskSlot12);
                }
                t01 onModelTask12 = (t01) (ub1) taskSlot12;
                Object closeSlot = impl17.R();
                if (closeSlot == empty6) {
                    closeSlot = new t4(groupSetupShown7, (byte) 21);
                    impl17.o0(closeSlot);
                }
                t01 onClose = (t01) closeSlot;
                meshModel5 = setupModel2;
                inviteScanShown2 = inviteScanShown4;
                inviteCode2 = inviteCode4;
                onSend4 = onSend5;
                modelBits5 = modelBits4;
                empty7 = empty6;
                context8 = setupContext;
                g21 setupImpl = impl17;
                uiState7 = uiState8;
                // tj4.a receives the current state, the group name maker, the selected group, the
                // nodes list, the connection flag and the callbacks in fixed positional order. The
                // final 520 is passed as it stands.
                tj4.a(setupState, defaultGroupNameFor, selectedGroup9, nodes, connected, onModelAction12, onModelAction13, onModelAction14, onCreate, onGroupChange, onInvite, onScan, onPaste, onModelTask12, onClose, setupImpl, 520);
                impl18 = setupImpl;
                impl18.u();
            } else {
                impl18 = impl17;
                modelBits5 = modelBits4;
                empty7 = empty6;
                inviteCode2 = inviteCode;
                onSend4 = onSend3;
                meshModel5 = meshModel4;
                context8 = context7;
                impl18.f0(-1187483538);
                impl18.u();
            }
            s90 empty8;
            NkbMeshViewModel meshModel6;
            // The contact dialog appears only in simple mode while ia1.b matches the route value
            // against "contact-full". Its dismiss r4 (tag 4) follows i(meshModel), and its confirm
            // g5 (tag 1) is built on every pass through this branch.
            if (simpleMode5 && ia1.b((String) routeState.getValue(), "contact-full")) {
                impl18.f0(-1187410316);
                NkbMeshViewModel contactModel = meshModel5;
                boolean contactModelChanged = impl18.i(contactModel);
                Object contactDismissSlot = impl18.R();
                s90 contactEmpty = empty7;
                if (contactModelChanged || contactDismissSlot == contactEmpty) {
                    contactDismissSlot = new r4(contactModel, (byte) 4);
                    impl18.o0(contactDismissSlot);
                }
                t01 onContactDismiss = (t01) contactDismissSlot;
                f80 contactConfirm = sq4.c(-1773664154, new g5(contactModel, (byte) 1), impl18);
                g21 contactImpl = impl18;
                f80 contactIcon = ox3.j;
                f80 contactTitle = ox3.k;
                empty8 = contactEmpty;
                meshModel6 = contactModel;
                tl4.a(onContactDismiss, contactConfirm, null, null, contactIcon, contactTitle, null, -67810000231202816L, 0L, 0L, 0L, null, contactImpl, 1769520, 16028);
                impl18 = contactImpl;
                impl18.u();
            } else {
                meshModel6 = meshModel5;
                empty8 = empty7;
                impl18.f0(-1186979602);
                impl18.u();
            }
            s90 empty9;
            // The invite scanner uses c50.c with the scan title and hint. The h result handler
            // from the no-argument constructor is created once. The dismiss t4 (tag 25) captures
            // the invite scan flag, and b7 (tag 1) captures onSend and that flag and is rebuilt
            // when g(onSend) reports a change.
            if (isInviteScanShown(inviteScanShown2)) {
                impl18.f0(-1186941720);
                String scanTitle = sp4.c(R.string.simple_invite_scan, impl18);
                String scanHint = sp4.c(R.string.simple_invite_scan_hint, impl18);
                zt scanOptions = zt.a;
                Object scanResultSlot = impl18.R();
                empty9 = empty8;
                if (scanResultSlot == empty9) {
                    scanResultSlot = new h();
                    impl18.o0(scanResultSlot);
                }
                v01 onScanResult = (v01) (ub1) scanResultSlot;
                Object scanDismissSlot = impl18.R();
                jw1 inviteScanShown3;
                if (scanDismissSlot == empty9) {
                    scanDismissSlot = new t4(inviteScanShown3 = inviteScanShown2, (byte) 25);
                    impl18.o0(scanDismissSlot);
                } else {
                    inviteScanShown3 = inviteScanShown2;
                }
                t01 onScanDismiss = (t01) scanDismissSlot;
                v01 onSend6 = onSend4;
                boolean sendChanged3 = impl18.g(onSend6);
                Object scanCodeSlot = impl18.R();
                if (sendChanged3 || scanCodeSlot == empty9) {
                    scanCodeSlot = new b7(onSend6, inviteScanShown3, (byte) 1);
                    impl18.o0(scanCodeSlot);
                }
                v01 onScanCode = (v01) scanCodeSlot;
                g21 scanImpl = impl18;
                c50.c(scanTitle, scanHint, onScanResult, onScanDismiss, onScanCode, null, null, null, scanImpl, 3072, 224);
                impl18 = scanImpl;
                impl18.u();
            } else {
                empty9 = empty8;
                impl18.f0(-1186566930);
                impl18.u();
            }
            Bitmap inviteImage = inviteBitmap(inviteBitmapState);
            g21 impl19;
            Context context9;
            // Nothing is shown while inviteBitmap returns null. Otherwise tj4.b gets the node
            // name, the image, the i7 share action over the context and invite code, and e6 (tag
            // 1) over the invite bitmap and code states.
            if (inviteImage == null) {
                impl18.f0(-1186537295);
                impl18.u();
                impl19 = impl18;
                context9 = context8;
            } else {
                impl18.f0(-1186537294);
                String nodeName = model.getNodeName();
                context9 = context8;
                boolean contextChanged2 = impl18.i(context9);
                Object inviteShareSlot = impl18.R();
                jw1 inviteCode3;
                if (!contextChanged2 && inviteShareSlot != empty9) {
                    inviteCode3 = inviteCode2;
                } else {
                    inviteShareSlot = new i7(context9, inviteCode3 = inviteCode2, (byte) 0);
                    impl18.o0(inviteShareSlot);
                }
                t01 onInviteShare = (t01) inviteShareSlot;
                Object inviteCloseSlot = impl18.R();
                if (inviteCloseSlot == empty9) {
                    inviteCloseSlot = new e6(inviteBitmapState, inviteCode3, (byte) 1);
                    impl18.o0(inviteCloseSlot);
                }
                tj4.b(nodeName, inviteImage, onInviteShare, (t01) inviteCloseSlot, impl18, 3072);
                impl19 = impl18;
                impl19.u();
            }
            NkbMeshViewModel meshModel7;
            jw1 groupsState4;
            jw1 uiState9;
            jw1 shareDetailState2;
            jw1 pendingNodes6;
            Context context10;
            int modelBits6;
            s90 empty10;
            jw1 memberSheetShown2;
            jw1 meshEnabled4;
            g21 impl20;
            // The details panel needs the details flag, a false result from af4.e on the current
            // state, and a mode that is not simple. In simple mode, setting detailsShown opens
            // nothing here, yet it still hides the message and alert dialogs below.
            if ((Boolean) detailsShown4.getValue() && !af4.e(currentState(uiState7)) && !simpleMode5) {
                impl19.f0(-1185942311);
                nm1 detailsState = currentState(uiState7);
                int modelBits7 = modelBits5;
                // This branch builds h actions tagged 16 to 29, f8 tasks tagged 13 to 24, m8
                // handlers 0 and 1, and a k8 loader, each over model alone and each rebuilt when
                // the model test fires. The Ref locals are plain copies of some of them.
                int actionKeyChanged16 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot16 = impl19.R();
                if (actionKeyChanged16 != 0 || actionSlot16 == empty9) {
                    actionSlot16 = new h(model, (byte) 16);
                    impl19.o0(actionSlot16);
                }
                ub1 modelAction16 = (ub1) actionSlot16;
                int actionKeyChanged17 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot17 = impl19.R();
                if (actionKeyChanged17 != 0 || actionSlot17 == empty9) {
                    actionSlot17 = new h(model, (byte) 17);
                    impl19.o0(actionSlot17);
                }
                ub1 modelAction17 = (ub1) actionSlot17;
                int taskKeyChanged13 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot13 = impl19.R();
                if (taskKeyChanged13 != 0 || taskSlot13 == empty9) {
                    taskSlot13 = new f8(model, (byte) 13);
                    impl19.o0(taskSlot13);
                }
                ub1 modelTask13 = (ub1) taskSlot13;
                int actionKeyChanged18 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot18 = impl19.R();
                if (actionKeyChanged18 != 0 || actionSlot18 == empty9) {
                    actionSlot18 = new h(model, (byte) 18);
                    impl19.o0(actionSlot18);
                }
                ub1 modelAction18 = (ub1) actionSlot18;
                int actionKeyChanged19 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot19 = impl19.R();
                if (actionKeyChanged19 != 0 || actionSlot19 == empty9) {
                    actionSlot19 = new h(model, (byte) 19);
                    impl19.o0(actionSlot19);
                }
                ub1 modelAction19 = (ub1) actionSlot19;
                int actionKeyChanged20 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot20 = impl19.R();
                if (actionKeyChanged20 != 0 || actionSlot20 == empty9) {
                    actionSlot20 = new h(model, (byte) 20);
                    impl19.o0(actionSlot20);
                }
                ub1 modelAction20 = (ub1) actionSlot20;
                int actionKeyChanged21 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot21 = impl19.R();
                if (actionKeyChanged21 != 0 || actionSlot21 == empty9) {
                    actionSlot21 = new h(model, (byte) 21);
                    impl19.o0(actionSlot21);
                }
                ub1 modelAction21 = (ub1) actionSlot21;
                int actionKeyChanged22 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot22 = impl19.R();
                if (actionKeyChanged22 != 0 || actionSlot22 == empty9) {
                    actionSlot22 = new h(model, (byte) 22);
                    impl19.o0(actionSlot22);
                }
                ub1 modelAction22 = (ub1) actionSlot22;
                int actionKeyChanged23 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot23 = impl19.R();
                if (actionKeyChanged23 != 0 || actionSlot23 == empty9) {
                    actionSlot23 = new h(model, (byte) 23);
                    impl19.o0(actionSlot23);
                }
                ub1 modelAction23 = (ub1) actionSlot23;
                int actionKeyChanged24 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot24 = impl19.R();
                ub1 modelAction19Ref = modelAction19;
                if (actionKeyChanged24 != 0 || actionSlot24 == empty9) {
                    actionSlot24 = new h(model, (byte) 24);
                    impl19.o0(actionSlot24);
                }
                ub1 modelAction24 = (ub1) actionSlot24;
                int actionKeyChanged25 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot25 = impl19.R();
                if (actionKeyChanged25 != 0 || actionSlot25 == empty9) {
                    actionSlot25 = new h(model, (byte) 25);
                    impl19.o0(actionSlot25);
                }
                ub1 modelAction25 = (ub1) actionSlot25;
                int taskKeyChanged14 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot14 = impl19.R();
                ub1 modelAction18Ref;
                if (taskKeyChanged14 == 0 && taskSlot14 != empty9) {
                    modelAction18Ref = modelAction18;
                } else {
                    modelAction18Ref = modelAction18;
                    taskSlot14 = new f8(model, (byte) 14);
                    impl19.o0(taskSlot14);
                }
                ub1 modelTask14 = (ub1) taskSlot14;
                int taskKeyChanged15 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot15 = impl19.R();
                ub1 modelTask14Ref;
                if (taskKeyChanged15 == 0 && taskSlot15 != empty9) {
                    modelTask14Ref = modelTask14;
                } else {
                    modelTask14Ref = modelTask14;
                    taskSlot15 = new f8(model, (byte) 15);
                    impl19.o0(taskSlot15);
                }
                ub1 modelTask15 = (ub1) taskSlot15;
                int taskKeyChanged16 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot16 = impl19.R();
                ub1 modelAction22Ref;
                if (taskKeyChanged16 == 0 && taskSlot16 != empty9) {
                    modelAction22Ref = modelAction22;
                } else {
                    modelAction22Ref = modelAction22;
                    taskSlot16 = new f8(model, (byte) 16);
                    impl19.o0(taskSlot16);
                }
                ub1 modelTask16 = (ub1) taskSlot16;
                int actionKeyChanged26 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot26 = impl19.R();
                if (actionKeyChanged26 != 0 || actionSlot26 == empty9) {
                    actionSlot26 = new h(model, (byte) 26);
                    impl19.o0(actionSlot26);
                }
                ub1 modelAction26 = (ub1) actionSlot26;
                // connected and syncing are unboxed here, so a null value in either state throws
                // NullPointerException. meshName reads the text from the name state.
                boolean connected = (Boolean) connectedState3.getValue();
                boolean syncing = (Boolean) syncingState3.getValue();
                String meshNameText = meshName(meshNameState3);
                List groups3 = groupList(groupsState3);
                ub1 modelTask16Ref = modelTask16;
                // The members of the selected group (field e) go to i50.C together with an s0
                // formatter (tag 7) that is created once. No group, or no member list, yields
                // null, which becomes an empty summary string.
                iu selectedGroup10 = oo4.a(currentState(uiState7).Y, groups3);
                List members;
                if (selectedGroup10 != null) {
                    members = selectedGroup10.e;
                } else {
                    members = null;
                }
                String memberText;
                if (members == null) {
                    impl19.f0(-1183358834);
                    impl19.u();
                    memberText = null;
                } else {
                    impl19.f0(654563795);
                    Object memberFormatSlot = impl19.R();
                    if (memberFormatSlot == empty9) {
                        memberFormatSlot = new s0((byte) 7);
                        impl19.o0(memberFormatSlot);
                    }
                    memberText = i50.C(members, null, null, null, 0, (v01) memberFormatSlot, 31);
                    impl19.u();
                }
                String memberSummary = memberText == null ? "" : memberText;
                List groups4 = groupList(groupsState3);
                iu roleGroup = oo4.a(currentState(uiState7).Y, groups4);
                // isReceiver and isSource2 each repeat the group lookup by id Y. Both are false
                // when no group matches, since a null role equals neither ou constant.
                boolean isReceiver = (roleGroup != null ? roleGroup.k : null) == ou.RECEIVER;
                List groups5 = groupList(groupsState3);
                iu roleGroup2 = oo4.a(currentState(uiState7).Y, groups5);
                boolean isSource2 = (roleGroup2 != null ? roleGroup2.k : null) == sourceRole2;
                String route = (String) routeState.getValue();
                jw1 savedWindow2 = savedWindow;
                boolean meshOn = isMeshEnabled(meshEnabled3);
                List labelGroups = groupList(groupsState3);
                String selectedGroupId2 = currentState(uiState7).Y;
                ub1 modelAction26Ref = modelAction26;
                NkbMeshViewModel meshModel8 = meshModel6;
                // groupLabel receives the groups, the selected id and the mesh model, which may be
                // null. isOwner asks the mesh model about the selected group and is false whenever
                // there is no mesh model.
                String groupLabelText = groupLabel(labelGroups, selectedGroupId2, meshModel8);
                ub1 modelAction25Ref;
                boolean isOwner;
                if (meshModel8 != null) {
                    List ownerGroups = groupList(groupsState3);
                    boolean owner = meshModel8.isOwner(oo4.a(currentState(uiState7).Y, ownerGroups));
                    modelAction25Ref = modelAction25;
                    isOwner = owner;
                } else {
                    modelAction25Ref = modelAction25;
                    isOwner = false;
                }
                List windowGroups = groupList(groupsState3);
                ub1 modelAction25Ref2 = modelAction25Ref;
                iu windowGroup = oo4.a(currentState(uiState7).Y, windowGroups);
                mu window;
                if (windowGroup == null || (window = windowGroup.c) == null) {
                    // Falls back to the saved window, and to H4 when the saved name is not a valid one.
                    Object parsedWindow;
                    // mu.valueOf throws IllegalArgumentException for a name that matches no
                    // constant and NullPointerException for null, and both are caught here.
                    try {
                        parsedWindow = mu.valueOf(windowSetting(savedWindow2));
                    } catch (Throwable error) {
                        parsedWindow = am4.b(error);
                    }
                    window = (mu) (parsedWindow instanceof ek2 ? mu.H4 : parsedWindow);
                }
                window.getClass();
                // The chosen window decides which q4 constant MainContent receives, reusing the
                // profile24h variable. Ordinal 0 keeps DAY_24H, 1 switches to HOURS_4 and 2 to
                // HOUR_1. Any other ordinal calls un0.d() and returns from MainScreen at once.
                // Example: a window with ordinal 1 hands HOURS_4 to MainContent.
                int windowOrdinal = window.ordinal();
                if (windowOrdinal != 0) {
                    if (windowOrdinal != 1) {
                        if (windowOrdinal != 2) {
                            un0.d();
                            return;
                        }
                        profile24h = profile1h;
                    } else {
                        profile24h = profile4h;
                    }
                }
                int taskKeyChanged17 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot17 = impl19.R();
                ub1 modelAction20Ref;
                if (taskKeyChanged17 == 0 && taskSlot17 != empty9) {
                    modelAction20Ref = modelAction20;
                } else {
                    modelAction20Ref = modelAction20;
                    taskSlot17 = new f8(model, (byte) 17);
                    impl19.o0(taskSlot17);
                }
                ub1 modelTask17 = (ub1) taskSlot17;
                int loaderKeyChanged = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object loaderSlot = impl19.R();
                if (loaderKeyChanged != 0 || loaderSlot == empty9) {
                    loaderSlot = new k8(model);
                    impl19.o0(loaderSlot);
                }
                ub1 modelLoader = (ub1) loaderSlot;
                int actionKeyChanged27 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot27 = impl19.R();
                if (actionKeyChanged27 != 0 || actionSlot27 == empty9) {
                    actionSlot27 = new h(model, (byte) 27);
                    impl19.o0(actionSlot27);
                }
                ub1 modelAction27 = (ub1) actionSlot27;
                int actionKeyChanged28 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot28 = impl19.R();
                if (actionKeyChanged28 != 0 || actionSlot28 == empty9) {
                    actionSlot28 = new h(model, (byte) 28);
                    impl19.o0(actionSlot28);
                }
                ub1 modelAction28 = (ub1) actionSlot28;
                int actionKeyChanged29 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object actionSlot29 = impl19.R();
                if (actionKeyChanged29 != 0 || actionSlot29 == empty9) {
                    actionSlot29 = new h(model, (byte) 29);
                    impl19.o0(actionSlot29);
                }
                ub1 modelAction29 = (ub1) actionSlot29;
                int handlerKeyChanged0 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object handlerSlot0 = impl19.R();
                if (handlerKeyChanged0 != 0 || handlerSlot0 == empty9) {
                    handlerSlot0 = new m8(model, (byte) 0);
                    impl19.o0(handlerSlot0);
                }
                ub1 modelHandler0 = (ub1) handlerSlot0;
                int handlerKeyChanged1 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object handlerSlot1 = impl19.R();
                if (handlerKeyChanged1 != 0 || handlerSlot1 == empty9) {
                    handlerSlot1 = new m8(model, (byte) 1);
                    impl19.o0(handlerSlot1);
                }
                ub1 modelHandler1 = (ub1) handlerSlot1;
                int taskKeyChanged18 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot18 = impl19.R();
                if (taskKeyChanged18 != 0 || taskSlot18 == empty9) {
                    taskSlot18 = new f8(model, (byte) 18);
                    impl19.o0(taskSlot18);
                }
                ub1 modelTask18 = (ub1) taskSlot18;
                int taskKeyChanged19 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot19 = impl19.R();
                if (taskKeyChanged19 != 0 || taskSlot19 == empty9) {
                    taskSlot19 = new f8(model, (byte) 19);
                    impl19.o0(taskSlot19);
                }
                ub1 modelTask19 = (ub1) taskSlot19;
                int taskKeyChanged20 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot20 = impl19.R();
                if (taskKeyChanged20 != 0 || taskSlot20 == empty9) {
                    taskSlot20 = new f8(model, (byte) 20);
                    impl19.o0(taskSlot20);
                }
                ub1 modelTask20 = (ub1) taskSlot20;
                // currentAlert, currentMessage and statusText are read here and passed to
                // MainContent. The panel therefore gets them even though the standalone message
                // and alert dialogs are skipped while detailsShown is true.
                g9 currentAlert = (g9) alertState.getValue();
                int taskKeyChanged21 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot21 = impl19.R();
                if (taskKeyChanged21 != 0 || taskSlot21 == empty9) {
                    taskSlot21 = new f8(model, (byte) 21);
                    impl19.o0(taskSlot21);
                }
                ub1 modelTask21 = (ub1) taskSlot21;
                int taskKeyChanged22 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot22 = impl19.R();
                if (taskKeyChanged22 != 0 || taskSlot22 == empty9) {
                    taskSlot22 = new f8(model, (byte) 22);
                    impl19.o0(taskSlot22);
                }
                ub1 modelTask22 = (ub1) taskSlot22;
                String currentMessage = (String) messageState.getValue();
                int taskKeyChanged23 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot23 = impl19.R();
                if (taskKeyChanged23 != 0 || taskSlot23 == empty9) {
                    taskSlot23 = new f8(model, (byte) 23);
                    impl19.o0(taskSlot23);
                }
                ub1 modelTask23 = (ub1) taskSlot23;
                String statusText = statusValue(statusState);
                int taskKeyChanged24 = modelBits7 > 4 && impl19.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object taskSlot24 = impl19.R();
                if (taskKeyChanged24 != 0 || taskSlot24 == empty9) {
                    taskSlot24 = new f8(model, (byte) 24);
                    impl19.o0(taskSlot24);
                }
                ub1 modelTask24 = (ub1) taskSlot24;
                // onDetailsClose (l7, tag 5) is created once over the details flag. It is the
                // second argument of the MainContent call.
                Object detailsCloseSlot = impl19.R();
                jw1 detailsShown5;
                if (detailsCloseSlot == empty9) {
                    detailsCloseSlot = new l7(detailsShown5 = detailsShown4, (byte) 5);
                    impl19.o0(detailsCloseSlot);
                } else {
                    detailsShown5 = detailsShown4;
                }
                t01 onDetailsClose = (t01) detailsCloseSlot;
                v01 onModelAction16 = (v01) modelAction16;
                v01 onModelAction17 = (v01) modelAction17;
                t01 onModelTask13 = (t01) modelTask13;
                v01 onModelAction18 = (v01) modelAction18Ref;
                v01 onModelAction19 = (v01) modelAction19Ref;
                v01 onModelAction20 = (v01) modelAction20Ref;
                v01 onModelAction21 = (v01) modelAction21;
                v01 onModelAction22 = (v01) modelAction22Ref;
                v01 onModelAction23 = (v01) modelAction23;
                v01 onModelAction24 = (v01) modelAction24;
                v01 onModelAction25 = (v01) modelAction25Ref2;
                t01 onModelTask14 = (t01) modelTask14Ref;
                t01 onModelTask15 = (t01) modelTask15;
                t01 onModelTask16 = (t01) modelTask16Ref;
                v01 onModelAction26 = (v01) modelAction26Ref;
                // The toggle s5 captures the mesh model, uiState, prefs, the mesh flag and
                // pendingNodes, and it is rebuilt when the mesh model, uiState or prefs reports a
                // change. groupCallback (j6, tag 1) needs only the mesh model and uiState.
                boolean meshModelChanged9 = impl19.i(meshModel8);
                jw1 uiState10 = uiState7;
                boolean toggleKeysChanged = meshModelChanged9 | impl19.g(uiState10);
                lu prefs6 = prefs5;
                boolean toggleChanged = toggleKeysChanged | impl19.i(prefs6);
                Object toggleSlot = impl19.R();
                jw1 uiState11;
                int modelBits8;
                NkbMeshViewModel meshModel9;
                jw1 meshEnabled5;
                if (!toggleChanged && toggleSlot != empty9) {
                    uiState11 = uiState10;
                    modelBits8 = modelBits7;
                    meshModel9 = meshModel8;
                    meshEnabled5 = meshEnabled3;
                } else {
                    modelBits8 = modelBits7;
                    s5 toggleAction = new s5(meshModel9 = meshModel8, uiState11 = uiState10, prefs6, meshEnabled5 = meshEnabled3, pendingNodes5);
                    impl19.o0(toggleAction);
                    toggleSlot = toggleAction;
                }
                t01 toggleCallback = (t01) toggleSlot;
                boolean groupKeysChanged2 = impl19.i(meshModel9) | impl19.g(uiState11);
                Object groupCallbackSlot = impl19.R();
                if (groupKeysChanged2 || groupCallbackSlot == empty9) {
                    groupCallbackSlot = new j6(meshModel9, uiState11, (byte) 1);
                    impl19.o0(groupCallbackSlot);
                }
                t01 groupCallback = (t01) groupCallbackSlot;
                jw1 groupsState5 = groupsState3;
                // selectCallback (q7) captures the mesh model, model, groups, uiState, prefs, the
                // mesh flag and the pending nodes. A reported change in groups, uiState, the mesh
                // model, the model test or prefs rebuilds it.
                boolean selectKeysChanged = impl19.g(groupsState5) | impl19.g(uiState11) | impl19.i(meshModel9) | (modelBits8 > 4 && impl19.i(model) || (dirty & 6) == 4)
                        | impl19.i(prefs6);
                Object selectSlot = impl19.R();
                Context detailsContext;
                NkbMeshViewModel meshModel10;
                jw1 meshEnabled6;
                Object selectAction;
                g21 detailsImpl;
                jw1 uiState12;
                lu prefs7;
                if (!selectKeysChanged && selectSlot != empty9) {
                    detailsShown4 = detailsShown5;
                    detailsContext = context9;
                    meshModel10 = meshModel9;
                    meshEnabled6 = meshEnabled5;
                    selectAction = selectSlot;
                    detailsImpl = impl19;
                    uiState12 = uiState11;
                    prefs7 = prefs6;
                } else {
                    detailsImpl = impl19;
                    detailsShown4 = detailsShown5;
                    detailsContext = context9;
                    NkbMeshViewModel actionModel;
                    jw1 actionGroups;
                    jw1 actionState;
                    lu actionPrefs;
                    jw1 actionEnabled;
                    selectAction = new q7(actionModel = meshModel9, model, actionGroups = groupsState5, actionState = uiState11, actionPrefs = prefs6, actionEnabled = meshEnabled5, pendingNodes5);
                    meshEnabled6 = actionEnabled;
                    groupsState5 = actionGroups;
                    meshModel10 = actionModel;
                    prefs7 = actionPrefs;
                    uiState12 = actionState;
                    detailsImpl.o0(selectAction);
                }
                v01 selectCallback = (v01) selectAction;
                // reloadCallback (u4, tag 2) over model follows only the model test.
                int reloadKeyChanged = modelBits8 > 4 && detailsImpl.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object reloadSlot = detailsImpl.R();
                if (reloadKeyChanged != 0 || reloadSlot == empty9) {
                    reloadSlot = new u4(model, (byte) 2);
                    detailsImpl.o0(reloadSlot);
                }
                t01 reloadCallback = (t01) reloadSlot;
                // leaveCallback (i6, tag 1) over prefs, the mesh model, the mesh flag and the
                // pending nodes follows prefs and the mesh model. nodesCloseCallback (l7, tag 8)
                // over the pending nodes is created once.
                boolean leaveKeysChanged = detailsImpl.i(prefs7) | detailsImpl.i(meshModel10);
                Object leaveSlot = detailsImpl.R();
                lu prefs8;
                int modelBits9;
                NkbMeshViewModel meshModel11;
                s90 empty16;
                Object leaveAction;
                jw1 pendingNodes8;
                if (!leaveKeysChanged && leaveSlot != empty9) {
                    prefs8 = prefs7;
                    modelBits9 = modelBits8;
                    meshModel11 = meshModel10;
                    empty16 = empty9;
                    leaveAction = leaveSlot;
                    pendingNodes8 = pendingNodes5;
                } else {
                    modelBits9 = modelBits8;
                    empty16 = empty9;
                    NkbMeshViewModel actionModel;
                    jw1 actionNodes;
                    leaveAction = new i6(prefs8 = prefs7, actionModel = meshModel10, meshEnabled6, actionNodes = pendingNodes5, (byte) 1);
                    meshModel11 = actionModel;
                    pendingNodes8 = actionNodes;
                    detailsImpl.o0(leaveAction);
                }
                t01 leaveCallback = (t01) leaveAction;
                Object nodesCloseSlot = detailsImpl.R();
                if (nodesCloseSlot == empty16) {
                    nodesCloseSlot = new l7(pendingNodes8, (byte) 8);
                    detailsImpl.o0(nodesCloseSlot);
                }
                t01 nodesCloseCallback = (t01) nodesCloseSlot;
                // memberCallback (v4, tag 2) captures groups, uiState, prefs, the mesh flag, the
                // pending nodes and the member sheet flag that gates the member sheet further
                // down. syncCallback (q5, tag 3) follows only prefs.
                boolean memberKeysChanged = detailsImpl.g(groupsState5) | detailsImpl.g(uiState12) | detailsImpl.i(prefs8);
                Object memberSlot = detailsImpl.R();
                lu prefs9;
                jw1 meshEnabled7;
                jw1 uiState13;
                g21 detailsImpl2;
                jw1 groupsState6;
                jw1 pendingNodes9;
                Object memberAction;
                jw1 memberSheetShown4;
                if (!memberKeysChanged && memberSlot != empty16) {
                    prefs9 = prefs8;
                    meshEnabled7 = meshEnabled6;
                    uiState13 = uiState12;
                    detailsImpl2 = detailsImpl;
                    groupsState6 = groupsState5;
                    pendingNodes9 = pendingNodes8;
                    memberAction = memberSlot;
                    memberSheetShown4 = memberSheetShown;
                } else {
                    detailsImpl2 = detailsImpl;
                    memberAction = new v4(groupsState6 = groupsState5, uiState13 = uiState12, prefs9 = prefs8, meshEnabled7 = meshEnabled6, pendingNodes9 = pendingNodes8, memberSheetShown4 = memberSheetShown, (byte) 2);
                    detailsImpl2.o0(memberAction);
                }
                t01 memberCallback = (t01) memberAction;
                boolean prefsChanged = detailsImpl2.i(prefs9);
                Object syncSlot = detailsImpl2.R();
                if (prefsChanged || syncSlot == empty16) {
                    syncSlot = new q5(prefs9, meshEnabled7, pendingNodes9, (byte) 3);
                    detailsImpl2.o0(syncSlot);
                }
                t01 syncCallback = (t01) syncSlot;
                // windowCallback (r7) captures prefs, the mesh model, model, savedWindow, groups,
                // uiState, the mesh flag and the pending nodes. It is rebuilt when prefs, groups,
                // uiState, the mesh model or the model test reports a change.
                boolean windowKeysChanged2 = detailsImpl2.i(prefs9) | detailsImpl2.g(groupsState6) | detailsImpl2.g(uiState13) | detailsImpl2.i(meshModel11)
                        | (modelBits9 > 4 && detailsImpl2.i(model) || (dirty & 6) == 4);
                Object windowCallbackSlot = detailsImpl2.R();
                Context detailsContext2;
                int modelBits10;
                g21 detailsImpl3;
                jw1 meshEnabled8;
                jw1 pendingNodes10;
                s90 empty17;
                if (!windowKeysChanged2 && windowCallbackSlot != empty16) {
                    meshModel7 = meshModel11;
                    groupsState4 = groupsState6;
                    uiState9 = uiState13;
                    prefs5 = prefs9;
                    detailsContext2 = detailsContext;
                    modelBits10 = modelBits9;
                    detailsImpl3 = detailsImpl2;
                    meshEnabled8 = meshEnabled7;
                    pendingNodes10 = pendingNodes9;
                    empty17 = empty16;
                } else {
                    modelBits10 = modelBits9;
                    empty17 = empty16;
                    detailsImpl3 = detailsImpl2;
                    detailsContext2 = detailsContext;
                    jw1 actionState;
                    jw1 actionEnabled;
                    lu actionPrefs;
                    jw1 actionGroups;
                    NkbMeshViewModel actionModel;
                    r7 windowAction = new r7(actionPrefs = prefs9, actionModel = meshModel11, model, savedWindow2, actionGroups = groupsState6, actionState = uiState13, actionEnabled = meshEnabled7,
                            pendingNodes10 = pendingNodes9);
                    prefs5 = actionPrefs;
                    meshModel7 = actionModel;
                    groupsState4 = actionGroups;
                    uiState9 = actionState;
                    meshEnabled8 = actionEnabled;
                    detailsImpl3.o0(windowAction);
                    windowCallbackSlot = windowAction;
                }
                v01 windowCallback = (v01) windowCallbackSlot;
                // panelCallback (p, tag 3) and exportTask (s7, tag 0) follow the model test.
                // openCallback (t7, tag 0) and, further down, browseCallback (t7, tag 1) follow
                // the context as well.
                int panelKeyChanged = modelBits10 > 4 && detailsImpl3.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object panelSlot = detailsImpl3.R();
                if (panelKeyChanged != 0 || panelSlot == empty17) {
                    panelSlot = new p(model, (byte) 3);
                    detailsImpl3.o0(panelSlot);
                }
                v01 panelCallback = (v01) panelSlot;
                t01 onModelTask17 = (t01) modelTask17;
                j11 onModelLoader = (j11) modelLoader;
                int exportKeyChanged = modelBits10 > 4 && detailsImpl3.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object exportSlot = detailsImpl3.R();
                if (exportKeyChanged != 0 || exportSlot == empty17) {
                    exportSlot = new s7(model, (byte) 0);
                    detailsImpl3.o0(exportSlot);
                }
                j11 exportTask = (j11) exportSlot;
                v01 onModelAction27 = (v01) modelAction27;
                boolean openKeysChanged = (modelBits10 > 4 && detailsImpl3.i(model) || (dirty & 6) == 4) | detailsImpl3.i(detailsContext2);
                Object openSlot = detailsImpl3.R();
                if (openKeysChanged || openSlot == empty17) {
                    openSlot = new t7((byte) 0, detailsContext2, model);
                    detailsImpl3.o0(openSlot);
                }
                t01 openCallback = (t01) openSlot;
                v01 onModelAction28 = (v01) modelAction28;
                // launchFirst and launchSecond are u7 wrappers (tags 0 and 1) around the first two
                // launchers, each rebuilt when its launcher reports a change. openConfirm (l7, tag
                // 9) is created once and captures the confirm flag that the confirm dialog below
                // checks.
                zm1 firstLauncher4 = firstLauncher3;
                boolean firstLauncherChanged2 = detailsImpl3.i(firstLauncher4);
                Object firstLaunchSlot = detailsImpl3.R();
                jw1 meshEnabled9;
                if (!firstLauncherChanged2 && firstLaunchSlot != empty17) {
                    meshEnabled9 = meshEnabled8;
                } else {
                    meshEnabled9 = meshEnabled8;
                    firstLaunchSlot = new u7(firstLauncher4, (byte) 0);
                    detailsImpl3.o0(firstLaunchSlot);
                }
                t01 launchFirst = (t01) firstLaunchSlot;
                zm1 secondLauncher2 = secondLauncher;
                boolean secondLauncherChanged2 = detailsImpl3.i(secondLauncher2);
                Object secondLaunchSlot = detailsImpl3.R();
                v01 panelCallback2;
                if (!secondLauncherChanged2 && secondLaunchSlot != empty17) {
                    panelCallback2 = panelCallback;
                } else {
                    panelCallback2 = panelCallback;
                    secondLaunchSlot = new u7(secondLauncher2, (byte) 1);
                    detailsImpl3.o0(secondLaunchSlot);
                }
                t01 launchSecond = (t01) secondLaunchSlot;
                Object confirmOpenSlot = detailsImpl3.R();
                t01 launchSecond2;
                jw1 confirmShown6;
                if (confirmOpenSlot == empty17) {
                    launchSecond2 = launchSecond;
                    confirmOpenSlot = new l7(confirmShown6 = confirmShown4, (byte) 9);
                    detailsImpl3.o0(confirmOpenSlot);
                } else {
                    launchSecond2 = launchSecond;
                    confirmShown6 = confirmShown4;
                }
                t01 openConfirm = (t01) confirmOpenSlot;
                v01 onModelAction29 = (v01) modelAction29;
                v01 onModelHandler0 = (v01) modelHandler0;
                v01 onModelHandler1 = (v01) modelHandler1;
                t01 onModelTask18 = (t01) modelTask18;
                t01 onModelTask19 = (t01) modelTask19;
                t01 onModelTask20 = (t01) modelTask20;
                v01 panelCallback3;
                boolean modelChanged8;
                if (modelBits10 > 4 && detailsImpl3.i(model)) {
                    panelCallback3 = panelCallback2;
                    modelChanged8 = true;
                } else {
                    panelCallback3 = panelCallback2;
                    if ((dirty & 6) != 4) {
                        modelChanged8 = false;
                    } else {
                        modelChanged8 = true;
                    }
                }
                boolean browseKeysChanged = modelChanged8 | detailsImpl3.i(detailsContext2);
                Object browseSlot = detailsImpl3.R();
                jw1 confirmShown7;
                if (!browseKeysChanged && browseSlot != empty17) {
                    confirmShown7 = confirmShown6;
                } else {
                    confirmShown7 = confirmShown6;
                    browseSlot = new t7((byte) 1, detailsContext2, model);
                    detailsImpl3.o0(browseSlot);
                }
                t01 browseCallback = (t01) browseSlot;
                // shareCallback (b5, tag 2) captures model and the share detail and share bitmap
                // states that the share dialog further down reads. openBadge (l7, tag 10) captures
                // the badge flag.
                int shareKeyChanged = modelBits10 > 4 && detailsImpl3.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object shareCallbackSlot = detailsImpl3.R();
                t01 browseCallback2;
                jw1 shareBitmapState3;
                j11 exportTask2;
                jw1 shareDetailState4;
                t01 launchFirst2;
                if (shareKeyChanged == 0 && shareCallbackSlot != empty17) {
                    browseCallback2 = browseCallback;
                    shareBitmapState3 = shareBitmapState2;
                    exportTask2 = exportTask;
                    shareDetailState4 = shareDetailState;
                    launchFirst2 = launchFirst;
                } else {
                    browseCallback2 = browseCallback;
                    exportTask2 = exportTask;
                    launchFirst2 = launchFirst;
                    shareCallbackSlot = new b5(model, shareDetailState4 = shareDetailState, shareBitmapState3 = shareBitmapState2, (byte) 2);
                    detailsImpl3.o0(shareCallbackSlot);
                }
                t01 shareCallback = (t01) shareCallbackSlot;
                Object badgeOpenSlot = detailsImpl3.R();
                t01 browseCallback3;
                t01 shareCallback2;
                jw1 badgeShown3;
                if (badgeOpenSlot == empty17) {
                    browseCallback3 = browseCallback2;
                    shareCallback2 = shareCallback;
                    badgeOpenSlot = new l7(badgeShown3 = badgeShown2, (byte) 10);
                    detailsImpl3.o0(badgeOpenSlot);
                } else {
                    browseCallback3 = browseCallback2;
                    shareCallback2 = shareCallback;
                    badgeShown3 = badgeShown2;
                }
                t01 openBadge = (t01) badgeOpenSlot;
                t01 onModelTask21 = (t01) modelTask21;
                t01 onModelTask22 = (t01) modelTask22;
                t01 onModelTask23 = (t01) modelTask23;
                badgeShown2 = badgeShown3;
                String defaultNetworkName4 = defaultNetworkName3;
                // defaultNetworkNameFor (m5, tag 2) wraps the default network name and is rebuilt
                // when g reports that the string changed. linkTask (x4, tag 1) follows the context
                // and the model test.
                boolean networkNameChanged = detailsImpl3.g(defaultNetworkName4);
                Object networkNameSlot = detailsImpl3.R();
                jw1 shareBitmapState4;
                if (!networkNameChanged && networkNameSlot != empty17) {
                    shareBitmapState4 = shareBitmapState3;
                } else {
                    shareBitmapState4 = shareBitmapState3;
                    networkNameSlot = new m5(defaultNetworkName4, (byte) 2);
                    detailsImpl3.o0(networkNameSlot);
                }
                v01 defaultNetworkNameFor = (v01) networkNameSlot;
                boolean contextChanged3 = detailsImpl3.i(detailsContext2);
                v01 defaultNetworkNameFor2;
                boolean modelChanged9;
                if (modelBits10 > 4 && detailsImpl3.i(model)) {
                    defaultNetworkNameFor2 = defaultNetworkNameFor;
                    modelChanged9 = true;
                } else {
                    defaultNetworkNameFor2 = defaultNetworkNameFor;
                    if ((dirty & 6) != 4) {
                        modelChanged9 = false;
                    } else {
                        modelChanged9 = true;
                    }
                }
                boolean linkKeysChanged = contextChanged3 | modelChanged9;
                Object linkSlot = detailsImpl3.R();
                if (linkKeysChanged || linkSlot == empty17) {
                    linkSlot = new x4((byte) 1, detailsContext2, model);
                    detailsImpl3.o0(linkSlot);
                }
                j11 linkTask = (j11) linkSlot;
                t01 onModelTask24 = (t01) modelTask24;
                shareDetailState2 = shareDetailState4;
                pendingNodes6 = pendingNodes10;
                context10 = detailsContext2;
                modelBits6 = modelBits10;
                empty10 = empty17;
                confirmShown4 = confirmShown7;
                g21 detailsImpl4 = detailsImpl3;
                memberSheetShown2 = memberSheetShown4;
                shareBitmapState2 = shareBitmapState4;
                meshEnabled4 = meshEnabled9;
                // MainContent receives the details state, the callbacks, the connection and sync
                // flags, the name, member summary, role flags, route, mesh flag, ownership, group
                // label, the chosen q4 profile, the alert, message and status, all by position. A
                // parameter added or moved in MainContent has to be matched here position by
                // position.
                MainContent(detailsState, onDetailsClose, onModelAction16, onModelAction17, onModelTask13, onModelAction18, onModelAction19, onModelAction20, onModelAction21, onModelAction22, onModelAction23, onModelAction24, onModelAction25, onModelTask14, onModelTask15, onModelTask16, onModelAction26, toggleCallback, groupCallback, selectCallback, reloadCallback,
                        leaveCallback, nodesCloseCallback, connected, syncing, meshNameText, memberSummary, memberCallback, syncCallback, isReceiver, isSource2, route, meshOn, isOwner, groupLabelText, profile24h,
                        windowCallback, panelCallback3, onModelTask17, onModelLoader, exportTask2, onModelAction27, openCallback, onModelAction28, launchFirst2, launchSecond2, openConfirm, onModelAction29, onModelHandler0, onModelHandler1, onModelTask18, onModelTask19, onModelTask20, browseCallback3, shareCallback2,
                        openBadge, currentAlert, onModelTask21, onModelTask22, currentMessage, onModelTask23, defaultNetworkNameFor2, linkTask, statusText, onModelTask24, detailsImpl4, 56);
                impl20 = detailsImpl4;
                impl20.u();
            } else {
                impl20 = impl19;
                context10 = context9;
                empty10 = empty9;
                uiState9 = uiState7;
                pendingNodes6 = pendingNodes5;
                groupsState4 = groupsState3;
                memberSheetShown2 = memberSheetShown;
                meshEnabled4 = meshEnabled3;
                shareDetailState2 = shareDetailState;
                modelBits6 = modelBits5;
                meshModel7 = meshModel6;
                impl20.f0(-1179242994);
                impl20.u();
            }
            s90 empty11;
            int modelBits11;
            // The confirm dialog uses c50.b. Its dismiss l7 (tag 11) is created once, and the
            // handler m8 (tag 2) and the accept w82 (tag 4), which capture model and the confirm
            // flag, are both rebuilt on the model test.
            if (isConfirmShown(confirmShown4)) {
                impl20.f0(-1179211839);
                Object confirmDismissSlot = impl20.R();
                empty11 = empty10;
                jw1 confirmShown5;
                if (confirmDismissSlot == empty11) {
                    confirmDismissSlot = new l7(confirmShown5 = confirmShown4, (byte) 11);
                    impl20.o0(confirmDismissSlot);
                } else {
                    confirmShown5 = confirmShown4;
                }
                t01 onConfirmDismiss = (t01) confirmDismissSlot;
                modelBits11 = modelBits6;
                int handlerKeyChanged2 = modelBits11 > 4 && impl20.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object handlerSlot2 = impl20.R();
                if (handlerKeyChanged2 != 0 || handlerSlot2 == empty11) {
                    handlerSlot2 = new m8(model, (byte) 2);
                    impl20.o0(handlerSlot2);
                }
                v01 onModelHandler2 = (v01) (ub1) handlerSlot2;
                int acceptKeyChanged = modelBits11 > 4 && impl20.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object acceptSlot = impl20.R();
                if (acceptKeyChanged != 0 || acceptSlot == empty11) {
                    acceptSlot = new w82(model, confirmShown5, (byte) 4);
                    impl20.o0(acceptSlot);
                }
                c50.b(onConfirmDismiss, onModelHandler2, (v01) acceptSlot, impl20, 6);
                impl20.u();
            } else {
                modelBits11 = modelBits6;
                empty11 = empty10;
                impl20.f0(-1178922578);
                impl20.u();
            }
            g21 impl22;
            // The courier scanner reuses c50.c with the courier title and hint. The m8 result from
            // the no-argument constructor and the dismiss l7 (tag 12) are created once. The w7
            // code handler follows the scope, resources and the model test, and b3 (tag 5) wraps
            // the courier launcher with the courier scan flag.
            if (isCourierScanShown(courierScanShown2)) {
                impl20.f0(-1178868700);
                String courierTitle = sp4.c(R.string.courier_qr_scan_title, impl20);
                String courierHint = sp4.c(R.string.courier_qr_hint, impl20);
                Object courierResultSlot = impl20.R();
                if (courierResultSlot == empty11) {
                    courierResultSlot = new m8();
                    impl20.o0(courierResultSlot);
                }
                v01 onCourierResult = (v01) (ub1) courierResultSlot;
                Object courierDismissSlot = impl20.R();
                jw1 courierScanShown3;
                if (courierDismissSlot == empty11) {
                    courierDismissSlot = new l7(courierScanShown3 = courierScanShown2, (byte) 12);
                    impl20.o0(courierDismissSlot);
                } else {
                    courierScanShown3 = courierScanShown2;
                }
                t01 onCourierDismiss = (t01) courierDismissSlot;
                be0 coroutineScope8 = coroutineScope7;
                boolean scopeChanged = impl20.i(coroutineScope8);
                Resources resources6 = resources5;
                boolean courierCodeKeysChanged = scopeChanged | impl20.i(resources6) | (modelBits11 > 4 && impl20.i(model) || (dirty & 6) == 4);
                Object courierCodeSlot = impl20.R();
                if (courierCodeKeysChanged || courierCodeSlot == empty11) {
                    w7 courierAction = new w7(coroutineScope8, model, snackbarHost5, resources6, (byte) 0);
                    impl20.o0(courierAction);
                    courierCodeSlot = courierAction;
                }
                v01 onCourierCode = (v01) courierCodeSlot;
                zm1 courierLauncher4 = courierLauncher3;
                boolean courierLauncherChanged2 = impl20.i(courierLauncher4);
                Object courierPickSlot = impl20.R();
                if (courierLauncherChanged2 || courierPickSlot == empty11) {
                    courierPickSlot = new b3(courierLauncher4, courierScanShown3, (byte) 5);
                    impl20.o0(courierPickSlot);
                }
                c50.c(courierTitle, courierHint, onCourierResult, onCourierDismiss, onCourierCode, null, (t01) courierPickSlot, null, impl20, 3072, 160);
                impl22 = impl20;
                impl22.u();
            } else {
                impl22 = impl20;
                impl22.f0(-1178028786);
                impl22.u();
            }
            // The preview is shown only while previewBitmap returns a non-null image. vr4.a gets
            // the image, the preview index, a b3 share action (tag 6) rebuilt when the context or
            // image reports a change, and e6 (tag 2) over the preview bitmap and index states.
            Bitmap previewImage = previewBitmap(previewBitmapState2);
            Context context11;
            if (previewImage == null) {
                impl22.f0(-1177994625);
                impl22.u();
                context11 = context10;
            } else {
                impl22.f0(-1177994624);
                int index = previewIndex(previewIndexState2);
                context11 = context10;
                boolean previewKeysChanged = impl22.i(context11) | impl22.i(previewImage);
                Object previewShareSlot = impl22.R();
                if (previewKeysChanged || previewShareSlot == empty11) {
                    previewShareSlot = new b3(context11, previewImage, (byte) 6);
                    impl22.o0(previewShareSlot);
                }
                t01 onPreviewShare = (t01) previewShareSlot;
                Object previewCloseSlot = impl22.R();
                if (previewCloseSlot == empty11) {
                    previewCloseSlot = new e6(previewBitmapState2, previewIndexState2, (byte) 2);
                    impl22.o0(previewCloseSlot);
                }
                vr4.a(previewImage, index, onPreviewShare, (t01) previewCloseSlot, impl22, 3072);
                impl22.u();
            }
            // For the badge, an outer f0/u pair wraps an inner pair. When field S of the state is
            // null, nothing appears even though the badge flag is set. vr0.n receives the
            // hardened_badge text formatted with badge.d.a, the " · " separator and
            // lh3.a(badge.h).
            if (isBadgeShown(badgeShown2)) {
                impl22.f0(654750162);
                zb3 badge = currentState(uiState9).S;
                if (badge == null) {
                    impl22.f0(-1177581457);
                    impl22.u();
                } else {
                    impl22.f0(-1177581456);
                    String badgeLabel = sp4.d(R.string.hardened_badge, new Object[]{badge.d.a}, impl22);
                    int fingerprintFormat = lh3.a;
                    String badgeCaption = vr0.n(badgeLabel, " \u00b7 ", lh3.a(badge.h));
                    Object badgeCloseSlot = impl22.R();
                    if (badgeCloseSlot == empty11) {
                        badgeCloseSlot = new l7(badgeShown2, (byte) 13);
                        impl22.o0(badgeCloseSlot);
                    }
                    BadgeDialog(badge, badgeCaption, (t01) badgeCloseSlot, impl22, 392);
                    impl22.u();
                }
                impl22.u();
            } else {
                impl22.f0(-1177208402);
                impl22.u();
            }
            // In the share dialog, the meta text is built from the node name and field d of state
            // R, or from the empty string when R or that field is null. The link comes from
            // eq4.b(R) or is empty. onShareSend (q5, tag 4) follows the context and the image, and
            // onShareClose (e6, tag 3) is created once.
            Bitmap shareImage = shareBitmap(shareBitmapState2);
            if (shareImage == null) {
                impl22.f0(-1177167514);
                impl22.u();
            } else {
                impl22.f0(-1177167513);
                String shareName = model.getNodeName();
                d50 shareInfo = currentState(uiState9).R;
                String shareId;
                if (shareInfo != null) {
                    shareId = shareInfo.d;
                } else {
                    shareId = null;
                }
                String shareMeta = sp4.d(R.string.share_qr_meta, new Object[]{shareName, shareId == null ? "" : shareId}, impl22);
                d50 shareInfo2 = currentState(uiState9).R;
                String shareLinkValue;
                if (shareInfo2 != null) {
                    shareLinkValue = eq4.b(shareInfo2);
                } else {
                    shareLinkValue = null;
                }
                String shareLink = shareLinkValue == null ? "" : shareLinkValue;
                boolean shareKeysChanged = impl22.i(context11) | impl22.i(shareImage);
                Object shareSendSlot = impl22.R();
                jw1 shareDetailState3;
                if (!shareKeysChanged && shareSendSlot != empty11) {
                    shareDetailState3 = shareDetailState2;
                } else {
                    shareSendSlot = new q5(context11, shareImage, shareDetailState3 = shareDetailState2, (byte) 4);
                    impl22.o0(shareSendSlot);
                }
                t01 onShareSend = (t01) shareSendSlot;
                Object shareCloseSlot = impl22.R();
                if (shareCloseSlot == empty11) {
                    shareCloseSlot = new e6(shareBitmapState2, shareDetailState3, (byte) 3);
                    impl22.o0(shareCloseSlot);
                }
                t01 onShareClose = (t01) shareCloseSlot;
                g21 shareImpl = impl22;
                yf4.c(shareImage, shareMeta, shareLink, onShareSend, onShareClose, shareImpl, 24576);
                impl22 = shareImpl;
                impl22.u();
            }
            String message = (String) messageState.getValue();
            s90 empty12;
            Context context12;
            int modelBits12;
            // A non-null message opens this dialog unless detailsShown is true. The dismiss f8
            // (tag 0) follows the model test, while the confirm s7 (tag 2) and the text m4 (tag
            // 11) are built on every pass through this branch.
            if (message != null && !(Boolean) detailsShown4.getValue()) {
                impl22.f0(-1176428442);
                int messageKeyChanged = modelBits11 > 4 && impl22.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object messageDismissSlot = impl22.R();
                if (messageKeyChanged != 0 || messageDismissSlot == empty11) {
                    messageDismissSlot = new f8(model, (byte) 0);
                    impl22.o0(messageDismissSlot);
                }
                t01 onMessageDismiss = (t01) (ub1) messageDismissSlot;
                f80 messageConfirm = sq4.c(1312644971, new s7(model, (byte) 2), impl22);
                f80 messageText = sq4.c(853061638, new m4(message, (byte) 11), impl22);
                g21 messageImpl = impl22;
                f80 messageIcon = ox3.m;
                empty12 = empty11;
                context12 = context11;
                modelBits12 = modelBits11;
                tl4.a(onMessageDismiss, messageConfirm, null, null, messageIcon, messageText, null, -67810000231202816L, 0L, 0L, 0L, null, messageImpl, 1769520, 16028);
                impl22 = messageImpl;
                impl22.u();
            } else {
                context12 = context11;
                empty12 = empty11;
                modelBits12 = modelBits11;
                impl22.f0(-1175984274);
                impl22.u();
            }
            s90 empty13;
            g21 impl23;
            // The alert dialog needs a non-null alert and a false details flag. The labelled block
            // checkSlot breaks out, keeping the stored f8, only when the model test is false and
            // the slot is not the sentinel. Otherwise it falls through and stores a new f8 (tag
            // 2). alertEmpty is assigned on both paths before use.
            if ((g9) alertState.getValue() != null && !(Boolean) detailsShown4.getValue()) {
                impl22.f0(-1175902341);
                String alertName = model.getNodeName();
                int alertKeyChanged = modelBits12 > 4 && impl22.i(model) || (dirty & 6) == 4 ? 1 : 0;
                Object alertDismissSlot = impl22.R();
                s90 alertEmpty;
                checkSlot: {
                    if (alertKeyChanged == 0) {
                        alertEmpty = empty12;
                        if (alertDismissSlot != alertEmpty) {
                            break checkSlot;
                        }
                    } else {
                        alertEmpty = empty12;
                    }
                    alertDismissSlot = new f8(model, (byte) 2);
                    impl22.o0(alertDismissSlot);
                }
                t01 onAlertDismiss = (t01) (ub1) alertDismissSlot;
                f80 alertConfirm = sq4.c(113909706, new s7(model, (byte) 3), impl22);
                f80 alertDismiss = sq4.c(789069832, new s7(model, (byte) 4), impl22);
                f80 alertText = sq4.c(-345673627, new m4(alertName, (byte) 12), impl22);
                g21 alertImpl = impl22;
                f80 alertIcon = ox3.p;
                empty13 = alertEmpty;
                tl4.a(onAlertDismiss, alertConfirm, null, alertDismiss, alertIcon, alertText, null, -67810000231202816L, 0L, 0L, 0L, null, alertImpl, 1772592, 16020);
                impl23 = alertImpl;
                impl23.u();
            } else {
                impl23 = impl22;
                empty13 = empty12;
                impl23.f0(-1175115282);
                impl23.u();
            }
            // The role dialog shows while pendingRole returns a non-null gj0. courier is true only
            // for gj0.Courier, and courierReady also needs af4.c on the current state; both feed
            // the icon m7 and the text a8. The confirm y7 also captures the role and details
            // flags.
            gj0 role = pendingRole(roleState2);
            s90 empty14;
            if (role == null) {
                impl23.f0(-1175029692);
                impl23.u();
                impl = impl23;
                empty14 = empty13;
            } else {
                impl23.f0(-1175029691);
                boolean courier;
                if (role == gj0.Courier) {
                    courier = true;
                } else {
                    courier = false;
                }
                boolean courierReady = courier && af4.c(currentState(uiState9));
                Object roleDismissSlot = impl23.R();
                s90 roleEmpty = empty13;
                jw1 roleState3;
                if (roleDismissSlot == roleEmpty) {
                    roleDismissSlot = new l7(roleState3 = roleState2, (byte) 14);
                    impl23.o0(roleDismissSlot);
                } else {
                    roleState3 = roleState2;
                }
                t01 onRoleDismiss = (t01) roleDismissSlot;
                f80 roleConfirm = sq4.c(-568879274, new y7(model, courier, role, roleState3, detailsShown4), impl23);
                f80 roleDismiss = sq4.c(36895508, new tu(roleState3, (byte) 12), impl23);
                f80 roleIcon = sq4.c(642670290, new m7((byte) 2, courier), impl23);
                f80 roleText = sq4.c(945557681, new a8(courier, courierReady), impl23);
                g21 roleImpl = impl23;
                empty14 = roleEmpty;
                tl4.a(onRoleDismiss, roleConfirm, null, roleDismiss, roleIcon, roleText, null, -67810000231202816L, 0L, 0L, 0L, null, roleImpl, 1772598, 16020);
                impl = roleImpl;
                impl.u();
            }
            s90 empty15;
            // The member sheet looks up the selected group again from the groups state. A selected
            // id that v13.u accepts is dropped to null, and then no group is looked up at all.
            if (isMemberSheetShown(memberSheetShown2)) {
                impl.f0(-1172990201);
                Iterable groupItems = groupList(groupsState4);
                String selectedId = currentState(uiState9).Y;
                groupItems.getClass();
                selectedId.getClass();
                if (v13.u(selectedId)) {
                    selectedId = null;
                }
                iu selectedGroup12;
                if (selectedId != null) {
                    // The group only counts as selected when exactly one entry carries the id.
                    Iterator iterator = groupItems.iterator();
                    int matches = 0;
                    Object match = null;
                    Object found;
                    // Trace: with groups a (j = "x"), b (j = "y") and c (j = "x") and selectedId
                    // "x", a sets match and matches = 1. b is skipped, and c falls through to
                    // found = null, so no group is used. With only a carrying "x", the iterator
                    // runs out with matches = 1 and a is returned.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next;
                            Object candidate = next = iterator.next();
                            if (!ia1.b(((iu) next).j, selectedId)) {
                                continue;
                            }
                            if (matches == 0) {
                                match = candidate;
                                matches = 1;
                                continue;
                            }
                        } else if (matches != 0) {
                            found = match;
                            break;
                        }
                        found = null;
                        break;
                    }
                    selectedGroup12 = (iu) found;
                } else {
                    selectedGroup12 = null;
                }
                // The selection is rebuilt when g reports a change in b() of the selected group, a
                // key that is null when there is no group. The member ids (field a of each du) are
                // collected into a list sized by j50.c(members, 10), and i50.V turns that list
                // into the Set held by the state. No group, or no member list, gives lq0.a.
                boolean groupKeyChanged = impl.g(selectedGroup12 != null ? selectedGroup12.b() : null);
                Object selectionSlot = impl.R();
                empty15 = empty14;
                if (groupKeyChanged || selectionSlot == empty15) {
                    Iterable members;
                    Set memberIds;
                    if (selectedGroup12 != null && (members = selectedGroup12.e) != null) {
                        ArrayList ids = new ArrayList<>(j50.c(members, 10));
                        for (du member : (Iterable<du>) members) {
                            ids.add(member.a);
                        }
                        memberIds = i50.V(ids);
                    } else {
                        memberIds = lq0.a;
                    }
                    selectionSlot = cp4.a(memberIds);
                    impl.o0(selectionSlot);
                }
                jw1 selectedMembers = (jw1) selectionSlot;
                Object sheetDismissSlot = impl.R();
                jw1 memberSheetShown3;
                if (sheetDismissSlot == empty15) {
                    sheetDismissSlot = new l7(memberSheetShown3 = memberSheetShown2, (byte) 15);
                    impl.o0(sheetDismissSlot);
                } else {
                    memberSheetShown3 = memberSheetShown2;
                }
                t01 onSheetDismiss = (t01) sheetDismissSlot;
                // The sheet content d5 (tag 1) captures the nodes state, the selection, the mesh
                // model, the group, uiState, prefs and the sheet flag. bm4.a gets it together with
                // the dismiss l7 (tag 15).
                f80 sheetContent = sq4.c(-1152081848, new d5(nodesState, selectedMembers, meshModel7, selectedGroup12, uiState9, prefs5, memberSheetShown3, (byte) 1), impl);
                g21 sheetImpl = impl;
                bm4.a(onSheetDismiss, null, sheetContent, sheetImpl, 390, 2);
                impl = sheetImpl;
                impl.u();
            } else {
                empty15 = empty14;
                impl.f0(-1168954962);
                impl.u();
            }
            // In simple mode the info dialog uses tj4.d with l7 tag 16 and z4 tag 6. In the other
            // mode, while the flag is set, ha1.a is used with l7 tag 17 and z4 tag 7. Each confirm
            // is rebuilt when i(context) returns true.
            if ((Boolean) infoShown4.getValue() && simpleMode5) {
                impl.f0(-1168919498);
                Object infoDismissSlot = impl.R();
                if (infoDismissSlot == empty15) {
                    infoDismissSlot = new l7(infoShown4, (byte) 16);
                    impl.o0(infoDismissSlot);
                }
                t01 onInfoDismiss = (t01) infoDismissSlot;
                Context context13 = context12;
                boolean contextChanged4 = impl.i(context13);
                Object infoConfirmSlot = impl.R();
                if (contextChanged4 || infoConfirmSlot == empty15) {
                    infoConfirmSlot = new z4(context13, (byte) 6);
                    impl.o0(infoConfirmSlot);
                }
                tj4.d(onInfoDismiss, (t01) infoConfirmSlot, impl, 6);
                impl.u();
            } else {
                jw1 infoShown5 = infoShown4;
                Context context13 = context12;
                if ((Boolean) infoShown5.getValue()) {
                    impl.f0(-1168747975);
                    Object infoDismissSlot = impl.R();
                    if (infoDismissSlot == empty15) {
                        infoDismissSlot = new l7(infoShown5, (byte) 17);
                        impl.o0(infoDismissSlot);
                    }
                    t01 onInfoDismiss = (t01) infoDismissSlot;
                    boolean contextChanged4 = impl.i(context13);
                    Object infoConfirmSlot = impl.R();
                    if (contextChanged4 || infoConfirmSlot == empty15) {
                        infoConfirmSlot = new z4(context13, (byte) 7);
                        impl.o0(infoConfirmSlot);
                    }
                    ha1.a(onInfoDismiss, (t01) infoConfirmSlot, impl, 6);
                    impl.u();
                } else {
                    impl.f0(-1168604786);
                    impl.u();
                }
            }
            // The settings dismiss l7 (tag 19), the mesh toggle a5 (tag 2) over the mesh flag and
            // pending nodes, and two e6 actions (tags 4 and 5) over the settings flag and pending
            // nodes are each created once. SettingsDialog also gets the current mesh flag and the
            // syncing value.
            if (isSettingsShown(settingsShown3)) {
                impl.f0(-1168570190);
                Object settingsDismissSlot = impl.R();
                jw1 settingsShown4;
                if (settingsDismissSlot == empty15) {
                    settingsDismissSlot = new l7(settingsShown4 = settingsShown3, (byte) 19);
                    impl.o0(settingsDismissSlot);
                } else {
                    settingsShown4 = settingsShown3;
                }
                t01 onSettingsDismiss = (t01) settingsDismissSlot;
                boolean meshOn = isMeshEnabled(meshEnabled4);
                Object meshToggleSlot = impl.R();
                jw1 pendingNodes7;
                if (meshToggleSlot == empty15) {
                    meshToggleSlot = new a5(meshEnabled4, pendingNodes7 = pendingNodes6, (byte) 2);
                    impl.o0(meshToggleSlot);
                } else {
                    pendingNodes7 = pendingNodes6;
                }
                v01 onMeshToggle = (v01) meshToggleSlot;
                Object settingsActionSlot = impl.R();
                if (settingsActionSlot == empty15) {
                    settingsActionSlot = new e6(settingsShown4, pendingNodes7, (byte) 4);
                    impl.o0(settingsActionSlot);
                }
                t01 settingsAction = (t01) settingsActionSlot;
                Object settingsActionSlot2 = impl.R();
                if (settingsActionSlot2 == empty15) {
                    settingsActionSlot2 = new e6(settingsShown4, pendingNodes7, (byte) 5);
                    impl.o0(settingsActionSlot2);
                }
                t01 settingsAction2 = (t01) settingsActionSlot2;
                boolean syncing = (Boolean) syncingState3.getValue();
                g21 settingsImpl = impl;
                SettingsDialog(onSettingsDismiss, meshOn, onMeshToggle, settingsAction, settingsAction2, syncing, settingsImpl, 28038);
                impl = settingsImpl;
                impl.u();
            } else {
                impl.f0(-1168112754);
                impl.u();
            }
        } else {
            // When W returned false, none of the body runs, and Z is the only call before the
            // restart step below.
            impl.Z();
        }
        // When v() returns a non-null object, it receives an s7 (tag 5) built from model and the
        // original changed value rather than dirty.
        oh2 restartScope = impl.v();
        if (restartScope != null) {
            restartScope.g(new s7(model, changed, (byte) 5));
        }
    }
}
