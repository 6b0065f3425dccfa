/*
 * Holds an output Surface with a 4x4 OpenGL matrix built once in the constructor. The matrix
 * combines a flip, the rotation, optional mirroring, the crop rectangle and an optional
 * controller's own orientation. dispatchSurface passes the listener to a RunnableDispatch on the
 * stored executor, or records a pending dispatch when either one is missing. closed,
 * pendingDispatch, executor and listener are read under lock, and close marks the output closed
 * and then completes releaser.
 */
package app.syleren;

import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import guard.StringLookup;

public final class SurfaceOutputImpl implements SurfaceOutput {
    public final Surface surface;
    public final int mode;
    public final Size size;
    public final ListenableFuture surfaceBridge;
    public CallbackToFutureAdapter.Completer releaser;
    public Executor executor;
    public Consumer listener;
    public final Object lock = new Object();
    public final float[] transform = new float[16];
    public boolean pendingDispatch = false;
    public boolean closed = false;

    public SurfaceOutputImpl(Surface surface, int mode, Size size, Size inputSize, Rect cropRect, int rotation, boolean mirror, Controller controller) {
        this.surface = surface;
        this.mode = mode;
        this.size = size;
        Rect crop = new Rect(cropRect);
        Matrix.setIdentityM(this.transform, 0);
        MatrixUtils.applyFlipY(this.transform);
        MatrixUtils.applyRotation(this.transform, rotation);
        if (mirror) {
            // Mirroring maps x to 1 - x within the unit square: translate by 1, then scale x by
            // -1.
            Matrix.translateM(this.transform, 0, 1.0f, 0.0f, 0.0f);
            Matrix.scaleM(this.transform, 0, -1.0f, 1.0f, 1.0f);
        }
        Size rotateSize = ImageTransforms.rotateSize(rotation, inputSize);
        android.graphics.Matrix createTransformMatrix = ImageTransforms.createTransformMatrix(rotation, new RectF(0.0f, 0.0f, (float) inputSize.getWidth(), (float) inputSize.getHeight()), new RectF(0.0f, 0.0f, (float) rotateSize.getWidth(), (float) rotateSize.getHeight()), mirror);
        RectF rectF = new RectF(crop);
        createTransformMatrix.mapRect(rectF);
        // Crop is expressed in normalized coordinates of the rotated size, with the vertical
        // offset taken from the bottom. For example, size 100x200 with a mapped crop at left 10,
        // top 20 and 50x100 gives offset (0.1, 0.4) and scale (0.5, 0.5).
        float left = rectF.left / ((float) rotateSize.getWidth());
        float height = ((((float) rotateSize.getHeight()) - rectF.height()) - rectF.top) / ((float) rotateSize.getHeight());
        float width = rectF.width() / ((float) rotateSize.getWidth());
        float height2 = rectF.height() / ((float) rotateSize.getHeight());
        Matrix.translateM(this.transform, 0, left, height, 0.0f);
        Matrix.scaleM(this.transform, 0, width, height2, 1.0f);
        float[] cameraTransform = new float[16];
        Matrix.setIdentityM(cameraTransform, 0);
        MatrixUtils.applyFlipY(cameraTransform);
        if (controller != null) {
            // A controller must be active here; checkState throws IllegalStateException otherwise.
            Preconditions.checkState(controller.isActive(), StringLookup.get(1287));
            MatrixUtils.applyRotation(cameraTransform, controller.getConfig().getWidth());
            if (controller.isReady()) {
                Matrix.translateM(cameraTransform, 0, 1.0f, 0.0f, 0.0f);
                Matrix.scaleM(cameraTransform, 0, -1.0f, 1.0f, 1.0f);
            }
        }
        // Premultiplying by the inverse cancels the flip, rotation and mirroring collected in
        // cameraTransform; with no controller, that is just the Y flip.
        Matrix.invertM(cameraTransform, 0, cameraTransform, 0);
        Matrix.multiplyMM(this.transform, 0, cameraTransform, 0, this.transform, 0);
        this.surfaceBridge = CallbackToFutureAdapter.getFuture(new CallbackDispatch(9, this));
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
            }
        }
        // Completed outside the lock; on a second close the future is already done, so set has no
        // effect.
        this.releaser.set(null);
    }

    public final void dispatchSurface() {
        AtomicReference atomicReference = new AtomicReference();
        Executor executor2 = null;
        synchronized (this.lock) {
            // Without both an executor and a listener, the dispatch is only marked pending; once
            // closed, nothing is dispatched and the flag stays as it was.
            if (this.executor == null || this.listener == null) {
                this.pendingDispatch = true;
            } else if (!this.closed) {
                atomicReference.set(this.listener);
                executor2 = this.executor;
                this.pendingDispatch = false;
            }
        }
        // The execute call is made outside the lock; a rejecting executor makes this dispatch drop
        // silently apart from the log check.
        if (executor2 != null) {
            try {
                executor2.execute(new RunnableDispatch(this, 25, atomicReference));
            } catch (RejectedExecutionException e) {
                TagLogger.shouldLog(3, TagLogger.truncateTag("SurfaceOutputImpl"));
            }
        }
    }
}
