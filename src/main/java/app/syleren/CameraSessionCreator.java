package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Opens a capture session on a camera device, choosing the session kind from the session
 * configuration.
 */
public class CameraSessionCreator extends CameraSessionBase {
   @Override
   public void configure(CameraSessionData data) throws CameraSessionException {
      validate((CameraDevice)this.device, data);
      SessionConfig config;
      SessionStateCallback stateCallback = new SessionStateCallback((config = data.config).getCallback(), config.getExecutor());
      ArrayList outputs = toSurfaceList(config.getOutputs());
      CameraCallbacks callbacks = (CameraCallbacks)this.callbacks;
      ReprocessInput input = config.getInputConfig();
      Handler handler = callbacks.handler;

      try {
         if (input != null) {
            InputConfiguration inputConfiguration = input.handle.configuration;
            ((CameraDevice)this.device).createReprocessableCaptureSession(inputConfiguration, outputs, stateCallback, handler);
         } else if (config.getSessionType() == 1) {
            ((CameraDevice)this.device).createConstrainedHighSpeedCaptureSession(outputs, stateCallback, handler);
         } else {
            ((CameraDevice)this.device).createCaptureSession(outputs, stateCallback, handler);
         }

      } catch (CameraAccessException e) {
         // Access failures are wrapped so callers deal with one exception type.
         throw new CameraSessionException(e);
      }
   }

   public CameraSessionCreator(CameraDevice device, CameraCallbacks callbacks) {
      super(device, callbacks);
   }
}
