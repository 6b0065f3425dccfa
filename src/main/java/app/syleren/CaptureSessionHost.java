/*
 * Contract for an object that supplies what a camera2 capture session needs: surfaces, template
 * type, executor, state callback, session parameters and a tag. It can also apply a request.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CaptureSessionHost {

    void applyRequest(final CaptureRequest request);

    void setSessionConfig(final SessionParameters sessionConfig);

    Executor getExecutor();

    CameraCaptureSession.StateCallback getStateCallback();

    SessionParameters getRequestListener();

    Object getTag();

    List getSurfaces();

    int getTemplateType();
}
