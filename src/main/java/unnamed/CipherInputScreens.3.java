package unnamed;
import com.norlalio.alberich.blitz.R;
import java.util.List;

/**
 * Composable screens of the cipher UI: message details, text fields, banners,
 * dialogs, cards, plugboard lists and info rows.
 */
public abstract class CipherInputScreens {

    /**
     * Displays message details card with groups and session info.
     */
    public static final void showMessageDetails(MessageItem message, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(1044883314);
        int $dirty = $changed | ($composer2.i(message) ? 4 : 2);
        // Each argument owns a 3-bit slot in $dirty. The test is false only when the slot holds 2,
        // the value its check gives when it reports false, and bit 0 is clear.
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            zn1 cardModifier = y44.j(ll3.b(bd4.b(bp2.a, 1.0F, y30.b(0.35F, rf4.c(4279150057L)), fe2.a(14.0F)),
                    y30.b(0.08F, rf4.c(4279150057L)), fe2.a(14.0F)), 12.0F);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, cardModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            String status = lc4.b(R.string.modern_auto_key_status, $composer2);
            qs2 themeLocal = cj1.a;
            a23 statusStyle = ((aj1) $composer2.k(themeLocal)).b.n;
            e13.b(status, null, rf4.c(4286436348L), 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, $composer2, 1573248, 0, 131002);
            showLabeledText(lc4.b(R.string.modern_stamp_label, $composer2), "ALBV", $composer2, 48);
            String autoKeyLabel = lc4.b(R.string.modern_auto_key_label, $composer2);
            // groupCode, messageId and checkCode must be non-null because length() is called on
            // them. Only autoKeyDate is passed through hasText first.
            String autoKeyDate = message.autoKeyDate;
            String checkCode = message.checkCode;
            String messageId = message.messageId;
            String groupCode = message.groupCode;
            // Four dashes stand in for a missing date, the same width as the group placeholder.
            showLabeledText(autoKeyLabel, ViewModeChecks.hasText(autoKeyDate) ? message.autoKeyDate : "\u2014\u2014\u2014\u2014", $composer2, 0);
            // Only an exact length of 4 is shown. Shorter or longer codes fall back to dashes.
            showLabeledText(lc4.b(R.string.message_header_group_label, $composer2), groupCode.length() != 4 ? "\u2014\u2014\u2014\u2014" : groupCode, $composer2, 0);
            // Only an exact length of 8 is shown. Anything else shows eight dashes.
            showLabeledText(lc4.b(R.string.modern_message_id_label, $composer2),
                    messageId.length() != 8 ? "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" : messageId, $composer2, 0);
            // The check code is shown as five groups of four characters.
            showLabeledText(lc4.b(R.string.modern_pruef_label, $composer2),
                    checkCode.length() == 20 ? q30.y(ys2.k(checkCode, 4), " ", null, null, null, 62)
                    : "\u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014 \u2014\u2014\u2014\u2014",
                    $composer2, 0);
            // The legend is drawn after the last labeled row, so moving it changes the card's
            // reading order.
            String legend = lc4.b(R.string.modern_session_legend, $composer2);
            a23 legendStyle = ((aj1) $composer2.k(themeLocal)).b.o;
            e13.b(legend, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, legendStyle, $composer2, 0, 0, 131066);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 scope = $composer2.v();
        if (scope != null) {
            scope.d = new MessageLambda(message, $changed, 2);
        }
    }

    /**
     * Labeled single-line text field; edits are passed on with the given length limit.
     */
    public static final void showActionButton(String label, String value, lx0 onValueChange, zn1 modifier, boolean singleLine, int maxLines, int maxLength, w70 $composer, int $changed, int $default) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(999118934);
        int $dirty;
        // A slot is checked only when the caller left its bits at 0. Otherwise the caller's bits
        // are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onValueChange) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        zn1 modifier2;
        if (modifierDefault != 0) {
            // When modifier is defaulted, its slot is forced to 0xc00 and modifier is never
            // checked.
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The singleLine (0x6000) and maxLines (0x30000) slots are set outright and never checked.
        int $dirty2 = 0x36000 | $dirty;
        int maxLengthDefault = $default & 0x40;
        if (maxLengthDefault != 0) {
            // A defaulted maxLength also fills its slot with 0x180000, so it is never checked.
            $dirty2 = 0x1b6000 | $dirty;
        } else if (($changed & 0x180000) == 0) {
            $dirty2 |= $composer2.e(maxLength) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which sets the lower bit of each slot tested by 0x92493.
        if ($composer2.W($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            if (modifierDefault != 0) {
                modifier2 = wn1.a;
            }
            if (maxLengthDefault != 0) {
                // With no limit given, Integer.MAX_VALUE lets every edit through.
                maxLength = Integer.MAX_VALUE;
            }
            zn1 fieldModifier = modifier2.d(bp2.a);
            a23 textStyle = a23.a(((aj1) $composer2.k(cj1.a)).b.j, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
            u81 keyboardOptions = new u81(1, 126);
            ez2 colors = textFieldColors(0L, $composer2, 1);
            de2 shape = fe2.a(16.0F);
            // The callback captures both onValueChange and maxLength. It is rebuilt when either
            // slot reports the higher value: 256 for onValueChange, 1048576 for maxLength.
            int $i$f$remember = ((0x380000 & $dirty2) == 1048576 ? 1 : 0) | (($dirty2 & 0x380) != 256 ? 0 : 1);
            Object it = $composer2.R();
            if ($i$f$remember != 0 || it == v70.a) {
                it = new ValueChangeLambda(onValueChange, maxLength, 0);
                $composer2.o0(it);
            }
            // Slot bits are shifted to the callee's layout. For example, value's 32 >> 3 & 0xe
            // gives 4 in the first slot. The << 9 and << 12 terms carry the singleLine and
            // maxLines slots.
            k44.b(value, (lx0) it, fieldModifier, false, false, textStyle, dg4.e(236868860, new TextLambda(label, 3), $composer2), null, null, null, keyboardOptions, null,
                    true, 0, 1, shape, colors, $composer2, $dirty2 >> 3 & 0xe | 0x180000,
                    $dirty2 << 9 & 0x1c00000 | 0x30000 | $dirty2 << 12 & 0x70000000, 1408920);
            singleLine = true;
            maxLines = 1;
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldRestartLambda(label, value, onValueChange, modifier2, singleLine, maxLines, maxLength, $changed, $default);
        }
    }

    /**
     * Displays a banner with the two given months and two icon buttons below it.
     */
    public static final void showMonthBanner(String currentMonth, String tomorrowMonth, jx0 onFirstClick, jx0 onSecondClick, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-494325786);
        int $dirty = $changed | ($composer2.g(currentMonth) ? 4 : 2) | ($composer2.g(tomorrowMonth) ? 32 : 16)
                | ($composer2.i(onFirstClick) ? 256 : 128) | ($composer2.i(onSecondClick) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the lower value of all four slots. A change in any
        // argument, or bit 0 set, enters the body.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            xq0 base = bp2.a;
            long accentColor = a40.i;
            zn1 bannerModifier = y44.j(ll3.b(bd4.b(base, 1.0F, y30.b(0.45F, accentColor), fe2.a(12.0F)), y30.b(0.1F, accentColor), fe2.a(12.0F)), 10.0F);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, bannerModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            dg setMeasurePolicy = o70.f;
            of4.e($composer2, setMeasurePolicy, columnPolicy);
            dg setLocalMap = o70.e;
            of4.e($composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            dg setKeyHash = o70.g;
            of4.e($composer2, setKeyHash, keyHash);
            bb applyUpdate = o70.h;
            of4.d($composer2, applyUpdate);
            dg setModifier = o70.d;
            of4.e($composer2, setModifier, materializedModifier);
            // currentMonth is passed before tomorrowMonth.
            e13.b(lc4.c(R.string.setup_month_banner, new Object[]{currentMonth, tomorrowMonth}, $composer2), null, accentColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((aj1) $composer2.k(cj1.a)).b.l, $composer2, 384, 0, 131066);
            // This row is nested inside the column started at 156. Its node goes through the same
            // setter sequence as the column's.
            ke2 rowPolicy = je2.a(new ym(8.0F, new ka()), pe4.q, $composer2, 6);
            int rowKeyHash = Long.hashCode($composer2.T);
            h42 rowLocalMap = $composer2.m();
            zn1 rowModifier = ig4.c($composer2, wn1.a);
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, setMeasurePolicy, rowPolicy);
            of4.e($composer2, setLocalMap, rowLocalMap);
            // The setter order matches the column above: measure policy, local map, key hash,
            // update, then modifier.
            yx.a(rowKeyHash, $composer2, setKeyHash, $composer2, applyUpdate);
            of4.e($composer2, setModifier, rowModifier);
            // $dirty >> 6 & 0xe moves onFirstClick's slot to the lowest slot. For example, 256
            // becomes 4 and 128 becomes 2.
            ld4.c(onFirstClick, null, false, null, null, null, ScreenSingletons.firstButtonIcon, $composer2, $dirty >> 6 & 0xe | 0x30000000, 510);
            // For onSecondClick the shift is 9, so 2048 becomes 4 and 1024 becomes 2.
            ld4.c(onSecondClick, null, false, null, null, null, ScreenSingletons.secondButtonIcon, $composer2, $dirty >> 9 & 0xe | 0x30000000, 510);
            // One r(true) follows each i0 above, the row's before the column's, so the two calls
            // must stay paired and in this order.
            $composer2.r(true);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiArgLambda(currentMonth, tomorrowMonth, onFirstClick, onSecondClick, $changed, 5);
        }
    }

    /**
     * Dialog for a request; effects follow the request's text and state is cleared on dispose.
     */
    public static final void showInputField(CodebookRequest request, String label, jx0 onDismiss, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-165597561);
        int $dirty = $changed | ($composer2.i(request) ? 4 : 2) | ($composer2.g(label) ? 32 : 16);
        // 146 is 2 + 16 + 128. onDismiss is not checked, so its slot bits come only from $changed.
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            Object it = $composer2.R();
            pe4 empty = v70.a;
            if (it == empty) {
                // The three states are created only on the first run. Later runs reuse the same
                // objects: result starts null, loading starts false, error starts null.
                it = zb4.f(null);
                $composer2.o0(it);
            }
            vq1 resultState = (vq1) it;
            Object it2 = $composer2.R();
            if (it2 == empty) {
                it2 = zb4.f(Boolean.FALSE);
                $composer2.o0(it2);
            }
            vq1 loadingState = (vq1) it2;
            Object it3 = $composer2.R();
            if (it3 == empty) {
                it3 = zb4.f(null);
                $composer2.o0(it3);
            }
            vq1 errorState = (vq1) it3;
            String text = request.text;
            Boolean loading = (Boolean) loadingState.getValue();
            // This separate check decides whether the effect block is rebuilt. It is not read from
            // $dirty.
            boolean requestChanged = $composer2.i(request);
            Object effect = $composer2.R();
            if (requestChanged || effect == empty) {
                // The block captures all three states plus the current request. Rebuilding it on a
                // new request keeps it from holding a stale one.
                InputEffectLambda block = new InputEffectLambda(loadingState, request, errorState, resultState, null);
                $composer2.o0(block);
                effect = block;
            }
            // The effect is keyed on the request's text and the current loading flag.
            hp3.e(text, loading, (zx0) effect, $composer2);
            Object it4 = $composer2.R();
            if (it4 == empty) {
                // The dispose callback is built once and captures only resultState.
                it4 = new StateLambda(resultState, 0);
                $composer2.o0(it4);
            }
            lx0 onDispose = (lx0) it4;
            hp3.a(h83.a, onDispose, $composer2);
            cm3.a(0, $composer2);
            long containerColor = a40.c;
            j60 confirmButton = dg4.e(-1516732097, new FlagLambda(loadingState, 7), $composer2);
            j60 dismissButton = dg4.e(727826301, new ClickLambda(onDismiss, 5, (byte) 0), $composer2);
            // The dialog content reads label, errorState, resultState and loadingState, so all
            // four are captured here.
            j60 content = dg4.e(-200303398, new MultiArgLambda((Object) label, (Object) errorState, (Object) resultState, (Object) loadingState, 0), $composer2);
            lb4.a(onDismiss, confirmButton, null, dismissButton, ScreenSingletons.dialogIcon, content, null, containerColor, 0L, 0L, 0L, null, $composer2, 102435894, 16020);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RequestRestartLambda(request, label, onDismiss, $changed, 3);
        }
    }

    /**
     * Labeled text field that keeps its own field state, follows the given value
     * and reports focus changes.
     */
    public static final void showTextInput(String label, String value, lx0 onValueChange, zn1 modifier, jx0 onFocusChanged, w70 $composer, int $changed, int $default) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(355477220);
        int $dirty = $changed | ($composer2.g(label) ? 4 : 2) | ($composer2.g(value) ? 32 : 16) | ($composer2.i(onValueChange) ? 256 : 128);
        // The modifier slot is always marked 0xc00, so modifier is never checked against the
        // composer.
        int $dirtyWithModifier = $dirty | 0xc00;
        int focusDefault = $default & 0x20;
        int $dirty2;
        jx0 onFocusChanged2;
        if (focusDefault != 0) {
            // When onFocusChanged is defaulted, its slot gets 0x30000 and it is not checked.
            $dirty2 = $dirty | 0x30c00;
            onFocusChanged2 = onFocusChanged;
        } else {
            onFocusChanged2 = onFocusChanged;
            $dirty2 = $dirtyWithModifier | ($composer2.i(onFocusChanged) ? 131072 : 65536);
        }
        zn1 modifier2;
        // 74898 is 0x12492. The modifier and focus slots take part in the test through the forced
        // bits above.
        if ($composer2.W($dirty2 & 1, (0x12493 & $dirty2) != 74898)) {
            if (focusDefault != 0) {
                // FocusChangeLambda then receives null as its callback.
                onFocusChanged2 = null;
            }
            Object it = $composer2.R();
            pe4 empty = v70.a;
            if (it == empty) {
                // The field state is built from the first value only. On later runs the remembered
                // slot is reused rather than rebuilt from value.
                it = zb4.f(new r03(value, 0L, 6));
                $composer2.o0(it);
            }
            vq1 fieldState = (vq1) it;
            Object it2 = $composer2.R();
            if (it2 == empty) {
                it2 = zb4.f(Boolean.FALSE);
                $composer2.o0(it2);
            }
            vq1 focusedState = (vq1) it2;
            // 32 is the higher value of value's slot.
            int valueChanged = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object sync = $composer2.R();
            vq1 fieldState2;
            vq1 focusedState2;
            if (valueChanged == 0 && sync != empty) {
                fieldState2 = fieldState;
                focusedState2 = focusedState;
            } else {
                // A new block is built whenever value's slot reports a change, so the block passed
                // below always captures the current value.
                ValueSyncLambda block = new ValueSyncLambda(value, focusedState2 = focusedState, fieldState2 = fieldState, null, 2);
                $composer2.o0(block);
                sync = block;
            }
            // The effect is keyed on value.
            hp3.d($composer2, (zx0) sync, value);
            r03 fieldValue = (r03) fieldState2.getValue();
            xq0 base = bp2.a;
            // 131072 is the higher value of onFocusChanged's slot. The focus lambda is rebuilt
            // only then.
            int focusCallbackChanged = (0x70000 & $dirty2) == 131072 ? 1 : 0;
            Object onFocus = $composer2.R();
            if (focusCallbackChanged != 0 || onFocus == empty) {
                onFocus = new FocusChangeLambda(onFocusChanged2, focusedState2);
                $composer2.o0(onFocus);
            }
            zn1 fieldModifier = cq3.a(base, (lx0) onFocus);
            a23 textStyle = a23.a(((aj1) $composer2.k(cj1.a)).b.j, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
            u81 keyboardOptions = new u81(1, 126);
            ez2 colors = textFieldColors(0L, $composer2, 1);
            de2 shape = fe2.a(16.0F);
            // Only onValueChange is tested, because fieldState2 is the same remembered object on
            // every run.
            int $i$f$remember = ($dirty2 & 0x380) == 256 ? 1 : 0;
            Object onChange = $composer2.R();
            if ($i$f$remember != 0 || onChange == empty) {
                onChange = new FieldValueChangeLambda(3, onValueChange, fieldState2);
                $composer2.o0(onChange);
            }
            k44.a(fieldValue, (lx0) onChange, fieldModifier, false, false, textStyle, dg4.e(-344383362, new TextLambda(label, 6), $composer2), null, null, keyboardOptions, null, 0,
                    2, shape, colors, $composer2, 1572864, 818085888, 1408920);
            modifier2 = wn1.a;
        } else {
            $composer2.Z();
            modifier2 = modifier;
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextInputRestartLambda(label, value, onValueChange, modifier2, onFocusChanged2, $changed, $default);
        }
    }

    /**
     * Bordered, padded column card around the given content.
     */
    public static final void showCardContent(zn1 modifier, j60 content, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-519696330);
        int $dirty = ($composer2.g(modifier) ? 4 : 2) | $changed;
        // 18 is 2 + 16. content is not checked, so its slot bits come only from $changed.
        if ($composer2.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // The caller's modifier is applied first. The border and padding are added after it.
            zn1 cardModifier = y44.j(bd4.b(modifier.d(bp2.a), 1.0F, a40.d, fe2.a(24.0F)), 16.0F);
            o40 columnPolicy = m40.a(new ym(12.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, cardModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            content.invoke($composer2, Integer.valueOf(6));
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardRestartLambda(modifier, content, $changed, 0);
        }
    }

    /**
     * Displays the plugboard pairs parsed from the given string, or a note when there are none.
     */
    public static final void showPlugboard(String plugboardTokens, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(839458260);
        int $dirty = $changed | ($composer2.g(plugboardTokens) ? 4 : 2);
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            // Parsing runs on every execution of the body, since the result is not remembered.
            List connections = CodebookParser.parsePlugboard(plugboardTokens);
            o40 columnPolicy = m40.a(new ym(6.0F, new ka()), pe4.t, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, wn1.a);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, columnPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            // The count is shown even when it is 0, and the empty note follows it.
            String countText = lc4.c(R.string.rotor_plugboard_count, new Object[]{connections.size()}, $composer2);
            qs2 themeLocal = cj1.a;
            a23 countStyle = ((aj1) $composer2.k(themeLocal)).b.n;
            e13.b(countText, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer2, 0, 0, 131066);
            if (connections.isEmpty()) {
                // Each branch uses its own group key, so switching between empty and non-empty
                // does not reuse the other branch's content.
                $composer2.f0(1282008998);
                String emptyText = lc4.b(R.string.rotor_plugboard_empty, $composer2);
                a23 emptyStyle = ((aj1) $composer2.k(themeLocal)).b.l;
                e13.b(emptyText, null, ((aj1) $composer2.k(themeLocal)).a.s, 0L, null, bw2.c, 0L, null, 0L, 0, false, 0, 0, emptyStyle, $composer2, 0, 0, 130938);
                $composer2.r(false);
            } else {
                $composer2.f0(1282315929);
                ij4.a(null, new ym(6.0F, new ka()), new ym(6.0F, new ka()), null, 0, 0,
                        dg4.e(-830552267, new ListItemsLambda(0, connections), $composer2), $composer2, 1573296);
                $composer2.r(false);
            }
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(plugboardTokens, $changed, 4);
        }
    }

    /**
     * Clickable row with an info icon and the policy summary text.
     */
    public static final void showPolicyInfo(jx0 onClick, w70 $composer, int $changed) {
        zy0 $composer2 = (zy0) $composer;
        $composer2.g0(-518710265);
        // onClick is never checked against the composer, so whether the body runs depends only on
        // the caller's $changed bits.
        if ($composer2.W($changed & 1, ($changed & 3) != 2)) {
            zn1 rowModifier = gm3.b(bp2.a, false, null, onClick, 15);
            nr verticalAlignment = pe4.r;
            ke2 rowPolicy = je2.a(new ym(6.0F, new ka()), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            h42 localMap = $composer2.m();
            zn1 materializedModifier = ig4.c($composer2, rowModifier);
            k80 nodeFactory = o70.b;
            $composer2.i0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.r0();
            }
            of4.e($composer2, o70.f, rowPolicy);
            of4.e($composer2, o70.e, localMap);
            Integer keyHash = compositeKeyHash;
            of4.e($composer2, o70.g, keyHash);
            of4.d($composer2, o70.h);
            of4.e($composer2, o70.d, materializedModifier);
            v21 icon = tk3.a();
            // The icon description and the visible summary use the same string resource.
            String iconDescription = lc4.b(R.string.setup_policy_info_summary, $composer2);
            long tint = a40.l;
            o21.a(icon, iconDescription, bp2.h(wn1.a, 18.0F), tint, $composer2, 3456, 0);
            String summary = lc4.b(R.string.setup_policy_info_summary, $composer2);
            a23 summaryStyle = ((aj1) $composer2.k(cj1.a)).b.n;
            e13.b(summary, null, tint, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer2, 1573248, 0, 131002);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        z92 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ClickLambda(onClick, $changed);
        }
    }
}
