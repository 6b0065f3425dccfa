/*
 * Turns camera open and close events into a stream state. A close posts false at once and drops
 * any pending frame wait. An open asks the preview for its next-frame future and posts true when
 * that completes, unless a later close or open has replaced it. Posts are skipped when the state
 * hasn't changed.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows a camera's state for a PreviewView (the preview's stream-state observer): once the camera is open
 * and the preview drew its next frame the stream counts as streaming (true), once the camera closes as idle
 * (false). The PreviewView keeps the observer of its current session in I0.
 */
public final class PreviewPointFactory {
    public final CameraCharacteristics cameraInfo;
    public final MutableLiveData streamState;
    public final PreviewImplementation implementation;
    /** The wait for the first frame since the camera opened, null while the camera is closed. */
    public ListenableFuture nextFrame;
    /** The last state handed to streamState, which may not have been delivered yet. */
    private Boolean postedState;

    public PreviewPointFactory(CameraCharacteristics cameraInfo, MutableLiveData streamState, PreviewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
        // Starts from the LiveData's current value, so the first update posts only on a change.
        this.postedState = (Boolean) streamState.getValue();
    }

    /** Called on the main thread (the entry's executor) with each state of the camera. */
    public final void onCameraState(boolean open) {
        if (!open) {
            updateStreamState(false);
            clear();
        } else if (this.nextFrame == null) {
            ListenableFuture frame = this.implementation.getSurfaceFuture();
            this.nextFrame = frame;
            frame.addListener(() -> {
                // A future that clear has since replaced or cancelled must not report streaming.
                if (this.nextFrame == frame && !frame.isCancelled()) {
                    updateStreamState(true);
                }
            }, Runnable::run);
        }
    }

    public final void updateStreamState(boolean streaming) {
        // Posted: the first frame may be reported off the main thread.
        // Compared with the last posted state, since getValue lags until the post is delivered.
        synchronized (this) {
            if (!Boolean.valueOf(streaming).equals(this.postedState)) {
                this.postedState = Boolean.valueOf(streaming);
                this.streamState.postValue(Boolean.valueOf(streaming));
            }
        }
    }

    /** Stops waiting for a frame (the camera closed, or the session's surface is no longer in use). */
    public final void clear() {
        ListenableFuture frame = this.nextFrame;
        // Nulled before cancel: cancel may run the listener at once, which must then see a
        // different nextFrame.
        this.nextFrame = null;
        if (frame != null) {
            frame.cancel(false);
        }
    }
}
