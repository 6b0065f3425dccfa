/*
 * Creates a camera2 capture session on a CameraDevice from a session configuration. createSession
 * validates the device against the config, wraps the config's executor and state callback into one
 * callback, and turns the output configurations into a surface list. It then picks one of three
 * CameraDevice calls: reprocessable when an input configuration exists, constrained high-speed
 * when the session type is 1, otherwise a regular session.
 */
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.ArrayList;

public class CameraSessionCreator extends CameraSessionBase {
   @Override
   public void createSession(SessionConfigHolder data) throws CameraException {
      validate((CameraDevice)this.device, data);
      SessionConfigBackend config;
      // The executor and the state callback travel together in one wrapper, which is what the
      // device receives.
      StateCallbackWrapper stateCallback = new StateCallbackWrapper((config = data.backend).getExecutor(), config.getStateCallback());
      ArrayList outputs = toSurfaceList(config.getOutputConfigurations());
      CameraHandlerParams callbacks = (CameraHandlerParams)this.params;
      InputConfigWrapper input = config.getInputConfiguration();
      // The handler from the callbacks given at construction is used for all three session kinds.
      Handler handler = callbacks.handler;

      try {
         // An input configuration wins over the session type, so a config with both gets a
         // reprocessable session.
         if (input != null) {
            InputConfiguration inputConfiguration = input.impl.configuration;
            ((CameraDevice)this.device).createReprocessableCaptureSession(inputConfiguration, outputs, stateCallback, handler);
         } else if (config.getSessionType() == 1) {
            ((CameraDevice)this.device).createConstrainedHighSpeedCaptureSession(outputs, stateCallback, handler);
         } else {
            ((CameraDevice)this.device).createCaptureSession(outputs, stateCallback, handler);
         }

      } catch (CameraAccessException e) {
         // Access failures leave as CameraException with the original exception attached.
         throw new CameraException(e);
      }
   }

   public CameraSessionCreator(CameraDevice device, CameraHandlerParams callbacks) {
      super(device, callbacks);
   }
}
