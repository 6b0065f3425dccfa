/*
 * A CallbackToFutureAdapter resolver that, when handed a completer, packs the source image, both
 * image proxies, the matrix, the crop rectangle, the callback and that completer into one CropTask
 * and runs it on the executor.
 */
package app.syleren;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

import guard.StringLookup;

public final class ImageCropProcessor implements RequestSubmitter {
    public final Listener3 callback;
    public final Rect cropRect;
    public final ImageProxy sourceProxy;
    public final Matrix matrix;
    public final SourceImage source;
    public final Executor executor;
    public final ImageProxy targetProxy;

    public ImageCropProcessor(SourceImage sourceImage, Executor executor, ImageProxy sourceProxy, Matrix matrix, ImageProxy targetProxy, Rect rect, Listener3 callback) {
        this.source = sourceImage;
        this.executor = executor;
        this.sourceProxy = sourceProxy;
        this.matrix = matrix;
        this.targetProxy = targetProxy;
        this.cropRect = rect;
        this.callback = callback;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer imageCallback) {
        SourceImage sourceImage = this.source;
        // Throws NullPointerException here, before any task is queued, when source is null.
        sourceImage.getClass();
        Rect rect = this.cropRect;
        Listener3 listener3 = this.callback;
        ImageProxy imageProxy = this.sourceProxy;
        Matrix matrix = this.matrix;
        ImageProxy imageProxy2 = this.targetProxy;
        CropTask cropTask = new CropTask(sourceImage, imageProxy, matrix, imageProxy2, rect, listener3, imageCallback);
        this.executor.execute(cropTask);
        // The returned string only labels the future for debugging; it is not the crop result.
        return StringLookup.lookup(2449);
    }
}
