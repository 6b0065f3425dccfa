/*
 * Manages a single surface hand-off between a camera and a preview. Exactly one answer, either
 * provideSurface or cancel, is accepted, guarded by the instance lock and the answered flag. A
 * provided surface goes into the DeferredSurface, and the result executor and consumer are stored
 * for the camera's later report. A cancel closes the deferred surface instead. Rotation listeners
 * are stored under the same lock and receive the current rotation immediately.
 */
package app.syleren;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * A camera's request for a preview surface (what CameraX calls a SurfaceRequest): the camera asks its
 * SurfaceProvider with one, at the resolution it streams in. The preview answers with provideSurface, or
 * with cancel when it won't give one. The result consumer learns how the surface ended (CameraX's result
 * codes), and the listener gets the rotation, in degrees, that turns the camera's frames upright.
 */
public final class CameraSession {
    public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;
    public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;

    public final Size resolution;
    public final CameraHandle camera;
    public final DeferredSurface surface = new DeferredSurface();
    /** The same surface, under the name the preview reads its termination by. */
    public final DeferredSurface deferredSurface = this.surface;
    public int rotationDegrees;
    private boolean answered;
    // Where the camera reports how the provided surface ended, once it is done with it.
    public Executor resultExecutor;
    public Consumer resultConsumer;
    // Where the camera tells later rotations (after the display turned).
    public Executor listenerExecutor;
    public Consumer listener;

    public CameraSession(Size resolution, CameraHandle camera, int rotationDegrees) {
        Checks.checkNotNullParameter(resolution, "resolution");
        Checks.checkNotNullParameter(camera, "camera");
        this.resolution = resolution;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Gives the camera the surface to draw into. A session takes one answer only: a second surface, or one
     * after cancel, is refused at once through its consumer.
     */
    public final boolean provideSurface(Surface surface, Executor executor, Consumer consumer) {
        Checks.checkNotNullParameter(surface, "surface");
        boolean alreadyAnswered;
        boolean wasProvided;
        synchronized (this) {
            alreadyAnswered = this.answered;
            // This is read before provide, so on a second call it shows whether the earlier answer
            // gave a surface.
            wasProvided = this.surface.surface != null;
            if (!alreadyAnswered) {
                this.answered = true;
                this.resultExecutor = executor;
                this.resultConsumer = consumer;
                this.surface.provide(surface);
            }
        }
        if (alreadyAnswered) {
            // Example: if provideSurface is called twice, the second caller gets 3 when the
            // deferred surface holds the first surface. A provideSurface after cancel gets 4.
            int code = wasProvided ? RESULT_SURFACE_ALREADY_PROVIDED : RESULT_WILL_NOT_PROVIDE_SURFACE;
            // The refusal runs on the caller's executor, not on the calling thread, and the method
            // returns false.
            executor.execute(() -> consumer.accept(Integer.valueOf(code)));
            return false;
        }
        return true;
    }

    /** The preview won't provide a surface for this session (a newer one replaced it). */
    public final void cancel() {
        synchronized (this) {
            if (this.answered) {
                return;
            }
            // This is set under the lock, so a concurrent provideSurface either wins or sees the
            // cancel. The deferred surface is then closed outside the lock.
            this.answered = true;
        }
        this.surface.close();
    }

    /** Listens for the frames' rotation; the current one is delivered at once. */
    public final void setListener(Executor executor, Consumer listener) {
        synchronized (this) {
            this.listenerExecutor = executor;
            this.listener = listener;
        }
        // The rotation is copied into a local, so the lambda delivers the value from registration
        // time even if rotationDegrees changes before it runs.
        int rotation = this.rotationDegrees;
        executor.execute(() -> listener.accept(Integer.valueOf(rotation)));
    }
}
