/*
 * An implementation reports its zoom bounds, writes its crop onto each request through
 * applyCropRegion and matches completed capture results against the crop it asked for;
 * onCameraDisconnected ends that tracking.
 */
package app.syleren;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Zoom of a camera done by cropping the sensor output: the zoom range, the crop region put on each
 * capture request, and the capture results that confirm a requested crop.
 */
public interface CameraCallbacks {
    float getMinZoom();

    float getMaxZoom();

    /** Puts the current crop region, if any, on the request being built. */
    void applyCropRegion(CodedOutput output);

    /** The camera went away: pending crops are dropped and waiting callers fail. */
    void onCameraDisconnected();

    void onCaptureCompleted(TotalCaptureResult result);
}
