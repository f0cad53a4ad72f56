/*
 * Static helpers for a set of cipher and mesh screens: UI functions that render a label pair, a
 * styled chip, a toggle card and a text panel, plus clipboard, sharing, manual-link, owner-lookup
 * and QR-payload helpers. Each UI function casts its u90 parent to a g21 composer and packs
 * per-parameter bits into an int named dirty. It then either renders or calls Z(), and finally
 * hands the scope returned by v() an update object carrying its own arguments. Many one-line read
 * helpers cast a jw1 state value to a fixed type. The Context helpers work on their own and share
 * no fields with the UI code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import androidx.core.content.FileProvider;
import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Has no instance fields and only static members, so every call goes through the class and nothing
 * is shared between calls.
 */
public abstract class CipherScreens {

    /**
     * Renders label and value as one text line, built by vr0.n with a single space between them,
     * in the b.l style read from do1.a. dirty starts from the caller's changed plus 4 or 2 for
     * label, depending on composer.g. It adds 32 or 16 for value only when changed has neither bit
     * of 0x30 set.
     */
    public static final void showLabelPair(String label, String value, u90 parent, int changed) {
        g21 composer = (g21) parent;
        composer.g0(-1768747970);
        int dirty = (composer.g(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and both parameter slots. The body is skipped only when the masked
        // value is exactly 18, meaning bit 0 is clear and both slots hold their lower values 16
        // and 2; in that case Z() runs instead.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            String line = vr0.n(label, " ", value);
            aa3 style = ((bo1) composer.k(do1.a)).b.l;
            f93.b(line, null, -1197213543825408L, 0L, iy0.e, d43.c, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    1572864, 0, 130874);
        } else {
            composer.Z();
        }
        // When v() returns a scope, its d field receives a LabelPairUpdate holding the original
        // label, value and changed.
        oh2 scope = composer.v();
        if (scope != null) {
            scope.d = new LabelPairUpdate(label, value, changed);
        }
    }

    /**
     * Like every read helper below, this casts jw1.getValue() to a fixed type. A value of another
     * type throws ClassCastException, and the Boolean and Number helpers also throw on null while
     * unboxing.
     */
    public static final nm1 readModelValue(jw1 state) {
        return (nm1) state.getValue();
    }

    /**
     * In defaults, bit 0x10 marks bgColor, 0x20 textColor, 0x40 enableHapticFeedback, 0x80
     * reduceMotion and 0x100 subLabel as unset. An unset value is replaced by a fixed colour,
     * true, false or null before rendering.
     */
    public static final void showStyledChip(String label, boolean primaryGradient, t01 onClick, et1 modifier,
            long bgColor, long textColor, boolean enableHapticFeedback, boolean reduceMotion, String subLabel,
            u90 parent, int changed, int defaults) {
        et1 chipModifier = modifier;
        g21 composer = (g21) parent;
        composer.g0(281653476);
        // Each parameter owns its own bit slot: label 4/2, primaryGradient 32/16, onClick 256/128,
        // modifier 2048/1024 and so on. The higher value of each pair is chosen when the composer
        // check returns true.
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.h(primaryGradient) ? 32 : 16)
                | (composer.i(onClick) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int bgColorFlag;
            // An unset bgColor always records 8192, the lower value, even if the colour check
            // would have passed.
            if ((defaults & 0x10) == 0 && composer.f(bgColor)) {
                bgColorFlag = 16384;
            } else {
                bgColorFlag = 8192;
            }
            dirty |= bgColorFlag;
        }
        int textColorDefault = defaults & 0x20;
        if (textColorDefault != 0) {
            // For textColor, enableHapticFeedback and reduceMotion, an unset parameter fills both
            // bits of its slot (0x30000, 0x180000, 12582912) instead of choosing one.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.f(textColor) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.h(enableHapticFeedback) ? 1048576 : 524288;
        }
        int reduceMotionDefault = defaults & 0x80;
        if (reduceMotionDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.h(reduceMotion) ? 8388608 : 4194304;
            }
        } else {
            dirty |= 12582912;
        }
        int subLabelDefault = defaults & 0x100;
        // subLabel gets 100663296 when unset; otherwise it gets 67108864 or 33554432 depending on
        // composer.g.
        dirty |= subLabelDefault != 0 ? 100663296 : composer.g(subLabel) ? 67108864 : 33554432;
        // 38347922 equals 0x2492492, so rendering is skipped only when bit 0 is clear and every
        // checked slot holds exactly its lower value.
        boolean shouldCompose = (dirty & 0x2492493) != 38347922;
        String resolvedSubLabel;
        if (composer.W(dirty & 1, shouldCompose)) {
            composer.b0();
            // When bit 0 of changed is set and C() is false, the passed values are kept as they
            // are. Only the bgColor bits are cleared, and only if bgColor was marked unset.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Z();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                resolvedSubLabel = subLabel;
            } else {
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    bgColor = -10846656438206464L;
                }
                // In this branch every parameter marked unset in defaults is replaced by its fixed
                // value, and subLabel becomes null.
                textColor = textColorDefault != 0 ? -67253754721730560L : textColor;
                if (enabledDefault != 0) {
                    enableHapticFeedback = true;
                }
                if (reduceMotionDefault != 0) {
                    reduceMotion = false;
                }
                if (subLabelDefault != 0) {
                    resolvedSubLabel = null;
                } else {
                    resolvedSubLabel = subLabel;
                }
            }
            composer.s();
            if (resolvedSubLabel != null) {
                composer.f0(-1626985309);
                // The SubLabelSemantics object is rebuilt only when the subLabel slot holds
                // 67108864 or R() returns the t90.a marker. Otherwise the stored object is reused
                // and passed to ts2.a together with the modifier.
                boolean subLabelChanged = (0xe000000 & dirty) == 67108864;
                Object semantics = composer.R();
                if (subLabelChanged || semantics == t90.a) {
                    semantics = new SubLabelSemantics(resolvedSubLabel, (byte) 1);
                    composer.o0(semantics);
                }
                chipModifier = ts2.a(modifier, false, (v01) semantics);
                composer.r(false);
            } else {
                composer.f0(-1626890914);
                composer.r(false);
            }
            // reduceMotion true uses an explicit r72 of 4, 8, 4, 8; false uses the shared gy.a
            // value.
            r72 padding = reduceMotion ? new r72(4.0F, 8.0F, 4.0F, 8.0F) : gy.a;
            fy colors;
            if (primaryGradient) {
                composer.f0(-1626620656);
                r72 defaultPadding = gy.a;
                // primaryGradient builds colours from bgColor and textColor, with p50.b(0.85F,
                // bgColor) as the third colour. Otherwise the fixed neutralChipColors set is used
                // and bgColor and textColor are ignored.
                colors = gy.a(bgColor, textColor, p50.b(0.85F, bgColor), textColor, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1626322777);
                colors = neutralChipColors(composer);
                composer.r(false);
            }
            // The last int moves caller bits into bp4.a's slots. onClick's 256/128 shifted right
            // by 6 become 4/2. enableHapticFeedback's 1048576/524288 shifted right by 12 become
            // 256/128 inside 0x380.
            bp4.a(onClick, chipModifier, enableHapticFeedback, bm2.a(12.0F), colors, null, null, padding,
                    sq4.c(-1646348076, new StyledChipContent(reduceMotion, label), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000 | dirty >> 12 & 0x380, 352);
        } else {
            composer.Z();
            // When rendering is skipped, the raw subLabel, not a resolved default, goes into the
            // stored update.
            resolvedSubLabel = subLabel;
        }
        oh2 scope = composer.v();
        if (scope != null) {
            scope.d = new StyledChipUpdate(label, primaryGradient, onClick, modifier, bgColor, textColor,
                    enableHapticFeedback, reduceMotion, resolvedSubLabel, changed, defaults);
        }
    }

    public static final void writeFlag(jw1 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Lays out a column with a header row, holding the title with the key label on one side and
     * the actions content on the other, followed by the text field. In defaults, bits 0x40 to
     * 0x800 mark accentColor, isError, singleLine, readOnly, monospace and keyLabel as unset.
     */
    public static final void showMeshPanel(String title, pr1 keyInfo, String text, v01 onTextChange,
            String placeholder, boolean enabled, p50 accentColor, boolean isError, boolean singleLine,
            boolean readOnly, boolean monospace, String keyLabel, f80 actions, u90 parent, int changed,
            int changed1, int defaults) {
        // getClass on each required argument throws NullPointerException at once when it is null.
        title.getClass();
        text.getClass();
        onTextChange.getClass();
        placeholder.getClass();
        g21 composer = (g21) parent;
        composer.g0(-218686520);
        int dirty = (composer.g(title) ? 4 : 2) | changed | (composer.g(keyInfo) ? 32 : 16)
                | (composer.g(text) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onTextChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(placeholder) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(enabled) ? 131072 : 65536;
        }
        int accentDefault = defaults & 0x40;
        // An unset accentColor fills both bits of its slot (1572864); otherwise composer.g chooses
        // 1048576 or 524288.
        dirty |= accentDefault != 0 ? 1572864 : composer.g(accentColor) ? 1048576 : 524288;
        int isErrorDefault = defaults & 0x80;
        if (isErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(isError) ? 8388608 : 4194304;
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(singleLine) ? 67108864 : 33554432;
        }
        int readOnlyDefault = defaults & 0x200;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.h(readOnly) ? 536870912 : 268435456;
        }
        int monospaceDefault = defaults & 0x400;
        int dirty1;
        if (monospaceDefault != 0) {
            // Parameters from monospace on spill into the second word dirty1. An unset monospace
            // sets both of its bits (6) plus 0x180, giving 390.
            dirty1 = 390;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(monospace) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int keyLabelDefault = defaults & 0x800;
        if (keyLabelDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.g(keyLabel) ? 32 : 16;
        }
        String resolvedKeyLabel;
        boolean resolvedSingleLine;
        boolean resolvedMonospace;
        p50 resolvedAccent;
        boolean resolvedReadOnly;
        // The body is skipped only when both words match their all-lower patterns: 306783378
        // (0x12492492) for dirty and 146 (0x92) for dirty1.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            p50 accent;
            // Unset parameters resolve to null accent, false isError, true singleLine, false
            // readOnly, false monospace and null keyLabel.
            if (accentDefault != 0) {
                accent = null;
            } else {
                accent = accentColor;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            boolean readOnlyValue = readOnlyDefault != 0 ? false : readOnly;
            boolean monospaceValue = monospaceDefault != 0 ? false : monospace;
            resolvedKeyLabel = keyLabelDefault != 0 ? null : keyLabel;
            qz2 controller = (qz2) composer.k(la0.l);
            Object remembered = composer.R();
            s90 empty = t90.a;
            // The field state is created from text only the first time, when R() returns the t90.a
            // marker, and is then kept across calls.
            if (remembered == empty) {
                remembered = cp4.a(new u83(text, 0L, 6));
                composer.o0(remembered);
            }
            jw1 fieldState = (jw1) remembered;
            // The sync effect object is rebuilt only when text's slot holds 256, so an unchanged
            // text reuses the stored object.
            boolean textChanged = (dirty & 0x380) == 256;
            Object syncEffect = composer.R();
            if (textChanged || syncEffect == empty) {
                syncEffect = new TextSyncEffect(text, fieldState, null, (byte) 1);
                composer.o0(syncEffect);
            }
            // Keeps the field state in step with the incoming text
            a14.c(composer, (j11) syncEffect, text);
            // Each nested group below follows the same steps: read policy, hash and locals, call
            // i0, then call either l(nodeFactory) or r0() depending on composer.T, and set policy,
            // locals, hash and modifier through x10 and pd0.q.
            d60 columnPolicy = b60.a(hw3.c, ao4.t, composer, 0);
            int columnHash = Long.hashCode(composer.U);
            ib2 columnLocals = composer.m();
            bt1 baseModifier = bt1.a;
            et1 columnModifier = xq4.d(composer, baseModifier);
            m90.j.getClass();
            composer.i0();
            boolean inserting = composer.T;
            t80 nodeFactory = de1.Y;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            s80 setPolicy = pt4.o;
            x10.e(composer, setPolicy, columnPolicy);
            s80 setLocals = pt4.n;
            x10.e(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            s80 setHash = pt4.p;
            x10.e(composer, setHash, columnHashValue);
            x10.d(composer);
            s80 setModifier = pt4.m;
            x10.e(composer, setModifier, columnModifier);
            st0 fillWidth = lx2.a;
            et centerVertically = ao4.r;
            gm2 headerPolicy = fm2.a(hw3.f, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.U);
            ib2 headerLocals = composer.m();
            et1 headerModifier = xq4.d(composer, fillWidth);
            composer.i0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            x10.e(composer, setPolicy, headerPolicy);
            x10.e(composer, setLocals, headerLocals);
            pd0.q(headerHash, composer, setHash, composer);
            x10.e(composer, setModifier, headerModifier);
            // The title group places its children with an 8.0F gap and centres them vertically.
            gm2 titlePolicy = fm2.a(new ho(8.0F, new hb()), centerVertically, composer, 54);
            int titleHash = Long.hashCode(composer.U);
            ib2 titleLocals = composer.m();
            et1 titleModifier = xq4.d(composer, baseModifier);
            composer.i0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            x10.e(composer, setPolicy, titlePolicy);
            x10.e(composer, setLocals, titleLocals);
            pd0.q(titleHash, composer, setHash, composer);
            x10.e(composer, setModifier, titleModifier);
            zn0 theme = do1.a;
            aa3 titleStyle = ((bo1) composer.k(theme)).b.n;
            f93.b(title, null, ((bo1) composer.k(theme)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty & 0xe, 0, 131066);
            // keyInfo's 32/16 shifted right by 3 become 4/2 for showKeyLabel's first slot. dirty1
            // & 0x70 passes the keyLabel bits 32/16 through unchanged.
            showKeyLabel(keyInfo, resolvedKeyLabel, composer, dirty >> 3 & 0xe | dirty1 & 0x70);
            composer.r(true);
            gm2 actionsPolicy = fm2.a(hw3.a, ao4.q, composer, 0);
            int actionsHash = Long.hashCode(composer.U);
            ib2 actionsLocals = composer.m();
            et1 actionsModifier = xq4.d(composer, baseModifier);
            composer.i0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            x10.e(composer, setPolicy, actionsPolicy);
            x10.e(composer, setLocals, actionsLocals);
            pd0.q(actionsHash, composer, setHash, composer);
            x10.e(composer, setModifier, actionsModifier);
            // actions is invoked inside the actions group with the composer and the fixed int 6.
            actions.invoke(composer, Integer.valueOf(6));
            // Of the r(true) calls that follow, the first pairs with the actions group's i0 and
            // the second with the header's; the one after the field pairs with the column.
            composer.r(true);
            composer.r(true);
            resolvedSingleLine = singleLine;
            resolvedMonospace = monospaceValue;
            resolvedAccent = accent;
            resolvedReadOnly = readOnlyValue;
            // The field itself is always laid out left to right
            zq4.a(la0.j.a(kd1.Ltr),
                    sq4.c(-267676974, new MeshPanelContent(resolvedSingleLine, controller, resolvedMonospace, enabled,
                            resolvedAccent, isError, resolvedReadOnly, onTextChange, fieldState, placeholder),
                            composer),
                    composer, 56);
            composer.r(true);
        } else {
            // On a skipped pass the raw arguments, not their resolved defaults, are stored in the
            // update.
            composer.Z();
            resolvedAccent = accentColor;
            resolvedMonospace = monospace;
            resolvedKeyLabel = keyLabel;
            resolvedSingleLine = singleLine;
            resolvedReadOnly = readOnly;
        }
        oh2 scope = composer.v();
        if (scope != null) {
            scope.d = new MeshPanelUpdate(title, keyInfo, text, onTextChange, placeholder, enabled, resolvedAccent,
                    isError, resolvedSingleLine, resolvedReadOnly, resolvedMonospace, resolvedKeyLabel, actions,
                    changed, changed1, defaults);
        }
    }

    public static final boolean readFlag(jw1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Renders a toggle-style card through hy3.a with onClick, a 36.0F value passed to lx2.h, and a
     * LabelPairRow holding icon, label and enabled. Bit 4 of defaults marks enabled as unset,
     * which resolves to true.
     */
    public static final void showToggleCard(b61 icon, String label, boolean enabled, t01 onClick, u90 parent,
            int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        g21 composer = (g21) parent;
        composer.g0(1482187399);
        int dirty = (composer.g(icon) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        int enabledDefault = defaults & 4;
        // An unset enabled fills both bits 0x180; onClick adds 2048 or 1024.
        dirty = (enabledDefault != 0 ? dirty | 0x180 : dirty | (composer.h(enabled) ? 256 : 128))
                | (composer.i(onClick) ? 2048 : 1024);
        // 1170 equals 0x492, so rendering is skipped only when bit 0 is clear and all four slots
        // hold their lower values.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // onClick's 2048/1024 shifted right by 9 land as 4/2 in hy3.a's first slot, while
            // enabled's bits in 0x380 pass through unchanged.
            hy3.a(onClick, lx2.h(bt1.a, 36.0F), enabled, null, null,
                    sq4.c(-1128959959, new LabelPairRow(icon, label, enabled, (byte) 0), composer), composer,
                    dirty >> 9 & 0xe | 0x180030 | dirty & 0x380, 56);
        } else {
            composer.Z();
        }
        oh2 scope = composer.v();
        if (scope != null) {
            scope.d = new ToggleCardUpdate(icon, label, enabled, onClick, changed, defaults);
        }
    }

    public static final boolean readShown(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final fy accentChipColors(u90 parent) {
        // All four colours are fixed constants; only neutralChipColors differs, in its first two.
        return gy.a(-10846656438206464L, -71487948230492160L, -57630536897658880L, -43781956017586176L, parent, 0);
    }

    public static final String readText(jw1 state) {
        return (String) state.getValue();
    }

    public static final fy neutralChipColors(u90 parent) {
        return gy.a(-51978961231544320L, -8188131811524608L, -57630536897658880L, -43781956017586176L, parent, 0);
    }

    public static final x02 readDetail(jw1 state) {
        return (x02) state.getValue();
    }

    /**
     * Bit 1 of defaults swaps accent for a fixed colour. That colour is passed fourth to ao4.k,
     * between the theme's a.q colour given twice and its a.s colour.
     */
    public static final f73 fieldColors(long accent, u90 parent, int defaults) {
        long color = (defaults & 1) != 0 ? -51978961231544320L : accent;
        zn0 theme = do1.a;
        g21 composer = (g21) parent;
        return ao4.k(((bo1) composer.k(theme)).a.q, ((bo1) composer.k(theme)).a.q, 0L, color,
                ((bo1) composer.k(theme)).a.s, 0L, parent, 2122311372);
    }

    public static final boolean readExpanded(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final fy warningChipColors(u90 parent) {
        // The third colour is p50.b with 0.35F applied to the first colour, so the two stay tied
        // to the same constant.
        r72 defaultPadding = gy.a;
        return gy.a(-41331909103452160L, -2827948201607168L, p50.b(0.35F, -41331909103452160L), -16688400371286016L,
                parent, 0);
    }

    public static final boolean readEnabled(jw1 state) {
        return (Boolean) state.getValue();
    }

    /** Returns "self", "other" or "unset" depending on who owns the single entry with the given id. */
    public static final String ownerKind(List entries, String id, NkbMeshViewModel model) {
        // An id for which v13.u returns true is treated as no id, and the result is "unset"
        // without scanning.
        entries.getClass();
        id.getClass();
        boolean blank = v13.u(id);
        String ownKey = null;
        if (blank) {
            id = null;
        }
        MeshEntry match;
        if (id != null) {
            Iterator iterator = entries.iterator();
            boolean found = false;
            Object single = null;
            // Only a single matching entry counts; none or several give no match
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!ia1.b(((MeshEntry) next).id, id)) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        single = next;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                single = null;
                break;
            }
            match = (MeshEntry) single;
        } else {
            match = null;
        }
        if (match != null) {
            String ownerKey = match.ownerKey;
            // An entry whose owner key passes v13.u counts as "unset". Without a model, or when
            // the model's own key is null, any non-blank owner gives "other".
            if (!v13.u(ownerKey)) {
                if (model != null) {
                    ownKey = model.ownKey();
                }
                if (ownKey != null && qo4.d(ownerKey, ownKey)) {
                    return "self";
                }
                return "other";
            }
        }
        return "unset";
    }

    public static final gj0 readStatus(jw1 state) {
        return (gj0) state.getValue();
    }

    /**
     * getSystemService returning null fails in getClass before anything is copied.
     */
    public static final void copySensitiveText(Context context, String text) {
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        ClipboardManager manager = (ClipboardManager) systemService;
        ClipData data = ClipData.newPlainText("alberich", text);
        ClipDescription description = data.getDescription();
        // The IS_SENSITIVE extra on the clip description is the platform flag that asks the system
        // to hide the clip's content in clipboard previews.
        PersistableBundle bundle = new PersistableBundle();
        ((BaseBundle) bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
        description.setExtras(bundle);
        manager.setPrimaryClip(data);
    }

    public static final Bitmap readBitmap(jw1 state) {
        return (Bitmap) state.getValue();
    }

    /**
     * c23.j is applied to template for "{rotor}", then "{count}", then "{letters}", with rotor,
     * count in decimal and the shown letters as the paired values. The letters value is i50.C over
     * v13.K(letters) with " ", or an em dash when that result is empty.
     */
    public static final String fillRotorTemplate(int count, String rotor, String letters, String template) {
        String joined = i50.C(v13.K(letters), " ", null, null, 0, null, 62);
        String shownLetters = joined.length() == 0 ? "\u2014" : joined;
        return c23.j(c23.j(c23.j(template, "{rotor}", rotor), "{count}", String.valueOf(count)), "{letters}",
                shownLetters);
    }

    public static final boolean readLoading(jw1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Only the first locale of the current configuration decides the result. The German path is
     * returned when c23.k matches its language against "de"; any other language gets the English
     * path.
     */
    public static final String manualUrl(Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language.getClass();
        if (c23.k(language, "de", true)) {
            return "https://manual.example/manual/de/";
        }
        return "https://manual.example/manual/en/";
    }

    public static final boolean readChecked(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final void openManualSteps(Context context) {
        // manualUrl is evaluated twice. The anchor is "#schritte" when v13.n finds "/de/" in the
        // URL, otherwise "#step-by-step".
        String url = manualUrl(context).concat(v13.n(manualUrl(context), "/de/", false) ? "#schritte" : "#step-by-step");
        try {
            // Any throwable from startActivity, such as no app handling the view intent, is caught
            // so the caller never sees it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable e) {
            // No activity can open the link; nothing to do
        }
    }

    public static final Bitmap readImage(jw1 state) {
        return (Bitmap) state.getValue();
    }

    public static final String readClipboardText(Context context) {
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        // Returns null when there is no primary clip, when item 0 is null, or when coerceToText
        // yields null. Only the first item is read.
        ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
        if (primaryClip != null) {
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item != null) {
                CharSequence sequence = item.coerceToText(context);
                if (sequence != null) {
                    return sequence.toString();
                }
            }
        }
        return null;
    }

    public static final int readCount(jw1 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void shareBitmapPng(Context context, String fileName, Bitmap bitmap) {
        File file;
        FileOutputStream stream;
        try {
            // The PNG is written to fileName under the app cache directory, overwriting any
            // earlier file with that name. A failure to open the file returns with nothing shared.
            file = new File(context.getCacheDir(), fileName);
            stream = new FileOutputStream(file);
        } catch (Exception e) {
            return;
        }
        try {
            // For PNG the quality value 100 has no effect, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable e) {
            try {
                aq4.a(stream, e);
                throw e;
            } catch (Exception closeFailure) {
                return;
            }
        }
        try {
            stream.close();
            // The authority is the package name plus ".fileprovider", so the app must declare a
            // FileProvider with that authority, or getUriForFile throws and the exception is
            // swallowed.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_chooser_png)));
        } catch (Exception e) {
            // Sharing failures are ignored
        }
    }

    public static final boolean readVisible(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final void shareText(Context context, String text) {
        // Text for which v13.u returns true shows no chooser.
        if (v13.u(text)) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.chooser_share)));
    }

    public static final boolean readSelected(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final void encodeCipherQr(String text, j11 onResult, t01 onEmpty, t01 onError) {
        // When ne0.a rejects the text, only onEmpty runs and neither other callback is called.
        if (!ne0.a(text)) {
            onEmpty.invoke();
            return;
        }
        try {
            // Upper-casing uses Locale.ROOT so locale rules such as the Turkish dotted i do not
            // change which characters count as A to Z.
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            StringBuilder builder = new StringBuilder();
            int length = upper.length();
            // Keeps only the letters A to Z
            for (int index = 0; index < length; index++) {
                char charAt = upper.charAt(index);
                if ('A' <= charAt && charAt < '[') {
                    ((Appendable) builder).append(charAt);
                }
            }
            // Example: "ab1c" becomes "AB1C", the filter keeps "ABC", and the payload is the fixed
            // prefix followed by "ABC".
            String payload = "ALBERICH-CTQR1-".concat(builder.toString());
            String upperAgain = text.toUpperCase(Locale.ROOT);
            upperAgain.getClass();
            // The letter count repeats the same A-to-Z filter on a second upper-cased copy, so for
            // "ab1c" it is 3, the length of the kept letters.
            int letterCount = 0;
            for (int index = 0; index < upperAgain.length(); index++) {
                char charAt = upperAgain.charAt(index);
                if ('A' <= charAt && charAt < '[') {
                    letterCount++;
                }
            }
            // onResult gets the letter count and pt4.r's result for the payload. Any exception
            // from this block runs onError instead.
            onResult.invoke(letterCount, pt4.r(payload));
        } catch (Exception e) {
            onError.invoke();
        }
    }

    public static final boolean readBusy(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readOpen(jw1 state) {
        return (Boolean) state.getValue();
    }

    public static final Bitmap readPreview(jw1 state) {
        return (Bitmap) state.getValue();
    }

    public static final String readInput(jw1 state) {
        return (String) state.getValue();
    }

    public static final List readItems(jw1 state) {
        return (List) state.getValue();
    }

    public static final String readLabel(jw1 state) {
        return (String) state.getValue();
    }

    public static final List readEntries(jw1 state) {
        return (List) state.getValue();
    }

    public static final String readMessage(jw1 state) {
        return (String) state.getValue();
    }

    /**
     * Throws the given throwable cast to T. Because T is inferred at the call site, a checked
     * exception can leave a method without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
