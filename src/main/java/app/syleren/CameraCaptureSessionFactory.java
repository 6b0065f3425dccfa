/*
 * Opens a camera2 capture session on the wrapped CameraDevice from a session configuration,
 * choosing one of three device calls. The state callback is wrapped together with the
 * configuration's executor, and the device reports to it on the handler taken from the handler
 * params. A CameraAccessException from the device is rethrown as CameraException.
 */
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.List;

public class CameraCaptureSessionFactory extends CameraSessionCreator {
    public CameraCaptureSessionFactory(CameraDevice cameraDevice, CameraHandlerParams params) {
        super(cameraDevice, params);
    }

    @Override
    public void createSession(SessionConfigHolder sessionConfig) throws CameraException {
        // The device and configuration go to validate before any session is requested.
        validate(((CameraDevice)this.device), sessionConfig);
        SessionConfigBackend details = sessionConfig.backend;
        InputConfigWrapper inputConfig = details.getInputConfiguration();
        CameraHandlerParams handlerParams = (CameraHandlerParams)this.params;
        Handler handler = handlerParams.handler;
        List outputs = details.getOutputConfigurations();
        StateCallbackWrapper stateCallback = new StateCallbackWrapper(details.getExecutor(), details.getStateCallback());
        try {
            // The input configuration is checked first, so a configuration that has one gets a
            // reprocessable session even when its session type is 1.
            if(inputConfig != null) {
                InputConfiguration inputConfiguration = inputConfig.impl.configuration;
                ((CameraDevice)this.device).createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfigHolder.toOutputConfigurations(outputs), stateCallback, handler);
                return;
            }
            // Session type 1 is a constrained high speed session
            if(details.getSessionType() == 1) {
                ((CameraDevice)this.device).createConstrainedHighSpeedCaptureSession(toSurfaceList(outputs), stateCallback, handler);
                return;
            }
            ((CameraDevice)this.device).createCaptureSessionByOutputConfigurations(SessionConfigHolder.toOutputConfigurations(outputs), stateCallback, handler);
        }
        catch(CameraAccessException cameraAccessException) {
            // Callers see only CameraException, with the device's exception as its cause.
            throw new CameraException(cameraAccessException);
        }
    }
}
