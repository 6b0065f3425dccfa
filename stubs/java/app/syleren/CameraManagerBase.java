package app.syleren;

/*
 * Stand-in: CameraX (CameraManagerCompat's base impl) internal role of CameraManagerWrapper that nothing
 * in the app builds or calls; here so that class compiles. The platform's CameraManager, with its
 * access errors as CameraException.
 */

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

public class CameraManagerBase {
    public final Object cameraManager;
    public final HandlerRegistry handlerRegistry;

    public CameraManagerBase(Context context, HandlerRegistry handlerRegistry) {
        this.cameraManager = context.getSystemService(CameraManager.class);
        this.handlerRegistry = handlerRegistry;
    }

    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraException {
        try {
            return ((CameraManager) this.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException exception) {
            throw CameraException.wrap(exception);
        }
    }

    // Before the executor overload (API 28) the callbacks come on the registry's handler.
    public void openCamera2(String cameraId, ExecutorProvider2 executor, CameraDevice.StateCallback stateCallback)
            throws CameraException {
        // The executor argument is ignored and the callbacks run on the handler, whereas CameraX's
        // base implementation forwards each callback to that executor.
        try {
            ((CameraManager) this.cameraManager).openCamera(cameraId, stateCallback, this.handlerRegistry.handler);
        } catch (CameraAccessException exception) {
            throw new CameraException(exception);
        }
    }
}
