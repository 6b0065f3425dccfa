/*
 * Bridges TextureView surface events to its TextureViewPreview owner. It records the current
 * SurfaceTexture on the owner, and when a texture appears it either closes the use-case surface or
 * provides a new one. It delays release of a destroyed texture while a surface future is pending,
 * and completes a waiting completer on the next frame.
 */
package app.syleren;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewPreview owner;

    public TextureViewSurfaceListener(final TextureViewPreview textureViewPreview) {
        this.owner = textureViewPreview;
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        final String text = app.guard.N.a(1164);
        TagLogger.verbose(text);
        this.owner.surfaceTexture = surfaceTexture;
        if (this.owner.surfaceFuture != null) {
            this.owner.useCase.getClass();
            Objects.toString(this.owner.useCase);
            TagLogger.verbose(text);
            this.owner.useCase.surface.close();
        }
        else {
            this.owner.provideSurface();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture pendingSurfaceTexture) {
        this.owner.surfaceTexture = null;
        // Returning true lets the TextureView release the texture itself. With a future pending,
        // the method instead keeps the texture in pendingSurfaceTexture, registers a callback on
        // the main thread and returns false, leaving release to that path.
        if (this.owner.surfaceFuture == null) {
            TagLogger.verbose("TextureViewImpl");
            return true;
        }
        FutureUtils.addCallback(this.owner.surfaceFuture, new SurfaceDestroyedCallback(this, pendingSurfaceTexture, 21), ContextCompat.getMainExecutor(this.owner.textureView.getContext()));
        this.owner.pendingSurfaceTexture = pendingSurfaceTexture;
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        TagLogger.verbose("TextureViewImpl");
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
        // getAndSet(null) takes the completer out atomically, so it is completed only on the first
        // frame after being stored, and later frames see null.
        final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.owner.listenerRef.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
