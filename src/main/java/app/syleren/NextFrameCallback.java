/*
 * Resolver for CallbackToFutureAdapter. It stores the completer in the preview's listenerRef,
 * where the texture listener finds it and completes it on the next frame.
 */
package app.syleren;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for a TextureView preview's next frame: the completer is kept in the preview's listenerRef and
 * completed by the texture listener on the next update (replacing one that still waited).
 */
public final class NextFrameCallback implements CallbackToFutureAdapter.Resolver {
    public final TextureViewPreview preview;

    public NextFrameCallback(TextureViewPreview preview) {
        this.preview = preview;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.preview.listenerRef.set(completer);
        // CallbackToFutureAdapter uses the returned object only as a label of the future in its
        // toString.
        return "textureViewImpl_waitForNextFrame";
    }
}
