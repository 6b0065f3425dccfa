/*
 * Tracks whether a single camera, matched by id, is free, using camera2 availability callbacks;
 * events for other ids are ignored. When that camera becomes available while the owning
 * controller's state is 2, it asks the controller to try opening it again. It starts out marked as
 * available.
 */
package app.syleren;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback implements CameraListener {

  public boolean available;
  public final String cameraId;
  public final CameraController owner;

  public CameraAvailabilityListener(CameraController owner, String cameraId) {
    super();
    this.available = true;
    this.owner = owner;
    this.cameraId = cameraId;
  }

  @Override
  public final void onCameraAvailable(String cameraId) {
    if (!this.cameraId.equals(cameraId)) {
      return;
    }
    this.available = true;
    if (this.owner.state == 2) {
      this.owner.tryOpenCamera(false);
    }
  }

  @Override
  public final void onCameraUnavailable(String cameraId) {
    if (!this.cameraId.equals(cameraId)) {
      return;
    }
    this.available = false;
  }
}
