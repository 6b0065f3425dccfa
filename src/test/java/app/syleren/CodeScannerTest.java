/*
 * Draws text as a QR code into an Android bitmap with ZXing, runs it through CodeScanner, and
 * checks that the raw text and the text value type come back. A blank white image must give an
 * empty list. Robolectric supplies the Bitmap implementation.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scan screens' path from a camera image to the codes in it. */
@RunWith(RobolectricTestRunner.class)
public class CodeScannerTest {

    /**
     * Copies the 240×240 matrix pixel by pixel, black for set modules and white otherwise; matrix
     * and bitmap have the same size, so every (x, y) in the loop is valid in both.
     */
    private static Bitmap qrBitmap(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void aQrCodeInAnImageIsReadAsText() throws Exception {
        // connection details as the QR codes carry them: user number, key and number
        String details = "12345678901234567;abcdefghijklmnopqrstuvwxy;12345678";
        Task<List<ScannedBarcode>> task = new CodeScanner(ScannedBarcode.FORMAT_QR_CODE).process(ScanImage.fromBitmap(qrBitmap(details), 90));
        // getResult is read without waiting, so process must return a task that has already
        // completed, or this call throws.
        List<ScannedBarcode> codes = task.getResult();
        // Exactly one result is expected, so a duplicate detection of the same code would fail
        // here.
        assertEquals(1, codes.size());
        assertEquals(details, codes.get(0).getRawValue());
        assertEquals(ScannedBarcode.TYPE_TEXT, codes.get(0).getValueType());
    }

    @Test
    public void anImageWithoutACodeGivesNoCodes() {
        // An all-white bitmap has no code in it, so the scanner must return an empty list; a
        // failed task would make getResult throw instead.
        Bitmap blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertTrue(new CodeScanner(ScannedBarcode.FORMAT_QR_CODE).process(ScanImage.fromBitmap(blank, 0)).getResult().isEmpty());
    }
}
