/*
 * Shows sessions in one SurfaceView, created on the first bind and reused after. bind sizes the
 * surface to the session's resolution and cancels the previous session. The surface is handed over
 * at once if it is already valid, or from surfaceChanged once the holder reports that exact size.
 * surfaceProvided keeps it from being given twice, and in surfaceDestroyed it decides whether the
 * session is cancelled or its surface closed.
 */
package app.syleren;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Camera preview drawn into a SurfaceView: the session gets the view's surface once the surface exists at
 * the session's resolution; a session whose surface goes away before that is cancelled.
 */
public final class PreviewView2 extends PreviewImplementation implements SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    public CameraSession session;
    public SurfaceReleaseListener releaseListener;

    public PreviewView2(PreviewView previewView, PreviewTransformation transformation) {
        super(previewView, transformation);
    }

    @Override
    public final View getPreview() {
        return this.surfaceView;
    }

    /** A copy of what the SurfaceView shows, taken with PixelCopy (it can't be drawn into a Canvas). */
    @Override
    public final Bitmap getPreviewBitmap() {
        SurfaceView view = this.surfaceView;
        if (view == null || view.getHolder().getSurface() == null || !view.getHolder().getSurface().isValid()) {
            return null;
        }
        // Sized to the view's current size, not to the session's resolution.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The copy's result is delivered on this thread's handler, so it can count down while the
        // calling thread waits.
        HandlerThread thread = new HandlerThread("pixelCopyRequest Thread");
        thread.start();
        CountDownLatch done = new CountDownLatch(1);
        PixelCopy.request(view, bitmap, result -> done.countDown(), new Handler(thread.getLooper()));
        try {
            // The copy is waited for at most a second; a slower one gives what was copied so far.
            done.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and still returns the bitmap.
            Thread.currentThread().interrupt();
        } finally {
            // Runs whatever the outcome, so each call's thread ends.
            thread.quitSafely();
        }
        return bitmap;
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    @Override
    public final void bind(CameraSession session, SurfaceReleaseListener listener) {
        this.resolution = session.resolution;
        this.releaseListener = listener;
        FrameLayout parent = this.parent;
        // The callback is registered once, when the view is created; later binds reuse both.
        if (this.surfaceView == null) {
            this.surfaceView = new SurfaceView(parent.getContext());
            this.surfaceView.getHolder().addCallback(this);
        }
        this.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        // Replaces whatever the parent held, such as another preview view, only when this view
        // isn't already there.
        if (this.surfaceView.getParent() != parent) {
            parent.removeAllViews();
            parent.addView(this.surfaceView);
        }
        CameraSession previous = this.session;
        if (previous != null) {
            // A session that a new bind replaces is cancelled, whether or not it had the surface.
            previous.cancel();
        }
        this.session = session;
        this.surfaceProvided = false;
        // The surface is sized to the session; surfaceChanged provides it once it has that size.
        this.surfaceView.getHolder().setFixedSize(this.resolution.getWidth(), this.resolution.getHeight());
        if (this.surfaceView.getHolder().getSurface().isValid()) {
            provideSurface();
        }
    }

    /** A SurfaceView draws each frame as it comes: there is no next frame to wait for. */
    @Override
    public final ListenableFuture getSurfaceFuture() {
        // So PreviewPointFactory reports streaming as soon as the camera opens.
        return FutureUtils.immediateFuture(null);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Other sizes, such as those before setFixedSize takes effect, are ignored; resolution is
        // null only before the first bind.
        if (this.resolution != null && width == this.resolution.getWidth() && height == this.resolution.getHeight()) {
            provideSurface();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        CameraSession current = this.session;
        if (current != null && !this.surfaceProvided) {
            current.cancel();
        } else if (current != null) {
            // The camera stops drawing into a surface that is gone.
            current.surface.close();
        }
        // After this the view holds no session until the next bind.
        this.session = null;
        this.surfaceProvided = false;
    }

    // Gives the view's surface to the current session, once.
    public final void provideSurface() {
        CameraSession current = this.session;
        if (current == null || this.surfaceProvided) {
            return;
        }
        // Read now, so the release callback reaches this bind's listener even if a later bind
        // replaces the field.
        SurfaceReleaseListener listener = this.releaseListener;
        boolean taken = current.provideSurface(this.surfaceView.getHolder().getSurface(),
                ContextCompat.getMainExecutor(this.surfaceView.getContext()), result -> {
                    if (listener != null) {
                        listener.onSurfaceNotInUse();
                    }
                });
        // If the session refuses the surface the flag stays false, so a later surfaceChanged can
        // try again.
        if (taken) {
            this.surfaceProvided = true;
            // Positions the view now that frames will be drawn into it.
            redraw();
        }
    }
}
