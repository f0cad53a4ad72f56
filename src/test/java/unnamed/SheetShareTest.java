/*
 * A Robolectric test that shares the key sheet two ways through AlberichActions. The variant-4
 * action reads the sheet from the view model and writes a file name and a QR bitmap into two
 * MutableStates. That bitmap is passed to shareBitmapPng and decoded, its payload is imported back
 * through the view model, and the imported days are compared with the sent ones. The variant-22
 * action renders the same sheet as text through SheetText labels and puts it on the clipboard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C14: the key sheet shared as a QR image (read back and imported) and copied as text. */
@RunWith(RobolectricTestRunner.class)
public class SheetShareTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The view model shares the application with context, and its state is set directly to give
     * the share action a sheet.
     */
    private final AlberichViewModel vm = new AlberichViewModel(RuntimeEnvironment.getApplication());

    @Test
    public void theSheetQrReadsBackIntoTheImportAndTheTextListsEveryDay() throws Exception {
        MutableState fileName = new MutableState(null);
        MutableState image = new MutableState(null);
        // Both states start null; the action fills them only when a sheet exists.
        AlberichActions share = new AlberichActions((Object) vm, (Object) fileName, (Object) image, 4);
        share.invoke();
        assertEquals("No key sheet to share", ShadowToast.getTextOfLatestToast());
        assertNull(image.getValue());

        // A June 2025 sheet with the Mix policy, so the expected file name carries "2025-06".
        KeySheet sheet = CodebookTools.buildMonthSheet(2025, 6, EndwalzePolicy.Mix);
        // Only the key sheet (p44) is taken from the arguments.
        vm.state.setValue(new AlberichUiState(null, null, null, null, null, sheet, 0, null, null, -1, 134217727 & ~(1 << 11)));
        share.invoke();
        assertEquals("alberich-codebook-2025-06-qr.png", fileName.getValue());
        // Share / Save PNG hands the cache file on through the FileProvider.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The activity started is a chooser; its EXTRA_INTENT is the send intent, and its
        // EXTRA_STREAM names the cache file by the name passed here, not the name in fileName.
        CipherInputScreens.shareBitmapPng(activity, "sheet.png", (Bitmap) image.getValue());
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.norlalio.alberich.blitz.fileprovider/cache/sheet.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The QR bitmap is read back with the decoder from CodebookQrTest.
        String text = CodebookQrTest.decode((Bitmap) image.getValue());
        assertTrue(text.startsWith("ALBERICH-CBQR1|gzip|"));
        // Importing does not replace the active sheet; the result waits in pendingSheetImport.
        vm.importCodebookQrPayload(text);
        KeySheet imported = vm.pendingSheetImport.getValue();
        assertEquals(List.of(2025, 6, EndwalzePolicy.Mix), List.of(imported.year, imported.month, imported.endwalzePolicy));
        List<String> sent = new ArrayList<>();
        List<String> read = new ArrayList<>();
        // Days are compared in order by their setting fields. Spaces are stripped from both
        // plugboards, so only the letter pairs must survive the round trip.
        for (int i = 0; i < sheet.days.size(); i++) {
            DefaultSlot a = (DefaultSlot) sheet.days.get(i);
            DefaultSlot b = (DefaultSlot) imported.days.get(i);
            sent.add(a.day + a.rotorLeft + a.rotorMiddle + a.rotorRight + a.ringCode + a.keyCode + a.plugboard.replace(" ", ""));
            read.add(b.day + b.rotorLeft + b.rotorMiddle + b.rotorRight + b.ringCode + b.keyCode + b.plugboard.replace(" ", ""));
        }
        assertEquals(sent, read);

        SheetText texts = new SheetText("Key sheet June 2025", "Network ALB", null, "", "Secret", "a", "b", "c",
                "Day", "UKW", "EW", "Rotors", "Rings", "Key", "Date", "Plugboard", "-", wiring -> "UKW-D " + wiring,
                "1", "2", "3", "4");
        // The variant-22 action takes the context, the sheet and the labels rather than the view
        // model.
        new AlberichActions(context, sheet, texts, 22).invoke();
        String copied = ((ClipboardManager) context.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
        // A limit of -1 keeps trailing empty strings, so the last element being "4" shows the copy
        // has no trailing newline.
        String[] lines = copied.split("\n", -1);
        assertEquals("Key sheet June 2025", lines[0]);
        // Title, subtitle, header label, three side labels (no note, blank footer note), a blank line, the columns.
        assertEquals("Day UKW     Rotors          Rings Key   Date  Plugboard", lines[7]);
        // The separator is 96 copies of the dash label given to SheetText.
        assertEquals("-".repeat(96), lines[8]);
        DefaultSlot first = (DefaultSlot) sheet.days.get(0);
        // "Day " is four characters and "UKW     " eight, the widths padded here, so data rows
        // line up under the header; the plugboard at the row's end keeps its spaces.
        assertTrue(lines[9].startsWith(RotorFormatter.pad(4, "1") + RotorFormatter.pad(8, first.reflectorId)));
        assertTrue(lines[9].endsWith(first.plugboard));
        assertEquals("4", lines[lines.length - 1]);
        assertEquals("Key sheet copied", ShadowToast.getTextOfLatestToast());
    }
}
