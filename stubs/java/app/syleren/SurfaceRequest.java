package app.syleren;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/*
 * Stand-in: CameraX (SurfaceRequest) internal role of SurfaceRequestCallback that nothing in the app builds or calls; here
 * so that class compiles. It answers through the app's own surface request, CameraSession.
 */
public class SurfaceRequest {
    public final CameraSession session;
    // The request's surface-recreation completer (set once the old surface may go) and its deferrable
    // surface (closed when the view's surface is destroyed).
    public final Completion g = new Completion();
    public final SurfaceCloser i;

    public SurfaceRequest(CameraSession session) {
        this.session = session;
        this.i = new SurfaceCloser(session);
    }

    /** SurfaceRequest.provideSurface. */
    public boolean a(Surface surface, Executor executor, Consumer resultListener) {
        return this.session.provideSurface(surface, executor, resultListener);
    }

    /** SurfaceRequest.willNotProvideSurface. */
    public void c() {
        this.session.cancel();
    }

    public static final class Completion {
        public boolean done;
        public Object value;

        public void a(Object value) {
            this.value = value;
            this.done = true;
        }
    }

    public static final class SurfaceCloser {
        public final CameraSession session;

        public SurfaceCloser(CameraSession session) {
            this.session = session;
        }

        public void a() {
            this.session.surface.close();
        }
    }
}
