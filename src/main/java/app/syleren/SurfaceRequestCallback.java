/*
 * Follows one SurfaceView surface through its SurfaceHolder callbacks and matches it to the
 * camera's surface requests. surfaceChanged records the size and calls b(), which hands the
 * surface over at most once per request. surfaceDestroyed settles or parks the current request and
 * resets every per-surface field, and a later surfaceCreated finishes a parked request, with f and
 * g as the flags that keep these steps in order.
 */
package app.syleren;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * SurfaceHolder callback that hands the surface to the pending request b once the surface size
 * equals the requested size a.
 */
public final class SurfaceRequestCallback implements SurfaceHolder.Callback {
    public Size a;
    public SurfaceRequest b;
    public SurfaceRequest c;
    public SurfaceReleaseListener d;
    public Size e;
    public final SurfaceViewImplementation h;
    public boolean f;
    public boolean g;

    public SurfaceRequestCallback(SurfaceViewImplementation h) {
        this.h = h;
        f = false;
        g = false;
    }

    /**
     * Does nothing without a current request; surfaceDestroyed calls it only when f shows that
     * request never received the surface.
     */
    public final void a() {
        SurfaceRequest b = this.b;
        if (b != null) {
            Objects.toString(b);
            TagLogger.verbose(StringLookup.INSTANCE.get(51));
            this.b.c();
        }
    }

    /**
     * Provides the surface only once per request: f blocks a second hand-off and a size mismatch
     * defers it until surfaceChanged reports the matching size.
     */
    public final boolean b() {
        SurfaceViewImplementation h = this.h;
        Surface surface = h.e.getHolder().getSurface();
        // Objects.equals is false while either size is null, so nothing is provided before both
        // the request and surfaceChanged have set a size.
        if (!f && this.b != null && Objects.equals(a, e)) {
            TagLogger.verbose("SurfaceViewImpl");
            SurfaceReleaseListener d = this.d;
            SurfaceRequest b = this.b;
            Objects.requireNonNull(b);
            b.a(surface, ContextCompat.getMainExecutor(h.e.getContext()), new SurfaceResultListener(0, d));
            f = true;
            h.d = true;
            h.f();
            return true;
        }
        return false;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        TagLogger.verbose("SurfaceViewImpl");
        // Records the new size and retries the hand-off, since a resize may now match the
        // requested size.
        e = new Size(width, height);
        b();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        TagLogger.verbose("SurfaceViewImpl");
        // A surface destroyed earlier left its request in c; it is released once a new surface is
        // created.
        if (g) {
            SurfaceRequest c = this.c;
            // A null c leaves g set, so the next surfaceCreated checks again.
            if (c != null) {
                c.c();
                c.g.a(null);
                this.c = null;
                g = false;
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        TagLogger.verbose("SurfaceViewImpl");
        // A request that already received the surface gets b.i.a() called; one that never did is
        // handed to a().
        if (f) {
            SurfaceRequest b = this.b;
            if (b != null) {
                Objects.toString(b);
                TagLogger.verbose("SurfaceViewImpl");
                this.b.i.a();
            }
        } else {
            a();
        }
        // Keeps the request in c and sets g so surfaceCreated can release it later, then clears
        // all per-surface state.
        g = true;
        SurfaceRequest b = this.b;
        // Without a current request, c keeps what it held, so a request parked by an earlier
        // destroy is not lost.
        if (b != null) {
            c = b;
        }
        // After this reset b() stays false until a new request and a new surfaceChanged have both
        // arrived.
        f = false;
        this.b = null;
        d = null;
        e = null;
        a = null;
    }
}
