package app.syleren;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionStateCallbacks: kind 2 the composite of session state
 * callbacks, kind 1 the adapter over the session config's platform CameraCaptureSession.StateCallbacks)
 * internal role of OpenCaptureSessionFunction that nothing in the app builds or calls; here so that class
 * compiles. Kind 2 hands each event to each of its callbacks; kind 1 holds the platform callbacks, which
 * take the platform session that this merged CaptureSession does not carry, so it hands on nothing.
 */
public final class CompositeCallback extends SessionCallbacks {
    public final int kind;
    public final List callbacks;

    public CompositeCallback(int kind, List callbacks) {
        this.kind = kind;
        this.callbacks = new ArrayList(callbacks);
    }

    private List sessionCallbacks() {
        return this.kind == 2 ? this.callbacks : new ArrayList();
    }

    @Override
    public void onActive(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onActive(session);
        }
    }

    @Override
    public void onClosed(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onClosed(session);
        }
    }

    @Override
    public void onConfigureFailed(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onConfigureFailed(session);
        }
    }

    @Override
    public void onConfigured(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onConfigured(session);
        }
    }

    @Override
    public void onIdle(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onIdle(session);
        }
    }

    @Override
    public void onReady(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onReady(session);
        }
    }

    @Override
    public void onSurfaceChanged(CaptureSession session) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onSurfaceChanged(session);
        }
    }

    @Override
    public void onSurfacePrepared(CaptureSession session, Surface surface) {
        for (Object callback : sessionCallbacks()) {
            ((SessionCallbacks) callback).onSurfacePrepared(session, surface);
        }
    }
}
