/*
 * Builds the cipher setup screen in one pass: renderSetup reads an AlberichUiState plus many
 * callbacks and mutable holders, and emits a single column of texts, buttons, selectors and
 * fields. Flags pick the sections: a Blitz key block when modernSelfMode is on and the key source
 * is Blitz, a codebook card when isMultiPlus is true, and rotor, reflector, plugboard, export and
 * import settings when the source is not Blitz. Click handlers are small action objects that wrap
 * the callbacks or holders such as blitzExpanded, selectedMonth or rotorWarning, so user input
 * goes back through those. Each comp.f0 group is closed by a comp.u on both sides of every branch,
 * and each layout node opened with comp.i0 is closed by one comp.t after its children.
 */
package unnamed;

import android.content.Context;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public abstract class CipherScreens {

    /**
     * Renders the cipher setup screen: key source, Blitz key state, codebook generation and the manual
     * machine settings.
     */
    public static final void renderSetup(sp2 padding, AlberichUiState state, boolean isMultiPlus, boolean isAlberich,
            v01 onBlitzFeatureChange, boolean modernSelfMode, String selfMemberId, String resolvedPartnerId,
            boolean canOpenBlitzWindow, boolean handshakeReady, t01 onOpenBlitzWindow, String selfPartnerLabel,
            t01 calibrateSelfBaseline, t01 requestBlitzKey, boolean isDualMode, v01 onBlitzRoleChange,
            t01 requestPartnerBlitz, t01 provideOwnBlitzKey, String localPartnerIdLabel, v01 onPartnerIdChange,
            v01 onBlitzSeedChange, boolean activateCipherEnabled, v01 onThinRotorChanged, v01 onLeftRotorChanged,
            v01 onMiddleRotorChanged, v01 onRightRotorChanged, v01 onDoraChanged, t01 onResetDora,
            v01 onPlugboardChanged, t01 onActivateCipher, jw1 blitzExpanded, TimeWindow selectedBlitzWindow,
            v01 onBlitzWindowSelected, jw1 keyRequestDialog, jw1 keyResetDialog, v01 onCodebookChange,
            v01 onCodebookRename, v01 onCodebookDelete, t01 onCodebookCreate, t01 onCodebookImport,
            t01 onCodebookExport, t01 onCodebookShare, t01 onCodebookClear, t01 onCodebookDuplicate,
            t01 onCodebookManage, v01 networkLabel, ShareCodeBuilder codebook, Calendar codebookPreviewCalendar,
            String selectedCodebookShareTitle, List importAvailableCodebooks, t01 onImportSelectedCodebookImport,
            j11 codebookGenerator, j11 randomCodebookGenerator, jw1 selectedYear, jw1 selectedMonth,
            ArrayList monthOptions, List yearOptions, jw1 profileMode, v01 onTimeWindowSelected,
            jw1 profileHelpDialog, t01 onImportFile, t01 onImportText, t01 onImportScan, t01 onLoadCodebookDay,
            v01 onCodebookDayChanged, v01 onEndwalzeWiringChanged, t01 onGenerateEndwalzeWiring,
            v01 onRingSettingsChanged, v01 onKeySettingChanged, jw1 rotorWarning, String exportedKey, j11 clipboard,
            Context context, t01 onExport, t01 onImport, e60 scope, u90 composer, int changed) {
        // hourLabel is kept as a boxed Integer because two lists use it: the Blitz window chips
        // and the time-window profile cells both pair HOUR_1 with this same resource.
        Integer hourLabel = R.string.setup_profile_1h;
        long selectedTextColor = lq4.b(4294308863L);
        // The four pt4 setters are applied to every layout node below in one fixed order: measure
        // policy, local map, composite key hash through pd0.q, then modifier. A new node added to
        // this screen has to follow the same order.
        s80 setModifier = pt4.m;
        s80 setCompositeKeyHash = pt4.p;
        s80 setLocalMap = pt4.n;
        s80 setMeasurePolicy = pt4.o;
        long accentColor = lq4.b(4285343961L);
        dt startAlignment = ao4.t;
        et topAlignment = ao4.q;
        long infoColor = lq4.b(4291081725L);
        // scope is only checked for null here: getClass() throws NullPointerException when it is
        // null. scope is not used again in this method.
        scope.getClass();
        // Trace: changed = 16 gives 16 & 0x11 = 16, so shouldRender is false; changed = 0 gives 0
        // and changed = 17 gives 17, so it is true. skipMask keeps only bit 0. Both values go to
        // comp.W, and the whole body runs only when comp.W returns true.
        boolean shouldRender = (changed & 0x11) != 16;
        int skipMask = changed & 1;
        g21 comp = (g21) composer;
        if (comp.W(skipMask, shouldRender)) {
            bt1 modifierBase = bt1.a;
            et1 fillWidth = lx2.b(modifierBase);
            et1 columnModifier = xg4.k(xg4.i(yi4.e(fillWidth, padding), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            // Children of the outer column are spaced by 12.0F and aligned with startAlignment.
            // Every section of the screen, including the activate button at the end, is a child of
            // this one column.
            d60 columnPolicy = b60.a(new ho(12.0F, new hb()), startAlignment, comp, 6);
            int columnHash = Long.hashCode(tq4.c(comp));
            ia0 columnLocals = comp.A();
            et1 columnNodeModifier = xq4.d(comp, columnModifier);
            m90.j.getClass();
            // Node pattern repeated for every row, column and box below: read the hash and locals,
            // then create the node with nodeFactory when comp.E() is true, or call r0 when it is
            // false, then apply the four setters. The comp.t() that closes this outer column is
            // the last call before the final else.
            comp.i0();
            t80 nodeFactory = de1.Y;
            if (comp.E()) {
                comp.l(nodeFactory);
            } else {
                comp.r0();
            }
            x10.e(comp, setMeasurePolicy, columnPolicy);
            x10.e(comp, setLocalMap, columnLocals);
            pd0.q(columnHash, comp, setCompositeKeyHash, comp);
            x10.e(comp, setModifier, columnNodeModifier);
            String title = sp4.c(R.string.setup_title, comp);
            aa3 titleStyle = wf4.b(comp).h;
            // Titles in this method use the same f93.b call shape: a fixed long colour, iy0.e, a
            // text style from wf4.b or the do1.a theme, and constant trailing integers. Body texts
            // pass null where titles pass iy0.e.
            f93.b(title, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp,
                    1572864, 0, 131002);
            // modern only decides the intro text here. The reflector label, ground hint and Dora
            // labels further down call ModernMode.isModern(state) again instead of reusing this
            // value.
            boolean modern = ModernMode.isModern(state);
            ActiveKey activeKey = state.activeKey;
            KeySource keySource = state.keySource;
            boolean doraRewirable = state.doraRewirable;
            boolean blitzKeyPresent = state.blitzKeyPresent;
            String intro;
            // Intro choice: modern wins over both flags. Otherwise isMultiPlus and isAlberich pick
            // one of four texts. For example, isMultiPlus true with isAlberich false gives
            // setup_intro_simple_codebook. Each resource is paired with its own integer key for
            // pd0.g.
            if (modern) {
                intro = pd0.g(comp, -1371894776, R.string.setup_intro_modern, comp);
            } else {
                int introGroup;
                int introRes;
                if (isMultiPlus) {
                    if (isAlberich) {
                        introGroup = -1371890958;
                        introRes = R.string.setup_intro_message_codebook;
                    } else {
                        introGroup = -1371887375;
                        introRes = R.string.setup_intro_simple_codebook;
                    }
                } else if (isAlberich) {
                    introGroup = -1371883735;
                    introRes = R.string.setup_intro_message;
                } else {
                    introGroup = -1371880632;
                    introRes = R.string.setup_intro_simple;
                }
                intro = pd0.g(comp, introGroup, introRes, comp);
            }
            aa3 introStyle = wf4.b(comp).l;
            t50 introColors = wf4.a(comp);
            f93.b(intro, null, introColors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, comp, 0, 0,
                    131066);
            // The source title and the Blitz-only hint under it are drawn whatever the key source
            // is. The f0/u pair around the hint is not conditional.
            String sourceTitle = sp4.c(R.string.setup_source, comp);
            aa3 sourceTitleStyle = wf4.b(comp).m;
            f93.b(sourceTitle, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                    sourceTitleStyle, comp, 1572864, 0, 131002);
            comp.f0(421876097);
            String blitzOnlyHint = sp4.c(R.string.blitz_only_source_hint, comp);
            aa3 blitzOnlyStyle = wf4.b(comp).l;
            t50 blitzOnlyColors = wf4.a(comp);
            f93.b(blitzOnlyHint, null, blitzOnlyColors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    blitzOnlyStyle, comp, 0, 0, 131066);
            comp.u();
            KeySource blitzSource = KeySource.Blitz;
            // empty is the marker that comp.R() results are compared against. Each action below is
            // built and stored with comp.o0 only when the slot holds this marker or when a watched
            // input, checked with comp.g, comp.e or comp.i, reports a change. Otherwise the object
            // returned by comp.R() is used as is.
            s90 empty = t90.a;
            // The Blitz source option is drawn only in modernSelfMode. The else branch still opens
            // and closes a group, so both paths have the same f0/u pairing.
            if (modernSelfMode) {
                comp.f0(423095048);
                comp.f0(423328261);
                comp.u();
                String blitzLabel = sp4.c(R.string.setup_source_blitz, comp);
                // The option is marked selected only when the state's key source is exactly
                // KeySource.Blitz. Its click goes through SetupValueAction tag 0, which wraps
                // onBlitzFeatureChange and is rebuilt when that callback changes.
                boolean blitzSelected = keySource == blitzSource;
                boolean blitzCallbackChanged = comp.g(onBlitzFeatureChange);
                Object selectBlitz = comp.R();
                if (blitzCallbackChanged || selectBlitz == empty) {
                    selectBlitz = new SetupValueAction(onBlitzFeatureChange, (byte) 0);
                    comp.o0(selectBlitz);
                }
                // The lx2.d call with 48.0F on top of full width is repeated for most full-width
                // buttons in the Blitz block, so those buttons share this same modifier chain.
                et1 blitzOptionModifier = lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2);
                renderSourceOption(blitzLabel, blitzSelected, (t01) selectBlitz, blitzOptionModifier, accentColor,
                        selectedTextColor, false, false, null, comp, 224256, 448);
                comp.u();
            } else {
                comp.f0(423799461);
                comp.u();
            }
            // The three TimeWindow values are shared by the Blitz window chips and the profile
            // cells. The chips list them as 1h, 4h, 24h and the cells as 24h, 4h, 1h.
            TimeWindow day24h = TimeWindow.DAY_24H;
            TimeWindow hours4 = TimeWindow.HOURS_4;
            TimeWindow hour1 = TimeWindow.HOUR_1;
            String dash = "\u2014";
            // The whole Blitz key block needs both modernSelfMode and a Blitz key source. If
            // either is false, only the empty group in the matching else is emitted.
            if (modernSelfMode && keySource == blitzSource) {
                comp.f0(424266879);
                // currentKeyStatus starts from the present text and switches to the missing text
                // when blitzKeyPresent is false. nextKeyStatus instead uses state.nextKeyPresent
                // and falls back to the pending text, not the missing one.
                int keyStatusRes = R.string.nkb_key_present;
                int keyStatusGroup;
                if (blitzKeyPresent) {
                    keyStatusGroup = -1371793307;
                } else {
                    keyStatusGroup = -1371791099;
                    keyStatusRes = R.string.nkb_key_missing;
                }
                String currentKeyStatus = pd0.g(comp, keyStatusGroup, keyStatusRes, comp);
                String nextKeyStatus;
                if (state.nextKeyPresent) {
                    nextKeyStatus = pd0.g(comp, 424267189, R.string.nkb_key_present, comp);
                } else {
                    nextKeyStatus = pd0.g(comp, 424352625, R.string.setup_blitz_pending, comp);
                }
                // The crypto headline depends only on blitzKeyPresent, never on the next key, so a
                // missing next key still shows the ready text.
                String cryptoStatus = sp4.c(blitzKeyPresent ? R.string.nkb_crypto_ready : R.string.nkb_crypto_missing,
                        comp);
                aa3 cryptoStyle = wf4.b(comp).h;
                f93.b(cryptoStatus, null, infoColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0, cryptoStyle, comp,
                        1573248, 0, 131002);
                // blitzExpanded is read here and again after the toggle button. Both reads happen
                // in the same pass, so the window chooser and the detail block appear or hide
                // together.
                if ((Boolean) blitzExpanded.getValue()) {
                    comp.f0(424921413);
                    // The window chooser has a title, a hint and then a row of three chips spaced
                    // by 8.0F. All three use infoColor or the theme style l.
                    String windowTitle = sp4.c(R.string.setup_blitz_window, comp);
                    aa3 windowTitleStyle = wf4.b(comp).n;
                    f93.b(windowTitle, null, infoColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                            windowTitleStyle, comp, 1573248, 0, 131002);
                    f93.b(sp4.c(R.string.setup_blitz_window_hint, comp), null, infoColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, wf4.b(comp).l, comp, 384, 0, 131066);
                    et1 windowRowBase = lx2.b(modifierBase);
                    gm2 windowRowPolicy = fm2.a(new ho(8.0F, new hb()), topAlignment, comp, 6);
                    int windowRowHash = Long.hashCode(tq4.c(comp));
                    ia0 windowRowLocals = comp.A();
                    et1 windowRowModifier = xq4.d(comp, windowRowBase);
                    comp.i0();
                    if (comp.E()) {
                        comp.l(nodeFactory);
                    } else {
                        comp.r0();
                    }
                    x10.e(comp, setMeasurePolicy, windowRowPolicy);
                    x10.e(comp, setLocalMap, windowRowLocals);
                    pd0.q(windowRowHash, comp, setCompositeKeyHash, comp);
                    x10.e(comp, setModifier, windowRowModifier);
                    comp.f0(-1155965533);
                    // The chips come from a fixed list in the order 1h, 4h, 24h. Each pair holds
                    // the window and its label resource, read back as entry.a and entry.b.
                    Iterator windows = j50.g(new w72[]{tr4.b(hour1, hourLabel),
                            tr4.b(hours4, R.string.setup_profile_4h), tr4.b(day24h, R.string.setup_profile_24h)})
                            .iterator();
                    while (windows.hasNext()) {
                        w72 entry = (w72) windows.next();
                        TimeWindow window = (TimeWindow) entry.a;
                        int windowLabelRes = ((Number) entry.b).intValue();
                        // A chip is selected by identity with selectedBlitzWindow, so a null
                        // selection marks no chip.
                        boolean windowSelected = selectedBlitzWindow == window;
                        String windowLabel = sp4.c(windowLabelRes, comp);
                        te1 windowWeight = new te1(1.0F, true);
                        et1 chipModifier = lx2.d(windowWeight, 48.0F, 0.0F, 2);
                        // The click action is rebuilt when onBlitzWindowSelected changes or the
                        // window ordinal changes. Keying on the ordinal keeps each chip's action
                        // tied to its own window. ProfileSelectAction tag 1 wraps the callback
                        // together with that window.
                        boolean chipInputsChanged = comp.g(onBlitzWindowSelected) | comp.e(window.ordinal());
                        Object chipClick = comp.R();
                        if (chipInputsChanged || chipClick == empty) {
                            chipClick = new ProfileSelectAction(onBlitzWindowSelected, window, (byte) 1);
                            comp.o0(chipClick);
                        }
                        et1 chipClickable = lx3.b(chipModifier, false, null, (t01) chipClick, 15);
                        // A selected chip uses accentColor behind its text, selectedTextColor and
                        // iy0.e. The other chips use the fixed long constants and iy0.c, so only
                        // the selection changes their look.
                        f93.b(windowLabel,
                                xg4.g(lw3.b(chipClickable, windowSelected ? accentColor : -63568011356798976L,
                                        bm2.a(12.0F)), 8.0F),
                                windowSelected ? selectedTextColor : -8188131811524608L, 0L,
                                windowSelected ? iy0.e : iy0.c, null, 0L, new w53(3), 0L, 0, false, 0, 0, null, comp,
                                0, 0, 261048);
                    }
                    // Three closing calls are needed here: u for the loop group, t for the chip
                    // row node, and u for the expanded group.
                    comp.u();
                    comp.t();
                    comp.u();
                } else {
                    comp.f0(426920293);
                    comp.u();
                }
                String currentLabel = sp4.c(R.string.nkb_key_current, comp);
                String currentKeyId = state.currentKeyId;
                // The current-key line fills setup_blitz_line with a label, an id and a status.
                // When v13.u(currentKeyId) is true, an em dash replaces the id.
                String currentLine = sp4.d(R.string.setup_blitz_line,
                        new Object[]{currentLabel, v13.u(currentKeyId) ? "\u2014" : currentKeyId, currentKeyStatus},
                        comp);
                long currentColor;
                // A missing current key switches this line to the theme's error colour, read
                // through do1.a inside its own group, and changes iy0.e to iy0.c. The next-key
                // line below always uses infoColor.
                if (blitzKeyPresent) {
                    comp.f0(-1371687154);
                    comp.u();
                    currentColor = infoColor;
                } else {
                    comp.f0(-1371684734);
                    t50 errorColors = ((bo1) comp.k(do1.a)).a;
                    long errorColor = errorColors.w;
                    comp.u();
                    currentColor = errorColor;
                }
                f93.b(currentLine, null, currentColor, 0L, blitzKeyPresent ? iy0.e : iy0.c, null, 0L, null, 0L, 0,
                        false, 0, 0, null, comp, 0, 0, 262074);
                String afterLabel = sp4.c(R.string.setup_blitz_after, comp);
                String nextKeyId = state.nextKeyId;
                // The next-key line uses the same format and the same em-dash rule as the current
                // line, but the after label and nextKeyStatus.
                String nextLine = sp4.d(R.string.setup_blitz_line,
                        new Object[]{afterLabel, v13.u(nextKeyId) ? "\u2014" : nextKeyId, nextKeyStatus}, comp);
                f93.b(nextLine, null, infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0,
                        262138);
                String sourceLineLabel = sp4.c(R.string.setup_blitz_source_label, comp);
                // selfMemberId is compared with the literals "self" and "other", and any other
                // value shows the unset text. The expanded details below repeat the same mapping.
                String sourceLineValue = sp4.c(ia1.b(selfMemberId, "self") ? R.string.setup_blitz_source_self
                        : ia1.b(selfMemberId, "other") ? R.string.setup_blitz_source_other
                                : R.string.setup_blitz_source_unset,
                        comp);
                f93.b(vr0.n(sourceLineLabel, ": ", sourceLineValue), null, infoColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, comp, 384, 0, 262138);
                String receiversLabel = sp4.c(R.string.nkb_receivers_label, comp);
                comp.f0(-1371648206);
                // When v13.u(resolvedPartnerId) is true, the receivers line shows the no-members
                // text instead of the id. The handshake section below repeats this fallback.
                String receivers = v13.u(resolvedPartnerId) ? sp4.c(R.string.nkb_members_none, comp)
                        : resolvedPartnerId;
                comp.u();
                f93.b(receiversLabel + ": " + receivers, null, infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, comp, 384, 0, 262138);
                // This toggle action has no watched inputs, so it is built only when the slot
                // holds the empty marker. It wraps blitzExpanded with tag 11, and the button shows
                // SetupComposables.blitzToggleContent.
                Object toggleDetails = comp.R();
                if (toggleDetails == empty) {
                    toggleDetails = new StateToggleAction(blitzExpanded, (byte) 11);
                    comp.o0(toggleDetails);
                }
                bp4.c((t01) toggleDetails, null, false, null, null, null, SetupComposables.blitzToggleContent, comp,
                        805306374, 510);
                if ((Boolean) blitzExpanded.getValue()) {
                    comp.f0(429135832);
                    // Status priority: canOpenBlitzWindow comes first, so with both flags true the
                    // text is the connecting one. handshakeReady matters only when
                    // canOpenBlitzWindow is false.
                    String connectionStatus = sp4.c(canOpenBlitzWindow ? R.string.setup_blitz_connecting
                            : handshakeReady ? R.string.setup_blitz_connected : R.string.setup_blitz_disconnected,
                            comp);
                    aa3 connectionStyle = wf4.b(comp).k;
                    f93.b(connectionStatus, null, infoColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                            connectionStyle, comp, 1573248, 0, 131002);
                    // The jg2.b bar with accentColor and the p50.b track colour is drawn only
                    // while canOpenBlitzWindow is true.
                    if (canOpenBlitzWindow) {
                        comp.f0(429521255);
                        et1 progressModifier = lx2.c(lx2.b(modifierBase), 6.0F);
                        long trackColor = p50.b(0.25F, accentColor);
                        jg2.b(progressModifier, accentColor, trackColor, 0, 0.0F, comp, 438);
                        comp.u();
                    } else {
                        comp.f0(429796101);
                        comp.u();
                    }
                    // The connect button's third argument is !canOpenBlitzWindow, so it is false
                    // exactly while the bar above is shown. ConnectButtonContent gets both flags
                    // for its label.
                    boolean connectEnabled = !canOpenBlitzWindow;
                    et1 connectBase = lx2.b(modifierBase);
                    bp4.a(onOpenBlitzWindow, lx2.d(connectBase, 48.0F, 0.0F, 2), connectEnabled, null,
                            accentButtonColors(comp), null, null, null,
                            sq4.c(-430772344, new ConnectButtonContent(canOpenBlitzWindow, handshakeReady), comp),
                            comp, 805306416, 488);
                    // The connect hint needs a selfPartnerLabel for which v13.u is false, no
                    // handshake and no open window. The literal "none" picks the connect-none text
                    // and any other label the connect-missing text. The button under it calls
                    // calibrateSelfBaseline.
                    if (!v13.u(selfPartnerLabel) && !handshakeReady && !canOpenBlitzWindow) {
                        comp.f0(430596614);
                        String connectHint = sp4.c(ia1.b(selfPartnerLabel, "none")
                                ? R.string.setup_blitz_connect_none : R.string.setup_blitz_connect_missing, comp);
                        t50 connectHintColors = wf4.a(comp);
                        f93.b(connectHint, null, connectHintColors.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                wf4.b(comp).l, comp, 0, 0, 131066);
                        et1 connectSetupModifier = lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2);
                        fy connectSetupColors = accentButtonColors(comp);
                        bp4.a(calibrateSelfBaseline, connectSetupModifier, false, null, connectSetupColors, null, null,
                                null, SetupComposables.connectSetupContent, comp, 805306416, 492);
                        comp.u();
                    } else {
                        comp.f0(431302949);
                        comp.u();
                    }
                    // With a handshake, the receivers title, the member text and a button calling
                    // requestBlitzKey appear. Without one, only an empty group is emitted.
                    if (handshakeReady) {
                        comp.f0(431364360);
                        String membersTitle = sp4.c(R.string.nkb_receivers_label, comp);
                        f93.b(membersTitle, null, infoColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0, null,
                                comp, 1573248, 0, 262074);
                        comp.f0(-1371549710);
                        String members = v13.u(resolvedPartnerId) ? sp4.c(R.string.nkb_members_none, comp)
                                : resolvedPartnerId;
                        comp.u();
                        aa3 membersStyle = wf4.b(comp).l;
                        f93.b(members, null, infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, membersStyle,
                                comp, 384, 0, 131066);
                        et1 membersBase = lx2.b(modifierBase);
                        et1 membersModifier = lx2.d(membersBase, 48.0F, 0.0F, 2);
                        fy membersColors = accentButtonColors(comp);
                        bp4.a(requestBlitzKey, membersModifier, false, null, membersColors, null, null, null,
                                SetupComposables.membersContent, comp, 805306416, 492);
                        comp.u();
                    } else {
                        comp.f0(432130277);
                        comp.u();
                    }
                    String detailsSourceTitle = sp4.c(R.string.setup_blitz_source_label, comp);
                    f93.b(detailsSourceTitle, null, infoColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0, null,
                            comp, 1573248, 0, 262074);
                    f93.b(sp4.c(ia1.b(selfMemberId, "self") ? R.string.setup_blitz_source_self
                            : ia1.b(selfMemberId, "other") ? R.string.setup_blitz_source_other
                                    : R.string.setup_blitz_source_unset,
                            comp), null, infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wf4.b(comp).l, comp,
                            384, 0, 131066);
                    // Outside dual mode only the only-source text is shown. In dual mode the
                    // button built from onBlitzRoleChange, SetupValueAction tag 1, appears only
                    // while no Blitz key is present.
                    if (!isDualMode) {
                        comp.f0(432881345);
                        f93.b(sp4.c(R.string.setup_blitz_only_source, comp), null, infoColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, wf4.b(comp).l, comp, 384, 0, 131066);
                        comp.u();
                        comp.f0(433509157);
                        comp.u();
                    } else {
                        comp.f0(433131205);
                        comp.u();
                        if (!blitzKeyPresent) {
                            comp.f0(433199715);
                            boolean roleChanged = comp.g(onBlitzRoleChange);
                            Object provideAction = comp.R();
                            if (roleChanged || provideAction == empty) {
                                provideAction = new SetupValueAction(onBlitzRoleChange, (byte) 1);
                                comp.o0(provideAction);
                            }
                            bp4.a((t01) provideAction, lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2), false, null,
                                    accentButtonColors(comp), null, null, null, SetupComposables.provideKeyContent,
                                    comp, 805306416, 492);
                            comp.u();
                        } else {
                            comp.f0(433509157);
                            comp.u();
                        }
                    }
                    // This button's third argument is state.blitzKeyPresent, the same field as the
                    // local blitzKeyPresent read earlier. Its action toggles keyRequestDialog with
                    // tag 12 and is built only from the empty marker.
                    boolean keyPresent = state.blitzKeyPresent;
                    et1 requestModifier = lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2);
                    fy requestColors = accentButtonColors(comp);
                    Object requestAction = comp.R();
                    if (requestAction == empty) {
                        requestAction = new StateToggleAction(keyRequestDialog, (byte) 12);
                        comp.o0(requestAction);
                    }
                    bp4.a((t01) requestAction, requestModifier, keyPresent, null, requestColors, null, null, null,
                            SetupComposables.requestKeyContent, comp, 805306422, 488);
                    // Dual mode adds the requestPartnerBlitz button, with blitzKeyPresent as its
                    // third argument. Only when a key is present does it add a second button,
                    // which toggles keyResetDialog with tag 13.
                    if (isDualMode) {
                        comp.f0(433901617);
                        bp4.a(requestPartnerBlitz, lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2), blitzKeyPresent, null,
                                accentButtonColors(comp), null, null, null, SetupComposables.resetKeyContent, comp,
                                805306416, 488);
                        if (blitzKeyPresent) {
                            comp.f0(434298913);
                            Object resetAction = comp.R();
                            if (resetAction == empty) {
                                resetAction = new StateToggleAction(keyResetDialog, (byte) 13);
                                comp.o0(resetAction);
                            }
                            bp4.a((t01) resetAction, lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2), false, null,
                                    accentButtonColors(comp), null, null, null, SetupComposables.confirmResetContent,
                                    comp, 805306422, 492);
                            comp.u();
                        } else {
                            comp.f0(434641029);
                            comp.u();
                        }
                        comp.u();
                    } else {
                        comp.f0(434658885);
                        comp.u();
                    }
                    // provideOwnBlitzKey gets the opposite flag, !blitzKeyPresent. For any key
                    // state it therefore takes the opposite value to the request and partner-reset
                    // buttons.
                    boolean ownKeyEnabled = !blitzKeyPresent;
                    bp4.a(provideOwnBlitzKey, lx2.d(lx2.b(modifierBase), 48.0F, 0.0F, 2), ownKeyEnabled, null,
                            accentButtonColors(comp), null, null, null, SetupComposables.partnerKeyContent, comp,
                            805306416, 488);
                    // localPartnerIdLabel is shown as a note in the theme's s colour only when
                    // v13.u reports false for it.
                    if (!v13.u(localPartnerIdLabel)) {
                        comp.f0(435081973);
                        aa3 partnerNoteStyle = wf4.b(comp).l;
                        f93.b(localPartnerIdLabel, null, wf4.a(comp).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                partnerNoteStyle, comp, 0, 0, 131066);
                        comp.u();
                    } else {
                        comp.f0(435299717);
                        comp.u();
                    }
                    // The key details come last and only when a Blitz key is present.
                    // renderBlitzKeyDetails receives the whole state rather than single fields.
                    if (blitzKeyPresent) {
                        comp.f0(435342373);
                        renderBlitzKeyDetails(state, comp, 8);
                        comp.u();
                    } else {
                        comp.f0(435403877);
                        comp.u();
                    }
                    comp.u();
                } else {
                    comp.f0(435421733);
                    comp.u();
                }
                comp.u();
            } else {
                comp.f0(435435621);
                comp.u();
            }
            n21 monospace = d43.c;
            // The codebook card is built only for isMultiPlus, whatever the key source. It holds
            // the editor, table info, month notice, generation controls, import, day selection and
            // format hint, and is closed by the comp.t() and comp.u() at its end.
            if (isMultiPlus) {
                comp.f0(436044957);
                et1 cardModifier = xg4.g(lw3.b(so4.b(lx2.b(modifierBase), 1.0F,
                        p50.b(0.35F, -1197213543825408L), bm2.a(14.0F)),
                        p50.b(0.55F, -63568011356798976L), bm2.a(14.0F)), 12.0F);
                ho cardSpacing = new ho(10.0F, new hb());
                d60 cardPolicy = b60.a(cardSpacing, startAlignment, comp, 6);
                int cardHash = Long.hashCode(tq4.c(comp));
                ia0 cardLocals = comp.A();
                et1 cardNodeModifier = xq4.d(comp, cardModifier);
                m90.j.getClass();
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, cardPolicy);
                x10.e(comp, setLocalMap, cardLocals);
                pd0.q(cardHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, cardNodeModifier);
                // CodebookEditor.render is always the card's first child. It receives every
                // codebook callback and networkLabel, which is also used below to name the loaded
                // network.
                CodebookEditor.render(state, onCodebookChange, onCodebookRename, onCodebookDelete, onCodebookCreate,
                        onCodebookImport, onCodebookExport, onCodebookShare, onCodebookClear, onCodebookDuplicate,
                        onCodebookManage, networkLabel, comp, 8);
                // codebook is the ShareCodeBuilder parameter, not a field of state. When it is
                // null, the empty hint appears only if there is also no activeKey.
                if (codebook != null) {
                    comp.f0(1284420130);
                    String tableWord = CodebookWords.tableWord(codebook);
                    // The table line fills setup_codebook_tafel with codebook.tableName. tableWord
                    // comes separately from CodebookWords.tableWord.
                    String tableLine = sp4.d(R.string.setup_codebook_tafel, new Object[]{codebook.tableName}, comp);
                    zn0 tableTheme = do1.a;
                    aa3 tableStyle = ((bo1) comp.k(tableTheme)).b.l;
                    f93.b(tableLine, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                            tableStyle, comp, 1572864, 0, 131002);
                    // The word row and the compare hint appear only for a non-empty tableWord. The
                    // word is drawn in monospace with wq4.e(1) passed as letter spacing.
                    if (tableWord.length() > 0) {
                        comp.f0(1284815876);
                        gm2 wordRowPolicy = fm2.a(new ho(6.0F, new hb()), topAlignment, comp, 6);
                        int wordRowHash = Long.hashCode(tq4.c(comp));
                        ia0 wordRowLocals = comp.A();
                        et1 wordRowModifier = xq4.d(comp, modifierBase);
                        comp.i0();
                        if (comp.E()) {
                            comp.l(nodeFactory);
                        } else {
                            comp.r0();
                        }
                        x10.e(comp, setMeasurePolicy, wordRowPolicy);
                        x10.e(comp, setLocalMap, wordRowLocals);
                        pd0.q(wordRowHash, comp, setCompositeKeyHash, comp);
                        x10.e(comp, setModifier, wordRowModifier);
                        String wordLabel = sp4.c(R.string.setup_codebook_tafelwort, comp);
                        aa3 wordLabelStyle = ((bo1) comp.k(tableTheme)).b.l;
                        f93.b(wordLabel, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                                wordLabelStyle, comp, 1572864, 0, 131002);
                        aa3 wordStyle = ((bo1) comp.k(tableTheme)).b.l;
                        long wordSpacing = wq4.e(1);
                        f93.b(tableWord, null, -1197213543825408L, 0L, iy0.e, monospace, wordSpacing, null, 0L, 0,
                                false, 0, 0, wordStyle, comp, 102236160, 0, 130618);
                        comp.t();
                        String compareHint = sp4.c(R.string.setup_codebook_compare, comp);
                        aa3 compareStyle = ((bo1) comp.k(tableTheme)).b.o;
                        f93.b(compareHint, null, ((bo1) comp.k(tableTheme)).a.s, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, compareStyle, comp, 0, 0, 131066);
                        comp.u();
                    } else {
                        comp.f0(1286025775);
                        comp.u();
                    }
                    // First network whose id matches the selected one, or null.
                    Iterator networkIterator = state.networks.iterator();
                    Object match;
                    do {
                        if (!networkIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = networkIterator.next();
                    } while (!ia1.b(((CodebookNetwork) match).id, state.networkId));
                    CodebookNetwork network = (CodebookNetwork) match;
                    // The loaded line formats networkLabel's result and codebook.days.size(). When
                    // no network matched, a new CodebookNetwork built from state.networkId, the
                    // name "My network" and this codebook is passed instead, so networkLabel is
                    // never called with null here.
                    String loadedLine = sp4.d(R.string.setup_codebook_loaded,
                            new Object[]{networkLabel.invoke(network == null
                            ? new CodebookNetwork(state.networkId, "My network", codebook, 0, null, null, null, 504)
                            : network), codebook.days.size()}, comp);
                    zn0 loadedTheme = do1.a;
                    aa3 loadedStyle = ((bo1) comp.k(loadedTheme)).b.o;
                    t50 loadedColors = ((bo1) comp.k(loadedTheme)).a;
                    f93.b(loadedLine, null, loadedColors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadedStyle,
                            comp, 0, 0, 131066);
                    comp.u();
                } else {
                    if (activeKey == null) {
                        comp.f0(1284044813);
                        String emptyHint = sp4.c(R.string.setup_codebook_empty, comp);
                        zn0 emptyTheme = do1.a;
                        aa3 emptyStyle = ((bo1) comp.k(emptyTheme)).b.l;
                        f93.b(emptyHint, null, ((bo1) comp.k(emptyTheme)).a.s, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, emptyStyle, comp, 0, 0, 131066);
                        comp.u();
                    } else {
                        comp.f0(1286923535);
                        comp.u();
                    }
                }
                if (codebook != null) {
                    comp.f0(1286994804);
                    // Calendar.MONTH is zero-based, so previewMonth adds 1 before it goes to
                    // Codebooks.isValidFor and the action. For example, index 2 gives month 3.
                    int previewYear = codebookPreviewCalendar.get(Calendar.YEAR);
                    int previewMonthIndex = codebookPreviewCalendar.get(Calendar.MONTH);
                    int previewMonth = previewMonthIndex + 1;
                    boolean covered = Codebooks.isValidFor(codebook, previewYear, previewMonth);
                    // The notice is hidden when selectedCodebookShareTitle equals the string built
                    // by concatenating codebook.year, "-" and codebook.month. It is also hidden
                    // when the codebook does not cover the preview year and month.
                    boolean dismissed = ia1.b(selectedCodebookShareTitle, codebook.year + "-" + codebook.month);
                    if (covered && !dismissed) {
                        comp.f0(1287366029);
                        String tableName = codebook.tableName;
                        Object monthName;
                        // The month name is taken from importAvailableCodebooks at the zero-based
                        // index when that index is in range. Otherwise the one-based number as
                        // text is used. For example, an empty list with index 2 gives "3", so the
                        // label becomes "3 " followed by the year.
                        if (previewMonthIndex >= 0 && previewMonthIndex < importAvailableCodebooks.size()) {
                            monthName = importAvailableCodebooks.get(previewMonthIndex);
                        } else {
                            monthName = String.valueOf(previewMonth);
                        }
                        // getClass() throws NullPointerException if the list held null at that
                        // index. This happens before the cast to String.
                        monthName.getClass();
                        String monthText = (String) monthName;
                        // Only the first character goes through of0.c. An empty name is kept as it
                        // is, because charAt(0) on an empty string would throw
                        // StringIndexOutOfBoundsException.
                        String capitalized = monthText.length() > 0
                                ? of0.c(monthText.charAt(0)) + monthText.substring(1) : monthText;
                        String monthLabel = new StringBuilder(capitalized).append(" ").append(previewYear).toString();
                        // The confirm action is keyed on the preview year and month, so it is
                        // rebuilt when the preview calendar moves. MonthPromptAction receives the
                        // selectedYear and selectedMonth holders along with those values.
                        boolean dateChanged = comp.e(previewYear) | comp.e(previewMonth);
                        Object confirmMonth = comp.R();
                        if (dateChanged || confirmMonth == empty) {
                            confirmMonth = new MonthPromptAction(previewYear, previewMonth, selectedYear,
                                    selectedMonth);
                            comp.o0(confirmMonth);
                        }
                        renderCodebookMonthNotice(tableName, monthLabel, onImportSelectedCodebookImport,
                                (t01) confirmMonth, comp, 0);
                        comp.u();
                    } else {
                        comp.f0(1287952239);
                        comp.u();
                    }
                    comp.u();
                } else {
                    comp.f0(1287974063);
                    comp.u();
                }
                // The generation part of the card starts here. Month and year each get their own
                // row before the policy selector.
                String generateTitle = sp4.c(R.string.setup_generate_title, comp);
                aa3 generateTitleStyle = wf4.b(comp).m;
                f93.b(generateTitle, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                        generateTitleStyle, comp, 1572864, 0, 131002);
                String generateHint = sp4.c(R.string.setup_generate_hint, comp);
                aa3 generateHintStyle = wf4.b(comp).o;
                t50 generateHintColors = wf4.a(comp);
                f93.b(generateHint, null, generateHintColors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        generateHintStyle, comp, 0, 0, 131066);
                et1 monthRowBase = lx2.b(modifierBase);
                gm2 monthRowPolicy = fm2.a(new ho(8.0F, new hb()), topAlignment, comp, 6);
                int monthRowHash = Long.hashCode(tq4.c(comp));
                ia0 monthRowLocals = comp.A();
                et1 monthRowModifier = xq4.d(comp, monthRowBase);
                m90.j.getClass();
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, monthRowPolicy);
                x10.e(comp, setLocalMap, monthRowLocals);
                pd0.q(monthRowHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, monthRowModifier);
                String monthTitle = sp4.c(R.string.setup_generate_month, comp);
                // The month field shows the holder's current number as text, and a choice writes
                // back through StateUpdateAction tag 4 on selectedMonth. The year field below
                // follows the same pattern with tag 5 on selectedYear.
                String monthValue = String.valueOf(((Number) selectedMonth.getValue()).intValue());
                Object onMonth = comp.R();
                if (onMonth == empty) {
                    onMonth = new StateUpdateAction(selectedMonth, (byte) 4);
                    comp.o0(onMonth);
                }
                renderSelectField(monthTitle, monthValue, monthOptions, (v01) onMonth, comp, 3072);
                comp.t();
                et1 yearRowBase = lx2.b(modifierBase);
                gm2 yearRowPolicy = fm2.a(new ho(8.0F, new hb()), topAlignment, comp, 6);
                int yearRowHash = Long.hashCode(tq4.c(comp));
                ia0 yearRowLocals = comp.A();
                et1 yearRowModifier = xq4.d(comp, yearRowBase);
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, yearRowPolicy);
                x10.e(comp, setLocalMap, yearRowLocals);
                pd0.q(yearRowHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, yearRowModifier);
                String yearTitle = sp4.c(R.string.setup_generate_year, comp);
                String yearValue = String.valueOf(((Number) selectedYear.getValue()).intValue());
                Object onYear = comp.R();
                if (onYear == empty) {
                    onYear = new StateUpdateAction(selectedYear, (byte) 5);
                    comp.o0(onYear);
                }
                renderSelectField(yearTitle, yearValue, yearOptions, (v01) onYear, comp, 3072);
                comp.t();
                // Inside the card, the policy selector uses the generic policy hint. For setups
                // without isMultiPlus, the manual section later shows it with the random hint
                // instead. Both forward changes to onPartnerIdChange.
                renderPolicySelector(state.rotorPolicy, state.policyOptions,
                        sp4.c(R.string.setup_policy_hint, comp), onPartnerIdChange, comp, 0);
                // Modern mode gets the profile/manual choice and a generate button that holds both
                // generators. Otherwise only the random-codebook button is shown.
                if (ModernMode.isModern(state)) {
                    comp.f0(1290127106);
                    f93.b(sp4.c(R.string.setup_kind_label, comp), null, -1197213543825408L, 0L, iy0.e, null, 0L,
                            null, 0L, 0, false, 0, 0, wf4.b(comp).n, comp, 1572864, 0, 131002);
                    et1 kindRowBase = lx2.b(modifierBase);
                    gm2 kindRowPolicy = fm2.a(new ho(8.0F, new hb()), topAlignment, comp, 6);
                    int kindRowHash = Long.hashCode(tq4.c(comp));
                    ia0 kindRowLocals = comp.A();
                    et1 kindRowModifier = xq4.d(comp, kindRowBase);
                    comp.i0();
                    if (comp.E()) {
                        comp.l(nodeFactory);
                    } else {
                        comp.r0();
                    }
                    x10.e(comp, setMeasurePolicy, kindRowPolicy);
                    x10.e(comp, setLocalMap, kindRowLocals);
                    pd0.q(kindRowHash, comp, setCompositeKeyHash, comp);
                    x10.e(comp, setModifier, kindRowModifier);
                    et1 profileButtonModifier = hm2.a();
                    fy profileColors;
                    // The button matching isProfileMode(profileMode) gets primaryButtonColors and
                    // the other gets secondary colours. Both toggle profileMode, one with tag 8
                    // and the other with tag 9. isProfileMode is evaluated separately for each
                    // button and again for the cells below.
                    if (isProfileMode(profileMode)) {
                        comp.f0(2097696057);
                        profileColors = primaryButtonColors(comp);
                    } else {
                        comp.f0(2097697179);
                        profileColors = secondaryButtonColors(comp);
                    }
                    comp.u();
                    am2 profileShape = bm2.a(12.0F);
                    Object selectProfile = comp.R();
                    if (selectProfile == empty) {
                        selectProfile = new StateToggleAction(profileMode, (byte) 8);
                        comp.o0(selectProfile);
                    }
                    bp4.a((t01) selectProfile, profileButtonModifier, false, profileShape, profileColors, null, null,
                            null, SetupComposables.profileModeContent, comp, 805306374, 484);
                    et1 manualButtonModifier = hm2.a();
                    fy manualColors;
                    if (!isProfileMode(profileMode)) {
                        comp.f0(2097710649);
                        manualColors = primaryButtonColors(comp);
                    } else {
                        comp.f0(2097711771);
                        manualColors = secondaryButtonColors(comp);
                    }
                    comp.u();
                    am2 manualShape = bm2.a(12.0F);
                    Object selectManual = comp.R();
                    if (selectManual == empty) {
                        selectManual = new StateToggleAction(profileMode, (byte) 9);
                        comp.o0(selectManual);
                    }
                    bp4.a((t01) selectManual, manualButtonModifier, false, manualShape, manualColors, null, null,
                            null, SetupComposables.manualModeContent, comp, 805306374, 484);
                    comp.t();
                    // The profile cells appear only in profile mode, listed 24h, 4h, 1h. Each jg3
                    // carries the window in a, the label resource in b and the hint resource in c.
                    if (isProfileMode(profileMode)) {
                        comp.f0(1291534630);
                        String profileHint = sp4.c(R.string.setup_profile_hint, comp);
                        aa3 profileHintStyle = wf4.b(comp).o;
                        f93.b(profileHint, null, wf4.a(comp).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                profileHintStyle, comp, 0, 0, 131066);
                        et1 profileRowBase = lx2.b(modifierBase);
                        gm2 profileRowPolicy = fm2.a(new ho(8.0F, new hb()), topAlignment, comp, 6);
                        int profileRowHash = Long.hashCode(tq4.c(comp));
                        ia0 profileRowLocals = comp.A();
                        et1 profileRowModifier = xq4.d(comp, profileRowBase);
                        comp.i0();
                        if (comp.E()) {
                            comp.l(nodeFactory);
                        } else {
                            comp.r0();
                        }
                        x10.e(comp, setMeasurePolicy, profileRowPolicy);
                        x10.e(comp, setLocalMap, profileRowLocals);
                        pd0.q(profileRowHash, comp, setCompositeKeyHash, comp);
                        x10.e(comp, setModifier, profileRowModifier);
                        comp.f0(-1449994312);
                        for (Iterator profiles = j50.g(new jg3[]{
                                new jg3(day24h, R.string.setup_profile_24h, R.string.setup_profile_24h_hint),
                                new jg3(hours4, R.string.setup_profile_4h, R.string.setup_profile_4h_hint),
                                new jg3(hour1, hourLabel, R.string.setup_profile_1h_hint)}).iterator();
                                profiles.hasNext(); ) {
                            jg3 profile = (jg3) profiles.next();
                            TimeWindow profileWindow = (TimeWindow) profile.a;
                            int profileLabelRes = ((Number) profile.b).intValue();
                            int profileHintRes = ((Number) profile.c).intValue();
                            // A cell is selected when state.timeWindow is that window, compared by
                            // identity. The selected cell gets the p50.b(0.18F, ...) background, a
                            // different border constant and a fixed label colour, and the other
                            // cells use the theme's a.q colour.
                            boolean profileSelected = state.timeWindow == profileWindow;
                            et1 cellBase = hm2.a();
                            // As with the chips, the click action is keyed on the callback and the
                            // window ordinal. Here ProfileSelectAction carries tag 0 and wraps
                            // onTimeWindowSelected.
                            boolean cellInputsChanged = comp.g(onTimeWindowSelected)
                                    | comp.e(profileWindow.ordinal());
                            Object cellClick = comp.R();
                            if (cellInputsChanged || cellClick == empty) {
                                cellClick = new ProfileSelectAction(onTimeWindowSelected, profileWindow, (byte) 0);
                                comp.o0(cellClick);
                            }
                            et1 cellClickable = lx3.b(cellBase, false, null, (t01) cellClick, 15);
                            long cellBackground;
                            if (profileSelected) {
                                cellBackground = p50.b(0.18F, -1197213543825408L);
                            } else {
                                cellBackground = -63568011356798976L;
                            }
                            et1 cellModifier = xg4.g(so4.b(lw3.b(cellClickable, cellBackground, bm2.a(12.0F)), 1.0F,
                                    profileSelected ? -1197213543825408L : -51978961231544320L, bm2.a(12.0F)), 8.0F);
                            dt cellAlignment = ao4.u;
                            // Each cell is its own column node, using hw3.c and ao4.u, with a
                            // label and a hint. The comp.t() after the hint closes it before the
                            // next iteration.
                            d60 cellPolicy = b60.a(hw3.c, cellAlignment, comp, 48);
                            int cellHash = Long.hashCode(tq4.c(comp));
                            ia0 cellLocals = comp.A();
                            et1 cellNodeModifier = xq4.d(comp, cellModifier);
                            m90.j.getClass();
                            comp.i0();
                            if (comp.E()) {
                                comp.l(nodeFactory);
                            } else {
                                comp.r0();
                            }
                            x10.e(comp, setMeasurePolicy, cellPolicy);
                            x10.e(comp, setLocalMap, cellLocals);
                            pd0.q(cellHash, comp, setCompositeKeyHash, comp);
                            x10.e(comp, setModifier, cellNodeModifier);
                            String cellLabel = sp4.c(profileLabelRes, comp);
                            zn0 cellTheme = do1.a;
                            aa3 cellLabelStyle = ((bo1) comp.k(cellTheme)).b.n;
                            long cellLabelColor;
                            if (profileSelected) {
                                comp.f0(528845506);
                                comp.u();
                                cellLabelColor = -1197213543825408L;
                            } else {
                                comp.f0(528846787);
                                long onSurface = ((bo1) comp.k(cellTheme)).a.q;
                                comp.u();
                                cellLabelColor = onSurface;
                            }
                            f93.b(cellLabel, null, cellLabelColor, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                                    cellLabelStyle, comp, 1572864, 0, 131002);
                            String cellHint = sp4.c(profileHintRes, comp);
                            aa3 cellHintStyle = ((bo1) comp.k(cellTheme)).b.o;
                            f93.b(cellHint, null, ((bo1) comp.k(cellTheme)).a.s, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, cellHintStyle, comp, 0, 0, 131066);
                            comp.t();
                        }
                        comp.u();
                        comp.t();
                        // The help button toggles profileHelpDialog with tag 10 and is drawn after
                        // the profile row closes, still inside the profile-mode group.
                        Object showHelp = comp.R();
                        if (showHelp == empty) {
                            showHelp = new StateToggleAction(profileHelpDialog, (byte) 10);
                            comp.o0(showHelp);
                        }
                        renderProfileHelpButton((t01) showHelp, comp, 6);
                        comp.u();
                    } else {
                        comp.f0(1295141263);
                        comp.u();
                    }
                    et1 generateModifier = lx2.b(modifierBase);
                    fy generateColors = primaryButtonColors(comp);
                    am2 generateShape = bm2.a(12.0F);
                    // The generate action is rebuilt when either generator changes. It also
                    // carries profileMode, selectedYear and selectedMonth. ProfileButtonContent
                    // with profileMode supplies the button's content.
                    boolean generatorsChanged = comp.g(codebookGenerator) | comp.g(randomCodebookGenerator);
                    Object generateAction = comp.R();
                    if (generatorsChanged || generateAction == empty) {
                        generateAction = new CodebookGenerateAction(codebookGenerator, randomCodebookGenerator,
                                profileMode, selectedYear, selectedMonth, (byte) 0);
                        comp.o0(generateAction);
                    }
                    bp4.a((t01) generateAction, generateModifier, false, generateShape, generateColors, null, null,
                            null, sq4.c(277574544, new ProfileButtonContent(profileMode, (byte) 0), comp), comp,
                            805306416, 484);
                    comp.u();
                } else {
                    // The non-modern path builds CodebookRandomAction from the random generator
                    // and the year and month holders. It is rebuilt only when that generator
                    // changes.
                    comp.f0(1296027088);
                    et1 randomModifier = lx2.b(modifierBase);
                    fy randomColors = primaryButtonColors(comp);
                    am2 randomShape = bm2.a(12.0F);
                    boolean randomChanged = comp.g(randomCodebookGenerator);
                    Object randomAction = comp.R();
                    if (randomChanged || randomAction == empty) {
                        randomAction = new CodebookRandomAction(randomCodebookGenerator, selectedYear, selectedMonth,
                                (byte) 1);
                        comp.o0(randomAction);
                    }
                    bp4.a((t01) randomAction, randomModifier, false, randomShape, randomColors, null, null, null,
                            SetupComposables.randomCodebookContent, comp, 805306416, 484);
                    comp.u();
                }
                String importTitle = sp4.c(R.string.setup_import_title, comp);
                zn0 importTheme = do1.a;
                aa3 importStyle = ((bo1) comp.k(importTheme)).b.m;
                f93.b(importTitle, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                        importStyle, comp, 1572864, 0, 131002);
                // The import section is laid out by dx3.a with 8.0F spacing passed twice.
                // ImportSectionContent gets the state, the file, text and scan callbacks, and
                // profileMode.
                dx3.a(null, new ho(8.0F, new hb()), new ho(8.0F, new hb()), null, 0, 0,
                        sq4.c(1862515950,
                                new ImportSectionContent(state, onImportFile, onImportText, onImportScan, profileMode),
                                comp),
                        comp, 1573296);
                // With an active key the card shows a day line and a badge line. The day label
                // goes through v13.G with '/', or becomes the em dash when null. The badge joins
                // the hardening label and KeyFingerprint.format of the fingerprint with two
                // spaces, in monospace.
                if (activeKey != null) {
                    comp.f0(1298373974);
                    String dayTitle = sp4.c(R.string.setup_day_label, comp);
                    String dayLabel = state.dayLabel;
                    String dayLine = vr0.n(dayTitle, ": ", dayLabel != null ? v13.G(dayLabel, '/') : dash);
                    aa3 dayStyle = ((bo1) comp.k(importTheme)).b.k;
                    f93.b(dayLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, comp, 0, 0,
                            131070);
                    Object[] badgeArgs = new Object[1];
                    badgeArgs[0] = activeKey.hardening.label;
                    String badge = sp4.d(R.string.hardened_badge, badgeArgs, comp);
                    String badgeLine = vr0.n(badge, "  ", KeyFingerprint.format(activeKey.fingerprint));
                    aa3 badgeStyle = ((bo1) comp.k(importTheme)).b.o;
                    f93.b(badgeLine, null, -1197213543825408L, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0,
                            badgeStyle, comp, 0, 0, 130938);
                    comp.u();
                } else {
                    comp.f0(1299228303);
                    comp.u();
                }
                if (codebook != null) {
                    comp.f0(1299324589);
                    // Each codebook day becomes a pair of its day number and display text: the
                    // digits through v13.y with width 2 and fill '0', plus " (label)" when the day
                    // has a note. For example, day 7 with note x gives key 7 and the v13.y result
                    // followed by " (x)".
                    ArrayList days = codebook.days;
                    ArrayList dayEntries = new ArrayList<>(j50.c(days, 10));
                    int dayCount = days.size();
                    int dayIndex = 0;
                    while (dayIndex < dayCount) {
                        Object dayItem = days.get(dayIndex);
                        dayIndex++;
                        CodebookDay codebookDay = (CodebookDay) dayItem;
                        String dayDigits = String.valueOf(codebookDay.day);
                        String dayNumber = v13.y(dayDigits, 2, '0');
                        String dayNote = codebookDay.label;
                        String daySuffix;
                        if (dayNote != null) {
                            daySuffix = vr0.x(" (", dayNote, ")");
                        } else {
                            daySuffix = "";
                        }
                        dayEntries.add(tr4.b(Integer.valueOf(codebookDay.day), dayNumber + daySuffix));
                    }
                    et1 dayRowBase = lx2.b(modifierBase);
                    gm2 dayRowPolicy = fm2.a(new ho(8.0F, new hb()), ao4.s, comp, 54);
                    int dayRowHash = Long.hashCode(tq4.c(comp));
                    ia0 dayRowLocals = comp.A();
                    et1 dayRowModifier = xq4.d(comp, dayRowBase);
                    m90.j.getClass();
                    comp.i0();
                    if (comp.E()) {
                        comp.l(nodeFactory);
                    } else {
                        comp.r0();
                    }
                    x10.e(comp, setMeasurePolicy, dayRowPolicy);
                    x10.e(comp, setLocalMap, dayRowLocals);
                    pd0.q(dayRowHash, comp, setCompositeKeyHash, comp);
                    x10.e(comp, setModifier, dayRowModifier);
                    te1 dayBoxWeight = new te1(1.0F, true);
                    no1 dayBoxPolicy = sw.c(ao4.c, false);
                    int dayBoxHash = Long.hashCode(tq4.c(comp));
                    ia0 dayBoxLocals = comp.A();
                    et1 dayBoxModifier = xq4.d(comp, dayBoxWeight);
                    comp.i0();
                    if (comp.E()) {
                        comp.l(nodeFactory);
                    } else {
                        comp.r0();
                    }
                    x10.e(comp, setMeasurePolicy, dayBoxPolicy);
                    x10.e(comp, setLocalMap, dayBoxLocals);
                    pd0.q(dayBoxHash, comp, setCompositeKeyHash, comp);
                    x10.e(comp, setModifier, dayBoxModifier);
                    String dayFieldTitle = sp4.c(R.string.setup_day_label, comp);
                    String selectedDay = String.valueOf(state.day);
                    // The int keys are turned into strings here so they take the same form as
                    // selectedDay, which is String.valueOf(state.day).
                    ArrayList dayOptions = new ArrayList<>(j50.c(dayEntries, 10));
                    int entryCount = dayEntries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object entryItem = dayEntries.get(entryIndex);
                        entryIndex++;
                        w72 entryPair = (w72) entryItem;
                        dayOptions.add(tr4.b(String.valueOf(((Number) entryPair.a).intValue()), entryPair.b));
                    }
                    // Day choices go through DaySelectAction tag 0, which wraps
                    // onCodebookDayChanged and is rebuilt only when that callback changes.
                    boolean dayCallbackChanged = comp.g(onCodebookDayChanged);
                    Object onDaySelected = comp.R();
                    if (dayCallbackChanged || onDaySelected == empty) {
                        onDaySelected = new DaySelectAction(onCodebookDayChanged, (byte) 0);
                        comp.o0(onDaySelected);
                    }
                    renderSelectField(dayFieldTitle, selectedDay, dayOptions, (v01) onDaySelected, comp, 0);
                    comp.t();
                    // The load button's third argument is whether Codebooks.findDay has an entry
                    // for today's year, month and day from Dates.current(null). It does not depend
                    // on the day chosen in the field.
                    DayDate today = Dates.current(null);
                    boolean dayAvailable = Codebooks.findDay(codebook, today.year, today.month, today.day) != null;
                    fy loadColors = secondaryButtonColors(comp);
                    bp4.a(onLoadCodebookDay, null, dayAvailable, bm2.a(12.0F), loadColors, null, null, null,
                            SetupComposables.loadDayContent, comp, 805306368, 482);
                    // Two comp.t() calls close the day box and then the day row. The comp.u()
                    // after them closes the codebook-present group.
                    comp.t();
                    comp.u();
                } else {
                    comp.f0(1301079375);
                    comp.u();
                }
                String formatHint = sp4.c(R.string.setup_format_hint, comp);
                zn0 formatTheme = do1.a;
                aa3 formatStyle = ((bo1) comp.k(formatTheme)).b.o;
                f93.b(formatHint, null, ((bo1) comp.k(formatTheme)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, formatStyle, comp, 0, 0, 131066);
                comp.t();
                comp.u();
            } else {
                comp.f0(454011813);
                comp.u();
            }
            // This section is skipped entirely for a Blitz source, though the codebook card above
            // depends only on isMultiPlus. Rotor settings, Dora, plugboard, export and import
            // appear only here.
            if (keySource != blitzSource) {
                comp.f0(454403157);
                if (!isMultiPlus) {
                    comp.f0(454108099);
                    renderPolicySelector(state.rotorPolicy, state.policyOptions,
                            sp4.c(R.string.setup_policy_random_hint, comp), onPartnerIdChange, comp, 0);
                    comp.u();
                } else {
                    comp.f0(454417541);
                    comp.u();
                }
                // The reflector selector appears for every rotor policy except Permutation, and is
                // labelled endwalze in modern mode. With Permutation and no isMultiPlus, the
                // endwalze wiring editor appears in its place. With Permutation plus isMultiPlus,
                // neither is shown.
                if (state.rotorPolicy != RotorPolicy.Permutation) {
                    comp.f0(454509952);
                    int reflectorGroup;
                    int reflectorRes;
                    if (ModernMode.isModern(state)) {
                        reflectorGroup = 454575734;
                        reflectorRes = R.string.setup_endwalze;
                    } else {
                        reflectorGroup = 454660085;
                        reflectorRes = R.string.setup_reflector;
                    }
                    renderSelectField(pd0.g(comp, reflectorGroup, reflectorRes, comp), state.reflector,
                            RotorCatalog.reflectorOptions, onBlitzSeedChange, comp, 0);
                    comp.u();
                } else if (!isMultiPlus) {
                    comp.f0(454999132);
                    ho wiringSpacing = new ho(6.0F, new hb());
                    d60 wiringPolicy = b60.a(wiringSpacing, startAlignment, comp, 6);
                    int wiringHash = Long.hashCode(tq4.c(comp));
                    ia0 wiringLocals = comp.A();
                    et1 wiringModifier = xq4.d(comp, modifierBase);
                    m90.j.getClass();
                    comp.i0();
                    if (comp.E()) {
                        comp.l(nodeFactory);
                    } else {
                        comp.r0();
                    }
                    x10.e(comp, setMeasurePolicy, wiringPolicy);
                    x10.e(comp, setLocalMap, wiringLocals);
                    pd0.q(wiringHash, comp, setCompositeKeyHash, comp);
                    x10.e(comp, setModifier, wiringModifier);
                    renderTextField(sp4.c(R.string.setup_endwalze_wiring, comp), state.endwalzeWiring,
                            onEndwalzeWiringChanged, null, false, 0, 26, comp, 1572864, 56);
                    // Validation runs on every pass. An error shows only for a non-empty wiring
                    // that fails, so an empty field never shows one. The errorKey
                    // "modern.endwalzeInvolutory" picks the involutory message and any other
                    // failure the generic invalid one.
                    ValidationResult validation = WiringValidator.validateEndwalze(WiringValidator.INSTANCE,
                            state.endwalzeWiring);
                    if (state.endwalzeWiring.length() > 0 && !validation.valid) {
                        comp.f0(1792482097);
                        String wiringError = sp4.c(ia1.b(validation.errorKey, "modern.endwalzeInvolutory")
                                ? R.string.modern_endwalze_involutory : R.string.modern_endwalze_invalid, comp);
                        aa3 errorStyle = ((bo1) comp.k(do1.a)).b.l;
                        f93.b(wiringError, null, lq4.b(4294747557L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                errorStyle, comp, 384, 0, 131066);
                        comp.u();
                    } else {
                        comp.f0(1793020939);
                        comp.u();
                    }
                    String wiringHint = sp4.c(R.string.setup_endwalze_wiring_hint, comp);
                    zn0 wiringTheme = do1.a;
                    aa3 wiringHintStyle = ((bo1) comp.k(wiringTheme)).b.o;
                    f93.b(wiringHint, null, ((bo1) comp.k(wiringTheme)).a.s, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, wiringHintStyle, comp, 0, 0, 131066);
                    // The generate-wiring button calls onGenerateEndwalzeWiring directly, and its
                    // r72 value takes 8.0F and 4.0F in alternation.
                    bp4.c(onGenerateEndwalzeWiring, null, false, null, null, new r72(8.0F, 4.0F, 8.0F, 4.0F),
                            SetupComposables.generateWiringContent, comp, 817889280, 382);
                    comp.t();
                    comp.u();
                } else {
                    comp.f0(456914405);
                    comp.u();
                }
                ho settingsSpacing = new ho(8.0F, new hb());
                et1 settingsRowBase = lx2.b(modifierBase);
                gm2 settingsPolicy = fm2.a(settingsSpacing, topAlignment, comp, 6);
                int settingsHash = Long.hashCode(tq4.c(comp));
                ia0 settingsLocals = comp.A();
                et1 settingsModifier = xq4.d(comp, settingsRowBase);
                m90.j.getClass();
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, settingsPolicy);
                x10.e(comp, setLocalMap, settingsLocals);
                pd0.q(settingsHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, settingsModifier);
                // Ring settings and the key setting share one row. The key field is labelled
                // ground when activateCipherEnabled is true and simple otherwise.
                renderTextField(sp4.c(R.string.setup_rings, comp), state.ringSettings, onRingSettingsChanged,
                        hm2.a(), false, 0, 0, comp, 0, 112);
                int keyGroup;
                int keyRes;
                if (activateCipherEnabled) {
                    keyGroup = -742146203;
                    keyRes = R.string.setup_key_ground;
                } else {
                    keyGroup = -742051963;
                    keyRes = R.string.setup_key_simple;
                }
                renderTextField(pd0.g(comp, keyGroup, keyRes, comp), state.keySetting, onKeySettingChanged, hm2.a(),
                        false, 0, 0, comp, 0, 112);
                comp.t();
                // The ground hint appears only with activateCipherEnabled, chosen in order of
                // priority: modern, then isMultiPlus, then the plain hint.
                if (activateCipherEnabled) {
                    comp.f0(457802338);
                    int groundHintGroup;
                    int groundHintRes;
                    if (ModernMode.isModern(state)) {
                        groundHintGroup = -1370703406;
                        groundHintRes = R.string.setup_hint_key_ground_modern;
                    } else if (isMultiPlus) {
                        groundHintGroup = -1370700460;
                        groundHintRes = R.string.setup_hint_key_ground_codebook;
                    } else {
                        groundHintGroup = -1370697653;
                        groundHintRes = R.string.setup_hint_key_ground;
                    }
                    String groundHint = pd0.g(comp, groundHintGroup, groundHintRes, comp);
                    zn0 groundTheme = do1.a;
                    aa3 groundStyle = ((bo1) comp.k(groundTheme)).b.o;
                    f93.b(groundHint, null, ((bo1) comp.k(groundTheme)).a.s, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, groundStyle, comp, 0, 0, 131066);
                    comp.u();
                } else {
                    comp.f0(458280389);
                    comp.u();
                }
                String thinTitle = sp4.c(R.string.setup_rotor_thin, comp);
                String thinRotor = state.thinRotor;
                comp.f0(-1370683708);
                // The thin rotor options map each catalog name to itself plus a label. Only the
                // exact name "Beta" gets the beta text, and every other name gets the gamma text.
                Iterable thinRotors = RotorCatalog.thinRotors;
                ArrayList thinOptions = new ArrayList<>(j50.c(thinRotors, 10));
                for (String rotor : (Iterable<String>) thinRotors) {
                    int rotorGroup;
                    int rotorRes;
                    if (ia1.b(rotor, "Beta")) {
                        rotorGroup = 121637583;
                        rotorRes = R.string.setup_rotor_thin_beta;
                    } else {
                        rotorGroup = 121736814;
                        rotorRes = R.string.setup_rotor_thin_gamma;
                    }
                    thinOptions.add(tr4.b(rotor, pd0.g(comp, rotorGroup, rotorRes, comp)));
                }
                comp.u();
                renderSelectField(thinTitle, thinRotor, thinOptions, onThinRotorChanged, comp, 0);
                String mainHint = sp4.c(R.string.setup_main_rotors_hint, comp);
                aa3 mainHintStyle = wf4.b(comp).o;
                f93.b(mainHint, null, wf4.a(comp).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mainHintStyle,
                        comp, 0, 0, 131066);
                String leftTitle = sp4.c(R.string.setup_rotor_left, comp);
                String leftRotor = state.leftRotor;
                // All three rotor selectors share the rotorWarning holder through
                // StateUpdateAction tags 1, 2 and 3. Each action is built only from the empty
                // marker.
                Object onLeftWarning = comp.R();
                if (onLeftWarning == empty) {
                    onLeftWarning = new StateUpdateAction(rotorWarning, (byte) 1);
                    comp.o0(onLeftWarning);
                }
                renderRotorSelector(leftTitle, leftRotor, RotorPosition.LEFT, state, onLeftRotorChanged,
                        (v01) onLeftWarning, comp, 201088);
                String middleTitle = sp4.c(R.string.setup_rotor_middle, comp);
                String middleRotor = state.middleRotor;
                Object onMiddleWarning = comp.R();
                if (onMiddleWarning == empty) {
                    onMiddleWarning = new StateUpdateAction(rotorWarning, (byte) 2);
                    comp.o0(onMiddleWarning);
                }
                renderRotorSelector(middleTitle, middleRotor, RotorPosition.MIDDLE, state, onMiddleRotorChanged,
                        (v01) onMiddleWarning, comp, 201088);
                String rightTitle = sp4.c(R.string.setup_rotor_right, comp);
                String rightRotor = state.rightRotor;
                Object onRightWarning = comp.R();
                if (onRightWarning == empty) {
                    onRightWarning = new StateUpdateAction(rotorWarning, (byte) 3);
                    comp.o0(onRightWarning);
                }
                renderRotorSelector(rightTitle, rightRotor, RotorPosition.RIGHT, state, onRightRotorChanged,
                        (v01) onRightWarning, comp, 201088);
                // One warning line serves all three selectors. It shows the holder's current
                // value, and null shows nothing.
                String warning = (String) rotorWarning.getValue();
                if (warning == null) {
                    comp.f0(460124640);
                    comp.u();
                } else {
                    comp.f0(460124641);
                    f93.b(warning, null, -1197213543825408L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            wf4.b(comp).o, comp, 0, 0, 131066);
                    comp.u();
                }
                // The Dora block appears only when the reflector is exactly "D". When it is not
                // rewirable, a fixed-wiring line with the literal "BO" comes first. The label then
                // depends on rewirability and modern mode, giving four combinations.
                if (ia1.b(state.reflector, "D")) {
                    comp.f0(460430549);
                    int doraGroup;
                    int doraRes;
                    if (!doraRewirable) {
                        comp.f0(460455225);
                        f93.b(sp4.d(R.string.setup_dora_fixed, new Object[]{"BO"}, comp), null, -1197213543825408L,
                                0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, wf4.b(comp).n, comp, 0, 0, 130938);
                        comp.u();
                        if (ModernMode.isModern(state)) {
                            doraGroup = -1370601345;
                            doraRes = R.string.setup_ewd;
                        } else {
                            doraGroup = -1370599322;
                            doraRes = R.string.setup_dora_label;
                        }
                    } else {
                        comp.f0(460761381);
                        comp.u();
                        if (ModernMode.isModern(state)) {
                            doraGroup = -1370606748;
                            doraRes = R.string.setup_ewd_free;
                        } else {
                            doraGroup = -1370604181;
                            doraRes = R.string.setup_dora_label_free;
                        }
                    }
                    // The Dora and plugboard fields both use renderPairsField. Only the Dora field
                    // passes onResetDora; the plugboard passes null in that slot.
                    renderPairsField(pd0.g(comp, doraGroup, doraRes, comp), state.doraPairs, onDoraChanged, null,
                            onResetDora, comp, 24576, 8);
                    // The free hint comes from pd0.g. The fixed hint formats "BO" into
                    // setup_dora_hint inside its own f0/u group.
                    String doraHint;
                    if (doraRewirable) {
                        doraHint = pd0.g(comp, 461505288, R.string.setup_dora_hint_free, comp);
                    } else {
                        comp.f0(461604426);
                        doraHint = sp4.d(R.string.setup_dora_hint, new Object[]{"BO"}, comp);
                        comp.u();
                    }
                    aa3 doraHintStyle = wf4.b(comp).o;
                    f93.b(doraHint, null, wf4.a(comp).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, doraHintStyle,
                            comp, 0, 0, 131066);
                    comp.u();
                } else {
                    comp.f0(461891269);
                    comp.u();
                }
                renderPairsField(sp4.c(R.string.setup_plugboard_label, comp), state.plugboard, onPlugboardChanged,
                        null, null, comp, 24576, 40);
                String plugboardHint = sp4.c(R.string.setup_plugboard_hint, comp);
                aa3 plugboardHintStyle = wf4.b(comp).o;
                f93.b(plugboardHint, null, wf4.a(comp).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        plugboardHintStyle, comp, 0, 0, 131066);
                d60 exportPolicy = b60.a(new ho(8.0F, new hb()), startAlignment, comp, 6);
                int exportHash = Long.hashCode(tq4.c(comp));
                ia0 exportLocals = comp.A();
                et1 exportModifier = xq4.d(comp, modifierBase);
                m90.j.getClass();
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, exportPolicy);
                x10.e(comp, setLocalMap, exportLocals);
                pd0.q(exportHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, exportModifier);
                String exportTitle = sp4.c(R.string.setup_export_title, comp);
                aa3 exportTitleStyle = wf4.b(comp).m;
                f93.b(exportTitle, null, -1197213543825408L, 0L, iy0.e, null, 0L, null, 0L, 0, false, 0, 0,
                        exportTitleStyle, comp, 1572864, 0, 131002);
                aa3 keyStyle = wf4.b(comp).l;
                long keyColor = wf4.a(comp).s;
                et1 keyBoxBase = lx2.b(modifierBase);
                am2 keyShape = bm2.a(12.0F);
                // exportedKey is shown unchanged in monospace in the theme's s colour. The copy
                // action is rebuilt when clipboard or exportedKey changes, and the share action
                // when context or exportedKey changes.
                f93.b(exportedKey,
                        xg4.g(so4.b(lw3.b(keyBoxBase, -63568011356798976L, keyShape), 1.0F, -51978961231544320L,
                                bm2.a(12.0F)), 12.0F),
                        keyColor, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, keyStyle, comp, 0, 0, 130936);
                et1 actionsRowBase = lx2.b(modifierBase);
                gm2 actionsRowPolicy = fm2.a(hw3.b, topAlignment, comp, 6);
                int actionsRowHash = Long.hashCode(tq4.c(comp));
                ia0 actionsRowLocals = comp.A();
                et1 actionsRowModifier = xq4.d(comp, actionsRowBase);
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, actionsRowPolicy);
                x10.e(comp, setLocalMap, actionsRowLocals);
                pd0.q(actionsRowHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, actionsRowModifier);
                b61 copyIcon = dr4.b();
                String copyLabel = sp4.c(R.string.setup_copy_key, comp);
                boolean copyChanged = comp.g(clipboard) | comp.g(exportedKey);
                Object copyAction = comp.R();
                if (copyChanged || copyAction == empty) {
                    copyAction = new CopyKeyAction(clipboard, exportedKey, (byte) 0);
                    comp.o0(copyAction);
                }
                renderIconButton(copyIcon, copyLabel, false, (t01) copyAction, comp, 0, 4);
                b61 shareIcon = oo4.b();
                String shareLabel = sp4.c(R.string.setup_share_key, comp);
                boolean shareChanged = comp.i(context) | comp.g(exportedKey);
                Object shareAction = comp.R();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ShareKeyAction(context, exportedKey, (byte) 0);
                    comp.o0(shareAction);
                }
                renderIconButton(shareIcon, shareLabel, false, (t01) shareAction, comp, 0, 4);
                // These two comp.t() calls close the copy/share row and then the export column.
                comp.t();
                comp.t();
                ho transferSpacing = new ho(8.0F, new hb());
                et1 transferRowBase = lx2.b(modifierBase);
                gm2 transferPolicy = fm2.a(transferSpacing, topAlignment, comp, 6);
                int transferHash = Long.hashCode(tq4.c(comp));
                ia0 transferLocals = comp.A();
                et1 transferModifier = xq4.d(comp, transferRowBase);
                comp.i0();
                if (comp.E()) {
                    comp.l(nodeFactory);
                } else {
                    comp.r0();
                }
                x10.e(comp, setMeasurePolicy, transferPolicy);
                x10.e(comp, setLocalMap, transferLocals);
                pd0.q(transferHash, comp, setCompositeKeyHash, comp);
                x10.e(comp, setModifier, transferModifier);
                // The export and import buttons call onExport and onImport directly, both with
                // secondary colours and 16.0F shapes, inside one row node closed by the comp.t()
                // after them.
                et1 exportButtonModifier = hm2.a();
                fy exportColors = secondaryButtonColors(comp);
                am2 exportShape = bm2.a(16.0F);
                bp4.a(onExport, exportButtonModifier, false, exportShape, exportColors, null, null, null,
                        SetupComposables.exportContent, comp, 805306368, 484);
                et1 importButtonModifier = hm2.a();
                fy importColors = secondaryButtonColors(comp);
                bp4.a(onImport, importButtonModifier, false, bm2.a(16.0F), importColors, null, null, null,
                        SetupComposables.importContent, comp, 805306368, 484);
                comp.t();
                comp.u();
            } else {
                comp.f0(464812709);
                comp.u();
            }
            // The activate button is drawn for every key source and mode, calls onActivateCipher
            // directly, and is the last child of the outer column.
            et1 activateModifier = lx2.b(modifierBase);
            fy activateColors = primaryButtonColors(comp);
            bp4.a(onActivateCipher, activateModifier, false, bm2.a(16.0F), activateColors, null, null, null,
                    SetupComposables.activateContent, comp, 805306416, 484);
            comp.t();
        } else {
            // comp.Z() runs instead of the whole body when comp.W returns false, for example with
            // changed = 16 as traced at the top.
            comp.Z();
        }
    }
}
