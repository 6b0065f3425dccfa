/*
 * Opens a camera2 capture session on the device held by the base factory, using the
 * SessionConfiguration stored in the holder. Camera access failures come back as CameraException.
 */
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

public final class CaptureSessionCreator extends CameraCaptureSessionFactory {
   @Override
   public final void createSession(SessionConfigHolder configHolder) throws CameraException {
      SessionConfiguration configuration = (SessionConfiguration)configHolder.backend.get();
      // Calling getClass dereferences the configuration, so a null one fails here with
      // NullPointerException and never reaches the device.
      configuration.getClass();

      try {
         ((CameraDevice)this.device).createCaptureSession(configuration);
      } catch (CameraAccessException e) {
         throw new CameraException(e);
      }
   }

   public CaptureSessionCreator(CameraDevice device, CameraHandlerParams handler) {
      super(device, handler);
   }
}
