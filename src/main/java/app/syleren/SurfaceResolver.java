/*
 * Used with CallbackToFutureAdapter.getFuture: attachCompleter hands the preview's surface to the
 * session current at attach time, and that session's result callback completes the future.
 */
package app.syleren;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Gives a preview's surface to its current session (kind 6); the future completes with the session's result
 * code once the camera is done with the surface, so the preview knows when it may release it.
 */
public final class SurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final TextureViewPreview preview;
    public final int kind;
    public final Surface surface;

    public SurfaceResolver(TextureViewPreview preview, int kind, Surface surface) {
        this.preview = preview;
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraSession session = this.preview.useCase;
        TagLogger.verbose("TextureViewImpl");
        // The result is taken on whatever thread the camera reports it: the completer is thread-safe.
        session.provideSurface(this.surface, Runnable::run, completer::set);
        // The returned string serves only as the future's debug label in its toString.
        return "provideSurface[request=" + session + " surface=" + this.surface + "]";
    }
}
