/*
 * Shows a camera preview in a TextureView placed inside the PreviewView's FrameLayout. bind
 * creates the view at the use case's resolution, replaces the parent's children and the prior use
 * case, and installs a surface listener. provideSurface then gives the use case a Surface built on
 * the texture. surfaceAttached and pendingSurfaceTexture carry a texture across detach and
 * reattach.
 */
package app.syleren;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview
extends PreviewImplementation {
    public SurfaceReleaseListener surfaceCallback;
    /**
     * Set true on detach. onAttachedToWindow restores pendingSurfaceTexture only while this is
     * true.
     */
    public boolean surfaceAttached;
    public ListenableFuture surfaceFuture;
    public TextureView textureView;
    public CameraSession useCase;
    /**
     * Texture to restore on reattach; onAttachedToWindow clears it after putting it on the view.
     */
    public SurfaceTexture pendingSurfaceTexture;
    public SurfaceTexture surfaceTexture;
    public AtomicReference listenerRef;

    public TextureViewPreview(PreviewView previewView, PreviewTransformation transformation) {
        super(previewView, transformation);
    }

    @Override
    public final View getPreview() {
        return this.textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // Returns null before bind has created the view, or while its texture is not yet
        // available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void onAttachedToWindow() {
        if (this.surfaceAttached && this.pendingSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.pendingSurfaceTexture;
            // When the view already has this texture, nothing is set and the pending texture and
            // flag are left unchanged.
            if (surfaceTexture != surfaceTexture2) {
                this.textureView.setSurfaceTexture(surfaceTexture2);
                this.pendingSurfaceTexture = null;
                this.surfaceAttached = false;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.surfaceAttached = true;
    }

    @Override
    public final void bind(CameraSession useCase, SurfaceReleaseListener surfaceCallback) {
        this.resolution = useCase.resolution;
        this.surfaceCallback = surfaceCallback;
        FrameLayout parent = this.parent;
        // bind needs both the parent layout and the resolution; requireNonNull throws
        // NullPointerException when either is missing.
        Objects.requireNonNull(parent);
        Objects.requireNonNull(this.resolution);
        this.textureView = new TextureView(parent.getContext());
        this.textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureViewSurfaceListener(this));
        parent.removeAllViews();
        parent.addView(this.textureView);
        CameraSession previous = this.useCase;
        if (previous != null) {
            previous.cancel();
        }
        this.useCase = useCase;
        Executor executor = ContextCompat.getMainExecutor(this.textureView.getContext());
        IndexedRunnable runnable = new IndexedRunnable(this, 27, useCase);
        // The runnable runs on the main thread when the use case's termination future completes;
        // with no such future, nothing is registered.
        ListenableFuture terminationFuture = useCase.deferredSurface.terminationFuture;
        if (terminationFuture != null) {
            terminationFuture.addListener(runnable, executor);
        }
        // If the texture does not exist yet, this call returns without effect.
        this.provideSurface();
    }

    @Override
    public final ListenableFuture getSurfaceFuture() {
        return CallbackToFutureAdapter.getFuture(new NextFrameCallback(this));
    }

    // Hands a surface to the current use case once both the resolution and the texture are known.
    public final void provideSurface() {
        Size resolution = this.resolution;
        if (resolution != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null && this.useCase != null) {
                // The buffer size matches the resolution, so a 1280x720 resolution yields 1280x720
                // frames.
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), this.resolution.getHeight());
                Surface surface = new Surface(this.surfaceTexture);
                CameraSession useCase = this.useCase;
                ListenableFuture future = CallbackToFutureAdapter.getFuture(new SurfaceResolver(this, 6, surface));
                this.surfaceFuture = future;
                // surfaceFuture records the pending request. The listener runs on the main thread
                // once it completes, with the surface and the use case captured here.
                future.addListener(new SurfaceTask(this, surface, future, useCase, 5), ContextCompat.getMainExecutor(this.textureView.getContext()));
                this.surfaceProvided = true;
                this.redraw();
            }
        }
    }
}
