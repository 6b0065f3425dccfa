package app.syleren;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in: CameraX ImageAnalysisAbstractAnalyzer's analyze runnable (crop, rotate, hand the image on
 * and complete the future) as ImageCropProcessor posts it; nothing in the app builds or calls it;
 * here so that ImageCropProcessor compiles. Without the analyzer's image pipeline it completes the
 * future with nothing.
 */
public final class CropTask implements Runnable {
    public final SourceImage source;
    public final ImageProxy sourceProxy;
    public final Matrix matrix;
    public final ImageProxy targetProxy;
    public final Rect cropRect;
    public final Listener3 callback;
    public final CallbackToFutureAdapter.Completer completer;

    public CropTask(SourceImage source, ImageProxy sourceProxy, Matrix matrix, ImageProxy targetProxy, Rect cropRect, Listener3 callback, CallbackToFutureAdapter.Completer completer) {
        this.source = source;
        this.sourceProxy = sourceProxy;
        this.matrix = matrix;
        this.targetProxy = targetProxy;
        this.cropRect = cropRect;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public void run() {
        // None of the fields is read before the future completes.
        this.completer.set(null);
    }
}
