package unnamed;
import com.norlalio.alberich.blitz.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class CipherInputScreens {

    // ========== Nachrichten-Ansicht ==========

    public static final void MessageInputFields(MessageItem message, lx0 onChange, jx0 onSubmit, lx0 actions, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(-1135371051);
        // Each parameter takes a three-bit group of $dirty: message in bits 0-2, onChange in 3-5,
        // onSubmit in 6-8, actions in 9-11. Within a group the value is 4 when composer.i returns
        // true and 2 otherwise, shifted to the group.
        int $dirty = $changed | (composer.i(message) ? 4 : 2) | (composer.i(onChange) ? 32 : 16)
                | (composer.i(onSubmit) ? 256 : 128) | (composer.i(actions) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the middle bit of each parameter's three-bit group. The result
        // equals 1170 (2 + 16 + 128 + 1024) only when bit 0 is clear and all four groups hold
        // their low value.
        if (composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean isReceivePreview = ViewModeChecks.isReceiving(message);
            String headerGroup = message.headerGroup;
            // The order of checks matters. Receiving with a header shows the body hint, and
            // receiving without one asks for the cipher text. When sending, a key that fails
            // isKeyValid takes precedence over the plain send hint.
            String modeHint = isReceivePreview && message.headerReceived
                    ? qx.a(composer, -169876505, R.string.message_hint_receive_body, composer, false)
                    : isReceivePreview ? qx.a(composer, -169873849, R.string.message_hint_paste_cipher, composer, false)
                    : !ViewModeChecks.isKeyValid(message.key)
                            ? qx.a(composer, -169870333, R.string.message_hint_need_key, composer, false)
                    : qx.a(composer, -169867937, R.string.message_hint_send, composer, false);
            xq0 cardShape = bp2.a;
            long warnAmber = a40.i;
            zn1 cardModifier = y44.j(ll3.b(bd4.b(cardShape, 1.0F, y30.b(0.28F, warnAmber), fe2.a(14.0F)),
                    y30.b(0.45F, a40.c), fe2.a(14.0F)), 12.0F);
            o40 columnMeasure = m40.a(new ym(10.0F, new ka()), pe4.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 columnModifier = ig4.c(composer, cardModifier);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            dg setMeasure = o70.f;
            of4.e(composer, setMeasure, columnMeasure);
            dg setLocals = o70.e;
            of4.e(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            dg setKey = o70.g;
            of4.e(composer, setKey, boxedKey);
            bb applyKey = o70.h;
            of4.d(composer, applyKey);
            dg setModifier = o70.d;
            of4.e(composer, setModifier, columnModifier);
            String keyNote = lc4.b(R.string.message_key_note, composer);
            a23 keyNoteStyle = ep3.b(composer).o;
            e13.b(keyNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keyNoteStyle, composer,
                    0, 0, 131066);
            ke2 keyRowMeasure = je2.a(new ym(8.0F, new ka()), pe4.r, composer, 54);
            int keyRowKey = Long.hashCode(composer.T);
            h42 keyRowLocals = composer.m();
            zn1 keyRowModifier = ig4.c(composer, cardShape);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, keyRowMeasure);
            of4.e(composer, setLocals, keyRowLocals);
            yx.a(keyRowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, keyRowModifier);
            // $dirty << 3 & 0x380 moves onChange's upper group bits into the group of
            // showActionButton's third parameter, where onChange is passed.
            showActionButton(lc4.b(R.string.message_key_label, composer), message.key, onChange, le2.a(1.0F), false, 0, 4,
                    composer, $dirty << 3 & 0x380 | 0x180000, 48);
            // $dirty >> 6 & 0xe brings onSubmit's group down to the first parameter's position,
            // since onSubmit is passed first here.
            vq3.a(onSubmit, null, false, null, null, km3.z, composer, $dirty >> 6 & 0xe | 0x180000, 62);
            composer.r(true);
            a23 hintStyle = ep3.b(composer).o;
            long hintColor = ep3.a(composer).s;
            gz0 hintFontStyle = bw2.c;
            e13.b(modeHint, null, hintColor, 0L, null, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                    0, 130938);
            // The group header line appears only for a group of exactly four characters. Any other
            // length shows nothing.
            if (headerGroup.length() == 4) {
                composer.f0(-1642377923);
                String groupHeader = lc4.c(R.string.message_header_group, new Object[]{headerGroup}, composer);
                a23 groupStyle = ep3.b(composer).l;
                e13.b(groupHeader, null, warnAmber, 0L, ev0.j, hintFontStyle, 0L, null, 0L, 0, false, 0, 0, groupStyle,
                        composer, 1573248, 0, 130874);
            } else {
                composer.f0(-1727128637);
            }
            composer.r(false);
            // Locale.ROOT keeps upper-casing independent of the device language, for example the
            // dotted and dotless i in Turkish.
            String inputType = lc4.b(R.string.message_input_type, composer).toUpperCase(Locale.ROOT);
            a23 inputTypeStyle = ep3.b(composer).n;
            e13.b(inputType, null, warnAmber, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, inputTypeStyle, composer,
                    1573248, 0, 131002);
            ke2 modeRowMeasure = je2.a(new ym(8.0F, new ka()), pe4.q, composer, 6);
            int modeRowKey = Long.hashCode(composer.T);
            h42 modeRowLocals = composer.m();
            zn1 modeRowModifier = ig4.c(composer, cardShape);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, modeRowMeasure);
            of4.e(composer, setLocals, modeRowLocals);
            yx.a(modeRowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, modeRowModifier);
            String plaintextLabel = lc4.b(R.string.field_plaintext, composer);
            // The plaintext and cipher cards take opposite selection flags, so exactly one of them
            // is shown as selected.
            boolean plaintextSelected = !isReceivePreview;
            int actionsBits = $dirty & 0x1c00;
            // This holds only when the actions group is exactly 2048. In that case both click
            // objects are rebuilt, and otherwise the stored instances are kept.
            boolean actionsChanged = actionsBits == 2048;
            Object plaintextClick = composer.R();
            pe4 empty = v70.a;
            if (actionsChanged || plaintextClick == empty) {
                plaintextClick = new m4(actions, 7);
                composer.o0(plaintextClick);
            }
            showSelectableCard(plaintextLabel, plaintextSelected, (jx0) plaintextClick, le2.a(1.0F), a40.k,
                    rf4.c(4279308561L), false, false, null, composer, 221184, 448);
            String cipherLabel = lc4.b(R.string.field_cipher, composer);
            boolean actionsChangedAgain = actionsBits == 2048;
            Object cipherClick = composer.R();
            if (actionsChangedAgain || cipherClick == empty) {
                cipherClick = new m4(actions, 8);
                composer.o0(cipherClick);
            }
            jx0 onCipherClick = (jx0) cipherClick;
            zn1 cipherModifier = le2.a(1.0F);
            long desMutedColor = a40.o;
            showSelectableCard(cipherLabel, isReceivePreview, onCipherClick, cipherModifier, y30.b(0.22F, desMutedColor),
                    desMutedColor, false, false, null, composer, 221184, 448);
            composer.r(true);
            // The traffic note follows the same receive flag as the selected card.
            String trafficNote = isReceivePreview
                    ? qx.a(composer, -1640919404, R.string.message_traffic_cipher, composer, false)
                    : qx.a(composer, -1640835115, R.string.message_traffic_plain, composer, false);
            a23 trafficStyle = ep3.b(composer).o;
            e13.b(trafficNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, trafficStyle,
                    composer, 0, 0, 131066);
            composer.r(true);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures the original arguments and $changed, not $dirty.
            scope.d = new t5(message, onChange, onSubmit, actions, $changed, 4);
        }
    }

    public static final void ModeInfoCard(boolean counterCipher, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(-1099751303);
        int $dirty = $changed | (composer.h(counterCipher) ? 4 : 2);
        if (composer.W($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.R();
            pe4 empty = v70.a;
            // The expanded flag starts as false and is created only once. Later passes reuse the
            // stored holder.
            if (expandedSlot == empty) {
                expandedSlot = zb4.f(Boolean.FALSE);
                composer.o0(expandedSlot);
            }
            vq1 expanded = (vq1) expandedSlot;
            xq0 shape = bp2.a;
            Object toggleSlot = composer.R();
            if (toggleSlot == empty) {
                toggleSlot = new l4(expanded, 12);
                composer.o0(toggleSlot);
            }
            zn1 cardModifier = gm3.b(shape, false, null, (jx0) toggleSlot, 15);
            nr centerVertically = pe4.r;
            ke2 rowMeasure = je2.a(new ym(6.0F, new ka()), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 rowModifier = ig4.c(composer, cardModifier);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, o70.f, rowMeasure);
            of4.e(composer, o70.e, locals);
            Integer boxedKey = compositeKey;
            of4.e(composer, o70.g, boxedKey);
            of4.d(composer, o70.h);
            of4.e(composer, o70.d, rowModifier);
            v21 infoIcon = tk3.a();
            // The icon's description and the visible summary are read from the same string
            // resource.
            String iconDescription = lc4.b(R.string.mode_info_summary, composer);
            long amber = a40.i;
            o21.a(infoIcon, iconDescription, bp2.h(wn1.a, 18.0F), amber, composer, 3456, 0);
            String summary = lc4.b(R.string.mode_info_summary, composer);
            a23 summaryStyle = ((aj1) composer.k(cj1.a)).b.n;
            e13.b(summary, null, amber, 0L, ev0.j, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 1573248, 0,
                    131002);
            composer.r(true);
            // The dialog exists only while expanded is true. Both the dismiss action and the
            // confirm button receive the same holder.
            if ((Boolean) expanded.getValue()) {
                composer.f0(-679730356);
                long dialogColor = rf4.c(4279179050L);
                Object dismissSlot = composer.R();
                if (dismissSlot == empty) {
                    dismissSlot = new l4(expanded, 13);
                    composer.o0(dismissSlot);
                }
                jx0 onDismiss = (jx0) dismissSlot;
                j60 confirmButton = dg4.e(-547260532, new at(expanded, 6), composer);
                j60 content = dg4.e(-1984995801, new ModeInfoContent(counterCipher, 0, (byte) 0), composer);
                lb4.a(onDismiss, confirmButton, null, null, km3.y, content, null, dialogColor, 0L, 0L, 0L, null, composer,
                        102432822, 16028);
            } else {
                composer.f0(-752395255);
            }
            composer.r(false);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures counterCipher and the original $changed.
            scope.d = new ModeInfoContent(counterCipher, $changed);
        }
    }

    // ========== Modern-Features Panel ==========

    public static final void ModernFeaturesPanel(MessageItem message, w70 $composer, int $changed) {
        zy0 composer = (zy0) $composer;
        composer.g0(2072062785);
        int $dirty = $changed | (composer.i(message) ? 4 : 2);
        if (composer.W($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedSlot = composer.R();
            pe4 empty = v70.a;
            if (expandedSlot == empty) {
                expandedSlot = zb4.f(Boolean.FALSE);
                composer.o0(expandedSlot);
            }
            vq1 isExpanded = (vq1) expandedSlot;
            String plugboard = message.plugboard;
            CodebookEntry linkedCodebook = message.codebookEntry;
            String rotorRight = message.rotorRight;
            String rotorMiddle = message.rotorMiddle;
            String rotorLeft = message.rotorLeft;
            char positionRight = message.positionRight;
            char positionMiddle = message.positionMiddle;
            char positionLeft = message.positionLeft;
            boolean plugboardChanged = composer.g(plugboard);
            Object pairsSlot = composer.R();
            // The parsed pairs are reused until composer.g reports a change in the plugboard
            // string or no list has been stored yet.
            if (plugboardChanged || pairsSlot == empty) {
                pairsSlot = GapFiller.parsePairs(plugboard);
                composer.o0(pairsSlot);
            }
            Iterable letterPairs = (List) pairsSlot;
            boolean keyAvailable = ViewModeChecks.usesCodebook(message);
            String linkedGroupId = message.linkedGroupId;
            // Non-short-circuit | makes every comparison call run on each pass, whatever the
            // earlier results were.
            boolean settingsChanged = composer.c(positionLeft) | composer.c(positionMiddle) | composer.c(positionRight)
                    | composer.g(plugboard) | composer.g(rotorLeft) | composer.g(rotorMiddle) | composer.g(rotorRight);
            boolean inputsChanged = composer.g(linkedGroupId) | settingsChanged | composer.g(linkedCodebook)
                    | composer.h(keyAvailable);
            Object specSlot = composer.R();
            // The derived state is recomputed only when one of the compared inputs reports a
            // change or the slot still holds v70.a.
            if (inputsChanged || specSlot == empty) {
                // A linked codebook takes priority over the plugboard. The notch letters come
                // straight from the entry, the counts are their lengths, and no offsets or pairs
                // are kept.
                if (keyAvailable && linkedCodebook != null) {
                    String left = linkedCodebook.left;
                    int[] lengths = new int[3];
                    String right = linkedCodebook.right;
                    String middle = linkedCodebook.middle;
                    NotchLetters codebookLetters = new NotchLetters(left, middle, right);
                    lengths[0] = left.length();
                    lengths[1] = middle.length();
                    lengths[2] = right.length();
                    specSlot = new GapFillerState(true, codebookLetters, lengths, null, null, null, 56);
                } else {
                    // Each pair is upper-cased and its two letters brought into a fixed order
                    ArrayList<String> normalizedPairs = new ArrayList<>();
                    for (Object pair : letterPairs) {
                        String normalized = String.valueOf(pair).toUpperCase(Locale.ROOT);
                        // Entries that are not exactly two characters after upper-casing are
                        // dropped silently rather than reported.
                        if (normalized.length() != 2) {
                            normalized = null;
                        } else if (compareLetters(normalized.charAt(0), normalized.charAt(1)) >= 0) {
                            normalized = "" + normalized.charAt(1) + normalized.charAt(0);
                        }
                        if (normalized != null) {
                            normalizedPairs.add(normalized);
                        }
                    }
                    List sortedPairs = q30.F(normalizedPairs);
                    GapFillerPlan plan;
                    // With fewer than three usable pairs the plan is built without counts or
                    // offsets. It ends in the inactive state below, carrying the pairs along.
                    if (sortedPairs.size() < 3) {
                        plan = new GapFillerPlan(false, null, null, sortedPairs, 6);
                    } else {
                        // Notch counts and offsets of the three rotors follow from three consecutive pairs each
                        int[] positions = {GapFiller.letterIndex(positionLeft), GapFiller.letterIndex(positionMiddle),
                                GapFiller.letterIndex(positionRight)};
                        int size = sortedPairs.size();
                        int[] offsets = new int[3];
                        int[] counts = new int[3];
                        for (int i = 0; i < 3; i++) {
                            // Indices wrap modulo size. With exactly three pairs, rotor 1 reads
                            // pairs 1, 2, 0 and rotor 2 reads pairs 2, 0, 1. Every rotor therefore
                            // uses all pairs, just in a different order.
                            String first = (String) sortedPairs.get(i % size);
                            String second = (String) sortedPairs.get((i + 1) % size);
                            String third = (String) sortedPairs.get((i + 2) % size);
                            int first0 = GapFiller.letterIndex(first.charAt(0));
                            int first1 = GapFiller.letterIndex(first.charAt(1));
                            int second0 = GapFiller.letterIndex(second.charAt(0));
                            int second1 = GapFiller.letterIndex(second.charAt(1));
                            int third0 = GapFiller.letterIndex(third.charAt(0));
                            int third1 = GapFiller.letterIndex(third.charAt(1));
                            // With letter indices first (0,1), second (2,3), third (4,5), size 3
                            // and position 0, the rotor at i = 0 gets (0*7 + 1*11 + 2*3 + 3*5 +
                            // 4*13 + 3*17 + 0) % 26 = 135 % 26 = 5.
                            offsets[i] = (i * 19 + (size * 17 + (third0 * 13 + (second1 * 5
                                    + (second0 * 3 + (first1 * 11 + (first0 * 7 + positions[i]))))))) % 26;
                            // The same inputs give a count index of 1*13 + 2*17 + 3*19 + 5*23 +
                            // 3*3 = 228, reduced modulo the table size below. No modulo is applied
                            // before that, so the sum stays a small int.
                            int countIndex = i * 7 + (size * 3 + (third1 * 23 + (second1 * 19
                                    + (second0 * 17 + (first1 * 13 + (first0 * 11 + positions[i]))))));
                            List countTable = GapFiller.notchCounts;
                            counts[i] = ((Number) countTable.get(countIndex % countTable.size())).intValue();
                        }
                        plan = new GapFillerPlan(true, counts, offsets, sortedPairs, 16);
                    }
                    boolean planValid = plan.valid;
                    List planPairs = plan.pairs;
                    int[] planCounts;
                    int[] planOffsets;
                    // The state is active only when the plan is valid and carries both counts and
                    // offsets. Otherwise the plan's error and pairs are passed on with no letters.
                    if (planValid && (planCounts = plan.counts) != null && (planOffsets = plan.offsets) != null) {
                        String leftPattern = GapFiller.notchPattern(planCounts[0]);
                        String leftLetters = GapFiller.rotatePattern(planOffsets[0], leftPattern);
                        String middlePattern = GapFiller.notchPattern(planCounts[1]);
                        String middleLetters = GapFiller.rotatePattern(planOffsets[1], middlePattern);
                        String rightPattern = GapFiller.notchPattern(planCounts[2]);
                        String rightLetters = GapFiller.rotatePattern(planOffsets[2], rightPattern);
                        NotchLetters derivedLetters = new NotchLetters(leftLetters, middleLetters, rightLetters);
                        specSlot = new GapFillerState(true, derivedLetters, planCounts, planOffsets, planPairs, null, 32);
                    } else {
                        String error = plan.error;
                        specSlot = new GapFillerState(false, null, null, null, planPairs, error, 14);
                    }
                }
                composer.o0(specSlot);
            }
            GapFillerState cipherSpec = (GapFillerState) specSlot;
            xq0 background = bp2.a;
            zn1 padding = y44.j(ll3.b(bd4.b(background, 1.0F, y30.b(0.35F, rf4.c(4279150057L)), fe2.a(16.0F)),
                    y30.b(0.08F, rf4.c(4279150057L)), fe2.a(16.0F)), 12.0F);
            ka spacingAlignment = new ka();
            o40 columnMeasure = m40.a(new ym(8.0F, spacingAlignment), pe4.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            h42 locals = composer.m();
            zn1 columnModifier = ig4.c(composer, padding);
            k80 nodeFactory = o70.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            dg setMeasure = o70.f;
            of4.e(composer, setMeasure, columnMeasure);
            dg setLocals = o70.e;
            of4.e(composer, setLocals, locals);
            Integer boxedKey = compositeKey;
            dg setKey = o70.g;
            of4.e(composer, setKey, boxedKey);
            bb applyKey = o70.h;
            of4.d(composer, applyKey);
            dg setModifier = o70.d;
            of4.e(composer, setModifier, columnModifier);
            String title = lc4.b(R.string.modern_features_title, composer).toUpperCase(Locale.ROOT);
            a23 titleStyle = ep3.b(composer).o;
            ev0 boldWeight = ev0.k;
            e13.b(title, null, rf4.c(4286436348L), 0L, boldWeight, null, pd4.b(0.6), null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 102236544, 0, 130746);
            String autoKeyStatus = lc4.b(R.string.modern_auto_key_status, composer);
            a23 autoKeyStyle = ep3.b(composer).l;
            e13.b(autoKeyStatus, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, autoKeyStyle,
                    composer, 0, 0, 131066);
            String endwalzeNote = lc4.b(R.string.modern_endwalze_note, composer);
            a23 endwalzeStyle = ep3.b(composer).l;
            e13.b(endwalzeNote, null, ep3.a(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endwalzeStyle,
                    composer, 0, 0, 131066);
            nr centerVertically = pe4.r;
            ke2 rowMeasure = je2.a(bl3.f, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            h42 rowLocals = composer.m();
            zn1 rowModifier = ig4.c(composer, background);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            of4.e(composer, setMeasure, rowMeasure);
            of4.e(composer, setLocals, rowLocals);
            yx.a(rowKey, composer, setKey, composer, applyKey);
            of4.e(composer, setModifier, rowModifier);
            // Both the status text and whether notch letters can be shown depend on the same
            // active flag.
            boolean active = cipherSpec.active;
            boolean showLetters = cipherSpec.active;
            NotchLetters notchLetters = cipherSpec.letters;
            String text;
            if (active) {
                composer.f0(2123730859);
                // An active state backed by a codebook is labelled as independent, and a
                // plugboard-derived one as active.
                text = lc4.b(keyAvailable ? R.string.modern_lueckenfueller_independent
                        : R.string.modern_lueckenfueller_active, composer);
                composer.r(false);
            } else {
                text = qx.a(composer, 2123951176, R.string.modern_lueckenfueller_inactive, composer, false);
            }
            a23 statusStyle = ep3.b(composer).m;
            long statusColor = rf4.c(4286436348L);
            e13.b(text, new pa1(1.0F, true), statusColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 1573248, 0, 131000);
            Object toggleSlot = composer.R();
            if (toggleSlot == empty) {
                toggleSlot = new l4(isExpanded, 27);
                composer.o0(toggleSlot);
            }
            ld4.c((jx0) toggleSlot, null, false, null, null, null, dg4.e(-2070896168, new v4(isExpanded, 4), composer),
                    composer, 805306374, 510);
            composer.r(true);
            if ((Boolean) isExpanded.getValue()) {
                composer.f0(1274687952);
                String notchText;
                if (showLetters && notchLetters != null) {
                    String rightLetters = notchLetters.right;
                    String middleLetters = notchLetters.middle;
                    String leftLetters = notchLetters.left;
                    composer.f0(1274830955);
                    int[] notchCounts = cipherSpec.notchCounts;
                    // States built from a codebook always carry counts, but this falls back to the
                    // letter string lengths if no counts are present.
                    if (notchCounts == null) {
                        notchCounts = new int[]{leftLetters.length(), middleLetters.length(), rightLetters.length()};
                    }
                    // The panel joins four lines with newlines: the note, then the notch lines for
                    // the left, middle and right rotors.
                    notchText = q30.y(r30.g(new String[]{lc4.b(keyAvailable ? R.string.modern_lueckenfueller_independent_note
                            : R.string.modern_lueckenfueller_count_note, composer),
                            formatNotchLine(notchCounts[0], rotorLeft, leftLetters, lc4.b(R.string.modern_notch_line, composer)),
                            formatNotchLine(notchCounts[1], rotorMiddle, middleLetters,
                                    lc4.b(R.string.modern_notch_line, composer)),
                            formatNotchLine(notchCounts[2], rotorRight, rightLetters,
                                    lc4.b(R.string.modern_notch_line, composer))}), "\n", null, null, null, 62);
                    composer.r(false);
                } else {
                    // Without an active state and letters, the panel asks for plugboard pairs
                    // instead of listing notches.
                    notchText = qx.a(composer, 1274698802, R.string.modern_lueckenfueller_need_plugs, composer, false);
                }
                a23 notchStyle = a23.a(ep3.b(composer).l, 0L, 0L, null, bw2.c, 0L, 0, 0L, null, 16777183);
                long notchColor;
                // The colour follows the active flag alone, even if letters happen to be missing.
                if (showLetters) {
                    composer.f0(-97376448);
                    notchColor = ep3.a(composer).q;
                    composer.r(false);
                } else {
                    composer.f0(-97375960);
                    composer.r(false);
                    notchColor = rf4.c(4294747557L);
                }
                e13.b(notchText, y44.j(ll3.b(background, y30.b(0.55F, rf4.c(4279179050L)), fe2.a(10.0F)), 10.0F),
                        notchColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, notchStyle, composer, 0, 0, 131064);
            } else {
                composer.f0(1197909291);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        z92 scope = composer.v();
        if (scope != null) {
            // The stored object captures message and the original $changed.
            scope.d = new n4(message, $changed, 3);
        }
    }
}
