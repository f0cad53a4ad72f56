package unnamed;

import android.graphics.Bitmap;

import com.norlalio.alberich.blitz.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class SetupScreens {
    /**
     * Setup dialog. Each parameter has a 3-bit slot in dirty or dirty1, starting at bit 1. In a
     * slot, 2 means the value compares equal to the previous call and 4 means it differs. Example:
     * state sits in slot 0 (values 2 or 4) and onRoleChange in slot 1 (values 16 or 32).
     */
    public static final void setupDialog(AlberichUiState state, v01 onRoleChange, NetworkConfig config, List channels, boolean radioConnected, v01 onSaveMembers, v01 onIntervalChange, v01 onNameChange, t01 onShowInvite, v01 onRadioSelect, t01 onCreateKey, t01 onShareKey, t01 onRequestKey, t01 onReconnect, t01 onDismiss, u90 composer, int changed) {
        g21 composerImpl = (g21) composer;
        composerImpl.g0(-2092359461);
        int dirty = changed | (composerImpl.i(state) ? 4 : 2) | (composerImpl.i(onRoleChange) ? 32 : 16) | (composerImpl.i(config) ? 256 : 128) | (composerImpl.g(channels) ? 2048 : 1024)
                | (composerImpl.h(radioConnected) ? 16384 : 8192) | (composerImpl.i(onSaveMembers) ? 131072 : 65536) | (composerImpl.i(onIntervalChange) ? 1048576 : 524288)
                | (composerImpl.i(onNameChange) ? 8388608 : 4194304) | (composerImpl.i(onShowInvite) ? 67108864 : 33554432) | (composerImpl.i(onRadioSelect) ? 536870912 : 268435456);
        // 24624 is 16|32|8192|16384. It writes fixed bits into the slots of onShareKey (bits 4-5)
        // and onDismiss (bits 13-14). Bit 4 and bit 13 match the "equal" pattern, so these two
        // callbacks never make the check below see a change.
        int dirty1 = 24624 | (composerImpl.i(onCreateKey) ? 4 : 2) | (composerImpl.i(onRequestKey) ? 256 : 128) | (composerImpl.i(onReconnect) ? 2048 : 1024);
        // 306783378 has bit 1 of every slot from 0 to 9 set, and 9362 does the same for slots 0 to
        // 4. The branch is skipped only when every compared slot holds exactly its "equal" bit and
        // bit 0 of dirty is clear. A single 4 in any slot, for example a new state object, makes
        // both comparisons differ.
        if (composerImpl.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362)) {
            f80 confirmButton = sq4.c(-1042374765, new ContentLambda(onDismiss, (byte) 14), composerImpl);
            f80 content = sq4.c(1380809390, new SetupLambda(state, onRoleChange, onSaveMembers, onIntervalChange, onNameChange, config, onShowInvite, channels, radioConnected, onRadioSelect, onCreateKey, onReconnect, onShareKey, onRequestKey), composerImpl);
            tl4.a(onDismiss, confirmButton, null, null, Styles.primary, content, null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1769526, 16028);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            // Captures every argument plus the caller's original changed value, not dirty, so the
            // stored call rebuilds the slots itself.
            scope.d = new SetupContentUpdate(state, onRoleChange, config, channels, radioConnected, onSaveMembers, onIntervalChange, onNameChange, onShowInvite, onRadioSelect, onCreateKey, onShareKey, onRequestKey, onReconnect, onDismiss, changed);
        }
    }

    public static final void qrCodeDialog(String title, Bitmap bitmap, t01 onAction, t01 onDismiss, u90 composer, int changed) {
        g21 composerImpl = (g21) composer;
        composerImpl.g0(-245435595);
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.i(bitmap) ? 32 : 16) | (composerImpl.i(onAction) ? 256 : 128);
        if (composerImpl.W(dirty & 1, (dirty & 1171) != 1170)) {
            tl4.a(onDismiss, sq4.c(-415785491, new ContentLambda(onDismiss, (byte) 15), composerImpl), null, sq4.c(-1738964437, new ContentLambda(onAction, (byte) 16), composerImpl), sq4.c(1232823913, new StringLambda(title, (byte) 22), composerImpl), sq4.c(571234440, new BitmapLambda(bitmap, title, (byte) 2), composerImpl), null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1772598, 16020);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new QrCodeUpdate(title, bitmap, onAction, onDismiss, changed, (byte) 14);
        }
    }

    /**
     * Key status card followed by the radio row. A null config shows the setup card instead of key
     * details.
     */
    public static final void keyStatusSection(AlberichUiState state, NetworkConfig config, boolean isSource, boolean radioConnected, boolean radioConnecting, String radioStatus, t01 onLaunch, t01 onReconnect, t01 onChooseRadio, t01 onKeyMissingAction, t01 onKeyReadyAction, t01 onKeyMissingSecondaryAction, t01 onSetupAction, u90 composer, int changed) {
        String keyName = state.keyName;
        g21 composerImpl = (g21) composer;
        composerImpl.g0(504276756);
        int dirty = changed | (composerImpl.i(state) ? 4 : 2) | (composerImpl.i(config) ? 32 : 16);
        int dirty1 = dirty | (composerImpl.h(isSource) ? 256 : 128) | (composerImpl.h(radioConnected) ? 2048 : 1024) | (composerImpl.h(radioConnecting) ? 16384 : 8192)
                | (composerImpl.g(radioStatus) ? 131072 : 65536) | (composerImpl.i(onLaunch) ? 1048576 : 524288) | (composerImpl.i(onReconnect) ? 8388608 : 4194304)
                | (composerImpl.i(onKeyMissingAction) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.i(onKeyReadyAction) ? 4 : 2) | (composerImpl.i(onKeyMissingSecondaryAction) ? 32 : 16) | (composerImpl.i(onSetupAction) ? 256 : 128);
        // dirty1 covers slots 0 to 9. dirty2 holds onKeyReadyAction, onKeyMissingSecondaryAction
        // and onSetupAction in slots 0 to 2 (mask 147, expected 146).
        if (composerImpl.W(dirty1 & 1, (dirty1 & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
            boolean launchChanged = true;
            // 3670016 masks bits 19-21, the slot of onLaunch. Only the value 1048576 (bit 20,
            // "differs") counts as changed. The effect object is rebuilt only then or when nothing
            // is stored yet, so an equal onLaunch keeps the existing effect.
            if ((dirty1 & 3670016) != 1048576) {
                launchChanged = false;
            }
            Object launchEffect = composerImpl.R();
            if (launchChanged || launchEffect == t90.a) {
                launchEffect = new CallbackLambda(onLaunch, null, (byte) 12);
                composerImpl.o0(launchEffect);
            }
            a14.c(composerImpl, (j11) launchEffect, uh3.a);
            d60 measurePolicy = b60.a(new ho(8.0F, new hb()), ao4.t, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.U);
            ib2 locals = composerImpl.m();
            et1 columnModifier = xq4.d(composerImpl, bt1.a);
            composerImpl.i0();
            // T selects between creating a new node through the factory and reusing the current
            // one. The r(true) at the end of the branch closes this layout node.
            if (composerImpl.T) {
                composerImpl.l(de1.Y);
            } else {
                composerImpl.r0();
            }
            x10.e(composerImpl, pt4.o, measurePolicy);
            x10.e(composerImpl, pt4.n, locals);
            x10.e(composerImpl, pt4.p, Integer.valueOf(keyHash));
            x10.d(composerImpl);
            x10.e(composerImpl, pt4.m, columnModifier);
            // Without a config there is no interval or key info to show, so the setup action is
            // the only way forward.
            if (config == null) {
                composerImpl.f0(564543138);
                StatusCards.statusCard(StatusColor.Yellow, sp4.c(R.string.simple_setup_needed, composerImpl), sp4.c(R.string.simple_setup_needed_detail, composerImpl), null, sq4.c(821660785, new TripleArgFunction(onSetupAction, (byte) 0), composerImpl), composerImpl, 24582, 8);
                composerImpl.r(false);
            } else {
                ProfileType profileType = config.interval;
                if (state.keyReady) {
                    composerImpl.f0(564561687);
                    String title = sp4.d(R.string.simple_key_ready, new Object[]{keyName}, composerImpl);
                    // The headline reflects the current key, and the detail line reflects only
                    // whether the next key is ready.
                    String detail = sp4.c(state.nextKeyReady ? R.string.simple_key_next_ready : R.string.simple_key_next_missing, composerImpl);
                    String interval = intervalText(profileType, composerImpl);
                    f80 actions = sq4.c(-1594253719, new KeyReadyLambda(isSource, radioConnected, onKeyReadyAction), composerImpl);
                    StatusColor statusColor = StatusColor.Green;
                    StatusCards.statusCard(statusColor, title, detail, interval, actions, composerImpl, 24582, 0);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(564584704);
                    String title = sp4.d(R.string.simple_key_missing, new Object[]{keyName}, composerImpl);
                    String detail = sp4.c(isSource ? R.string.simple_key_missing_source : R.string.simple_key_missing_receiver, composerImpl);
                    String interval = intervalText(profileType, composerImpl);
                    f80 actions = sq4.c(1735033608, new KeyMissingLambda(isSource, radioConnected, onKeyMissingAction, onKeyMissingSecondaryAction), composerImpl);
                    StatusColor statusColor = StatusColor.Red;
                    StatusCards.statusCard(statusColor, title, detail, interval, actions, composerImpl, 24582, 0);
                    composerImpl.r(false);
                }
            }
            // Repacks slots for radioStatusRow. Shifting right by 9 moves radioConnected,
            // radioConnecting and radioStatus from slots 3 to 5 into slots 0 to 2 (mask 1022).
            // Shifting right by 12 moves onReconnect from slot 7 to slot 3 (mask 7168). 24576
            // fixes slot 4, onChooseRadio, at the "equal" pattern.
            radioStatusRow(radioConnected, radioConnecting, radioStatus, onReconnect, onChooseRadio, composerImpl, ((dirty1 >> 9) & 1022) | 24576 | ((dirty1 >> 12) & 7168));
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new KeyStatusUpdate(state, config, isSource, radioConnected, radioConnecting, radioStatus, onLaunch, onReconnect, onChooseRadio, onKeyMissingAction, onKeyReadyAction, onKeyMissingSecondaryAction, onSetupAction, changed);
        }
    }

    public static final void noticeDialog(t01 onDismiss, t01 onAction, u90 composer, int changed) {
        g21 composerImpl = (g21) composer;
        composerImpl.g0(1091973925);
        int dirty = changed | (composerImpl.i(onAction) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            f80 confirmButton = sq4.c(-357209635, new ContentLambda(onDismiss, (byte) 17), composerImpl);
            f80 content = sq4.c(-1431355400, new ContentLambda(onAction, (byte) 18), composerImpl);
            tl4.a(onDismiss, confirmButton, null, null, Styles.secondary, content, null, -67810000231202816L, 0L, 0L, 0L, null, composerImpl, 1769526, 16028);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(onDismiss, onAction, changed, (byte) 1);
        }
    }

    /**
     * Status dot, label and one action button in a row, with an optional hint line below.
     * connected takes precedence over connecting everywhere.
     */
    public static final void radioStatusRow(boolean connected, boolean connecting, String status, t01 onReconnect, t01 onChooseRadio, u90 composer, int changed) {
        g21 composerImpl = (g21) composer;
        composerImpl.g0(-1011468561);
        int dirty = changed | (composerImpl.h(connected) ? 4 : 2) | (composerImpl.h(connecting) ? 32 : 16) | (composerImpl.g(status) ? 256 : 128) | (composerImpl.i(onReconnect) ? 2048 : 1024);
        // 9363 covers slots 0 to 3 and bit 0. onChooseRadio in slot 4 is judged only by the bits
        // the caller passes in.
        if (composerImpl.W(dirty & 1, (dirty & 9363) != 9362)) {
            d60 measurePolicy = b60.a(new ho(2.0F, new hb()), ao4.t, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.U);
            ib2 locals = composerImpl.m();
            et1 columnModifier = xq4.d(composerImpl, bt1.a);
            // Two nodes are opened here, the outer column and then the inner row. They are closed
            // by the r(true) calls at the end of each, so both counts must stay equal.
            composerImpl.i0();
            boolean inserting = composerImpl.T;
            t80 nodeFactory = de1.Y;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            s80 setMeasurePolicy = pt4.o;
            x10.e(composerImpl, setMeasurePolicy, measurePolicy);
            s80 setLocals = pt4.n;
            x10.e(composerImpl, setLocals, locals);
            s80 setKeyHash = pt4.p;
            x10.e(composerImpl, setKeyHash, Integer.valueOf(keyHash));
            x10.d(composerImpl);
            s80 setModifier = pt4.m;
            x10.e(composerImpl, setModifier, columnModifier);
            et verticalAlignment = ao4.r;
            st0 fillWidth = lx2.a;
            gm2 rowPolicy = fm2.a(hw3.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            ib2 rowLocals = composerImpl.m();
            et1 rowModifier = xq4.d(composerImpl, fillWidth);
            composerImpl.i0();
            if (composerImpl.T) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            x10.e(composerImpl, setMeasurePolicy, rowPolicy);
            x10.e(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            x10.e(composerImpl, setModifier, rowModifier);
            long dotColor = connected ? -62270437312167936L : -30219286815440896L;
            zn0 themeLocal = do1.a;
            f93.b("\u25cf ", null, dotColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bo1) composerImpl.k(themeLocal)).b.k, composerImpl, 6, 0, 131066);
            String statusText = sp4.c(connected ? R.string.simple_radio_connected : connecting ? R.string.simple_radio_connecting : R.string.simple_radio_disconnected, composerImpl);
            aa3 textStyle = ((bo1) composerImpl.k(themeLocal)).b.k;
            f93.b(statusText, new te1(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
            // Every branch opens and closes its own keyed group, even the empty one used while
            // connecting. Keep f0 and r(false) paired when adding branches.
            if (connected) {
                composerImpl.f0(409124704);
                bp4.c(onChooseRadio, null, false, null, null, null, Styles.plain, composerImpl, 805306374, 510);
                composerImpl.r(false);
            } else if (connecting) {
                composerImpl.f0(-201541395);
                composerImpl.r(false);
            } else if (status.equals("none")) {
                composerImpl.f0(409130560);
                bp4.c(onChooseRadio, null, false, null, null, null, Styles.none, composerImpl, 805306374, 510);
                composerImpl.r(false);
            } else {
                composerImpl.f0(409135842);
                // Shifting right by 9 moves onReconnect from slot 3 into slot 0 for the button
                // call.
                bp4.c(onReconnect, null, false, null, null, null, Styles.option, composerImpl, ((dirty >> 9) & 14) | 805306368, 510);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            String hint;
            // A hint appears only while disconnected and idle. Its text depends on whether status
            // is "none" and on the v13.u check.
            if (!connected && !connecting) {
                if (status.equals("none")) {
                    hint = ComposeHelpers.groupedString(composerImpl, -389286749, R.string.simple_radio_none, composerImpl, false);
                } else if (!v13.u(status)) {
                    hint = ComposeHelpers.groupedString(composerImpl, -389284315, R.string.simple_radio_failed, composerImpl, false);
                } else {
                    hint = ComposeHelpers.groupedString(composerImpl, -389282231, R.string.simple_radio_offline_ok, composerImpl, false);
                }
            } else {
                composerImpl.f0(816976772);
                composerImpl.r(false);
                hint = null;
            }
            if (hint != null) {
                composerImpl.f0(817252797);
                aa3 hintStyle = ((bo1) composerImpl.k(themeLocal)).b.n;
                f93.b(hint, null, ((bo1) composerImpl.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            } else {
                composerImpl.f0(817366505);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RadioStatusUpdate(connected, connecting, status, onReconnect, onChooseRadio, changed);
        }
    }

    public static final void membersSection(NetworkConfig config, List channels, boolean radioConnected, v01 onSaveMembers, t01 onShowInvite, u90 composer, int changed) {
        s80 setModifier = pt4.m;
        s80 setKeyHash = pt4.p;
        s80 setLocals = pt4.n;
        s80 setMeasurePolicy = pt4.o;
        g21 composerImpl = (g21) composer;
        composerImpl.g0(956357789);
        int dirty = changed | (composerImpl.i(config) ? 4 : 2) | (composerImpl.g(channels) ? 32 : 16) | (composerImpl.h(radioConnected) ? 256 : 128) | (composerImpl.i(onSaveMembers) ? 2048 : 1024)
                | (composerImpl.i(onShowInvite) ? 16384 : 8192);
        if (composerImpl.W(dirty & 1, (dirty & 9363) != 9362)) {
            // Falls back to the "nobody" string unless the mapped member names pass the v13.u
            // check.
            String sourceName = sp4.c(R.string.simple_nobody, composerImpl);
            Iterable members = config.members;
            Object memberNameMapper = composerImpl.R();
            s90 empty = t90.a;
            // The name mapper is created once and then reused from the stored slot on every later
            // pass.
            if (memberNameMapper == empty) {
                memberNameMapper = new NameMapper((byte) 22);
                composerImpl.o0(memberNameMapper);
            }
            String memberNames = i50.C(members, null, null, null, 0, (v01) memberNameMapper, 31);
            if (!v13.u(memberNames)) {
                sourceName = memberNames;
            }
            zn0 themeLocal = do1.a;
            f93.b(sp4.d(R.string.simple_role_current_source, new Object[]{sourceName}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bo1) composerImpl.k(themeLocal)).b.k, composerImpl, 0, 0, 131070);
            StatusCards.sectionTitle(sp4.c(R.string.simple_members_title, composerImpl), composerImpl, 0);
            f93.b(sp4.c(R.string.simple_members_hint, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bo1) composerImpl.k(themeLocal)).b.l, composerImpl, 0, 0, 131070);
            // channel types 2 to 4 are not offered as members
            ArrayList visibleChannels = new ArrayList<>();
            for (Object channel : channels) {
                short type = ((ChannelInfo) channel).type;
                if (!(2 <= type && type < 5)) {
                    visibleChannels.add(channel);
                }
            }
            // The selection is rebuilt only when the config id or the member list changes.
            // Otherwise the stored selection keeps toggles the user has not saved yet across
            // recompositions.
            boolean membersChanged = composerImpl.g(config.id()) | composerImpl.g(members);
            Object selection = composerImpl.R();
            if (membersChanged || selection == empty) {
                ArrayList memberKeys = new ArrayList<>(j50.c(members, 10));
                Iterator it = members.iterator();
                while (it.hasNext()) {
                    // Keys are lowercased with Locale.ROOT so that comparisons match the channel
                    // keys built below, whatever the device locale. Locale-sensitive lowercasing
                    // would change some letters, such as 'I' in Turkish.
                    String lowerCase = ((NetworkMember) it.next()).keyHex.toLowerCase(Locale.ROOT);
                    memberKeys.add(lowerCase);
                }
                selection = cp4.a(i50.V(memberKeys));
                composerImpl.o0(selection);
            }
            jw1 selectedKeys = (jw1) selection;
            // Three outcomes: no radio and no channels, a radio but no channels, or the selectable
            // list. The save button below also needs a non-empty list.
            if (!radioConnected && visibleChannels.isEmpty()) {
                composerImpl.f0(-1957172288);
                String message = sp4.c(R.string.simple_contacts_connect, composerImpl);
                aa3 messageStyle = ((bo1) composerImpl.k(themeLocal)).b.l;
                f93.b(message, null, ((bo1) composerImpl.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            } else if (visibleChannels.isEmpty()) {
                composerImpl.f0(-1956948189);
                String message = sp4.c(R.string.simple_contacts_none, composerImpl);
                aa3 messageStyle = ((bo1) composerImpl.k(themeLocal)).b.l;
                f93.b(message, null, ((bo1) composerImpl.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-63120018);
                et1 listModifier = yi4.d(lx2.d(bt1.a, 0.0F, 260.0F, 1), yi4.c(composerImpl), true);
                d60 columnPolicy = b60.a(hw3.c, ao4.t, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.U);
                ib2 locals = composerImpl.m();
                et1 columnModifier = xq4.d(composerImpl, listModifier);
                composerImpl.i0();
                boolean inserting = composerImpl.T;
                t80 nodeFactory = de1.Y;
                if (inserting) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                x10.e(composerImpl, setMeasurePolicy, columnPolicy);
                x10.e(composerImpl, setLocals, locals);
                ComposeHelpers.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                x10.e(composerImpl, setModifier, columnModifier);
                composerImpl.f0(-177622120);
                for (Object item : visibleChannels) {
                    ChannelInfo channelInfo = (ChannelInfo) item;
                    // The lowercase hex of the public key is the identity used in selectedKeys, so
                    // the click and toggle handlers must use this same form.
                    String channelKey = ByteCodec.toHex(channelInfo.publicKey).toLowerCase(Locale.ROOT);
                    st0 fillWidth = lx2.a;
                    // Both handlers are rebuilt only when selectedKeys or this row's key changes.
                    // Otherwise the stored lambda is reused.
                    boolean clickChanged = composerImpl.g(selectedKeys) | composerImpl.g(channelKey);
                    Object onRowClick = composerImpl.R();
                    if (clickChanged || onRowClick == empty) {
                        onRowClick = new NameLambda(channelKey, selectedKeys, (byte) 1);
                        composerImpl.o0(onRowClick);
                    }
                    et1 clickableRow = lx3.b(fillWidth, false, null, (t01) onRowClick, 15);
                    et verticalAlignment = ao4.r;
                    gm2 rowPolicy = fm2.a(hw3.a, verticalAlignment, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.U);
                    ib2 rowLocals = composerImpl.m();
                    et1 rowModifier = xq4.d(composerImpl, clickableRow);
                    composerImpl.i0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    x10.e(composerImpl, setMeasurePolicy, rowPolicy);
                    x10.e(composerImpl, setLocals, rowLocals);
                    ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                    x10.e(composerImpl, setModifier, rowModifier);
                    boolean checked = ((Set) selectedKeys.getValue()).contains(channelKey);
                    boolean toggleChanged = composerImpl.g(selectedKeys) | composerImpl.g(channelKey);
                    Object onCheckedChange = composerImpl.R();
                    if (toggleChanged || onCheckedChange == empty) {
                        onCheckedChange = new ToggleLambda(channelKey, selectedKeys, (byte) 14);
                        composerImpl.o0(onCheckedChange);
                    }
                    vp4.a(checked, (v01) onCheckedChange, null, false, null, composerImpl, 0);
                    String name = channelInfo.name;
                    if (v13.u(name)) {
                        name = v13.I(8, ByteCodec.toHex(channelInfo.publicKey));
                    }
                    f93.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // Closes the row node opened for this channel. One r(true) per loop pass.
                    composerImpl.r(true);
                }
                // Closes in order the item group, the column node and the list branch group.
                // Reordering these calls would unbalance the nesting.
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.r(false);
            }
            // The saved keys are recomputed on every pass, unlike selection, so the comparison
            // always uses the current members.
            ArrayList savedKeys = new ArrayList<>(j50.c(members, 10));
            Iterator it = members.iterator();
            while (it.hasNext()) {
                String lowerCase = ((NetworkMember) it.next()).keyHex.toLowerCase(Locale.ROOT);
                savedKeys.add(lowerCase);
            }
            Set savedKeySet = i50.V(savedKeys);
            // The save button appears only when there is something to pick and the ia1.b check on
            // the current selection and the saved set fails.
            if (!visibleChannels.isEmpty() && !ia1.b((Set) selectedKeys.getValue(), savedKeySet)) {
                composerImpl.f0(-1955817743);
                String saveLabel = sp4.c(R.string.simple_save, composerImpl);
                st0 fillWidth = lx2.a;
                // 7168 masks slot 3, onSaveMembers, and 2048 is its "differs" value.
                // visibleChannels is a new list on each pass, so the i check on it runs every
                // time.
                boolean saveChanged = (dirty & 7168) == 2048 | composerImpl.g(selectedKeys) | composerImpl.i(visibleChannels);
                Object onSave = composerImpl.R();
                if (saveChanged || onSave == empty) {
                    onSave = new SaveLambda(onSaveMembers, selectedKeys, visibleChannels, (byte) 24);
                    composerImpl.o0(onSave);
                }
                StatusCards.filledButton(saveLabel, fillWidth, false, (t01) onSave, composerImpl, 48, 4);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1955521755);
                composerImpl.r(false);
            }
            // Shifting right by 3 moves onShowInvite from slot 4 into slot 3 of the button call.
            // 48 fixes slot 1, the modifier.
            StatusCards.outlinedButton(sp4.c(R.string.simple_invite_show, composerImpl), lx2.a, false, onShowInvite, composerImpl, ((dirty >> 3) & 7168) | 48, 4);
        } else {
            composerImpl.Z();
        }
        oh2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MembersUpdate(config, channels, radioConnected, onSaveMembers, onShowInvite, changed, (byte) 2);
        }
    }

    /**
     * Fills an outline in color. Plain rectangles and rounded rectangles without a path use the
     * direct draw calls, and path-based shapes use t0 with the fill style. Any other type ends in
     * un0.d().
     */
    public static void drawOutline(bn0 drawScope, rj4 outline, long color) {
        if (outline instanceof p62) {
            fi2 rect = ((p62) outline).b;
            float left = rect.a;
            float top = rect.b;
            // The top-left corner is packed like packSize: x in the high 32 bits and y in the low
            // 32 bits. The mask keeps a negative y from overwriting the high half.
            drawScope.D0(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, packSize(rect), 1.0F, 3);
            return;
        }
        boolean rounded = outline instanceof q62;
        rt0 fill = rt0.a;
        if (rounded) {
            q62 roundedOutline = (q62) outline;
            oe path = roundedOutline.c;
            // When a path is present it is drawn instead of the rectangle fields.
            if (path != null) {
                drawScope.t0(path, color, fill);
                return;
            }
            yl2 roundRect = roundedOutline.b;
            float top = roundRect.b;
            float left = roundRect.a;
            // Only the high 32 bits of h are read as a float. That one radius is used for both
            // radius components of every corner.
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.b0(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, fill);
            return;
        }
        if (outline instanceof o62) {
            drawScope.t0(((o62) outline).b, color, fill);
            return;
        }
        un0.d();
    }

    public static final String intervalText(ProfileType profileType, u90 composer) {
        // A null profile is shown as H4. The label depends on the ordinal, so reordering
        // ProfileType constants changes which interval text appears: 0 is 24h, 1 is 4h and 2 is
        // 1h.
        int ordinal = (profileType == null ? ProfileType.H4 : profileType).ordinal();
        g21 composerImpl;
        int labelRes;
        int groupKey;
        if (ordinal == 0) {
            composerImpl = (g21) composer;
            labelRes = R.string.simple_interval_24h;
            groupKey = 922843454;
        } else if (ordinal == 1) {
            composerImpl = (g21) composer;
            labelRes = R.string.simple_interval_4h;
            groupKey = 922841149;
        } else if (ordinal == 2) {
            composerImpl = (g21) composer;
            labelRes = R.string.simple_interval_1h;
            groupKey = 922838877;
        } else {
            // Any ordinal above 2 opens and closes an empty group, calls un0.d() and returns null.
            g21 fallbackComposer = (g21) composer;
            fallbackComposer.f0(922837074);
            fallbackComposer.r(false);
            un0.d();
            return null;
        }
        return sp4.d(R.string.simple_interval, new Object[]{ComposeHelpers.groupedString(composerImpl, groupKey, labelRes, composerImpl, false)}, composer);
    }

    // packs width and height into one long, width in the high 32 bits
    public static final long packSize(fi2 rect) {
        float width = rect.c - rect.a;
        float height = rect.d - rect.b;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
