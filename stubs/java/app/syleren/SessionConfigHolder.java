// Stand-in: camera2 compat (SessionConfigurationCompat) internal role of OpenCaptureSessionFunction,
// CameraSessionCreator, CameraCaptureSessionFactory and CaptureSessionCreator that nothing in the app
// builds or calls; here so that those classes compile. The in-build SessionConfig is another class
// (a menu holder), so this role has its own type.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfigHolder {
    public final SessionConfigBackend backend;
    // The session (a SessionOpener) that a deferred open of this configuration runs on, as
    // CameraSessionMapper's open step reads it off the holder it was given.
    public Object configuration;

    public SessionConfigHolder(List outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this(0, outputs, executor, stateCallback);
    }

    public SessionConfigHolder(int sessionType, List outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.backend = new SessionConfigBackend(sessionType, outputs, executor, stateCallback);
    }

    /** The platform's output configurations of the compat ones (API 24+). */
    public static List toOutputConfigurations(List outputs) {
        ArrayList configurations = new ArrayList();
        for (Object item : outputs) {
            configurations.add((OutputConfiguration) ((OutputConfig) item).impl.getOutputConfiguration());
        }
        return configurations;
    }
}
