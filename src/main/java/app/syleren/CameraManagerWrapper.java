/*
 * Adapts the platform camera manager held by the base class so that its checked
 * CameraAccessException reaches callers as the app's CameraException. This applies both when
 * reading a camera's characteristics and when opening a camera.
 */
package app.syleren;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

public class CameraManagerWrapper extends CameraManagerBase {
    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraException {
        try {
            // super.cameraManager is cast on every call, so the base class must hold a
            // CameraManager or this line throws ClassCastException.
            return ((CameraManager) super.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException exception) {
            throw CameraException.wrap(exception);
        }
    }

    @Override
    public final void openCamera2(String cameraId, ExecutorProvider2 executorProvider2, CameraDevice.StateCallback stateCallback) throws CameraException {
        // The executor provider is passed where the platform expects the executor for state
        // callbacks. Here the exception is wrapped through the CameraException constructor rather
        // than through wrap().
        try {
            ((CameraManager) super.cameraManager).openCamera(cameraId, executorProvider2, stateCallback);
        } catch (CameraAccessException exception) {
            throw new CameraException(exception);
        }
    }

    public CameraManagerWrapper(final Context context, final HandlerRegistry handlerRegistry) {
        super(context, handlerRegistry);
    }
}
