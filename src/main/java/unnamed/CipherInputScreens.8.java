package unnamed;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.norlalio.alberich.AlberichApp;
import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds static composable screen functions. The class is abstract and is never instantiated.
 */
public abstract class CipherInputScreens {

    /**
     * Builds the mesh details screen from the view model state, the optional mesh view model, and
     * a set of remembered sheets and dialogs. changed carries the caller's change bits.
     */
    public static final void ShowMeshDetails(AlberichViewModel model, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1944811828);
        // Adds bit value 4 when the model instance differs from the last composition, or 2 when it
        // does not, and merges the caller's bits in. Example: changed 0 with an unchanged model
        // gives flags 2, so (flags & 3) != 2 is false; a new model gives flags 4, so it is true.
        int flags = (composer.changedInstance(model) ? 4 : 2) | changed;
        // The body runs only when this check passes. Otherwise the whole group is skipped in the
        // final else.
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ValueHolder uiStateHolder = LifecycleStateCollector.collectWhenStarted(model.getStateView(), composer);
            // Remembered values are read and written in a fixed order, and the composer matches
            // them by position. Adding, removing or reordering a remember block here shifts every
            // later slot. EMPTY marks a slot that has not been filled yet, which is the case on
            // the first composition.
            Object slot = composer.rememberedValue();
            JobKey empty = ComposerSentinels.EMPTY;
            if (slot == empty) {
                slot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            ValueHolder loadingHolder = (ValueHolder) slot;
            Object slot1 = composer.rememberedValue();
            if (slot1 == empty) {
                slot1 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot1);
            }
            ValueHolder sharingHolder = (ValueHolder) slot1;
            Object slot2 = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (slot2 == empty) {
                slot2 = StateFactory.createState(emptyList);
                composer.updateRememberedValue(slot2);
            }
            // listHolder starts empty. It decides the early top-bar path and is shared with
            // several card actions as holderO and holderN.
            ValueHolder listHolder = (ValueHolder) slot2;
            Object slot3 = composer.rememberedValue();
            if (slot3 == empty) {
                slot3 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot3);
            }
            // dialogHolder becomes holderC. It gates the card, holds back the pending sheets and
            // is also handed to the screen content.
            ValueHolder dialogHolder = (ValueHolder) slot3;
            Object slot8 = composer.rememberedValue();
            if (slot8 == empty) {
                slot8 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot8);
            }
            // dialogOpenHolder becomes holderJ and gates the member dialog.
            ValueHolder dialogOpenHolder = (ValueHolder) slot8;
            LocalKey contextLocal = CompositionLocals.context;
            Context context = (Context) composer.consume(contextLocal);
            Object slot9 = composer.rememberedValue();
            if (slot9 == empty) {
                slot9 = new WindowPrefs(context);
                composer.updateRememberedValue(slot9);
            }
            WindowPrefs windowPrefs = (WindowPrefs) slot9;
            Object slot10 = composer.rememberedValue();
            if (slot10 == empty) {
                // Seeded from the preferences only when the slot is first filled. A later change
                // to the stored flag does not reach this state unless the state is written as
                // well.
                slot10 = StateFactory.createState(windowPrefs.isEnabled());
                composer.updateRememberedValue(slot10);
            }
            ValueHolder compactHolder = (ValueHolder) slot10;
            Object slot11 = composer.rememberedValue();
            if (slot11 == empty) {
                // The window preset falls back to "H4" both when the key is missing and when the
                // stored value is null.
                String savedWindow = windowPrefs.prefs.getString("window", "H4");
                slot11 = StateFactory.createState(savedWindow != null ? savedWindow : "H4");
                composer.updateRememberedValue(slot11);
            }
            ValueHolder windowHolder = (ValueHolder) slot11;
            NkbMeshViewModel model1;
            // The mesh view model is resolved only while the compact flag is on. Otherwise model1
            // stays null, and every lambda and remembered value below that takes model1 has to
            // cope with null.
            if (isOpen(compactHolder)) {
                composer.f0(-1218826677);
                Context applicationContext = context.getApplicationContext();
                // The application context must be an AlberichApp, or this cast throws
                // ClassCastException.
                AlberichApp app = (AlberichApp) applicationContext;
                ViewModelStoreHolder storeHolder = ViewModelStoreHolder.DEFAULT;
                ViewModelStoreHolder storeOwner = StoreFactory.storeFor(app);
                ViewModelFactory factory = FactoryProvider.factoryFor(app);
                model1 = (NkbMeshViewModel) ViewModelResolver.resolve(KotlinClasses.kotlinClass(NkbMeshViewModel.class), app, storeOwner, factory, composer);
                composer.u();
            } else {
                composer.f0(-1218571206);
                composer.u();
                model1 = null;
            }
            boolean model1Changed = composer.changedInstance(model1);
            Object slot12 = composer.rememberedValue();
            // Rebuilt whenever model1 changes identity, including a switch to or from null, so the
            // producer never holds a stale model.
            if (model1Changed || slot12 == empty) {
                slot12 = new ModelValueLambda(5, null, model1);
                composer.updateRememberedValue(slot12);
            }
            // choice starts as null, and the profile sheet below appears only once it holds a
            // value.
            ProfileChoice choice = selectedProfile(StateFactory.remember(null, model1, (ComposeFunction) slot12, composer, 0));
            KeyTimeProfile timeProfile = KeyTimeProfile.HOURS_4;
            KeyTimeProfile dayProfile = KeyTimeProfile.DAY_24H;
            KeyTimeProfile hourProfile = KeyTimeProfile.HOUR_1;
            if (choice != null) {
                composer.f0(-1218175367);
                String profileKey = choice.key();
                // Maps the profile key to an enum value: "H1" to HOUR_1, "H24" to DAY_24H, and any
                // other key to HOURS_4. The ordinal test below assumes DAY_24H has ordinal 0 and
                // HOUR_1 has ordinal 2, so reordering KeyTimeProfile changes which text is shown.
                // Example: "H1" gives ordinal 2 and the 1h label.
                int keyHash = (labelMatches(profileKey, "H1") ? hourProfile : labelMatches(profileKey, "H24") ? dayProfile : timeProfile).ordinal();
                int textColorKey;
                int textResId;
                if (keyHash != 0) {
                    if (keyHash != 2) {
                        textColorKey = 653465693;
                        textResId = R.string.setup_profile_4h;
                    } else {
                        textColorKey = 653459549;
                        textResId = R.string.setup_profile_1h;
                    }
                } else {
                    textColorKey = 653463678;
                    textResId = R.string.setup_profile_24h;
                }
                String profileText = StringResources.resolve(composer, textColorKey, textResId, composer);
                long delay = Timing.standard();
                boolean model1Changed2 = composer.changedInstance(model1);
                Object slot13 = composer.rememberedValue();
                if (model1Changed2 || slot13 == empty) {
                    slot13 = new ModelAction(model1, 0);
                    composer.updateRememberedValue(slot13);
                }
                NullaryFunction onDismiss = (NullaryFunction) slot13;
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(-390563583, new ModelContent(model1, 0), composer);
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(670656070, new LabelContent(3, profileText, choice), composer);
                SheetScaffold.layout(onDismiss, contentLambda, null, null, SheetStyle.PLAIN, titleLambda, null, delay, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // When model1 exists and listHolder holds entries, only the top bar is composed and
            // the rest of the screen is skipped. This path returns early, so it ends the restart
            // group and registers its own restart lambda; the shared ending at the bottom is not
            // reached.
            if (model1 != null && !((List) listHolder.getValue()).isEmpty()) {
                composer.f0(-1216718584);
                List listValue = (List) listHolder.getValue();
                Object slot14 = composer.rememberedValue();
                if (slot14 == empty) {
                    slot14 = new ListLambda(listHolder, 6);
                    composer.updateRememberedValue(slot14);
                }
                NkbScreensKt.SectionTopBar(model1, listValue, (UnaryFunction) slot14, composer, 384);
                composer.u();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ModelUpdate(model, changed, 4));
                    return;
                }
                return;
            }
            composer.f0(-1229693138);
            composer.u();
            Object slot15 = composer.rememberedValue();
            if (slot15 == empty) {
                slot15 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot15);
            }
            ValueHolder holder10 = (ValueHolder) slot15;
            Object slot16 = composer.rememberedValue();
            if (slot16 == empty) {
                slot16 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot16);
            }
            ValueHolder holder11 = (ValueHolder) slot16;
            Object slot17 = composer.rememberedValue();
            if (slot17 == empty) {
                slot17 = StateFactory.createState(null);
                composer.updateRememberedValue(slot17);
            }
            ValueHolder holder12 = (ValueHolder) slot17;
            Object slot18 = composer.rememberedValue();
            if (slot18 == empty) {
                slot18 = StateFactory.createState(null);
                composer.updateRememberedValue(slot18);
            }
            ValueHolder holder13 = (ValueHolder) slot18;
            Object slot19 = composer.rememberedValue();
            if (slot19 == empty) {
                slot19 = StateFactory.createState(null);
                composer.updateRememberedValue(slot19);
            }
            ValueHolder holder14 = (ValueHolder) slot19;
            Object slot20 = composer.rememberedValue();
            if (slot20 == empty) {
                slot20 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(slot20);
            }
            ValueHolder holder15 = (ValueHolder) slot20;
            Object slot21 = composer.rememberedValue();
            if (slot21 == empty) {
                slot21 = StateFactory.createState(null);
                composer.updateRememberedValue(slot21);
            }
            ValueHolder holder16 = (ValueHolder) slot21;
            Object slot22 = composer.rememberedValue();
            if (slot22 == empty) {
                slot22 = StateFactory.createState(0);
                composer.updateRememberedValue(slot22);
            }
            // holder17 starts as the int 0, not as false.
            ValueHolder holder17 = (ValueHolder) slot22;
            // routeState carries the pending channel and pendingState carries the selected peer.
            // Later code casts their values to PendingChannel and String.
            ComposeState routeState = LifecycleStateCollector.collectWhenStarted(model.getPendingChannelFlow(), composer);
            ComposeState pendingState = LifecycleStateCollector.collectWhenStarted(model.getSelectedPeerFlow(), composer);
            // isOpenHolder is collected from the contact list and is read through labelText to get
            // the network name.
            ValueHolder isOpenHolder = LifecycleStateCollector.collectWhenStarted(model.getContactList(), composer);
            Object slot23 = composer.rememberedValue();
            if (slot23 == empty) {
                slot23 = new MutableHolder();
                composer.updateRememberedValue(slot23);
            }
            MutableHolder holder = (MutableHolder) slot23;
            Object slot24 = composer.rememberedValue();
            if (slot24 == empty) {
                slot24 = Effects.rememberScope(composer);
                composer.updateRememberedValue(slot24);
            }
            // This one scope is shared by the launchers and the scan result handler.
            Scope scope = (Scope) slot24;
            Context context1 = (Context) composer.consume(contextLocal);
            Resources resources = (Resources) composer.consume(CompositionLocals.resources());
            String networkDefault = ResourceText.get(R.string.network_default_name, composer);
            // The locale list is the effect key below, so the sync restarts when the language tags
            // change, for example from "en-US" to "en-US,de-DE".
            String languageTags = ((Configuration) composer.consume(CompositionLocals.configuration)).getLocales().toLanguageTags();
            boolean modelChanged = composer.changedInstance(model);
            Object slot25 = composer.rememberedValue();
            if (modelChanged || slot25 == empty) {
                slot25 = new ModelSync(model, null, 0);
                composer.updateRememberedValue(slot25);
            }
            Effects.LaunchedEffect(composer, (ComposeFunction) slot25, languageTags);
            boolean context1Changed = composer.changedInstance(context1);
            Object slot26 = composer.rememberedValue();
            if (context1Changed || slot26 == empty) {
                Context context2;
                slot26 = new SessionLambda(context2 = context1, holder13, holder14, holder16, holder17, holder15, 0);
                context1 = context2;
                composer.updateRememberedValue(slot26);
            }
            UnaryFunction contextAction = (UnaryFunction) slot26;
            // Keyed on Unit, so recompositions alone do not restart this effect.
            Effects.DisposableEffect(Unit.INSTANCE, contextAction, composer);
            MeshPolicy policy = uiState(uiStateHolder).policy;
            boolean policyChanged = composer.changed(uiStateHolder) | composer.changedInstance(model);
            Object slot27 = composer.rememberedValue();
            if (policyChanged || slot27 == empty) {
                slot27 = new ModelEffect(model, uiStateHolder, null, 2);
                composer.updateRememberedValue(slot27);
            }
            // Restarts when the policy in the UI state changes.
            Effects.LaunchedEffect(composer, (ComposeFunction) slot27, policy);
            boolean modelChanged2 = composer.changedInstance(model);
            Object slot28 = composer.rememberedValue();
            if (modelChanged2 || slot28 == empty) {
                slot28 = new ModelEffect(model, holder, null, 4);
                composer.updateRememberedValue(slot28);
            }
            // Keyed on the model, so it restarts only when a different view model instance is
            // passed in.
            Effects.LaunchedEffect(composer, (ComposeFunction) slot28, model);
            ArrangementState arrangement1 = new ArrangementState(0);
            // Each of the three launchers below is rebuilt when the scope, context, resources or
            // model instance changes.
            boolean arrangementChanged = composer.changedInstance(scope) | composer.changedInstance(context1) | composer.changedInstance(resources) | composer.changedInstance(model);
            Object slot29 = composer.rememberedValue();
            Object slot30;
            Resources resources1;
            Scope scope1;
            MutableHolder holder1;
            // Both branches leave holder1, resources1 and scope1 equal to holder, resources and
            // scope. The assignments only give the same objects new names.
            if (!arrangementChanged && slot29 != empty) {
                slot30 = slot29;
                holder1 = holder;
                resources1 = resources;
                scope1 = scope;
            } else {
                slot30 = new ConnectLambda(scope1 = scope, holder1 = holder, resources1 = resources, model, context1, 0);
                composer.updateRememberedValue(slot30);
            }
            ValueResult animation1 = Animations.remember(arrangement1, (UnaryFunction) slot30, composer);
            ArrangementState arrangement2 = new ArrangementState(0);
            boolean arrangement2Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot31 = composer.rememberedValue();
            Object slot32;
            MutableHolder holder2;
            if (!arrangement2Changed && slot31 != empty) {
                slot32 = slot31;
                holder2 = holder1;
            } else {
                slot32 = new ConnectLambda(scope1, model, holder2 = holder1, resources1, context1);
                composer.updateRememberedValue(slot32);
            }
            ValueResult animation2 = Animations.remember(arrangement2, (UnaryFunction) slot32, composer);
            ArrangementState arrangement3 = new ArrangementState(0);
            boolean arrangement3Changed = composer.changedInstance(scope1) | composer.changedInstance(context1) | composer.changedInstance(resources1) | composer.changedInstance(model);
            Object slot33 = composer.rememberedValue();
            if (arrangement3Changed || slot33 == empty) {
                Resources resources2;
                MutableHolder holder3;
                slot33 = new ConnectLambda(scope1, holder3 = holder2, resources2 = resources1, model, context1, 2);
                resources1 = resources2;
                holder2 = holder3;
                composer.updateRememberedValue(slot33);
            }
            ValueResult animation3 = Animations.remember(arrangement3, (UnaryFunction) slot33, composer);
            long delayBase = Timing.DEFAULT;
            ValueHolder holderA;
            ValueHolder holderB;
            MutableHolder holder4;
            ValueHolder holderC;
            Context context2;
            ValueHolder holderD;
            ValueHolder holderE;
            Scope scope2;
            Resources resources2;
            ValueHolder holderF;
            // The assignments inside this call set the aliases used for the rest of the method:
            // holderA is uiStateHolder, holderF is holder12, holderD is holder17, holderE is
            // holder16, holder4 is holder2, holderB is holder11 and holderC is dialogHolder.
            // Changing them here changes which state each later sheet reads.
            ScreenScaffold.layout(null, ComposableLambdas.rememberLambda(1831447792, new ContentLambda((Object) context1, (Object) loadingHolder, (Object) sharingHolder, 0), composer), null,
                    ComposableLambdas.rememberLambda(-461633234, new RefreshLambda(0, holder2), composer), null, 0, delayBase, 0L, null,
                    ComposableLambdas.rememberLambda(-249414779,
                    new AlberichScreenContent(holderA = uiStateHolder, model, context2 = context1, scope2 = scope1, resources2 = resources1, animation3, holderF = holder12,
                    holderD = holder17, holderE = holder16, holder4 = holder2, holderB = holder11, holderC = dialogHolder), composer), composer, 806882352, 437);
            Boolean dialogOpen = isOpen(compactHolder);
            RotorMode mode = uiState(holderA).mode();
            boolean modeChanged = composer.changed(holderA) | composer.changedInstance(model);
            Object slot34 = composer.rememberedValue();
            ValueHolder holderG;
            ValueHolder holderH;
            if (!modeChanged && slot34 != empty) {
                holderG = holderA;
                holderH = compactHolder;
            } else {
                PeerLambda peerLambda = new PeerLambda(model, holderH = compactHolder, holderG = holderA, null, 0);
                composer.updateRememberedValue(peerLambda);
                slot34 = peerLambda;
            }
            // Keyed on the compact flag and the current mode. PeerLambda itself is rebuilt when
            // the UI state holder or the model changes.
            Effects.SideEffect(dialogOpen, mode, (ComposeFunction) slot34, composer);
            boolean model1Changed3 = composer.changedInstance(model1);
            Object slot35 = composer.rememberedValue();
            if (model1Changed3 || slot35 == empty) {
                slot35 = new ModelValueLambda(1, null, model1);
                composer.updateRememberedValue(slot35);
            }
            // Starts as an empty list and is then produced from model1. All peer lookups below
            // read from this list.
            ValueHolder listValueHolder = StateFactory.remember(emptyList, model1, (ComposeFunction) slot35, composer, 6);
            List contactsList = contacts(listValueHolder);
            MeshContact peer1 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList);
            Route route;
            if (peer1 != null) {
                route = peer1.route;
            } else {
                route = null;
            }
            String peerKey = uiState(holderG).peerKey();
            // Uses -1 as the key when there is no route, so a missing route and a route with
            // ordinal 0 give different keys. Example: a peer going from no route to the first
            // Route constant moves the key from -1 to 0, which rebuilds the lambda.
            boolean routeChanged = composer.changed(route == null ? -1 : route.ordinal()) | composer.changedInstance(windowPrefs) | composer.changedInstance(model);
            Object slot36 = composer.rememberedValue();
            WindowPrefs windowPrefs2;
            if (!routeChanged && slot36 != empty) {
                windowPrefs2 = windowPrefs;
            } else {
                slot36 = new RouteLambda(route, model, windowPrefs2 = windowPrefs, null, 0);
                composer.updateRememberedValue(slot36);
            }
            Effects.SideEffect(peerKey, route, (ComposeFunction) slot36, composer);
            boolean model1Changed4 = composer.changedInstance(model1);
            Object slot37 = composer.rememberedValue();
            if (model1Changed4 || slot37 == empty) {
                slot37 = new ModelValueLambda(0, null, model1);
                composer.updateRememberedValue(slot37);
            }
            // This value and the ones below start at "", false or an empty list and are then
            // produced from model1.
            ValueHolder emptyText = StateFactory.remember("", model1, (ComposeFunction) slot37, composer, 6);
            Boolean falseValue = Boolean.FALSE;
            boolean model1Changed5 = composer.changedInstance(model1);
            Object slot38 = composer.rememberedValue();
            if (model1Changed5 || slot38 == empty) {
                slot38 = new ModelValueLambda(4, null, model1);
                composer.updateRememberedValue(slot38);
            }
            ValueHolder falseHolder = StateFactory.remember(falseValue, model1, (ComposeFunction) slot38, composer, 6);
            boolean model1Changed6 = composer.changedInstance(model1);
            Object slot39 = composer.rememberedValue();
            if (model1Changed6 || slot39 == empty) {
                slot39 = new ModelValueLambda(2, null, model1);
                composer.updateRememberedValue(slot39);
            }
            ComposeState falseState = StateFactory.remember(falseValue, model1, (ComposeFunction) slot39, composer, 6);
            boolean model1Changed7 = composer.changedInstance(model1);
            Object slot40 = composer.rememberedValue();
            if (model1Changed7 || slot40 == empty) {
                slot40 = new ModelValueLambda(3, null, model1);
                composer.updateRememberedValue(slot40);
            }
            ValueHolder emptyText2 = StateFactory.remember("", model1, (ComposeFunction) slot40, composer, 6);
            boolean model1Changed8 = composer.changedInstance(model1);
            Object slot41 = composer.rememberedValue();
            if (model1Changed8 || slot41 == empty) {
                slot41 = new ModelValueLambda(6, null, model1);
                composer.updateRememberedValue(slot41);
            }
            ValueHolder nullHolder = StateFactory.remember(emptyList, model1, (ComposeFunction) slot41, composer, 6);
            ValueHolder holderI;
            ValueHolder holderJ;
            ValueHolder holderK;
            ValueHolder holderL;
            ValueHolder holderM;
            ValueHolder holderN;
            // The card renders only while holderC is true and the view mode is not hidden. Both
            // branches must assign holderI, holderJ, holderK, holderL, holderM and holderN,
            // because later code reads them either way.
            if ((Boolean) holderC.getValue() && !ViewModeChecks.isHidden(uiState(holderG))) {
                composer.f0(-1199534199);
                UiState uiStateValue = uiState(holderG);
                boolean m1Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m1Changed || slot42 == empty) {
                    slot42 = new ModelLambda(model, 9);
                    composer.updateRememberedValue(slot42);
                }
                ky0 cb1 = (ky0) slot42;
                boolean m2Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m2Changed || slot43 == empty) {
                    slot43 = new ModelLambda(model, 10);
                    composer.updateRememberedValue(slot43);
                }
                ky0 cb2 = (ky0) slot43;
                boolean m3Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m3Changed || slot44 == empty) {
                    slot44 = new ModelOption(model, 5);
                    composer.updateRememberedValue(slot44);
                }
                ky0 cb3 = (ky0) slot44;
                boolean m4Changed = composer.changedInstance(model);
                Object slot45 = composer.rememberedValue();
                if (m4Changed || slot45 == empty) {
                    slot45 = new ModelLambda(model, 11);
                    composer.updateRememberedValue(slot45);
                }
                ky0 cb4 = (ky0) slot45;
                boolean m5Changed = composer.changedInstance(model);
                Object slot46 = composer.rememberedValue();
                if (m5Changed || slot46 == empty) {
                    slot46 = new ModelLambda(model, 12);
                    composer.updateRememberedValue(slot46);
                }
                ky0 cb5 = (ky0) slot46;
                boolean m6Changed = composer.changedInstance(model);
                Object slot47 = composer.rememberedValue();
                if (m6Changed || slot47 == empty) {
                    slot47 = new ModelLambda(model, 13);
                    composer.updateRememberedValue(slot47);
                }
                ky0 cb6 = (ky0) slot47;
                boolean m7Changed = composer.changedInstance(model);
                Object slot48 = composer.rememberedValue();
                if (m7Changed || slot48 == empty) {
                    slot48 = new ModelLambda(model, 14);
                    composer.updateRememberedValue(slot48);
                }
                ky0 cb7 = (ky0) slot48;
                boolean m8Changed = composer.changedInstance(model);
                Object slot49 = composer.rememberedValue();
                if (m8Changed || slot49 == empty) {
                    slot49 = new ModelLambda(model, 15);
                    composer.updateRememberedValue(slot49);
                }
                ky0 cb8 = (ky0) slot49;
                boolean m9Changed = composer.changedInstance(model);
                Object slot50 = composer.rememberedValue();
                if (m9Changed || slot50 == empty) {
                    slot50 = new ModelLambda(model, 16);
                    composer.updateRememberedValue(slot50);
                }
                ky0 cb9 = (ky0) slot50;
                boolean m10Changed = composer.changedInstance(model);
                Object slot51 = composer.rememberedValue();
                if (m10Changed || slot51 == empty) {
                    slot51 = new ModelLambda(model, 17);
                    composer.updateRememberedValue(slot51);
                }
                ky0 cb10 = (ky0) slot51;
                boolean m11Changed = composer.changedInstance(model);
                Object slot52 = composer.rememberedValue();
                if (m11Changed || slot52 == empty) {
                    slot52 = new ModelLambda(model, 18);
                    composer.updateRememberedValue(slot52);
                }
                ky0 cb11 = (ky0) slot52;
                boolean m12Changed = composer.changedInstance(model);
                Object slot53 = composer.rememberedValue();
                if (m12Changed || slot53 == empty) {
                    slot53 = new ModelOption(model, 6);
                    composer.updateRememberedValue(slot53);
                }
                ky0 cb12 = (ky0) slot53;
                boolean m13Changed = composer.changedInstance(model);
                Object slot54 = composer.rememberedValue();
                if (m13Changed || slot54 == empty) {
                    slot54 = new ModelOption(model, 7);
                    composer.updateRememberedValue(slot54);
                }
                ky0 cb13 = (ky0) slot54;
                boolean m14Changed = composer.changedInstance(model);
                Object slot55 = composer.rememberedValue();
                if (m14Changed || slot55 == empty) {
                    slot55 = new ModelOption(model, 8);
                    composer.updateRememberedValue(slot55);
                }
                ky0 cb14 = (ky0) slot55;
                boolean m15Changed = composer.changedInstance(model);
                Object slot56 = composer.rememberedValue();
                if (m15Changed || slot56 == empty) {
                    slot56 = new ModelLambda(model, 19);
                    composer.updateRememberedValue(slot56);
                }
                ky0 cb15 = (ky0) slot56;
                boolean hasGroup = isEnabledState(falseHolder);
                boolean enabledValue = (Boolean) falseState.getValue();
                String textValue = textOf(emptyText2);
                List contactsList1 = contacts(listValueHolder);
                // Each lookup reads the contacts and the current peer key again. Within one
                // composition they all resolve to the same peer, or all to null.
                MeshContact peer2 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList1);
                List memberList;
                if (peer2 != null) {
                    memberList = peer2.members;
                } else {
                    memberList = null;
                }
                String memberText;
                if (memberList == null) {
                    composer.f0(-1196941298);
                    composer.u();
                    memberText = null;
                } else {
                    composer.f0(654125651);
                    Object slot57 = composer.rememberedValue();
                    if (slot57 == empty) {
                        slot57 = new JoinFormatter(4);
                        composer.updateRememberedValue(slot57);
                    }
                    memberText = CollectionUtils.joinToString(memberList, null, null, null, (UnaryFunction) slot57, 31);
                    composer.u();
                }
                // A peer without members, or no peer at all, gives an empty member text.
                String memberTextOrEmpty = memberText == null ? "" : memberText;
                List contactsList2 = contacts(listValueHolder);
                MeshContact peer3 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList2);
                // With no matching peer, the selection counts as neither receiver nor source.
                boolean isReceiver = (peer3 != null ? peer3.role : null) == Role.RECEIVER;
                List contactsList3 = contacts(listValueHolder);
                MeshContact peer4 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList3);
                boolean isSource = (peer4 != null ? peer4.role : null) == Role.SOURCE;
                String titleValue = titleOf(emptyText);
                boolean openFlag = isOpen(holderH);
                String resolvedLabel = resolveLabel(contacts(listValueHolder), uiState(holderG).peerKey(), model1);
                boolean nodeFlag;
                // Without model1 the node flag is false. With model1, findPeer can still return
                // null, and that null is passed on to isFromLocalNode.
                if (model1 != null) {
                    List contactsList4 = contacts(listValueHolder);
                    nodeFlag = model1.isFromLocalNode(PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList4));
                } else {
                    nodeFlag = false;
                }
                List contactsList5 = contacts(listValueHolder);
                MeshContact peer5 = PeerLookup.findPeer(uiState(holderG).peerKey(), contactsList5);
                Route route1;
                // Falls back to the saved window preset when there is no matching peer or the peer
                // has no route. Route.valueOf throws for an unknown name and for null; both cases
                // are caught and become Route.H4. Example: a stored "H4" parses directly, and a
                // stored "X" also ends as H4.
                if (peer5 == null || (route1 = peer5.route) == null) {
                    Serializable serializable;
                    try {
                        serializable = Route.valueOf(presetName(windowHolder));
                    } catch (Throwable e1) {
                        serializable = ResultChecks.failure(e1);
                    }
                    route1 = (Route) (Outcomes.isFailure(serializable) ? Route.H4 : serializable);
                }
                // Route ordinal 0 selects DAY_24H and ordinal 2 selects HOUR_1. Ordinal 1 keeps
                // the HOURS_4 value that timeProfile was given at the start of the method. Any
                // other ordinal, such as one from a fourth Route constant, ends in
                // Preconditions.fail and returns from the whole function.
                int routeOrdinal = route1.ordinal();
                if (routeOrdinal != 0) {
                    if (routeOrdinal != 1) {
                        if (routeOrdinal != 2) {
                            Preconditions.fail();
                            return;
                        }
                        timeProfile = hourProfile;
                    }
                } else {
                    timeProfile = dayProfile;
                }
                boolean m16Changed = composer.changedInstance(model);
                Object slot58 = composer.rememberedValue();
                if (m16Changed || slot58 == empty) {
                    slot58 = new ModelOption(model, 9);
                    composer.updateRememberedValue(slot58);
                }
                ky0 cb16 = (ky0) slot58;
                boolean m17Changed = composer.changedInstance(model);
                Object slot59 = composer.rememberedValue();
                if (m17Changed || slot59 == empty) {
                    slot59 = new ModelStatus(model);
                    composer.updateRememberedValue(slot59);
                }
                ky0 cb17 = (ky0) slot59;
                boolean m18Changed = composer.changedInstance(model);
                Object slot60 = composer.rememberedValue();
                if (m18Changed || slot60 == empty) {
                    slot60 = new ModelLambda(model, 20);
                    composer.updateRememberedValue(slot60);
                }
                ky0 cb18 = (ky0) slot60;
                boolean m19Changed = composer.changedInstance(model);
                Object slot61 = composer.rememberedValue();
                if (m19Changed || slot61 == empty) {
                    slot61 = new ModelLambda(model, 21);
                    composer.updateRememberedValue(slot61);
                }
                ky0 cb19 = (ky0) slot61;
                boolean m20Changed = composer.changedInstance(model);
                Object slot62 = composer.rememberedValue();
                if (m20Changed || slot62 == empty) {
                    slot62 = new ModelLambda(model, 22);
                    composer.updateRememberedValue(slot62);
                }
                ky0 cb20 = (ky0) slot62;
                boolean m21Changed = composer.changedInstance(model);
                Object slot63 = composer.rememberedValue();
                if (m21Changed || slot63 == empty) {
                    slot63 = new ModelLambda(model, 23);
                    composer.updateRememberedValue(slot63);
                }
                ky0 cb21 = (ky0) slot63;
                boolean m22Changed = composer.changedInstance(model);
                Object slot64 = composer.rememberedValue();
                if (m22Changed || slot64 == empty) {
                    slot64 = new ModelLambda(model, 24);
                    composer.updateRememberedValue(slot64);
                }
                ky0 cb22 = (ky0) slot64;
                boolean m23Changed = composer.changedInstance(model);
                Object slot65 = composer.rememberedValue();
                if (m23Changed || slot65 == empty) {
                    slot65 = new ModelOption(model, 10);
                    composer.updateRememberedValue(slot65);
                }
                ky0 cb23 = (ky0) slot65;
                boolean m24Changed = composer.changedInstance(model);
                Object slot66 = composer.rememberedValue();
                if (m24Changed || slot66 == empty) {
                    slot66 = new ModelOption(model, 11);
                    composer.updateRememberedValue(slot66);
                }
                ky0 cb24 = (ky0) slot66;
                boolean m25Changed = composer.changedInstance(model);
                Object slot67 = composer.rememberedValue();
                if (m25Changed || slot67 == empty) {
                    slot67 = new ModelOption(model, 12);
                    composer.updateRememberedValue(slot67);
                }
                ky0 cb25 = (ky0) slot67;
                PendingChannel pendingChannel = (PendingChannel) routeState.getValue();
                boolean m26Changed = composer.changedInstance(model);
                Object slot68 = composer.rememberedValue();
                if (m26Changed || slot68 == empty) {
                    slot68 = new ModelOption(model, 13);
                    composer.updateRememberedValue(slot68);
                }
                ky0 cb26 = (ky0) slot68;
                boolean m27Changed = composer.changedInstance(model);
                Object slot69 = composer.rememberedValue();
                if (m27Changed || slot69 == empty) {
                    slot69 = new ModelOption(model, 14);
                    composer.updateRememberedValue(slot69);
                }
                ky0 cb27 = (ky0) slot69;
                String nameValue = (String) pendingState.getValue();
                boolean m28Changed = composer.changedInstance(model);
                Object slot70 = composer.rememberedValue();
                if (m28Changed || slot70 == empty) {
                    slot70 = new ModelOption(model, 15);
                    composer.updateRememberedValue(slot70);
                }
                ky0 cb28 = (ky0) slot70;
                String networkName = labelText(isOpenHolder);
                boolean m29Changed = composer.changedInstance(model);
                Object slot71 = composer.rememberedValue();
                if (m29Changed || slot71 == empty) {
                    slot71 = new ModelOption(model, 16);
                    composer.updateRememberedValue(slot71);
                }
                ky0 cb29 = (ky0) slot71;
                // Lambdas that capture only remembered holders are created once, with no keys,
                // because those holders stay the same object while the screen is composed.
                Object slot72 = composer.rememberedValue();
                if (slot72 == empty) {
                    slot72 = new StateResetAction(holderC, 4);
                    composer.updateRememberedValue(slot72);
                }
                NullaryFunction showCb = (NullaryFunction) slot72;
                UnaryFunction cb1Fn = (UnaryFunction) cb1;
                UnaryFunction cb2Fn = (UnaryFunction) cb2;
                NullaryFunction cb3Fn = (NullaryFunction) cb3;
                UnaryFunction cb4Fn = (UnaryFunction) cb4;
                UnaryFunction cb5Fn = (UnaryFunction) cb5;
                UnaryFunction cb6Fn = (UnaryFunction) cb6;
                UnaryFunction cb7Fn = (UnaryFunction) cb7;
                UnaryFunction cb8Fn = (UnaryFunction) cb8;
                UnaryFunction cb9Fn = (UnaryFunction) cb9;
                UnaryFunction cb10Fn = (UnaryFunction) cb10;
                UnaryFunction cb11Fn = (UnaryFunction) cb11;
                NullaryFunction cb12Fn = (NullaryFunction) cb12;
                NullaryFunction cb13Fn = (NullaryFunction) cb13;
                NullaryFunction cb14Fn = (NullaryFunction) cb14;
                UnaryFunction cb15Fn = (UnaryFunction) cb15;
                boolean routeChanged2 = composer.changedInstance(model1) | composer.changed(holderG) | composer.changedInstance(windowPrefs2);
                Object slot73 = composer.rememberedValue();
                Object slot74;
                ValueHolder holderO;
                if (!routeChanged2 && slot73 != empty) {
                    holderO = listHolder;
                    slot74 = slot73;
                    holderI = holderG;
                } else {
                    slot74 = new ShowMeshLambda(model1, holderI = holderG, windowPrefs2, holderH, holderO = listHolder);
                    composer.updateRememberedValue(slot74);
                }
                NullaryFunction meshAction = (NullaryFunction) slot74;
                boolean selectChanged = composer.changedInstance(model1) | composer.changed(holderI);
                Object slot75 = composer.rememberedValue();
                if (selectChanged || slot75 == empty) {
                    slot75 = new ChannelRowLambda(0, holderI, model1);
                    composer.updateRememberedValue(slot75);
                }
                NullaryFunction channelAction = (NullaryFunction) slot75;
                boolean detailChanged = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model) | composer.changedInstance(windowPrefs2);
                Object slot76 = composer.rememberedValue();
                if (detailChanged || slot76 == empty) {
                    WindowPrefs windowPrefs3;
                    ValueHolder holderP;
                    ValueHolder holderQ;
                    ValueHolder holderR;
                    ValueHolder holderS;
                    NkbMeshViewModel model2;
                    // The inner variables receive the same objects they are copied back from, so
                    // after this block every name still refers to what it held before.
                    RouteDetailLambda detailLambda = new RouteDetailLambda(model2 = model1, model, holderP = listValueHolder, holderS = holderI, windowPrefs3 = windowPrefs2, holderQ = holderH, holderR = holderO);
                    holderH = holderQ;
                    holderO = holderR;
                    model1 = model2;
                    holderI = holderS;
                    listValueHolder = holderP;
                    windowPrefs2 = windowPrefs3;
                    composer.updateRememberedValue(detailLambda);
                    slot76 = detailLambda;
                }
                UnaryFunction detailAction = (UnaryFunction) slot76;
                boolean modelChanged3 = composer.changedInstance(model);
                Object slot77 = composer.rememberedValue();
                if (modelChanged3 || slot77 == empty) {
                    slot77 = new ModelLambda2(model, 1);
                    composer.updateRememberedValue(slot77);
                }
                NullaryFunction refreshAction = (NullaryFunction) slot77;
                boolean windowChanged = composer.changedInstance(windowPrefs2) | composer.changedInstance(model1);
                Object slot78 = composer.rememberedValue();
                Object slot79;
                if (!windowChanged && slot78 != empty) {
                    slot79 = slot78;
                } else {
                    NkbMeshViewModel model2;
                    WindowPrefs windowPrefs3;
                    slot79 = new FlagLambda(windowPrefs3 = windowPrefs2, model2 = model1, holderH, holderO, 0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    composer.updateRememberedValue(slot79);
                }
                NullaryFunction flagToggle = (NullaryFunction) slot79;
                Object slot80 = composer.rememberedValue();
                if (slot80 == empty) {
                    slot80 = new ValueLambda(holderO, 2);
                    composer.updateRememberedValue(slot80);
                }
                NullaryFunction valueReset = (NullaryFunction) slot80;
                boolean routeChanged3 = composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(windowPrefs2);
                Object slot81 = composer.rememberedValue();
                if (!routeChanged3 && slot81 != empty) {
                    holderJ = dialogOpenHolder;
                } else {
                    ValueHolder holderP;
                    ValueHolder holderQ;
                    ValueHolder holderR;
                    slot81 = new RouteIconLambda(holderR = listValueHolder, holderQ = holderI, windowPrefs2, holderH, holderP = holderO, holderJ = dialogOpenHolder);
                    listValueHolder = holderR;
                    holderO = holderP;
                    holderI = holderQ;
                    composer.updateRememberedValue(slot81);
                }
                NullaryFunction routeIconAction = (NullaryFunction) slot81;
                boolean windowChanged2 = composer.changedInstance(windowPrefs2);
                Object slot82 = composer.rememberedValue();
                if (windowChanged2 || slot82 == empty) {
                    slot82 = new ProgressLambda((Object) windowPrefs2, (Object) holderH, (Object) holderO, 0);
                    composer.updateRememberedValue(slot82);
                }
                NullaryFunction progressAction = (NullaryFunction) slot82;
                boolean stateChanged = composer.changedInstance(windowPrefs2) | composer.changed(listValueHolder) | composer.changed(holderI) | composer.changedInstance(model1) | composer.changedInstance(model);
                Object slot83 = composer.rememberedValue();
                if (!stateChanged && slot83 != empty) {
                    holderN = holderO;
                } else {
                    NkbMeshViewModel model2;
                    ValueHolder holderP;
                    WindowPrefs windowPrefs3;
                    ValueHolder holderQ;
                    DetailLambda dl = new DetailLambda(windowPrefs3 = windowPrefs2, model2 = model1, model, windowHolder, listValueHolder, holderP = holderI, holderQ = holderH, holderN = holderO,
                            0);
                    windowPrefs2 = windowPrefs3;
                    model1 = model2;
                    holderI = holderP;
                    holderH = holderQ;
                    composer.updateRememberedValue(dl);
                    slot83 = dl;
                }
                UnaryFunction dlAction = (UnaryFunction) slot83;
                boolean modelChanged4 = composer.changedInstance(model);
                Object slot84 = composer.rememberedValue();
                if (modelChanged4 || slot84 == empty) {
                    slot84 = new ModelFlag(4, model);
                    composer.updateRememberedValue(slot84);
                }
                UnaryFunction flagAction = (UnaryFunction) slot84;
                NullaryFunction cb16Fn = (NullaryFunction) cb16;
                ComposeFunction cb17Fn = (ComposeFunction) cb17;
                boolean modelChanged5 = composer.changedInstance(model);
                Object slot85 = composer.rememberedValue();
                if (modelChanged5 || slot85 == empty) {
                    slot85 = new ModelUpdate(model, 0);
                    composer.updateRememberedValue(slot85);
                }
                ComposeFunction updateAction = (ComposeFunction) slot85;
                UnaryFunction cb18Fn = (UnaryFunction) cb18;
                boolean contextChanged = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot86 = composer.rememberedValue();
                if (contextChanged || slot86 == empty) {
                    slot86 = new ContextLambda(0, context2, model);
                    composer.updateRememberedValue(slot86);
                }
                NullaryFunction openContextAction = (NullaryFunction) slot86;
                UnaryFunction cb19Fn = (UnaryFunction) cb19;
                boolean yhChanged = composer.changedInstance(animation1);
                Object slot87 = composer.rememberedValue();
                if (yhChanged || slot87 == empty) {
                    slot87 = new ArrangeLambda(animation1, 1);
                    composer.updateRememberedValue(slot87);
                }
                NullaryFunction arrangeAction1 = (NullaryFunction) slot87;
                boolean yh2Changed = composer.changedInstance(animation2);
                Object slot88 = composer.rememberedValue();
                if (yh2Changed || slot88 == empty) {
                    slot88 = new ArrangeLambda(animation2, 2);
                    composer.updateRememberedValue(slot88);
                }
                NullaryFunction arrangeAction2 = (NullaryFunction) slot88;
                Object slot89 = composer.rememberedValue();
                if (slot89 == empty) {
                    slot89 = new ValueLambda(holderK = holder10, 20);
                    composer.updateRememberedValue(slot89);
                } else {
                    holderK = holder10;
                }
                NullaryFunction valueAction20 = (NullaryFunction) slot89;
                UnaryFunction cb20Fn = (UnaryFunction) cb20;
                UnaryFunction cb21Fn = (UnaryFunction) cb21;
                UnaryFunction cb22Fn = (UnaryFunction) cb22;
                NullaryFunction cb23Fn = (NullaryFunction) cb23;
                NullaryFunction cb24Fn = (NullaryFunction) cb24;
                NullaryFunction cb25Fn = (NullaryFunction) cb25;
                boolean contextChanged2 = composer.changedInstance(model) | composer.changedInstance(context2);
                Object slot90 = composer.rememberedValue();
                if (contextChanged2 || slot90 == empty) {
                    slot90 = new ContextLambda(1, context2, model);
                    composer.updateRememberedValue(slot90);
                }
                NullaryFunction secondContextAction = (NullaryFunction) slot90;
                boolean modelChanged6 = composer.changedInstance(model);
                Object slot91 = composer.rememberedValue();
                ValueHolder holderT;
                if (!modelChanged6 && slot91 != empty) {
                    holderT = holder13;
                    holderM = holder14;
                } else {
                    slot91 = new ProgressLambda((Object) model, (Object) (holderM = holder14), (Object) (holderT = holder13), 4);
                    composer.updateRememberedValue(slot91);
                }
                NullaryFunction statusAction = (NullaryFunction) slot91;
                Object slot92 = composer.rememberedValue();
                if (slot92 == empty) {
                    holder13 = holderT;
                    slot92 = new ValueLambda(holderL = holder15, 28);
                    composer.updateRememberedValue(slot92);
                } else {
                    holder13 = holderT;
                    holderL = holder15;
                }
                NullaryFunction valueAction28 = (NullaryFunction) slot92;
                NullaryFunction cb26Fn = (NullaryFunction) cb26;
                NullaryFunction cb27Fn = (NullaryFunction) cb27;
                NullaryFunction cb28Fn = (NullaryFunction) cb28;
                boolean sChanged = composer.changed(networkDefault);
                Object slot93 = composer.rememberedValue();
                if (sChanged || slot93 == empty) {
                    slot93 = new LabelLambda(networkDefault, 0);
                    composer.updateRememberedValue(slot93);
                }
                UnaryFunction labelAction = (UnaryFunction) slot93;
                boolean formatChanged = composer.changedInstance(context2) | composer.changedInstance(model);
                Object slot94 = composer.rememberedValue();
                if (formatChanged || slot94 == empty) {
                    slot94 = new FormatLambda(1, context2, model);
                    composer.updateRememberedValue(slot94);
                }
                // Many of these parameters share the types UnaryFunction and NullaryFunction, so
                // swapping two callbacks still compiles. Keep the argument order in step with the
                // parameter list of renderCardContent.
                renderCardContent(uiStateValue, showCb, cb1Fn, cb2Fn, cb3Fn, cb4Fn, cb5Fn, cb6Fn, cb7Fn, cb8Fn, cb9Fn, cb10Fn, cb11Fn, cb12Fn, cb13Fn, cb14Fn, cb15Fn, meshAction, channelAction, detailAction,
                        refreshAction, flagToggle, valueReset, hasGroup, enabledValue, textValue, memberTextOrEmpty, routeIconAction, progressAction, isReceiver, isSource, titleValue, openFlag, nodeFlag, resolvedLabel, timeProfile, dlAction, flagAction,
                        cb16Fn, cb17Fn, updateAction, cb18Fn, openContextAction, cb19Fn, arrangeAction1, arrangeAction2, valueAction20, cb20Fn, cb21Fn, cb22Fn, cb23Fn, cb24Fn, cb25Fn, secondContextAction,
                        statusAction, valueAction28, pendingChannel, cb26Fn, cb27Fn, nameValue, cb28Fn, labelAction, (ComposeFunction) slot94, networkName, (NullaryFunction) cb29, composer, 48);
                composer.u();
            } else {
                // These are the same holders the card branch assigns, so later code sees identical
                // state whether or not the card was shown.
                holderI = holderG;
                holderN = listHolder;
                holderJ = dialogOpenHolder;
                holderK = holder10;
                holderM = holder14;
                holderL = holder15;
                composer.f0(-1229693138);
                composer.u();
            }
            // The action bar shows while holder10, aliased as holderK, is true.
            if (isOpenHolder(holderK)) {
                composer.f0(-1192794303);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new ValueLambda(holderK, 29);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean m17Changed = composer.changedInstance(model);
                Object slot43 = composer.rememberedValue();
                if (m17Changed || slot43 == empty) {
                    slot43 = new ModelLambda(model, 25);
                    composer.updateRememberedValue(slot43);
                }
                UnaryFunction modelAction = (UnaryFunction) (ky0) slot43;
                boolean m18Changed = composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (m18Changed || slot44 == empty) {
                    slot44 = new HandlerLambda(4, model, holderK);
                    composer.updateRememberedValue(slot44);
                }
                ActionBar.show(dismissAction, modelAction, (UnaryFunction) slot44, composer, 6);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderB is holder11; the scanner sheet shows while it is set.
            if (isScanning(holderB)) {
                composer.f0(-1192451164);
                String scanTitle = ResourceText.get(R.string.courier_qr_scan_title, composer);
                String scanHint = ResourceText.get(R.string.courier_qr_hint, composer);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new ModelLambda();
                    composer.updateRememberedValue(slot42);
                }
                UnaryFunction modelAction = (UnaryFunction) (ky0) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderB, 0);
                    composer.updateRememberedValue(slot43);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot43;
                boolean scanChanged = composer.changedInstance(scope2) | composer.changedInstance(resources2) | composer.changedInstance(model);
                Object slot44 = composer.rememberedValue();
                if (scanChanged || slot44 == empty) {
                    ScanResultLambda scanLambda = new ScanResultLambda(scope2, model, holder4, resources2, 0);
                    composer.updateRememberedValue(scanLambda);
                    slot44 = scanLambda;
                }
                UnaryFunction scanResult = (UnaryFunction) slot44;
                boolean animChanged = composer.changedInstance(animation3);
                Object slot45 = composer.rememberedValue();
                if (animChanged || slot45 == empty) {
                    slot45 = new BitmapLambda(3, animation3, holderB);
                    composer.updateRememberedValue(slot45);
                }
                ActionBar.showWithHint(scanTitle, scanHint, modelAction, dismissAction, scanResult, null, (NullaryFunction) slot45, null, composer, 3072, 160);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderE is holder16 and holds the bitmap; holderD is holder17 and holds its tint,
            // starting at 0.
            Bitmap bitmap = qrBitmap(holderE);
            // Every path sets matchFlag to 0. It is reused as the match marker in the contact
            // search further down, which depends on that starting value.
            int matchFlag;
            if (bitmap == null) {
                composer.f0(-1191577089);
                composer.u();
                matchFlag = 0;
            } else {
                composer.f0(-1191577088);
                int tint = colorOf(holderD);
                boolean bitmapChanged = composer.changedInstance(context2) | composer.changedInstance(bitmap);
                Object slot42 = composer.rememberedValue();
                if (bitmapChanged || slot42 == empty) {
                    slot42 = new BitmapLambda(4, context2, bitmap);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction shareAction = (NullaryFunction) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    matchFlag = 0;
                    slot43 = new SheetLambda(holderE, holderD, 0);
                    composer.updateRememberedValue(slot43);
                } else {
                    matchFlag = 0;
                }
                ImageTint.tinted(bitmap, tint, shareAction, (NullaryFunction) slot43, composer, 3072);
                composer.u();
            }
            if (isVisibleState(holderL)) {
                composer.f0(654311111);
                NetworkCodebook codebook = uiState(holderI).codebook();
                // When the flag is on but there is no codebook, nothing is shown.
                if (codebook == null) {
                    composer.f0(-1191165316);
                    composer.u();
                } else {
                    composer.f0(-1191165315);
                    // The badge reads as the formatted label, then a middle dot separator, then
                    // the fingerprint passed through StringUtils.padStart with 12.
                    String badgeText = TextJoiner.join(ResourceText.format(R.string.hardened_badge, new Object[]{codebook.info.label}, composer), " \u00b7 ",
                            StringUtils.padStart(12, codebook.fingerprint));
                    Object slot42 = composer.rememberedValue();
                    if (slot42 == empty) {
                        slot42 = new StateResetAction(holderL, 1);
                        composer.updateRememberedValue(slot42);
                    }
                    showInputField(codebook, badgeText, (NullaryFunction) slot42, composer, 384);
                    composer.u();
                }
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holder13 holds the bitmap for the QR share card; null means the card is not shown.
            Bitmap shareBitmap = shareQr(holder13);
            if (shareBitmap == null) {
                composer.f0(-1190794618);
                composer.u();
            } else {
                composer.f0(-1190794617);
                String modelName = model.networkName(model.findCurrentSheet());
                KeySheet keySheet = uiState(holderI).keySheet;
                String keySheetDay;
                if (keySheet != null) {
                    keySheetDay = keySheet.day;
                } else {
                    keySheetDay = null;
                }
                // A missing key sheet turns the day argument into an empty string instead of null.
                String shareMeta = ResourceText.format(R.string.share_qr_meta, new Object[]{modelName, keySheetDay == null ? "" : keySheetDay}, composer);
                KeySheet keySheet1 = uiState(holderI).keySheet;
                String keySheetText;
                if (keySheet1 != null) {
                    keySheetText = KeyFormatter.format(keySheet1);
                } else {
                    keySheetText = null;
                }
                // With no key sheet, the card gets an empty key text.
                if (keySheetText == null) {
                    keySheetText = "";
                }
                boolean shareChanged = composer.changedInstance(context2) | composer.changedInstance(shareBitmap);
                Object slot42 = composer.rememberedValue();
                ValueHolder holderU;
                if (!shareChanged && slot42 != empty) {
                    holderU = holderM;
                } else {
                    slot42 = new ProgressLambda(context2, shareBitmap, holderU = holderM, 5);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction shareAction = (NullaryFunction) slot42;
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new SheetLambda(holder13, holderU, 1);
                    composer.updateRememberedValue(slot43);
                }
                QrCard.show(shareBitmap, shareMeta, keySheetText, shareAction, (NullaryFunction) slot43, composer, 24576);
                composer.u();
            }
            String value = (String) pendingState.getValue();
            // The pending peer sheet is held back while the card is showing, so the card takes
            // precedence.
            if (value != null && !(Boolean) holderC.getValue()) {
                composer.f0(-1190064970);
                boolean m19Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m19Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 17);
                    composer.updateRememberedValue(slot42);
                }
                ky0 optionRef = (ky0) slot42;
                long delayValue = Timing.standard();
                NullaryFunction dismissAction = (NullaryFunction) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(1322567877, new ModelUpdate(model, 1), composer);
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(-1047562038, new ValueLambda2(value, 8), composer);
                SheetScaffold.layout(dismissAction, titleLambda, null, null, SheetStyle.FILLED, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102432816, 16028);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // The pending channel sheet also waits until the card is closed.
            if ((PendingChannel) routeState.getValue() != null && !(Boolean) holderC.getValue()) {
                composer.f0(-1189529445);
                String modelName2 = model.networkName(model.findCurrentSheet());
                boolean m20Changed = composer.changedInstance(model);
                Object slot42 = composer.rememberedValue();
                if (m20Changed || slot42 == empty) {
                    slot42 = new ModelOption(model, 19);
                    composer.updateRememberedValue(slot42);
                }
                ky0 optionRef = (ky0) slot42;
                long delayValue = Timing.standard();
                NullaryFunction dismissAction = (NullaryFunction) optionRef;
                RestartableLambda titleLambda = ComposableLambdas.rememberLambda(123832612, new ModelUpdate(model, 2), composer);
                RestartableLambda subLambda = ComposableLambdas.rememberLambda(-824219354, new ModelUpdate(model, 3), composer);
                RestartableLambda contentLambda = ComposableLambdas.rememberLambda(2048669993, new ValueLambda2(modelName2, 9), composer);
                SheetScaffold.layout(dismissAction, titleLambda, null, subLambda, SheetStyle.INSET, contentLambda, null, delayValue, 0L, 0L, 0L, null, composer, 102435888, 16020);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // holderF is holder12; the route sheet shows only while it holds a RouteKind.
            RouteKind routeKind = routeOf(holderF);
            if (routeKind == null) {
                composer.f0(-1188656796);
                composer.u();
            } else {
                composer.f0(-1188656795);
                boolean isCourier;
                if (routeKind == RouteKind.Courier) {
                    isCourier = true;
                } else {
                    isCourier = false;
                }
                // Courier is active only for a Courier route kind whose view mode allows it.
                boolean courierActive = isCourier && ViewModeChecks.allowsCourier(uiState(holderI));
                long delayValue = Timing.standard();
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderF, 2);
                    composer.updateRememberedValue(slot42);
                }
                SheetScaffold.layout((NullaryFunction) slot42, ComposableLambdas.rememberLambda(629855991, new ModeLambda(isCourier, model, routeKind, holderF, holderC), composer), null,
                        ComposableLambdas.rememberLambda(1235630773, new RouteContent(holderF, 10), composer), ComposableLambdas.rememberLambda(1841405555, new ModeInfoContent(isCourier, 2, (byte) 0), composer),
                        ComposableLambdas.rememberLambda(2144292946, new ModeLambda2(isCourier, courierActive), composer), null, delayValue, 0L, 0L, 0L, null, composer, 102435894, 16020);
                composer.u();
            }
            if (isDialogOpen(holderJ)) {
                composer.f0(-1186617305);
                Iterable contactIterable = contacts(listValueHolder);
                String peerKey2 = uiState(holderI).peerKey();
                // A blank key counts as no key, so no peer is searched for.
                if (StringUtils.isBlank(peerKey2)) {
                    peerKey2 = null;
                }
                MeshContact peer6;
                if (peerKey2 != null) {
                    // Picks the only contact with this key; none or several give null
                    Iterator iterator = contactIterable.iterator();
                    Object found = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate;
                            Object candidateOut = candidate = iterator.next();
                            if (!labelMatches(((MeshContact) candidate).key, peerKey2)) {
                                continue;
                            }
                            // matchFlag must be 0 when this search starts, and every branch above
                            // sets it to 0. The first match is kept and sets it to 1. A second
                            // match falls through to the null result. Example: keys [a, b, a]
                            // searched for a give null, while [a, b] give the first contact.
                            if (matchFlag == 0) {
                                found = candidateOut;
                                matchFlag = 1;
                                continue;
                            }
                        } else if (matchFlag != 0) {
                            break;
                        }
                        found = null;
                        break;
                    }
                    peer6 = (MeshContact) found;
                } else {
                    peer6 = null;
                }
                // The member set is rebuilt only when the peer identity changes, including a
                // change from a peer to null.
                boolean peerIdentity = composer.changed(peer6 != null ? peer6.identity() : null);
                Object slot42 = composer.rememberedValue();
                if (peerIdentity || slot42 == empty) {
                    Iterable memberIterable;
                    Set memberSet;
                    if (peer6 != null && (memberIterable = peer6.members) != null) {
                        // Sized from the member list so that the list does not need to grow while
                        // names are copied.
                        ArrayList memberNames = new ArrayList<>(IterableSizes.sizeOf(memberIterable));
                        for (Member member : (Iterable<Member>) memberIterable) {
                            memberNames.add(member.name);
                        }
                        // Duplicate member names collapse into a single entry here.
                        memberSet = CollectionUtils.toSet(memberNames);
                    } else {
                        // A missing peer, or a peer without a member list, gives an empty set.
                        memberSet = EmptySet.INSTANCE;
                    }
                    slot42 = StateFactory.createState(memberSet);
                    composer.updateRememberedValue(slot42);
                }
                ValueHolder memberHolder = (ValueHolder) slot42;
                Object slot43 = composer.rememberedValue();
                ValueHolder holderV;
                if (slot43 == empty) {
                    slot43 = new StateResetAction(holderV = holderJ, 3);
                    composer.updateRememberedValue(slot43);
                } else {
                    holderV = holderJ;
                }
                DialogLambda.show((NullaryFunction) slot43, null, ComposableLambdas.rememberLambda(1832421764, new MemberDialog(nullHolder, memberHolder, model1, peer6, holderI, windowPrefs2, holderV, 1), composer), composer,
                        390, 2);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            if (isSharing2(loadingHolder)) {
                composer.f0(-1182556615);
                Object slot42 = composer.rememberedValue();
                if (slot42 == empty) {
                    slot42 = new StateResetAction(loadingHolder, 5);
                    composer.updateRememberedValue(slot42);
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean contextChanged3 = composer.changedInstance(context2);
                Object slot43 = composer.rememberedValue();
                if (contextChanged3 || slot43 == empty) {
                    slot43 = new ContextAction(context2, 4);
                    composer.updateRememberedValue(slot43);
                }
                SheetPanel.show(dismissAction, (NullaryFunction) slot43, composer, 6);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
            // The license dialog receives the compact flag along with actions that update both the
            // sharing state and the list holder.
            if (isSharing(sharingHolder)) {
                composer.f0(-1182378830);
                Object slot42 = composer.rememberedValue();
                ValueHolder holderW;
                if (slot42 == empty) {
                    slot42 = new StateResetAction(holderW = sharingHolder, 6);
                    composer.updateRememberedValue(slot42);
                } else {
                    holderW = sharingHolder;
                }
                NullaryFunction dismissAction = (NullaryFunction) slot42;
                boolean compactOpen = isOpen(holderH);
                Object slot43 = composer.rememberedValue();
                if (slot43 == empty) {
                    slot43 = new BooleanLambda(holderH, holderN, 1);
                    composer.updateRememberedValue(slot43);
                }
                UnaryFunction toggleAction = (UnaryFunction) slot43;
                Object slot44 = composer.rememberedValue();
                if (slot44 == empty) {
                    slot44 = new SheetLambda(holderW, holderN, 2);
                    composer.updateRememberedValue(slot44);
                }
                NullaryFunction confirmAction = (NullaryFunction) slot44;
                Object slot45 = composer.rememberedValue();
                if (slot45 == empty) {
                    slot45 = new SheetLambda(holderW, holderN, 3);
                    composer.updateRememberedValue(slot45);
                }
                showLicenseDialog(dismissAction, compactOpen, toggleAction, confirmAction, (NullaryFunction) slot45, (Boolean) falseState.getValue(), composer, 28038);
            } else {
                composer.f0(-1229693138);
            }
            composer.u();
        } else {
            // The inputs are unchanged, so the whole screen body is skipped.
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda with the same model and change bits, so this function can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelUpdate(model, changed, 5));
        }
    }
}
