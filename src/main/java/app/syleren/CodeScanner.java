/*
 * process runs scan synchronously and wraps either its list or a runtime failure in a task that
 * has already finished. scan checks closed and the requested formats, builds a luminance source
 * over the whole frame, decodes under the reader's lock, and turns a hit into one ScannedBarcode
 * with its corner points. close only sets the flag, so later calls fail while a scan already
 * running goes on to its end.
 */
package app.syleren;

import android.graphics.Point;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Reads codes from the scan screens' camera frames. The recognition model that reads them on a phone comes
 * from Play services and can't be had here, so this scanner hands the image's brightness to ZXing's QR reader
 * instead: it finds QR codes (format 256) only, which is all the scan screens ask for. A frame without a
 * readable code gives an empty list, as the model does.
 */
public final class CodeScanner {
    // 0 asks for every format the scanner knows.
    public final int formats;
    /**
     * Volatile so that a close on one thread is seen by a scan on another.
     */
    public volatile boolean closed;
    private final QRCodeReader reader = new QRCodeReader();

    public CodeScanner(int formats) {
        this.formats = formats;
    }

    /**
     * Reads the image now and hands the result on as a finished Play services task, as the recognition API
     * does, so the screens' listeners run on the executors they name.
     */
    public final Task<List<ScannedBarcode>> process(ScanImage image) {
        Checks.checkNotNullParameter(image, "image");
        try {
            return Tasks.forResult(scan(image));
        } catch (RuntimeException e) {
            // Failures such as the closed-scanner IllegalStateException come back as a failed task
            // and are not thrown at the caller.
            return Tasks.forException(e);
        }
    }

    public final List<ScannedBarcode> scan(ScanImage image) {
        Checks.checkNotNullParameter(image, "image");
        if (this.closed) {
            throw new IllegalStateException("This scanner is already closed");
        }
        // A non-zero mask without the QR bit asks only for formats this reader can't find, so
        // nothing is decoded.
        if (this.formats != 0 && (this.formats & ScannedBarcode.FORMAT_QR_CODE) == 0) {
            return Collections.emptyList();
        }
        // The luminance array is read as width × height bytes with no cropping (left and top 0,
        // full width and height) and no horizontal flip, so it must hold at least that many bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.luminance, image.width, image.height, 0, 0, image.width, image.height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes ZXing spend more time per frame for a better chance on skewed or
        // blurred codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        // The reader keeps no state between images, but it isn't made for two threads at once.
        synchronized (this.reader) {
            try {
                result = this.reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            } catch (ReaderException e) {
                // No code, or one too damaged to read: the frame holds nothing for the screens.
                return Collections.emptyList();
            } finally {
                // reset runs on every path, after a found code as well as after a failed decode.
                this.reader.reset();
            }
        }
        // At most one code per frame comes back, because QRCodeReader.decode returns a single
        // result.
        String value = result.getText();
        List<ScannedBarcode> barcodes = new ArrayList<>(1);
        barcodes.add(new ScannedBarcode(ScannedBarcode.FORMAT_QR_CODE, ScannedBarcode.valueTypeOf(value), value, cornerPoints(result.getResultPoints())));
        return barcodes;
    }

    public final void close() {
        this.closed = true;
    }

    private static Point[] cornerPoints(ResultPoint[] resultPoints) {
        // A result without points gets an empty array, so the barcode's corner points are never
        // null.
        if (resultPoints == null) {
            return new Point[0];
        }
        Point[] points = new Point[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            // Coordinates are rounded to the nearest pixel; e.g. (10.6, 3.4) becomes (11, 3).
            points[i] = new Point(Math.round(resultPoints[i].getX()), Math.round(resultPoints[i].getY()));
        }
        return points;
    }
}
