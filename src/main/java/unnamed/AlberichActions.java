/*
 * Runs one of many small UI actions, chosen by kind, on the three captured values first, second
 * and third. The constructors only record the captured values and the kind, and the work happens
 * when invoke() is called. Kinds 0 to 21 each have their own branch, and any other kind runs the
 * default branch, which formats a key sheet as text and copies it to the clipboard. Most branches
 * read or clear MutableState holders, call AlberichViewModel or NkbMeshViewModel, or launch a
 * coroutine on a view model scope or a passed CoroutineScope. Most return Unit, but kinds 9, 11,
 * 19 and 20 return a computed value.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Merged lambda bodies; {@link #kind} selects the body that {@link #invoke()} runs on the
 * captured values {@link #first}, {@link #second} and {@link #third}.
 */
public final class AlberichActions implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 21 have their own cases, and any other value
     * runs the sheet-copy default.
     */
    public final int kind;
    /**
     * The types of these values depend on kind and are cast inside each branch, so pairing values
     * with the wrong kind throws ClassCastException only when invoke() runs.
     */
    public final Object first, second, third;

    /**
     * The last two values are stored as third and then second, which is the reverse of their
     * parameter order, so the MutableState argument ends up as second.
     */
    public AlberichActions(Object first, Object third, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes kind 14, with parameters in the order second, third, first; the state that gets set to
     * "region" is the last argument.
     */
    public AlberichActions(MutableState second, MutableState third, MutableState first) {
        this.kind = 14;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 21; lower and upper become second and third, which that branch assigns onto
     * first.
     */
    public AlberichActions(un2 first, er0 lower, er0 upper, er0 bounds
    ) {
        this.kind = 21;
        this.first = first;
        this.second = lower;
        this.third = upper;
    }

    /**
     * General form, which stores the values in argument order.
     */
    public AlberichActions(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Shared return value for the branches that produce no result.
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CipherInputScreens.enableOnce((WindowPrefs) first, (MutableState) second, (MutableState) third);
                return unit;
            }
            case 1: {
                final AlberichViewModel owner = (AlberichViewModel) first;
                // The reload flag is set before the UI state snapshot is read, and the text copied
                // is lastOutput from that snapshot.
                owner.flagNeedsReload();
                final AlberichUiState ui = (AlberichUiState) ((MutableState) second).getValue();
                CipherInputScreens.copyToClipboard((Context) third, ui.lastOutput);
                return unit;
            }
            // Passes the captured string to the callback, then sets the boolean state to false.
            case 2: {
                ((Function1) first).invoke((String) third);
                ((MutableState) second).setValue(Boolean.FALSE);
                return unit;
            }
            // Reads both states as Numbers and passes their int values to the two-argument
            // callback, second before third.
            case 3: {
                ((Function2) first).invoke(((Number) ((MutableState) second).getValue()).intValue(), ((Number) ((MutableState) third).getValue()).intValue());
                return unit;
            }
            case 4: {
                final AlberichViewModel app = (AlberichViewModel) first;
                final MutableState textHolder = (MutableState) second;
                final MutableState imageHolder = (MutableState) third;
                Pair payload;
                // A non-null timebook blocks the still QR export with a toast. The key sheet is
                // checked only when timebook is null.
                if (app.currentSettings().timebook != null) {
                    app.showToast(app.resolveString(R.string.toast_timebook_no_still_qr));
                    payload = null;
                } else {
                    final KeySheet sheet = app.currentSettings().keySheet;
                    if (sheet == null) {
                        app.showToast(app.resolveString(R.string.toast_share_no_sheet));
                        payload = null;
                    } else {
                        try {
                            // Any exception from export or bitmap creation is shown as a toast,
                            // using its message or, when the message is null, a fallback string.
                            final Bitmap bitmap = CodebookTools.makeQrBitmap(CodebookTools.exportCodebook(sheet));
                            final String shareText = CodebookTools.fileNameFor(sheet);
                            payload = new Pair(shareText, bitmap);
                        } catch (Exception e) {
                            final String message = e.getMessage();
                            app.showToast(message == null ? app.resolveString(R.string.toast_share_qr_failed) : message);
                            payload = null;
                        }
                    }
                }
                // The holders are written only on success, so a failed or blocked attempt leaves
                // the previous name and image in place.
                if (payload != null) {
                    textHolder.setValue((String) payload.getFirst());
                    imageHolder.setValue((Bitmap) payload.getSecond());
                }
                return unit;
            }
            case 5: {
                final String fileName = (String) ((MutableState) second).getValue();
                // A null file name falls back to alberich-qr.png.
                CipherInputScreens.shareBitmapPng((Context) first, fileName != null ? fileName : "alberich-qr.png", (Bitmap) third);
                return unit;
            }
            case 6: {
                final CancellableTask task = (CancellableTask) first;
                final SlotHolder holder = (SlotHolder) second;
                final FlagSlot slot = (FlagSlot) third;
                // The task is cancelled before the counter is touched.
                task.cancel();
                // The loop rereads the counter and retries until compareAndSet succeeds. When the
                // field holds another index it writes back the same value. Example: for 0x18000005
                // the field is (x >>> 27) & 0xf = 3, so slot 3 turns it into 0x18000004 and slot 2
                // leaves it as it is.
                final AtomicInteger counter = holder.counter;
                final int index = slot.index;
                int current;
                // Decrement only while the 4-bit owner field (bits 27-30) matches this slot.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == index ? current - 1 : current));
                return unit;
            }
            case 7: {
                final Poll poll = (Poll) first;
                final CoroutineScope scope = (CoroutineScope) third;
                final MutableState showDialog = (MutableState) second;
                // An inactive poll returns at once and leaves the dialog state untouched.
                // Otherwise the coroutine is launched first, and the dialog state is then set to
                // false.
                if (!poll.isActive()) {
                    return unit;
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollCoroutine(poll, null, 4));
                showDialog.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                NkbMeshViewModel vm = (NkbMeshViewModel) first;
                final NetworkConfig msg = (NetworkConfig) third;
                final MutableState localKey = (MutableState) second;
                // A null key skips every check and only clears the state.
                String key = (String) localKey.getValue();
                if (key != null) {
                    final NodeRole dir =
                            key.equals(vm.currentSourceId()) ? NodeRole.SOURCE : NodeRole.RECEIVER;
                    // Our own key is re-read from the view model; any key must be 64 hex digits.
                    if ((dir != NodeRole.SOURCE || (key = vm.currentSourceId()) != null) && key.length() == 64) {
                        boolean keyOk = true;
                        for (int i = 0; i < key.length(); i++) {
                            final char c = key.charAt(i);
                            // checkRadix only validates 16 as a radix. The real test is
                            // Character.digit, which returns -1 for any non-hex character, so a
                            // single 'g' rejects the key.
                            CharsKt.checkRadix(16);
                            if (Character.digit((int) c, 16) < 0) {
                                keyOk = false;
                                break;
                            }
                        }
                        if (keyOk) {
                            // The view model stamps the key and role onto the network (its roster
                            // entry with the same id), publishes the new roster, then persists it.
                            vm.updateSourceRole(msg, key);
                        }
                    }
                }
                // The key state is cleared whether or not the role update ran, including for null,
                // wrong-length or non-hex keys.
                localKey.setValue(null);
                return unit;
            }
            case 9: {
                jv viewport = (jv) first;
                // If jv.T0 returns null, this branch returns null.
                sa2 bounds = jv.T0(viewport, (mw1) second, (za) third);
                sa2 rect = null;
                if (bounds != null) {
                    y90 owner = viewport.t;
                    // When c61.a matches owner.z against -1L, l41.c is called with the placement
                    // message before the offset is computed.
                    if (c61.a(owner.z, -1L)) {
                        l41.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000 flips the sign bit of each 32-bit half, which
                    // negates both packed floats, so the bounds are shifted by the negated X0
                    // result.
                    rect = bounds.i(owner.X0(bounds, owner.U0(), 0L) ^ 0x8000000080000000L /* unary minus */);
                }
                return rect;
            }
            case 10: {
                y90 node = (y90) first;
                s83 parentRect = (s83) second;
                mv localRect = (mv) third;
                cv queue = node.x;
                // Requests are examined from the end of the list. Each one whose bounds are null
                // or pass y90.V0 is removed and resumed with Unit. The first one whose bounds fail
                // the check stops the loop, and an empty list also ends it.
                while (true) {
                    ar1 requests = queue.a;
                    int size = requests.h;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        qa2.h("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    sa2 bounds = (sa2) ((v90) requests.f[size]).a.invoke();
                    if (bounds == null ? false : !y90.V0(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ar1 pending = queue.a;
                    ((v90) pending.l(pending.h - 1)).b.resumeWith(unit);
                }
                // Flag y is cleared only when the bounds from w pass the same V0 check.
                if (node.y) {
                    sa2 bounds = (sa2) node.w.invoke();
                    if (bounds != null && y90.V0(node, bounds, 0L, 0L, 3)) {
                        node.y = false;
                    }
                }
                // Finally, y90.T0 for localRect is stored in parentRect.e.
                parentRect.e = y90.T0(node, localRect, 0L);
                return unit;
            }
            case 11: {
                final ng0 source = (ng0) first;
                final jc1 state = (jc1) second;
                final va1 itemProvider = (va1) third;
                final yb1 items = (yb1) source.getValue();
                final x51 nearestRange = (y51) ((kb1) state.e.e).getValue();
                final hd buffer = new hd();
                final hd intervals = items.a;
                final int rangeFirst = nearestRange.f;
                if (rangeFirst < 0) {
                    l41.c("negative nearestRange.first");
                }
                // The window end is clamped to the last valid index. Example: a range of 10..40
                // over 25 items gives rangeLast 24, so 15 keys are built and buffer.f is 10.
                final int rangeLast = Math.min(nearestRange.g, intervals.f - 1);
                // A window that ends before it starts, for example when rangeFirst is past the
                // end, yields an empty buffer with offset 0.
                if (rangeLast < rangeFirst) {
                    eq1 empty = kx1.a;
                    buffer.g = empty;
                    buffer.h = new Object[0];
                    buffer.f = 0;
                } else {
                    int windowCount = rangeLast - rangeFirst + 1;
                    buffer.h = new Object[windowCount];
                    buffer.f = rangeFirst;
                    eq1 keys = new eq1(windowCount);
                    ar1 blocks = (ar1) intervals.g;
                    if (rangeFirst < 0 || rangeFirst >= intervals.f) {
                        l41.e("Index " + rangeFirst + ", size " + intervals.f);
                    }
                    if (rangeLast < 0 || rangeLast >= intervals.f) {
                        l41.e("Index " + rangeLast + ", size " + intervals.f);
                    }
                    if (rangeLast < rangeFirst) {
                        l41.a("toIndex (" + rangeLast + ") should be not smaller than fromIndex (" + rangeFirst + ")");
                    }
                    // Walking starts at the block that nl3.a returns for rangeFirst. Each block
                    // covers indices a to a + b - 1, and only the part of a block inside the
                    // window is filled.
                    int blockIndex = nl3.a(rangeFirst, blocks);
                    int blockStart = ((m61) blocks.f[blockIndex]).a;
                    // Walk the interval blocks covering the window and fill in each item's key.
                    while (blockStart <= rangeLast) {
                        m61 block = (m61) blocks.f[blockIndex];
                        Function1 keyFactory = (Function1) block.c.g;
                        int start = block.a;
                        int from = Math.max(rangeFirst, start);
                        int to = Math.min(rangeLast, block.b + start - 1);
                        if (from <= to) {
                            while (true) {
                                Object itemKey;
                                // The factory receives the index local to its block. With no
                                // factory, or a null result, the key is a de0 built from the
                                // global index.
                                if (keyFactory == null || (itemKey = keyFactory.invoke(from - start)) == null) {
                                    itemKey = new de0(from);
                                }
                                // Each key is recorded in keys under its global index and in the
                                // array at its offset from buffer.f.
                                keys.g(from, itemKey);
                                ((Object[]) buffer.h)[from - buffer.f] = itemKey;
                                if (from == to) {
                                    break;
                                }
                                from++;
                            }
                        }
                        blockStart += block.b;
                        blockIndex++;
                    }
                    buffer.g = keys;
                }
                return new zb1(state, items, itemProvider, buffer);
            }
            case 12: {
                List entries = (ArrayList) first;
                final rg2 spec = (rg2) second;
                final Function0 callback = (Function0) third;
                // Invokes the callback once for each entry added beyond spec's previous entries,
                // and a count of zero or below makes no calls. Example: 7 entries against 4
                // previous entries calls it three times.
                int count = entries.size() - spec.getPreviousEntries().size();
                for (int i = 0; i < count; i++) {
                    callback.invoke();
                }
                return unit;
            }
            case 13: {
                final Object picked = first;
                final Function1 labelOf = (Function1) third;
                final MutableState textHolder = (MutableState) second;
                // A null pick changes nothing. A non-null pick whose label is null throws from
                // requireNonNull.
                if (picked != null) {
                    String label = (String) labelOf.invoke(picked);
                    textHolder.setValue(new EntryLabel(Objects.requireNonNull(label)));
                }
                return unit;
            }
            case 14: {
                // A null region is stored as the empty string before the first state is set to
                // "region".
                final String region = (String) ((MutableState) second).getValue();
                ((MutableState) third).setValue(region != null ? region : "");
                ((MutableState) first).setValue("region");
                return unit;
            }
            case 15: {
                final ContactRecord contact = (ContactRecord) first;
                final NkbMeshViewModel viewModel = (NkbMeshViewModel) third;
                final MutableState slot = (MutableState) second;
                // The delete is launched on the view model scope only for a non-null contact, and
                // the state is cleared in both cases.
                if (contact != null) {
                    final byte[] contactKey = contact.publicKey;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteContactTask(viewModel, contactKey));
                }
                slot.setValue(null);
                return unit;
            }
            case 16: {
                final NkbMeshViewModel viewModel = (NkbMeshViewModel) first;
                final NetworkConfig message = (NetworkConfig) second;
                final ContactRecord contact = (ContactRecord) third;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendKeyTestTask(viewModel, message, contact));
                return unit;
            }
            case 17: {
                final LinkBuilder result = (LinkBuilder) first;
                final NkbMeshViewModel viewModel = (NkbMeshViewModel) third;
                ((MutableState) second).setValue(null);
                // The state has already been cleared before the import launches, and it is cleared
                // even when result is null.
                if (result != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportChannelTask(viewModel, result));
                }
                return unit;
            }
            case 18: {
                final NkbMeshViewModel viewModel = (NkbMeshViewModel) first;
                final RadioPreset chosen = (RadioPreset) third;
                ((MutableState) second).setValue(null);
                // The state is cleared before the preset is applied.
                viewModel.applyPreset(chosen);
                return unit;
            }
            case 19: {
                SourceMark startMark = (SourceMark) first;
                EntrySource source = (EntrySource) second;
                StageOptions optionSource = (StageOptions) third;
                // With a start mark, the source is advanced by the mark's index relative to
                // source.base, so the page built next starts there.
                if (startMark != null) {
                    source.advance(source.indexOf(startMark) - source.base);
                }
                // primary is the value of the page's first entry, or null for an empty page, and
                // it selects which options are appended.
                List page = RangeBuilder.build(source, null, source.base, null);
                IndexedEntry primaryPoint = (IndexedEntry) CollectionsKt.firstOrNull(page);
                Integer primary = primaryPoint != null ? primaryPoint.value : null;
                List preserved = optionSource.optionsFor(primary);
                if (primary != null && !preserved.isEmpty()) {
                    // The first option entry is replaced by one carrying the page's first value.
                    IndexedEntry headPoint = (IndexedEntry) CollectionsKt.first(preserved);
                    List remainder = CollectionsKt.drop(preserved, 1);
                    int originalIndex = headPoint.index;
                    preserved = CollectionsKt.plus(CollectionsKt.listOf(new IndexedEntry(originalIndex, null, primary)), remainder);
                }
                // The result is the page followed by the options, and it is marked as the end when
                // the option source reports completion.
                List resultEntries = CollectionsKt.plus(page, preserved);
                boolean endReached = optionSource.isComplete();
                return new ResultPage(resultEntries, endReached);
            }
            case 20: {
                final un2 sheetState = (un2) first;
                final CoroutineScope scope = (CoroutineScope) second;
                final un2 target = (un2) third;
                // The expand coroutine launches only when sheetState.c accepts vn2.Expanded; true
                // is returned either way.
                final boolean mayExpand = (Boolean) sheetState.c.invoke(vn2.Expanded);
                if (mayExpand) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandCoroutine(target, null, 8));
                }
                return Boolean.TRUE;
            }
            case 21: {
                un2 receiver = (un2) first;
                receiver.f = (er0) second;
                receiver.g = (er0) third;
                return unit;
            }
            default:
                final Context ctx = (Context) first;
                final KeySheet sheet = (KeySheet) second;
                final SheetText texts = (SheetText) third;
                // Lines are added in this order: title and subtitle, the info note if not blank,
                // the header label, the footer note if not blank, three side labels, a blank line,
                // the column header and 96 dashes. Then each rotor row adds its data line and
                // optional extra lines, and the text ends with a blank line and four footer lines.
                sheet.getClass();
                final String footer = texts.footerNote;
                final String info = texts.noteLine;
                final boolean reverseMap = TextFlags.reversed(sheet);
                final boolean ringAltMode = TextFlags.flipped(sheet);
                // Each day slot becomes one formatted row, using the reversed flag.
                final List<DefaultSlot> rotors = sheet.days;
                final ArrayList<RotorRow> rotorLines0 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rotors, 10));
                for (final DefaultSlot slot : rotors) {
                    rotorLines0.add(RotorFormatter.formatRotor(slot, reverseMap));
                }
                final ArrayList<String> lines = CollectionsKt.arrayListOf(new String[] {texts.titleLine, texts.subtitleLine});
                if (info != null && !StringsKt.isBlank(info)) {
                    lines.add(info);
                }
                CollectionsKt.addAll(lines, CollectionsKt.listOf(texts.headerLabel));
                if (footer != null && !StringsKt.isBlank(footer)) {
                    lines.add(footer);
                }
                CollectionsKt.addAll(lines, CollectionsKt.listOf(new String[] {texts.sideLabel1, texts.sideLabel2, texts.sideLabel3}));
                // Each column goes through RotorFormatter.pad with 4, 8, 16, 6, 6 and 6, and the
                // time value is appended unpadded. The ring column's label depends on the flipped
                // flag.
                String line = RotorFormatter.pad(4, texts.rotorHeader) + RotorFormatter.pad(8, ringAltMode ? texts.ringLabelAlt : texts.ringLabel) + RotorFormatter.pad(16, texts.reflectorHeader) + RotorFormatter.pad(6, texts.ringsHeader) + RotorFormatter.pad(6, texts.rotorsHeader) + RotorFormatter.pad(6, texts.timeHeader) + texts.timeValue;
                CollectionsKt.addAll(lines, CollectionsKt.listOf(new String[] {"", line, StringsKt.repeat("-", 96)}));
                for (final RotorRow rotorLine : rotorLines0) {
                    final String eintrag1 = "     Endwalze: ";
                    final String field = rotorLine.ringAlt;
                    final String eintrag2 = rotorLine.label;
                    // The row columns use the same pad values as the header. When useAltRing is
                    // set, the ring column shows the sheet's defaultRing instead of ringAlt.
                    lines.add(RotorFormatter.pad(4, rotorLine.rotorName) + RotorFormatter.pad(8, rotorLine.useAltRing ? texts.defaultRing : field) + RotorFormatter.pad(16, rotorLine.ringValue) + RotorFormatter.pad(6, rotorLine.positionA) + RotorFormatter.pad(6, rotorLine.positionB) + RotorFormatter.pad(6, rotorLine.positionC) + rotorLine.suffix);
                    // A non-empty label adds an indented line passed through labelFormatter.
                    if (eintrag2.length() > 0) {
                        lines.add("     " + texts.labelFormatter.invoke(eintrag2));
                    }
                    DefaultSlot found = null;
                    // The first slot whose day equals the row's rotorIndex supplies the Endwalze
                    // and Kerben lines. With no match, both lines are omitted.
                    for (final DefaultSlot rs : rotors) {
                        if (rs.day == rotorLine.rotorIndex) {
                            found = rs;
                            break;
                        }
                    }
                    final String endwalze = found != null ? found.endwalzeWiring : null;
                    if (endwalze != null && endwalze.length() != 0) {
                        lines.add(eintrag1 + found.endwalzeWiring);
                    }
                    final GapFiller k = found != null ? found.lueckenfueller : null;
                    if (k != null) {
                        lines.add("     Kerben L/M/R: " + k.left + " / " + k.middle + " / " + k.right);
                    }
                }
                lines.add("");
                lines.add(texts.footerLine1);
                lines.add(texts.footerLine2);
                lines.add(texts.footerLine3);
                lines.add(texts.footerLine4);
                // Lines are joined with newlines and a limit of -1, so the "..." truncation marker
                // never applies.
                final String text = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                ((ClipboardManager) ctx.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("alberich-sheet", text));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, R.string.toast_sheet_copied, 0).show();
                return unit;
        }
    }
}
