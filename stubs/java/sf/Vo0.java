package sf;

import android.hardware.camera2.TotalCaptureResult;

import app.syleren.CaptureResultFilter;

/*
 * Stand-in: camera2 (ZoomControl's capture-result listener) internal role of Cf0 that nothing in the
 * app builds or calls; here so that class compiles.
 */
public final class Vo0 implements CaptureResultFilter {
    public final Object zoomControl; // the Cf0 (ZoomControl) it listens for

    public Vo0(Object zoomControl) {
        this.zoomControl = zoomControl;
    }

    /** Never done: the zoom control listens for as long as the camera control runs. */
    @Override
    public final boolean matches(TotalCaptureResult captureResult) {
        return false;
    }
}
