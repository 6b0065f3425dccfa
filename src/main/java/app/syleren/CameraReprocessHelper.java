/*
 * Static wrapper that builds a reprocess capture request on the given camera device from an
 * earlier capture result.
 */
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public abstract class CameraReprocessHelper {
    /**
     * A CameraAccessException from the device is passed on to the caller, not caught here.
     */
    public static CaptureRequest.Builder createReprocessRequest(CameraDevice cameraDevice, TotalCaptureResult totalCaptureResult) throws CameraAccessException {
        return cameraDevice.createReprocessCaptureRequest(totalCaptureResult);
    }
}
