/*
 * Receives ImageReader frame-available callbacks and hands each one to an executor as a
 * TaggedRunnable, but only while the owning CaptureSession is not closed.
 */
package app.syleren;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final CaptureSession owner;
    public final Executor executor;
    public final CaptureCallback reader;

    public ImageAvailableDispatcher(CaptureSession controller, Executor executor, CaptureCallback reader) {
        this.owner = controller;
        this.executor = executor;
        this.reader = reader;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CaptureSession owner = this.owner;
        Executor executor = this.executor;
        CaptureCallback reader = this.reader;
        // Holding owner.lock makes the closed check and the hand-off to the executor one step
        // relative to other code holding that lock; the runnable itself runs later, outside the
        // lock.
        synchronized (owner.lock) {
            // Frames are only dispatched while the session is still open.
            if (!owner.closed) {
                executor.execute(new TaggedRunnable(owner, 10, reader));
            }
        }
    }
}
