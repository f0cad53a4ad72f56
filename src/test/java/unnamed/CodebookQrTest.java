package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodebookQrTest {
    static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The picture is a clean generated code, so it is read as a pure barcode (no perspective search).
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void qrBitmapReadsBackAsItsText() throws Exception {
        String text = "ALBERICH-CTQR1-HELLOWORLD";
        Bitmap bitmap = CodebookTools.makeQrBitmap(text);
        // Version 2 (25 modules) plus a one-module margin, 8 pixels each.
        assertEquals(27 * 8, bitmap.getWidth());
        assertEquals(text, decode(bitmap));

        // Too long for level M, still fits level L at version 40 (177 modules).
        assertEquals(179 * 8, CodebookTools.makeQrBitmap("x".repeat(2900)).getWidth());
        // Too long for every level: the last encoder error is thrown.
        assertThrows(WriterException.class, () -> CodebookTools.makeQrBitmap("x".repeat(3000)));
    }
}
