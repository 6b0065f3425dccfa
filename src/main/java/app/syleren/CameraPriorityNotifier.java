/*
 * Invokes a CameraManager availability callback's access-priority handler directly, through one
 * static method.
 */
package app.syleren;

import android.hardware.camera2.CameraManager;

public abstract class CameraPriorityNotifier {
    public static void notifyAccessPrioritiesChanged(CameraManager.AvailabilityCallback callback) {
        callback.onCameraAccessPrioritiesChanged();
    }
}
