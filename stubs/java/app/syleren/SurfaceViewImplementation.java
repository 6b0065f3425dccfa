package app.syleren;

import android.view.SurfaceView;

/*
 * Stand-in: CameraX (PreviewView's SurfaceViewImplementation) internal role of SurfaceRequestCallback that nothing in the
 * app builds or calls; here so that class compiles. The app's SurfaceView preview is PreviewView2.
 */
public class SurfaceViewImplementation {
    // The view whose surface SurfaceRequestCallback hands to the camera, and whether a surface was handed over.
    public SurfaceView e;
    public boolean d;

    public SurfaceViewImplementation(SurfaceView e) {
        this.e = e;
    }

    /** The implementation's redraw once its surface is provided; this stand-in draws nothing itself. */
    public void f() {
    }
}
